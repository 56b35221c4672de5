/*
 * Binds the fragment_matka layout: a LinearLayout root holding two RecyclerViews, a
 * SwipeRefreshLayout and two TextViews. The inflate overloads inflate that layout and delegate to
 * bind, which resolves gameRateRecyclerview, recyclerview, swiperefresh, tv_blocked and tv_error
 * in that order. The binding exists only if all five are found. The first missing one ends bind
 * with a NullPointerException naming it.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class FragmentMatkaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two RecyclerView fields share one type, so they are told apart only by id:
   * gameRateRecyclerview here, recyclerview below.
   */
  @NonNull
  public final RecyclerView gameRateRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvError;

  private FragmentMatkaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameRateRecyclerview, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvBlocked,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.gameRateRecyclerview = gameRateRecyclerview;
    this.recyclerview = recyclerview;
    this.swiperefresh = swiperefresh;
    this.tvBlocked = tvBlocked;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatkaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatkaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is camel-case, unlike the snake_case ids below, and must match the layout's
      // android:id exactly.
      id = R.id.gameRateRecyclerview;
      RecyclerView gameRateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gameRateRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tv_blocked;
      TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Arguments are positional, and both RecyclerViews and both TextViews share types, so
      // swapping neighbours compiles silently.
      return new FragmentMatkaBinding((LinearLayout) rootView, gameRateRecyclerview, recyclerview,
          swiperefresh, tvBlocked, tvError);
    }
    // id still holds the failed lookup; if swiperefresh were absent, the message would name
    // id/swiperefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
