/*
 * Wraps the views of the activity_personal_details layout in typed, non-null fields. inflate
 * builds the layout and passes its root to bind. bind finds each of the nine required children by
 * id in a fixed order and hands them to the private constructor. The first view not found ends the
 * search, and bind throws, naming that id. The root must be a RelativeLayout, since the
 * constructor call casts it.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * A Spinner, not an EditText, despite its prefix; the same holds for etSelectLanguage and
   * etYourState.
   */
  @NonNull
  public final Spinner etCity;

  @NonNull
  public final TextView etError;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final RelativeLayout etRl;

  @NonNull
  public final Spinner etSelectLanguage;

  @NonNull
  public final Spinner etYourState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView personImg1;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private ActivityPersonalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull Spinner etCity, @NonNull TextView etError,
      @NonNull EditText etFullname, @NonNull RelativeLayout etRl,
      @NonNull Spinner etSelectLanguage, @NonNull Spinner etYourState, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView personImg1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCity = etCity;
    this.etError = etError;
    this.etFullname = etFullname;
    this.etRl = etRl;
    this.etSelectLanguage = etSelectLanguage;
    this.etYourState = etYourState;
    this.ivClose = ivClose;
    this.personImg1 = personImg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root; a non-null parent
    // still lends its layout params. attachToParent true needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before each search, so after a break it still holds the id of the first view not
    // found; with et_city missing, for example, the views after it are never searched.
    missingId: {
      id = R.id.btn_login;
      // The assignment casts the found view to AppCompatButton; a view of another type under
      // btn_login throws ClassCastException instead of breaking out.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_city;
      Spinner etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_error;
      TextView etError = ViewBindings.findChildViewById(rootView, id);
      if (etError == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_rl;
      RelativeLayout etRl = ViewBindings.findChildViewById(rootView, id);
      if (etRl == null) {
        break missingId;
      }

      id = R.id.et_select_language;
      Spinner etSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (etSelectLanguage == null) {
        break missingId;
      }

      id = R.id.et_your_state;
      Spinner etYourState = ViewBindings.findChildViewById(rootView, id);
      if (etYourState == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.person_img1;
      AppCompatImageView personImg1 = ViewBindings.findChildViewById(rootView, id);
      if (personImg1 == null) {
        break missingId;
      }

      // Reached only with all nine views found; a root that is not a RelativeLayout fails this
      // cast with ClassCastException, after every lookup has already run.
      return new ActivityPersonalDetailsBinding((RelativeLayout) rootView, btnLogin, etCity,
          etError, etFullname, etRl, etSelectLanguage, etYourState, ivClose, personImg1);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like :id/et_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
