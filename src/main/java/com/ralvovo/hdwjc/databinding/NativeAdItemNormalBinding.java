/*
 * Binds a layout whose FrameLayout root holds containers for ad info, media, three images and
 * video buttons, along with call-to-action and playback buttons, logo, poster and dislike images,
 * and title and description texts. Every inflate path ends in bind, which resolves all nineteen
 * children one by one in field order and builds the binding only when each lookup succeeds. A
 * single missing id aborts binding with an exception, so the layout file and this class must keep
 * the same set of ids and view types.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class NativeAdItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final RelativeLayout channelAdChoice;

  @NonNull
  public final ImageView channelAdLogo;

  @NonNull
  public final FrameLayout customContainer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoBtnContainer;

  /**
   * The twenty parameters are passed positionally from bind; reordering fields means updating both
   * this signature and the call in bind, and because many arguments share a type, a swapped pair
   * would still compile.
   */
  private NativeAdItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull Button btnCta, @NonNull Button btnPause,
      @NonNull Button btnPlay, @NonNull Button btnStop, @NonNull RelativeLayout channelAdChoice,
      @NonNull ImageView channelAdLogo, @NonNull FrameLayout customContainer,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPoster, @NonNull ImageView ivDislike,
      @NonNull FrameLayout mediaLayout, @NonNull LinearLayout native3imgAdContainer,
      @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull LinearLayout videoBtnContainer) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.btnCta = btnCta;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.channelAdChoice = channelAdChoice;
    this.channelAdLogo = channelAdLogo;
    this.customContainer = customContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.ivDislike = ivDislike;
    this.mediaLayout = mediaLayout;
    this.native3imgAdContainer = native3imgAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.videoBtnContainer = videoBtnContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root carries no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the addView below does the
    // attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // All nineteen lookups share this labeled block, and each assigns id before searching, so a
    // break leaves id naming the view that was not found. For example, if img_2 and text_title are
    // both absent, the block is left at img_2 after nine successful lookups and only img_2 is
    // reported.
    missingId: {
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      // The declared type of the local fixes the generic return type of findChildViewById, so an
      // id whose view is not a Button fails with ClassCastException here rather than returning
      // null.
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      Button btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.channel_ad_choice;
      RelativeLayout channelAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (channelAdChoice == null) {
        break missingId;
      }

      id = R.id.channel_ad_logo;
      ImageView channelAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (channelAdLogo == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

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

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.media_layout;
      FrameLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.video_btn_container;
      LinearLayout videoBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoBtnContainer == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires the layout root to be
      // a FrameLayout.
      return new NativeAdItemNormalBinding((FrameLayout) rootView, adInfoContainer, btnCta,
          btnPause, btnPlay, btnStop, channelAdChoice, channelAdLogo, customContainer, img1, img2,
          img3, imgLogo, imgPoster, ivDislike, mediaLayout, native3imgAdContainer, textDesc,
          textTitle, videoBtnContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view in the layout rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
