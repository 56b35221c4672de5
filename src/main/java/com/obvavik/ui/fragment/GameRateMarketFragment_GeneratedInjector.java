/*
 * Declares the one method a component calls to inject a GameRateMarketFragment.
 */
package com.obvavik.ui.fragment;

public interface GameRateMarketFragment_GeneratedInjector {
  void injectGameRateMarketFragment(GameRateMarketFragment gameRateMarketFragment);
}
