/*
 * Gives typed access to the five views of the activity_phone_bind layout. inflate inflates the
 * layout and passes the root to bind. bind looks up each id in turn and builds the holder only if
 * all are present; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the LinearLayout root.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.ShapeTextView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPhoneLogin;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Private, so bind is the only way to build an instance, and it passes views that are already
   * non-null.
   */
  private ActivityPhoneBindBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnPhoneLogin, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etVerifyCode, @NonNull ImageView ivClose,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attach stays false. Any attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the lookup order decides which id is reported when
    // several are absent. If et_phone and iv_close are both missing, the message names et_phone.
    int id;
    missingId: {
      id = R.id.btn_phone_login;
      ShapeTextView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityPhoneBindBinding((LinearLayout) rootView, btnPhoneLogin, etPhone,
          etVerifyCode, ivClose, tvVerifyCode);
    }
    // Runs only after a break, turning the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
