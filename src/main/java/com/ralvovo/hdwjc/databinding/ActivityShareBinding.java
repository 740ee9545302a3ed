/*
 * Gives typed access to the views of the activity_share layout. inflate inflates the layout and
 * passes the root to bind. bind looks up ten child views by id and reuses the root itself for
 * rlRoot. The holder is built only when every lookup succeeds; otherwise binding throws a
 * NullPointerException naming the first missing id. getRoot and rlRoot both yield the same
 * FrameLayout.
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
import com.ralvovo.hdwjc.view.ShapeLinearLayout;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLayoutHeader;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ShapeLinearLayout llShape;

  /**
   * Not a child lookup: this is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserId;

  /**
   * Only bind calls this. rootView and rlRoot receive the same object.
   */
  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLayoutHeader,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivQr, @NonNull LinearLayout ll1, @NonNull ShapeLinearLayout llShape,
      @NonNull FrameLayout rlRoot, @NonNull TextView tvMoney, @NonNull TextView tvSave,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.imgLayoutHeader = imgLayoutHeader;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivQr = ivQr;
    this.ll1 = ll1;
    this.llShape = llShape;
    this.rlRoot = rlRoot;
    this.tvMoney = tvMoney;
    this.tvSave = tvSave;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only shapes layout params. With attachToParent true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.img_layout_header;
      ImageView imgLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutHeader == null) {
        break missingId;
      }

      // iv1, iv2 and iv3 each need their own id in the layout. A missing one stops binding even if
      // the others exist.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_shape;
      ShapeLinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
      if (llShape == null) {
        break missingId;
      }

      // No lookup is done here, so rlRoot can never be reported missing. The cast happens partway
      // through the sequence, so a root that is not a FrameLayout throws ClassCastException here
      // even if a later id such as tv_save is also absent.
      FrameLayout rlRoot = (FrameLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Casts rootView again for the root field. By this point the cast above has already
      // succeeded, so it cannot fail.
      return new ActivityShareBinding((FrameLayout) rootView, imgLayoutHeader, iv1, iv2, iv3, ivQr,
          ll1, llShape, rlRoot, tvMoney, tvSave, tvUserId);
    }
    // Reached only through a break. Converts the last tried id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
