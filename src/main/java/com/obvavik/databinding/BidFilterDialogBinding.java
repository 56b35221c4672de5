/*
 * Binds the bid_filter_dialog layout: two buttons, a RecyclerView, seven checkboxes and eleven
 * text views, with a ConstraintLayout root. Each checkbox has a text view with the same stem, such
 * as closeCheck and tvClose, but they are separate fields that nothing here links. A caller that
 * changes one must update the other itself. inflate builds the tree and passes it to bind. bind
 * checks all 21 children in alphabetical field order and either returns a complete binding through
 * the private constructor or throws with the first missing ID.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class BidFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSetFilter;

  @NonNull
  public final CheckBox closeCheck;

  @NonNull
  public final CheckBox dropCheck;

  /**
   * Only the RecyclerView reference is stored. No adapter or layout manager is set here, so the
   * caller must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView gameRec;

  @NonNull
  public final CheckBox lossCheck;

  @NonNull
  public final CheckBox openCheck;

  @NonNull
  public final CheckBox revertCheck;

  @NonNull
  public final CheckBox submitCheck;

  @NonNull
  public final TextView tvByGameType;

  @NonNull
  public final TextView tvByGames;

  @NonNull
  public final TextView tvByWinningStatus;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final CheckBox winCheck;

  private BidFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSetFilter,
      @NonNull CheckBox closeCheck, @NonNull CheckBox dropCheck, @NonNull RecyclerView gameRec,
      @NonNull CheckBox lossCheck, @NonNull CheckBox openCheck, @NonNull CheckBox revertCheck,
      @NonNull CheckBox submitCheck, @NonNull TextView tvByGameType, @NonNull TextView tvByGames,
      @NonNull TextView tvByWinningStatus, @NonNull TextView tvClose, @NonNull TextView tvDrop,
      @NonNull TextView tvFilter, @NonNull TextView tvLoss, @NonNull TextView tvOpen,
      @NonNull TextView tvRevert, @NonNull TextView tvSubmit, @NonNull TextView tvWin,
      @NonNull CheckBox winCheck) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetFilter = btnSetFilter;
    this.closeCheck = closeCheck;
    this.dropCheck = dropCheck;
    this.gameRec = gameRec;
    this.lossCheck = lossCheck;
    this.openCheck = openCheck;
    this.revertCheck = revertCheck;
    this.submitCheck = submitCheck;
    this.tvByGameType = tvByGameType;
    this.tvByGames = tvByGames;
    this.tvByWinningStatus = tvByWinningStatus;
    this.tvClose = tvClose;
    this.tvDrop = tvDrop;
    this.tvFilter = tvFilter;
    this.tvLoss = tvLoss;
    this.tvOpen = tvOpen;
    this.tvRevert = tvRevert;
    this.tvSubmit = tvSubmit;
    this.tvWin = tvWin;
    this.winCheck = winCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored by the constructor, the same root view bind received.
    return rootView;
  }

  @NonNull
  public static BidFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no container to turn
    // into layout parameters, and the view is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters. Attaching happens through addView below,
    // so attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bid_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidFilterDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The 21 lookups follow alphabetical field order, so win_check comes last, after tv_win. If a
    // layout lacked both close_check and tv_close, only close_check, the third lookup, would be
    // named.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set_filter;
      AppCompatButton btnSetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSetFilter == null) {
        break missingId;
      }

      // Each lookup's generic return type is fixed by the variable it is assigned to. A view with
      // this ID that is not a CheckBox therefore throws ClassCastException instead of being
      // reported as missing.
      id = R.id.close_check;
      CheckBox closeCheck = ViewBindings.findChildViewById(rootView, id);
      if (closeCheck == null) {
        break missingId;
      }

      id = R.id.drop_check;
      CheckBox dropCheck = ViewBindings.findChildViewById(rootView, id);
      if (dropCheck == null) {
        break missingId;
      }

      // A missing game_rec stops bind at the fifth lookup, before any of the later checkboxes or
      // text views are searched.
      id = R.id.game_rec;
      RecyclerView gameRec = ViewBindings.findChildViewById(rootView, id);
      if (gameRec == null) {
        break missingId;
      }

      id = R.id.loss_check;
      CheckBox lossCheck = ViewBindings.findChildViewById(rootView, id);
      if (lossCheck == null) {
        break missingId;
      }

      id = R.id.open_check;
      CheckBox openCheck = ViewBindings.findChildViewById(rootView, id);
      if (openCheck == null) {
        break missingId;
      }

      id = R.id.revert_check;
      CheckBox revertCheck = ViewBindings.findChildViewById(rootView, id);
      if (revertCheck == null) {
        break missingId;
      }

      id = R.id.submit_check;
      CheckBox submitCheck = ViewBindings.findChildViewById(rootView, id);
      if (submitCheck == null) {
        break missingId;
      }

      id = R.id.tv_by_game_type;
      TextView tvByGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvByGameType == null) {
        break missingId;
      }

      id = R.id.tv_by_games;
      TextView tvByGames = ViewBindings.findChildViewById(rootView, id);
      if (tvByGames == null) {
        break missingId;
      }

      id = R.id.tv_by_winning_status;
      TextView tvByWinningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvByWinningStatus == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_drop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_revert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // This is the last lookup that can break, so a missing win_check means all twenty earlier
      // views were found.
      id = R.id.win_check;
      CheckBox winCheck = ViewBindings.findChildViewById(rootView, id);
      if (winCheck == null) {
        break missingId;
      }

      // Reached only when every one of the 21 lookups returned a view. The root cast then throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new BidFilterDialogBinding((ConstraintLayout) rootView, btnCancel, btnSetFilter,
          closeCheck, dropCheck, gameRec, lossCheck, openCheck, revertCheck, submitCheck,
          tvByGameType, tvByGames, tvByWinningStatus, tvClose, tvDrop, tvFilter, tvLoss, tvOpen,
          tvRevert, tvSubmit, tvWin, winCheck);
    }
    // getResourceName gives the package:type/name form, for example com.obvavik:id/win_check.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. A layout that lacks a
    // required view fails at runtime, the first time this binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
