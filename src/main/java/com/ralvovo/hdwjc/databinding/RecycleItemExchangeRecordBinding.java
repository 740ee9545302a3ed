/*
 * Binds the recycle_item_exchange_record layout, rooted in a ConstraintLayout, to an object
 * holding its three TextViews tv_item_date, tv_item_title and tv_item_value. Both inflate methods
 * delegate to bind, which can also wrap a root inflated by other means. Lookups run in the order
 * date, title, value, and the first absent id is the one reported; the constructor runs only when
 * all three are found.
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

public final class RecycleItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  private RecycleItemExchangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemTitle, @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemDate = tvItemDate;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's own layout width and height attributes, so
    // they take effect only once the view is added to a container that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view the root while its layout params
    // come from parent; attaching happens below only on request.
    View root = inflater.inflate(R.layout.recycle_item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If tv_item_title were missing, tv_item_value would never be looked up and the message would
    // name tv_item_title.
    missingId: {
      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups succeed, so a non-ConstraintLayout
      // root fails with ClassCastException, not the missing-view exception.
      return new RecycleItemExchangeRecordBinding((ConstraintLayout) rootView, tvItemDate,
          tvItemTitle, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
