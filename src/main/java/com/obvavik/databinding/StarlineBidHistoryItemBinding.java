/*
 * Binds the starline_bid_history_item layout, a LinearLayout row of eight TextViews. inflate
 * creates the tree and passes the root to bind. bind resolves each TextView by id in field order
 * and builds the binding only when all eight are present. The class fills in no values; callers
 * set the texts through the public fields, for example from an adapter's bind step.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * All eight view fields are final and non-null once the private constructor runs, which happens
 * only inside bind.
 */
public final class StarlineBidHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBidDate;

  @NonNull
  public final TextView tvBidStatus;

  @NonNull
  public final TextView tvBidTime;

  @NonNull
  public final TextView tvBigId;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTransTime;

  private StarlineBidHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBidDate, @NonNull TextView tvBidStatus, @NonNull TextView tvBidTime,
      @NonNull TextView tvBigId, @NonNull TextView tvDigit, @NonNull TextView tvGameType,
      @NonNull TextView tvPoints, @NonNull TextView tvTransTime) {
    this.rootView = rootView;
    this.tvBidDate = tvBidDate;
    this.tvBidStatus = tvBidStatus;
    this.tvBidTime = tvBidTime;
    this.tvBigId = tvBigId;
    this.tvDigit = tvDigit;
    this.tvGameType = tvGameType;
    this.tvPoints = tvPoints;
    this.tvTransTime = tvTransTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarlineBidHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarlineBidHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated row; attachment is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.starline_bid_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarlineBidHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so the value at a break names the failing child;
    // a row lacking tv_points reports tv_points even if tv_trans_time is also absent.
    missingId: {
      id = R.id.tv_bid_date;
      TextView tvBidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBidDate == null) {
        break missingId;
      }

      // This id is written tvBidStatus while its neighbours use underscores. The constant must
      // match the layout's id spelling exactly, or this lookup returns null and bind throws.
      id = R.id.tvBidStatus;
      TextView tvBidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBidStatus == null) {
        break missingId;
      }

      id = R.id.tv_bid_time;
      TextView tvBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBidTime == null) {
        break missingId;
      }

      // Field tvBigId is bound to the tv_big_id resource, and the two names must stay in step with
      // the layout.
      id = R.id.tv_big_id;
      TextView tvBigId = ViewBindings.findChildViewById(rootView, id);
      if (tvBigId == null) {
        break missingId;
      }

      id = R.id.tv_digit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_trans_time;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and fields, so adding a view
      // means updating all three places together.
      return new StarlineBidHistoryItemBinding((LinearLayout) rootView, tvBidDate, tvBidStatus,
          tvBidTime, tvBigId, tvDigit, tvGameType, tvPoints, tvTransTime);
    }
    // Only the first missing id is reported, so fixing one id can reveal the next missing one on a
    // later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
