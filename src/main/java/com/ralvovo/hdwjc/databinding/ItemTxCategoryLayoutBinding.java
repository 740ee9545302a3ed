/*
 * Wraps an inflated item_tx_category_layout tree whose root is a ConstraintLayout and holds typed
 * references to its two TextViews. Both inflate overloads build the tree and hand it to bind. bind
 * resolves each child by id and then either returns the wrapper or throws an exception that names
 * the first view it could not find.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ItemTxCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCateTip;

  private ItemTxCategoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCate,
      @NonNull TextView tvCateTip) {
    this.rootView = rootView;
    this.tvCate = tvCate;
    this.tvCateTip = tvCateTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply the layout params, while attaching is
    // done separately below; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_tx_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so a break leaves it naming the absent view; e.g. a
    // tree lacking tv_cate_tip passes the first check, exits at the second, and the message ends
    // in tv_cate_tip's resource name.
    missingId: {
      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_tip;
      TextView tvCateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCateTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemTxCategoryLayoutBinding((ConstraintLayout) rootView, tvCate, tvCateTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
