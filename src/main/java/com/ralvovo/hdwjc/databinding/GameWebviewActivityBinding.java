/*
 * Wraps the game page layout: inflate builds it from game_webview_activity and calls bind. bind
 * finds the bottom banner frame, the top banner frame and the WebView in that order, and throws on
 * the first one missing. A complete binding exposes the three views as final fields and the
 * ConstraintLayout root through getRoot, fixed for the binding's life.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

/**
 * Binds game_webview_activity: the game page between two banner containers that start hidden.
 */
public final class GameWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameBannerBottom;

  @NonNull
  public final FrameLayout frameBannerTop;

  @NonNull
  public final WebView webView;

  private GameWebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameBannerBottom, @NonNull FrameLayout frameBannerTop,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameBannerBottom = frameBannerBottom;
    this.frameBannerTop = frameBannerTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater use it to build layout params for
    // the root.
    View root = inflater.inflate(R.layout.game_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWebviewActivityBinding bind(@NonNull View rootView) {
    // The id of the first view not found goes into the exception.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed. For example, when frame_banner_top is missing, webView
    // is never searched and the message names frame_banner_top.
    missingId: {
      id = R.id.frame_banner_bottom;
      FrameLayout frameBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerBottom == null) {
        break missingId;
      }

      id = R.id.frame_banner_top;
      FrameLayout frameBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (frameBannerTop == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout because getRoot promises that type; any other top
      // view throws ClassCastException.
      return new GameWebviewActivityBinding((ConstraintLayout) rootView,
          frameBannerBottom, frameBannerTop, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
