/*
 * Binds the activity_dpmotor layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required child by id, wraps the bottombar child
 * in its own BottomBarGameBinding, and passes everything to the private constructor. Callers then
 * reach views through final fields instead of repeated lookups. Lookups run in a fixed order, and
 * the first id that cannot be found aborts binding with a NullPointerException naming that id. The
 * root must be a ConstraintLayout, since bind casts it to one.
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

public final class ActivityDpmotorBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind stores this same object again in cnLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id bottombar, so that section's own children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Not a child lookup: bind casts the root itself, so this is the same object as rootView.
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
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the fields are final and never reassigned afterwards.
   */
  private ActivityDpmotorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull ConstraintLayout cnLayout,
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
   * Declared to return ConstraintLayout rather than View, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpmotorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_* attributes in the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpmotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below, so
    // bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_dpmotor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView by id. The first missing one ends the search and is
   * reported by name; finding all of them returns a fully populated binding. rootView must be the
   * layout root, not a child, because it is cast to ConstraintLayout.
   */
  @NonNull
  public static ActivityDpmotorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed check breaks out of this block, which skips the return inside it and falls
    // through to the throw, with id still holding the id that was not found. For example, if
    // bottombar and et_enter_point exist but et_select_game_type does not, id is
    // R.id.et_select_game_type when the block exits.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Binds the bottom bar's own children through its binding class; this runs right after the
      // bottombar check, before any later id is looked up.
      BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);

      // The root doubles as cnLayout, so no lookup or null check is needed; a root that is not a
      // ConstraintLayout fails here with ClassCastException before any later id is checked.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_point;
      // findChildViewById searches the subtree under rootView and returns null when the id is
      // absent; its generic return type lets the result be assigned to EditText without an
      // explicit cast.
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // and the same object goes in as cnLayout.
      return new ActivityDpmotorBinding((ConstraintLayout) rootView, bottombarBinding, cnLayout,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, llGameType, recyclerview,
          rlBottom, rlPrice, scrollView2, textView, textView6, textView7, textView8, toolbar, tvAdd,
          tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // getResourceName yields the full name in package:type/entry form, for example
    // com.obvavik:id/tv_add when tv_add was the missing view, so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing a required id fails at bind time
    // instead of later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
