/*
 * Binds the activity_full_sangam layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by id, turns the bottombar
 * child into a nested BottomBarGameBinding, and hands all of them to the private constructor.
 * Lookups run in a fixed order, and the first absent id aborts binding with a NullPointerException
 * naming it. The root is cast to ConstraintLayout when the binding is built, so the layout root
 * must be of that type.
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

public final class ActivityFullSangamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BottomBarGameBinding.bind from the view with id bottombar, giving access to that
   * section's children through its own fields.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Held as AutoCompleteTextView, unlike the plain EditText used for points, so that class's
   * suggestion-list methods such as setAdapter are available without a cast; etOpenPanna is typed
   * the same way.
   */
  @NonNull
  public final AutoCompleteTextView etClosePanna;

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

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityFullSangamBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull AutoCompleteTextView etClosePanna,
      @NonNull EditText etEnterPoint, @NonNull AutoCompleteTextView etOpenPanna,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint,
      @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.etClosePanna = etClosePanna;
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
  public static ActivityFullSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than parent, which bind
    // needs; parent only supplies layout params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_full_sangam, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in declaration order and builds the binding only if
   * all of them are found.
   */
  @NonNull
  public static ActivityFullSangamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this labeled block, skipping the return and landing at the throw. Because
    // id is reassigned before each lookup, it names the view that was absent. For example, if only
    // textView9 is missing, every check through textView8 passes and id is R.id.textView9 at the
    // throw.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Done right after the bottombar check, before et_close_panna is looked up.
      BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);

      id = R.id.et_close_panna;
      // Null when no view with this id exists under rootView; the generic return type lets it be
      // stored as AutoCompleteTextView directly.
      AutoCompleteTextView etClosePanna = ViewBindings.findChildViewById(rootView, id);
      if (etClosePanna == null) {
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

      // The cast to ConstraintLayout happens only here, after all lookups succeed, so a root of
      // another type passes every check and then fails with ClassCastException at this point.
      return new ActivityFullSangamBinding((ConstraintLayout) rootView, bottombarBinding,
          etClosePanna, etEnterPoint, etOpenPanna, ivBack, ivDelete, recyclerview, rlBottom, rlPrice,
          scrollView2, textView, textView7, textView8, textView9, toolbar, tvAdd, tvBalance,
          tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Turns the numeric id into a readable resource name for the message, for example
    // com.obvavik:id/et_open_panna.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, since every public field is marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
