/*
 * Wraps the chat_new_message_item layout and exposes only its LinearLayout root. bind does no
 * child lookups and simply casts the root.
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

public final class ChatNewMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatNewMessageItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_new_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewMessageItemBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, and casting null succeeds, so without this check
    // the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatNewMessageItemBinding((LinearLayout) rootView);
  }
}
