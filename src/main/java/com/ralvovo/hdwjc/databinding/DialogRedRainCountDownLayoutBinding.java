/*
 * Binds the dialog_red_rain_count_down_layout layout, whose root must be a ConstraintLayout, to
 * four typed child fields. The inflate overloads inflate the layout and pass the root to bind,
 * which finds each child in turn and builds the binding only when none is missing.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogRedRainCountDownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTime;

  private DialogRedRainCountDownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView okBtn, @NonNull RelativeLayout rlBack, @NonNull TextView tvCountDown,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.rlBack = rlBack;
    this.tvCountDown = tvCountDown;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedRainCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedRainCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time and done by hand below, so parent only shapes layout
    // params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_red_rain_count_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedRainCountDownLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // Each break jumps past the return to the throw, with id still set to the last ID tried; if
    // tv_count_down is absent, okBtn and rlBack were found but tv_time was never searched.
    missingId: {
      id = R.id.okBtn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRedRainCountDownLayoutBinding((ConstraintLayout) rootView, okBtn, rlBack,
          tvCountDown, tvTime);
    }
    // The numeric ID becomes a package:id/entry name so the message points at the layout XML
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
