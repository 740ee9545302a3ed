/*
 * Gives typed access to the eighteen views of the activity_new_main layout. Callers either call
 * inflate, which inflates the layout and passes its root to bind, or call bind on a view already
 * inflated from that layout. bind looks up every id in a fixed order and builds the immutable
 * holder only when all of them resolve. A single absent id stops binding with a
 * NullPointerException that carries that id's resource name, and getRoot hands back the
 * FrameLayout root for use with setContentView or a parent.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.ui.view.RemovableView;
import com.ralvovo.hdwjc.view.AppBottomNavigationView;
import com.ralvovo.hdwjc.view.ShapeTextView;
import com.ralvovo.hdwjc.view.VideoCircleProgressView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding keeps pointing at the views it was built from for its whole life.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind guarantees it is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView centerFuli;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView fudai;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final VideoCircleProgressView progressView;

  @NonNull
  public final RemovableView rlAd;

  @NonNull
  public final RemovableView rlAd2;

  @NonNull
  public final RemovableView rlAd3;

  @NonNull
  public final ShapeTextView tvChangeCoin;

  @NonNull
  public final ShapeTextView tvChangeRed;

  @NonNull
  public final TextView tvCoins;

  /**
   * Declared as RemovableView, not TextView, so only RemovableView members are reachable through
   * this field.
   */
  @NonNull
  public final RemovableView tvGo;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ImageView viewInvite;

  @NonNull
  public final ImageView viewLuckyBag;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that bind has already checked for null. No validation happens here.
   */
  private ActivityNewMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBottomNavigationView bottomNavigationView, @NonNull ImageView centerFuli,
      @NonNull FrameLayout flContainer, @NonNull ImageView fudai, @NonNull LinearLayout llTop,
      @NonNull VideoCircleProgressView progressView, @NonNull RemovableView rlAd,
      @NonNull RemovableView rlAd2, @NonNull RemovableView rlAd3,
      @NonNull ShapeTextView tvChangeCoin, @NonNull ShapeTextView tvChangeRed,
      @NonNull TextView tvCoins, @NonNull RemovableView tvGo, @NonNull TextView tvRedNum,
      @NonNull TextView tvUserId, @NonNull ImageView viewInvite, @NonNull ImageView viewLuckyBag,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.centerFuli = centerFuli;
    this.flContainer = flContainer;
    this.fudai = fudai;
    this.llTop = llTop;
    this.progressView = progressView;
    this.rlAd = rlAd;
    this.rlAd2 = rlAd2;
    this.rlAd3 = rlAd3;
    this.tvChangeCoin = tvChangeCoin;
    this.tvChangeRed = tvChangeRed;
    this.tvCoins = tvCoins;
    this.tvGo = tvGo;
    this.tvRedNum = tvRedNum;
    this.tvUserId = tvUserId;
    this.viewInvite = viewInvite;
    this.viewLuckyBag = viewLuckyBag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false here. Attaching, when asked for, is done on the next line with addView, so
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being tried, so after a break it names the view that
    // was not found.
    int id;
    // Each null lookup breaks out of this labeled block, and reaching the return means every id
    // resolved. For example, if fl_container is absent, bottomNavigationView and centerFuli are
    // found, id becomes R.id.fl_container, and the break jumps to the exception with that id.
    // Because the order is fixed, only the first missing id is ever reported.
    missingId: {
      id = R.id.bottomNavigationView;
      AppBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.centerFuli;
      ImageView centerFuli = ViewBindings.findChildViewById(rootView, id);
      if (centerFuli == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fudai;
      ImageView fudai = ViewBindings.findChildViewById(rootView, id);
      if (fudai == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressView;
      VideoCircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RemovableView rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_2;
      RemovableView rlAd2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAd2 == null) {
        break missingId;
      }

      id = R.id.rl_ad_3;
      RemovableView rlAd3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAd3 == null) {
        break missingId;
      }

      id = R.id.tv_change_coin;
      ShapeTextView tvChangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCoin == null) {
        break missingId;
      }

      id = R.id.tv_change_red;
      ShapeTextView tvChangeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRed == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_go;
      RemovableView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.viewInvite;
      ImageView viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.viewLuckyBag;
      ImageView viewLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckyBag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityNewMainBinding((FrameLayout) rootView, bottomNavigationView, centerFuli,
          flContainer, fudai, llTop, progressView, rlAd, rlAd2, rlAd3, tvChangeCoin, tvChangeRed,
          tvCoins, tvGo, tvRedNum, tvUserId, viewInvite, viewLuckyBag, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
