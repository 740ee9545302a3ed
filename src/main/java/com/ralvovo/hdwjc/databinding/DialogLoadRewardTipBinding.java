/*
 * Binds dialog_load_reward_tip, whose whole layout is a single TextView, so rootView and
 * tvLoadVideoTips are the same view. Inflation hands the view straight to bind, which only
 * null-checks and casts it.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvovo.hdwjc.R;

public final class DialogLoadRewardTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, kept as a named field so callers can set the tip text without casting
   * getRoot.
   */
  @NonNull
  public final TextView tvLoadVideoTips;

  private DialogLoadRewardTipBinding(@NonNull TextView rootView,
      @NonNull TextView tvLoadVideoTips) {
    this.rootView = rootView;
    this.tvLoadVideoTips = tvLoadVideoTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_load_reward_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadRewardTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied root is not a TextView.
    TextView tvLoadVideoTips = (TextView) rootView;

    return new DialogLoadRewardTipBinding((TextView) rootView, tvLoadVideoTips);
  }
}
