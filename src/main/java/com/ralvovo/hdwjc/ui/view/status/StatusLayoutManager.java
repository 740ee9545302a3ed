/*
 * The Builder collects the content view, the default empty text, whether the empty and error retry
 * buttons show, and the click listener. build hands these to a manager whose currentLayout starts
 * as the content view. Each show method inflates its status layout once, on first use, and reuses
 * it afterwards. All of them then go through showLayout, which replaces whatever is shown now.
 * Since these calls add and remove views, they belong on the UI thread.
 */
package com.ralvovo.hdwjc.ui.view.status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvovo.hdwjc.databinding.LayoutStatusLayoutManagerEmptyBinding;
import com.ralvovo.hdwjc.databinding.LayoutStatusLayoutManagerErrorBinding;
import com.ralvovo.hdwjc.databinding.LayoutStatusLayoutManagerLoadingBinding;

/**
 * Swaps the content view for a loading, empty or error layout in the content view's own parent,
 * at the same index and with the same layout params, and swaps it back on success.
 */
public class StatusLayoutManager {

    /**
     * The view the status layouts stand in for; every swap uses its layout params.
     */
    private final View contentLayout;
    private final String defaultEmptyText;
    private final boolean emptyClickViewVisible;
    private final boolean errorClickViewVisible;
    private final OnStatusChildClickListener onStatusChildClickListener;

    /**
     * Each binding is inflated on first use and kept, so its button visibility and listener are
     * set only once.
     */
    private LayoutStatusLayoutManagerLoadingBinding loadingBinding;
    private LayoutStatusLayoutManagerEmptyBinding emptyBinding;
    private LayoutStatusLayoutManagerErrorBinding errorBinding;
    /**
     * The view now sitting in the parent's slot; showLayout replaces it and then points this at
     * the new view.
     */
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.defaultEmptyText = builder.defaultEmptyText;
        this.emptyClickViewVisible = builder.emptyClickViewVisible;
        this.errorClickViewVisible = builder.errorClickViewVisible;
        this.onStatusChildClickListener = builder.onStatusChildClickListener;
        this.currentLayout = contentLayout;
    }

    /**
     * Status layouts are inflated with the content view's context.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(contentLayout.getContext());
    }

    public void showLoadingLayout() {
        if (loadingBinding == null) {
            loadingBinding = LayoutStatusLayoutManagerLoadingBinding.inflate(inflater());
        }
        showLayout(loadingBinding.getRoot());
    }

    public void showSuccessLayout() {
        // Puts the original content view back into the slot the status layout took.
        showLayout(contentLayout);
    }

    /**
     * A null or empty text keeps the builder's default empty text.
     */
    public void showEmptyLayout(String emptyText) {
        if (emptyBinding == null) {
            emptyBinding = LayoutStatusLayoutManagerEmptyBinding.inflate(inflater());
            // Taken from the builder's values once, at first inflation; later calls do not change
            // it.
            emptyBinding.statusLayoutManagerBtStatusEmptyClick.setVisibility(emptyClickViewVisible ? View.VISIBLE : View.GONE);
            emptyBinding.statusLayoutManagerBtStatusEmptyClick.setOnClickListener(view -> {
                // With no listener set, the button does nothing.
                if (onStatusChildClickListener != null) {
                    onStatusChildClickListener.onEmptyChildClick(view);
                }
            });
        }
        // For example, showEmptyLayout(null) and showEmptyLayout("") both show defaultEmptyText,
        // and "No data" is shown as given.
        emptyBinding.statusLayoutManagerTvStatusEmptyContent.setText(
                emptyText == null || emptyText.isEmpty() ? defaultEmptyText : emptyText);
        showLayout(emptyBinding.getRoot());
    }

    /**
     * A null text keeps the layout's own error text.
     */
    public void showErrorLayout(String errorText) {
        if (errorBinding == null) {
            errorBinding = LayoutStatusLayoutManagerErrorBinding.inflate(inflater());
            errorBinding.statusLayoutManagerBtStatusErrorClick.setVisibility(errorClickViewVisible ? View.VISIBLE : View.GONE);
            errorBinding.statusLayoutManagerBtStatusErrorClick.setOnClickListener(view -> {
                if (onStatusChildClickListener != null) {
                    onStatusChildClickListener.onErrorChildClick(view);
                }
            });
        }
        // Unlike the empty text, an empty string is shown as given. A null keeps whatever text
        // this layout last had, which may come from an earlier call.
        if (errorText != null) {
            errorBinding.statusLayoutManagerTvStatusErrorContent.setText(errorText);
        }
        showLayout(errorBinding.getRoot());
    }

    /**
     * Puts layout where the currently shown one is. Nothing happens while the shown layout has no
     * parent (the content view is not attached yet).
     */
    private void showLayout(View layout) {
        // Showing the layout already in place does nothing, so repeated calls don't remove and
        // re-add it.
        if (layout == currentLayout) {
            return;
        }
        // The parent comes from the view shown now rather than from contentLayout, because the
        // content has no parent while a status layout holds its slot.
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        // Removing and adding at the same index keeps sibling order. For example, content at index
        // 1 of three children leaves the status layout at index 1.
        int index = parent.indexOfChild(currentLayout);
        parent.removeViewAt(index);
        // addView throws for a view that still has a parent, so the layout is detached from any
        // other parent first.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        // Always the content's params, so each status layout takes the content's size and position
        // rules in that parent.
        parent.addView(layout, index, contentLayout.getLayoutParams());
        currentLayout = layout;
    }

    public static class Builder {

        private final View contentLayout;
        private String defaultEmptyText = "";
        /**
         * Both retry buttons show unless the builder turns them off.
         */
        private boolean emptyClickViewVisible = true;
        private boolean errorClickViewVisible = true;
        private OnStatusChildClickListener onStatusChildClickListener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setDefaultEmptyText(String defaultEmptyText) {
            this.defaultEmptyText = defaultEmptyText;
            return this;
        }

        public Builder setDefaultEmptyClickViewVisible(boolean visible) {
            this.emptyClickViewVisible = visible;
            return this;
        }

        public Builder setDefaultErrorClickViewVisible(boolean visible) {
            this.errorClickViewVisible = visible;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.onStatusChildClickListener = listener;
            return this;
        }

        /**
         * Each build gives a manager with its own lazily created status layouts, starting with the
         * content view as the shown one.
         */
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
