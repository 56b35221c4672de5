/*
 * Gives typed access to the eight child views of the bank_details_history_new_item layout and its
 * LinearLayout root. Unlike BankDetailsHistoryItemBinding, it carries a date text and a
 * RelativeLayout called status rather than a radio button. inflate builds the view tree and passes
 * it to bind. bind checks each required child in turn and either builds the binding through the
 * private constructor or throws with the first missing ID. Every field is final and non-null once
 * an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class BankDetailsHistoryNewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout status;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvStatus;

  private BankDetailsHistoryNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout status, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankBranch, @NonNull TextView tvBankName, @NonNull TextView tvDate,
      @NonNull TextView tvHolderName, @NonNull TextView tvIfsc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.status = status;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankBranch = tvBankBranch;
    this.tvBankName = tvBankName;
    this.tvDate = tvDate;
    this.tvHolderName = tvHolderName;
    this.tvIfsc = tvIfsc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored by the constructor, the same object bind was given.
    return rootView;
  }

  @NonNull
  public static BankDetailsHistoryNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailsHistoryNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. So attachToParent true with
    // a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.bank_details_history_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailsHistoryNewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // findChildViewById returns whatever type the caller assigns it to. A view with this ID that
      // is not a RelativeLayout therefore fails with ClassCastException on this line, not with the
      // missing-view message.
      id = R.id.status;
      RelativeLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_branch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The ID here is R.id.tvDate, not tv_date like its neighbours. The lookup succeeds only if
      // the layout uses exactly that name.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tv_ifsc;
      TextView tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the root element is not a LinearLayout.
      return new BankDetailsHistoryNewItemBinding((LinearLayout) rootView, status, tvAccountNumber,
          tvBankBranch, tvBankName, tvDate, tvHolderName, tvIfsc, tvStatus);
    }
    // id still holds the ID of the last lookup attempted, which is the one that returned null. For
    // example, a missing tv_ifsc stops the loop at the seventh of eight lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
