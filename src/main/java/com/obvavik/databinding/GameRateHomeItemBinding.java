/*
 * Gives typed access to the game_rate_home_item layout: a LinearLayout root with two TextViews,
 * tv_rate and tv_rate_name. The inflate methods inflate the row and call bind. bind finds both
 * views beneath the root and returns a binding, or throws a NullPointerException naming the first
 * absent id.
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

public final class GameRateHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateName;

  private GameRateHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRate,
      @NonNull TextView tvRateName) {
    this.rootView = rootView;
    this.tvRate = tvRate;
    this.tvRateName = tvRateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRateHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRateHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only sizes the root. A true flag then adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.game_rate_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRateHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_name;
      TextView tvRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateName == null) {
        break missingId;
      }

      // Both arguments are TextViews, so their order here is all that keeps tvRate and tvRateName
      // from being swapped.
      return new GameRateHomeItemBinding((LinearLayout) rootView, tvRate, tvRateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
