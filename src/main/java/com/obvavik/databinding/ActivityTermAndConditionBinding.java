/*
 * Wraps the view tree of R.layout.activity_term_and_condition, rooted in a LinearLayout, with
 * typed references to three TextViews and one ImageView. inflate creates the tree and passes it to
 * bind, and bind finds each child by id and only then builds the instance through the private
 * constructor. Because a missing child throws, every field of a returned instance is set.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView others;

  private ActivityTermAndConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull TextView condition, @NonNull ImageView ivBack, @NonNull TextView others) {
    this.rootView = rootView;
    this.about = about;
    this.condition = condition;
    this.ivBack = ivBack;
    this.others = others;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters, and addView attaches the result.
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed about, condition, iv_back, others, and the first one returning null exits
    // the block. For example, if condition and others are both absent, id holds condition and the
    // message names it.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the four lookups. A tree with another root
      // type throws ClassCastException at this point.
      return new ActivityTermAndConditionBinding((LinearLayout) rootView, about, condition, ivBack,
          others);
    }
    // The numeric id left over from the failed lookup is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
