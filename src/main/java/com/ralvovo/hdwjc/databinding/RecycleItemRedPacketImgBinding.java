/*
 * Binds the recycle_item_red_packet_img layout, rooted in a ConstraintLayout, to an object holding
 * the img_header RoundedImageView, the img_img ImageView and the tv_nickname TextView. Either
 * inflate method inflates the layout and passes its root to bind, which checks the three ids in
 * order and throws naming the first one missing. The binding only keeps final references to the
 * found views.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecycleItemRedPacketImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgHeader;

  /**
   * Typed as a plain ImageView, so a RoundedImageView, being a subclass, would also satisfy this
   * lookup, while img_header must be a RoundedImageView.
   */
  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final TextView tvNickname;

  private RecycleItemRedPacketImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgHeader, @NonNull ImageView imgImg,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgImg = imgImg;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRedPacketImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRedPacketImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, is returned and bound; parent only
    // supplies the root's layout params here.
    View root = inflater.inflate(R.layout.recycle_item_red_packet_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRedPacketImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If img_header were missing, the block would end at the first lookup and img_img and
    // tv_nickname would not be searched; the message names img_header.
    missingId: {
      id = R.id.img_header;
      RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Every view argument is non-null here; casting the root to ConstraintLayout is the last
      // step and throws ClassCastException for any other root type.
      return new RecycleItemRedPacketImgBinding((ConstraintLayout) rootView, imgHeader, imgImg,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
