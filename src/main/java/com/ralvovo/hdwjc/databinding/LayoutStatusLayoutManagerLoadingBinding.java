/*
 * Gives typed access to a loading-state layout holding a progress bar and a content text. Both
 * inflate overloads end in bind, which looks up the two children in a fixed order and throws on
 * the first one missing, so any instance holds two non-null views.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class LayoutStatusLayoutManagerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar statusLayoutManagerPbStatusLoading;

  @NonNull
  public final TextView statusLayoutManagerTvStatusLoadingContent;

  private LayoutStatusLayoutManagerLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar statusLayoutManagerPbStatusLoading,
      @NonNull TextView statusLayoutManagerTvStatusLoadingContent) {
    this.rootView = rootView;
    this.statusLayoutManagerPbStatusLoading = statusLayoutManagerPbStatusLoading;
    this.statusLayoutManagerTvStatusLoadingContent = statusLayoutManagerTvStatusLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does so only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first; if both views are absent, only the progress bar id
    // appears in the error, because the break leaves id at that value.
    missingId: {
      id = R.id.status_layout_manager_pb_status_loading;
      ProgressBar statusLayoutManagerPbStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerPbStatusLoading == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_loading_content;
      TextView statusLayoutManagerTvStatusLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusLoadingContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutStatusLayoutManagerLoadingBinding((LinearLayout) rootView,
          statusLayoutManagerPbStatusLoading, statusLayoutManagerTvStatusLoadingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
