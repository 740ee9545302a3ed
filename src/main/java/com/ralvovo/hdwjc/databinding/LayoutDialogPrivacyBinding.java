/*
 * Wraps an inflated layout_dialog_privacy tree, a FrameLayout root holding a close ImageView, a
 * LinearLayout container and four TextViews, and exposes each as a typed field. Both inflate
 * overloads build the tree and defer to bind. bind looks up the six children by id in declaration
 * order and returns the wrapper only when all of them exist; otherwise it throws an exception
 * naming the first missing id.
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

import com.ralvovo.hdwjc.R;

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAcceptAndContinue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotAccept;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAcceptAndContinue,
      @NonNull TextView tvContent, @NonNull TextView tvNotAccept, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvAcceptAndContinue = tvAcceptAndContinue;
    this.tvContent = tvContent;
    this.tvNotAccept = tvNotAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, since attachToRoot is false; actual
    // attachment happens in the branch below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the id just searched, which is why it is assigned before each
    // lookup; e.g. a tree missing both tv_content and tv_title reports only tv_content, the
    // earlier of the two in this order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The lookup searches the whole tree under rootView, so ll_container and the views checked
      // after it may be nested inside one another rather than being direct children of the root.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_accept_and_continue;
      TextView tvAcceptAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAndContinue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_not_accept;
      TextView tvNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAccept == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutDialogPrivacyBinding((FrameLayout) rootView, ivClose, llContainer,
          tvAcceptAndContinue, tvContent, tvNotAccept, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
