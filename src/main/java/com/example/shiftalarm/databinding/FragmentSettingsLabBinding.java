/*
 * Wraps the settings screen's layout and exposes its root and three child views (a save button, a
 * spinner and a text view) as typed fields. Both inflate overloads end in bind, which looks up
 * each child by id and passes them to the private constructor, so every instance holds non-null
 * views. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.example.shiftalarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shiftalarm.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsLabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveAnnualLeave;

  @NonNull
  public final Spinner spinnerTotalDays;

  @NonNull
  public final TextView tvRemainingDays;

  private FragmentSettingsLabBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveAnnualLeave, @NonNull Spinner spinnerTotalDays,
      @NonNull TextView tvRemainingDays) {
    this.rootView = rootView;
    this.btnSaveAnnualLeave = btnSaveAnnualLeave;
    this.spinnerTotalDays = spinnerTotalDays;
    this.tvRemainingDays = tvRemainingDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is added only once, by addView below, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_lab, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    missingId: {
      id = R.id.btnSaveAnnualLeave;
      MaterialButton btnSaveAnnualLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAnnualLeave == null) {
        break missingId;
      }

      id = R.id.spinnerTotalDays;
      Spinner spinnerTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalDays == null) {
        break missingId;
      }

      id = R.id.tvRemainingDays;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentSettingsLabBinding((LinearLayout) rootView, btnSaveAnnualLeave,
          spinnerTotalDays, tvRemainingDays);
    }
    // getResourceName gives a full name such as "com.example.shiftalarm:id/tvRemainingDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
