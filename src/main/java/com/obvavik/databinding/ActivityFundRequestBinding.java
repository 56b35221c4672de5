/*
 * Binds the activity_fund_request layout, whose root is a RelativeLayout, to nine typed child
 * fields. inflate builds the view tree and bind resolves each child by id in turn. The first id
 * that cannot be found stops binding with a NullPointerException naming it; otherwise the private
 * constructor stores the root and all the views.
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

public final class ActivityFundRequestBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to RelativeLayout, so a layout with another
   * root type cannot be bound here.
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

  /**
   * Called only from bind, once each of the nine lookups has returned a view.
   */
  private ActivityFundRequestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPages, @NonNull RelativeLayout llPagination,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvError, @NonNull TextView tvNext,
      @NonNull TextView tvPrev) {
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
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root that bind
    // expects; when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_fund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order they are declared and builds the binding only when all nine
   * exist.
   */
  @NonNull
  public static ActivityFundRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out to the throw, with id still set to that lookup's id. For
    // example, with no tv_next view, id is R.id.tv_next and tv_prev is never searched.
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

      // The root is cast only after all lookups pass, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityFundRequestBinding((RelativeLayout) rootView, ivBack, llPages, llPagination,
          llToolbar, recyclerview, rlToolbar, tvError, tvNext, tvPrev);
    }
    // Yields a name such as com.obvavik:id/tv_error, which the exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
