/*
 * Declares the one method a component calls to inject a SupportFragment.
 */
package com.obvavik.ui.fragment;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
