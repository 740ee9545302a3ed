/*
 * Holds typed references to the exchange screen's views, so callers need no per-view lookups. A
 * caller either inflates the exchange layout through one of the two inflate overloads or passes an
 * already inflated root to bind. Both paths end in bind. It looks up all twelve child views by ID
 * and builds the instance only if every one is found. The root is exposed through getRoot and the
 * views through public final fields that are set once in the constructor.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.ShapeTextView;

/**
 * Tip: 该类是根据 Layout 文件对应生成的，用于绑定 Layout 文件与 Activity
 * 对应的 Layout 文件为：activity_exchange.xml
 *
 */
public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout there, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 输入框
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 右侧图标
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ShapeTextView tvExchange;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls it only after every view has been
   * checked as non-null.
   */
  private ActivityExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAll, @NonNull ShapeTextView tvExchange, @NonNull TextView tvGold,
      @NonNull TextView tvGold2, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAll = tvAll;
    this.tvExchange = tvExchange;
    this.tvGold = tvGold;
    this.tvGold2 = tvGold2;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent, if given, only supplies layout params, and attaching is done by hand below so that
    // this same root is what bind receives.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the block, id holds
    // the ID of the view that was not found. For example, if tv_all is absent, the six earlier
    // lookups succeed and id equals R.id.tv_all.
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when nothing matches.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      ShapeTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new ActivityExchangeBinding((ConstraintLayout) rootView, etInput, flTitle, ivBack,
          ivRight, tv1, tv2, tvAll, tvExchange, tvGold, tvGold2, tvHint, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
