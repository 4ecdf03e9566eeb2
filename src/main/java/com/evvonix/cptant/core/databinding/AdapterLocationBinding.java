/*
 * Holds typed references to the three child views of the adapter_location layout so callers avoid
 * repeated lookups. Instances come from either inflate overload, which inflates the layout and
 * passes the root to bind, or from bind on an already inflated view. bind checks that every
 * required child exists before the private constructor stores them, and all fields are final, so
 * one instance stays tied to the view tree it was built from.
 */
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
import com.evvonix.cptant.core.widget.GradientTextView;

public final class AdapterLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GradientTextView gtvContent;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final TextView tvAddress;

    private AdapterLocationBinding(@NonNull ConstraintLayout rootView, @NonNull GradientTextView gtvContent,
            @NonNull ImageView image1, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.gtvContent = gtvContent;
        this.image1 = image1;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so the parent's layout
        // params still apply while both cases share one path; with attachToParent true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLocationBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still names the first missing
        // view; for example, if image1 is absent, the break leaves id at R.id.image1 and the
        // message reports that name.
        missingId: {
            id = R.id.gtv_content;
            GradientTextView gtvContent = ViewBindings.findChildViewById(rootView, id);
            if (gtvContent == null) {
                break missingId;
            }
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new AdapterLocationBinding((ConstraintLayout) rootView, gtvContent, image1, tvAddress);
        }
        // Reached only by a break out of the labeled block; getResourceName turns the numeric id
        // into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
