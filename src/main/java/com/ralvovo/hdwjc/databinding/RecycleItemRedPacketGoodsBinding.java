/*
 * Binds the recycle_item_red_packet_goods layout, rooted in a ConstraintLayout, to an object
 * holding two RoundedImageView views, img_header and img_img, plus the tv_content and tv_nickname
 * TextViews. The inflate methods inflate the layout and pass its root to bind, which checks the
 * four ids in order and throws naming the first one absent. bind checks only the root's type and
 * the presence and class of these ids, so any layout supplying them binds.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RecycleItemRedPacketGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the RoundedImageView from the roundedimageview library, so a plain ImageView found
   * under img_header fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgHeader;

  /**
   * Also a RoundedImageView here, which makes img_img a stricter lookup than in the red packet
   * image binding, where the same id is only an ImageView.
   */
  @NonNull
  public final RoundedImageView imgImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  private RecycleItemRedPacketGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgHeader, @NonNull RoundedImageView imgImg,
      @NonNull TextView tvContent, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgImg = imgImg;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRedPacketGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRedPacketGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false, so the root gets params from parent and is itself
    // returned; attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_red_packet_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRedPacketGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Order is img_header, img_img, tv_content, tv_nickname; a root lacking tv_content but holding
    // the other three is reported as missing tv_content, and tv_nickname is never searched.
    missingId: {
      id = R.id.img_header;
      RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_img;
      RoundedImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all four views were found with the expected classes; the root cast is
      // the final check.
      return new RecycleItemRedPacketGoodsBinding((ConstraintLayout) rootView, imgHeader, imgImg,
          tvContent, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
