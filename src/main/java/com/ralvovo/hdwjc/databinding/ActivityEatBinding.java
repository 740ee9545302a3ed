/*
 * Binds the activity_eat layout to eighteen typed child views plus its ConstraintLayout root. bind
 * looks each view up by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names that id. Otherwise it passes all eighteen views to the private
 * constructor in field order. The inflate overloads create the view tree and route it through
 * bind, so every binding instance has all fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivityEatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the accessor the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final TextView imgGet;

  @NonNull
  public final ImageView imgLittleSun;

  @NonNull
  public final ImageView imgToSleep;

  @NonNull
  public final LinearLayout llEatCate;

  /**
   * rl1 through rl4 are separate required views; a missing one aborts bind like any other.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlRemember;

  @NonNull
  public final TextView tvFinishDay;

  /**
   * tvGold1 through tvGold4 are plain references; setting their text is left to the code that
   * holds the binding.
   */
  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvGold4;

  @NonNull
  public final TextView tvStartEnd;

  /**
   * Parameter order must match the call in bind exactly. With many parameters of the same type, a
   * swap would still compile and bind the wrong views.
   */
  private ActivityEatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCenter,
      @NonNull TextView imgGet, @NonNull ImageView imgLittleSun, @NonNull ImageView imgToSleep,
      @NonNull LinearLayout llEatCate, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlRemember,
      @NonNull TextView tvFinishDay, @NonNull TextView tvGold1, @NonNull TextView tvGold2,
      @NonNull TextView tvGold3, @NonNull TextView tvGold4, @NonNull TextView tvStartEnd) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.imgGet = imgGet;
    this.imgLittleSun = imgLittleSun;
    this.imgToSleep = imgToSleep;
    this.llEatCate = llEatCate;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlBack = rlBack;
    this.rlMessage = rlMessage;
    this.rlRemember = rlRemember;
    this.tvFinishDay = tvFinishDay;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvGold4 = tvGold4;
    this.tvStartEnd = tvStartEnd;
  }

  /**
   * Returns the same root instance on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true but parent is null, the call fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup that returns null breaks here, leaving id set to that view's id
    // for the error message.
    missingId: {
      id = R.id.img_center;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.imgGet;
      // Typed lookup: a view with this id that is not a TextView fails with ClassCastException
      // instead of the missing-view message.
      TextView imgGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGet == null) {
        break missingId;
      }

      id = R.id.img_little_sun;
      ImageView imgLittleSun = ViewBindings.findChildViewById(rootView, id);
      if (imgLittleSun == null) {
        break missingId;
      }

      id = R.id.img_to_sleep;
      ImageView imgToSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgToSleep == null) {
        break missingId;
      }

      id = R.id.ll_eat_cate;
      LinearLayout llEatCate = ViewBindings.findChildViewById(rootView, id);
      if (llEatCate == null) {
        break missingId;
      }

      // Later lookups run only after every earlier one succeeded, so at most one missing view is
      // reported per call; for example, an absent rl1 hides a missing rl4.
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_remember;
      RelativeLayout rlRemember = ViewBindings.findChildViewById(rootView, id);
      if (rlRemember == null) {
        break missingId;
      }

      // Ids mix camelCase (tvFinishDay) and snake_case (tv_start_end); each R.id name must match
      // the layout's id exactly.
      id = R.id.tvFinishDay;
      TextView tvFinishDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDay == null) {
        break missingId;
      }

      id = R.id.tvGold1;
      TextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tvGold2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tvGold3;
      TextView tvGold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tvGold4;
      TextView tvGold4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold4 == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      // All eighteen checks passed. The cast to ConstraintLayout throws ClassCastException if the
      // layout root is another type.
      return new ActivityEatBinding((ConstraintLayout) rootView, imgCenter, imgGet, imgLittleSun,
          imgToSleep, llEatCate, rl1, rl2, rl3, rl4, rlBack, rlMessage, rlRemember, tvFinishDay,
          tvGold1, tvGold2, tvGold3, tvGold4, tvStartEnd);
    }
    // getResourceName yields the package:id/name form, e.g. ending in id/img_center when the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
