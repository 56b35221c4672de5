/*
 * Declares the one method a component calls to inject a SinglePanaActivity.
 */
package com.obvavik.ui.activities.single_pana;

public interface SinglePanaActivity_GeneratedInjector {
  void injectSinglePanaActivity(SinglePanaActivity singlePanaActivity);
}
