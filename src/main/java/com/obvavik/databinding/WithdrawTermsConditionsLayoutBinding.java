/*
 * Wraps the withdraw_terms_conditions layout. inflate builds the view tree and passes it to bind,
 * which finds the button, container, progress bar, text view and web view by id and keeps them in
 * final fields next to the root. Callers then use these fields instead of looking views up again.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class WithdrawTermsConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView top;

  @NonNull
  public final WebView webView;

  /**
   * Private, so an instance only comes from bind, after each view has been found.
   */
  private WithdrawTermsConditionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull LinearLayout ll, @NonNull ProgressBar progressBar,
      @NonNull TextView top, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ll = ll;
    this.progressBar = progressBar;
    this.top = top;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawTermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and no layout params from a parent are applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawTermsConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.withdraw_terms_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawTermsConditionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent view breaks out of the block, so only that
    // id is reported even if several are missing.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new WithdrawTermsConditionsLayoutBinding((RelativeLayout) rootView, btnOk, ll,
          progressBar, top, webView);
    }
    // Resolves the last id assigned. For example, if the button is found but ll is not, id holds
    // R.id.ll and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
