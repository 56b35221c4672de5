/*
 * Inflates the fragment_funds layout and gathers fifteen required child views into one immutable
 * binding whose root is a LinearLayout. The views are mostly LinearLayouts, plus a Toolbar, two
 * image views, two text views and a RelativeLayout. The inflate overloads create the tree and pass
 * its root to bind, which looks up each id in the same order as the constructor parameters. bind
 * builds the binding only after every lookup succeeds, so no partial binding exists. Any missing
 * view aborts binding with a NullPointerException that names the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class FragmentFundsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llAddFunds;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llBankDetailsHistory;

  @NonNull
  public final LinearLayout llDepositHistory;

  @NonNull
  public final LinearLayout llFundRequest;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llTransactionHistory;

  @NonNull
  public final LinearLayout llWithdrawFunds;

  @NonNull
  public final LinearLayout llWithdrawHistory;

  /**
   * An androidx.appcompat Toolbar, not the framework android.widget.Toolbar, so code using it must
   * import the AppCompat class.
   */
  @NonNull
  public final Toolbar rlToolbar;

  @NonNull
  public final AppCompatImageView rupeeIc;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a RelativeLayout: bind assigns the tv_wallet lookup to this type, so callers get
   * container methods rather than text methods.
   */
  @NonNull
  public final RelativeLayout tvWallet;

  /**
   * Takes the root plus fifteen children in the order bind finds them; only bind calls it, after
   * every argument has passed its null check.
   */
  private FragmentFundsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llAddFunds, @NonNull LinearLayout llBankDetails,
      @NonNull LinearLayout llBankDetailsHistory, @NonNull LinearLayout llDepositHistory,
      @NonNull LinearLayout llFundRequest, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llTransactionHistory, @NonNull LinearLayout llWithdrawFunds,
      @NonNull LinearLayout llWithdrawHistory, @NonNull Toolbar rlToolbar,
      @NonNull AppCompatImageView rupeeIc, @NonNull TextView tvBalance, @NonNull TextView tvTitle,
      @NonNull RelativeLayout tvWallet) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.llAddFunds = llAddFunds;
    this.llBankDetails = llBankDetails;
    this.llBankDetailsHistory = llBankDetailsHistory;
    this.llDepositHistory = llDepositHistory;
    this.llFundRequest = llFundRequest;
    this.llToolbar = llToolbar;
    this.llTransactionHistory = llTransactionHistory;
    this.llWithdrawFunds = llWithdrawFunds;
    this.llWithdrawHistory = llWithdrawHistory;
    this.rlToolbar = rlToolbar;
    this.rupeeIc = rupeeIc;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment follows the flag only; a non-null parent still
    // lends layout parameters to the root.
    View root = inflater.inflate(R.layout.fragment_funds, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if the first eight lookups succeed and ll_withdraw_funds is absent, the break
    // leaves id at R.id.ll_withdraw_funds and the remaining six lookups never run.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_add_funds;
      LinearLayout llAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (llAddFunds == null) {
        break missingId;
      }

      id = R.id.ll_bank_details;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.ll_bank_details_history;
      LinearLayout llBankDetailsHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetailsHistory == null) {
        break missingId;
      }

      id = R.id.ll_deposit_history;
      LinearLayout llDepositHistory = ViewBindings.findChildViewById(rootView, id);
      if (llDepositHistory == null) {
        break missingId;
      }

      id = R.id.ll_fund_request;
      LinearLayout llFundRequest = ViewBindings.findChildViewById(rootView, id);
      if (llFundRequest == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_transaction_history;
      LinearLayout llTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionHistory == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_funds;
      LinearLayout llWithdrawFunds = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawFunds == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_history;
      LinearLayout llWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // The generic lookup returns whatever type the target variable declares, so a view of
      // another class under this id would fail with ClassCastException here.
      Toolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rupee_ic;
      AppCompatImageView rupeeIc = ViewBindings.findChildViewById(rootView, id);
      if (rupeeIc == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      RelativeLayout tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; several parameters share the type
      // LinearLayout, so a swap would still compile.
      return new FragmentFundsBinding((LinearLayout) rootView, ivMenu, llAddFunds, llBankDetails,
          llBankDetailsHistory, llDepositHistory, llFundRequest, llToolbar, llTransactionHistory,
          llWithdrawFunds, llWithdrawHistory, rlToolbar, rupeeIc, tvBalance, tvTitle, tvWallet);
    }
    // Only the break reaches here; the name comes from the id left by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
