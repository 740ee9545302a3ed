/*
 * Gives typed access to the views of layout item_sign_layout: a RelativeLayout and two text views
 * under a ConstraintLayout root. The inflate overloads and bind form one path: inflate creates and
 * optionally attaches the tree, then bind resolves rl_top, tv_sign and tv_sign_day and wraps them.
 * A binding exists only when all three were found.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

/**
 * A view binding class for the layout files:
 * <ul>
 *   <li>{@code item_sign_layout.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemSignLayoutBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the top view of the inflated tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSignDay;

    /**
     * Private, so fields are only ever set from views that bind has already checked for null.
     */
    private ItemSignLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvSign, @NonNull TextView tvSignDay) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.tvSign = tvSign;
        this.tvSignDay = tvSignDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so this call returns the inflated root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sign_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The three lookups run in order and the first missing view ends the block, so a later
        // missing view goes unreported until the earlier one is present.
        missingId: {
            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_sign_day;
            TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDay == null) {
                break missingId;
            }

            return new ItemSignLayoutBinding((ConstraintLayout) rootView, rlTop, tvSign, tvSignDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
