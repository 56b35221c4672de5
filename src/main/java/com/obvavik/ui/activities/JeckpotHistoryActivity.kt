/*
 * Pads the jackpot history toolbar below the status bar. observeViewModel inflates and sets the
 * layout, and initViewBinding does nothing. The binding must therefore already exist when onCreate
 * reaches the insets listener.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.obvavik.databinding.ActivityJeckpotHistoryBinding

class JeckpotHistoryActivity : BaseActivity() {
lateinit var binding: ActivityJeckpotHistoryBinding
    override fun observeViewModel() {

        binding = ActivityJeckpotHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewBinding() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the top padding follows the status bar inset, so an inset of 63 px gives top 63 and
        // 0 on all other sides.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar) { v, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(
                left = 0,
                top = statusBarInset.top,
                right = 0,
                bottom = 0
            )
            // Returning CONSUMED keeps these insets from being passed on to the toolbar's child
            // views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
