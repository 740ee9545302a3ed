/*
 * Binds the dialog_red_new_user_layout layout to eight typed, final child-view fields so callers
 * skip their own findViewById calls. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required child and calls the private constructor only once all
 * are found, so a returned binding never has an unset field. bind also accepts a view inflated
 * elsewhere, provided it is a ConstraintLayout that holds each ID.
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

public final class DialogRedNewUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleBtn;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRedTopHeader;

  @NonNull
  public final ImageView ivRedBg;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTime;

  private DialogRedNewUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancleBtn, @NonNull FrameLayout frameContainer, @NonNull ImageView imgBg,
      @NonNull ImageView imgRedTopHeader, @NonNull ImageView ivRedBg, @NonNull ImageView okBtn,
      @NonNull TextView titleText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.frameContainer = frameContainer;
    this.imgBg = imgBg;
    this.imgRedTopHeader = imgRedTopHeader;
    this.ivRedBg = ivRedBg;
    this.okBtn = okBtn;
    this.titleText = titleText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // happens below so both paths end in bind. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_new_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedNewUserLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed; for
    // example, if cancleBtn exists but frame_container does not, the throw below reports
    // R.id.frame_container.
    missingId: {
      id = R.id.cancleBtn;
      // findChildViewById is generic, so its result is cast to ImageView here; a view with this ID
      // but another type throws ClassCastException instead of reaching the null check.
      ImageView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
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

      id = R.id.iv_red_bg;
      ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRedNewUserLayoutBinding((ConstraintLayout) rootView, cancleBtn,
          frameContainer, imgBg, imgRedTopHeader, ivRedBg, okBtn, titleText, tvTime);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
