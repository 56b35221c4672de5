/*
 * Declares the one method a component calls to inject a SinglePanaBulkActivity.
 */
package com.obvavik.ui.activities.single_pana_bulk;

public interface SinglePanaBulkActivity_GeneratedInjector {
  void injectSinglePanaBulkActivity(SinglePanaBulkActivity singlePanaBulkActivity);
}
