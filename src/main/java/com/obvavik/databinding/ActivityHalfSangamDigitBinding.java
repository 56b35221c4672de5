/*
 * Gives typed access to the views of the activity_half_sangam_digit layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and then call bind, and bind also
 * accepts an existing view tree. bind looks up every required child by ID and calls the private
 * constructor only after all of them are found. So a returned instance never has a null field, and
 * a missing view makes bind throw instead of returning.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityHalfSangamDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarGameBinding bottombar;

  @NonNull
  public final EditText etCloseDigit;

  @NonNull
  public final EditText etEnterPoint;

  @NonNull
  public final AutoCompleteTextView etOpenPanna;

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
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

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

  private ActivityHalfSangamDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull EditText etCloseDigit,
      @NonNull EditText etEnterPoint, @NonNull AutoCompleteTextView etOpenPanna,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint,
      @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
    // The fields are final and set only here, so a binding stays tied to one inflated tree; a new
    // inflation needs a new binding.
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.etCloseDigit = etCloseDigit;
    this.etEnterPoint = etEnterPoint;
    this.etOpenPanna = etOpenPanna;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.recyclerview = recyclerview;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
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
  public static ActivityHalfSangamDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfSangamDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a given parent still supplies the root's layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_half_sangam_digit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfSangamDigitBinding bind(@NonNull View rootView) {
    // Each step writes the ID before its search, so after a break this variable still names the
    // view that was not found.
    int id;
    // A labeled block gives one exit for every failed lookup: a break skips the constructor call
    // and lands on the error code after the block.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups run.
      BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);
      id = R.id.et_close_digit;
      // findChildViewById returns null when no view below rootView has this ID. The result is cast
      // to the declared type, so a view of another class under this ID fails with a cast error,
      // not this null check.
      EditText etCloseDigit = ViewBindings.findChildViewById(rootView, id);
      if (etCloseDigit == null) {
        break missingId;
      }
      id = R.id.et_enter_point;
      EditText etEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPoint == null) {
        break missingId;
      }
      id = R.id.et_open_panna;
      AutoCompleteTextView etOpenPanna = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPanna == null) {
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
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ActivityHalfSangamDigitBinding((ConstraintLayout) rootView, bottombarBinding,
          etCloseDigit, etEnterPoint, etOpenPanna, ivBack, ivDelete, recyclerview, rlBottom,
          rlPrice, scrollView2, textView, textView7, textView8, textView9, toolbar, tvAdd,
          tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // tv_balance yields a message ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, so a second missing view shows up
    // only once the first is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
