/*
 * Gives typed access to an error-state layout holding a clickable text, an image and a content
 * text. Both inflate overloads end in bind, which finds each required child once and throws if any
 * is absent, so a constructed binding always holds three non-null views.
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

public final class LayoutStatusLayoutManagerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusLayoutManagerBtStatusErrorClick;

  @NonNull
  public final ImageView statusLayoutManagerIvStatusErrorImage;

  @NonNull
  public final TextView statusLayoutManagerTvStatusErrorContent;

  /**
   * Private so every instance comes from bind, after all three lookups have succeeded.
   */
  private LayoutStatusLayoutManagerErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusLayoutManagerBtStatusErrorClick,
      @NonNull ImageView statusLayoutManagerIvStatusErrorImage,
      @NonNull TextView statusLayoutManagerTvStatusErrorContent) {
    this.rootView = rootView;
    this.statusLayoutManagerBtStatusErrorClick = statusLayoutManagerBtStatusErrorClick;
    this.statusLayoutManagerIvStatusErrorImage = statusLayoutManagerIvStatusErrorImage;
    this.statusLayoutManagerTvStatusErrorContent = statusLayoutManagerTvStatusErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without attaching; attaching happens below only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched; if
    // the image is missing, for example, the message names the image id and the later lookups are
    // skipped.
    missingId: {
      id = R.id.status_layout_manager_bt_status_error_click;
      TextView statusLayoutManagerBtStatusErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerBtStatusErrorClick == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_iv_status_error_image;
      ImageView statusLayoutManagerIvStatusErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerIvStatusErrorImage == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_error_content;
      TextView statusLayoutManagerTvStatusErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusErrorContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutStatusLayoutManagerErrorBinding((LinearLayout) rootView,
          statusLayoutManagerBtStatusErrorClick, statusLayoutManagerIvStatusErrorImage,
          statusLayoutManagerTvStatusErrorContent);
    }
    // Resolves the numeric id to its resource name so the error reports a readable name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
