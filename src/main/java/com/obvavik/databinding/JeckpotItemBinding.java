/*
 * Wraps the jeckpot_item layout and exposes only its LinearLayout root, because no child views are
 * bound.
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

public final class JeckpotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JeckpotItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JeckpotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JeckpotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true, the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.jeckpot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JeckpotItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the LinearLayout cast are the only
    // validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JeckpotItemBinding((LinearLayout) rootView);
  }
}
