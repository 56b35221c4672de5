/*
 * Gives typed, named references to the views of the activity_single_pana layout so callers avoid
 * repeated id lookups. An instance comes from inflate, which builds the view tree and passes its
 * root to bind, or from bind applied to a tree that already exists. bind checks every required id
 * in a fixed order and stops at the first one that is absent, naming it in the exception. If all
 * are present, it hands every view to the private constructor, and getRoot later returns the top
 * ConstraintLayout. The object holds only these references and no other state.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Every field is final and set once in the private constructor, so the static factories below are
 * the only way to obtain one.
 */
public final class ActivitySinglePanaBinding implements ViewBinding {
  /**
   * Same object as cnLayout, because bind casts the root it is given to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the bottombar view by BottomBarGameBinding.bind, not a plain View,
   * so the views inside that bar are reached through it.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Field types follow the layout's view classes, not the name prefixes: etSelectGameType is a
   * plain TextView and tvAdd is an AppCompatButton.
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
   * Private and free of checks; it trusts bind to have found every view first.
   */
  private ActivitySinglePanaBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySinglePanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only shapes the root's layout
   * params, and the root is then added by hand when attachToParent is true; in that case parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySinglePanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_pana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; the root must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static ActivitySinglePanaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it; id is
    // assigned before each search so that, at the jump, it still holds the id that was not found.
    missingId: {
      id = R.id.bottombar;
      // ViewBindings.findChildViewById returns null when no descendant of rootView carries this
      // id, which is the only case the null checks catch.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Reached only once the bottombar view exists; the views inside it are left to the nested
      // binding.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // cnLayout is the root itself rather than a child lookup, so it can never be reported
      // missing.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_point;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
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

      // Reached only when all 21 lookups succeed; the arguments must keep the constructor's
      // parameter order, since many share the type TextView and a swap would still compile.
      return new ActivitySinglePanaBinding((ConstraintLayout) rootView, binding_bottombar,
          cnLayout, etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, llGameType,
          recyclerview, rlBottom, rlPrice, scrollView2, textView, textView6, textView7, textView8,
          toolbar, tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Example: if et_enter_point is absent, id still equals R.id.et_enter_point, getResourceName
    // returns its full name in package:id/entry form, and the message ends with that name; lookups
    // run in order, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
