/*
 * Binds starline_history_item, a layout exposing no child views, only its LinearLayout root.
 * inflate creates the tree and bind wraps it without any id lookups, so the only failures are a
 * null root or a root of another type.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavik.R;

public final class StarlineHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StarlineHistoryItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarlineHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarlineHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView is called on
    // parent otherwise.
    View root = inflater.inflate(R.layout.starline_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarlineHistoryItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs here that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast enforces that the layout's top element is a LinearLayout, throwing
    // ClassCastException otherwise.
    return new StarlineHistoryItemBinding((LinearLayout) rootView);
  }
}
