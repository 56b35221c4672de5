/*
 * Binds the activity_withdraw_history layout, exposing its LinearLayout root plus a RelativeLayout
 * and a LinearLayout child. Inflation and binding follow one path: inflate builds the tree and
 * optionally adds it to a parent, then bind looks up both children and throws if either is
 * missing.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llPagination;

  @NonNull
  public final LinearLayout llToolbar;

  private ActivityWithdrawHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llPagination, @NonNull LinearLayout llToolbar) {
    this.rootView = rootView;
    this.llPagination = llPagination;
    this.llToolbar = llToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call, so the same bind path runs whether or not the root
    // is attached. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before ll_toolbar, so when both are missing the message names ll_pagination.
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

      // The root is cast, not looked up, so the root itself must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityWithdrawHistoryBinding((LinearLayout) rootView, llPagination, llToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
