/*
 * Holds final references to the views of the activity_deposit_fund_history layout, so callers
 * reach them without repeated id lookups. Callers either use an inflate method, which inflates the
 * layout and then calls bind, or call bind directly on a view tree that already exists. bind looks
 * up each of nine required views by id and passes them to the private constructor. The fields are
 * set once there, so one binding always describes a single inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityDepositFundHistoryBinding implements ViewBinding {
  /**
   * The top of the bound tree: bind stores the same view it was given, cast to RelativeLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final RelativeLayout llPagination;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  private ActivityDepositFundHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llPages,
      @NonNull RelativeLayout llPagination, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvError, @NonNull TextView tvNext, @NonNull TextView tvPrev) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPages = llPages;
    this.llPagination = llPagination;
    this.llToolbar = llToolbar;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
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
  public static ActivityDepositFundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositFundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so a non-null parent can supply layout
    // parameters while the add is left to the check below.
    View root = inflater.inflate(R.layout.activity_deposit_fund_history, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositFundHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id naming the first absent
    // view. For example, if iv_back is found but ll_pages is not, id holds R.id.ll_pages and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      // Reached only when all nine lookups return non-null views; the cast throws
      // ClassCastException if the given root is not a RelativeLayout.
      return new ActivityDepositFundHistoryBinding((RelativeLayout) rootView, ivBack, llPages,
          llPagination, llToolbar, recyclerview, rlToolbar, tvError, tvNext, tvPrev);
    }
    // Turns the failed id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
