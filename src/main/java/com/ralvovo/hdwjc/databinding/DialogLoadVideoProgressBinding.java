/*
 * Binds dialog_load_video_progress: a LinearLayout root holding an ImageView, a
 * ContentLoadingProgressBar and an AppCompatSeekBar. Either inflate method produces a view that
 * goes through bind. bind resolves the three children in order and either constructs the binding
 * with all of them or throws, naming the missing one.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogLoadVideoProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedBg;

  /**
   * progressBar and seekBar are separate views, and this class sets no values on either, so
   * updating progress is left to callers.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private DialogLoadVideoProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedBg, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.ivRedBg = ivRedBg;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields correct layout params. The root is
    // added only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_load_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadVideoProgressBinding bind(@NonNull View rootView) {
    int id;
    // On each null result the block is left with id on the failed lookup. For a layout that has
    // iv_red_bg but lacks progress_bar, the message names progress_bar and seek_bar is never
    // searched.
    missingId: {
      id = R.id.iv_red_bg;
      ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root element is a LinearLayout.
      return new DialogLoadVideoProgressBinding((LinearLayout) rootView, ivRedBg, progressBar,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
