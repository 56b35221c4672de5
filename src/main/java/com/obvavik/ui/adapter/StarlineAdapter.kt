/*
 * Renders a fixed list of StarlineModel tiles, each an image resource and a title, and turns a tap
 * on a tile into the start of a matching activity. The screen that builds the adapter passes in
 * the tiles together with a provider id, game type, game name and open/close value. These values
 * stay fixed for the adapter's lifetime and are put as Intent extras into whichever activity a tap
 * opens. Routing is an if/else-if chain that compares the tapped tile's title to 23 exact strings,
 * so a tile whose title matches none of them is shown but does nothing when tapped.
 */
package com.obvavik.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.StarlineModel
import com.obvavik.databinding.StarlineItemBinding
import com.obvavik.ui.activities.choice_pana_spdp.ChoicePanaSPDPActivity
import com.obvavik.ui.activities.digit_based_jodi.DigitBasedJodiActivity
import com.obvavik.ui.activities.double_pana.DoublePanaActivity
import com.obvavik.ui.activities.double_pana_bulk.DoublePanaBulkActivity
import com.obvavik.ui.activities.dp_motor.DPMotorActivity
import com.obvavik.ui.activities.full_sangam_digit.FullSangamActivity
import com.obvavik.ui.activities.group_jodi.GroupJodiActivity
import com.obvavik.ui.activities.half_sangam_digit.HalfSangamDigitActivity
import com.obvavik.ui.activities.half_sangamb_digit.HalfSangamBDigitActivity
import com.obvavik.ui.activities.jodi_digit_bulk.JodiDigitBulkActivity
import com.obvavik.ui.activities.jodi_digits.JodiDigitActivity
import com.obvavik.ui.activities.odd_even.OddEvenActivity
import com.obvavik.ui.activities.panel_group.PanelGroupActivity
import com.obvavik.ui.activities.red_bracket.RedBracketActivity
import com.obvavik.ui.activities.single_digit.SingleDigitNewActivity
import com.obvavik.ui.activities.single_digit_bulk.SingleDigitBulkActivity
import com.obvavik.ui.activities.single_pana.SinglePanaActivity
import com.obvavik.ui.activities.single_pana_bulk.SinglePanaBulkActivity
import com.obvavik.ui.activities.sp_dp_tp.SPDPTPActivity
import com.obvavik.ui.activities.sp_motor.SP_MotorActivity
import com.obvavik.ui.activities.triple_pana.TriplePanaActivity
import com.obvavik.ui.activities.triple_pana_bulk.TriplePanaBulkActivity
import com.obvavik.ui.activities.two_digit_panel.TwoDigitPanelActivity

/**
 * All constructor values are read-only and shared by every row, and the list has no setter, so
 * showing different tiles means building a new adapter. Twenty of the 23 routes forward all four
 * strings; the three Sangam routes leave out openClose.
 */
class StarlineAdapter(
    private val items: List<StarlineModel>,
    private val providerId: String,
    private val gameType: String,
    private val gameName: String,
    private val openClose: String
) : RecyclerView.Adapter<StarlineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StarlineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Binds only the image and title; the values a tap forwards come from the adapter itself, so
     * two tiles with the same title open the same screen with the same extras.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // item.image is passed as a drawable resource id.
        holder.binding.ivImage.setImageResource(item.image)
        holder.binding.tvTitle.text = item.title

        // The listener captures this row's item, so the title checked below is the one bound here;
        // a recycled view gets a new listener on its next bind, which replaces this one.
        holder.itemView.setOnClickListener {
            // contentEquals compares the whole text case-sensitively, so a "Single Digits Bulk"
            // tile does not match here, and neither does "single digit". Each of the 23 strings is
            // distinct, so at most one branch runs and their order changes only how many
            // comparisons are made.
            if (item.title.contentEquals("Single Digit")) {
                val intent = Intent(context, SingleDigitNewActivity::class.java)
                // A destination finds each value only under these exact keys; "provider_id" is
                // snake_case while the other three are camelCase, so a renamed key must be matched
                // wherever the extras are read.
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                // startActivity runs on the row view's context, the one the RecyclerView was
                // inflated with.
                context.startActivity(intent)
            } else if (item.title.contentEquals("Single Pana")) {
                val intent = Intent(context, SinglePanaActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Odd Even")) {
                // Odd Even route, carrying all four extras including openClose.
                val intent = Intent(context, OddEvenActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Double Pana")) {
                // Double Pana route; its bulk variant is a separate title further down, "Double
                // Pana Bulk".
                val intent = Intent(context, DoublePanaActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("SP Motor")) {
                // The title is "SP Motor" with a space; only the title string decides the match,
                // not the target class name.
                val intent = Intent(context, SP_MotorActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("DP Motor")) {
                // DP Motor route, paired with the SP Motor branch above; both forward openClose.
                val intent = Intent(context, DPMotorActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Jodi Digits")) {
                // "Jodi Digits Bulk" is a different string and reaches its own branch at the end
                // of the chain.
                val intent = Intent(context, JodiDigitActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Group Jodi")) {
                val intent = Intent(context, GroupJodiActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("SP DP TP")) {
                // The title must read "SP DP TP" with single spaces between the parts; any other
                // spacing falls through every branch.
                val intent = Intent(context, SPDPTPActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Red Bracket")) {
                val intent = Intent(context, RedBracketActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Choice Pana SP DP")) {
                // Matches the full text "Choice Pana SP DP"; a tile titled just "Choice Pana"
                // would match nothing.
                val intent = Intent(context, ChoicePanaSPDPActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Panel Group")) {
                val intent = Intent(context, PanelGroupActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Two Digit Panel")) {
                val intent = Intent(context, TwoDigitPanelActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Triple Pana")) {
                // Triple Pana is the last route before the Sangam branches that forwards
                // openClose.
                val intent = Intent(context, TriplePanaActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Half Sangam A Digit")) {
                // The three Sangam routes put only provider_id, gameType and gameName, so in those
                // activities getStringExtra("openClose") returns null.
                val intent = Intent(context, HalfSangamDigitActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Half Sangam B Digit")) {
                // Half Sangam B Digit takes the same three extras as the A variant above but opens
                // its own activity.
                val intent = Intent(context, HalfSangamBDigitActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Full Sangam Digit")) {
                // Full Sangam Digit is the last route without openClose.
                val intent = Intent(context, FullSangamActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Single Digits Bulk")) {
                // The bulk routes send all four extras again; this title is "Single Digits" with
                // an s, unlike the plain "Single Digit" route.
                val intent = Intent(context, SingleDigitBulkActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Single Pana Bulk")) {
                // Bulk and non-bulk pana screens are distinct activities, chosen only by title.
                val intent = Intent(context, SinglePanaBulkActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Double Pana Bulk")) {
                val intent = Intent(context, DoublePanaBulkActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Triple Pana Bulk")) {
                val intent = Intent(context, TriplePanaBulkActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Digit Based Jodi")) {
                // Digit Based Jodi sits among the bulk routes but is matched just as exactly.
                val intent = Intent(context, DigitBasedJodiActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            } else if (item.title.contentEquals("Jodi Digits Bulk")) {
                // Last branch: a title that equals none of the 23 strings gets past here, and the
                // tap has no effect.
                val intent = Intent(context, JodiDigitBulkActivity::class.java)
                intent.putExtra("provider_id", providerId)
                intent.putExtra("gameType", gameType)
                intent.putExtra("gameName", gameName)
                intent.putExtra("openClose", openClose)
                context.startActivity(intent)
            }

        }


    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the binding so onBindViewHolder reaches ivImage and tvTitle directly.
     */
    inner class ViewHolder(var binding: StarlineItemBinding) : RecyclerView.ViewHolder(binding.root)

}
