/*
 * Holds typed references to the delete icon and text view of the adapter_target_label_item layout.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also be
 * called directly on an existing view. bind looks up iv_delete and then text_view and throws at
 * the first one that is missing; otherwise the private constructor stores them in final fields.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

public final class AdapterTargetLabelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final TextView textView;

    private AdapterTargetLabelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDelete, @NonNull TextView textView) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTargetLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTargetLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView afterwards keeps one path for both modes;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_target_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTargetLabelItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the absent view; for example,
        // if iv_delete is missing, text_view is never searched and the message names iv_delete.
        missingId: {
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; another root type throws
            // ClassCastException instead of the missing-view exception.
            return new AdapterTargetLabelItemBinding((ConstraintLayout) rootView, ivDelete, textView);
        }
        // Reached only by a break; getResourceName converts the id into its readable name so the
        // exception identifies the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
