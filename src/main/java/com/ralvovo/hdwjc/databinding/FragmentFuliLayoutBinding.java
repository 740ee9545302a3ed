/*
 * Binds the views of the fragment_fuli_layout layout to typed final fields, so callers reach each
 * child without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind. Both paths end in bind, which looks
 * up every child id in a fixed order, stops at the first absent one and throws, and otherwise
 * passes all found views to the private constructor. The resulting object only holds final
 * references into that view tree and never reassigns them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

/**
 * Instances come only from bind, because the constructor is private; each holds the root plus one
 * field per required child, all found non-null before construction.
 */
public final class FragmentFuliLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout with id constraint, distinct from rootView; lookups search below the
   * root, so this is never the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Each field's declared type is the type bind assigns the lookup result to; findChildViewById
   * returns an unchecked generic, so a view of another class under this id fails with
   * ClassCastException at that assignment rather than returning null.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final RelativeLayout rlGold1;

  @NonNull
  public final RelativeLayout rlGoldFirst;

  @NonNull
  public final RelativeLayout rlGoldSecond;

  @NonNull
  public final RelativeLayout rlGoldThird;

  @NonNull
  public final RelativeLayout rlOldSign;

  @NonNull
  public final RelativeLayout rlProgressFirst;

  @NonNull
  public final RelativeLayout rlProgressSecond;

  @NonNull
  public final RelativeLayout rlProgressThird;

  @NonNull
  public final RelativeLayout rlRedRain;

  /**
   * Holds a LinearLayout, the type bind looks up rl_reword_coin1 as, so only LinearLayout members
   * are available on it.
   */
  @NonNull
  public final LinearLayout rlRewordCoin1;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Field names drop the underscores of their ids: tv11 comes from tv_1_1 and tv22 from tv_2_2,
   * which matters when searching the layout for them.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tvChouInner;

  @NonNull
  public final TextView tvEat;

  @NonNull
  public final TextView tvEatBrief;

  @NonNull
  public final TextView tvEatGo;

  @NonNull
  public final TextView tvGoLqChou;

  @NonNull
  public final TextView tvGoLqSleep;

  /**
   * Holds a RelativeLayout, not a TextView, because bind looks up tv_go_tx with that type, so text
   * methods are not available on it.
   */
  @NonNull
  public final RelativeLayout tvGoTx;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNewPeople;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainBrief;

  @NonNull
  public final TextView tvRainGo;

  @NonNull
  public final TextView tvSeeBrief;

  @NonNull
  public final TextView tvSeeGo;

  @NonNull
  public final TextView tvSeeT;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareBrief;

  @NonNull
  public final TextView tvShareGo;

  @NonNull
  public final TextView tvSignBrief;

  @NonNull
  public final TextView tvSignGo;

  @NonNull
  public final TextView tvSignT;

  @NonNull
  public final TextView tvTimeFirst;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeThird;

  @NonNull
  public final TextView tvTotalGoldChou;

  @NonNull
  public final TextView tvTotalGoldSleep;

  @NonNull
  public final TextView tvTotalMoneyChou;

  @NonNull
  public final TextView tvTotalMoneySleep;

  /**
   * Typed as plain View, so for these six ids any view class is accepted and only absence can make
   * their lookups fail.
   */
  @NonNull
  public final View vFirst;

  @NonNull
  public final View vFirstPoint;

  @NonNull
  public final View vSecond;

  @NonNull
  public final View vSecondPoint;

  @NonNull
  public final View vThird;

  @NonNull
  public final View vThirdPoint;

  /**
   * Only bind calls this, after every lookup has succeeded, so the NonNull contract on each
   * argument holds; many parameters share a type, so the argument order at the call in bind must
   * match this list exactly or views land in the wrong fields without a compile error.
   */
  private FragmentFuliLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout flContainer,
      @NonNull ImageView imgNew, @NonNull LinearLayout llDaily, @NonNull RelativeLayout rlGold1,
      @NonNull RelativeLayout rlGoldFirst, @NonNull RelativeLayout rlGoldSecond,
      @NonNull RelativeLayout rlGoldThird, @NonNull RelativeLayout rlOldSign,
      @NonNull RelativeLayout rlProgressFirst, @NonNull RelativeLayout rlProgressSecond,
      @NonNull RelativeLayout rlProgressThird, @NonNull RelativeLayout rlRedRain,
      @NonNull LinearLayout rlRewordCoin1, @NonNull RelativeLayout rlTest,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tvChouInner,
      @NonNull TextView tvEat, @NonNull TextView tvEatBrief, @NonNull TextView tvEatGo,
      @NonNull TextView tvGoLqChou, @NonNull TextView tvGoLqSleep, @NonNull RelativeLayout tvGoTx,
      @NonNull TextView tvGold, @NonNull TextView tvGold1, @NonNull TextView tvGold2,
      @NonNull TextView tvGold3, @NonNull TextView tvMoney, @NonNull TextView tvNewPeople,
      @NonNull TextView tvRain, @NonNull TextView tvRainBrief, @NonNull TextView tvRainGo,
      @NonNull TextView tvSeeBrief, @NonNull TextView tvSeeGo, @NonNull TextView tvSeeT,
      @NonNull TextView tvShare, @NonNull TextView tvShareBrief, @NonNull TextView tvShareGo,
      @NonNull TextView tvSignBrief, @NonNull TextView tvSignGo, @NonNull TextView tvSignT,
      @NonNull TextView tvTimeFirst, @NonNull TextView tvTimeSecond, @NonNull TextView tvTimeThird,
      @NonNull TextView tvTotalGoldChou, @NonNull TextView tvTotalGoldSleep,
      @NonNull TextView tvTotalMoneyChou, @NonNull TextView tvTotalMoneySleep, @NonNull View vFirst,
      @NonNull View vFirstPoint, @NonNull View vSecond, @NonNull View vSecondPoint,
      @NonNull View vThird, @NonNull View vThirdPoint) {
    // Plain assignments; no view is configured here, so construction has no effect on the tree.
    this.rootView = rootView;
    this.constraint = constraint;
    this.flContainer = flContainer;
    this.imgNew = imgNew;
    this.llDaily = llDaily;
    this.rlGold1 = rlGold1;
    this.rlGoldFirst = rlGoldFirst;
    this.rlGoldSecond = rlGoldSecond;
    this.rlGoldThird = rlGoldThird;
    this.rlOldSign = rlOldSign;
    this.rlProgressFirst = rlProgressFirst;
    this.rlProgressSecond = rlProgressSecond;
    this.rlProgressThird = rlProgressThird;
    this.rlRedRain = rlRedRain;
    this.rlRewordCoin1 = rlRewordCoin1;
    this.rlTest = rlTest;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tvChouInner = tvChouInner;
    this.tvEat = tvEat;
    this.tvEatBrief = tvEatBrief;
    this.tvEatGo = tvEatGo;
    this.tvGoLqChou = tvGoLqChou;
    this.tvGoLqSleep = tvGoLqSleep;
    this.tvGoTx = tvGoTx;
    this.tvGold = tvGold;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvMoney = tvMoney;
    this.tvNewPeople = tvNewPeople;
    this.tvRain = tvRain;
    this.tvRainBrief = tvRainBrief;
    this.tvRainGo = tvRainGo;
    this.tvSeeBrief = tvSeeBrief;
    this.tvSeeGo = tvSeeGo;
    this.tvSeeT = tvSeeT;
    this.tvShare = tvShare;
    this.tvShareBrief = tvShareBrief;
    this.tvShareGo = tvShareGo;
    this.tvSignBrief = tvSignBrief;
    this.tvSignGo = tvSignGo;
    this.tvSignT = tvSignT;
    this.tvTimeFirst = tvTimeFirst;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeThird = tvTimeThird;
    this.tvTotalGoldChou = tvTotalGoldChou;
    this.tvTotalGoldSleep = tvTotalGoldSleep;
    this.tvTotalMoneyChou = tvTotalMoneyChou;
    this.tvTotalMoneySleep = tvTotalMoneySleep;
    this.vFirst = vFirst;
    this.vFirstPoint = vFirstPoint;
    this.vSecond = vSecond;
    this.vSecondPoint = vSecondPoint;
    this.vThird = vThird;
    this.vThirdPoint = vThirdPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view passed into bind, narrowed to ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentFuliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes,
    // so the caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, since parent.addView is then called;
   * null with true throws NullPointerException after inflation.
   */
  @NonNull
  public static FragmentFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fuli_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root already sits in
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Both inflate variants end here, so lookup and the missing-view check behave exactly as for a
    // caller binding its own view.
    return bind(root);
  }

  /**
   * Only rootView's children are searched, not rootView itself; a rootView that is not a ViewGroup
   * makes the very first lookup fail, and the error names the constraint id.
   */
  @NonNull
  public static FragmentFuliLayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found breaks out and its id is reported.
    int id;
    // A failed check breaks straight out of this labeled block; the block otherwise ends in a
    // return, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the id just
      // searched; if everything up to ll_daily is found but ll_daily is not, id holds
      // R.id.ll_daily on leaving the block.
      id = R.id.constraint;
      // findChildViewById scans rootView's direct children in order and searches each subtree; if
      // several views share an id, the one under the earliest child wins.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      // Later ids are not looked up after a break, so only the first missing view in this order is
      // reported.
      if (constraint == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.rl_gold_1;
      RelativeLayout rlGold1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGold1 == null) {
        break missingId;
      }

      id = R.id.rl_gold_first;
      RelativeLayout rlGoldFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldFirst == null) {
        break missingId;
      }

      id = R.id.rl_gold_second;
      RelativeLayout rlGoldSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldSecond == null) {
        break missingId;
      }

      id = R.id.rl_gold_third;
      RelativeLayout rlGoldThird = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldThird == null) {
        break missingId;
      }

      id = R.id.rlOldSign;
      RelativeLayout rlOldSign = ViewBindings.findChildViewById(rootView, id);
      if (rlOldSign == null) {
        break missingId;
      }

      id = R.id.rlProgressFirst;
      RelativeLayout rlProgressFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressFirst == null) {
        break missingId;
      }

      id = R.id.rlProgressSecond;
      RelativeLayout rlProgressSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressSecond == null) {
        break missingId;
      }

      id = R.id.rlProgressThird;
      RelativeLayout rlProgressThird = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressThird == null) {
        break missingId;
      }

      id = R.id.rlRedRain;
      RelativeLayout rlRedRain = ViewBindings.findChildViewById(rootView, id);
      if (rlRedRain == null) {
        break missingId;
      }

      id = R.id.rl_reword_coin1;
      LinearLayout rlRewordCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRewordCoin1 == null) {
        break missingId;
      }

      id = R.id.rlTest;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_chou_inner;
      TextView tvChouInner = ViewBindings.findChildViewById(rootView, id);
      if (tvChouInner == null) {
        break missingId;
      }

      id = R.id.tv_eat;
      TextView tvEat = ViewBindings.findChildViewById(rootView, id);
      if (tvEat == null) {
        break missingId;
      }

      id = R.id.tv_eat_brief;
      TextView tvEatBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvEatBrief == null) {
        break missingId;
      }

      id = R.id.tv_eat_go;
      TextView tvEatGo = ViewBindings.findChildViewById(rootView, id);
      if (tvEatGo == null) {
        break missingId;
      }

      id = R.id.tv_go_lq_chou;
      TextView tvGoLqChou = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLqChou == null) {
        break missingId;
      }

      id = R.id.tv_go_lq_sleep;
      TextView tvGoLqSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLqSleep == null) {
        break missingId;
      }

      id = R.id.tv_go_tx;
      RelativeLayout tvGoTx = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTx == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold1;
      TextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold3;
      TextView tvGold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNewPeople;
      TextView tvNewPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPeople == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_rain_brief;
      TextView tvRainBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvRainBrief == null) {
        break missingId;
      }

      id = R.id.tv_rain_go;
      TextView tvRainGo = ViewBindings.findChildViewById(rootView, id);
      if (tvRainGo == null) {
        break missingId;
      }

      id = R.id.tv_see_brief;
      TextView tvSeeBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeBrief == null) {
        break missingId;
      }

      id = R.id.tv_see_go;
      TextView tvSeeGo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeGo == null) {
        break missingId;
      }

      id = R.id.tv_see_t;
      TextView tvSeeT = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeT == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_brief;
      TextView tvShareBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBrief == null) {
        break missingId;
      }

      id = R.id.tv_share_go;
      TextView tvShareGo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGo == null) {
        break missingId;
      }

      id = R.id.tv_sign_brief;
      TextView tvSignBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBrief == null) {
        break missingId;
      }

      id = R.id.tv_sign_go;
      TextView tvSignGo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignGo == null) {
        break missingId;
      }

      id = R.id.tv_sign_t;
      TextView tvSignT = ViewBindings.findChildViewById(rootView, id);
      if (tvSignT == null) {
        break missingId;
      }

      id = R.id.tvTimeFirst;
      TextView tvTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeThird;
      TextView tvTimeThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThird == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_chou;
      TextView tvTotalGoldChou = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldChou == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_sleep;
      TextView tvTotalGoldSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldSleep == null) {
        break missingId;
      }

      id = R.id.tv_total_money_chou;
      TextView tvTotalMoneyChou = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyChou == null) {
        break missingId;
      }

      id = R.id.tv_total_money_sleep;
      TextView tvTotalMoneySleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneySleep == null) {
        break missingId;
      }

      // From here on, lookups are typed as View, so their class can never cause a failure.
      id = R.id.vFirst;
      View vFirst = ViewBindings.findChildViewById(rootView, id);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.vFirstPoint;
      View vFirstPoint = ViewBindings.findChildViewById(rootView, id);
      if (vFirstPoint == null) {
        break missingId;
      }

      id = R.id.vSecond;
      View vSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.vSecondPoint;
      View vSecondPoint = ViewBindings.findChildViewById(rootView, id);
      if (vSecondPoint == null) {
        break missingId;
      }

      id = R.id.vThird;
      View vThird = ViewBindings.findChildViewById(rootView, id);
      if (vThird == null) {
        break missingId;
      }

      id = R.id.vThirdPoint;
      View vThirdPoint = ViewBindings.findChildViewById(rootView, id);
      if (vThirdPoint == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found, so a root of another
      // class whose children all match fails here with ClassCastException, not with the
      // missing-view error.
      return new FragmentFuliLayoutBinding((ConstraintLayout) rootView, constraint, flContainer,
          imgNew, llDaily, rlGold1, rlGoldFirst, rlGoldSecond, rlGoldThird, rlOldSign,
          rlProgressFirst, rlProgressSecond, rlProgressThird, rlRedRain, rlRewordCoin1, rlTest,
          scrollView, tv1, tv11, tv2, tv22, tvChouInner, tvEat, tvEatBrief, tvEatGo, tvGoLqChou,
          tvGoLqSleep, tvGoTx, tvGold, tvGold1, tvGold2, tvGold3, tvMoney, tvNewPeople, tvRain,
          tvRainBrief, tvRainGo, tvSeeBrief, tvSeeGo, tvSeeT, tvShare, tvShareBrief, tvShareGo,
          tvSignBrief, tvSignGo, tvSignT, tvTimeFirst, tvTimeSecond, tvTimeThird, tvTotalGoldChou,
          tvTotalGoldSleep, tvTotalMoneyChou, tvTotalMoneySleep, vFirst, vFirstPoint, vSecond,
          vSecondPoint, vThird, vThirdPoint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/ll_daily instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so any handler must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
