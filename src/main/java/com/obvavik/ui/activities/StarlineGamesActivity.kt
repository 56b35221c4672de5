/*
 * Shows a grid of bet-entry choices for one provider. onCreate reads the provider id, game type,
 * game name and an open/close flag string from the launching intent. It builds a fixed list of
 * StarlineModel icon-and-label entries chosen by game type and open state. It then passes that
 * list, with the same intent values, to a StarlineAdapter on the RecyclerView. The binding is
 * inflated in initViewBinding and must exist before onCreate uses it.
 */
package com.obvavik.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.data.model.StarlineModel
import com.obvavik.databinding.ActivityStarlineGamesBinding
import com.obvavik.ui.adapter.StarlineAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class StarlineGamesActivity : Hilt_StarlineGamesActivity() {

    /**
     * Assigned only in initViewBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStarlineGamesBinding

    /**
     * Left empty: this screen observes no view model data.
     */
    override fun observeViewModel() {

    }

    override fun initViewBinding() {
        binding = ActivityStarlineGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)


        // Missing extras fall back to empty strings, so later comparisons and the adapter
        // arguments never get null.
        val providerId = intent.getStringExtra("provider_id") ?: ""
        val gameType = intent.getStringExtra("gameType") ?: ""
        val gameName = intent.getStringExtra("gameName") ?: ""
        val openClose = intent.getStringExtra("openClose") ?: ""
        // Only the text before the first hyphen counts. "true-false" gives true. "false-true" or
        // an empty extra gives false, because splitting "" yields [""].
        val isOpen = openClose.split("-")[0] == "true"

        binding.tvTitle.text = "$gameName Dashboard"
        // Selecting the title lets it scroll if the layout gives it marquee ellipsizing.
        binding.tvTitle.isSelected = true

        val list = ArrayList<StarlineModel>()


        // Type "2" always gets the same twelve entries; isOpen is not consulted here.
        if (gameType == "2") {
            list.add(StarlineModel(R.drawable.single_digit, "Single Digit"))
            list.add(StarlineModel(R.drawable.single_digit, "Single Digits Bulk"))
            list.add(StarlineModel(R.drawable.single_pana, "Single Pana"))
            list.add(StarlineModel(R.drawable.single_digit, "Single Pana Bulk"))
            list.add(StarlineModel(R.drawable.double_pana, "Double Pana"))
            list.add(StarlineModel(R.drawable.single_digit, "Double Pana Bulk"))
            list.add(StarlineModel(R.drawable.triple_pana, "Triple Pana"))
            list.add(StarlineModel(R.drawable.single_digit, "Triple Pana Bulk"))
            list.add(StarlineModel(R.drawable.sp_dp_tp, "SP DP TP"))
            list.add(StarlineModel(R.drawable.sp_motor, "SP Motor"))
            list.add(StarlineModel(R.drawable.dp_motor, "DP Motor"))
            list.add(StarlineModel(R.drawable.two_digit_panel, "Two Digit Panel"))
        } else if (gameType == "3") {
            list.add(StarlineModel(R.drawable.single_pana, "Jodi Digits"))
            list.add(StarlineModel(R.drawable.red_bracket, "Red Bracket"))
            list.add(StarlineModel(R.drawable.group_jodi, "Group Jodi"))
            list.add(StarlineModel(R.drawable.triple_pana, "Digit Based Jodi"))
        } else {
            list.add(StarlineModel(R.drawable.single_digit, "Single Digit"))
            list.add(StarlineModel(R.drawable.single_digit, "Single Digits Bulk"))
            if (isOpen) {
                list.add(StarlineModel(R.drawable.single_pana, "Jodi Digits"))
                list.add(StarlineModel(R.drawable.single_pana, "Jodi Digits Bulk"))
            }
            list.add(StarlineModel(R.drawable.single_pana, "Single Pana"))
            list.add(StarlineModel(R.drawable.single_digit, "Single Pana Bulk"))
            list.add(StarlineModel(R.drawable.double_pana, "Double Pana"))
            list.add(StarlineModel(R.drawable.single_digit, "Double Pana Bulk"))
            list.add(StarlineModel(R.drawable.triple_pana, "Triple Pana"))
            if (isOpen) {
                list.add(StarlineModel(R.drawable.single_digit, "Triple Pana Bulk"))
            }
            list.add(StarlineModel(R.drawable.sp_motor, "SP Motor"))
            list.add(StarlineModel(R.drawable.dp_motor, "DP Motor"))

            if (isOpen) {
                list.add(StarlineModel(R.drawable.red_bracket, "Red Bracket"))
                list.add(StarlineModel(R.drawable.group_jodi, "Group Jodi"))
            }

            list.add(StarlineModel(R.drawable.sp_dp_tp, "SP DP TP"))
            list.add(StarlineModel(R.drawable.choice_pana_spdp, "Choice Pana SP DP"))
            if (isOpen) {
                list.add(StarlineModel(R.drawable.triple_pana, "Digit Based Jodi"))
            }
            list.add(StarlineModel(R.drawable.odd_even, "Odd Even"))
            list.add(StarlineModel(R.drawable.group_jodi, "Panel Group"))
            list.add(StarlineModel(R.drawable.two_digit_panel, "Two Digit Panel"))
            if (isOpen) {
                list.add(StarlineModel(R.drawable.half_sangam_digit, "Half Sangam A Digit"))
                list.add(StarlineModel(R.drawable.half_sangam_digit, "Half Sangam B Digit"))
                list.add(StarlineModel(R.drawable.full_sangam_digit, "Full Sangam Digit"))
            }
        }




        // Going through the dispatcher lets any registered back callbacks run before the activity
        // finishes.
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The adapter gets the raw openClose string, not the parsed isOpen, along with the other
        // intent values.
        val adapter = StarlineAdapter(list, providerId, gameType, gameName, openClose)
        binding.recyclerview.adapter = adapter


    }

}
