/*
 * Gives typed access to the views of layout item_game_cocos_bottoml. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the five child views by ID, casts the
 * root to ConstraintLayout and hands them all to the private constructor. bind can also be called
 * on its own for a tree already inflated from this layout.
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
 *   <li>{@code item_game_cocos_bottoml.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemGameCocosBottomlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as a TextView here, while ItemGameCocosBottomlXwBinding binds the same btnGo ID as a
     * Button.
     */
    @NonNull
    public final TextView btnGo;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after every lookup has found its view.
     */
    private ItemGameCocosBottomlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGo,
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
    public static ItemGameCocosBottomlBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout params from, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCocosBottomlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params. The addView
        // below does the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_game_cocos_bottoml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCocosBottomlBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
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

            // The cast requires the layout's root element to be a ConstraintLayout; otherwise it
            // throws ClassCastException even though every child lookup succeeded.
            return new ItemGameCocosBottomlBinding((ConstraintLayout) rootView, btnGo, ivIcon,
                    tvBrief, tvDetail, tvName);
        }
        // Reached only by a break, so id holds the failing ID; if tvBrief and tvName are both
        // missing, tvBrief is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
