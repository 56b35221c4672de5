/*
 * Gives the main screen typed access to its views under a DrawerLayout root. These are a
 * BottomNavigationView, many LinearLayout entries, a RelativeLayout, a Switch and several
 * TextViews. inflate builds the tree detached, attaches it when asked and passes it to bind. bind
 * casts the root to DrawerLayout and resolves twenty child IDs in a fixed order. It throws a
 * NullPointerException carrying the resource name of the first ID it cannot find. Only bind calls
 * the private constructor, so every field of an instance is non-null.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvavik.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout, so getRoot returns the drawer without callers needing a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  /**
   * Always the same object as rootView. bind takes it from the root by cast instead of looking it
   * up by ID.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCharts;

  @NonNull
  public final LinearLayout llFunds;

  @NonNull
  public final LinearLayout llGameRate;

  @NonNull
  public final LinearLayout llGeneratePin;

  @NonNull
  public final LinearLayout llHowToPlay;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTermAndCondition;

  @NonNull
  public final LinearLayout llUserIdea;

  /**
   * Lacks the ll prefix but is another LinearLayout, looked up by R.id.my_bid.
   */
  @NonNull
  public final LinearLayout myBid;

  @NonNull
  public final RelativeLayout rlPassbook;

  /**
   * This is android.widget.Switch, the framework class. The layout element must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Switch themeSwitch;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes twenty-two references: the root, the drawer (the same view) and twenty looked-up
   * children, in the order bind passes them.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull DrawerLayout drawer,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCharts, @NonNull LinearLayout llFunds,
      @NonNull LinearLayout llGameRate, @NonNull LinearLayout llGeneratePin,
      @NonNull LinearLayout llHowToPlay, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llSettings, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTermAndCondition, @NonNull LinearLayout llUserIdea,
      @NonNull LinearLayout myBid, @NonNull RelativeLayout rlPassbook, @NonNull Switch themeSwitch,
      @NonNull TextView tvCount, @NonNull TextView tvMobileNumber, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.drawer = drawer;
    this.ivClose = ivClose;
    this.llCharts = llCharts;
    this.llFunds = llFunds;
    this.llGameRate = llGameRate;
    this.llGeneratePin = llGeneratePin;
    this.llHowToPlay = llHowToPlay;
    this.llLanguage = llLanguage;
    this.llLogout = llLogout;
    this.llNotification = llNotification;
    this.llSettings = llSettings;
    this.llShare = llShare;
    this.llTermAndCondition = llTermAndCondition;
    this.llUserIdea = llUserIdea;
    this.myBid = myBid;
    this.rlPassbook = rlPassbook;
    this.themeSwitch = themeSwitch;
    this.tvCount = tvCount;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new DrawerLayout itself rather than the parent, which
    // is what bind must receive. A parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation_bar;
      // findChildViewById walks each child subtree of the root in order and returns the first
      // match, so with duplicate IDs the view in the earliest child wins. The root itself is never
      // matched.
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // The drawer is the root, not a descendant, so it is cast rather than searched for. A root
      // that is not a DrawerLayout throws ClassCastException here, after the bottom navigation
      // lookup has already run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_charts;
      LinearLayout llCharts = ViewBindings.findChildViewById(rootView, id);
      if (llCharts == null) {
        break missingId;
      }

      id = R.id.ll_funds;
      LinearLayout llFunds = ViewBindings.findChildViewById(rootView, id);
      if (llFunds == null) {
        break missingId;
      }

      id = R.id.ll_game_rate;
      LinearLayout llGameRate = ViewBindings.findChildViewById(rootView, id);
      if (llGameRate == null) {
        break missingId;
      }

      id = R.id.ll_generate_pin;
      LinearLayout llGeneratePin = ViewBindings.findChildViewById(rootView, id);
      if (llGeneratePin == null) {
        break missingId;
      }

      id = R.id.ll_how_to_play;
      LinearLayout llHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (llHowToPlay == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_term_and_condition;
      LinearLayout llTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermAndCondition == null) {
        break missingId;
      }

      id = R.id.ll_user_idea;
      LinearLayout llUserIdea = ViewBindings.findChildViewById(rootView, id);
      if (llUserIdea == null) {
        break missingId;
      }

      id = R.id.my_bid;
      LinearLayout myBid = ViewBindings.findChildViewById(rootView, id);
      if (myBid == null) {
        break missingId;
      }

      // The only RelativeLayout here. The layout element must be a RelativeLayout or a subclass.
      id = R.id.rl_passbook;
      RelativeLayout rlPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rlPassbook == null) {
        break missingId;
      }

      id = R.id.theme_switch;
      Switch themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      // The three TextViews are looked up last, so a missing one is reported only if every earlier
      // ID resolved.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The same root view fills both the root and
      // the drawer arguments.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigationBar, drawer, ivClose,
          llCharts, llFunds, llGameRate, llGeneratePin, llHowToPlay, llLanguage, llLogout,
          llNotification, llSettings, llShare, llTermAndCondition, llUserIdea, myBid, rlPassbook,
          themeSwitch, tvCount, tvMobileNumber, tvUsername);
    }
    // Example: if theme_switch is absent, the sixteen lookups before it succeed, the block breaks
    // with id set to R.id.theme_switch, and the message ends in id/theme_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
