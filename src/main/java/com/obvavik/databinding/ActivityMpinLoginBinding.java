/*
 * Wraps the view tree of R.layout.activity_mpin_login, whose root is a LinearLayout, and exposes
 * typed references to a button, an EditText and a TextView. inflate builds the tree and delegates
 * to bind, and bind looks up each child by id before calling the private constructor. As a result,
 * every instance holds all three views or is never created.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityMpinLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etMpin;

  @NonNull
  public final TextView tvForgotMpin;

  private ActivityMpinLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull EditText etMpin, @NonNull TextView tvForgotMpin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etMpin = etMpin;
    this.tvForgotMpin = tvForgotMpin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens
    // through addView. Passing attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_mpin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_login, et_mpin, tv_forgot_mpin, and id is reassigned before
    // each one. If both et_mpin and tv_forgot_mpin are missing, the exception names et_mpin,
    // because the first failure ends the block.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_mpin;
      EditText etMpin = ViewBindings.findChildViewById(rootView, id);
      if (etMpin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_mpin;
      TextView tvForgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotMpin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityMpinLoginBinding((LinearLayout) rootView, btnLogin, etMpin, tvForgotMpin);
    }
    // getResourceName turns the numeric id that failed back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
