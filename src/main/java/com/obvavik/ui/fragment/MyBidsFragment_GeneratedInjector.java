/*
 * Declares the one method a component calls to inject a MyBidsFragment.
 */
package com.obvavik.ui.fragment;

public interface MyBidsFragment_GeneratedInjector {
  void injectMyBidsFragment(MyBidsFragment myBidsFragment);
}
