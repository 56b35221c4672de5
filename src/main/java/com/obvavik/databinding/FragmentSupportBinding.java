/*
 * Holds typed references into the fragment_support layout: a LinearLayout root with an ImageView,
 * three TextViews, a RecyclerView, a RelativeLayout and a ScrollView. Either inflate overload
 * leads into bind, which searches the root's descendants id by id. bind returns a binding only
 * once all seven have been found. A missing id stops the search at once and is reported by
 * resource name in a NullPointerException.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView mainPrompt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The field name drops the trailing underscore of its id, scrollview_, so search for that exact
   * id when tracing this view in the layout.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userName;

  private FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView mainPrompt, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlToolbar, @NonNull ScrollView scrollview, @NonNull TextView tvTitle,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.mainPrompt = mainPrompt;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
    this.scrollview = scrollview;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches. The optional addView afterwards needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id always names the one being
    // searched, which is what the failure message reports.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.main_prompt;
      TextView mainPrompt = ViewBindings.findChildViewById(rootView, id);
      if (mainPrompt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scrollview_;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // tvTitle is a camel-case id, mixed with snake_case ids such as main_prompt and user_name in
      // this same lookup list.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Three TextViews sit among the positional arguments, so their order must follow the
      // constructor's mainPrompt, tvTitle, userName sequence.
      return new FragmentSupportBinding((LinearLayout) rootView, ivMenu, mainPrompt, recyclerview,
          rlToolbar, scrollview, tvTitle, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
