/*
 * Maps the activity_invite_new2 layout to twelve typed view fields plus its ConstraintLayout root.
 * Either inflate overload builds the tree from that layout and hands the root to bind. bind
 * resolves each id in turn and builds an instance only if all of them resolve. Otherwise it throws
 * a NullPointerException naming the first id it could not find, which keeps every public field
 * non-null.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivityInviteNew2Binding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, so callers can still hand the whole tree
   * to a window or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because bind never constructs with a null view, this and every following field can be used
   * without a null check.
   */
  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgInviteTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLeader;

  @NonNull
  public final RelativeLayout rlNoName;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvInviteMore;

  @NonNull
  public final TextView tvInviteNi;

  private ActivityInviteNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInvite, @NonNull ImageView imgInviteTop, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlLeader, @NonNull RelativeLayout rlNoName,
      @NonNull RelativeLayout rlShare, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvInviteMore, @NonNull TextView tvInviteNi) {
    this.rootView = rootView;
    this.imgInvite = imgInvite;
    this.imgInviteTop = imgInviteTop;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlLeader = rlLeader;
    this.rlNoName = rlNoName;
    this.rlShare = rlShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvInviteMore = tvInviteMore;
    this.tvInviteNi = tvInviteNi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that
    // container without adding it. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_invite_new2, parent, false);
    // A null parent combined with attachToParent true fails in addView, so this pair is not a
    // valid call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteNew2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each step records its id in id before the lookup, so a break leaves the failing id there
      // for the message built after the block.
      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_invite_top;
      // Lookups stop at the first null. If both this view and tv_1 are absent, only img_invite_top
      // is reported, because it is checked earlier.
      ImageView imgInviteTop = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteTop == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_leader;
      RelativeLayout rlLeader = ViewBindings.findChildViewById(rootView, id);
      if (rlLeader == null) {
        break missingId;
      }

      id = R.id.rl_no_name;
      RelativeLayout rlNoName = ViewBindings.findChildViewById(rootView, id);
      if (rlNoName == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_invite_more;
      TextView tvInviteMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMore == null) {
        break missingId;
      }

      id = R.id.tv_invite_ni;
      TextView tvInviteNi = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNi == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout. A different root type
      // fails here with a ClassCastException, not with the missing-view message.
      return new ActivityInviteNew2Binding((ConstraintLayout) rootView, imgInvite, imgInviteTop, ll,
          recyclerView, rlBack, rlLeader, rlNoName, rlShare, tv1, tv2, tvInviteMore, tvInviteNi);
    }
    // The resource name, not the raw integer, goes into the exception text, so a failing id reads
    // as an id/… entry such as id/rl_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
