/*
 * Holds typed references to the views of the activity_single_digit_new layout. Both inflate
 * overloads build the tree and hand the root to bind, which callers may also call on an existing
 * tree. bind looks up each required view below the root by ID, in a fixed order. If any view is
 * absent, it reports that ID in a NullPointerException; otherwise it passes every view to the
 * private constructor.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * Instances hold their views in final fields set once in the private constructor, which only bind
 * calls.
 */
public final class ActivitySingleDigitNewBinding implements ViewBinding {
  /**
   * This is the same object as cnLayout, since bind casts the root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with ID bottombar, not the raw view, so that
   * layout's children are reached through the nested binding's own fields.
   */
  @NonNull
  public final BottomBarGameBinding bottombar;

  @NonNull
  public final CardView clSelectGameType;

  @NonNull
  public final ConstraintLayout cnLayout;

  /**
   * zeroEtPoint through nineEtPoint are ten EditText fields declared alphabetically, so eight,
   * five and four come first; the constructor's arguments follow that same spelling order, not
   * numeric order.
   */
  @NonNull
  public final EditText eightEtPoint;

  @NonNull
  public final EditText fiveEtPoint;

  @NonNull
  public final EditText fourEtPoint;

  /**
   * Typed only as View, so bind accepts any widget class under this ID without a cast failure.
   */
  @NonNull
  public final View hrLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final EditText nineEtPoint;

  @NonNull
  public final EditText oneEtPoint;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final ScrollView scl;

  @NonNull
  public final EditText sevenEtPoint;

  @NonNull
  public final EditText sixEtPoint;

  @NonNull
  public final EditText threeEtPoint;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGameSession;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText twoEtPoint;

  @NonNull
  public final EditText zeroEtPoint;

  /**
   * bind calls this only after all lookups succeed. Many parameters share the EditText type, so
   * passing them in the wrong order would compile and bind the wrong fields.
   */
  private ActivitySingleDigitNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarGameBinding bottombar, @NonNull CardView clSelectGameType,
      @NonNull ConstraintLayout cnLayout, @NonNull EditText eightEtPoint,
      @NonNull EditText fiveEtPoint, @NonNull EditText fourEtPoint, @NonNull View hrLine,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll1, @NonNull LinearLayout llGameType,
      @NonNull EditText nineEtPoint, @NonNull EditText oneEtPoint, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPrice, @NonNull ScrollView scl, @NonNull EditText sevenEtPoint,
      @NonNull EditText sixEtPoint, @NonNull EditText threeEtPoint, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvGameSession, @NonNull TextView tvTitle,
      @NonNull EditText twoEtPoint, @NonNull EditText zeroEtPoint) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.clSelectGameType = clSelectGameType;
    this.cnLayout = cnLayout;
    this.eightEtPoint = eightEtPoint;
    this.fiveEtPoint = fiveEtPoint;
    this.fourEtPoint = fourEtPoint;
    this.hrLine = hrLine;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.llGameType = llGameType;
    this.nineEtPoint = nineEtPoint;
    this.oneEtPoint = oneEtPoint;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.scl = scl;
    this.sevenEtPoint = sevenEtPoint;
    this.sixEtPoint = sixEtPoint;
    this.threeEtPoint = threeEtPoint;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvGameSession = tvGameSession;
    this.tvTitle = tvTitle;
    this.twoEtPoint = twoEtPoint;
    this.zeroEtPoint = zeroEtPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDigitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against a container and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDigitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call; the parent only supplies layout params.
    // When attachToParent is true the root is added by addView, which requires a non-null parent
    // or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_single_digit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDigitNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still names the missing view for
    // the message below.
    int id;
    // A break missingId skips the rest of the block and the constructor call, and only the first
    // absent view in lookup order is reported.
    missingId: {
      id = R.id.bottombar;
      View bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }
      // The nested binding is built at once and is discarded if any later lookup fails.
      BottomBarGameBinding binding_bottombar = BottomBarGameBinding.bind(bottombar);

      id = R.id.clSelectGameType;
      CardView clSelectGameType = ViewBindings.findChildViewById(rootView, id);
      if (clSelectGameType == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another class throws ClassCastException
      // here, after the bottombar and clSelectGameType lookups have passed.
      ConstraintLayout cnLayout = (ConstraintLayout) rootView;

      id = R.id.eightEtPoint;
      EditText eightEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (eightEtPoint == null) {
        break missingId;
      }

      id = R.id.fiveEtPoint;
      EditText fiveEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (fiveEtPoint == null) {
        break missingId;
      }

      id = R.id.fourEtPoint;
      EditText fourEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (fourEtPoint == null) {
        break missingId;
      }

      id = R.id.hr_line;
      // findChildViewById searches the root's descendants and returns null when the ID is absent;
      // with View as the target type, no cast can fail.
      View hrLine = ViewBindings.findChildViewById(rootView, id);
      if (hrLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_game_type;
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.nineEtPoint;
      EditText nineEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (nineEtPoint == null) {
        break missingId;
      }

      id = R.id.oneEtPoint;
      EditText oneEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (oneEtPoint == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.scl;
      ScrollView scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.sevenEtPoint;
      EditText sevenEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (sevenEtPoint == null) {
        break missingId;
      }

      id = R.id.sixEtPoint;
      EditText sixEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (sixEtPoint == null) {
        break missingId;
      }

      id = R.id.threeEtPoint;
      EditText threeEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (threeEtPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGameSession;
      TextView tvGameSession = ViewBindings.findChildViewById(rootView, id);
      if (tvGameSession == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twoEtPoint;
      EditText twoEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (twoEtPoint == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all twenty-three looked-up views are
      // present.
      id = R.id.zeroEtPoint;
      EditText zeroEtPoint = ViewBindings.findChildViewById(rootView, id);
      if (zeroEtPoint == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and is the same object as cnLayout.
      return new ActivitySingleDigitNewBinding((ConstraintLayout) rootView, binding_bottombar,
          clSelectGameType, cnLayout, eightEtPoint, fiveEtPoint, fourEtPoint, hrLine, ivBack, ll1,
          llGameType, nineEtPoint, oneEtPoint, rlBottom, rlPrice, scl, sevenEtPoint, sixEtPoint,
          threeEtPoint, toolbar, tvBalance, tvGameSession, tvTitle, twoEtPoint, zeroEtPoint);
    }
    // getResourceName turns the failing integer ID into a name such as com.obvavik:id/scl, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true, so a tree from the
    // wrong layout fails here and not at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
