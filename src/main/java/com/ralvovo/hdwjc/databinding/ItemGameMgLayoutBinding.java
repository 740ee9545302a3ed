/*
 * Gives typed access to the views of layout item_game_mg_layout: a Button btnGo, an icon and two
 * text views under a ConstraintLayout root. inflate builds the tree, optionally adds it to a
 * parent, then calls bind. bind validates each child ID in declaration order before constructing
 * the holder.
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
 *   <li>{@code item_game_mg_layout.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemGameMgLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the top of the inflated tree and the view under which bind
     * searches for each child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGo;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    private ItemGameMgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
            @NonNull RoundedImageView ivIcon, @NonNull TextView tvDetail, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivIcon = ivIcon;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameMgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameMgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below with addView rather than by the inflater, so bind always gets
        // the inflated root. Passing a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_game_mg_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameMgLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // The checks run in field order, and the first null breaks out with id left at that view's
        // ID, so each call reports at most one missing view.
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

            return new ItemGameMgLayoutBinding((ConstraintLayout) rootView, btnGo, ivIcon, tvDetail,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name of the missing ID (package, type and entry)
        // rather than its int value, so it names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
