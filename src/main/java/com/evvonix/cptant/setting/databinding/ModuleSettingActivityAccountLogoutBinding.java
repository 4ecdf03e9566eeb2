/*
 * Binds the views of the module_setting_activity_account_logout layout to typed fields. Either
 * inflate overload funnels into bind, which finds eight child views by id in a fixed order. It
 * builds the binding only if none is missing and otherwise throws with the name of the first
 * absent id.
 */
package com.evvonix.cptant.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.setting.R;
import com.qrain.stateview.StateLayout;

public final class ModuleSettingActivityAccountLogoutBinding implements ViewBinding {
  /**
   * The bind argument, cast to ConstraintLayout only after all eight children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnCommit;

  /**
   * Although it is itself a ConstraintLayout, it is found by id like the other children. No lookup
   * depends on which views contain which.
   */
  @NonNull
  public final ConstraintLayout clOtherEdit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvInputNumber;

  /**
   * Private, so the only path to an instance is bind, after every view has passed its null check.
   */
  private ModuleSettingActivityAccountLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnCommit, @NonNull ConstraintLayout clOtherEdit,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull TextView text1,
      @NonNull CommonTitleView titleLayout, @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clOtherEdit = clOtherEdit;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.text1 = text1;
    this.titleLayout = titleLayout;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with a null parent and no attachment, leaving the root without parent
   * layout params.
   */
  @NonNull
  public static ModuleSettingActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSettingActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.module_setting_activity_account_logout, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSettingActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labeled block holds every lookup, so a single break leads to the shared error path with
    // id still naming the failed view.
    missingId: {
      id = R.id.btn_commit;
      ImageTextButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_other_edit;
      ConstraintLayout clOtherEdit = ViewBindings.findChildViewById(rootView, id);
      if (clOtherEdit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      // The StateLayout is found and cast the same way as the platform views. Nothing here changes
      // its state.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The cast of rootView can still fail
      // if the root is not a ConstraintLayout.
      return new ModuleSettingActivityAccountLogoutBinding((ConstraintLayout) rootView, btnCommit,
          clOtherEdit, etContent, recyclerView, stateLayout, text1, titleLayout, tvInputNumber);
    }
    // Turns the failed id into its resource name for the message. For example, a missing
    // et_content after btn_commit and cl_other_edit were found is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
