/*
 * Wraps an inflated layout_lunpan tree, a LinearLayout root containing the app's
 * CircularProgressView and two TextViews, and exposes those three as typed fields. The inflate
 * overloads create the tree and pass it to bind. bind finds each child by id and either returns
 * the wrapper or throws naming the first absent view.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.ui.view.CircularProgressView;

public final class LayoutLunpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularProgressView from the app's ui.view package, so the progress_bar view in the
   * layout must be that class.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final TextView tvCountAni;

  private LayoutLunpanBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView progressBar, @NonNull TextView tvCircleNum,
      @NonNull TextView tvCountAni) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCircleNum = tvCircleNum;
    this.tvCountAni = tvCountAni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLunpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLunpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent can only shape layout params here; attaching is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_lunpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLunpanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order progress_bar, tv_circle_num, tv_count_ani decides which id is reported; e.g. with
    // both TextViews missing, the message names tv_circle_num because it is checked first.
    missingId: {
      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_circle_num;
      TextView tvCircleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleNum == null) {
        break missingId;
      }

      id = R.id.tv_count_ani;
      TextView tvCountAni = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAni == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutLunpanBinding((LinearLayout) rootView, progressBar, tvCircleNum, tvCountAni);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
