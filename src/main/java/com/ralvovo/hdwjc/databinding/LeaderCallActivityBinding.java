/*
 * Binds a layout whose RelativeLayout root contains two images, a content-loading progress bar,
 * two nested RelativeLayouts, a seek bar and two text views. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing root to bind; every path ends in bind,
 * which resolves all eight children in field order and refuses to build the binding if any is
 * missing. Afterward the fields are fixed references, so later code reads them without further
 * lookups.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class LeaderCallActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlReal;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvToBeLeader;

  /**
   * Only bind calls this, so each argument has already been found under the root.
   */
  private LeaderCallActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img3, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlReal,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvFollowers,
      @NonNull TextView tvToBeLeader) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img3 = img3;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlReal = rlReal;
    this.seekBar = seekBar;
    this.tvFollowers = tvFollowers;
    this.tvToBeLeader = tvToBeLeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given parent layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_call_activity, parent, false);
    // Requires a non-null parent when true; the view is added after inflation rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderCallActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order of the fields; the first null breaks out with id set to that
    // view's id, so with rl_back and seek_bar both missing the error names rl_back.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_real;
      RelativeLayout rlReal = ViewBindings.findChildViewById(rootView, id);
      if (rlReal == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_to_be_leader;
      TextView tvToBeLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeLeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LeaderCallActivityBinding((RelativeLayout) rootView, img1, img3, progressBar,
          rlBack, rlReal, seekBar, tvFollowers, tvToBeLeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
