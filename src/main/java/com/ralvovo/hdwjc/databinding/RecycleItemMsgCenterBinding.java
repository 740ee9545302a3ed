/*
 * Binds the recycle_item_msg_center layout, rooted in a ConstraintLayout, to an object holding the
 * iv_msg image and the tv_msg, tv_msg_date and tv_msg_title TextViews. The inflate methods inflate
 * the layout and pass its root to bind, which checks the four ids in order and throws naming the
 * first one missing. A binding exists only when all four views were found, and it never changes
 * afterwards.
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

public final class RecycleItemMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final TextView tvMsgTitle;

  private RecycleItemMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgDate, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.tvMsg = tvMsg;
    this.tvMsgDate = tvMsgDate;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot in a view tree before
    // it is laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the root, not parent, is returned; when attachToParent
    // is true parent is dereferenced below, so it must then be non-null.
    View root = inflater.inflate(R.layout.recycle_item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMsgCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If both tv_msg and tv_msg_title were missing, the block would end at tv_msg, which is
    // checked second, and only that id would be named.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_date;
      TextView tvMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // The constructor stores the four found views and the cast root unchanged; the cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      return new RecycleItemMsgCenterBinding((ConstraintLayout) rootView, ivMsg, tvMsg, tvMsgDate,
          tvMsgTitle);
    }
    // getResourceName converts the failing id into its package:id/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
