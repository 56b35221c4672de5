/*
 * Declares the one method a component calls to inject a TriplePanaBulkActivity.
 */
package com.obvavik.ui.activities.triple_pana_bulk;

public interface TriplePanaBulkActivity_GeneratedInjector {
  void injectTriplePanaBulkActivity(TriplePanaBulkActivity triplePanaBulkActivity);
}
