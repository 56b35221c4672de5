/*
 * Declares the one method a component calls to inject a TwoDigitPanelActivity.
 */
package com.obvavik.ui.activities.two_digit_panel;

public interface TwoDigitPanelActivity_GeneratedInjector {
  void injectTwoDigitPanelActivity(TwoDigitPanelActivity twoDigitPanelActivity);
}
