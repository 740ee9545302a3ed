/*
 * Binds the phone_custom_body layout, whose root must be a RelativeLayout, to an object holding
 * its single tv_otherNumber TextView. Both inflate methods funnel into bind, which looks up that
 * one view and throws with its resource name when it is absent, so a successful binding always
 * carries a non-null tvOtherNumber.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class PhoneCustomBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOtherNumber;

  private PhoneCustomBodyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOtherNumber) {
    this.rootView = rootView;
    this.tvOtherNumber = tvOtherNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCustomBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCustomBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the root itself; the attach below is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.phone_custom_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCustomBodyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // With only one lookup, the exception below can only ever name tv_otherNumber.
    missingId: {
      id = R.id.tv_otherNumber;
      TextView tvOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when the
      // child was found.
      return new PhoneCustomBodyBinding((RelativeLayout) rootView, tvOtherNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
