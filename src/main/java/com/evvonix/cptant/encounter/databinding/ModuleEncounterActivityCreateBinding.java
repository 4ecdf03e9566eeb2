/*
 * Binds the twelve child views of the module_encounter_activity_create layout to public final
 * fields, so callers get typed access to them without repeated lookups. Callers use one of the two
 * inflate methods, which build the tree from the layout resource and pass its root to bind, or
 * they call bind directly on a tree that already exists. bind resolves every child by id before
 * the private constructor runs, so an instance exists only when all twelve views were found.
 */
package com.evvonix.cptant.encounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.encounter.R;
import com.evvonix.cptant.encounter.widget.EncounterEditItemView;
import com.evvonix.cptant.encounter.widget.EncounterGenderItemView;
import com.evvonix.cptant.encounter.widget.EncounterInviteNumView;

public final class ModuleEncounterActivityCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EncounterEditItemView eivAddress;

  @NonNull
  public final EncounterEditItemView eivCost;

  @NonNull
  public final EncounterEditItemView eivDate;

  @NonNull
  public final EncounterEditItemView eivTheme;

  @NonNull
  public final EditText etEncounterContent;

  @NonNull
  public final EncounterGenderItemView givObj;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final EncounterInviteNumView invInvite;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private ModuleEncounterActivityCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EncounterEditItemView eivAddress, @NonNull EncounterEditItemView eivCost,
      @NonNull EncounterEditItemView eivDate, @NonNull EncounterEditItemView eivTheme,
      @NonNull EditText etEncounterContent, @NonNull EncounterGenderItemView givObj,
      @NonNull RecyclerView imageRecyclerView, @NonNull EncounterInviteNumView invInvite,
      @NonNull LinearLayoutCompat llLocation, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvContentNum, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.eivAddress = eivAddress;
    this.eivCost = eivCost;
    this.eivDate = eivDate;
    this.eivTheme = eivTheme;
    this.etEncounterContent = etEncounterContent;
    this.givObj = givObj;
    this.imageRecyclerView = imageRecyclerView;
    this.invInvite = invInvite;
    this.llLocation = llLocation;
    this.titleLayout = titleLayout;
    this.tvContentNum = tvContentNum;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the ConstraintLayout that bind received as its root, which is the parent of all the
   * bound fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached until
   * the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ModuleEncounterActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEncounterActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, even when attachToParent is true. The parent only
    // supplies layout params, and the root is added by hand below so that root is the layout's own
    // top view and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.module_encounter_activity_create, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be this layout's top ConstraintLayout,
   * because it is cast to that type when the binding is built, and any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ModuleEncounterActivityCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // this block with id still naming the missing view, and the constructor is skipped.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both eiv_address and
      // tv_location are absent, only eiv_address is reported.
      id = R.id.eiv_address;
      // findChildViewById is generic, so its result is cast to EncounterEditItemView at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of giving null.
      EncounterEditItemView eivAddress = ViewBindings.findChildViewById(rootView, id);
      if (eivAddress == null) {
        break missingId;
      }

      id = R.id.eiv_cost;
      EncounterEditItemView eivCost = ViewBindings.findChildViewById(rootView, id);
      if (eivCost == null) {
        break missingId;
      }

      id = R.id.eiv_date;
      EncounterEditItemView eivDate = ViewBindings.findChildViewById(rootView, id);
      if (eivDate == null) {
        break missingId;
      }

      id = R.id.eiv_theme;
      EncounterEditItemView eivTheme = ViewBindings.findChildViewById(rootView, id);
      if (eivTheme == null) {
        break missingId;
      }

      id = R.id.et_encounter_content;
      EditText etEncounterContent = ViewBindings.findChildViewById(rootView, id);
      if (etEncounterContent == null) {
        break missingId;
      }

      id = R.id.giv_obj;
      EncounterGenderItemView givObj = ViewBindings.findChildViewById(rootView, id);
      if (givObj == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.inv_invite;
      EncounterInviteNumView invInvite = ViewBindings.findChildViewById(rootView, id);
      if (invInvite == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned non-null views.
      return new ModuleEncounterActivityCreateBinding((ConstraintLayout) rootView, eivAddress,
          eivCost, eivDate, eivTheme, etEncounterContent, givObj, imageRecyclerView, invInvite,
          llLocation, titleLayout, tvContentNum, tvLocation);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through either inflate method to the caller without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
