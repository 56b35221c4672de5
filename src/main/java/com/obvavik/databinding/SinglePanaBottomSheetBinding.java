/*
 * Binds the single_pana_bottom__sheet layout, a RelativeLayout holding buttons, close and delete
 * icons, a bottom LinearLayout, a RecyclerView and a set of TextViews. inflate creates the tree
 * and bind resolves the children by id, one after another, in field order. Any missing child stops
 * binding and throws with that child's resource name. The root is exposed twice, as getRoot and as
 * designBottomSheet, so both refer to one object. Callers use the returned binding to populate the
 * texts and RecyclerView and to wire the buttons.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * Holds sixteen non-null view references plus the root. It is only constructed through bind, so
 * partially bound instances cannot exist.
 */
public final class SinglePanaBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RelativeLayout designBottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAfterWalletBalance;

  @NonNull
  public final TextView tvBeforeBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnterPoint;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvSingleDigit;

  @NonNull
  public final TextView tvTotalBids;

  @NonNull
  public final TextView tvTotalPoints;

  private SinglePanaBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull RelativeLayout designBottomSheet, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llBottomView,
      @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull TextView tvAfterWalletBalance, @NonNull TextView tvBeforeBalance,
      @NonNull TextView tvDate, @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType,
      @NonNull TextView tvSingleDigit, @NonNull TextView tvTotalBids,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.designBottomSheet = designBottomSheet;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.llBottomView = llBottomView;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvAfterWalletBalance = tvAfterWalletBalance;
    this.tvBeforeBalance = tvBeforeBalance;
    this.tvDate = tvDate;
    this.tvEnterPoint = tvEnterPoint;
    this.tvGameType = tvGameType;
    this.tvSingleDigit = tvSingleDigit;
    this.tvTotalBids = tvTotalBids;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePanaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePanaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name with its double underscore must match the resource file exactly, since
    // R.layout is generated from it.
    View root = inflater.inflate(R.layout.single_pana_bottom__sheet, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePanaBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are fifteen id lookups, each followed by a null check. If, say, tv_date is missing, id
    // equals R.id.tv_date at the break, and the later lookups are never run.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // designBottomSheet needs no lookup because it is the root itself. For that reason id is not
      // updated here, and a missing-view error can never name it.
      RelativeLayout designBottomSheet = (RelativeLayout) rootView;

      // The id cycle resumes here after the root cast; an absent iv_close leaves id as
      // R.id.iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_after_wallet_balance;
      TextView tvAfterWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_before_balance;
      TextView tvBeforeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_enter_point;
      TextView tvEnterPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPoint == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_single_digit;
      TextView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigit == null) {
        break missingId;
      }

      id = R.id.tv_total_bids;
      TextView tvTotalBids = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBids == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for designBottomSheet, so both constructor
      // arguments are the identical RelativeLayout instance.
      return new SinglePanaBottomSheetBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          designBottomSheet, ivClose, ivDelete, llBottomView, recyclerview, title,
          tvAfterWalletBalance, tvBeforeBalance, tvDate, tvEnterPoint, tvGameType, tvSingleDigit,
          tvTotalBids, tvTotalPoints);
    }
    // Reached only through a break, and id then holds whichever lookup failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
