/*
 * Declares the one method a component calls to inject a RatingSheetFragment.
 */
package com.obvavik.ui.bottom_sheet;

public interface RatingSheetFragment_GeneratedInjector {
  void injectRatingSheetFragment(RatingSheetFragment ratingSheetFragment);
}
