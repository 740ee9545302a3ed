/*
 * Binds the dialog_risk_layout layout, whose root must be a ConstraintLayout, to four final child
 * fields. The inflate overloads inflate without attaching, attach on request, and pass the root to
 * bind. bind checks each ID in order and constructs the binding only when none is missing.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogRiskLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * okBtn is typed TextView in this layout, so bind casts the view found under R.id.okBtn to
   * TextView.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as plain View, so any view type carrying R.id.v passes bind; only its absence fails.
   */
  @NonNull
  public final View v;

  private DialogRiskLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView okBtn,
      @NonNull TextView titleText, @NonNull TextView tvContent, @NonNull View v) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.titleText = titleText;
    this.tvContent = tvContent;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_risk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // A break leaves id at the ID that was not found, which the throw below reports.
    missingId: {
      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new DialogRiskLayoutBinding((ConstraintLayout) rootView, okBtn, titleText, tvContent,
          v);
    }
    // getResourceName maps the failing ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
