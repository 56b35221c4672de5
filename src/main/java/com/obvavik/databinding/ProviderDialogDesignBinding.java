/*
 * Binds the provider_dialog_design layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the cancel button and the pg_rec RecyclerView by id, then stores
 * them with the ConstraintLayout root in final fields. If either view is missing, bind throws
 * before any binding exists, so a returned binding always has both fields set.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ProviderDialogDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final RecyclerView pgRec;

  private ProviderDialogDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull RecyclerView pgRec) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.pgRec = pgRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done by the explicit addView below, so when attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.provider_dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderDialogDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: if btn_cancel is found but pg_rec is not, id still holds R.id.pg_rec at the
    // break, so the exception names pg_rec.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.pg_rec;
      RecyclerView pgRec = ViewBindings.findChildViewById(rootView, id);
      if (pgRec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ProviderDialogDesignBinding((ConstraintLayout) rootView, btnCancel, pgRec);
    }
    // Turns the numeric id held at the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
