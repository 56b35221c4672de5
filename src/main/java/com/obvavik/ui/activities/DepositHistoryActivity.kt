/*
 * Shows a screen with a back button and a pagination row, and fits both around the system bars.
 * observeViewModel is empty, so this screen loads no data.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obvavik.databinding.ActivityDepositHistoryBinding
import com.obvavik.utils.Utils

class DepositHistoryActivity: BaseActivity() {
    lateinit var binding: ActivityDepositHistoryBinding
    override
    fun observeViewModel() {
    }

    override
    fun initViewBinding() {
        binding = ActivityDepositHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }


        // The pagination row gets its bottom inset handling from Utils. The toolbar's top inset is
        // handled by the listener below.
        Utils.setOnApplyBottomWindowInsetsListener(binding.llPagination)

        // The toolbar is padded by the top status bar inset only. Its other padding is reset
        // to 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.llToolbar) { view, windowInsets ->
            val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val left = 0
            val top = statusBars.top
            val right = 0
            val bottom = 0
            view.setPadding(left, top, right, bottom)
            // Returning CONSUMED stops these insets from being passed on to the toolbar's child
            // views.
            WindowInsetsCompat.CONSUMED
        }
    }
}
