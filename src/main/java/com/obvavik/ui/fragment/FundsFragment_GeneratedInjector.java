/*
 * Declares the one method a component calls to inject a FundsFragment.
 */
package com.obvavik.ui.fragment;

public interface FundsFragment_GeneratedInjector {
  void injectFundsFragment(FundsFragment fundsFragment);
}
