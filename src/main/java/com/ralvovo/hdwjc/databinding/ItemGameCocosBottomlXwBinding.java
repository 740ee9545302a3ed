/*
 * Gives typed access to the views of layout item_game_cocos_bottoml_xw, which carries the same
 * five IDs as item_game_cocos_bottoml but types btnGo as a Button. inflate creates the tree and
 * forwards its root to bind. bind resolves each child by ID and throws on the first one missing;
 * otherwise it builds a holder whose fields never change, around the root and the found views.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 *   <li>{@code item_game_cocos_bottoml_xw.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemGameCocosBottomlXwBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById returns whatever type it is assigned to, so a view of an unrelated class
     * under this ID would fail with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final Button btnGo;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    private ItemGameCocosBottomlXwBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
            @NonNull RoundedImageView ivIcon, @NonNull TextView tvBrief, @NonNull TextView tvDetail,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivIcon = ivIcon;
        this.tvBrief = tvBrief;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCocosBottomlXwBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching; the returned root stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCocosBottomlXwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so bind always receives the layout's own root;
        // with attach set to true, LayoutInflater.inflate would return parent instead.
        View root = inflater.inflate(R.layout.item_game_cocos_bottoml_xw, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCocosBottomlXwBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.btnGo;
            Button btnGo = ViewBindings.findChildViewById(rootView, id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvBrief;
            TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it gets no null check; its type must be
            // ConstraintLayout.
            return new ItemGameCocosBottomlXwBinding((ConstraintLayout) rootView, btnGo, ivIcon,
                    tvBrief, tvDetail, tvName);
        }
        // id still holds the last ID assigned before the break, e.g. R.id.tvDetail if the first
        // three lookups succeeded and the fourth did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
