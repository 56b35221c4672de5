/*
 * Wraps the activity_user_idea layout's views in typed fields: a submit button, an idea input, a
 * back icon, a toolbar and two text views. inflate builds the tree and passes its root to bind.
 * bind finds each view by id in turn, uses the root itself as cnLayout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityUserIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Same object as the root returned by getRoot, obtained by a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout cnLayout;

  @NonNull
  public final EditText etIdea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout cnLayout,
      @NonNull EditText etIdea, @NonNull ImageView ivBack, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvCounter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cnLayout = cnLayout;
    this.etIdea = etIdea;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards only when asked, so the
    // value bound is always the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_submit, et_idea, iv_back, toolbar, tv_counter, tv_title. If
   * several views are absent, the earliest one in this order is reported.
   */
  @NonNull
  public static ActivityUserIdeaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // btn_submit has been found.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.et_idea;
      EditText etIdea = ViewBindings.findChildViewById(rootView, id);
      if (etIdea == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUserIdeaBinding((ConstraintLayout) rootView, btnSubmit, cnLayout, etIdea,
          ivBack, toolbar, tvCounter, tvTitle);
    }
    // id holds the value assigned just before the failing lookup, and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
