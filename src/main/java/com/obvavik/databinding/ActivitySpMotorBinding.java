/*
 * Holds typed references to the views of the activity_sp_motor layout, so callers need no id
 * lookups of their own. Callers get an instance from an inflate overload, which builds the tree
 * and passes its root to bind, or call bind directly on a tree that is already inflated. bind
 * searches for each required child by id in a fixed order and throws on the first one absent, so
 * every returned binding has all fields set. The root must be a ConstraintLayout, because bind
 * casts it, and that one object is exposed both by getRoot and by cnLayout.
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

/**
 * Immutable once built: every field is final and is filled once by the private constructor, which
 * only bind calls.
 */
public final class ActivitySpMotorBinding implements ViewBinding {
  /**
   * Root of the tree; bind also stores this same object in cnLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.bottombar in its own binding type, so its children are reached
   * through this nested object rather than through the raw view.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  /**
   * Not looked up by id: bind casts the root itself and stores it here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Typed as TextView, not EditText, because bind assigns it with that type, so only TextView
   * methods are available on it.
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
   * A button, not a TextView, although it shares the tv prefix with the text fields that follow
   * it.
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
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor just copies them into the fields.
   */
  private ActivitySpMotorBinding(@NonNull ConstraintLayout rootView,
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
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must place the returned root in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivitySpMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so parent only supplies layout params and
    // the returned view is the layout root itself, not parent.
    View root = inflater.inflate(R.layout.activity_sp_motor, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a required view is absent the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup that fails jumps out of the labeled block with id holding that view's id. Example:
   * if bottombar and et_enter_point exist but et_select_game_type does not, id is
   * R.id.et_select_game_type at the break, the message names that view, and the later views are
   * never searched.
   */
  @NonNull
  public static ActivitySpMotorBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The bottom bar is wrapped as soon as it is found, before any other lookup runs.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      // A root of another type fails here with ClassCastException rather than the missing-view
      // exception, but only after the bottom bar lookup has succeeded.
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

      // Reached only when every lookup succeeded; the first argument is cast again, so rootView
      // and cnLayout hold the same reference.
      return new ActivitySpMotorBinding((ConstraintLayout) rootView, binding_bottombar, cnLayout,
          etEnterPoint, etSelectGameType, etSingleDigit, ivBack, ivDelete, llGameType, recyclerview,
          rlBottom, rlPrice, scrollView2, textView, textView6, textView7, textView8, toolbar,
          tvAdd, tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // The resource name gives package, type and entry, e.g. "com.obvavik:id/tv_add", which reads
    // better in a crash than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view surfaces as a NullPointerException with this message, whichever view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
