/*
 * Binds activity_tx to typed fields: a back icon, a header row, a RecyclerView and two text views,
 * with the ConstraintLayout root exposed both through getRoot and as main. inflate creates the
 * tree and hands its root to bind. bind resolves the child ids in the order iv_back, recycler,
 * rl_header, tv_record, tv_tx and stops at the first missing one with a NullPointerException
 * naming it.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityTxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * main is the root itself, assigned from a cast in bind, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTx;

    private ActivityTxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ConstraintLayout main, @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rlHeader, @NonNull TextView tvRecord, @NonNull TextView tvTx) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.main = main;
        this.recycler = recycler;
        this.rlHeader = rlHeader;
        this.tvRecord = tvRecord;
        this.tvTx = tvTx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on a break it names the view that was not
        // found. For example, with iv_back and recycler present but rl_header absent, the message
        // names rl_header.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // The cast runs after iv_back is found but before recycler is searched, so a root of
            // the wrong type surfaces as ClassCastException only when iv_back exists.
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
            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }
            id = R.id.tv_tx;
            TextView tvTx = ViewBindings.findChildViewById(rootView, id);
            if (tvTx == null) {
                break missingId;
            }
            return new ActivityTxBinding((ConstraintLayout) rootView, ivBack, main, recycler,
                    rlHeader, tvRecord, tvTx);
        }
        // Reached only by a break from the block above; the resource name makes the failing view
        // identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
