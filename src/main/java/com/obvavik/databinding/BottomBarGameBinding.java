/*
 * Binds the bottom_bar_game layout, whose ConstraintLayout root is also exposed as the field
 * constraintLayout, together with a divider, two text views, a submit button and two total text
 * views. inflate builds the tree and passes it to bind. bind casts the root, looks up six children
 * in field order, and either returns a full binding or throws with the first missing ID. Every
 * field is final and non-null once an instance exists.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class BottomBarGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatButton tvSubmit;

  @NonNull
  public final TextView tvTotalBid;

  @NonNull
  public final TextView tvTotalPoint;

  private BottomBarGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull AppCompatButton tvSubmit,
      @NonNull TextView tvTotalBid, @NonNull TextView tvTotalPoint) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.tvSubmit = tvSubmit;
    this.tvTotalBid = tvTotalBid;
    this.tvTotalPoint = tvTotalPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the constraintLayout field, because bind passes the root view in
    // both positions.
    return rootView;
  }

  @NonNull
  public static BottomBarGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. attachToParent true with a null
    // parent therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.bottom_bar_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // constraintLayout is the root itself, not a child lookup. This cast comes before id is
      // assigned, so a root of another type throws ClassCastException rather than the missing-view
      // message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Declared as a plain View, so any widget class with this ID passes. Only its presence is
      // checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Declared as AppCompatButton, so the view with ID tv_submit must be of that class or a
      // subclass, or this assignment throws ClassCastException.
      AppCompatButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_bid;
      TextView tvTotalBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBid == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      // This is the last of six lookups that can break, so the name in the exception is always one
      // of the six IDs assigned above.
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayout, so both fields hold the
      // same ConstraintLayout.
      return new BottomBarGameBinding((ConstraintLayout) rootView, constraintLayout, divider,
          textView2, textView5, tvSubmit, tvTotalBid, tvTotalPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
