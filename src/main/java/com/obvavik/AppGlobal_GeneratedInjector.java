package com.obvavik;

/**
 * SingletonC implements this, so AppGlobal is injected from the application-wide component.
 */
public interface AppGlobal_GeneratedInjector {
  // Injects the dependencies.
  void injectAppGlobal(AppGlobal appGlobal);
}
