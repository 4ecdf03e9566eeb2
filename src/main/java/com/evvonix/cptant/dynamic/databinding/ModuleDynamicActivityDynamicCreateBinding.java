/*
 * Inflates or wraps the module_dynamic_activity_dynamic_create layout and holds typed references
 * to its seventeen required child views. Both inflate overloads end in bind, which looks each view
 * up by id in a fixed order and only then calls the private constructor, so an instance never
 * exists with a missing view. When a lookup fails, bind throws a NullPointerException carrying the
 * resource name of the first id not found. getRoot hands back the ConstraintLayout root that every
 * field lives under.
 */
package com.evvonix.cptant.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.widget.CommonTitleView;
import com.evvonix.cptant.core.widget.MarqueeTextView;
import com.evvonix.cptant.core.widget.tagtext.TagEditText;
import com.evvonix.cptant.dynamic.R;

public final class ModuleDynamicActivityDynamicCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's outermost element must be one or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set exactly once in the constructor and is non-null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout addTopicBtn;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clVisible;

  @NonNull
  public final TagEditText etContent;

  @NonNull
  public final RecyclerView hotTopicRecycler;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayoutCompat llTopic;

  @NonNull
  public final MarqueeTextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVisibleValue;

  /**
   * Private, so bind is the only caller. It receives views only after all null checks have passed,
   * in the same order as the fields.
   */
  private ModuleDynamicActivityDynamicCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addTopicBtn, @NonNull ConstraintLayout clCity,
      @NonNull ConstraintLayout clVisible, @NonNull TagEditText etContent,
      @NonNull RecyclerView hotTopicRecycler, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull RecyclerView imageRecycler,
      @NonNull LinearLayoutCompat llTopic, @NonNull MarqueeTextView text2,
      @NonNull TextView text3, @NonNull CommonTitleView titleLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvNumber, @NonNull TextView tvVisibleValue) {
    this.rootView = rootView;
    this.addTopicBtn = addTopicBtn;
    this.clCity = clCity;
    this.clVisible = clVisible;
    this.etContent = etContent;
    this.hotTopicRecycler = hotTopicRecycler;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageRecycler = imageRecycler;
    this.llTopic = llTopic;
    this.text2 = text2;
    this.text3 = text3;
    this.titleLayout = titleLayout;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
    this.tvVisibleValue = tvVisibleValue;
  }

  /**
   * Returns the view bind was called with, so the tree that holds all the fields is the one a
   * caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityDynamicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root element and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Giving the parent still lets the inflater create
    // LayoutParams of the parent's type, while attaching by hand below keeps the returned value
    // the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.module_dynamic_activity_dynamic_create, parent, false);
    // attachToParent may only be true with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityDynamicCreateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. If both cl_city and text3 were
      // absent, only cl_city would be reported.
      id = R.id.add_topic_btn;
      ConstraintLayout addTopicBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTopicBtn == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_visible;
      ConstraintLayout clVisible = ViewBindings.findChildViewById(rootView, id);
      if (clVisible == null) {
        break missingId;
      }

      id = R.id.et_content;
      TagEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.hot_topic_recycler;
      RecyclerView hotTopicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicRecycler == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayoutCompat llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.text2;
      MarqueeTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_visible_value;
      TextView tvVisibleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleValue == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new ModuleDynamicActivityDynamicCreateBinding((ConstraintLayout) rootView,
          addTopicBtn, clCity, clVisible, etContent, hotTopicRecycler, image1, image2, image3,
          image4, imageRecycler, llTopic, text2, text3, titleLayout, tvLocation, tvNumber,
          tvVisibleValue);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so neither bind nor inflate hands out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
