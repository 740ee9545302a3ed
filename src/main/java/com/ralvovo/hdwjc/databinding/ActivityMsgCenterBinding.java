/*
 * Gives typed references to the list, its SmartRefreshLayout wrapper and the app's title view in
 * the activity_msg_center layout. It works like the other bindings: inflate passes the layout root
 * to bind, which checks the three ids in order and throws on the first missing one. The root must
 * be a LinearLayout, or the cast in bind fails.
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
import com.ralvovo.hdwjc.view.AppTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlCoin;

  @NonNull
  public final AppTitleView title;

  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlCoin, @NonNull AppTitleView title) {
    this.rootView = rootView;
    this.rv = rv;
    this.srlCoin = srlCoin;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the parent, when given, only
    // supplies LayoutParams until the view is added just below.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks straight to the throw; id keeps the failing value, so a missing
    // srl_coin is reported even though rv was found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_coin;
      SmartRefreshLayout srlCoin = ViewBindings.findChildViewById(rootView, id);
      if (srlCoin == null) {
        break missingId;
      }

      id = R.id.title;
      AppTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMsgCenterBinding((LinearLayout) rootView, rv, srlCoin, title);
    }
    // The resource name, not the raw integer, is what goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
