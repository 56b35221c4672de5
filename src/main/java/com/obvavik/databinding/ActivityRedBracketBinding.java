/*
 * Wraps the views of the activity_red_bracket layout, including a CheckBox, two LinearLayouts and
 * a RecyclerView, in typed, non-null fields. inflate builds the layout and passes its root to
 * bind. bind resolves the required children in a fixed order, binds the bottom bar through its own
 * nested binding, and gives everything to the private constructor. The first view not found stops
 * the search, and bind throws with that view's resource name, so a returned binding never has a
 * null field. The root must be a ConstraintLayout, because bind casts it.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Holds no state beyond its final view references, all set once in the private constructor.
 */
public final class ActivityRedBracketBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; cnLayout points to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so callers can read or set its checked state directly; it is the first view bind
   * looks up.
   */
  @NonNull
  public final CheckBox bidAllCheck;

  @NonNull
  public final LinearLayout bidOnAllBracketLl;

  /**
   * A binding rather than a View: bind finds the bottom-bar child and hands it to that binding's
   * bind for the views inside.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Filled from the root itself, not from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Typed as a TextView, not an EditText, despite its prefix.
   */
  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final AutoCompleteTextView etSingleDigit;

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
   * Declared as a RelativeLayout; the view under scrollView2 must be one, or the assignment in
   * bind throws ClassCastException.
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
   * Private, so the only instances are those bind builds after its null checks.
   */
  private ActivityRedBracketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bidAllCheck, @NonNull LinearLayout bidOnAllBracketLl,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType,
      @NonNull AutoCompleteTextView etSingleDigit, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llGameType,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout scrollView2,
      @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvAdd,
      @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bidAllCheck = bidAllCheck;
    this.bidOnAllBracketLl = bidOnAllBracketLl;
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
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params by a container;
   * the caller must attach it.
   */
  @NonNull
  public static ActivityRedBracketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBracketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout's own root comes back rather than
    // the parent, while a non-null parent still supplies its layout params. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_red_bracket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBracketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order below, each setting id first; if bid_all_check and tv_add are both
    // missing, the message names bid_all_check, the first one searched, and the rest are skipped.
    missingId: {
      id = R.id.bid_all_check;
      CheckBox bidAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (bidAllCheck == null) {
        break missingId;
      }

      id = R.id.bid_on_all_bracket_ll;
      LinearLayout bidOnAllBracketLl = ViewBindings.findChildViewById(rootView, id);
      if (bidOnAllBracketLl == null) {
        break missingId;
      }

      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Inner bottom-bar views are resolved by the nested binding's own bind, not by the checks in
      // this block.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // This unchecked cast throws ClassCastException if the root is not a ConstraintLayout, after
      // the two bid views and the bottom bar have already been resolved.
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
      AutoCompleteTextView etSingleDigit = ViewBindings.findChildViewById(rootView, id);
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
      // The assignment casts to LinearLayout; a view of another type under ll_game_type throws
      // ClassCastException rather than breaking out.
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

      // Reached only when every lookup succeeded; this root cast already passed at cnLayout, so it
      // cannot fail here.
      return new ActivityRedBracketBinding((ConstraintLayout) rootView, bidAllCheck, bidOnAllBracketLl, binding_bottombar, cnLayout,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, llGameType, recyclerview, rlBottom,
          rlPrice, scrollView2, textView, textView6, textView7, textView8, toolbar,
          tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Converts the int id to its package:type/entry name so the message identifies the view,
    // ending in something like :id/ll_game_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller of bind or inflate gets this exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
