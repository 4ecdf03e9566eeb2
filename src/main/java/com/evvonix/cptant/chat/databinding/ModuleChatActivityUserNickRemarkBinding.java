/*
 * Binds the user nick remark screen's text input, title bar and text count label to typed fields.
 * The inflate overloads build the tree from module_chat_activity_user_nick_remark and call bind.
 * bind resolves the three ids in order and constructs the binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.evvonix.cptant.chat.databinding;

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

import com.evvonix.cptant.chat.R;
import com.evvonix.cptant.core.widget.CommonTitleView;

/**
 * Each field is final and non-null once bind returns, so callers can wire listeners without null
 * checks.
 */
public final class ModuleChatActivityUserNickRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final TextView tvTextNum;

  private ModuleChatActivityUserNickRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull CommonTitleView titleLayout,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.titleLayout = titleLayout;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleChatActivityUserNickRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleChatActivityUserNickRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching, if asked for, is done
    // by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.module_chat_activity_user_nick_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleChatActivityUserNickRemarkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      // A view with this id that is not an EditText would fail the implicit cast at this
      // assignment.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ModuleChatActivityUserNickRemarkBinding((ConstraintLayout) rootView, etContent,
          titleLayout, tvTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
