/*
 * Holds typed references to the views of the activity_spdptpactivity layout: the same set of
 * fields as the single-motor screen, plus three check boxes. An inflate overload builds the tree
 * and hands its root to bind, or a caller can pass an already inflated tree to bind directly. bind
 * searches for each required child by id in a fixed order, stops at the first absent one and
 * throws an exception naming it, so a returned binding never has an empty field. The root has to
 * be a ConstraintLayout, and getRoot and cnLayout return that same object.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Fields are final and set once by the private constructor, which only bind reaches, so a binding
 * never changes after it is built.
 */
public final class ActivitySpdptpactivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also assigns this same object to cnLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under R.id.bottombar, so the bottom bar's children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * One of the three check boxes, checkDp, checkSp and checkTp; bind requires all three, so a
   * layout that drops any one of them cannot be bound.
   */
  @NonNull
  public final CheckBox checkDp;

  @NonNull
  public final CheckBox checkSp;

  @NonNull
  public final CheckBox checkTp;

  /**
   * Not found by id: it is the root view cast to ConstraintLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Stored as a TextView, not an EditText, because bind assigns it with that type.
   */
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
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * A button, not a TextView, despite sharing the tv prefix with the text fields around it.
   */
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
   * Private, so every instance has passed bind's null checks; the body only copies the arguments
   * into the matching fields.
   */
  private ActivitySpdptpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull CheckBox checkDp,
      @NonNull CheckBox checkSp, @NonNull CheckBox checkTp, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType,
      @NonNull EditText etSingleDigit, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llGameType, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint,
      @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.checkDp = checkDp;
    this.checkSp = checkSp;
    this.checkTp = checkTp;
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
    this.textView = textView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvEnterPoint = tvEnterPoint;
    this.tvGameType = tvGameType;
    this.tvSingleDigit = tvSingleDigit;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of the interface's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ActivitySpdptpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpdptpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_spdptpactivity, parent, false);
    // If attachToParent is true with a null parent, this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the attach, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * The labeled block exits on the first failed lookup with id still holding that view's id.
   * Example: if bottombar and check_dp are found but check_sp is not, the break leaves id as
   * R.id.check_sp, the message names check_sp, and check_tp is never searched.
   */
  @NonNull
  public static ActivitySpdptpactivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Wraps the bottom bar right after finding it, before any check box is searched for.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // The check boxes are looked up before the root is cast, so a tree that lacks one of them is
      // reported as a missing view even if its root is not a ConstraintLayout.
      id = R.id.check_dp;
      CheckBox checkDp = ViewBindings.findChildViewById(rootView, id);
      if (checkDp == null) {
        break missingId;
      }

      id = R.id.check_sp;
      CheckBox checkSp = ViewBindings.findChildViewById(rootView, id);
      if (checkSp == null) {
        break missingId;
      }

      id = R.id.check_tp;
      CheckBox checkTp = ViewBindings.findChildViewById(rootView, id);
      if (checkTp == null) {
        break missingId;
      }

      // If the root is of another type, this throws ClassCastException, but only once the bottom
      // bar and all three check boxes have been found.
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

      // Runs only after every lookup succeeded; rootView is cast again here, so it is the same
      // reference as cnLayout.
      return new ActivitySpdptpactivityBinding((ConstraintLayout) rootView, binding_bottombar,
          checkDp, checkSp, checkTp, cnLayout, etEnterPoint, etSelectGameType, etSingleDigit,
          ivBack, ivDelete, llGameType, recyclerview, rlBottom, rlPrice, scrollView2, textView,
          textView6, textView7, textView8, toolbar, tvAdd, tvBalance, tvEnterPoint, tvGameType,
          tvSingleDigit);
    }
    // Turns the failing id into a readable name such as "com.obvavik:id/check_tp" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view ends in this NullPointerException, whatever view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
