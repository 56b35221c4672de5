/*
 * Binds one pg_provider_item_design card: a CardView root with a provider name text view and a
 * CheckBox. inflate creates the card and hands its root to bind. bind looks up the two children in
 * order and throws with the resource name of the first missing id. parentItem and getRoot refer to
 * the same CardView.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class PgProviderItemDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView parentItem;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final CheckBox selectBtn;

  private PgProviderItemDesignBinding(@NonNull CardView rootView, @NonNull CardView parentItem,
      @NonNull TextView providerName, @NonNull CheckBox selectBtn) {
    this.rootView = rootView;
    this.parentItem = parentItem;
    this.providerName = providerName;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PgProviderItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PgProviderItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pg_provider_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgProviderItemDesignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // parentItem is the root cast to CardView, not a child lookup, so it cannot be missing; a
      // root of another type fails here with ClassCastException before any search.
      CardView parentItem = (CardView) rootView;

      // provider_name is checked before select_btn, so when both are absent the error names
      // provider_name.
      id = R.id.provider_name;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.select_btn;
      CheckBox selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      return new PgProviderItemDesignBinding((CardView) rootView, parentItem, providerName,
          selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
