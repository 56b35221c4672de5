/*
 * Holds direct references to the views of the game_type_dialog layout, found once so callers never
 * look them up again. Either inflate overload inflates that layout and hands the new root to bind.
 * bind looks up nine required views beneath the root in a fixed order and passes them, with the
 * root, to the private constructor. The first view that is absent stops the lookups and ends in a
 * NullPointerException that names its resource, so a returned instance always has every field set.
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

public final class GameTypeDialogBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as the LinearLayout type that bind
   * casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView closeMessage;

  @NonNull
  public final ImageView icBidClose;

  @NonNull
  public final ImageView icBidOpen;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView openMessage;

  @NonNull
  public final TextView tvCloseGame;

  @NonNull
  public final TextView tvOpenGame;

  private GameTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView closeMessage, @NonNull ImageView icBidClose, @NonNull ImageView icBidOpen,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llOpen, @NonNull TextView openMessage,
      @NonNull TextView tvCloseGame, @NonNull TextView tvOpenGame) {
    this.rootView = rootView;
    this.close = close;
    this.closeMessage = closeMessage;
    this.icBidClose = icBidClose;
    this.icBidOpen = icBidOpen;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.openMessage = openMessage;
    this.tvCloseGame = tvCloseGame;
    this.tvOpenGame = tvOpenGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; parent only supplies layout params for the root, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.game_type_dialog, parent, false);
    // Attaching needs a non-null parent, which then gets the root added as its last child before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_message;
      TextView closeMessage = ViewBindings.findChildViewById(rootView, id);
      if (closeMessage == null) {
        break missingId;
      }

      id = R.id.ic_bid_close;
      ImageView icBidClose = ViewBindings.findChildViewById(rootView, id);
      if (icBidClose == null) {
        break missingId;
      }

      id = R.id.ic_bid_open;
      ImageView icBidOpen = ViewBindings.findChildViewById(rootView, id);
      if (icBidOpen == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.open_message;
      TextView openMessage = ViewBindings.findChildViewById(rootView, id);
      if (openMessage == null) {
        break missingId;
      }

      id = R.id.tv_close_game;
      TextView tvCloseGame = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseGame == null) {
        break missingId;
      }

      id = R.id.tv_open_game;
      TextView tvOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGame == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new GameTypeDialogBinding((LinearLayout) rootView, close, closeMessage, icBidClose,
          icBidOpen, llClose, llOpen, openMessage, tvCloseGame, tvOpenGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
