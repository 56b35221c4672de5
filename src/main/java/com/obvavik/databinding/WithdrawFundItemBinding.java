/*
 * Holds the nine TextViews of the withdraw_fund_item layout, all required and all found by bind
 * below a LinearLayout root. inflate creates the tree, optionally adds it to a parent and passes
 * it to bind. bind checks the ids one after another and either builds an instance with every field
 * set or throws a NullPointerException that names the first missing id. The fields are final, so
 * an instance stays tied to the one tree it was built from.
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

public final class WithdrawFundItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRequestType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransId;

  private WithdrawFundItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAmount, @NonNull TextView tvBankName, @NonNull TextView tvDate,
      @NonNull TextView tvIfsc, @NonNull TextView tvName, @NonNull TextView tvRequestType,
      @NonNull TextView tvStatus, @NonNull TextView tvTransId) {
    this.rootView = rootView;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDate = tvDate;
    this.tvIfsc = tvIfsc;
    this.tvName = tvName;
    this.tvRequestType = tvRequestType;
    this.tvStatus = tvStatus;
    this.tvTransId = tvTransId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.withdraw_fund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawFundItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order tv_account_number, tv_amount, tv_bank_name, tvDate and so on;
    // with tv_amount and tv_status both missing, tv_amount is the one reported.
    missingId: {
      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_request_type;
      TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trans_id;
      TextView tvTransId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransId == null) {
        break missingId;
      }

      // Every lookup before this returned a view, so no constructor argument is null; only the
      // root cast can still fail.
      return new WithdrawFundItemBinding((LinearLayout) rootView, tvAccountNumber, tvAmount,
          tvBankName, tvDate, tvIfsc, tvName, tvRequestType, tvStatus, tvTransId);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
