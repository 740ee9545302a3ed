/*
 * Gives typed access to the fourteen views of the activity_setting layout. Callers use inflate to
 * create the view tree or bind to wrap one that already exists. bind resolves every id in a fixed
 * order, and only if all are present does it build the immutable holder whose getRoot returns the
 * LinearLayout root. The first id that cannot be found ends binding with a NullPointerException
 * naming that id, so a layout missing any of these views cannot produce a binding.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.AppTitleView;

/**
 * Holds one final reference per bound view and gives no way to rebind. A new layout instance needs
 * a new bind call.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAgreement;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flId;

  @NonNull
  public final FrameLayout flPrivacy;

  @NonNull
  public final FrameLayout flVersion;

  @NonNull
  public final FrameLayout flWx;

  /**
   * A LinearLayoutCompat, which is a different class from the root's LinearLayout. The generic
   * lookup casts to the declared type at assignment, so a layout view of another class throws
   * ClassCastException there rather than yielding null.
   */
  @NonNull
  public final LinearLayoutCompat llSetting;

  /**
   * A project view class, bound the same way as the platform widgets: found by id and cast to the
   * declared type.
   */
  @NonNull
  public final AppTitleView titleView;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWxNumber;

  /**
   * Only bind calls this, passing fourteen views it has already checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAgreement, @NonNull FrameLayout flFeedback, @NonNull FrameLayout flId,
      @NonNull FrameLayout flPrivacy, @NonNull FrameLayout flVersion, @NonNull FrameLayout flWx,
      @NonNull LinearLayoutCompat llSetting, @NonNull AppTitleView titleView,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvLogout, @NonNull TextView tvPhone,
      @NonNull TextView tvUserId, @NonNull TextView tvVersion, @NonNull TextView tvWxNumber) {
    this.rootView = rootView;
    this.flAgreement = flAgreement;
    this.flFeedback = flFeedback;
    this.flId = flId;
    this.flPrivacy = flPrivacy;
    this.flVersion = flVersion;
    this.flWx = flWx;
    this.llSetting = llSetting;
    this.titleView = titleView;
    this.tvCancelAccount = tvCancelAccount;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
    this.tvWxNumber = tvWxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no layout params come from a parent and
    // the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attach is always false here. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it still holds the id that failed.
    int id;
    // Every null lookup breaks to the exception below, and reaching the return means all fourteen
    // ids resolved. Because lookups run in this order, only the first missing id is reported. For
    // example, if fl_id and tv_logout are both absent, the message names fl_id.
    missingId: {
      id = R.id.fl_agreement;
      FrameLayout flAgreement = ViewBindings.findChildViewById(rootView, id);
      if (flAgreement == null) {
        break missingId;
      }

      id = R.id.fl_feedback;
      FrameLayout flFeedback = ViewBindings.findChildViewById(rootView, id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.fl_id;
      FrameLayout flId = ViewBindings.findChildViewById(rootView, id);
      if (flId == null) {
        break missingId;
      }

      id = R.id.fl_privacy;
      FrameLayout flPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacy == null) {
        break missingId;
      }

      id = R.id.fl_version;
      FrameLayout flVersion = ViewBindings.findChildViewById(rootView, id);
      if (flVersion == null) {
        break missingId;
      }

      id = R.id.fl_wx;
      FrameLayout flWx = ViewBindings.findChildViewById(rootView, id);
      if (flWx == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx_number;
      TextView tvWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySettingBinding((LinearLayout) rootView, flAgreement, flFeedback, flId,
          flPrivacy, flVersion, flWx, llSetting, titleView, tvCancelAccount, tvLogout, tvPhone,
          tvUserId, tvVersion, tvWxNumber);
    }
    // Reached only by a break. getResourceName produces the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
