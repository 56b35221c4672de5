/*
 * Binds the matka_item layout, a LinearLayout holding a button, an ImageView, open and close
 * sections with their text views, a Switch and several result and message text views. The two
 * inflate overloads build the view tree and route it through bind, which also serves trees
 * inflated elsewhere. bind resolves thirteen child views in a fixed order. It either hands them
 * all to the private constructor or throws on the first one it cannot find, so a returned binding
 * has no null field.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class MatkaItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Looked up as a platform android.widget.Switch, so the layout must declare that class or a
   * subclass of it under provider_noti_switch.
   */
  @NonNull
  public final Switch providerNotiSwitch;

  @NonNull
  public final LinearLayout resultLi;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOtherResult;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this constructor, and only after checking every argument for null; that check
   * is what keeps the NonNull annotations on the fields true.
   */
  private MatkaItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPlay,
      @NonNull ImageView info, @NonNull LinearLayout llClose, @NonNull LinearLayout llOpen,
      @NonNull Switch providerNotiSwitch, @NonNull LinearLayout resultLi,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCloseTitle, @NonNull TextView tvGameName,
      @NonNull TextView tvMessage, @NonNull TextView tvOpenTime, @NonNull TextView tvOtherResult,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.info = info;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.providerNotiSwitch = providerNotiSwitch;
    this.resultLi = resultLi;
    this.tvCloseTime = tvCloseTime;
    this.tvCloseTitle = tvCloseTitle;
    this.tvGameName = tvGameName;
    this.tvMessage = tvMessage;
    this.tvOpenTime = tvOpenTime;
    this.tvOtherResult = tvOtherResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatkaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatkaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. The explicit addView then adds it once when asked. A null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.matka_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatkaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup leave with a single break while id still holds
    // the failing ID. Lookups run in the order below, so only the first missing view is reported.
    // For example, if both ll_open and tv_result are absent, btn_play, info and ll_close succeed,
    // ll_open returns null, and the exception names ll_open.
    missingId: {
      id = R.id.btn_play;
      AppCompatButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.provider_noti_switch;
      Switch providerNotiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (providerNotiSwitch == null) {
        break missingId;
      }

      id = R.id.result_li;
      LinearLayout resultLi = ViewBindings.findChildViewById(rootView, id);
      if (resultLi == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_close_title;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_other_result;
      TextView tvOtherResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherResult == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // All thirteen children were found, so the binding is built here. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new MatkaItemBinding((LinearLayout) rootView, btnPlay, info, llClose, llOpen,
          providerNotiSwitch, resultLi, tvCloseTime, tvCloseTitle, tvGameName, tvMessage, tvOpenTime,
          tvOtherResult, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
