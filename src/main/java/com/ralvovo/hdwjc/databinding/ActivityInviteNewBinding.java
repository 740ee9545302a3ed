/*
 * Gives typed access to the twenty-three child views of the activity_invite_new layout and to its
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind is the only way to get an instance. It looks each required id up in turn, and the private
 * constructor runs only once all of them are found. A missing view stops the sequence and raises a
 * NullPointerException carrying the resource name of that view. The object holds nothing but final
 * references fixed at construction.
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

public final class ActivityInviteNewBinding implements ViewBinding {
  /**
   * Private, with getRoot as the accessor, so the typed fields below are the only way to reach
   * specific child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field from here down is non-null: a single failed lookup in bind throws before
   * the constructor is reached.
   */
  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgInviteTop;

  @NonNull
  public final ImageView imgInviteTop2;

  @NonNull
  public final ImageView imgRewardBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLeader;

  @NonNull
  public final RelativeLayout rlNoName;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvInviteMore;

  @NonNull
  public final TextView tvInviteNi;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalBottom;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Does no validation of its own. Bind is its only caller and guarantees all twenty-three
   * arguments plus the root are present, in the same order as the fields.
   */
  private ActivityInviteNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInvite, @NonNull ImageView imgInviteTop,
      @NonNull ImageView imgInviteTop2, @NonNull ImageView imgRewardBg, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlLeader,
      @NonNull RelativeLayout rlNoName, @NonNull RelativeLayout rlShare, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvFollowers, @NonNull TextView tvInviteMore,
      @NonNull TextView tvInviteNi, @NonNull TextView tvLeft, @NonNull TextView tvNoData,
      @NonNull TextView tvRule, @NonNull TextView tvToday, @NonNull TextView tvTotalBottom,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.imgInvite = imgInvite;
    this.imgInviteTop = imgInviteTop;
    this.imgInviteTop2 = imgInviteTop2;
    this.imgRewardBg = imgRewardBg;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.rlLeader = rlLeader;
    this.rlNoName = rlNoName;
    this.rlShare = rlShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFollowers = tvFollowers;
    this.tvInviteMore = tvInviteMore;
    this.tvInviteNi = tvInviteNi;
    this.tvLeft = tvLeft;
    this.tvNoData = tvNoData;
    this.tvRule = tvRule;
    this.tvToday = tvToday;
    this.tvTotalBottom = tvTotalBottom;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent, if any, only shapes the root's layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_invite_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labeled block acts as a single exit for all failures. Falling out of it by break is the
    // only way to reach the throw below.
    missingId: {
      // id is updated before every lookup, so it always names the view currently being checked and
      // survives the break.
      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_invite_top;
      ImageView imgInviteTop = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteTop == null) {
        break missingId;
      }

      id = R.id.img_invite_top2;
      ImageView imgInviteTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteTop2 == null) {
        break missingId;
      }

      id = R.id.img_reward_bg;
      ImageView imgRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_leader;
      RelativeLayout rlLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlLeader == null) {
        break missingId;
      }

      id = R.id.rl_no_name;
      RelativeLayout rlNoName = ViewBindings.findChildViewById(rootView, id);
      if (rlNoName == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_invite_more;
      TextView tvInviteMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMore == null) {
        break missingId;
      }

      id = R.id.tv_invite_ni;
      TextView tvInviteNi = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNi == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The fixed order matters for the report. If both tvNoData and tvToday are missing, tvNoData
      // is found missing first and is the one named, because its block comes earlier.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // A view of the wrong class under this id is not treated as missing. The generic lookup's
      // result fails this assignment with a ClassCastException instead.
      id = R.id.tvTotalBottom;
      TextView tvTotalBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBottom == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // The constructor runs only after all twenty-three checks pass. The cast then requires the
      // layout root to be a ConstraintLayout, or it throws a ClassCastException.
      return new ActivityInviteNewBinding((ConstraintLayout) rootView, imgInvite, imgInviteTop,
          imgInviteTop2, imgRewardBg, ll, recyclerView, rlBack, rlHeader, rlLeader, rlNoName, rlShare,
          tv1, tv2, tvFollowers, tvInviteMore, tvInviteNi, tvLeft, tvNoData, tvRule, tvToday,
          tvTotalBottom, tvTotalMoney, tvYesterday);
    }
    // getResourceName maps the id back to its package:type/entry name, so the exception text
    // points at the view, e.g. one ending in id/tvYesterday if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
