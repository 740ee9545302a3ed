/*
 * Binds the activity_class_play_detail_layout layout. bind resolves rl_back, rl_header and webView
 * under the root in that order, and builds the binding only when all three exist. Both inflate
 * overloads end in bind, and getRoot returns the root as a ConstraintLayout.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivityClassPlayDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * A WebView from the layout; the binding only holds the reference and configures nothing.
   */
  @NonNull
  public final WebView webView;

  private ActivityClassPlayDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlHeader = rlHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassPlayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassPlayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so parent only supplies layout
    // params. The root is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_play_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPlayDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order matters for errors: if both rl_back and webView are absent, the exception names
    // rl_back, the first failure.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityClassPlayDetailLayoutBinding((ConstraintLayout) rootView, rlBack,
          rlHeader, webView);
    }
    // Reached only through break, when id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
