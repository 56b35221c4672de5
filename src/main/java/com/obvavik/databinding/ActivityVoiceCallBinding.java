/*
 * Holds typed references to the LinearLayout root of the activity_voice_call layout and to its
 * meeting-id TextView and hang-up Button. Callers get an instance by inflating the layout through
 * either inflate overload or by calling bind on an existing view tree. Both inflate paths end in
 * bind, which looks up each required child and throws if one is absent.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityVoiceCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeetingId;

  @NonNull
  public final Button btnHangUp;

  private ActivityVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMeetingId, @NonNull Button btnHangUp) {
    this.rootView = rootView;
    this.tvMeetingId = tvMeetingId;
    this.btnHangUp = btnHangUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached. Attaching happens only through the addView below when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id names the first view that was not
    // found.
    missingId: {
      id = R.id.tv_meeting_id;
      TextView tvMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingId == null) {
        break missingId;
      }

      id = R.id.btn_hang_up;
      Button btnHangUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      return new ActivityVoiceCallBinding((LinearLayout) rootView, tvMeetingId, btnHangUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
