/*
 * Wraps an inflated layout_status_layout_manager_empty_wrap tree with a LinearLayout root and
 * exposes its ImageView and content TextView. It uses the same image and content R.id constants as
 * LayoutStatusLayoutManagerEmptyBinding but has no click TextView, so code written against that
 * class cannot reach a button here. Inflation goes through bind, which checks both ids and throws
 * on the first one absent.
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

public final class LayoutStatusLayoutManagerEmptyWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusLayoutManagerIvStatusEmptyImg;

  @NonNull
  public final TextView statusLayoutManagerTvStatusEmptyContent;

  private LayoutStatusLayoutManagerEmptyWrapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusLayoutManagerIvStatusEmptyImg,
      @NonNull TextView statusLayoutManagerTvStatusEmptyContent) {
    this.rootView = rootView;
    this.statusLayoutManagerIvStatusEmptyImg = statusLayoutManagerIvStatusEmptyImg;
    this.statusLayoutManagerTvStatusEmptyContent = statusLayoutManagerTvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout params; adding the view is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_empty_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyWrapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order image, then content; id keeps the last one tried, so if both are absent
    // only status_layout_manager_iv_status_empty_img is named.
    missingId: {
      id = R.id.status_layout_manager_iv_status_empty_img;
      ImageView statusLayoutManagerIvStatusEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerIvStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_empty_content;
      TextView statusLayoutManagerTvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusEmptyContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root; binding the NestedScrollView-rooted empty layout through
      // this class throws ClassCastException even though both ids would be found.
      return new LayoutStatusLayoutManagerEmptyWrapBinding((LinearLayout) rootView,
          statusLayoutManagerIvStatusEmptyImg, statusLayoutManagerTvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
