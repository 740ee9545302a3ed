/*
 * Binds the frag_main_drama layout, a FrameLayout root holding one required FrameLayout child,
 * fl_container; inflate hands the root to bind, which fails with a NullPointerException if that
 * child is absent.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class FragMainDramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragMainDramaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_main_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainDramaBinding bind(@NonNull View rootView) {
    // With a single view there is no chain of lookups, so the id is written directly in both the
    // search and the error message; the search covers only descendants, so the root cannot match
    // itself.
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
    if (flContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both root and container are FrameLayouts; the root must be one for this cast to succeed.
    return new FragMainDramaBinding((FrameLayout) rootView, flContainer);
  }
}
