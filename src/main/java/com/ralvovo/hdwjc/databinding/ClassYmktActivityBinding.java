/*
 * Binds class_ymkt_activity to typed fields: a back row, three RecyclerViews and a
 * NestedScrollView inside a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up rl_back, rv_live, rv_pic_text, rv_video and scrollView in that order and
 * stops at the first missing id with a NullPointerException naming it. Unlike several sibling
 * bindings, no public field aliases the root; it is reachable only through getRoot.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ClassYmktActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RecyclerView rvLive;

    @NonNull
    public final RecyclerView rvPicText;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final NestedScrollView scrollView;

    private ClassYmktActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvLive,
            @NonNull RecyclerView rvPicText, @NonNull RecyclerView rvVideo,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.rvLive = rvLive;
        this.rvPicText = rvPicText;
        this.rvVideo = rvVideo;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassYmktActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassYmktActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; the addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.class_ymkt_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassYmktActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it pointing at the view that was
        // missing. For example, with rl_back and rv_live found but rv_pic_text absent, the throw
        // names rv_pic_text.
        missingId: {
            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }
            id = R.id.rv_live;
            RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
            if (rvLive == null) {
                break missingId;
            }
            id = R.id.rv_pic_text;
            RecyclerView rvPicText = ViewBindings.findChildViewById(rootView, id);
            if (rvPicText == null) {
                break missingId;
            }
            id = R.id.rv_video;
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // The root is cast only after all five lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new ClassYmktActivityBinding((ConstraintLayout) rootView, rlBack, rvLive,
                    rvPicText, rvVideo, scrollView);
        }
        // Reached only through a break; getResourceName gives the readable name of the missing
        // view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
