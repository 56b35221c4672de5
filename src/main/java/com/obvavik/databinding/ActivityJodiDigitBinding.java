/*
 * Holds typed references to the views of the activity_jodi_digit layout that appear as fields, so
 * callers do not have to repeat lookups by ID. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and calls the private constructor
 * only after all of them are found, so a returned binding never has a null field. If any lookup
 * fails, bind throws a NullPointerException naming that ID. The bottombar view is wrapped in its
 * own BottomBarGameBinding, so its inner views are reached through that nested object.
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

public final class ActivityJodiDigitBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast, so the layout's root must be a ConstraintLayout; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with ID bottombar rather than a plain view, so its
   * children are reached through this object.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Declared as TextView despite its prefix, so only TextView members are reachable through this
   * field.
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

  /**
   * Typed as RelativeLayout; bind's assignment casts to that type and fails if the layout uses a
   * different class for this ID.
   */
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
   * Typed as AppCompatButton, so the view under tv_add must be that class or a subclass, or bind
   * fails on the cast.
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
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ActivityJodiDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull EditText etEnterPoint,
      @NonNull TextView etSelectGameType, @NonNull EditText etSingleDigit,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout llGameType,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout scrollView2,
      @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvAdd,
      @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityJodiDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJodiDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still lets the inflater
    // give the root fitting layout params, and the inflater returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_jodi_digit, parent, false);
    // Precondition: attachToParent true needs a non-null parent; with null, parent.addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a lookup fails the root has already been added to
    // parent when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static ActivityJodiDigitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten just before each lookup, so after a break it holds exactly the ID that
    // failed. Views found before that point are simply dropped.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The view is found as a plain View and then bound as a whole subtree, so this class never
      // looks up the bottombar's inner views itself.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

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

      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // iv_back and tv_add are missing, only iv_back is reported, because its lookup comes first.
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

      // The cast comes after all lookups. A layout whose children are all present but whose root
      // is not a ConstraintLayout fails here with a ClassCastException, not the missing-view
      // error.
      return new ActivityJodiDigitBinding((ConstraintLayout) rootView, binding_bottombar,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, llGameType, recyclerview,
          rlBottom, rlPrice, scrollView2, textView, textView6, textView7, textView8, toolbar, tvAdd,
          tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Turns the numeric ID into its full name, of the form package:id/entry. For example, a failed
    // et_single_digit lookup yields a name ending in id/et_single_digit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
