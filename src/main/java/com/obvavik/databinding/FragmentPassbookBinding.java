/*
 * Gives typed access to the eleven id-bearing views of R.layout.fragment_passbook, including a
 * RecyclerView and several TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind, and bind can also wrap an existing tree. bind checks each id in turn and throws a
 * NullPointerException naming the first absent one. Otherwise it casts the root to RelativeLayout
 * and builds the binding through the private constructor, which only stores the views.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class FragmentPassbookBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout because bind casts the passed view to it; returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llPages;

  /**
   * bind requires the view under R.id.ll_pagination to be a RelativeLayout; the assignment from
   * the generic lookup throws ClassCastException for any other class.
   */
  @NonNull
  public final RelativeLayout llPagination;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar rlToolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvTitle;

  private FragmentPassbookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llPages, @NonNull RelativeLayout llPagination,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar rlToolbar, @NonNull TextView tvBalance, @NonNull TextView tvError,
      @NonNull TextView tvNext, @NonNull TextView tvPrev, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.llPages = llPages;
    this.llPagination = llPagination;
    this.llToolbar = llToolbar;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
    this.tvBalance = tvBalance;
    this.tvError = tvError;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the layout params for the root. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassbookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups follow field order, so the reported id is the first missing one in that order, e.g.
    // a layout lacking both ll_pages and tv_error reports ll_pages.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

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

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      Toolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all eleven lookups succeeded.
      return new FragmentPassbookBinding((RelativeLayout) rootView, ivMenu, llPages, llPagination,
          llToolbar, recyclerview, rlToolbar, tvBalance, tvError, tvNext, tvPrev, tvTitle);
    }
    // id keeps the value from the lookup that broke out of the block, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
