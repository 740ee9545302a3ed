/*
 * Wraps an inflated layout_status_layout_manager_empty tree whose root is a NestedScrollView,
 * holding typed references to a clickable TextView, an ImageView and a content TextView. The
 * inflate overloads build the tree and hand it to bind. bind resolves the three children by id and
 * either returns the wrapper or throws an exception naming the first id it could not find.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class LayoutStatusLayoutManagerEmptyBinding implements ViewBinding {
  /**
   * Kept as a NestedScrollView so getRoot returns the scroll container with its own type, not a
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView statusLayoutManagerBtStatusEmptyClick;

  @NonNull
  public final ImageView statusLayoutManagerIvStatusEmptyImg;

  @NonNull
  public final TextView statusLayoutManagerTvStatusEmptyContent;

  private LayoutStatusLayoutManagerEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView statusLayoutManagerBtStatusEmptyClick,
      @NonNull ImageView statusLayoutManagerIvStatusEmptyImg,
      @NonNull TextView statusLayoutManagerTvStatusEmptyContent) {
    this.rootView = rootView;
    this.statusLayoutManagerBtStatusEmptyClick = statusLayoutManagerBtStatusEmptyClick;
    this.statusLayoutManagerIvStatusEmptyImg = statusLayoutManagerIvStatusEmptyImg;
    this.statusLayoutManagerTvStatusEmptyContent = statusLayoutManagerTvStatusEmptyContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view joins the parent in the branch below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last searched, so the exception names the first missing view in the
    // order click, image, content; e.g. a tree lacking only the content TextView passes two checks
    // and reports status_layout_manager_tv_status_empty_content.
    missingId: {
      id = R.id.status_layout_manager_bt_status_empty_click;
      // findChildViewById looks below rootView, so these views can sit at any depth inside the
      // scroll view's child.
      TextView statusLayoutManagerBtStatusEmptyClick = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerBtStatusEmptyClick == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the root is not a NestedScrollView.
      return new LayoutStatusLayoutManagerEmptyBinding((NestedScrollView) rootView,
          statusLayoutManagerBtStatusEmptyClick, statusLayoutManagerIvStatusEmptyImg,
          statusLayoutManagerTvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
