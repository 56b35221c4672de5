/*
 * Gives typed access to the seven child views of a passbook_history_item row: a LinearLayout
 * container and six text views. Either inflate method creates the row and then calls bind, or an
 * existing row is passed to bind directly. bind finds each child by id in a fixed order, so the
 * first absent id ends the search and is reported through a NullPointerException. The views are
 * kept in final fields, so the same references serve every later update of that row.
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
 * getRoot and the ll field are distinct: ll is found as a child by id, not taken from the root.
 */
public final class PassbookHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCamount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  private PassbookHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvAmount, @NonNull TextView tvCamount, @NonNull TextView tvCopy,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAmount = tvAmount;
    this.tvCamount = tvCamount;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters that suit
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.passbook_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The search order follows the fields: ll, tv_amount, tv_camount, tv_copy, tv_date,
      // tv_description, tv_status. If only tv_copy and tv_status are missing, the message names
      // tv_copy.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_camount;
      TextView tvCamount = ViewBindings.findChildViewById(rootView, id);
      if (tvCamount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups.
      return new PassbookHistoryItemBinding((LinearLayout) rootView, ll, tvAmount, tvCamount,
          tvCopy, tvDate, tvDescription, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
