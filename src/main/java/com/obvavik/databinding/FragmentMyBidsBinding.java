/*
 * Gives typed access to every view with an id in R.layout.fragment_my_bids, so callers read fields
 * instead of looking views up themselves. Both inflate overloads inflate the layout and hand its
 * root to bind, and bind can also wrap a view tree that already exists. bind looks up each
 * required id under the root in a fixed order and passes the results to the private constructor,
 * which only stores them. If a lookup fails, no binding is built and a NullPointerException naming
 * the first missing id is thrown. getRoot returns the root view for the caller to display.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * Implements ViewBinding, whose contract here is the getRoot method; every other member is a
 * stored view or a static factory.
 */
public final class FragmentMyBidsBinding implements ViewBinding {
  /**
   * Root of the layout, typed ConstraintLayout because bind casts the passed view to that type;
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found for its id, e.g. clBidHistory holds the view under
   * R.id.cl_bid_history. bind throws before construction if any id is absent, so once a binding
   * exists none of these fields is null.
   */
  @NonNull
  public final ConstraintLayout clBidHistory;

  @NonNull
  public final ConstraintLayout clGameResult;

  @NonNull
  public final ConstraintLayout clKingJackpotBigHistory;

  @NonNull
  public final ConstraintLayout clKingJackpotResultHistory;

  @NonNull
  public final ConstraintLayout clKingStarlineBidHistory;

  @NonNull
  public final ConstraintLayout clKingStarlineResultHistory;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview2;

  @NonNull
  public final ImageView ivKingJackpotBid;

  @NonNull
  public final ImageView ivKingJackpotResult;

  @NonNull
  public final ImageView ivKingStar;

  @NonNull
  public final ImageView ivKingStarResult;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final ImageView ivNext4;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final ImageView ivNext6;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Toolbar rlToolbar;

  @NonNull
  public final AppCompatImageView rupeeIc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvJackpotBidDResult;

  @NonNull
  public final TextView tvJackpotResultDResult;

  @NonNull
  public final TextView tvKingJackpotBid;

  @NonNull
  public final TextView tvKingJackpotResult;

  @NonNull
  public final TextView tvKingStar;

  @NonNull
  public final TextView tvKingStarResult;

  @NonNull
  public final TextView tvKingStartD;

  @NonNull
  public final TextView tvKingStartDResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind requires the view under R.id.tv_wallet to be a RelativeLayout or a subclass of it;
   * assigning the generic lookup result throws ClassCastException for any other class.
   */
  @NonNull
  public final RelativeLayout tvWallet;

  /**
   * Only stores references, and is private so that every instance comes from bind, which has
   * already checked each argument. The argument order must match the call in bind, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private FragmentMyBidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBidHistory, @NonNull ConstraintLayout clGameResult,
      @NonNull ConstraintLayout clKingJackpotBigHistory,
      @NonNull ConstraintLayout clKingJackpotResultHistory,
      @NonNull ConstraintLayout clKingStarlineBidHistory,
      @NonNull ConstraintLayout clKingStarlineResultHistory, @NonNull ImageView imageview,
      @NonNull ImageView imageview2, @NonNull ImageView ivKingJackpotBid,
      @NonNull ImageView ivKingJackpotResult, @NonNull ImageView ivKingStar,
      @NonNull ImageView ivKingStarResult, @NonNull ImageView ivMenu, @NonNull ImageView ivNext,
      @NonNull ImageView ivNext2, @NonNull ImageView ivNext3, @NonNull ImageView ivNext4,
      @NonNull ImageView ivNext5, @NonNull ImageView ivNext6, @NonNull LinearLayout llToolbar,
      @NonNull Toolbar rlToolbar, @NonNull AppCompatImageView rupeeIc, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textview2, @NonNull TextView textview4,
      @NonNull TextView tvBalance, @NonNull TextView tvJackpotBidDResult,
      @NonNull TextView tvJackpotResultDResult, @NonNull TextView tvKingJackpotBid,
      @NonNull TextView tvKingJackpotResult, @NonNull TextView tvKingStar,
      @NonNull TextView tvKingStarResult, @NonNull TextView tvKingStartD,
      @NonNull TextView tvKingStartDResult, @NonNull TextView tvTitle,
      @NonNull RelativeLayout tvWallet) {
    this.rootView = rootView;
    this.clBidHistory = clBidHistory;
    this.clGameResult = clGameResult;
    this.clKingJackpotBigHistory = clKingJackpotBigHistory;
    this.clKingJackpotResultHistory = clKingJackpotResultHistory;
    this.clKingStarlineBidHistory = clKingStarlineBidHistory;
    this.clKingStarlineResultHistory = clKingStarlineResultHistory;
    this.imageview = imageview;
    this.imageview2 = imageview2;
    this.ivKingJackpotBid = ivKingJackpotBid;
    this.ivKingJackpotResult = ivKingJackpotResult;
    this.ivKingStar = ivKingStar;
    this.ivKingStarResult = ivKingStarResult;
    this.ivMenu = ivMenu;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.ivNext6 = ivNext6;
    this.llToolbar = llToolbar;
    this.rlToolbar = rlToolbar;
    this.rupeeIc = rupeeIc;
    this.textView = textView;
    this.textView3 = textView3;
    this.textview2 = textview2;
    this.textview4 = textview4;
    this.tvBalance = tvBalance;
    this.tvJackpotBidDResult = tvJackpotBidDResult;
    this.tvJackpotResultDResult = tvJackpotResultDResult;
    this.tvKingJackpotBid = tvKingJackpotBid;
    this.tvKingJackpotResult = tvKingJackpotResult;
    this.tvKingStar = tvKingStar;
    this.tvKingStarResult = tvKingStarResult;
    this.tvKingStartD = tvKingStartD;
    this.tvKingStartDResult = tvKingStartDResult;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
  }

  /**
   * Returns the view that was passed to bind; after inflate, that is the newly inflated layout,
   * attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the layout's root element are not
   * resolved against any container, and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentMyBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root's layout params are built for that container, but
    // attachToRoot is false so inflate returns the layout root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_my_bids, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the full id check on the new tree, so a layout that lacks any required view fails
    // here before the caller receives a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBidsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The labelled block lets each failed lookup jump to the single throw after it; the only other
    // way out is the return at its end.
    missingId: {
      // Lookups run in field order, so if several ids are missing only the first in this sequence
      // is reported, e.g. cl_bid_history before cl_game_result.
      id = R.id.cl_bid_history;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. The declared variable type sets the expected class, so a view of
      // another class under this id raises ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout clBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (clBidHistory == null) {
        break missingId;
      }

      id = R.id.cl_game_result;
      ConstraintLayout clGameResult = ViewBindings.findChildViewById(rootView, id);
      if (clGameResult == null) {
        break missingId;
      }

      id = R.id.cl_king_jackpot_big_history;
      ConstraintLayout clKingJackpotBigHistory = ViewBindings.findChildViewById(rootView, id);
      if (clKingJackpotBigHistory == null) {
        break missingId;
      }

      id = R.id.cl_king_jackpot_result_history;
      ConstraintLayout clKingJackpotResultHistory = ViewBindings.findChildViewById(rootView, id);
      if (clKingJackpotResultHistory == null) {
        break missingId;
      }

      id = R.id.cl_king_starline_bid_history;
      ConstraintLayout clKingStarlineBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (clKingStarlineBidHistory == null) {
        break missingId;
      }

      id = R.id.cl_king_starline_result_history;
      ConstraintLayout clKingStarlineResultHistory = ViewBindings.findChildViewById(rootView, id);
      if (clKingStarlineResultHistory == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.iv_king_jackpot_bid;
      ImageView ivKingJackpotBid = ViewBindings.findChildViewById(rootView, id);
      if (ivKingJackpotBid == null) {
        break missingId;
      }

      id = R.id.iv_king_jackpot_result;
      ImageView ivKingJackpotResult = ViewBindings.findChildViewById(rootView, id);
      if (ivKingJackpotResult == null) {
        break missingId;
      }

      id = R.id.iv_king_star;
      ImageView ivKingStar = ViewBindings.findChildViewById(rootView, id);
      if (ivKingStar == null) {
        break missingId;
      }

      id = R.id.iv_king_star_result;
      ImageView ivKingStarResult = ViewBindings.findChildViewById(rootView, id);
      if (ivKingStarResult == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.iv_next4;
      ImageView ivNext4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext4 == null) {
        break missingId;
      }

      id = R.id.iv_next5;
      ImageView ivNext5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext5 == null) {
        break missingId;
      }

      id = R.id.iv_next6;
      ImageView ivNext6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext6 == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // The view under R.id.rl_toolbar must be an androidx Toolbar for this assignment to succeed.
      Toolbar rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rupee_ic;
      AppCompatImageView rupeeIc = ViewBindings.findChildViewById(rootView, id);
      if (rupeeIc == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_jackpot_bid_d_result;
      TextView tvJackpotBidDResult = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotBidDResult == null) {
        break missingId;
      }

      id = R.id.tv_jackpot_result_d_result;
      TextView tvJackpotResultDResult = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpotResultDResult == null) {
        break missingId;
      }

      id = R.id.tv_king_jackpot_bid;
      TextView tvKingJackpotBid = ViewBindings.findChildViewById(rootView, id);
      if (tvKingJackpotBid == null) {
        break missingId;
      }

      id = R.id.tv_king_jackpot_result;
      TextView tvKingJackpotResult = ViewBindings.findChildViewById(rootView, id);
      if (tvKingJackpotResult == null) {
        break missingId;
      }

      id = R.id.tv_king_star;
      TextView tvKingStar = ViewBindings.findChildViewById(rootView, id);
      if (tvKingStar == null) {
        break missingId;
      }

      id = R.id.tv_king_star_result;
      TextView tvKingStarResult = ViewBindings.findChildViewById(rootView, id);
      if (tvKingStarResult == null) {
        break missingId;
      }

      id = R.id.tv_king_start_d;
      TextView tvKingStartD = ViewBindings.findChildViewById(rootView, id);
      if (tvKingStartD == null) {
        break missingId;
      }

      id = R.id.tv_king_start_d_result;
      TextView tvKingStartDResult = ViewBindings.findChildViewById(rootView, id);
      if (tvKingStartDResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      RelativeLayout tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException, and only after every lookup has already succeeded. The
      // arguments follow the constructor's parameter order.
      return new FragmentMyBidsBinding((ConstraintLayout) rootView, clBidHistory, clGameResult,
          clKingJackpotBigHistory, clKingJackpotResultHistory, clKingStarlineBidHistory,
          clKingStarlineResultHistory, imageview, imageview2, ivKingJackpotBid,
          ivKingJackpotResult, ivKingStar, ivKingStarResult, ivMenu, ivNext, ivNext2, ivNext3,
          ivNext4, ivNext5, ivNext6, llToolbar, rlToolbar, rupeeIc, textView, textView3, textview2,
          textview4, tvBalance, tvJackpotBidDResult, tvJackpotResultDResult, tvKingJackpotBid,
          tvKingJackpotResult, tvKingStar, tvKingStarResult, tvKingStartD, tvKingStartDResult,
          tvTitle, tvWallet);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup,
    // and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
