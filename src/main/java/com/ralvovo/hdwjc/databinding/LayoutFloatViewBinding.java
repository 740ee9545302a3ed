/*
 * Wraps an inflated layout_float_view tree with a FrameLayout root and exposes its twelve
 * children, a mix of TextViews, ImageViews, LinearLayouts and a nested FrameLayout, as typed
 * fields. Both inflate overloads inflate the layout and then defer to bind. bind resolves the
 * children one id at a time in the order the fields are declared and returns the wrapper only when
 * every lookup succeeds. Otherwise it throws an exception carrying the resource name of the first
 * id that was not found, so a layout edit that drops or renames an id surfaces as that exception
 * at bind time.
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

public final class LayoutFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final LinearLayout maskView;

  @NonNull
  public final TextView numDoingText;

  @NonNull
  public final TextView numExceptionText;

  @NonNull
  public final TextView numTimeText;

  @NonNull
  public final TextView numUnstartText;

  @NonNull
  public final TextView shouBtn;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView taskImage;

  /**
   * A FrameLayout inside the tree, distinct from the FrameLayout held in rootView.
   */
  @NonNull
  public final FrameLayout taskInfoView;

  @NonNull
  public final LinearLayout taskView;

  private LayoutFloatViewBinding(@NonNull FrameLayout rootView, @NonNull TextView dismissBtn,
      @NonNull ImageView expandBtn, @NonNull LinearLayout maskView, @NonNull TextView numDoingText,
      @NonNull TextView numExceptionText, @NonNull TextView numTimeText,
      @NonNull TextView numUnstartText, @NonNull TextView shouBtn, @NonNull TextView statusText,
      @NonNull ImageView taskImage, @NonNull FrameLayout taskInfoView,
      @NonNull LinearLayout taskView) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.expandBtn = expandBtn;
    this.maskView = maskView;
    this.numDoingText = numDoingText;
    this.numExceptionText = numExceptionText;
    this.numTimeText = numTimeText;
    this.numUnstartText = numUnstartText;
    this.shouBtn = shouBtn;
    this.statusText = statusText;
    this.taskImage = taskImage;
    this.taskInfoView = taskInfoView;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twelve lookups, so after a break it is the id that
    // failed; e.g. if dismissBtn and expandBtn exist but maskView does not, the third check breaks
    // and the message names maskView.
    missingId: {
      // The first check; if it fails, no later id is examined and only this one is reported.
      id = R.id.dismissBtn;
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.expandBtn;
      ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.maskView;
      LinearLayout maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.numDoingText;
      TextView numDoingText = ViewBindings.findChildViewById(rootView, id);
      if (numDoingText == null) {
        break missingId;
      }

      id = R.id.numExceptionText;
      TextView numExceptionText = ViewBindings.findChildViewById(rootView, id);
      if (numExceptionText == null) {
        break missingId;
      }

      id = R.id.numTimeText;
      TextView numTimeText = ViewBindings.findChildViewById(rootView, id);
      if (numTimeText == null) {
        break missingId;
      }

      id = R.id.numUnstartText;
      TextView numUnstartText = ViewBindings.findChildViewById(rootView, id);
      if (numUnstartText == null) {
        break missingId;
      }

      id = R.id.shouBtn;
      TextView shouBtn = ViewBindings.findChildViewById(rootView, id);
      if (shouBtn == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskInfoView;
      // The declared type must match the view's actual class, because the generic return of
      // findChildViewById is cast on assignment and a mismatch throws ClassCastException, not the
      // missing-view exception.
      FrameLayout taskInfoView = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoView == null) {
        break missingId;
      }

      id = R.id.taskView;
      LinearLayout taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }

      // The root cast succeeds only for a FrameLayout root.
      return new LayoutFloatViewBinding((FrameLayout) rootView, dismissBtn, expandBtn, maskView,
          numDoingText, numExceptionText, numTimeText, numUnstartText, shouBtn, statusText,
          taskImage, taskInfoView, taskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/entry, so the message shows the layout
    // id rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
