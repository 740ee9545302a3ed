/*
 * Binds a list item layout with a ConstraintLayout root holding a rounded header image, a frame
 * container and a nickname text. Each inflate call ends in bind, which resolves the three children
 * and throws naming the first missing one, so callers never receive a partly filled binding.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListitemAdNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgHeader;

  @NonNull
  public final FrameLayout ivListItemContainer;

  @NonNull
  public final TextView tvNickname;

  private ListitemAdNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgHeader, @NonNull FrameLayout ivListItemContainer,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.ivListItemContainer = ivListItemContainer;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.listitem_ad_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdNativeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both the header image and the nickname are missing, id
    // still holds img_header when the block is left, and that name is reported.
    missingId: {
      id = R.id.img_header;
      RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.iv_list_item_container;
      FrameLayout ivListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ListitemAdNativeBinding((ConstraintLayout) rootView, imgHeader,
          ivListItemContainer, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
