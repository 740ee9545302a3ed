/*
 * Wraps the red packet layout: inflate builds the tree from fragment_red_packet and hands it to
 * bind. bind finds the two RelativeLayouts, the RecyclerView and the two TextViews by id in a
 * fixed order. Only when all five are found does it build the binding through the private
 * constructor; otherwise it throws at the first one missing, so a binding never holds a null view.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

/**
 * Binds fragment_red_packet: the two balance cards and the message list.
 */
public final class FragmentRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentRedPacketBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlGold,
      @NonNull RelativeLayout rlMoney, @NonNull RecyclerView rv, @NonNull TextView tvTotalGold,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.rlGold = rlGold;
    this.rlMoney = rlMoney;
    this.rv = rv;
    this.tvTotalGold = tvTotalGold;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketBinding bind(@NonNull View rootView) {
    // The id of the first view not found goes into the exception.
    int id;
    // Each check sets id before its lookup, so after a break id still holds the view that failed.
    // For example, if rl_gold is found but rl_money is not, the exception names rl_money and the
    // three later views are never looked up.
    missingId: {
      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_total_gold;
      TextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, matching getRoot's return type;
      // any other type throws ClassCastException.
      return new FragmentRedPacketBinding((LinearLayout) rootView,
          rlGold, rlMoney, rv, tvTotalGold, tvTotalMoney);
    }
    // getResourceName gives the id in its full package:type/name form, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
