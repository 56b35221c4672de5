/*
 * Declares the one method a component calls to inject a PassbookFragment.
 */
package com.obvavik.ui.fragment;

public interface PassbookFragment_GeneratedInjector {
  void injectPassbookFragment(PassbookFragment passbookFragment);
}
