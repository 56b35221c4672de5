/*
 * Binds the activity_login layout's AppCompatButton, EditText and TextView under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up the three IDs in order and throws a
 * NullPointerException naming the first one it cannot find. Because the constructor is private,
 * every instance comes from bind with non-null views.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatButton or a subclass in the layout, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton btnSendOtp;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvError;

  /**
   * Only bind calls this, passing the views in field order.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSendOtp,
      @NonNull EditText etMobile, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.etMobile = etMobile;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the new root is returned and added to the parent separately. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the exception.
    missingId: {
      id = R.id.btn_send_otp;
      AppCompatButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      // Looked up second. If both et_mobile and btn_send_otp are missing, the message names
      // btn_send_otp.
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a LinearLayout for the cast.
      return new ActivityLoginBinding((LinearLayout) rootView, btnSendOtp, etMobile, tvError);
    }
    // Turns the ID into a name such as one ending in id/tv_error for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
