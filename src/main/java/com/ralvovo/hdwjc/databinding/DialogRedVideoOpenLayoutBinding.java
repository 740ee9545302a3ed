/*
 * Binds the dialog_red_video_open_layout layout to ten typed, final child fields, one of them a
 * nested ConstraintLayout alongside the root. The inflate overloads inflate the layout without
 * attaching, optionally add it to parent, then call bind. bind finds each child by ID in
 * declaration order and calls the private constructor only when every lookup succeeds. Otherwise
 * it throws, naming the first missing ID, and no partial binding is returned.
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

public final class DialogRedVideoOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleBtn;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRedTopHeader;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCanCharge;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  private DialogRedVideoOpenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancleBtn, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgBg,
      @NonNull ImageView imgRedTopHeader, @NonNull ImageView okBtn, @NonNull TextView titleText,
      @NonNull TextView tvCanCharge, @NonNull TextView tvHint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.cl = cl;
    this.frameContainer = frameContainer;
    this.imgBg = imgBg;
    this.imgRedTopHeader = imgRedTopHeader;
    this.okBtn = okBtn;
    this.titleText = titleText;
    this.tvCanCharge = tvCanCharge;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedVideoOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedVideoOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose; the explicit addView below handles attachToParent, which
    // therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_red_video_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedVideoOpenLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // id is set before each of the ten lookups, so when a break exits this block the throw below
    // names the exact child that was absent.
    missingId: {
      id = R.id.cancleBtn;
      ImageView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.cl;
      // The lookup result is cast to ConstraintLayout here; a view with this ID of another type
      // throws ClassCastException.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      id = R.id.okBtn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_can_charge;
      TextView tvCanCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCanCharge == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all ten children were found; the root is cast to ConstraintLayout at this
      // point.
      return new DialogRedVideoOpenLayoutBinding((ConstraintLayout) rootView, cancleBtn, cl,
          frameContainer, imgBg, imgRedTopHeader, okBtn, titleText, tvCanCharge, tvHint, tvTime);
    }
    // Converts the failing numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
