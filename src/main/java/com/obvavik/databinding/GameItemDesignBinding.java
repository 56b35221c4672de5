/*
 * Binds the game_item_design layout, whose root is a CardView holding a CheckBox and a TextView.
 * The inflate overloads create the card and pass it to bind. bind looks up check_game and
 * game_name below it and exposes the card itself a second time as parentItem.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class GameItemDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkGame;

  @NonNull
  public final TextView gameName;

  /**
   * Refers to the same CardView object as rootView, so it gives public access to the root under
   * another name.
   */
  @NonNull
  public final CardView parentItem;

  private GameItemDesignBinding(@NonNull CardView rootView, @NonNull CheckBox checkGame,
      @NonNull TextView gameName, @NonNull CardView parentItem) {
    this.rootView = rootView;
    this.checkGame = checkGame;
    this.gameName = gameName;
    this.parentItem = parentItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout parameters from a list or container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_game;
      CheckBox checkGame = ViewBindings.findChildViewById(rootView, id);
      if (checkGame == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById does not
      // match the view it starts from. The cast throws ClassCastException if the root is not a
      // CardView.
      CardView parentItem = (CardView) rootView;

      return new GameItemDesignBinding((CardView) rootView, checkGame, gameName, parentItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
