/*
 * Binds the activity_withdraw_fund layout: a LinearLayout root with fifteen required children,
 * among them a back ImageView, the etAmout EditText, two LinearLayouts, a submit AppCompatButton
 * and eleven TextViews. Both inflate overloads funnel into bind. bind resolves every child by id
 * and either returns one binding holding them all or throws a NullPointerException naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * binding keeps the views found when it was built.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityWithdrawFundBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, returned by getRoot. bind casts the incoming view to
   * LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView commission;

  @NonNull
  public final EditText etAmout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final LinearLayout llWithdrawCondition;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView withdrawTo;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityWithdrawFundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView commission, @NonNull EditText etAmout,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSelectBank,
      @NonNull LinearLayout llWithdrawCondition, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankName, @NonNull TextView tvCommission, @NonNull TextView tvError,
      @NonNull TextView tvFees, @NonNull TextView tvName, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPrice, @NonNull TextView withdrawTo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commission = commission;
    this.etAmout = etAmout;
    this.ivBack = ivBack;
    this.llSelectBank = llSelectBank;
    this.llWithdrawCondition = llWithdrawCondition;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvCommission = tvCommission;
    this.tvError = tvError;
    this.tvFees = tvFees;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.withdrawTo = withdrawTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attachment, so the parent is
    // used only to build layout params. The explicit addView below does the attaching and
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawFundBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null lookup breaks out to the error path below, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the id that failed.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent view is reported. For example, if
      // both etAmout and tvFees are missing, the chain stops at this third lookup and the message
      // names etAmout.
      id = R.id.etAmout;
      EditText etAmout = ViewBindings.findChildViewById(rootView, id);
      if (etAmout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_select_bank;
      LinearLayout llSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_condition;
      LinearLayout llWithdrawCondition = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCondition == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.withdrawTo;
      TextView withdrawTo = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTo == null) {
        break missingId;
      }

      return new ActivityWithdrawFundBinding((LinearLayout) rootView, btnSubmit, commission,
          etAmout, ivBack, llSelectBank, llWithdrawCondition, tvAccountNumber, tvBankName,
          tvCommission, tvError, tvFees, tvName, tvTotal, tvTotalPrice, withdrawTo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in an entry such as id/btn_submit rather than a bare number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
