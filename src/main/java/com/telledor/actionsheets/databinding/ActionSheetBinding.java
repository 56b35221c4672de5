/*
 * Maps the action_sheet layout onto typed view fields. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up seven child views by ID and
 * returns a binding that holds them together with the root. If any lookup fails, bind throws
 * NullPointerException naming the missing resource, so callers receive either a fully populated
 * binding or an exception.
 */
package com.telledor.actionsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telledor.actionsheets.R;

public final class ActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lineBottom;

  @NonNull
  public final LinearLayoutCompat lineCancel;

  @NonNull
  public final LinearLayoutCompat lineContent;

  @NonNull
  public final LinearLayoutCompat lineTitle;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final AppCompatTextView tvCancelAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActionSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lineBottom, @NonNull LinearLayoutCompat lineCancel,
      @NonNull LinearLayoutCompat lineContent, @NonNull LinearLayoutCompat lineTitle,
      @NonNull RecyclerView myRecyclerview, @NonNull AppCompatTextView tvCancelAction,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineCancel = lineCancel;
    this.lineContent = lineContent;
    this.lineTitle = lineTitle;
    this.myRecyclerview = myRecyclerview;
    this.tvCancelAction = tvCancelAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind receives the right view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.action_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first view that was not found. For example, if line_bottom and line_cancel exist but
    // line_content does not, id ends as R.id.line_content.
    missingId: {
      id = R.id.line_bottom;
      LinearLayoutCompat lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_cancel;
      LinearLayoutCompat lineCancel = rootView.findViewById(id);
      if (lineCancel == null) {
        break missingId;
      }

      id = R.id.line_content;
      LinearLayoutCompat lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_title;
      LinearLayoutCompat lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.myRecyclerview;
      RecyclerView myRecyclerview = rootView.findViewById(id);
      if (myRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvCancelAction;
      AppCompatTextView tvCancelAction = rootView.findViewById(id);
      if (tvCancelAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActionSheetBinding((LinearLayoutCompat) rootView, lineBottom, lineCancel,
          lineContent, lineTitle, myRecyclerview, tvCancelAction, tvTitle);
    }
    // Turns the numeric ID back into its resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
