/*
 * Binds the custom_fullscreen_popup layout to typed references for its root ConstraintLayout, a
 * RedBagRainView and a RelativeLayout. Callers use one of the two inflate methods, or pass an
 * already inflated root to bind. Both routes end in bind, which looks up each child by ID and
 * either builds the binding or throws, naming the first ID it could not find.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.RedBagRainView;

public final class CustomFullscreenPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedBagRainView redBagRainView;

  @NonNull
  public final RelativeLayout rlBack;

  private CustomFullscreenPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedBagRainView redBagRainView, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.redBagRainView = redBagRainView;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullscreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the view the parent's layout params without
    // adding it. The view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_fullscreen_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullscreenPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was
    // missing, so the message after the block names exactly that view. Lookups run in field order,
    // so if both views are absent the error names red_bag_rain_view.
    missingId: {
      id = R.id.red_bag_rain_view;
      RedBagRainView redBagRainView = ViewBindings.findChildViewById(rootView, id);
      if (redBagRainView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout's root element to be a
      // ConstraintLayout.
      return new CustomFullscreenPopupBinding((ConstraintLayout) rootView, redBagRainView, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
