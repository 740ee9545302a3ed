/*
 * Binds dialog_message_info_three: a ConstraintLayout root with a title TextView, a
 * NestedScrollView, agreemnetText, ok and cancel Buttons, a close ImageView, and a Space and a
 * constraint Barrier used for placement. An instance is always built by bind, which checks the
 * eight IDs in field order and throws a NullPointerException naming the first one missing. The IDs
 * are camelCase and match the field names exactly.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogMessageInfoThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreemnetText;

  /**
   * bottomSpace and btnBarrier only shape the layout, yet bind still requires both, so removing
   * either from the XML makes bind throw.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * A Barrier is a ConstraintLayout helper positioned from the edge of the views it references; it
   * is exposed here like any other child.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final Button cancleBtn;

  /**
   * closeBtn is an ImageView, unlike cancleBtn and okBtn, which are Buttons.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private DialogMessageInfoThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreemnetText, @NonNull Space bottomSpace, @NonNull Barrier btnBarrier,
      @NonNull Button cancleBtn, @NonNull ImageView closeBtn, @NonNull Button okBtn,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreemnetText = agreemnetText;
    this.bottomSpace = bottomSpace;
    this.btnBarrier = btnBarrier;
    this.cancleBtn = cancleBtn;
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's params but not attached; when attachToParent is true the next
    // step adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_message_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageInfoThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the failed view. A
    // layout missing both scrollView and titleText throws with scrollView's name, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.agreemnetText;
      TextView agreemnetText = ViewBindings.findChildViewById(rootView, id);
      if (agreemnetText == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnBarrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.cancleBtn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; otherwise the cast throws before any
      // binding exists.
      return new DialogMessageInfoThreeBinding((ConstraintLayout) rootView, agreemnetText,
          bottomSpace, btnBarrier, cancleBtn, closeBtn, okBtn, scrollView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
