/*
 * Gives typed access to the views of the activity_half_sangamb_digit layout, whose root is a
 * ConstraintLayout. Its field set mirrors the half-sangam digit binding, except that the open side
 * is a plain digit EditText and the close side is an AutoCompleteTextView. Both inflate overloads
 * finish in bind, which checks every required ID in a fixed order before building the object. So
 * an instance exists only when all views were found, and otherwise a NullPointerException names
 * the first missing ID.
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

public final class ActivityHalfSangambDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarGameBinding bottombar;

  @NonNull
  public final AutoCompleteTextView etClosePanna;

  @NonNull
  public final EditText etEnterPoint;

  @NonNull
  public final EditText etOpenDigit;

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

  private ActivityHalfSangambDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull AutoCompleteTextView etClosePanna,
      @NonNull EditText etEnterPoint, @NonNull EditText etOpenDigit, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint,
      @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
    // Stores each lookup result once; the final fields cannot later be pointed at a different
    // tree.
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.etClosePanna = etClosePanna;
    this.etEnterPoint = etEnterPoint;
    this.etOpenDigit = etOpenDigit;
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
  public static ActivityHalfSangambDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfSangambDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, which lets the parent shape the
    // root's layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.activity_half_sangamb_digit, parent, false);
    if (attachToParent) {
      // Manual attach; reaching it with a null parent fails, so pass a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // Binding errors therefore surface from inflate as well as from direct bind calls.
    return bind(root);
  }

  @NonNull
  public static ActivityHalfSangambDigitBinding bind(@NonNull View rootView) {
    // Written just before every lookup, so at the error code it holds the ID of the view whose
    // search returned null.
    int id;
    // Any failed check breaks out of this labeled block straight to the error code, skipping the
    // constructor call.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The bottom bar's own binding is created right after its container is found and before the
      // other IDs are checked.
      BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);
      id = R.id.et_close_panna;
      // The search covers views below rootView and gives null for an unknown ID; a view of the
      // wrong class fails at this typed assignment instead.
      AutoCompleteTextView etClosePanna = ViewBindings.findChildViewById(rootView, id);
      if (etClosePanna == null) {
        break missingId;
      }
      id = R.id.et_enter_point;
      EditText etEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPoint == null) {
        break missingId;
      }
      id = R.id.et_open_digit;
      EditText etOpenDigit = ViewBindings.findChildViewById(rootView, id);
      if (etOpenDigit == null) {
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

      // Runs only when no check broke out; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityHalfSangambDigitBinding((ConstraintLayout) rootView, bottombarBinding,
          etClosePanna, etEnterPoint, etOpenDigit, ivBack, ivDelete, recyclerview, rlBottom,
          rlPrice, scrollView2, textView, textView7, textView8, textView9, toolbar, tvAdd,
          tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // getResourceName maps the int ID to a name, so the message reads like "Missing required view
    // with ID: " plus a name ending in id/et_open_digit.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so the exception never lists more than one absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
