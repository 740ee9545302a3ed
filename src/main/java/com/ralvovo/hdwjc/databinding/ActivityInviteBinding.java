/*
 * Turns the activity_invite layout into a set of typed view references. The inflate methods build
 * the view tree, attach it to a parent if asked, and always end in bind. bind looks up fifteen
 * child views by id in a fixed order. Only when every one of them is found does it pass them, with
 * the ConstraintLayout root, to the private constructor. Otherwise it throws, so a caller never
 * gets a partly filled object.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Set to the view passed to bind and returned by getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field below it are non-null by construction, because bind calls
   * the constructor only after all fifteen lookups have returned a view.
   */
  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgLayoutHeader;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBrief2;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteNotice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCenter,
      @NonNull ImageView imgInvite, @NonNull ImageView imgLayoutHeader,
      @NonNull LinearLayout llProgress, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlText, @NonNull RelativeLayout rlTop, @NonNull TextView tvBrief2,
      @NonNull TextView tvEarn, @NonNull TextView tvInviteCode, @NonNull TextView tvInviteNotice,
      @NonNull TextView tvRecord, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.imgInvite = imgInvite;
    this.imgLayoutHeader = imgLayoutHeader;
    this.llProgress = llProgress;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlInvite = rlInvite;
    this.rlText = rlText;
    this.rlTop = rlTop;
    this.tvBrief2 = tvBrief2;
    this.tvEarn = tvEarn;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteNotice = tvInviteNotice;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. A given parent only supplies layout params for the root
    // here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // order of these blocks decides which view is reported when several are missing.
      id = R.id.img_center;
      // A null result means no view with this id exists under rootView. A view of another type
      // under the id would instead fail this assignment with a ClassCastException.
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_layout_header;
      ImageView imgLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutHeader == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_brief_2;
      TextView tvBrief2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief2 == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_invite_Code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_notice;
      TextView tvInviteNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNotice == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, even after all children were found.
      return new ActivityInviteBinding((ConstraintLayout) rootView, imgCenter, imgInvite,
          imgLayoutHeader, llProgress, recyclerView, rlBack, rlInvite, rlText, rlTop, tvBrief2,
          tvEarn, tvInviteCode, tvInviteNotice, tvRecord, tvRule);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a name
    // in package:type/entry form, so the message names the view rather than a number, for example
    // ending in id/img_center if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
