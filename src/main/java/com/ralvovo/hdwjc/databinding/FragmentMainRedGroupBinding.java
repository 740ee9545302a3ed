/*
 * Wraps the views of the fragment_main_red_group layout in typed final fields, using the same flow
 * as the mine binding: the inflate methods build the view tree and hand it to bind, and bind looks
 * up each required id before constructing the object. The root must be a RelativeLayout. bind
 * either returns a fully populated binding or throws, naming the first id it could not find.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned once by the private constructor. The class holds no state
 * beyond these view references.
 */
public final class FragmentMainRedGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * RecyclerView found by R.id.recyclerView. This class sets no adapter or layout manager on it,
   * so the caller must attach them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMoney;

  /**
   * Found by R.id.smartRefreshLayout, whereas the mine layout's refresh container uses
   * R.id.refreshLayout. The ids differ between the two layouts.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * tv1 maps to R.id.tv_1; the underscore is dropped in the field name.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final TextView tvTotalMoney;

  private FragmentMainRedGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGold,
      @NonNull RelativeLayout rlGroupName, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlMoney, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tv1, @NonNull TextView tvGroupName, @NonNull TextView tvTotalGold,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.recyclerView = recyclerView;
    this.rlGold = rlGold;
    this.rlGroupName = rlGroupName;
    this.rlHeader = rlHeader;
    this.rlMoney = rlMoney;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tvGroupName = tvGroupName;
    this.tvTotalGold = tvTotalGold;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root. Attaching
    // happens below, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_main_red_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRedGroupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that view's resource, so only the first
    // missing view in this order is reported. For example, with rl_gold and tv_1 both absent, the
    // error names rl_gold.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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

      // Runs only after every lookup has succeeded. The root is cast to RelativeLayout here, so a
      // layout whose root is another type fails with a ClassCastException at this point.
      return new FragmentMainRedGroupBinding((RelativeLayout) rootView, img1, img2, recyclerView,
          rlGold, rlGroupName, rlHeader, rlMoney, smartRefreshLayout, tv1, tvGroupName, tvTotalGold,
          tvTotalMoney);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
