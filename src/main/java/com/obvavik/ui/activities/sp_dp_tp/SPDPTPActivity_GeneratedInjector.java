/*
 * Declares the one method a component calls to inject an SPDPTPActivity.
 */
package com.obvavik.ui.activities.sp_dp_tp;

public interface SPDPTPActivity_GeneratedInjector {
  void injectSPDPTPActivity(SPDPTPActivity sPDPTPActivity);
}
