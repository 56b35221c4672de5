/*
 * Gives typed access to the three required views of the support_topic_item layout under a
 * LinearLayout root: an ImageView, a nested LinearLayout and a TextView. inflate creates the tree
 * and passes it to bind. bind finds each view below the root in order and builds the instance, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class SupportTopicItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind receives it and casts it rather than finding it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llWithdrawHistory;

  @NonNull
  public final TextView tvWithdraw;

  private SupportTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llWithdrawHistory, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.img = img;
    this.llWithdrawHistory = llWithdrawHistory;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_topic_item, parent, false);
    // Only taken with a non-null parent, which then holds the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the message after a break names the view that was
    // missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_history;
      LinearLayout llWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new SupportTopicItemBinding((LinearLayout) rootView, img, llWithdrawHistory,
          tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
