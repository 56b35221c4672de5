/*
 * Gives typed access to the activity_jeckpot_history layout: a RelativeLayout root with a back
 * image, a pagination container, two toolbar containers and a RecyclerView. inflate builds the
 * tree and passes it to bind. bind resolves the five IDs in order and builds the binding only when
 * all are found; otherwise it throws with the name of the first missing ID.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityJeckpotHistoryBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a RelativeLayout although its ID starts with ll; the lookup in bind assigns it
   * with that same type.
   */
  @NonNull
  public final RelativeLayout llPagination;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlToolbar;

  private ActivityJeckpotHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llPagination,
      @NonNull LinearLayout llToolbar, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPagination = llPagination;
    this.llToolbar = llToolbar;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJeckpotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJeckpotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent contributes only layout parameters; attaching is
    // done on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_jeckpot_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJeckpotHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup exits this labeled block early, leaving id on the failed lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Only reached after all five lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityJeckpotHistoryBinding((RelativeLayout) rootView, ivBack, llPagination,
          llToolbar, recyclerview, rlToolbar);
    }
    // Builds the exception message from the resource name, e.g. a name ending in id/ll_pagination
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
