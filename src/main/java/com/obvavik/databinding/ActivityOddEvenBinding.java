/*
 * Holds typed references to every view of the odd/even entry screen. These include a nested
 * binding for the bottom bar, a points EditText, odd and even selectors, a RecyclerView and an add
 * button. The inflate overloads create the layout and pass it to bind, which searches for each
 * required child by id in a fixed order and wraps the bottom bar view in its own binding. The
 * holder is built only when every lookup succeeds. The root ConstraintLayout is held twice, once
 * as the private root returned by getRoot and once as the public cnLayout field.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityOddEvenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this is a binding, not a view; it is built from the view found under
   * the bottombar id and gives access to that bar's own children.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Same object as the root, since bind casts the root instead of searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Typed as TextView, not EditText, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEven;

  @NonNull
  public final ImageView ivOdd;

  @NonNull
  public final LinearLayout llEven;

  @NonNull
  public final LinearLayout llOdd;

  @NonNull
  public final TextView radioButtonText;

  @NonNull
  public final LinearLayout radioGroup;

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
  public final AppCompatButton tvAdd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEnterPoint;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSingleDigit;

  /**
   * Parameters follow the field order, and bind passes the views in the same order. Adding a view
   * therefore means changing the fields, this signature and the call in bind together.
   */
  private ActivityOddEvenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEven, @NonNull ImageView ivOdd,
      @NonNull LinearLayout llEven, @NonNull LinearLayout llOdd, @NonNull TextView radioButtonText,
      @NonNull LinearLayout radioGroup, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvAdd,
      @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.cnLayout = cnLayout;
    this.etEnterPoint = etEnterPoint;
    this.etSelectGameType = etSelectGameType;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEven = ivEven;
    this.ivOdd = ivOdd;
    this.llEven = llEven;
    this.llOdd = llOdd;
    this.radioButtonText = radioButtonText;
    this.radioGroup = radioGroup;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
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
  public static ActivityOddEvenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a window or
    // container itself, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOddEvenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below. When attachToParent is
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_odd_even, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOddEvenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error below.
    int id;
    // The order of checks decides the error message: bottombar is checked first, so if both it and
    // tv_add are missing, the message names bottombar.
    missingId: {
      id = R.id.bottombar;
      // Found as a plain View because only BottomBarGameBinding needs to know its concrete type.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The bar is bound before the remaining lookups run, so any failure raised while binding it
      // surfaces ahead of a view missing further down this list.
      BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);

      // No lookup and no change to id here; if the root is not a ConstraintLayout, this cast
      // throws ClassCastException before any later view is checked.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_point;
      // findChildViewById returns the match cast to the declared type, so a view with this id but
      // of another class fails with ClassCastException rather than returning null.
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

      id = R.id.iv_even;
      ImageView ivEven = ViewBindings.findChildViewById(rootView, id);
      if (ivEven == null) {
        break missingId;
      }

      id = R.id.iv_odd;
      ImageView ivOdd = ViewBindings.findChildViewById(rootView, id);
      if (ivOdd == null) {
        break missingId;
      }

      id = R.id.ll_even;
      LinearLayout llEven = ViewBindings.findChildViewById(rootView, id);
      if (llEven == null) {
        break missingId;
      }

      id = R.id.ll_odd;
      LinearLayout llOdd = ViewBindings.findChildViewById(rootView, id);
      if (llOdd == null) {
        break missingId;
      }

      id = R.id.radio_button_text;
      TextView radioButtonText = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tv_add;
      // The layout must hold an AppCompatButton, or a subclass of it, at tv_add for this
      // assignment to succeed.
      AppCompatButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      // The root was already cast to ConstraintLayout for cnLayout, so this second cast cannot
      // fail at this point.
      return new ActivityOddEvenBinding((ConstraintLayout) rootView, bottombarBinding, cnLayout,
          etEnterPoint, etSelectGameType, ivBack, ivDelete, ivEven, ivOdd, llEven, llOdd,
          radioButtonText, radioGroup, recyclerview, rlBottom, rlPrice, scrollView2, textView,
          textView6, textView8, toolbar, tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Reached only through a break, so id holds the first id in the order above whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
