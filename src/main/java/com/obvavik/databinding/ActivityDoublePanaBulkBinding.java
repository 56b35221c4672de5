/*
 * Binds the views of the activity_double_pana_bulk layout, including ten digit buttons, to typed
 * final fields, so callers never repeat findViewById. The inflate overloads inflate the layout and
 * then call bind, and bind can also be given a root that was inflated elsewhere. bind checks each
 * required id in turn and wraps the bottom bar child in a nested binding. It passes the found
 * views to the private constructor, or throws at the first id that has no view. An object, once
 * returned, never changes and contains no null fields.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * The private constructor means every instance comes from bind, after all of its views have been
 * verified.
 */
public final class ActivityDoublePanaBulkBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same instance stored in cnLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of BottomBarGameBinding.bind applied to the child with id bottombar, not the
   * bare view. The bottom bar's own children are reached through it.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * The ten digit buttons are RelativeLayout containers, not Button widgets. Click handling is
   * attached to the layout itself.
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

  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * The field is typed as TextView, so EditText-specific methods are not available from it without
   * a cast.
   */
  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout scrollView2;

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
  public final TextView tvEnterPoint;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSingleDigit;

  /**
   * The constructor only stores references. Its long parameter list must stay in the same order as
   * the arguments in the constructor call at the end of bind, or fields of the same type would be
   * silently swapped.
   */
  private ActivityDoublePanaBulkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull RelativeLayout btnEight,
      @NonNull RelativeLayout btnFive, @NonNull RelativeLayout btnFour,
      @NonNull RelativeLayout btnNine, @NonNull RelativeLayout btnOne,
      @NonNull RelativeLayout btnSeven, @NonNull RelativeLayout btnSix,
      @NonNull RelativeLayout btnThree, @NonNull RelativeLayout btnTwo,
      @NonNull RelativeLayout btnZero, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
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
    this.ivDelete = ivDelete;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvEnterPoint = tvEnterPoint;
    this.tvGameType = tvGameType;
    this.tvSingleDigit = tvSingleDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoublePanaBulkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityDoublePanaBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent, when given, only for layout
    // params. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_double_pana_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root view is bound whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Fails with a NullPointerException whose message names the first missing view id.
   */
  @NonNull
  public static ActivityDoublePanaBulkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // This label and the String local after the block share a name without conflict, because
    // labels are a separate namespace. Every break jumps past the return to the throw.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The bottom bar is wrapped before the digit buttons are checked, so a failure inside the
      // nested bind hides any later missing id.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // The buttons are checked in alphabetical order of name, not numeric order: eight, five,
      // four, nine, one, seven, six, three, two, zero. For example, if btn_zero and btn_nine are
      // both absent, the message names btn_nine, because nine comes first alphabetically.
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

      // The root itself is the cnLayout view, so nothing is looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the digit buttons have already been
      // found.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      // Lookups continue in alphabetical order of id name, so the first absent name in that order
      // is the one reported.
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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
      RelativeLayout scrollView2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_enter_point;
      TextView tvEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPoint == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_single_digit;
      TextView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigit == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the very object already passed as
      // cnLayout.
      return new ActivityDoublePanaBulkBinding((ConstraintLayout) rootView, binding_bottombar,
          btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero,
          cnLayout, etEnterPoint, etSelectGameType, ivBack, ivDelete, recyclerview, rlBottom,
          rlPrice, scrollView2, textView, textView6, textView8, toolbar, tvBalance, tvEnterPoint,
          tvGameType, tvSingleDigit);
    }
    // Reached only after a break, so id holds the id of the first missing view. getResourceName
    // gives text such as one ending in id/btn_nine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
