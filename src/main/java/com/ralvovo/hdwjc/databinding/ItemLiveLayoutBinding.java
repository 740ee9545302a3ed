/*
 * Gives typed access to the views of layout item_live_layout: a rounded image, a plain image and a
 * name text view under a ConstraintLayout root. Both inflate paths hand the root to bind, which
 * resolves imageView, img_hot and tv_name in turn. bind throws on the first absent view; otherwise
 * it returns a holder whose fields never change.
 */
package com.ralvovo.hdwjc.databinding;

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

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout files:
 * <ul>
 *   <li>{@code item_live_layout.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemLiveLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final ImageView imgHot;

    @NonNull
    public final TextView tvName;

    private ItemLiveLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imageView, @NonNull ImageView imgHot,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgHot = imgHot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: nothing is attached, and the root's layout
        // params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item's own root because the inflater is not asked to attach. When
        // attachToParent is true, addView does the attaching and parent must not be null.
        View root = inflater.inflate(R.layout.item_live_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Any failed lookup breaks out of this block to the throw, with id set to that lookup's
        // ID.
        missingId: {
            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_hot;
            ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
            if (imgHot == null) {
                break missingId;
            }

            // Uses R.id.tv_name, a different ID from the R.id.tvName looked up by the game item
            // bindings.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast is the only check on the root, which must be a ConstraintLayout.
            return new ItemLiveLayoutBinding((ConstraintLayout) rootView, imageView, imgHot,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
