/*
 * Holds typed references to the two text views of the adapter_permission_ask_item layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout and hands the root to bind,
 * and bind can also wrap a view inflated elsewhere. bind looks up tv_desc and then tv_title_text,
 * and only when both exist does the private constructor store them in final fields tied to that
 * one view tree.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

public final class AdapterPermissionAskItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitleText;

    private AdapterPermissionAskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPermissionAskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPermissionAskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so both modes share one path; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_permission_ask_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPermissionAskItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so on a break it holds the first missing view; for
        // example, a missing tv_desc stops the check before tv_title_text is tried.
        missingId: {
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new AdapterPermissionAskItemBinding((LinearLayout) rootView, tvDesc, tvTitleText);
        }
        // Reached only through a break; the message carries the resource name of the missing id
        // rather than its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
