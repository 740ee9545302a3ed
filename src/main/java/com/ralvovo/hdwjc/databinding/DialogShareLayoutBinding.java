/*
 * Gives typed access to the views of the dialog_share_layout layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves four children by id in
 * order, throws a NullPointerException naming the first absent one, and otherwise hands them to
 * the private constructor.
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

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancleBtn;

  /**
   * Looked up among the root's descendants, so it is a different ConstraintLayout from rootView
   * even though both share the type.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final RoundedImageView imgQRCode;

  @NonNull
  public final TextView tvTitle;

  private DialogShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancleBtn,
      @NonNull ConstraintLayout cons, @NonNull RoundedImageView imgQRCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.cons = cons;
    this.imgQRCode = imgQRCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    // Adding after inflation rather than inflating with attachToRoot true keeps the return value
    // as the layout's own root, which bind needs; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view, so with cancleBtn and cons present but imgQRCode
    // absent, id equals R.id.imgQRCode when the block is left and tvTitle is never searched.
    missingId: {
      id = R.id.cancleBtn;
      ImageView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      RoundedImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((ConstraintLayout) rootView, cancleBtn, cons, imgQRCode,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
