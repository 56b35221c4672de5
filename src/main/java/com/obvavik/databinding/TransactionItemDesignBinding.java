/*
 * Binds the transaction_item_design layout, whose root is a CardView. bind finds three required
 * views below the root, one typed only as View, and builds the instance, throwing a
 * NullPointerException naming the first id not found. inflate creates the tree and defers to bind.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class TransactionItemDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hrLine;

  /**
   * The same object as rootView, so parentItem and getRoot() return one CardView.
   */
  @NonNull
  public final CardView parentItem;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private TransactionItemDesignBinding(@NonNull CardView rootView, @NonNull View hrLine,
      @NonNull CardView parentItem, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.hrLine = hrLine;
    this.parentItem = parentItem;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hr_line;
      View hrLine = ViewBindings.findChildViewById(rootView, id);
      if (hrLine == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, since findChildViewById searches only
      // below the view it is given; no null check is needed for it.
      CardView parentItem = (CardView) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView would already have failed at the earlier cast for
      // parentItem.
      return new TransactionItemDesignBinding((CardView) rootView, hrLine, parentItem, status,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
