/*
 * Binds the recycle_item_native_ad_record layout, rooted in a ConstraintLayout, to an object
 * holding its single fl_native_ad_contains FrameLayout. Both inflate methods end in bind, which
 * looks up that one view and throws with its resource name if it is absent, so a built binding
 * always exposes a non-null flNativeAdContains.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class RecycleItemNativeAdRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNativeAdContains;

  private RecycleItemNativeAdRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNativeAdContains) {
    this.rootView = rootView;
    this.flNativeAdContains = flNativeAdContains;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemNativeAdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemNativeAdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attach stays false so the inflated root
    // itself is returned, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.recycle_item_native_ad_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemNativeAdRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // With a single lookup, any failure here names fl_native_ad_contains.
    missingId: {
      id = R.id.fl_native_ad_contains;
      FrameLayout flNativeAdContains = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAdContains == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new RecycleItemNativeAdRecordBinding((ConstraintLayout) rootView, flNativeAdContains);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
