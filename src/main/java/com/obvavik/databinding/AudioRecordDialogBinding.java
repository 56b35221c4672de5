/*
 * Wraps the views of the audio_record_dialog layout in one object, so callers reach the cancel,
 * pause, send, timer and animation views through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind either finds every child and returns a complete binding or
 * throws, so a returned instance never holds a null view. The fields are final and are set once,
 * in the private constructor that only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvavik.R;

public final class AudioRecordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final LottieAnimationView recordAnim;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView timer;

  private AudioRecordDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView pause, @NonNull LottieAnimationView recordAnim, @NonNull ImageView send,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pause = pause;
    this.recordAnim = recordAnim;
    this.send = send;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left false here and done by addView below, so attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.audio_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before testing, so a break leaves id naming the view that
    // failed. With pause and timer both absent, only pause is reported, because the timer lookup
    // never runs.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.record_anim;
      LottieAnimationView recordAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordAnim == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all five lookups have passed.
      return new AudioRecordDialogBinding((RelativeLayout) rootView, cancel, pause, recordAnim,
          send, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
