/*
 * Binds the layout_success_dialog view tree: a RelativeLayout root with an AppCompatButton and a
 * message TextView. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind looks up btn_ok, then tv_message. It returns a binding holding both, or throws naming
 * the first absent ID.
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

public final class LayoutSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView tvMessage;

  private LayoutSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. The parent's addView runs only when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.layout_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutSuccessDialogBinding((RelativeLayout) rootView, btnOk, tvMessage);
    }
    // This point is reached only through break, when id holds the ID whose lookup returned null.
    // getResourceName turns that ID into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
