/*
 * Inflates the fragment_chart layout and gathers five required views into one immutable binding on
 * a ConstraintLayout root: a RecyclerView, a plain View, a LinearLayout and two TextViews. Callers
 * can inflate, which creates the tree, optionally attaches it to a parent and then binds it. They
 * can also call bind on a tree they already hold. bind checks the ids in a fixed order and stops
 * at the first one not found.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chartRv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hrLine;

  @NonNull
  public final LinearLayout li;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  private FragmentChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chartRv, @NonNull View hrLine, @NonNull LinearLayout li,
      @NonNull TextView tab1, @NonNull TextView tab2) {
    this.rootView = rootView;
    this.chartRv = chartRv;
    this.hrLine = hrLine;
    this.li = li;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if chartRv and hr_line resolve but li does not, the break leaves id equal to
    // R.id.li, and tab1 and tab2 are never looked up.
    missingId: {
      id = R.id.chartRv;
      RecyclerView chartRv = ViewBindings.findChildViewById(rootView, id);
      if (chartRv == null) {
        break missingId;
      }

      id = R.id.hr_line;
      View hrLine = ViewBindings.findChildViewById(rootView, id);
      if (hrLine == null) {
        break missingId;
      }

      id = R.id.li;
      LinearLayout li = ViewBindings.findChildViewById(rootView, id);
      if (li == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      return new FragmentChartBinding((ConstraintLayout) rootView, chartRv, hrLine, li, tab1, tab2);
    }
    // The message appends the full resource name, which in the case above ends in id/li.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
