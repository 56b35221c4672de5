/*
 * Declares the one method a component calls to inject a TriplePanaActivity.
 */
package com.obvavik.ui.activities.triple_pana;

public interface TriplePanaActivity_GeneratedInjector {
  void injectTriplePanaActivity(TriplePanaActivity triplePanaActivity);
}
