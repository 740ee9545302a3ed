/*
 * Binds dialog_red_done_layout: a ConstraintLayout root with three ImageViews, a RelativeLayout
 * and five TextViews. Their IDs come in single and double pairs (img_gold_single/img_gold_double,
 * tv_ling_single/tv_ling_double, tv_single_gold/tv_double_gold), plus okBtn, rl_back and tv_gold.
 * Inflation goes through bind, which looks up the nine children in order and either builds the
 * binding or throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogRedDoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoldDouble;

  @NonNull
  public final ImageView imgGoldSingle;

  /**
   * okBtn is an ImageView in this layout, while dialog_message_info_three uses the same ID name
   * for a Button. R.id holds one integer per ID name, so the two layouts share the value, and the
   * field type here must match this layout's XML.
   */
  @NonNull
  public final ImageView okBtn;

  /**
   * rlBack uses R.id.rl_back, the same ID as the RelativeLayout in CustomFullscreenPopupBinding;
   * each binding searches only under its own root.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvDoubleGold;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLingDouble;

  @NonNull
  public final TextView tvLingSingle;

  @NonNull
  public final TextView tvSingleGold;

  /**
   * Private so the only way to obtain an instance is through bind, after all nine views were
   * found.
   */
  private DialogRedDoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoldDouble, @NonNull ImageView imgGoldSingle, @NonNull ImageView okBtn,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvDoubleGold, @NonNull TextView tvGold,
      @NonNull TextView tvLingDouble, @NonNull TextView tvLingSingle,
      @NonNull TextView tvSingleGold) {
    this.rootView = rootView;
    this.imgGoldDouble = imgGoldDouble;
    this.imgGoldSingle = imgGoldSingle;
    this.okBtn = okBtn;
    this.rlBack = rlBack;
    this.tvDoubleGold = tvDoubleGold;
    this.tvGold = tvGold;
    this.tvLingDouble = tvLingDouble;
    this.tvLingSingle = tvLingSingle;
    this.tvSingleGold = tvSingleGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added in the next step and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedDoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved images first, then okBtn, rl_back and the TextViews. If tv_gold were
    // absent, the six views before it would be found, tv_ling_double onward would not be searched,
    // and the exception would name tv_gold.
    missingId: {
      id = R.id.img_gold_double;
      ImageView imgGoldDouble = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldDouble == null) {
        break missingId;
      }

      id = R.id.img_gold_single;
      ImageView imgGoldSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldSingle == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_double_gold;
      TextView tvDoubleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleGold == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_ling_double;
      TextView tvLingDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvLingDouble == null) {
        break missingId;
      }

      id = R.id.tv_ling_single;
      TextView tvLingSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvLingSingle == null) {
        break missingId;
      }

      id = R.id.tv_single_gold;
      TextView tvSingleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleGold == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast assumes a ConstraintLayout root.
      return new DialogRedDoneLayoutBinding((ConstraintLayout) rootView, imgGoldDouble, imgGoldSingle,
          okBtn, rlBack, tvDoubleGold, tvGold, tvLingDouble, tvLingSingle, tvSingleGold);
    }
    // Converts the failing ID held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
