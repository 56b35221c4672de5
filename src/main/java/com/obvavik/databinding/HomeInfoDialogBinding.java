/*
 * Binds the home_info_dialog layout: ten required views below a LinearLayout root are found once
 * and kept in final public fields, one of them an AppCompatButton and one a nested LinearLayout.
 * inflate builds the view tree, optionally adds it to a parent, and delegates to bind. bind checks
 * each id in turn and builds an instance only when none is missing, so holders of the instance use
 * the fields directly and never see null in them.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class HomeInfoDialogBinding implements ViewBinding {
  /**
   * The same view getRoot returns; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView closeBidTime;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView closeResultTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView openBidTime;

  @NonNull
  public final TextView openResultTime;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView weekDay;

  /**
   * Reached only from bind, which calls it once every lookup has returned a view.
   */
  private HomeInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull ImageView close, @NonNull TextView closeBidTime, @NonNull LinearLayout closeLayout,
      @NonNull TextView closeResultTime, @NonNull TextView message, @NonNull TextView openBidTime,
      @NonNull TextView openResultTime, @NonNull TextView providerName, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.close = close;
    this.closeBidTime = closeBidTime;
    this.closeLayout = closeLayout;
    this.closeResultTime = closeResultTime;
    this.message = message;
    this.openBidTime = openBidTime;
    this.openResultTime = openResultTime;
    this.providerName = providerName;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that the caller places itself, for instance by passing getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the tree is attached, if
    // at all, by the addView call that follows.
    View root = inflater.inflate(R.layout.home_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both message and week_day are missing,
    // message is named, since its check comes first.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_bid_time;
      TextView closeBidTime = ViewBindings.findChildViewById(rootView, id);
      if (closeBidTime == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.close_result_time;
      TextView closeResultTime = ViewBindings.findChildViewById(rootView, id);
      if (closeResultTime == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.open_bid_time;
      TextView openBidTime = ViewBindings.findChildViewById(rootView, id);
      if (openBidTime == null) {
        break missingId;
      }

      id = R.id.open_result_time;
      TextView openResultTime = ViewBindings.findChildViewById(rootView, id);
      if (openResultTime == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.week_day;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all ten views are known to exist.
      return new HomeInfoDialogBinding((LinearLayout) rootView, btnOk, close, closeBidTime,
          closeLayout, closeResultTime, message, openBidTime, openResultTime, providerName,
          weekDay);
    }
    // getResourceName gives the id's package:type/entry name, so the exception names the missing
    // view in readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
