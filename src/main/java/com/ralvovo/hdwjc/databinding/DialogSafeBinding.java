/*
 * Binds the dialog_safe layout to seven typed, final child fields. Unlike bindings whose root is a
 * ConstraintLayout, its root is a RelativeLayout. Both inflate overloads end in bind, which finds
 * each child by ID in order and builds the binding only when all are present. Otherwise it throws,
 * naming the first absent ID.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class DialogSafeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private DialogSafeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull FrameLayout content, @NonNull LinearLayout llBottom, @NonNull TextView message,
      @NonNull TextView sure, @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.llBottom = llBottom;
    this.message = message;
    this.sure = sure;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // id is reassigned before each of the seven lookups; for example, if ll_bottom is missing,
    // cancel and content were found, id is R.id.ll_bottom, and the later IDs are never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the root is cast to RelativeLayout here.
      return new DialogSafeBinding((RelativeLayout) rootView, cancel, content, llBottom, message,
          sure, t1, t2);
    }
    // Turns the failing numeric ID into a package:id/entry name so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
