/*
 * Gives typed access to the chat_layout_user_card layout: a LinearLayoutCompat root under which
 * bind finds fifteen views, namely a ConstraintLayout clCard, a RecyclerView rvPhoto, a plain View
 * tvSpace and twelve TextViews. Callers inflate through either overload or bind an existing view.
 * Every path goes through bind, which checks each id in field order and calls the private
 * constructor only after all fifteen are found. The binding fills no text and sets no adapter, so
 * content is left to whoever holds it.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatLayoutUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Only the RecyclerView instance is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthChoices;

  @NonNull
  public final TextView tvAuthReal;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoAge;

  @NonNull
  public final TextView tvInfoProfession;

  @NonNull
  public final TextView tvInfoWh;

  /**
   * Typed as View, not TextView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvSpace;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWechatCheck;

  /**
   * Private, so every instance comes from bind with all fifteen views found and non-null.
   */
  private ChatLayoutUserCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCard, @NonNull RecyclerView rvPhoto, @NonNull TextView tvAlbum,
      @NonNull TextView tvAuth, @NonNull TextView tvAuthChoices, @NonNull TextView tvAuthReal,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoAge, @NonNull TextView tvInfoProfession,
      @NonNull TextView tvInfoWh, @NonNull View tvSpace, @NonNull TextView tvTip,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatAccount,
      @NonNull TextView tvWechatCheck) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.rvPhoto = rvPhoto;
    this.tvAlbum = tvAlbum;
    this.tvAuth = tvAuth;
    this.tvAuthChoices = tvAuthChoices;
    this.tvAuthReal = tvAuthReal;
    this.tvInfo = tvInfo;
    this.tvInfoAge = tvInfoAge;
    this.tvInfoProfession = tvInfoProfession;
    this.tvInfoWh = tvInfoWh;
    this.tvSpace = tvSpace;
    this.tvTip = tvTip;
    this.tvWechat = tvWechat;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWechatCheck = tvWechatCheck;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params can be derived, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding to it is left to the attachToParent check.
    View root = inflater.inflate(R.layout.chat_layout_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutUserCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_card;
      // Lookups run in field order; when several ids are missing, the exception names the first,
      // starting with cl_card.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_choices;
      TextView tvAuthChoices = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthChoices == null) {
        break missingId;
      }

      id = R.id.tv_auth_real;
      TextView tvAuthReal = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReal == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_age;
      TextView tvInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAge == null) {
        break missingId;
      }

      id = R.id.tv_info_profession;
      TextView tvInfoProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProfession == null) {
        break missingId;
      }

      id = R.id.tv_info_wh;
      TextView tvInfoWh = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWh == null) {
        break missingId;
      }

      id = R.id.tv_space;
      // Any view type satisfies this lookup, so it fails only when the id is absent, never with a
      // ClassCastException.
      View tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tvWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_check;
      TextView tvWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCheck == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ChatLayoutUserCardBinding((LinearLayoutCompat) rootView, clCard, rvPhoto, tvAlbum,
          tvAuth, tvAuthChoices, tvAuthReal, tvInfo, tvInfoAge, tvInfoProfession, tvInfoWh, tvSpace,
          tvTip, tvWechat, tvWechatAccount, tvWechatCheck);
    }
    // Reached only by a break, with id holding the first failed lookup; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
