/*
 * Binds activity_tx_new to typed fields: a frame container, a back icon, a header row, a
 * RecyclerView and five text views, with the ConstraintLayout root also exposed as main. inflate
 * builds the tree and passes its root to bind. bind resolves nine child ids in a fixed order and
 * casts the root between the second and third lookups. The first missing id ends the lookups with
 * a NullPointerException naming it, so every public field of a returned binding is non-null.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivityTxNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView ivBack;

    /**
     * main refers to the root view itself, not to a child found by id.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCenter1;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTx;

    private ActivityTxNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rlHeader, @NonNull TextView tvBalance,
            @NonNull TextView tvCenter1, @NonNull TextView tvRecord, @NonNull TextView tvRule,
            @NonNull TextView tvTx) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.ivBack = ivBack;
        this.main = main;
        this.recycler = recycler;
        this.rlHeader = rlHeader;
        this.tvBalance = tvBalance;
        this.tvCenter1 = tvCenter1;
        this.tvRecord = tvRecord;
        this.tvRule = tvRule;
        this.tvTx = tvTx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; the explicit addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tx_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxNewBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the value just looked up. If frame_container, iv_back, recycler
        // and rl_header resolve but tv_balance does not, id is R.id.tv_balance at the throw.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // The cast comes after frame_container and iv_back are found, so a
            // non-ConstraintLayout root fails with ClassCastException only once those two exist.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.tv_center_1;
            TextView tvCenter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter1 == null) {
                break missingId;
            }
            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }
            // This id is named tvRule in camel case, unlike the underscore ids around it; the
            // lookup must match the layout's name exactly.
            id = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }
            id = R.id.tv_tx;
            TextView tvTx = ViewBindings.findChildViewById(rootView, id);
            if (tvTx == null) {
                break missingId;
            }
            return new ActivityTxNewBinding((ConstraintLayout) rootView, frameContainer, ivBack,
                    main, recycler, rlHeader, tvBalance, tvCenter1, tvRecord, tvRule, tvTx);
        }
        // Turns the numeric id of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
