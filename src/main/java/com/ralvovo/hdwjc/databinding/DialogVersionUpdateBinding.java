/*
 * Binds the dialog_version_update layout, a LinearLayout root, to typed fields for five required
 * children, two of them the app's own ShapeTextView and NumberProgressBar views. Both inflate
 * overloads hand the new root to bind, which looks the children up in a fixed order, throws a
 * NullPointerException naming the first absent one, and otherwise returns a binding tied for good
 * to that view tree.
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
import com.ralvovo.hdwjc.view.NumberProgressBar;
import com.ralvovo.hdwjc.view.ShapeTextView;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnUpdate;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's own progress bar class, so the layout element with this id must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberProgressBar numberBar;

  @NonNull
  public final TextView tvUnableDownload;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnUpdate, @NonNull ImageView ivClose,
      @NonNull NumberProgressBar numberBar, @NonNull TextView tvUnableDownload,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.numberBar = numberBar;
    this.tvUnableDownload = tvUnableDownload;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching happens below so
    // that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If btn_update, iv_close and number_bar exist but tv_unable_download does not, the break
    // leaves id at R.id.tv_unable_download, and tv_update_content is not checked.
    missingId: {
      id = R.id.btn_update;
      ShapeTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.number_bar;
      NumberProgressBar numberBar = ViewBindings.findChildViewById(rootView, id);
      if (numberBar == null) {
        break missingId;
      }

      id = R.id.tv_unable_download;
      TextView tvUnableDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableDownload == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, btnUpdate, ivClose, numberBar,
          tvUnableDownload, tvUpdateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
