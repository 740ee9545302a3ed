/*
 * Wraps an inflated item_video_layout tree with a ConstraintLayout root, holding typed references
 * to its two ImageViews, one RoundedImageView and three TextViews. The inflate overloads create
 * the tree and pass it to bind. bind checks the six child ids in turn and returns the wrapper only
 * when all six are found; otherwise it throws with the resource name of the first one missing.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgTime;

  /**
   * Typed as the makeramen RoundedImageView, so the view with id imgView must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundedImageView imgView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSeeTime;

  private ItemVideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHot,
      @NonNull ImageView imgTime, @NonNull RoundedImageView imgView, @NonNull TextView tvName,
      @NonNull TextView tvSeeNum, @NonNull TextView tvSeeTime) {
    this.rootView = rootView;
    this.imgHot = imgHot;
    this.imgTime = imgTime;
    this.imgView = imgView;
    this.tvName = tvName;
    this.tvSeeNum = tvSeeNum;
    this.tvSeeTime = tvSeeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent, if any, supplies layout params; adding it is
    // left to the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first sets id, so on a break id names the view that was not found; e.g. if only
    // tv_see_time is absent, the first five checks pass and the message names tv_see_time.
    missingId: {
      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of another class at this id fails with
      // ClassCastException at assignment rather than taking the null branch.
      id = R.id.imgView;
      RoundedImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_see_time;
      TextView tvSeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new ItemVideoLayoutBinding((ConstraintLayout) rootView, imgHot, imgTime, imgView,
          tvName, tvSeeNum, tvSeeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
