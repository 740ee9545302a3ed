/*
 * Wraps the views of the fragment_main_mine layout so callers reach them through typed final
 * fields instead of repeated findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind directly on a view tree that is
 * already inflated. bind looks up every required id under the root in a fixed order. It builds the
 * object through the private constructor only when every lookup succeeds, and otherwise throws,
 * naming the first id it could not find. After that the object holds no logic: getRoot returns the
 * layout's top view, and every other field points at one child view for as long as the binding is
 * kept.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders. Every field is final and set once by the private constructor,
 * so the only way to get one is through bind or inflate.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cir_portrait. Its type comes from the hdodenhof CircleImageView library, so the
   * layout must declare that widget class; otherwise the typed assignment in bind fails.
   */
  @NonNull
  public final CircleImageView cirPortrait;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ConstraintLayout conTx;

  @NonNull
  public final ConstraintLayout contentPanel;

  /**
   * img1 to img4 map to R.id.img_1 to R.id.img_4. The underscore in the resource ids is dropped in
   * the field names, so search the layout for img_1, not img1.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * Refresh container from the scwang SmartRefreshLayout library, found by R.id.refreshLayout.
   * That resource id keeps the same camel-case spelling as the field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * rlAddQqGroup and rlAddQqGroup2 are separate required views with ids rl_add_qq_group and
   * rl_add_qq_group2. Both must exist in the layout, or bind throws.
   */
  @NonNull
  public final RelativeLayout rlAddQqGroup;

  @NonNull
  public final RelativeLayout rlAddQqGroup2;

  /**
   * Unlike the snake_case ids of its neighbours, this view's id is camel-case, R.id.rlBindParent.
   * The layout id must keep that exact spelling for the reference in bind to resolve.
   */
  @NonNull
  public final RelativeLayout rlBindParent;

  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlEarnDetail;

  @NonNull
  public final RelativeLayout rlExchangeRecord;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlKf;

  @NonNull
  public final RelativeLayout rlLeader;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlWithdrawRecord;

  @NonNull
  public final RelativeLayout rlYmkt;

  /**
   * NestedScrollView found by R.id.scrollView. Like every field here it is required, so a layout
   * variant that omits it cannot be bound.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvLearn2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyBrief;

  @NonNull
  public final TextView tvMoneyBrief2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentVip;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so that instances come only from bind, which has already checked that every argument
   * is non-null. The constructor itself performs no checks and only stores references.
   */
  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cirPortrait, @NonNull ConstraintLayout clExchange,
      @NonNull ConstraintLayout conTx, @NonNull ConstraintLayout contentPanel,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView imgMore, @NonNull ImageView imgQRCode,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlAddQqGroup,
      @NonNull RelativeLayout rlAddQqGroup2, @NonNull RelativeLayout rlBindParent,
      @NonNull RelativeLayout rlBusiness, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlEarnDetail, @NonNull RelativeLayout rlExchangeRecord,
      @NonNull RelativeLayout rlFaq, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlKf, @NonNull RelativeLayout rlLeader, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlWithdrawRecord,
      @NonNull RelativeLayout rlYmkt, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGold, @NonNull TextView tvLearn, @NonNull TextView tvLearn2,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyBrief, @NonNull TextView tvMoneyBrief2,
      @NonNull TextView tvName, @NonNull TextView tvParentVip, @NonNull TextView tvVip) {
    // Each field keeps the view passed at the matching parameter position. Adding a view therefore
    // means extending the field list, the parameter list, this assignment block and the
    // constructor call in bind together.
    this.rootView = rootView;
    this.cirPortrait = cirPortrait;
    this.clExchange = clExchange;
    this.conTx = conTx;
    this.contentPanel = contentPanel;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgMore = imgMore;
    this.imgQRCode = imgQRCode;
    this.refreshLayout = refreshLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlAddQqGroup = rlAddQqGroup;
    this.rlAddQqGroup2 = rlAddQqGroup2;
    this.rlBindParent = rlBindParent;
    this.rlBusiness = rlBusiness;
    this.rlCustomer = rlCustomer;
    this.rlEarnDetail = rlEarnDetail;
    this.rlExchangeRecord = rlExchangeRecord;
    this.rlFaq = rlFaq;
    this.rlFeedback = rlFeedback;
    this.rlHeader = rlHeader;
    this.rlInvite = rlInvite;
    this.rlKf = rlKf;
    this.rlLeader = rlLeader;
    this.rlMsg = rlMsg;
    this.rlSetting = rlSetting;
    this.rlWithdrawRecord = rlWithdrawRecord;
    this.rlYmkt = rlYmkt;
    this.scrollView = scrollView;
    this.tvGold = tvGold;
    this.tvLearn = tvLearn;
    this.tvLearn2 = tvLearn2;
    this.tvMoney = tvMoney;
    this.tvMoneyBrief = tvMoneyBrief;
    this.tvMoneyBrief2 = tvMoneyBrief2;
    this.tvName = tvName;
    this.tvParentVip = tvParentVip;
    this.tvVip = tvVip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the same root that was
   * passed to bind without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * parent until something adds it to one.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The inflater then returns
    // the layout's own root rather than the parent, and bind needs that root both to find the ids
    // and to cast it.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its root is a
   * ConstraintLayout and it contains every id looked up below.
   */
  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the resource it failed on. The only normal exit is the return at the end of the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error reports only
      // the earliest one. For example, if rl_faq and tv_vip are both absent, execution stops at
      // rl_faq and tv_vip is never checked.
      id = R.id.cir_portrait;
      CircleImageView cirPortrait = ViewBindings.findChildViewById(rootView, id);
      if (cirPortrait == null) {
        break missingId;
      }

      id = R.id.cl_exchange;
      ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.con_tx;
      ConstraintLayout conTx = ViewBindings.findChildViewById(rootView, id);
      if (conTx == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_add_qq_group;
      RelativeLayout rlAddQqGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlAddQqGroup == null) {
        break missingId;
      }

      id = R.id.rl_add_qq_group2;
      RelativeLayout rlAddQqGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddQqGroup2 == null) {
        break missingId;
      }

      id = R.id.rlBindParent;
      RelativeLayout rlBindParent = ViewBindings.findChildViewById(rootView, id);
      if (rlBindParent == null) {
        break missingId;
      }

      id = R.id.rl_business;
      RelativeLayout rlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_earn_detail;
      RelativeLayout rlEarnDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlEarnDetail == null) {
        break missingId;
      }

      id = R.id.rl_exchange_record;
      RelativeLayout rlExchangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeRecord == null) {
        break missingId;
      }

      id = R.id.rl_faq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_kf;
      RelativeLayout rlKf = ViewBindings.findChildViewById(rootView, id);
      if (rlKf == null) {
        break missingId;
      }

      id = R.id.rl_leader;
      RelativeLayout rlLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlLeader == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_record;
      RelativeLayout rlWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.rl_ymkt;
      RelativeLayout rlYmkt = ViewBindings.findChildViewById(rootView, id);
      if (rlYmkt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_learn2;
      TextView tvLearn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_brief;
      TextView tvMoneyBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrief == null) {
        break missingId;
      }

      id = R.id.tv_money_brief2;
      TextView tvMoneyBrief2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrief2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent_vip;
      TextView tvParentVip = ViewBindings.findChildViewById(rootView, id);
      if (tvParentVip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, after
      // the lookups, so a root of the wrong type shows up as a ClassCastException only once every
      // id has been found.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, cirPortrait, clExchange,
          conTx, contentPanel, img1, img2, img3, img4, imgMore, imgQRCode, refreshLayout, rl1, rl2,
          rlAddQqGroup, rlAddQqGroup2, rlBindParent, rlBusiness, rlCustomer, rlEarnDetail,
          rlExchangeRecord, rlFaq, rlFeedback, rlHeader, rlInvite, rlKf, rlLeader, rlMsg, rlSetting,
          rlWithdrawRecord, rlYmkt, scrollView, tvGold, tvLearn, tvLearn2, tvMoney, tvMoneyBrief,
          tvMoneyBrief2, tvName, tvParentVip, tvVip);
    }
    // id still holds the last value assigned before the break, so the resource name describes the
    // view that was not found. For example, a missing R.id.cl_exchange yields a name ending in
    // id/cl_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
