/*
 * Inflates the fragment_game_rate_market layout and binds six required child views onto a
 * RelativeLayout root: two layouts, a RecyclerView and three TextViews. Inflation and binding are
 * split, so callers can either inflate a fresh tree or bind an existing one. Both paths end in
 * bind, which checks the ids in order and throws a NullPointerException naming the first one
 * missing. The fields are final, so the binding always refers to the tree it was built from.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class FragmentGameRateMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPages;

  /**
   * Held as a RelativeLayout; bind assigns the ll_pagination lookup to this type.
   */
  @NonNull
  public final RelativeLayout llPagination;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private FragmentGameRateMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPages, @NonNull RelativeLayout llPagination,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvError, @NonNull TextView tvNext,
      @NonNull TextView tvPrev) {
    this.rootView = rootView;
    this.llPages = llPages;
    this.llPagination = llPagination;
    this.recyclerview = recyclerview;
    this.tvError = tvError;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRateMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the caller places the returned root itself, for example
    // via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRateMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_rate_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRateMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order; the first null breaks out, so later ids are not looked up
      // at all.
      id = R.id.ll_pages;
      LinearLayout llPages = ViewBindings.findChildViewById(rootView, id);
      if (llPages == null) {
        break missingId;
      }

      id = R.id.ll_pagination;
      RelativeLayout llPagination = ViewBindings.findChildViewById(rootView, id);
      if (llPagination == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new FragmentGameRateMarketBinding((RelativeLayout) rootView, llPages, llPagination,
          recyclerview, tvError, tvNext, tvPrev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
