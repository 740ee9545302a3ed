/*
 * Binds activity_splash_layout, whose root must be a FrameLayout, to typed fields for its
 * ad_container frame and its imageView. inflate builds the tree and passes the root to bind. bind
 * looks up both ids in order and throws a NullPointerException naming the first one missing, so a
 * returned binding always holds both views.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView imageView;

    private ActivitySplashLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params here. The attachment happens below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return with id unchanged. If ad_container resolves but
        // imageView does not, the message names imageView.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new ActivitySplashLayoutBinding((FrameLayout) rootView, adContainer,
                    imageView);
        }
        // Resolves the numeric id to its resource name so the exception identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
