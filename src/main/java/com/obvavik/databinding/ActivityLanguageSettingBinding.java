/*
 * Holds typed references to the views of the activity_language_setting layout. inflate produces
 * the root and passes it to bind, which checks each required ID in a fixed order and builds an
 * instance only when every check passes. The first missing ID is turned into its resource name and
 * thrown in a NullPointerException. The main field is the root itself, taken by a cast partway
 * through the lookups rather than found by ID.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityLanguageSettingBinding implements ViewBinding {
  /**
   * Also cast from bind's argument; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six RadioButton fields: english, gujraati, hindi, kanada, marathi and telgu. Each must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioButton gujraati;

  @NonNull
  public final RadioButton hindi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton kanada;

  @NonNull
  public final TextView langSettings;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * The root view itself, so main and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton marathi;

  /**
   * Typed as RadioGroup; the view under radioGroup must be that class, or bind fails on the
   * assignment cast.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RadioButton telgu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private ActivityLanguageSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton english, @NonNull RadioButton gujraati, @NonNull RadioButton hindi,
      @NonNull ImageView ivBack, @NonNull RadioButton kanada, @NonNull TextView langSettings,
      @NonNull LinearLayout llToolbar, @NonNull ConstraintLayout main,
      @NonNull RadioButton marathi, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlToolbar, @NonNull RadioButton telgu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.english = english;
    this.gujraati = gujraati;
    this.hindi = hindi;
    this.ivBack = ivBack;
    this.kanada = kanada;
    this.langSettings = langSettings;
    this.llToolbar = llToolbar;
    this.main = main;
    this.marathi = marathi;
    this.radioGroup = radioGroup;
    this.rlToolbar = rlToolbar;
    this.telgu = telgu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind and getRoot
    // rely on.
    View root = inflater.inflate(R.layout.activity_language_setting, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the ID being checked, so after a break it names the first view not found.
    missingId: {
      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.gujraati;
      RadioButton gujraati = ViewBindings.findChildViewById(rootView, id);
      if (gujraati == null) {
        break missingId;
      }

      id = R.id.hindi;
      RadioButton hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kanada;
      RadioButton kanada = ViewBindings.findChildViewById(rootView, id);
      if (kanada == null) {
        break missingId;
      }

      id = R.id.lang_settings;
      TextView langSettings = ViewBindings.findChildViewById(rootView, id);
      if (langSettings == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // Cast in the middle of the sequence. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, and only once english through ll_toolbar have all been
      // found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.marathi;
      RadioButton marathi = ViewBindings.findChildViewById(rootView, id);
      if (marathi == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.telgu;
      RadioButton telgu = ViewBindings.findChildViewById(rootView, id);
      if (telgu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast repeats the one made for main, so by now it always succeeds.
      return new ActivityLanguageSettingBinding((ConstraintLayout) rootView, english, gujraati,
          hindi, ivBack, kanada, langSettings, llToolbar, main, marathi, radioGroup, rlToolbar,
          telgu, tvTitle);
    }
    // Gives a name of the form package:id/entry. For example, a missing telgu lookup yields a name
    // ending in id/telgu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
