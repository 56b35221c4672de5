/*
 * Declares the one method a component calls to inject a HomeFragment.
 */
package com.obvavik.ui.fragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
