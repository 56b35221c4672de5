/*
 * Declares the one method a component calls to inject a VoiceCallActivity.
 */
package com.obvavik.ui.activities.voice_call;

public interface VoiceCallActivity_GeneratedInjector {
  void injectVoiceCallActivity(VoiceCallActivity voiceCallActivity);
}
