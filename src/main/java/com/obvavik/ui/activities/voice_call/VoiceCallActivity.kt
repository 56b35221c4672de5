package com.obvavik.ui.activities.voice_call

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obvavik.databinding.ActivityVoiceCallBinding
import com.obvavik.services.VoiceCallForegroundService
import com.obvavik.ui.activities.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The voice call with the support agent: the meeting ("meetingId", "token") the chat's call button
 * got from getMeetingId. Started from the chat ("IS_FROM" true) it starts the call and its ongoing-call
 * notification (VoiceCallForegroundService); opened from that notification the call goes on.
 * Hang-up ends both. No call media client is named in this app: the call's audio is not carried here.
 */
@AndroidEntryPoint(BaseActivity::class)
class VoiceCallActivity : Hilt_VoiceCallActivity() {
    lateinit var binding: ActivityVoiceCallBinding

    override fun initViewBinding() {
        binding = ActivityVoiceCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val meetingId = intent.getStringExtra("meetingId")
        binding.tvMeetingId.text = meetingId
        if (intent.getBooleanExtra("IS_FROM", false)) {
            ContextCompat.startForegroundService(
                this, Intent(this, VoiceCallForegroundService::class.java)
                    .putExtra("meetingId", meetingId).putExtra("token", intent.getStringExtra("token"))
                    .putExtra("CALLER_NAME", "Support")
            )
        }
        binding.btnHangUp.setOnClickListener {
            stopService(Intent(this, VoiceCallForegroundService::class.java))
            finish()
        }
    }
}
