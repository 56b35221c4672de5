/*
 * Wraps the views of the activity_triple_pana_bulk layout in one object of typed, non-null
 * references, so activity code reads views from fields instead of looking them up by id. Either
 * inflate overload builds the view tree and hands its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed order,
 * builds the bottom bar's own nested binding, and only then calls the private constructor, which
 * just stores the references. The first missing view ends bind with a NullPointerException naming
 * its id, so no partly filled binding is ever returned.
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
 * Instances come only from bind, because the constructor is private. The fields keep pointing at
 * the views found during bind, even if the tree changes afterwards.
 */
public final class ActivityTriplePanaBulkBinding implements ViewBinding {
  /**
   * Same object as cnLayout. It stays private and is handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding built from the view with id bottombar, so the bar's inner
   * views are reached through this field's own members.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * One of ten RelativeLayouts, btnZero to btnNine, each found by its own btn_ id in bind. No
   * listener is set on any of them here.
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
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * ConstraintLayout.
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
   * Only stores its arguments, and bind passes them in this parameter order. Adding a view
   * therefore means changing the field list, this parameter list and the call in bind together.
   */
  private ActivityTriplePanaBulkBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the outermost view of the bound tree, the same object as cnLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityTriplePanaBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityTriplePanaBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent. A non-null
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_triple_pana_bulk, parent, false);
    // Attaching only after inflation keeps the returned value the layout root in both cases. bind
    // relies on that, because it casts that view to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id below with the stated
   * class. A child of the wrong class fails with ClassCastException when it is assigned.
   */
  @NonNull
  public static ActivityTriplePanaBulkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Labelled block: each break jumps straight to the error code after it, and the return inside
    // runs only when every lookup has succeeded.
    missingId: {
      id = R.id.bottombar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has this id.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so anything it throws surfaces before the
      // digit buttons are checked.
      BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);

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

      // The cast sits in the middle of the sequence. A root that is not a ConstraintLayout
      // therefore passes the bottom bar and button checks, then fails here with ClassCastException
      // instead of the missing-view error.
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

      // The root is cast again for the rootView field, so rootView and cnLayout end up holding the
      // same object.
      return new ActivityTriplePanaBulkBinding((ConstraintLayout) rootView, bottombarBinding,
          btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero,
          cnLayout, etEnterPoint, etSelectGameType, ivBack, ivDelete, recyclerview, rlBottom,
          rlPrice, scrollView2, textView, textView6, textView8, toolbar, tvBalance, tvEnterPoint,
          tvGameType, tvSingleDigit);
    }
    // id still holds the last value assigned before the break, which is the missing view. For
    // example, if btn_five and tv_balance are both absent, only btn_five is reported, because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException carrying the id's
    // full resource name (package, type and entry), not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
