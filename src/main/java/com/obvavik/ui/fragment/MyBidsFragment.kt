/*
 * Shows the wallet balance and six rows that open bid-history or result-history screens, inside
 * MainActivity's drawer layout. The menu icon and the title both open the host's navigation drawer
 * and record this destination in Utils.lastPosition. The balance text is kept current by a flow
 * collected for as long as the view exists. Each row starts StarlineBidHistoryActivity or
 * GameResultActivity with a "title" extra and a "game" extra of "market", "starline" or "jackpot".
 * The NavController is looked up only after the view is created.
 */
package com.obvavik.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvavik.R
import com.obvavik.databinding.FragmentMyBidsBinding
import com.obvavik.ui.activities.GameResultActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.StarlineBidHistoryActivity
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_MyBidsFragment as a subclass of BaseFragment, so this class inherits
 * BaseFragment through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyBidsFragment : Hilt_MyBidsFragment() {
    /**
     * Reassigned on every onCreateView; reading it before the first inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyBidsBinding
    /**
     * viewModels() scopes this MainViewModel to the fragment, so it is a separate instance from
     * any activity-scoped one.
     */
    private val mainVm: MainViewModel by viewModels()
    /**
     * Stays null until onViewCreated runs.
     */
    private var navController: NavController? = null

    override fun observeViewModel() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMyBidsBinding.inflate(inflater, container, false)

        // Push the toolbar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlToolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Only the status-bar height is applied as top padding; left, right and bottom padding
            // from the layout are overwritten with 0.
            view.setPadding(0, insets.top, 0, 0)
            // Consuming the insets stops them from being dispatched further to the toolbar's
            // children.
            WindowInsetsCompat.CONSUMED
        }

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        binding.ivMenu.setOnClickListener {
            (activity as MainActivity).binding.drawer.openDrawer(Gravity.START)
            Utils.lastPosition = R.id.myBidsFragment
        }
        binding.tvTitle.setOnClickListener {
            (activity as MainActivity).binding.drawer.openDrawer(Gravity.START)
            Utils.lastPosition = R.id.myBidsFragment
        }

        // Collects for the view's whole lifecycle, so each stored balance change rewrites the
        // text; 0.0 is shown until a balance is stored.
        viewLifecycleOwner.lifecycleScope.launch {
            mainVm.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0).collect {
                // The Double is concatenated with its default formatting, so a stored 250.5 shows
                // "₹250.5" and 100 shows "₹100.0".
                binding.tvBalance.setText("₹" + it)
            }
        }

        // Every row sends the same two extra keys; only the target activity, the title string and
        // the "game" value differ.
        binding.clBidHistory.setOnClickListener {
            val nextScreenIntent = Intent(activity, StarlineBidHistoryActivity::class.java)
            nextScreenIntent.putExtra("title", getString(R.string.bid_history))
            nextScreenIntent.putExtra("game", "market")
            startActivity(nextScreenIntent)
        }

        binding.clGameResult.setOnClickListener {
            val nextScreenIntent = Intent(activity, GameResultActivity::class.java)
            nextScreenIntent.putExtra("title", getString(R.string.game_result))
            nextScreenIntent.putExtra("game", "market")
            startActivity(nextScreenIntent)
        }

        binding.clKingStarlineBidHistory.setOnClickListener {
            val nextScreenIntent = Intent(activity, StarlineBidHistoryActivity::class.java)
            nextScreenIntent.putExtra("title", getString(R.string.king_starline_bid_history))
            nextScreenIntent.putExtra("game", "starline")
            startActivity(nextScreenIntent)
        }

        binding.clKingStarlineResultHistory.setOnClickListener {
            val nextScreenIntent = Intent(activity, GameResultActivity::class.java)
            nextScreenIntent.putExtra("title", getString(R.string.king_starline_result_history))
            nextScreenIntent.putExtra("game", "starline")
            startActivity(nextScreenIntent)
        }

        binding.clKingJackpotBigHistory.setOnClickListener {
            val nextScreenIntent = Intent(activity, StarlineBidHistoryActivity::class.java)
            nextScreenIntent.putExtra("title", getString(R.string.king_jackpot_bid_history))
            nextScreenIntent.putExtra("game", "jackpot")
            startActivity(nextScreenIntent)
        }

        binding.clKingJackpotResultHistory.setOnClickListener {
            val nextScreenIntent = Intent(activity, GameResultActivity::class.java)
            nextScreenIntent.putExtra("title", getString(R.string.king_jackpot_result_history))
            nextScreenIntent.putExtra("game", "jackpot")
            startActivity(nextScreenIntent)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walks up from this view to the enclosing NavHost and throws IllegalStateException if
        // none is found.
        navController = Navigation.findNavController(view)
    }
}
