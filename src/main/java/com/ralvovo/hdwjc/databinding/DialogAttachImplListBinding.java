/*
 * Binds dialog_attach_impl_list, whose root view is itself a VerticalRecyclerView, so getRoot and
 * recyclerView return the same object. Both inflate methods hand the inflated view to bind, which
 * does no child lookup at all.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch.xpopup.widget.VerticalRecyclerView;
import com.ralvovo.hdwjc.R;

public final class DialogAttachImplListBinding implements ViewBinding {
  @NonNull
  private final VerticalRecyclerView rootView;

  /**
   * Same instance as rootView, exposed under its own name so callers need not go through getRoot.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  private DialogAttachImplListBinding(@NonNull VerticalRecyclerView rootView,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public VerticalRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachImplListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttachImplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_attach_impl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachImplListBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only failure bind checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a VerticalRecyclerView.
    VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView;

    return new DialogAttachImplListBinding((VerticalRecyclerView) rootView, recyclerView);
  }
}
