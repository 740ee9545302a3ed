/*
 * Gives typed access to the three named views of layout item_game_cocos_horizental plus its
 * ConstraintLayout root. Inflation funnels into bind, which finds iv_icon, tvName and tvOpen in
 * that order and throws on the first absent one. As a result, a returned binding always has all
 * fields set.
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
 *   <li>{@code item_game_cocos_horizental.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemGameCocosHorizentalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is camel-cased from the shared iv_icon ID, and the lookup in bind uses
     * R.id.iv_icon.
     */
    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpen;

    private ItemGameCocosHorizentalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCocosHorizentalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCocosHorizentalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the returned view is the item's own
        // root and not parent; parent is used only for layout params.
        View root = inflater.inflate(R.layout.item_game_cocos_horizental, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCocosHorizentalBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below with id set to the
        // missing view's ID, and the return inside is the only success path.
        missingId: {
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

            id = R.id.tvOpen;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            return new ItemGameCocosHorizentalBinding((ConstraintLayout) rootView, ivIcon, tvName,
                    tvOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
