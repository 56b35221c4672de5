/*
 * Binds the views of the single-digit screen to typed fields through the same inflate to bind to
 * constructor path, with two differences from a flat layout. The bottombar entry is a found view
 * wrapped in a nested BottomBarGameBinding, so its own children can be reached through that
 * object. cnLayout is not looked up at all: it is the root view itself, cast to ConstraintLayout.
 * bind checks each remaining ID in order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ActivitySingleDigitBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object as cnLayout, because bind passes the one cast root
   * for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a binding object rather than a View. Reach the included views
   * through it, and its root view through its own getRoot.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Refers to the root itself and not to a child, so changes made through cnLayout also affect
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final EditText etSingleDigit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout scrollView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivitySingleDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType,
      @NonNull EditText etSingleDigit, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llGameType, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvAdd,
      @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.cnLayout = cnLayout;
    this.etEnterPoint = etEnterPoint;
    this.etSelectGameType = etSelectGameType;
    this.etSingleDigit = etSingleDigit;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llGameType = llGameType;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scrollView2 = scrollView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvEnterPoint = tvEnterPoint;
    this.tvGameType = tvGameType;
    this.tvSingleDigit = tvSingleDigit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the form an activity uses before
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivitySingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_single_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and binds in one pass, so callers get either a fully populated binding or an
   * exception, never a partially filled one.
   */
  @NonNull
  public static ActivitySingleDigitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottombar lookup comes first. If it is absent, the error names bottombar before any
      // other ID is checked.
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The found view is handed to BottomBarGameBinding.bind, and the nested binding is stored in
      // place of the raw view.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // No lookup or null check is needed here, since rootView is non-null. A root of any other
      // type throws ClassCastException at this line, after bottombar has been bound.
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

      id = R.id.et_single_digit;
      EditText etSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (etSingleDigit == null) {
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

      id = R.id.ll_game_type;
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 20 searched IDs are found. rootView is passed as both the root and
      // cnLayout.
      return new ActivitySingleDigitBinding((ConstraintLayout) rootView, binding_bottombar, cnLayout,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, llGameType, recyclerview,
          rlBottom, rlPrice, scrollView2, textView6, textView7, textView8, toolbar, tvAdd, tvBalance,
          tvEnterPoint, tvGameType, tvSingleDigit, tvTitle);
    }
    // The message names whichever ID broke the block. For example, if rl_price were missing, it
    // would end with com.obvavik:id/rl_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
