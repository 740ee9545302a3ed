/*
 * Gives typed, final references to the views of the activity_main layout so callers skip repeated
 * findViewById calls. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each of the thirty-one required children by id in a fixed order and builds the binding
 * only when all are found. Otherwise it throws on the first id that is absent. The instance stays
 * tied to the one view tree it was built from, and getRoot hands back that tree's top view.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.ui.view.CircularProgressView;
import com.ralvovo.hdwjc.ui.view.RemovableView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot; bind casts it
   * to FrameLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView fudai;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final LinearLayout menu4;

  @NonNull
  public final LinearLayout menu5;

  @NonNull
  public final CircularProgressView progressBar;

  /**
   * rlAd, rlAd2, rlAd3 and tvGo are all typed as the app's RemovableView, whatever their names
   * suggest, so code using them gets that class's API rather than TextView's.
   */
  @NonNull
  public final RemovableView rlAd;

  @NonNull
  public final RemovableView rlAd2;

  @NonNull
  public final RemovableView rlAd3;

  @NonNull
  public final RelativeLayout rlRedbag;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final RemovableView tvGo;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShowNumber;

  @NonNull
  public final TextView tvTestClose;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final ImageView viewInvite;

  @NonNull
  public final ImageView viewLuckyBag;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout flContainer, @NonNull ImageView fudai, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView imgGo, @NonNull LinearLayout menu1,
      @NonNull LinearLayout menu2, @NonNull LinearLayout menu3, @NonNull LinearLayout menu4,
      @NonNull LinearLayout menu5, @NonNull CircularProgressView progressBar,
      @NonNull RemovableView rlAd, @NonNull RemovableView rlAd2, @NonNull RemovableView rlAd3,
      @NonNull RelativeLayout rlRedbag, @NonNull TextView tvCircleNum, @NonNull TextView tvFifth,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull RemovableView tvGo,
      @NonNull TextView tvSecond, @NonNull TextView tvShowNumber, @NonNull TextView tvTestClose,
      @NonNull TextView tvThird, @NonNull ImageView viewInvite, @NonNull ImageView viewLuckyBag,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flContainer = flContainer;
    this.fudai = fudai;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.imgGo = imgGo;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.progressBar = progressBar;
    this.rlAd = rlAd;
    this.rlAd2 = rlAd2;
    this.rlAd3 = rlAd3;
    this.rlRedbag = rlRedbag;
    this.tvCircleNum = tvCircleNum;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvGo = tvGo;
    this.tvSecond = tvSecond;
    this.tvShowNumber = tvShowNumber;
    this.tvTestClose = tvTestClose;
    this.tvThird = tvThird;
    this.viewInvite = viewInvite;
    this.viewLuckyBag = viewLuckyBag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes have no parent to build
    // LayoutParams from and are not applied until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
    // layout's own root rather than the parent; the parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so that bind below always receives the layout
      // root, not the parent it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error message can name it.
    int id;
    // Each lookup breaks out of this block on a null result, skipping the constructor call and
    // falling through to the throw below; only a full set of non-null views reaches the return.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is not found there.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Order matters only for the error: if bottomLayout is found but fl_container is not, id now
      // holds R.id.fl_container when the break happens, so the message names that id and nothing
      // after it is checked.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fudai;
      ImageView fudai = ViewBindings.findChildViewById(rootView, id);
      if (fudai == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.menu1;
      LinearLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      LinearLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      LinearLayout menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      LinearLayout menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu5;
      LinearLayout menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RemovableView rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_2;
      RemovableView rlAd2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAd2 == null) {
        break missingId;
      }

      id = R.id.rl_ad_3;
      RemovableView rlAd3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAd3 == null) {
        break missingId;
      }

      id = R.id.rl_redbag;
      RelativeLayout rlRedbag = ViewBindings.findChildViewById(rootView, id);
      if (rlRedbag == null) {
        break missingId;
      }

      id = R.id.tv_circle_num;
      TextView tvCircleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleNum == null) {
        break missingId;
      }

      id = R.id.tv_fifth;
      TextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_go;
      RemovableView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_show_number;
      TextView tvShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNumber == null) {
        break missingId;
      }

      id = R.id.tv_test_close;
      TextView tvTestClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTestClose == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.viewInvite;
      ImageView viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.viewLuckyBag;
      ImageView viewLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckyBag == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast of rootView is unchecked until
      // this point.
      return new ActivityMainBinding((FrameLayout) rootView, bottomLayout, flContainer, fudai,
          icon1, icon2, icon3, icon4, icon5, imgGo, menu1, menu2, menu3, menu4, menu5, progressBar,
          rlAd, rlAd2, rlAd3, rlRedbag, tvCircleNum, tvFifth, tvFirst, tvFourth, tvGo, tvSecond,
          tvShowNumber, tvTestClose, tvThird, viewInvite, viewLuckyBag, viewPager);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which
    // makes the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
