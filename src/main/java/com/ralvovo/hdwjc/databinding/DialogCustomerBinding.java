/*
 * Binds dialog_customer: a LinearLayout root holding a FrameLayout and an ImageView. Inflation
 * routes through bind, which resolves fl_banner, then iv_qr, and throws a NullPointerException
 * naming whichever ID it found missing first.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivQr;

  private DialogCustomerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivQr) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.ivQr = ivQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Adding the view happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that failed. For
    // example, if fl_banner exists but iv_qr does not, the exception text ends with iv_qr's
    // resource name.
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      return new DialogCustomerBinding((LinearLayout) rootView, flBanner, ivQr);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
