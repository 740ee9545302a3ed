/*
 * Inflates or wraps the game list layout and checks that its two required views exist. inflate
 * builds the view tree and passes it to bind, which looks up the RecyclerView and the
 * SmartRefreshLayout by id. bind then either returns a binding holding them and the root, or
 * throws naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding can only come from inflate or bind.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_game_cocos: the game list inside its refresh layout.
 */
public final class FragmentGameCocosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentGameCocosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBottom, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewBottom = recyclerViewBottom;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCocosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached; the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCocosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps root as the
    // layout's own top view rather than the parent, which bind needs so it can cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_game_cocos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCocosBinding bind(@NonNull View rootView) {
    // The id of the first view not found goes into the exception.
    int id;
    missingId: {
      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentGameCocosBinding((LinearLayout) rootView,
          recyclerViewBottom, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
