package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

/**
 * A view binding class for the layout file "layout_user_state_info_view.xml".
 */
public final class LayoutUserStateInfoViewBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; the four view fields below are found beneath it and are never
   * null once construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivGender;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivState;

  /**
   * The view to bind.
   */
  @NonNull
  public final ImageView ivVip;

  /**
   * The view to bind.
   */
  @NonNull
  public final TextView tvNick;

  private LayoutUserStateInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGender, @NonNull ImageView ivState, @NonNull ImageView ivVip,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * @param inflater The inflater from which to inflate this class.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutUserStateInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this class from a {@link LayoutInflater}.
   * The given {@code root} supplies the LayoutParams of the inflated view.
   * If {@code attachToRoot} is true, the inflated view is attached to the {@code root}.
   * @param inflater The inflater from which to inflate this class.
   * @param root The parent whose LayoutParams are used for the inflated view.
   * @param attachToRoot Whether the inflated view should be attached to the {@code root}.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutUserStateInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is not passed to the inflater, so the returned view is the layout root that
    // bind needs; any attaching happens separately below.
    View view = inflater.inflate(R.layout.layout_user_state_info_view, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while root is null.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind a new instance of this class from a {@code root} view.
   * @param rootView The root view from which to bind.
   * @return A new instance of this class.
   */
  @NonNull
  public static LayoutUserStateInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_gender, iv_state, iv_vip, tv_nick. The exception names only the first one
    // missing, even if later ones are also missing.
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutUserStateInfoViewBinding((ConstraintLayout) rootView, ivGender, ivState,
          ivVip, tvNick);
    }
    // The name comes from the view's Resources, so the message shows the resource name rather than
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
