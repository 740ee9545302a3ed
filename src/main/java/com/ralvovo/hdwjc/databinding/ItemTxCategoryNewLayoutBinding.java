/*
 * Wraps an inflated item_tx_category_new_layout tree, a ConstraintLayout root with a selection
 * ImageView and two TextViews, and exposes them as typed fields. Inflation always funnels through
 * bind, which looks the children up in a fixed order and fails on the first one absent. The root
 * is exposed twice, as getRoot() and as the parent field.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ItemTxCategoryNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCateTip;

  private ItemTxCategoryNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull ConstraintLayout parent, @NonNull TextView tvCate,
      @NonNull TextView tvCateTip) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.parent = parent;
    this.tvCate = tvCate;
    this.tvCateTip = tvCateTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxCategoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxCategoryNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params at this point; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_tx_category_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxCategoryNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order img_selected, tv_cate, tv_cate_tip, and id keeps the last one
    // tried, so the thrown message names the first of these the tree lacks.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The root is used directly rather than found by id, because findChildViewById searches
      // below rootView and would not return rootView itself.
      ConstraintLayout parent = (ConstraintLayout) rootView;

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

      // rootView is passed twice, once as the root and once as parent, so both fields refer to the
      // same view.
      return new ItemTxCategoryNewLayoutBinding((ConstraintLayout) rootView, imgSelected, parent,
          tvCate, tvCateTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
