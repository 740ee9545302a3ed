/*
 * Holds typed references to the views of the activity_new_fu_li_layout2 layout, so callers can
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods or hand an already-inflated root to bind. Both paths end in bind,
 * which looks up every required child by id and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that view and throws, so a returned binding has every field
 * set to a non-null view. Instances hold no state beyond these final references, and getRoot
 * returns the root the binding was built from.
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
 * Implementing ViewBinding lets code that accepts any binding call getRoot. Every field is final
 * and set once in the constructor, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class ActivityNewFuLiLayout2Binding implements ViewBinding {
  /**
   * The layout's root as given to bind. It is private and exposed only through getRoot, whose
   * return type is ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout with id constraint, separate from rootView. bind searches only below the
   * root, so this is always a descendant and never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final RelativeLayout rlBack;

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

  /**
   * Declared as LinearLayout even though its name starts with rl. This type, the constructor
   * parameter and the local in bind must agree with the element in the layout, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRewordCoin1;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tv1, tv11, tv2 and tv22 map to the ids tv_1, tv_1_1, tv_2 and tv_2_2. The field names drop the
   * underscores, so tv11 stands for tv_1_1, not tv_11.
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
   * A RelativeLayout despite the tv prefix, so TextView methods such as setText are not available
   * on it without a change of type; listeners and visibility work as on any View.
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
   * vFirst through vThirdPoint are typed as plain View, so bind accepts any element type for these
   * ids, and callers get only View methods unless they cast.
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
   * Parameters are positional and must stay in the same order as the arguments in bind. Many share
   * the TextView type, so swapping two would still compile but would wire fields to the wrong
   * views.
   */
  private ActivityNewFuLiLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout flContainer,
      @NonNull ImageView imgNew, @NonNull LinearLayout llDaily, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlGold1, @NonNull RelativeLayout rlGoldFirst,
      @NonNull RelativeLayout rlGoldSecond, @NonNull RelativeLayout rlGoldThird,
      @NonNull RelativeLayout rlOldSign, @NonNull RelativeLayout rlProgressFirst,
      @NonNull RelativeLayout rlProgressSecond, @NonNull RelativeLayout rlProgressThird,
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
    // Plain assignments with no checks. The values are non-null only because bind returns before
    // reaching this constructor whenever a lookup fails.
    this.rootView = rootView;
    this.constraint = constraint;
    this.flContainer = flContainer;
    this.imgNew = imgNew;
    this.llDaily = llDaily;
    this.rlBack = rlBack;
    this.rlGold1 = rlGold1;
    this.rlGoldFirst = rlGoldFirst;
    this.rlGoldSecond = rlGoldSecond;
    this.rlGoldThird = rlGoldThird;
    this.rlOldSign = rlOldSign;
    this.rlProgressFirst = rlProgressFirst;
    this.rlProgressSecond = rlProgressSecond;
    this.rlProgressThird = rlProgressThird;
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
    // Returns the same view object that was passed to bind, so an activity can hand it to
    // setContentView and the fields then refer to views inside the visible tree.
    return rootView;
  }

  @NonNull
  public static ActivityNewFuLiLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root element are not applied. This form suits setContentView, where the
    // window supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFuLiLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the new root, and bind would then search and cast the wrong view. When a parent is given, it
    // only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_new_fu_li_layout2, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end here, so the lookup order and the exception thrown by bind apply to
    // freshly inflated views as well.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and builds the binding. rootView
   * must itself be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException after all lookups succeed. Works on any view inflated from this layout, not
   * only views from inflate.
   */
  @NonNull
  public static ActivityNewFuLiLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return, and control lands
    // at the exception code with id still holding the failing id. Example: if tv_gold is missing,
    // the lookups from constraint through tv_go_tx succeed, id is set to R.id.tv_gold, the lookup
    // returns null, and the break jumps to the throw.
    missingId: {
      id = R.id.constraint;
      // findChildViewById is generic, so assigning its result to a ConstraintLayout local adds a
      // runtime cast. A view with this id but another type throws ClassCastException instead of
      // taking the missing-view path. The call also returns null when rootView is not a ViewGroup,
      // in which case constraint is reported missing.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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
      // The lookups search the whole subtree below rootView, not just its direct children, so
      // views nested inside this scroll view are found by the same calls.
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
      // The local type must match the field type. For tv_go_tx that is RelativeLayout, so the
      // element in the layout has to be a RelativeLayout or a subclass of it.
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

      // Ids mix camelCase and snake_case, as with tvTimeFirst next to tv_total_gold_chou. The R.id
      // names must match the layout exactly, and renaming an id there without changing the
      // reference here breaks compilation.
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

      id = R.id.vFirst;
      // Typed as View, so only a missing id can fail this lookup; no element type is rejected by
      // the cast.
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

      // Last check in the order. Only when it passes does control reach the return, so a binding
      // is never built with a null field.
      id = R.id.vThirdPoint;
      View vThirdPoint = ViewBindings.findChildViewById(rootView, id);
      if (vThirdPoint == null) {
        break missingId;
      }

      // The cast applies to the root itself. A layout whose root element is not a ConstraintLayout
      // fails here even though every child was found.
      return new ActivityNewFuLiLayout2Binding((ConstraintLayout) rootView, constraint, flContainer,
          imgNew, llDaily, rlBack, rlGold1, rlGoldFirst, rlGoldSecond, rlGoldThird, rlOldSign,
          rlProgressFirst, rlProgressSecond, rlProgressThird, rlRewordCoin1, rlTest, scrollView,
          tv1, tv11, tv2, tv22, tvChouInner, tvEat, tvEatBrief, tvEatGo, tvGoLqChou, tvGoLqSleep,
          tvGoTx, tvGold, tvGold1, tvGold2, tvGold3, tvMoney, tvNewPeople, tvRain, tvRainBrief,
          tvRainGo, tvSeeBrief, tvSeeGo, tvSeeT, tvShare, tvShareBrief, tvShareGo, tvSignBrief,
          tvSignGo, tvSignT, tvTimeFirst, tvTimeSecond, tvTimeThird, tvTotalGoldChou,
          tvTotalGoldSleep, tvTotalMoneyChou, tvTotalMoneySleep, vFirst, vFirstPoint, vSecond,
          vSecondPoint, vThird, vThirdPoint);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. Later
    // views are not checked, so fixing one missing id can reveal the next. getResourceName returns
    // the package:type/entry form, for example com.ralvovo.hdwjc:id/tv_gold.
    String missingId = rootView.getResources().getResourceName(id);
    // With the tv_gold example above, the message reads Missing required view with ID:
    // com.ralvovo.hdwjc:id/tv_gold, naming the id to look for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
