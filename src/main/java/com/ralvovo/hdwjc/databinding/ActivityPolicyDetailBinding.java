/*
 * Gives typed access to the five views of the activity_policy_detail layout. inflate inflates the
 * layout and hands the root to bind, which finds each id in order. bind returns a holder only if
 * all five are found; otherwise it throws a NullPointerException naming the first missing one.
 * getRoot returns the RelativeLayout root.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found like any other child. Binding does no WebView setup, so settings and page loading are
   * left to whoever uses the field.
   */
  @NonNull
  public final WebView webView;

  private ActivityPolicyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only shapes the layout params. When attachToParent
    // is true, the explicit addView performs the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it is the id whose view was missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast means a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityPolicyDetailBinding((RelativeLayout) rootView, flContainer, ivBack,
          progressBar, tvTitle, webView);
    }
    // Reached only via a break from the labeled block. Resolves the numeric id to its resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
