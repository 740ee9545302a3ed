/*
 * Wraps the video layout, whose only required child is the container frame. inflate creates the
 * tree from fragment_video and passes it to bind. bind looks the container up and throws if it is
 * absent; otherwise it returns a binding whose root and container are both FrameLayouts.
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

/**
 * Binds fragment_video; the video feed fragment is placed into video_container.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block: the id is fixed, so the failure path names
    // it directly.
    FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, R.id.video_container);
    if (videoContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.video_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentVideoBinding((FrameLayout) rootView, videoContainer);
  }
}
