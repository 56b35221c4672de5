/*
 * Binds the session_timeout layout, whose RelativeLayout root holds two AppCompatButtons (btn_ok,
 * btn_stay) and two TextViews (description, title). inflate creates the tree and bind resolves the
 * four children by id. Binding is all-or-nothing: either every field is set or a
 * NullPointerException names the first missing id. Callers then attach behaviour to btnOk and
 * btnStay and fill the texts through the public fields.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class SessionTimeoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatButton btnStay;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private SessionTimeoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull AppCompatButton btnStay, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnStay = btnStay;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root with the parent's layout
    // params. Attaching, if wanted, happens separately below.
    View root = inflater.inflate(R.layout.session_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionTimeoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go btn_ok, btn_stay, description, title. For example, a layout missing both btn_stay
    // and title reports only btn_stay, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_stay;
      AppCompatButton btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root element to be of that type; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new SessionTimeoutBinding((RelativeLayout) rootView, btnOk, btnStay, description,
          title);
    }
    // getResourceName needs id to be a resource the root's Resources can resolve; here it is
    // always one of the R.id values assigned just above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
