/*
 * Collects the twenty named child views of the fragment_home layout under a LinearLayout root,
 * typed as Material, AndroidX and dots-indicator widgets. Either inflate overload builds the tree
 * from that layout and passes it to bind. bind resolves every id in a fixed order and builds the
 * binding only when all of them exist. A single missing view aborts the whole bind with a
 * NullPointerException naming that id, so a partly filled instance is never returned. Callers read
 * the views through public final fields and use getRoot for the tree itself.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obvavik.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout contactLl;

  /**
   * homeSlider and viewpager share the ViewPager type but come from different ids, home_slider and
   * viewpager, so swapping them compiles yet binds the wrong pager.
   */
  @NonNull
  public final ViewPager homeSlider;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final TextView news;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlSlider;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View spaceView;

  /**
   * SpringDotsIndicator comes from the com.tbuonomo viewpagerdotsindicator library, so that
   * dependency must stay on the classpath for this class to load.
   */
  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout contactLl,
      @NonNull ViewPager homeSlider, @NonNull ImageView ivCall, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMenu, @NonNull ImageView ivWhatsapp, @NonNull TextView news,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlSlider,
      @NonNull RelativeLayout rlToolbar, @NonNull View spaceView,
      @NonNull SpringDotsIndicator springDotsIndicator, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvCall, @NonNull TextView tvCount,
      @NonNull TextView tvWallet, @NonNull TextView tvWhatsapp, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.contactLl = contactLl;
    this.homeSlider = homeSlider;
    this.ivCall = ivCall;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivWhatsapp = ivWhatsapp;
    this.news = news;
    this.rlNotification = rlNotification;
    this.rlSlider = rlSlider;
    this.rlToolbar = rlToolbar;
    this.spaceView = spaceView;
    this.springDotsIndicator = springDotsIndicator;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvCall = tvCall;
    this.tvCount = tvCount;
    this.tvWallet = tvWallet;
    this.tvWhatsapp = tvWhatsapp;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation, and attaching is a separate step.
    // Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when any check breaks out, id holds the
    // failing one. For example, if tab_layout is absent after the first thirteen lookups succeed,
    // the message names tab_layout and the six later lookups never run.
    missingId: {
      id = R.id.collapsing_toolbar;
      // findChildViewById searches below rootView and does not match rootView itself, so every id
      // here must belong to a descendant.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contact_ll;
      LinearLayout contactLl = ViewBindings.findChildViewById(rootView, id);
      if (contactLl == null) {
        break missingId;
      }

      id = R.id.home_slider;
      ViewPager homeSlider = ViewBindings.findChildViewById(rootView, id);
      if (homeSlider == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.news;
      TextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_slider;
      RelativeLayout rlSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlSlider == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the six TextViews, so a
      // reordering slip here compiles but crosses views. They follow the constructor's
      // alphabetical field order, and the cast requires a LinearLayout root.
      return new FragmentHomeBinding((LinearLayout) rootView, collapsingToolbar, contactLl,
          homeSlider, ivCall, ivLogo, ivMenu, ivWhatsapp, news, rlNotification, rlSlider, rlToolbar,
          spaceView, springDotsIndicator, tabLayout, tvBalance, tvCall, tvCount, tvWallet,
          tvWhatsapp, viewpager);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable name such
    // as com.obvavik:id/tv_wallet for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
