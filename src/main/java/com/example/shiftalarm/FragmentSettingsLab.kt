/*
 * Lets the user pick a total annual leave from 1 to 25 days in a spinner, save it through
 * ShiftRepository and see the remaining days. The spinner gets its adapter before the stored
 * record is loaded, because setSelection needs the items in place. Saving has the repository
 * recalculate the record, then reads it back to refresh the label and show a toast. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.example.shiftalarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.shiftalarm.databinding.FragmentSettingsLabBinding
import kotlinx.coroutines.launch

class FragmentSettingsLab : Fragment() {

    private var _binding: FragmentSettingsLabBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsLabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSpinner()
        loadAnnualLeave()
        setupSaveButton()
    }

    private fun setupSpinner() {
        // Spinner position p stands for p + 1 days, so position 14 is 15 days; loading and saving
        // both rely on this offset.
        val items = (1..25).map { "${it}일" }
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerTotalDays.adapter = adapter
    }

    private fun loadAnnualLeave() {
        // The view lifecycle scope cancels this coroutine when the view is destroyed, before the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            val repo = ShiftRepository(requireContext())
            val leave = repo.getAnnualLeave()
            if (leave != null) {
                // A stored total of 15.0 selects position 14; any fraction is dropped by toInt.
                binding.spinnerTotalDays.setSelection(leave.totalDays.toInt() - 1)
                binding.tvRemainingDays.text = formatRemainingDays(leave.remainingDays)
            } else {
                binding.spinnerTotalDays.setSelection(14) // 15일 기본값
                binding.tvRemainingDays.text = "15"
            }
        }
    }

    private fun setupSaveButton() {
        binding.btnSaveAnnualLeave.setOnClickListener {
            val selectedPosition = binding.spinnerTotalDays.selectedItemPosition
            // Position 4 saves 5.0f.
            val totalDays = (selectedPosition + 1).toFloat()

            // This runs in the fragment's scope, which can outlive the view, so the binding is
            // read through the nullable field.
            lifecycleScope.launch {
                val repo = ShiftRepository(requireContext())
                repo.recalculateAndSaveAnnualLeave(totalDays)

                val leave = repo.getAnnualLeave()
                leave?.let {
                    _binding?.tvRemainingDays?.text = formatRemainingDays(it.remainingDays)
                    showCustomToast(requireContext(), "총 연차 ${totalDays.toInt()}일로 저장되었습니다 (남은 연차: ${formatRemainingDays(it.remainingDays)}일)")
                }
            }
        }
    }

    /**
     * 12.0 shows as "12" and 12.5 as "12.5", formatted in the default locale.
     */
    private fun formatRemainingDays(days: Float): String {
        return if (days == days.toInt().toFloat()) {
            days.toInt().toString()
        } else {
            String.format("%.1f", days)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
