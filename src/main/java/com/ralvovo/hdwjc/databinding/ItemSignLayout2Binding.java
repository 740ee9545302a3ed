/*
 * Gives typed access to the views of layout item_sign_layout2: a RelativeLayout rl_top and two
 * text views under a ConstraintLayout root. It has the same IDs and field types as
 * ItemSignLayoutBinding but inflates its own layout resource. bind accepts a tree from either
 * layout as long as the tree holds these three IDs under a ConstraintLayout root.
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
 *   <li>{@code item_sign_layout2.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemSignLayout2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RelativeLayout container; bind only requires it to exist and does not inspect its
     * children.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSignDay;

    private ItemSignLayout2Binding(@NonNull ConstraintLayout rootView,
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
    public static ItemSignLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds getRoot() to a container when needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the return value is this layout's root
        // rather than parent. addView attaches it afterwards and throws if parent is null.
        View root = inflater.inflate(R.layout.item_sign_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignLayout2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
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

            // Reached only when all three lookups returned non-null views; the root cast needs a
            // ConstraintLayout.
            return new ItemSignLayout2Binding((ConstraintLayout) rootView, rlTop, tvSign, tvSignDay);
        }
        // For example, if rl_top exists but tv_sign does not, id is R.id.tv_sign here and
        // tv_sign_day is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
