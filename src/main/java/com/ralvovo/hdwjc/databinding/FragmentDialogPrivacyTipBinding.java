/*
 * Binds the fragment_dialog_privacy_tip layout, a LinearLayout root with three required TextView
 * children, to typed fields. Inflation in either overload leads to bind, which looks up the three
 * children in order, throws a NullPointerException naming the first one absent, and otherwise
 * returns a binding that holds the same views for its lifetime.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class FragmentDialogPrivacyTipBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with the LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvPrivacyTipNo;

  @NonNull
  public final TextView tvPrivacyTipYes;

  private FragmentDialogPrivacyTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacyTip, @NonNull TextView tvPrivacyTipNo,
      @NonNull TextView tvPrivacyTipYes) {
    this.rootView = rootView;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvPrivacyTipNo = tvPrivacyTipNo;
    this.tvPrivacyTipYes = tvPrivacyTipYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_privacy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPrivacyTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing tv_privacy_tip_no, for instance, ends the block with id set to it after
    // tv_privacy_tip was found, and tv_privacy_tip_yes is left unchecked.
    missingId: {
      id = R.id.tv_privacy_tip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip_no;
      TextView tvPrivacyTipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTipNo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip_yes;
      TextView tvPrivacyTipYes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTipYes == null) {
        break missingId;
      }

      return new FragmentDialogPrivacyTipBinding((LinearLayout) rootView, tvPrivacyTip,
          tvPrivacyTipNo, tvPrivacyTipYes);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
