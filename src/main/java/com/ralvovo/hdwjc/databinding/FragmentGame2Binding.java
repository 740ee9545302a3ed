/*
 * Binds the fragment_game2 layout, whose root is a FrameLayout, to its single required child, the
 * image under iv_start. Both inflate methods end in bind, which throws when the child is absent.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class FragmentGame2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStart;

  private FragmentGame2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivStart) {
    this.rootView = rootView;
    this.ivStart = ivStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGame2Binding bind(@NonNull View rootView) {
    // The view is required; if it is not found, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child was found, so a root of another class fails
      // here with ClassCastException.
      return new FragmentGame2Binding((FrameLayout) rootView, ivStart);
    }
    // Reached only when iv_start is absent, including when rootView is not a ViewGroup and so has
    // no children to search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
