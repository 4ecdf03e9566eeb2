/*
 * Binds the views of the module_login_fragment_info_signature_completing layout to typed final
 * fields, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up twelve views by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. The first lookup that returns null
 * ends bind with a NullPointerException naming that id, so no instance ever holds a null field.
 * The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.evvonix.cptant.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.ImageTextButton;
import com.evvonix.cptant.login.R;

public final class ModuleLoginFragmentInfoSignatureCompletingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root. Each one is final and set
   * once by the constructor, so an instance stays tied to one view tree.
   */
  @NonNull
  public final ImageTextButton btnNext;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clInvitation;

  @NonNull
  public final ConstraintLayout clSignature;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final CommonTitleView titleLayout;

  /**
   * Private, so instances come only from bind, which null-checks every argument first. Several
   * parameters share a type (three EditTexts, four TextViews), so a swapped argument in the bind
   * call would still compile; keep the order in step with that call.
   */
  private ModuleLoginFragmentInfoSignatureCompletingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnNext, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clInvitation, @NonNull ConstraintLayout clSignature,
      @NonNull EditText etAccount, @NonNull EditText etInvitation, @NonNull EditText etSignature,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull CommonTitleView titleLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clAccount = clAccount;
    this.clInvitation = clInvitation;
    this.clSignature = clSignature;
    this.etAccount = etAccount;
    this.etInvitation = etInvitation;
    this.etSignature = etSignature;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentInfoSignatureCompletingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentInfoSignatureCompletingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.module_login_fragment_info_signature_completing, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Adding the view after inflation keeps root pointing at the layout's own view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentInfoSignatureCompletingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each found view is held in a local, and break skips the return and goes to the error path
    // with id still holding the failed lookup. For example, if cl_invitation is absent, id equals
    // R.id.cl_invitation at the break, after btn_next and cl_account were found.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView, so this view must be a descendant and cannot be
      // the root itself.
      ImageTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_invitation;
      ConstraintLayout clInvitation = ViewBindings.findChildViewById(rootView, id);
      if (clInvitation == null) {
        break missingId;
      }

      id = R.id.cl_signature;
      ConstraintLayout clSignature = ViewBindings.findChildViewById(rootView, id);
      if (clSignature == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_invitation;
      EditText etInvitation = ViewBindings.findChildViewById(rootView, id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's root is another view type.
      return new ModuleLoginFragmentInfoSignatureCompletingBinding((ConstraintLayout) rootView,
          btnNext, clAccount, clInvitation, clSignature, etAccount, etInvitation, etSignature,
          text1, text2, text3, text4, titleLayout);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message ends
    // with something like id/et_signature. Only the first missing id is reported, even if later
    // ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
