/*
 * Declares the one method a component calls to inject a ChartFragment.
 */
package com.obvavik.ui.fragment;

public interface ChartFragment_GeneratedInjector {
  void injectChartFragment(ChartFragment chartFragment);
}
