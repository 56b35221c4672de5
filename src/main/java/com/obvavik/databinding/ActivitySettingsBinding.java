/*
 * Looks up every view in the settings screen's layout once by ID and keeps each one in a typed
 * final field, so callers skip repeated findViewById calls. Each inflate overload ends in bind,
 * and bind, the only caller of the private constructor, creates instances. bind searches for 33
 * child IDs in a fixed order and fails fast with a NullPointerException that names the first ID it
 * cannot find. Once built, a binding only holds references to views in one inflated tree and
 * changes no state of its own.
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot. It must be a
   * RelativeLayout, because bind casts the view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final, is assigned once by the constructor, and is non-null,
   * because bind returns only after every lookup has found its view.
   */
  @NonNull
  public final TextView bioNoti;

  @NonNull
  public final TextView bioSettings;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final LinearLayout gameLl;

  @NonNull
  public final TextView gameNoti;

  @NonNull
  public final RadioButton gujraati;

  @NonNull
  public final RadioButton hindi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView jackNoti;

  @NonNull
  public final LinearLayout jackpotLl;

  @NonNull
  public final TextView jackpotTitle;

  @NonNull
  public final RadioButton kanada;

  @NonNull
  public final TextView langSettings;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView mainNoti;

  @NonNull
  public final RadioButton marathi;

  @NonNull
  public final TextView marketTitle;

  @NonNull
  public final TextView notiSettings;

  /**
   * The group and the six RadioButton fields are found independently by ID, so each is reachable
   * directly even if the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvJackpot;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final RecyclerView rvStarLine;

  @NonNull
  public final TextView starNoti;

  @NonNull
  public final LinearLayout starlineLl;

  @NonNull
  public final TextView starlineTitle;

  /**
   * The five Switch fields are plain platform Switch widgets, so code reading their state uses the
   * standard isChecked and setOnCheckedChangeListener API.
   */
  @NonNull
  public final Switch switchBiometric;

  @NonNull
  public final Switch switchGameNotification;

  @NonNull
  public final Switch switchJackpotNotification;

  @NonNull
  public final Switch switchMainNotification;

  @NonNull
  public final Switch switchStarlineNotification;

  @NonNull
  public final RadioButton telgu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView bioNoti,
      @NonNull TextView bioSettings, @NonNull RadioButton english, @NonNull LinearLayout gameLl,
      @NonNull TextView gameNoti, @NonNull RadioButton gujraati, @NonNull RadioButton hindi,
      @NonNull ImageView ivBack, @NonNull TextView jackNoti, @NonNull LinearLayout jackpotLl,
      @NonNull TextView jackpotTitle, @NonNull RadioButton kanada, @NonNull TextView langSettings,
      @NonNull LinearLayout llToolbar, @NonNull TextView mainNoti, @NonNull RadioButton marathi,
      @NonNull TextView marketTitle, @NonNull TextView notiSettings,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvJackpot, @NonNull RecyclerView rvMarket,
      @NonNull RecyclerView rvStarLine, @NonNull TextView starNoti,
      @NonNull LinearLayout starlineLl, @NonNull TextView starlineTitle,
      @NonNull Switch switchBiometric, @NonNull Switch switchGameNotification,
      @NonNull Switch switchJackpotNotification, @NonNull Switch switchMainNotification,
      @NonNull Switch switchStarlineNotification, @NonNull RadioButton telgu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bioNoti = bioNoti;
    this.bioSettings = bioSettings;
    this.english = english;
    this.gameLl = gameLl;
    this.gameNoti = gameNoti;
    this.gujraati = gujraati;
    this.hindi = hindi;
    this.ivBack = ivBack;
    this.jackNoti = jackNoti;
    this.jackpotLl = jackpotLl;
    this.jackpotTitle = jackpotTitle;
    this.kanada = kanada;
    this.langSettings = langSettings;
    this.llToolbar = llToolbar;
    this.mainNoti = mainNoti;
    this.marathi = marathi;
    this.marketTitle = marketTitle;
    this.notiSettings = notiSettings;
    this.radioGroup = radioGroup;
    this.rlToolbar = rlToolbar;
    this.rvJackpot = rvJackpot;
    this.rvMarket = rvMarket;
    this.rvStarLine = rvStarLine;
    this.starNoti = starNoti;
    this.starlineLl = starlineLl;
    this.starlineTitle = starlineTitle;
    this.switchBiometric = switchBiometric;
    this.switchGameNotification = switchGameNotification;
    this.switchJackpotNotification = switchJackpotNotification;
    this.switchMainNotification = switchMainNotification;
    this.switchStarlineNotification = switchStarlineNotification;
    this.telgu = telgu;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, which suits
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only if asked, and then binds it, so any missing
   * view fails here instead of at first use.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants and
   * returns null when the ID is absent or the view has the wrong type.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block works as a goto: any failed lookup breaks out past the return, and the code
    // after the block then reports id, which still holds the ID that failed.
    missingId: {
      // id is set before each lookup, not after, so on a break it names the view that was missing
      // and not the previous one.
      id = R.id.bio_noti;
      TextView bioNoti = ViewBindings.findChildViewById(rootView, id);
      if (bioNoti == null) {
        break missingId;
      }

      id = R.id.bio_settings;
      TextView bioSettings = ViewBindings.findChildViewById(rootView, id);
      if (bioSettings == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.game_ll;
      LinearLayout gameLl = ViewBindings.findChildViewById(rootView, id);
      if (gameLl == null) {
        break missingId;
      }

      id = R.id.game_noti;
      TextView gameNoti = ViewBindings.findChildViewById(rootView, id);
      if (gameNoti == null) {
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

      id = R.id.jack_noti;
      TextView jackNoti = ViewBindings.findChildViewById(rootView, id);
      if (jackNoti == null) {
        break missingId;
      }

      id = R.id.jackpot_ll;
      LinearLayout jackpotLl = ViewBindings.findChildViewById(rootView, id);
      if (jackpotLl == null) {
        break missingId;
      }

      id = R.id.jackpot_title;
      TextView jackpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (jackpotTitle == null) {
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

      id = R.id.main_noti;
      TextView mainNoti = ViewBindings.findChildViewById(rootView, id);
      if (mainNoti == null) {
        break missingId;
      }

      id = R.id.marathi;
      RadioButton marathi = ViewBindings.findChildViewById(rootView, id);
      if (marathi == null) {
        break missingId;
      }

      id = R.id.market_title;
      TextView marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      id = R.id.noti_settings;
      TextView notiSettings = ViewBindings.findChildViewById(rootView, id);
      if (notiSettings == null) {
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

      id = R.id.rvJackpot;
      RecyclerView rvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (rvJackpot == null) {
        break missingId;
      }

      id = R.id.rvMarket;
      RecyclerView rvMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMarket == null) {
        break missingId;
      }

      id = R.id.rvStarLine;
      RecyclerView rvStarLine = ViewBindings.findChildViewById(rootView, id);
      if (rvStarLine == null) {
        break missingId;
      }

      id = R.id.star_noti;
      TextView starNoti = ViewBindings.findChildViewById(rootView, id);
      if (starNoti == null) {
        break missingId;
      }

      id = R.id.starline_ll;
      LinearLayout starlineLl = ViewBindings.findChildViewById(rootView, id);
      if (starlineLl == null) {
        break missingId;
      }

      id = R.id.starline_title;
      TextView starlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (starlineTitle == null) {
        break missingId;
      }

      id = R.id.switchBiometric;
      Switch switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.switchGameNotification;
      Switch switchGameNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchGameNotification == null) {
        break missingId;
      }

      id = R.id.switchJackpotNotification;
      Switch switchJackpotNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchJackpotNotification == null) {
        break missingId;
      }

      id = R.id.switchMainNotification;
      Switch switchMainNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchMainNotification == null) {
        break missingId;
      }

      id = R.id.switchStarlineNotification;
      Switch switchStarlineNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchStarlineNotification == null) {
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

      // Reached only when all 33 lookups succeed. The cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, bioNoti, bioSettings, english,
          gameLl, gameNoti, gujraati, hindi, ivBack, jackNoti, jackpotLl, jackpotTitle, kanada,
          langSettings, llToolbar, mainNoti, marathi, marketTitle, notiSettings, radioGroup,
          rlToolbar, rvJackpot, rvMarket, rvStarLine, starNoti, starlineLl, starlineTitle,
          switchBiometric, switchGameNotification, switchJackpotNotification, switchMainNotification,
          switchStarlineNotification, telgu, tvTitle);
    }
    // getResourceName turns the numeric ID into the package:type/name form. If tvTitle alone were
    // missing, the message would read Missing required view with ID: com.obvavik:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
