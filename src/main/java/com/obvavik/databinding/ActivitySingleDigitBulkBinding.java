/*
 * Holds typed references to the views of the activity_single_digit_bulk layout, so callers can
 * reach them without repeated lookups. Callers either call inflate, which builds the view tree
 * from the layout resource and passes its root to bind, or call bind on a tree they already have.
 * bind finds each required view below the root by its ID. It stops at the first absent view and
 * throws; otherwise it passes every view to the private constructor, so a returned instance has
 * every field set.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * Instances hold their views in final fields that are set once in the private constructor, and
 * only bind calls that constructor.
 */
public final class ActivitySingleDigitBulkBinding implements ViewBinding {
  /**
   * This is the same object as cnLayout, because bind casts the root to ConstraintLayout for both;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with ID bottombar rather than the raw view, so
   * callers reach that included layout's children through the nested binding's fields.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * btnZero through btnNine are ten RelativeLayout fields, matched by name to the tvZeroPoint
   * through tvNinePoint TextViews further down; bind fails if any of these twenty views is absent.
   */
  @NonNull
  public final RelativeLayout btnEight;

  @NonNull
  public final RelativeLayout btnFive;

  @NonNull
  public final RelativeLayout btnFour;

  @NonNull
  public final RelativeLayout btnNine;

  @NonNull
  public final RelativeLayout btnOne;

  @NonNull
  public final RelativeLayout btnSeven;

  @NonNull
  public final RelativeLayout btnSix;

  @NonNull
  public final RelativeLayout btnThree;

  @NonNull
  public final RelativeLayout btnTwo;

  @NonNull
  public final RelativeLayout btnZero;

  /**
   * bind does not look this up by ID; it assigns the root view itself, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEightPoint;

  @NonNull
  public final TextView tvFivePoint;

  @NonNull
  public final TextView tvFourPoint;

  @NonNull
  public final TextView tvNinePoint;

  @NonNull
  public final TextView tvOnePoint;

  @NonNull
  public final TextView tvSevenPoint;

  @NonNull
  public final TextView tvSixPoint;

  @NonNull
  public final TextView tvThreePoint;

  @NonNull
  public final TextView tvTwoPoint;

  @NonNull
  public final TextView tvZeroPoint;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. Many
   * arguments share a type, such as the many TextViews, so arguments passed in the wrong order
   * would still compile and silently bind the wrong views.
   */
  private ActivitySingleDigitBulkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull RelativeLayout btnEight,
      @NonNull RelativeLayout btnFive, @NonNull RelativeLayout btnFour,
      @NonNull RelativeLayout btnNine, @NonNull RelativeLayout btnOne,
      @NonNull RelativeLayout btnSeven, @NonNull RelativeLayout btnSix,
      @NonNull RelativeLayout btnThree, @NonNull RelativeLayout btnTwo,
      @NonNull RelativeLayout btnZero, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull ScrollView scrollView2, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvEightPoint, @NonNull TextView tvFivePoint, @NonNull TextView tvFourPoint,
      @NonNull TextView tvNinePoint, @NonNull TextView tvOnePoint, @NonNull TextView tvSevenPoint,
      @NonNull TextView tvSixPoint, @NonNull TextView tvThreePoint, @NonNull TextView tvTwoPoint,
      @NonNull TextView tvZeroPoint) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.cnLayout = cnLayout;
    this.etEnterPoint = etEnterPoint;
    this.etSelectGameType = etSelectGameType;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvEightPoint = tvEightPoint;
    this.tvFivePoint = tvFivePoint;
    this.tvFourPoint = tvFourPoint;
    this.tvNinePoint = tvNinePoint;
    this.tvOnePoint = tvOnePoint;
    this.tvSevenPoint = tvSevenPoint;
    this.tvSixPoint = tvSixPoint;
    this.tvThreePoint = tvThreePoint;
    this.tvTwoPoint = tvTwoPoint;
    this.tvZeroPoint = tvZeroPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDigitBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always false here; when attachToParent is true, the root is added afterwards
    // by addView. A true flag with a null parent ends in a NullPointerException at addView, so
    // callers must pass a parent whenever they ask to attach.
    View root = inflater.inflate(R.layout.activity_single_digit_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDigitBulkBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and control leaves the labeled
    // block, it still holds the ID that was not found, for the error message.
    int id;
    // Any break missingId skips the rest of the block, including the constructor call, and falls
    // through to the throw below; only the first absent view in this order is reported, even if
    // several are missing.
    missingId: {
      id = R.id.bottombar;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups,
      // and is discarded if a later view turns out to be missing.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      id = R.id.btn_eight;
      RelativeLayout btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_five;
      RelativeLayout btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      RelativeLayout btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      RelativeLayout btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      RelativeLayout btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      RelativeLayout btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      RelativeLayout btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      RelativeLayout btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      RelativeLayout btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      RelativeLayout btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // The root is cast instead of searched for. If the inflated root is not a ConstraintLayout,
      // this throws ClassCastException rather than the missing-view error, and only after the
      // bottombar and button lookups have passed.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_point;
      EditText etEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPoint == null) {
        break missingId;
      }

      id = R.id.et_select_game_type;
      TextView etSelectGameType = ViewBindings.findChildViewById(rootView, id);
      if (etSelectGameType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // The generic lookup result is assigned straight to ScrollView, so a view of another class
      // under this ID throws ClassCastException here instead of taking the missing-view path.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_eight_point;
      TextView tvEightPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEightPoint == null) {
        break missingId;
      }

      id = R.id.tv_five_point;
      TextView tvFivePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFivePoint == null) {
        break missingId;
      }

      id = R.id.tv_four_point;
      TextView tvFourPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFourPoint == null) {
        break missingId;
      }

      id = R.id.tv_nine_point;
      TextView tvNinePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNinePoint == null) {
        break missingId;
      }

      id = R.id.tv_one_point;
      TextView tvOnePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePoint == null) {
        break missingId;
      }

      id = R.id.tv_seven_point;
      TextView tvSevenPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenPoint == null) {
        break missingId;
      }

      id = R.id.tv_six_point;
      TextView tvSixPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSixPoint == null) {
        break missingId;
      }

      id = R.id.tv_three_point;
      TextView tvThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePoint == null) {
        break missingId;
      }

      id = R.id.tv_two_point;
      TextView tvTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPoint == null) {
        break missingId;
      }

      // This is the last required lookup; passing this check means all thirty-two looked-up views
      // are present, in addition to the root.
      id = R.id.tv_zero_point;
      TextView tvZeroPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroPoint == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter; it is the same object already held
      // in cnLayout.
      return new ActivitySingleDigitBulkBinding((ConstraintLayout) rootView, binding_bottombar,
          btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero,
          cnLayout, etEnterPoint, etSelectGameType, ivBack, rlBottom, rlPrice, scrollView2, textView,
          textView6, textView8, toolbar, tvBalance, tvEightPoint, tvFivePoint, tvFourPoint,
          tvNinePoint, tvOnePoint, tvSevenPoint, tvSixPoint, tvThreePoint, tvTwoPoint, tvZeroPoint);
    }
    // getResourceName turns the stored integer into a readable resource name, for example
    // com.obvavik:id/btn_eight when that view is absent, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull return true; binding a tree
    // from a different layout fails at this point rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
