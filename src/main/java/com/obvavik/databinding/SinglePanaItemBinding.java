/*
 * Binds the single_pana_item layout, a ConstraintLayout row with a delete icon, a MaterialDivider
 * and three TextViews. inflate creates the tree and hands its root to bind. bind resolves four
 * children by id and reuses the root as the main field. Creation is all-or-nothing: a missing
 * child throws before the constructor runs, naming the first missing id.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.obvavik.R;

public final class SinglePanaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final TextView tvEnterPoint;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSingleDigit;

  /**
   * main and rootView receive the same ConstraintLayout, so either reference can be used for the
   * row's top view.
   */
  private SinglePanaItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider materialDivider,
      @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.main = main;
    this.materialDivider = materialDivider;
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
  public static SinglePanaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePanaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params means attaching stays off unless attachToParent asks for
    // addView below.
    View root = inflater.inflate(R.layout.single_pana_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePanaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks: iv_delete, material_divider, tv_enter_point, tv_game_type, tv_single_digit.
    // If only tv_game_type is missing, the two earlier assignments are overwritten and the message
    // names tv_game_type.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root carries the main role itself, so no lookup or null check is needed and id is left
      // unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.material_divider;
      // The divider comes from the Material Components library, whose MaterialDivider class is
      // imported above; the lookup result is typed to it directly.
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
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

      // Both the first and third arguments are the cast root, so a non-ConstraintLayout root fails
      // with ClassCastException here.
      return new SinglePanaItemBinding((ConstraintLayout) rootView, ivDelete, main, materialDivider,
          tvEnterPoint, tvGameType, tvSingleDigit);
    }
    // Converts the id captured at the break into a name such as the package-qualified id entry,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
