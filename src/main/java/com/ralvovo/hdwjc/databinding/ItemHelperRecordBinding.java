/*
 * Gives typed access to the views of layout item_helper_record: a TextView btnGo, an icon, and
 * name and time text views under a ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind. bind finds each child by ID and reports the first one missing with a
 * NullPointerException; otherwise it passes the root and children to the private constructor.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout files:
 * <ul>
 *   <li>{@code item_helper_record.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemHelperRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as TextView, as in ItemGameCocosBottomlBinding, while other bindings type the same
     * btnGo ID as Button.
     */
    @NonNull
    public final TextView btnGo;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemHelperRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGo,
            @NonNull RoundedImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelperRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the inflated root; attaching is done by
        // addView below and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_helper_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelperRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // btnGo, iv_icon, tvName and tvTime are checked in that order; for example, a tree lacking
        // only tvTime passes three checks and reports tvTime.
        missingId: {
            id = R.id.btnGo;
            TextView btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout, even when
            // all four children were found.
            return new ItemHelperRecordBinding((ConstraintLayout) rootView, btnGo, ivIcon, tvName,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
