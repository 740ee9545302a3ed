/*
 * Binds the recycle_item_faq layout, rooted in a LinearLayout, to an object holding the iv_arrow
 * image, the ll_question LinearLayout and the tv_answer and tv_question TextViews. Either inflate
 * method inflates the layout and hands its root to bind; bind finds the four ids in a fixed order
 * and throws naming the first one absent. The binding only stores references; how the answer text
 * or arrow are shown is left to callers.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class RecycleItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private RecycleItemFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llQuestion, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llQuestion = llQuestion;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params come from whichever container the caller
    // later adds getRoot to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attach stays false so the inflated root,
    // not parent, is returned and then bound.
    View root = inflater.inflate(R.layout.recycle_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFaqBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks go iv_arrow, ll_question, tv_answer, tv_question; with iv_arrow absent the block ends
    // at once, and the message names iv_arrow whatever else is also missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast to LinearLayout is the last check and throws
      // ClassCastException for a root of another type.
      return new RecycleItemFaqBinding((LinearLayout) rootView, ivArrow, llQuestion, tvAnswer,
          tvQuestion);
    }
    // The id variable still holds the failing lookup's id, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
