/*
 * Holds typed references to the views of the one-time-password verification screen: a verify
 * button, a back button, an OtpView and two resend labels. The inflate methods build the layout
 * and pass it to bind. bind requires all five children to be present before the holder exists;
 * otherwise it throws, naming the first missing id. Fields are final and set once by the private
 * constructor.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;
import com.mukeshsolanki.OtpView;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerifyOtp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvResendOtpTime;

  private ActivityOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerifyOtp, @NonNull ImageView ivBack, @NonNull OtpView otpView,
      @NonNull TextView tvResendOtp, @NonNull TextView tvResendOtpTime) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.ivBack = ivBack;
    this.otpView = otpView;
    this.tvResendOtp = tvResendOtp;
    this.tvResendOtpTime = tvResendOtpTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error below.
    int id;
    // The five lookups run in a fixed order, so if btn_verify_otp and otp_view are both missing,
    // the error names btn_verify_otp.
    missingId: {
      id = R.id.btn_verify_otp;
      AppCompatButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // OtpView is matched by id like any platform view; a view of another class under this id
      // fails with ClassCastException instead of a null result.
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp_time;
      TextView tvResendOtpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // here with ClassCastException after all five lookups succeed.
      return new ActivityOtpVerificationBinding((RelativeLayout) rootView, btnVerifyOtp, ivBack,
          otpView, tvResendOtp, tvResendOtpTime);
    }
    // id still holds the last id assigned before the break, which is the id whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
