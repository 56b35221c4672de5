/*
 * Holds typed references to the views of the activity_add_fund layout, so callers do not have to
 * look views up one at a time. Both inflate overloads inflate the layout without attaching it, add
 * it to a parent when asked, and then pass the root to bind. bind looks up each required view by
 * ID in a fixed order. If any view is absent, it throws a NullPointerException naming that ID. The
 * constructor is private, so every instance comes out of bind with all its view references
 * non-null.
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

public final class ActivityAddFundBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind casts it to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Fields follow the string order of their names, which is why tv10000 comes before tv2000 and
   * tv500. bind looks up each of these six TextViews separately.
   */
  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv1000;

  @NonNull
  public final TextView tv10000;

  @NonNull
  public final TextView tv2000;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tv5000;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this. It stores the references without checking them and relies on bind to
   * pass only views it actually found.
   */
  private ActivityAddFundBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText editText, @NonNull ImageView ivBack, @NonNull TextView tv100,
      @NonNull TextView tv1000, @NonNull TextView tv10000, @NonNull TextView tv2000,
      @NonNull TextView tv500, @NonNull TextView tv5000, @NonNull TextView tvBalance,
      @NonNull TextView tvError, @NonNull TextView tvMobile, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.ivBack = ivBack;
    this.tv100 = tv100;
    this.tv1000 = tv1000;
    this.tv10000 = tv10000;
    this.tv2000 = tv2000;
    this.tv500 = tv500;
    this.tv5000 = tv5000;
    this.tvBalance = tvBalance;
    this.tvError = tvError;
    this.tvMobile = tvMobile;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent is used only to build
    // layout params. This makes inflate return the new root rather than the parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out of it, skips the return and falls through to
    // the exception below.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below the root. The local's declared type must match the view's
      // class in the layout, or the implicit cast throws ClassCastException.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_100;
      TextView tv100 = ViewBindings.findChildViewById(rootView, id);
      if (tv100 == null) {
        break missingId;
      }

      id = R.id.tv_1000;
      TextView tv1000 = ViewBindings.findChildViewById(rootView, id);
      if (tv1000 == null) {
        break missingId;
      }

      id = R.id.tv_10000;
      TextView tv10000 = ViewBindings.findChildViewById(rootView, id);
      if (tv10000 == null) {
        break missingId;
      }

      id = R.id.tv_2000;
      TextView tv2000 = ViewBindings.findChildViewById(rootView, id);
      if (tv2000 == null) {
        break missingId;
      }

      id = R.id.tv_500;
      TextView tv500 = ViewBindings.findChildViewById(rootView, id);
      if (tv500 == null) {
        break missingId;
      }

      id = R.id.tv_5000;
      TextView tv5000 = ViewBindings.findChildViewById(rootView, id);
      if (tv5000 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast also requires the layout root to
      // be a LinearLayout.
      return new ActivityAddFundBinding((LinearLayout) rootView, btnSubmit, editText, ivBack, tv100,
          tv1000, tv10000, tv2000, tv500, tv5000, tvBalance, tvError, tvMobile, tvUsername);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_balance
    // produces a message ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
