/*
 * Wraps the view tree of R.layout.activity_triple_pana, rooted in a ConstraintLayout, and exposes
 * fourteen typed references. These include a nested BottomBarGameBinding for an included bottom
 * bar, EditTexts, TextViews, a button, a LinearLayout and a RecyclerView. inflate builds the tree
 * and delegates to bind, which finds the bottom bar first, wraps it, takes the root itself as
 * cnLayout, then resolves the rest by id before calling the private constructor. The first missing
 * child ends binding with an exception naming it.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityTriplePanaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the bottom bar subtree rather than a plain View, so the bottom bar's own
   * children are reached through this object.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Refers to the same object as the root returned by getRoot, because bind assigns the root
   * itself here rather than looking it up.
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
  public final LinearLayout llGameType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textView;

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
   * Takes the root, the nested bottom bar binding and thirteen views, in the order bind resolves
   * them. It stores each one unchanged.
   */
  private ActivityTriplePanaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType,
      @NonNull EditText etSingleDigit, @NonNull ImageView ivBack, @NonNull LinearLayout llGameType,
      @NonNull RecyclerView recyclerview, @NonNull TextView textView,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint,
      @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.cnLayout = cnLayout;
    this.etEnterPoint = etEnterPoint;
    this.etSelectGameType = etSelectGameType;
    this.etSingleDigit = etSingleDigit;
    this.ivBack = ivBack;
    this.llGameType = llGameType;
    this.recyclerview = recyclerview;
    this.textView = textView;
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
  public static ActivityTriplePanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTriplePanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but does not attach, and addView does
    // that when asked. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_triple_pana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTriplePanaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottombar;
      // The bottom bar is first found as a plain View and then handed to
      // BottomBarGameBinding.bind. That nested binding is built before any of the remaining
      // lookups run.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // cnLayout needs no lookup or null check because it is the root itself. The cast also means
      // a root that is not a ConstraintLayout throws ClassCastException here, right after the
      // bottom bar is found and before any other lookup.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      // The remaining twelve lookups run from et_enter_point through tv_single_digit, each
      // reassigning id first. For example, if tv_add and tv_balance are both missing, the block
      // exits at tv_add and the message names it.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // The view under tv_add is assigned as an AppCompatButton through the generic return type of
      // findChildViewById. A view of another class here would throw ClassCastException rather than
      // being reported as missing.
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

      // By this point the root has already passed the cast into cnLayout, so this second cast of
      // the same object cannot fail.
      return new ActivityTriplePanaBinding((ConstraintLayout) rootView, binding_bottombar, cnLayout,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, llGameType, recyclerview, textView,
          tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // The readable resource name of the last id tried, which is the first one not found, becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
