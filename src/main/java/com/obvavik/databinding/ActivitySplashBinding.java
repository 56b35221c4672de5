/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to fields for a logo image and
 * two text views. bind searches for logo, trustTv and version_name in that order, stops at the
 * first one absent and throws naming it; the inflate overloads build the tree and then delegate to
 * bind.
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

import com.obvavik.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * The same object as rootView, because bind casts the root itself into this field, so root and
   * getRoot() can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView trustTv;

  @NonNull
  public final TextView versionName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull RelativeLayout root, @NonNull TextView trustTv, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.logo = logo;
    this.root = root;
    this.trustTv = trustTv;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is a separate step, and when requested
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and throws below.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast comes after the logo lookup, so a missing logo is reported before a root of the
      // wrong type fails with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.trustTv;
      TextView trustTv = ViewBindings.findChildViewById(rootView, id);
      if (trustTv == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, logo, root, trustTv, versionName);
    }
    // id is whatever the break left in place, for example R.id.version_name when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
