/*
 * Binds the dialog_noti_permission layout: a LinearLayout root holding an AppCompatButton and a
 * TextView, both required. Every path to an instance goes through bind. bind finds the two
 * children and throws a NullPointerException naming whichever id it first fails to find.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class DialogNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView skipNow;

  private DialogNotiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView skipNow) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.skipNow = skipNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply, while attachment is
    // left to the conditional addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a missing skip_now is reported as skip_now even
      // though btn_ok was found.
      id = R.id.skip_now;
      TextView skipNow = ViewBindings.findChildViewById(rootView, id);
      if (skipNow == null) {
        break missingId;
      }

      return new DialogNotiPermissionBinding((LinearLayout) rootView, btnOk, skipNow);
    }
    // Reached only via break; id is the last one assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
