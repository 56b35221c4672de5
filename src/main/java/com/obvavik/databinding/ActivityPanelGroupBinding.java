/*
 * Wraps the views of the activity_panel_group layout in typed, non-null fields, so callers need no
 * lookups by id. Instances come only from inflate or bind. inflate builds the view tree from the
 * layout and hands its root to bind. bind finds every required child under that root in a fixed
 * order, builds the nested bottom-bar binding, and passes them all to the private constructor. If
 * any required view is absent, bind throws instead of returning, so a returned binding never holds
 * a null field; the root must be a ConstraintLayout, since bind casts it.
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

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree that bind walked.
 */
public final class ActivityPanelGroupBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; cnLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View: bind locates the bottom-bar child and lets that binding's own
   * bind resolve the views inside it.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Not looked up by id; bind assigns the root itself here, so cnLayout and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final AutoCompleteTextView etSingleDigit;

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

  /**
   * Typed as a RelativeLayout whatever its id suggests; the view under that id must really be one,
   * or the assignment in bind fails with ClassCastException.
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
   * Typed as an AppCompatButton, not a TextView, despite its prefix.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPanelGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType,
      @NonNull AutoCompleteTextView etSingleDigit, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout scrollView2, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance, @NonNull TextView tvEnterPoint,
      @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.cnLayout = cnLayout;
    this.etEnterPoint = etEnterPoint;
    this.etSelectGameType = etSelectGameType;
    this.etSingleDigit = etSingleDigit;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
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
  public static ActivityPanelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root instead of the parent, while a non-null parent still supplies layout params for it.
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_panel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id before searching, so a failed lookup leaves its own id for the message
    // after the block. Lookups run in this fixed order, so if iv_back and tv_add are both missing,
    // only iv_back is reported and tv_add is never searched.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The bottom bar's inner views are resolved by that binding's own bind, not by the checks in
      // this block.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // The root is cast unchecked here and again in the constructor call; a root of another type
      // throws ClassCastException at this point, after the bottom bar has already been bound.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_point;
      // findChildViewById is generic, so this assignment casts the found view to EditText; a view
      // of the wrong type under this id throws ClassCastException rather than breaking out.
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

      // Reached only when every lookup returned non-null; this root cast cannot fail here, since
      // the same cast already succeeded when cnLayout was assigned.
      return new ActivityPanelGroupBinding((ConstraintLayout) rootView, binding_bottombar, cnLayout,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, recyclerview, rlBottom,
          rlPrice, scrollView2, textView, textView6, textView7, textView8, toolbar, tvAdd,
          tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers of bind or inflate never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
