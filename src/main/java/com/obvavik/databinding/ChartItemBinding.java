/*
 * Wraps an inflated chart_item layout so callers reach its hr, infinity and providerName views
 * through typed final fields. Both inflate overloads end in bind. bind looks up each child by id,
 * casts the root to ConstraintLayout and hands everything to the private constructor, so every
 * instance holds a non-null view in each field. A missing child stops construction with a
 * NullPointerException naming that id.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hr;

  @NonNull
  public final AppCompatImageView infinity;

  @NonNull
  public final AppCompatTextView providerName;

  private ChartItemBinding(@NonNull ConstraintLayout rootView, @NonNull View hr,
      @NonNull AppCompatImageView infinity, @NonNull AppCompatTextView providerName) {
    this.rootView = rootView;
    this.hr = hr;
    this.infinity = infinity;
    this.providerName = providerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, but a non-null parent still supplies layout
    // params. Attaching happens only through the addView below, so passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hr;
      View hr = ViewBindings.findChildViewById(rootView, id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.infinity;
      AppCompatImageView infinity = ViewBindings.findChildViewById(rootView, id);
      if (infinity == null) {
        break missingId;
      }

      id = R.id.providerName;
      AppCompatTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      return new ChartItemBinding((ConstraintLayout) rootView, hr, infinity, providerName);
    }
    // This is reached only by a break. id still holds the id last tried, so the message names the
    // first missing view in lookup order: hr, then infinity, then providerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
