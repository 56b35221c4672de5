/*
 * Declares the one method a component calls to inject an SP_MotorActivity.
 */
package com.obvavik.ui.activities.sp_motor;

public interface SP_MotorActivity_GeneratedInjector {
  void injectSP_MotorActivity(SP_MotorActivity sP_MotorActivity);
}
