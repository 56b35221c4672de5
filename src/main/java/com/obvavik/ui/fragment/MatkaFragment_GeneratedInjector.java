/*
 * Declares the one method a component calls to inject a MatkaFragment.
 */
package com.obvavik.ui.fragment;

public interface MatkaFragment_GeneratedInjector {
  void injectMatkaFragment(MatkaFragment matkaFragment);
}
