/*
 * Holds the web page layout's root and its title, state and web views. inflate builds the layout
 * unattached and hands it to bind. bind looks each view up by id and throws if one is absent, so a
 * binding exists only when all three views are present.
 */
package com.evvonix.cptant.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvonix.cptant.core.widget.CommonTitleView;
import com.qrain.stateview.StateLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvonix.cptant.web.R;

/** Binding of layout module_web_activity_web: its root and the views with ids. */
public final class ModuleWebActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final WebView webView;

  private ModuleWebActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleView titleLayout, @NonNull StateLayout stateLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.stateLayout = stateLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWebActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWebActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the layout's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_web_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWebActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that view's id, so the exception names
    // the first missing view.
    missingId: {
      id = R.id.title_layout;
      CommonTitleView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout itself; any other root type fails the cast.
      return new ModuleWebActivityWebBinding((ConstraintLayout) rootView, titleLayout, stateLayout, webView);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
