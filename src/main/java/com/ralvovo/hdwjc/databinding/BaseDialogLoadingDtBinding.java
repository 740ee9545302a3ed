/*
 * Binds base_dialog_loading_dt, a LinearLayout root holding an image and a text view, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds iv_dialog_loading and
 * tv_dialog_loading by id and throws a NullPointerException naming the first one missing. The root
 * is exposed both through getRoot and as loadingView.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class BaseDialogLoadingDtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogLoading;

    /**
     * loadingView is the root LinearLayout itself, assigned from a cast in bind rather than found
     * by id.
     */
    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final TextView tvDialogLoading;

    private BaseDialogLoadingDtBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogLoading, @NonNull LinearLayout loadingView,
            @NonNull TextView tvDialogLoading) {
        this.rootView = rootView;
        this.ivDialogLoading = ivDialogLoading;
        this.loadingView = loadingView;
        this.tvDialogLoading = tvDialogLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogLoadingDtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogLoadingDtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.base_dialog_loading_dt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogLoadingDtBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports the view that failed. With
        // iv_dialog_loading present and tv_dialog_loading absent, the message names
        // tv_dialog_loading.
        missingId: {
            id = R.id.iv_dialog_loading;
            ImageView ivDialogLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLoading == null) {
                break missingId;
            }
            // Casting here, after the image lookup, means a root that is not a LinearLayout fails
            // with ClassCastException only when the image was found.
            LinearLayout loadingView = (LinearLayout) rootView;
            id = R.id.tv_dialog_loading;
            TextView tvDialogLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLoading == null) {
                break missingId;
            }
            return new BaseDialogLoadingDtBinding((LinearLayout) rootView, ivDialogLoading,
                    loadingView, tvDialogLoading);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
