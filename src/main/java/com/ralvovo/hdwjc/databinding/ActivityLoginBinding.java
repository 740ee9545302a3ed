/*
 * Binds the activity_login layout to seven typed fields: a check box, a rounded image view, a
 * linear layout and four text views, plus its ConstraintLayout root. The inflate methods create
 * the tree and always route through bind. bind checks each id in order and throws on the first one
 * it cannot find. As a result, an instance exists only when every field holds a view.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the six below it are never null, because bind throws before construction if any
   * of them is absent.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RoundedImageView ivLogin1;

  @NonNull
  public final LinearLayout llLoginAgree;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLogin2;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvWxLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull RoundedImageView ivLogin1, @NonNull LinearLayout llLoginAgree,
      @NonNull TextView tvLogin1, @NonNull TextView tvLogin2, @NonNull TextView tvLoginPrivacy,
      @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivLogin1 = ivLogin1;
    this.llLoginAgree = llLoginAgree;
    this.tvLogin1 = tvLogin1;
    this.tvLogin2 = tvLogin2;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params. Attaching
    // is done by the branch below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent with attachToParent true fails in addView, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was missing.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_login_1;
      // The lookup is generic. A view here that is not a RoundedImageView fails the assignment
      // with a ClassCastException rather than being reported as missing.
      RoundedImageView ivLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin1 == null) {
        break missingId;
      }

      id = R.id.ll_login_agree;
      LinearLayout llLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (llLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_1;
      TextView tvLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tv_login_2;
      TextView tvLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin2 == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgree, ivLogin1, llLoginAgree,
          tvLogin1, tvLogin2, tvLoginPrivacy, tvWxLogin);
    }
    // Reached only through a break. The message carries the resource name, not the number, e.g.
    // one ending in id/cb_agree if the first check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
