/*
 * Binds the dialog_reward_confirm layout to eight typed, final fields, among them a nested
 * ConstraintLayout and a close ImageView. Each inflate overload inflates without attaching,
 * attaches by hand if asked, and passes the root to bind. bind looks up each ID under the root in
 * a fixed order and constructs the binding only after every child is found; the first absent ID
 * ends the lookups with an exception.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogRewardConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRedTopHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTime;

  private DialogRewardConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull FrameLayout frameContainer, @NonNull ImageView imgBg,
      @NonNull ImageView imgRedTopHeader, @NonNull ImageView ivClose,
      @NonNull TextView titleText, @NonNull TextView tvGoldNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.frameContainer = frameContainer;
    this.imgBg = imgBg;
    this.imgRedTopHeader = imgRedTopHeader;
    this.ivClose = ivClose;
    this.titleText = titleText;
    this.tvGoldNum = tvGoldNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach means the caller must attach getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done below, so
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_reward_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // Every lookup sets id first, so on a break id names the first missing child; for example, a
    // layout without iv_close leaves id at R.id.iv_close, and titleText and later IDs are never
    // searched.
    missingId: {
      id = R.id.cl_bg;
      // Generic lookup, cast to ConstraintLayout at this assignment; the wrong view type fails
      // with ClassCastException.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_red_top_header;
      ImageView imgRedTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgRedTopHeader == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views.
      return new DialogRewardConfirmBinding((ConstraintLayout) rootView, clBg, frameContainer,
          imgBg, imgRedTopHeader, ivClose, titleText, tvGoldNum, tvTime);
    }
    // The numeric ID becomes a package:id/entry name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
