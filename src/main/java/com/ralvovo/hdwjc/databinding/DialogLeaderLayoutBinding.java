/*
 * Binds dialog_leader_layout: a ConstraintLayout root with four EditText inputs (et_name,
 * et_phone, et_remark, et_wx), four RelativeLayouts whose IDs use the same suffixes, and two
 * TextViews for cancel and to-be-leader. Callers get an instance only through inflate or bind.
 * bind checks all ten IDs in a fixed order and throws on the first one absent, so a returned
 * binding has every field set. Nothing here attaches listeners or reads input; callers wire those
 * onto the exposed fields.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogLeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four EditText fields are the text inputs; their rl_ containers with the same suffixes
   * follow below.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * tvCancel and tvToBeLeader are plain TextViews, so any click behaviour must be set by the code
   * holding the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvToBeLeader;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogLeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRemark, @NonNull EditText etWx,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlWx, @NonNull TextView tvCancel,
      @NonNull TextView tvToBeLeader) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etWx = etWx;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlRemark = rlRemark;
    this.rlWx = rlWx;
    this.tvCancel = tvCancel;
    this.tvToBeLeader = tvToBeLeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its params but never attached here. Attaching is a
    // separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_leader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run EditTexts first, then RelativeLayouts, then TextViews. The first null breaks out
    // with id left on that view, so a layout lacking both rl_wx and tv_cancel reports rl_wx, and
    // tv_to_be_leader is never searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_to_be_leader;
      TextView tvToBeLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeLeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogLeaderLayoutBinding((ConstraintLayout) rootView, etName, etPhone, etRemark,
          etWx, rlName, rlPhone, rlRemark, rlWx, tvCancel, tvToBeLeader);
    }
    // Builds the message from the resource name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
