/*
 * Shows one image full screen, taken from the "image_url" extra and loaded with Glide into a
 * zoomable view. Tapping the image shows or hides the toolbar.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.obvavik.R
import com.obvavik.databinding.ActivityChatImageBinding

class ChatImageActivity : AppCompatActivity() {
    lateinit var binding: ActivityChatImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary);
        binding = ActivityChatImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.photoView.setOnClickListener {
            if (binding.rlToolbar.isVisible)
                // INVISIBLE keeps the toolbar's layout space, so the image does not shift when the
                // toolbar hides.
                binding.rlToolbar.visibility = View.INVISIBLE
            else
                binding.rlToolbar.visibility = View.VISIBLE
        }

        val imgUrl: String? = intent.getStringExtra("image_url")

        Glide.with(this).load(imgUrl).into(binding.photoView)

        binding.photoView.apply {
            // The three zoom levels are set in rising order, 0.5 then 2 then 10.
            setMaximumScale(10.0f)
            setMediumScale(2.0f)
            setMinimumScale(0.5f)
            setZoomable(true)
        }
    }
}
