/*
 * Binds the activity_digit_based_jodi layout: twenty views found by id, plus a nested binding for
 * the bottom bar, all kept in final fields. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a tree that already exists. bind works
 * top to bottom and stops at the first view it cannot find, throwing with that view's resource
 * name. The root is both getRoot's result and the cnLayout field, so both refer to one
 * ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityDigitBasedJodiBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout; cnLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate binding over the bottom bar's own views, built from the view found under
   * R.id.bottombar.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Not looked up by id: bind assigns the root itself here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  @NonNull
  public final EditText etSingleDigit2;

  @NonNull
  public final EditText etSingleDigit4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout scrollView2;

  @NonNull
  public final TextView textView;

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

  private ActivityDigitBasedJodiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull EditText etSingleDigit2,
      @NonNull EditText etSingleDigit4, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull TextView leftTv, @NonNull RecyclerView recyclerview, @NonNull TextView rightTv,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvAdd,
      @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.cnLayout = cnLayout;
    this.etEnterPoint = etEnterPoint;
    this.etSingleDigit2 = etSingleDigit2;
    this.etSingleDigit4 = etSingleDigit4;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.leftTv = leftTv;
    this.recyclerview = recyclerview;
    this.rightTv = rightTv;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scrollView2 = scrollView2;
    this.textView = textView;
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
  public static ActivityDigitBasedJodiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attaching, leaving the root unparented for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitBasedJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters here, while the attach itself happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.activity_digit_based_jodi, parent, false);
    // When true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitBasedJodiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step sets id before its lookup, so breaking out leaves id naming the first absent
    // view. If et_single_digit2 is missing, for example, the three lookups before it have run, id
    // is R.id.et_single_digit2, and nothing after it is tried.
    missingId: {
      id = R.id.bottombar;
      // Found as a plain View, because only the nested binding below needs its concrete type.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from that class, not from this block, so it does
      // not set id here.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // Cast with no lookup; a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_point;
      EditText etEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPoint == null) {
        break missingId;
      }

      id = R.id.et_single_digit2;
      EditText etSingleDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etSingleDigit2 == null) {
        break missingId;
      }

      id = R.id.et_single_digit4;
      EditText etSingleDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (etSingleDigit4 == null) {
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

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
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

      // Found as a RelativeLayout, and the lookup assigns whatever view has this id to that type.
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
      // Found as an AppCompatButton, so the view with this id must be one.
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

      // Reached only after all twenty lookups and the nested bind succeed; the argument order must
      // match the constructor's parameter order.
      return new ActivityDigitBasedJodiBinding((ConstraintLayout) rootView, binding_bottombar,
          cnLayout, etEnterPoint, etSingleDigit2, etSingleDigit4, ivBack, ivDelete, leftTv,
          recyclerview, rightTv, rlBottom, rlPrice, scrollView2, textView, textView8, toolbar,
          tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // id still holds the id of the failed lookup, so getResourceName yields that view's name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
