/*
 * Lays out the withdrawal history screen and fits it around system bars: the toolbar gets the
 * status bar's top inset as padding, and llPagination is passed to
 * Utils.setOnApplyBottomWindowInsetsListener. It observes no view model and loads no data.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.obvavik.databinding.ActivityWithdrawHistoryBinding
import com.obvavik.utils.Utils

class WithdrawHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityWithdrawHistoryBinding
    override fun observeViewModel() {

    }

    override fun initViewBinding() {
        binding = ActivityWithdrawHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // Only the status bar's top inset pads the toolbar. Other sides are zeroed.
            view.updatePadding(left = 0, top = statusBars.top, right = 0, bottom = 0)
            // Returning CONSUMED stops these insets from reaching the toolbar's children.
            WindowInsetsCompat.CONSUMED
        }

        Utils.setOnApplyBottomWindowInsetsListener(binding.llPagination)
    }
}
