/*
 * Holds typed references to the seven child views of one bank_details_history_item layout plus its
 * LinearLayout root. A caller can then fill the holder name, bank name, branch, IFSC, account
 * number and status texts and read the radio button without searching the tree again. Instances
 * come only from bind, either on an already inflated view or through the inflate overloads. bind
 * returns only when every child is found, which is what makes the @NonNull annotations on the
 * fields hold.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class BankDetailsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton selectBank;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvIfsc;

  @NonNull
  public final TextView tvStatus;

  private BankDetailsHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton selectBank, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankBranch, @NonNull TextView tvBankName, @NonNull TextView tvHolderName,
      @NonNull TextView tvIfsc, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.selectBank = selectBank;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankBranch = tvBankBranch;
    this.tvBankName = tvBankName;
    this.tvHolderName = tvHolderName;
    this.tvIfsc = tvIfsc;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, so this is the view to add to a
    // container or hand back to whatever displays the row.
    return rootView;
  }

  @NonNull
  public static BankDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the root element are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself: addView below does it. A caller that passes
    // attachToParent true must also pass a parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bank_details_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailsHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The seven lookups run in field order, select_bank first and tv_status last. If tv_bank_name
    // were missing, the three lookups after it would not run, and tv_bank_name would be the name
    // in the exception.
    missingId: {
      id = R.id.select_bank;
      RadioButton selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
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

      // Reached only after all seven views were found. The root cast throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      return new BankDetailsHistoryItemBinding((LinearLayout) rootView, selectBank, tvAccountNumber,
          tvBankBranch, tvBankName, tvHolderName, tvIfsc, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
