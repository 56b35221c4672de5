/*
 * Binds the activity_generate_pin layout to an AppCompatButton, two EditTexts and an ImageView
 * under a LinearLayout root. inflate creates the tree without attaching it, adds it to a parent on
 * request and hands it to bind. bind resolves the four IDs in a fixed order and throws a
 * NullPointerException naming the first missing one. Only bind constructs instances.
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

public final class ActivityGeneratePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout element must be an AppCompatButton or a subclass. A plain Button would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatButton btnUpdatePin;

  /**
   * Declared before etOldPin because fields are in name order, and bind looks them up in the same
   * order.
   */
  @NonNull
  public final EditText etNewPin;

  @NonNull
  public final EditText etOldPin;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores the four found views and the root. No checks happen here.
   */
  private ActivityGeneratePinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnUpdatePin, @NonNull EditText etNewPin, @NonNull EditText etOldPin,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnUpdatePin = btnUpdatePin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be built. The actual attach is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePinBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched so the failure path can report it.
    int id;
    missingId: {
      id = R.id.btn_update_pin;
      AppCompatButton btnUpdatePin = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePin == null) {
        break missingId;
      }

      // et_new_pin is checked before et_old_pin. If both are absent, the exception names
      // et_new_pin.
      id = R.id.et_new_pin;
      EditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.et_old_pin;
      EditText etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires a LinearLayout.
      return new ActivityGeneratePinBinding((LinearLayout) rootView, btnUpdatePin, etNewPin,
          etOldPin, ivClose);
    }
    // Converts the ID to text such as one ending in id/iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
