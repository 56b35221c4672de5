/*
 * Binds the dialog_rating layout: a LinearLayout root with a RatingBar, two EditTexts and two
 * Buttons, all required. Both inflate overloads delegate to bind, which looks the five children up
 * in a fixed order. It returns a binding only if each child is found; otherwise it throws naming
 * the first missing id.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSkip;

  /**
   * Private; bind calls it only after all five lookups return non-null, so every public field is
   * set.
   */
  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar, @NonNull EditText etTitle, @NonNull EditText etReview, @NonNull Button btnSubmit, @NonNull Button btnSkip) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.etTitle = etTitle;
    this.etReview = etReview;
    this.btnSubmit = btnSubmit;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. The addView below attaches the root on request and dereferences
    // parent, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that lookup's id. For example, a missing et_review
    // stops the chain at the third lookup, before btn_submit and btn_skip are tried.
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_review;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, ratingBar, etTitle, etReview, btnSubmit, btnSkip);
    }
    // The missing id is turned into its resource name for the exception message. getResourceName
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
