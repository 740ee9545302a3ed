/*
 * Gives typed access to the exchange record screen's ProgressBar, RecyclerView, SmartRefreshLayout
 * and AppTitleView. Both inflate overloads inflate the record layout and delegate to bind. bind
 * finds the four views under the root in a fixed order and either builds the instance or throws,
 * naming the first absent ID. Fields are set once in the private constructor and never reassigned.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.AppTitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Tip: 该类是根据 Layout 文件对应生成的，用于绑定 Layout 文件与 Activity
 * 对应的 Layout 文件为：activity_exchange_record.xml
 *
 */
public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlCoin;

  @NonNull
  public final AppTitleView title;

  private ActivityExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlCoin, @NonNull AppTitleView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rv = rv;
    this.srlCoin = srlCoin;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that root is the inflated layout's own top view. Attaching happens
    // separately, so that same view goes to bind.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if rv is absent, progress_bar was found and id equals R.id.rv.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      // The root cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ActivityExchangeRecordBinding((ConstraintLayout) rootView, progressBar, rv,
          srlCoin, title);
    }
    // A failed lookup is reported as a NullPointerException carrying the full resource name of the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
