/*
 * Binds the activity_group_jodi layout under a LinearLayout root. It exposes a nested
 * BottomBarGameBinding for the bottombar view, along with EditTexts, TextViews, an ImageView, a
 * RecyclerView and an AppCompatButton. inflate creates the tree detached, optionally adds it to a
 * parent and delegates to bind. bind checks eleven IDs in a fixed order; the bottombar view is
 * found as a plain View and passed to BottomBarGameBinding.bind before the other lookups. The
 * first absent ID ends the search with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityGroupJodiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a View. bind builds it from the view found under R.id.bottombar.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  @NonNull
  public final EditText etEnterPoint;

  /**
   * Has an et prefix but is typed TextView, as is bind's local, so any TextView subclass in the
   * layout satisfies the cast.
   */
  @NonNull
  public final TextView etSelectGameType;

  @NonNull
  public final EditText etSingleDigit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textView;

  /**
   * Typed AppCompatButton despite the tv prefix. The layout element must be an AppCompatButton or
   * a subclass.
   */
  @NonNull
  public final AppCompatButton tvAdd;

  @NonNull
  public final TextView tvEnterPoint;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSingleDigit;

  /**
   * Parameter order matches the fields: the root, then the nested binding, then the ten views.
   */
  private ActivityGroupJodiBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull EditText etEnterPoint,
      @NonNull TextView etSelectGameType, @NonNull EditText etSingleDigit,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview, @NonNull TextView textView,
      @NonNull AppCompatButton tvAdd, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.etEnterPoint = etEnterPoint;
    this.etSelectGameType = etSelectGameType;
    this.etSingleDigit = etSingleDigit;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.textView = textView;
    this.tvAdd = tvAdd;
    this.tvEnterPoint = tvEnterPoint;
    this.tvGameType = tvGameType;
    this.tvSingleDigit = tvSingleDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupJodiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root, which bind then casts to LinearLayout.
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupJodiBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is exited early it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.bottombar;
      // Looked up as a plain View because only BottomBarGameBinding needs its concrete type.
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later ID turns
      // out to be missing. Whatever BottomBarGameBinding.bind checks happens before the other IDs
      // here are examined.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The ID is literally textView. It is required like the others, so removing it from the
      // layout makes bind throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatButton tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      // Reached only when the bottombar and all ten other views were found. The root must be a
      // LinearLayout.
      return new ActivityGroupJodiBinding((LinearLayout) rootView, binding_bottombar, etEnterPoint,
          etSelectGameType, etSingleDigit, ivBack, recyclerview, textView, tvAdd, tvEnterPoint,
          tvGameType, tvSingleDigit);
    }
    // Example: if et_single_digit is absent, bottombar and the two IDs before it resolve, id is
    // left at R.id.et_single_digit, and the message ends in id/et_single_digit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
