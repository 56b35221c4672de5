/*
 * Binds the row_setting_game layout, a LinearLayout row holding a divider view, a Switch and a
 * title TextView. inflate creates the tree and bind resolves the three children by id in field
 * order. Any missing child aborts binding with an exception that names the first missing id. The
 * binding only holds view references; it sets no listeners or text, so callers configure the
 * public fields themselves.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class RowSettingGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hrLine;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView tvTitle;

  private RowSettingGameBinding(@NonNull LinearLayout rootView, @NonNull View hrLine,
      @NonNull Switch switchNotification, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hrLine = hrLine;
    this.switchNotification = switchNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under this
    // method's control. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_setting_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order hr_line, switchNotification, tvTitle. If only tvTitle is absent,
    // the first two assignments are overwritten and id ends as R.id.tvTitle.
    missingId: {
      id = R.id.hr_line;
      // hrLine is typed as a plain View, so any view class carrying the hr_line id satisfies the
      // lookup.
      View hrLine = ViewBindings.findChildViewById(rootView, id);
      if (hrLine == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be a LinearLayout or
      // a subclass of it.
      return new RowSettingGameBinding((LinearLayout) rootView, hrLine, switchNotification,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
