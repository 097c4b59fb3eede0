/*
 * Robolectric tests for the annual-leave settings screen. Each test either seeds the
 * SharedPreferences file that ShiftRepository reads or leaves it empty. It then starts
 * MainActivity so the activity adds the fragment, and binds to that fragment's view. From there it
 * drives the spinner and the save button, and checks the remaining-days text, the toast and the
 * stored record.
 */
package com.example.shiftalarm

import android.content.Context
import android.widget.LinearLayout
import com.example.shiftalarm.databinding.FragmentSettingsLabBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FragmentSettingsLabTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Writes the record synchronously under the file name and keys that ShiftRepository reads,
     * before any activity starts.
     */
    private fun save(totalDays: Float, remainingDays: Float) {
        context.getSharedPreferences("shift_repository", Context.MODE_PRIVATE).edit()
            .putFloat(ShiftRepository.KEY_TOTAL_DAYS, totalDays)
            .putFloat(ShiftRepository.KEY_REMAINING_DAYS, remainingDays)
            .commit()
    }

    private fun start(): FragmentSettingsLabBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity adds exactly one fragment, so index 0 is the settings screen, and setup()
        // has already created its view.
        return FragmentSettingsLabBinding.bind(activity.supportFragmentManager.fragments[0].requireView())
    }

    /**
     * Spinner positions are zero-based over 1 to 25 days, so position 14 selects 15일 and position
     * 9 selects 10일.
     */
    private fun FragmentSettingsLabBinding.saveTotal(position: Int) {
        spinnerTotalDays.setSelection(position)
        btnSaveAnnualLeave.performClick()
    }

    @Test
    fun opensWithDefaultWhenNothingSaved() {
        val screen = start()
        val adapter = screen.spinnerTotalDays.adapter
        assertEquals((1..25).map { "${it}일" }, (0 until adapter.count).map { adapter.getItem(it) })
        assertEquals("15일", screen.spinnerTotalDays.selectedItem)
        assertEquals("15", screen.tvRemainingDays.text.toString())
    }

    @Test
    fun opensWithSavedRecord() {
        save(20f, 12.5f)
        val screen = start()
        assertEquals("20일", screen.spinnerTotalDays.selectedItem)
        assertEquals("12.5", screen.tvRemainingDays.text.toString())
    }

    @Test
    fun savingKeepsUsedDays() {
        save(20f, 12.5f)
        val screen = start()
        screen.saveTotal(14)
        // A total of 20 with 12.5 remaining means 7.5 days are used, and those stay used against
        // the new total of 15.
        assertEquals("7.5", screen.tvRemainingDays.text.toString())
        assertEquals("총 연차 15일로 저장되었습니다 (남은 연차: 7.5일)", ShadowToast.getTextOfLatestToast())
        assertEquals(AnnualLeave(15f, 7.5f), runBlocking { ShiftRepository(context).getAnnualLeave() })
    }

    @Test
    fun savingWithNothingSavedLeavesAllDays() {
        val screen = start()
        screen.saveTotal(9)
        // With no saved record nothing counts as used, so all 10 days remain.
        assertEquals("10", screen.tvRemainingDays.text.toString())
    }

    @Test
    fun bindingNamesFirstMissingView() {
        // A bare LinearLayout holds none of the bound views, and the expected message names the
        // save button's ID.
        val error = runCatching { FragmentSettingsLabBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        assertEquals(
            "Missing required view with ID: com.example.shiftalarm:id/btnSaveAnnualLeave",
            (error as NullPointerException).message
        )
    }
}
