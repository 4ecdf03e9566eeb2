/*
 * Holds typed references to the root and two children of the adapter_original_label_item layout.
 * Either inflate overload inflates the layout and passes the root to bind, and bind can also be
 * called on an existing view. bind checks cl_root and then text_view, stopping at the first one
 * that is absent, and only when both are present does the private constructor store them in final
 * fields.
 */
package com.evvonix.cptant.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvonix.cptant.core.R;

public final class AdapterOriginalLabelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView textView;

    private AdapterOriginalLabelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView textView) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOriginalLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOriginalLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView afterwards keeps one code path for both modes;
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_original_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOriginalLabelItemBinding bind(@NonNull View rootView) {
        int id;
        // Because id is updated before each lookup, a break leaves it at the missing view; for
        // example, if cl_root is present but text_view is not, the exception names text_view.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // rootView and clRoot are separate fields: the root is cast to ConstraintLayout, and
            // cl_root is looked up as one of its children.
            return new AdapterOriginalLabelItemBinding((ConstraintLayout) rootView, clRoot, textView);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
