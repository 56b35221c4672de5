/*
 * Declares the one method a component calls to inject a BottomSheetFragment.
 */
package com.obvavik.ui.bottom_sheet;

public interface BottomSheetFragment_GeneratedInjector {
  void injectBottomSheetFragment(BottomSheetFragment bottomSheetFragment);
}
