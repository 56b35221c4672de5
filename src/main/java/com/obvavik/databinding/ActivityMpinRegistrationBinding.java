/*
 * Wraps the view tree of R.layout.activity_mpin_registration, whose root is a LinearLayout, with
 * typed references to a button, two EditTexts and an ImageView. inflate creates the tree and
 * passes it to bind, and bind resolves each child by id and only then calls the private
 * constructor. A missing child stops construction with an exception, so the public fields are
 * never null on a returned instance.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityMpinRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etConfirmMpin;

  @NonNull
  public final EditText etMpin;

  @NonNull
  public final ImageView ivClose;

  /**
   * The constructor is private, so bind is the only place that can create an instance, and it does
   * so only after every lookup has succeeded.
   */
  private ActivityMpinRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etConfirmMpin, @NonNull EditText etMpin,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etConfirmMpin = etConfirmMpin;
    this.etMpin = etMpin;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView. A null parent combined
    // with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_mpin_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order btn_next, et_confirm_mpin, et_mpin, iv_close. For example,
    // if et_mpin and iv_close are both absent, id holds et_mpin when the block is left, and that
    // name appears in the message.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_confirm_mpin;
      EditText etConfirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMpin == null) {
        break missingId;
      }

      id = R.id.et_mpin;
      EditText etMpin = ViewBindings.findChildViewById(rootView, id);
      if (etMpin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a tree with a different root type
      // passes every lookup and then throws ClassCastException.
      return new ActivityMpinRegistrationBinding((LinearLayout) rootView, btnNext, etConfirmMpin,
          etMpin, ivClose);
    }
    // The message is built from the last id assigned, which is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
