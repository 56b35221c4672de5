/*
 * An Android screen where the user enters a point amount for each digit 0–9 in either the Open or
 * the Close session. Each digit field's TextWatcher checks the number and passes it to
 * addDataIntoList. That method updates one of two sorted maps, rebuilds the shared Constants.items
 * list that feeds the adapter and the bottom-bar totals, and rolls back the change when the total
 * exceeds totalBalance. totalBalance comes from the preference balance flow and is lateinit, so it
 * must be emitted before any entry or submit reads it. The session dialog switches the label and
 * clears the fields, and submitting opens BottomSheetFragment, whose per-index callback deletes
 * single entries again.
 */
package com.obvavik.ui.activities.single_digit

import com.obvavik.ui.activities.BaseActivity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivitySingleDigitNewBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import java.util.TreeMap

/**
 * Hilt generates Hilt_SingleDigitNewActivity as the superclass, and that generated class extends
 * the BaseActivity named in the annotation.
 */
@AndroidEntryPoint(BaseActivity::class)
class SingleDigitNewActivity : Hilt_SingleDigitNewActivity() {
     lateinit var binding : ActivitySingleDigitNewBinding
    var gameName: String? = null
    var position: Int = 0
    lateinit var adapter: SinglePanaAdapter
    /**
     * Whether the Open and Close sessions accept bids, parsed from the "openClose" extra in
     * onCreate; Delegates.notNull throws if either is read before that assignment.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    /**
     * The digit whose field last held a value above 1000; showWarningDialog's OK button reads it
     * to know which field to empty, so it is set just before that dialog opens.
     */
    private var viewWherePointIsInvalid by Delegates.notNull<Int>()
    /**
     * While true, a field turning empty does not remove its digit's entry, so clearing the fields
     * on a session switch keeps stored bids; only a positive entry in addDataIntoList sets it back
     * to false.
     */
    private var gameTypeChanged = false

    private val mainVM : MainViewModel by viewModels()
    /**
     * Maps a digit string to (points, session label) for the Open session; TreeMap keeps keys in
     * order "0".."9", so the Open part of Constants.items is sorted and always precedes the Close
     * part, which the bottom sheet callback's index test relies on.
     */
    private val openMap = TreeMap<String, Pair<Int, String>>()
    private val closeMap = TreeMap<String, Pair<Int, String>>()
    lateinit var totalBalance : String

    /**
     * onCreate touches binding right after super.onCreate returns, so the layout must already be
     * inflated and set by then.
     */
    override fun initViewBinding() {
        binding = ActivitySingleDigitNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        val providerId = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.oneEtPoint.requestFocus()
        // Expects text of the form "true-false": that example gives open = true and close = false;
        // a missing extra leaves both false, since the safe calls compare null with "true".
        openClose?.split("-").also {
            open = it?.get(0) == "true"
            close = it?.get(1) == "true"
        }
        gameName = intent.getStringExtra("gameName")
        binding.tvTitle.text = "$gameName - Single Digit"
        binding.tvTitle.isSelected = true
        // For gameType "2" or "3" the session selector and its divider are hidden, so the session
        // stays the one picked from open below.
        if (gameType == "2" || gameType == "3"){
            binding.llGameType.visibility = View.GONE
            binding.hrLine.visibility = View.GONE
        }else{
            binding.llGameType.visibility = View.VISIBLE
            binding.hrLine.visibility = View.VISIBLE
        }
        // The label doubles as session state: addDataIntoList and the bottom sheet callback
        // compare against exactly "Open" and "Close".
        binding.tvGameSession.text =if (open) "Open" else "Close"
        // The bottom bar stays hidden until addDataIntoList or updateData shows it for the first
        // stored entry.
        binding.bottombar.constraintLayout.visibility = View.GONE

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        lifecycleScope.launch {
            // Each emitted balance updates both the label and totalBalance; collection lasts as
            // long as the activity's lifecycleScope.
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE,0.0).collect{
                binding.tvBalance.text = "₹$it"
                totalBalance=it.toString()
            }
        }

        binding.clSelectGameType.setOnClickListener {
            showSuccessDialog()
        }

        adapter = SinglePanaAdapter()

        setOnChangeListener()

        // Hide the bottom bar while the soft keyboard takes up the screen
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.cnLayout.rootView.height
            // Height hidden below the visible frame; e.g. a 2000 px root with visible bottom at
            // 1400 gives 600, above the 300 px threshold (15%), so the bar is hidden.
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > screenHeight * 0.15) {
                binding.bottombar.constraintLayout.visibility = View.INVISIBLE
            } else {
                // The bar comes back only when there is at least one entry, so an empty screen
                // keeps it hidden after the keyboard closes.
                if (Constants.items.size != 0) {
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }
            }
        }

        binding.bottombar.tvSubmit.setOnClickListener {
            // Submitting is allowed only when the shown total fits the balance, e.g. total 500
            // against 450.0 shows the low-balance snackbar instead of the sheet.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()){
                // The sheet gets the bid count, total, balance, providerId and gameType from the
                // intent, the adapter and bottom bar view; the trailing lambda runs with an index
                // into Constants.items when the user deletes one entry there.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    providerId!!,
                    gameType!!,
                    adapter, binding.bottombar.constraintLayout, binding.tvTitle.text.toString()
                ) { index ->
                    val digit = Constants.items[index].singleDigit!!
                    // Constants.items lists all Open entries first, so an index below openMap.size
                    // is Open; with 3 Open entries, index 3 is the first Close entry.
                    val session = if (index < openMap.size) "Open" else "Close"
                    (if (session == "Open") openMap else closeMap).remove(digit)
                    // Fields show only the current session, so a field is emptied only if the
                    // removed entry is from that session; the emptied field fires its watcher,
                    // which finds the map entry already gone.
                    if (session == binding.tvGameSession.text.toString().trim()) when (Constants.items[index].singleDigit!!.toInt()) {
                        0 -> {
                            binding.zeroEtPoint.setText(null)

                        }

                        1 -> {
                            binding.oneEtPoint.setText(null)

                        }

                        2 -> {
                            binding.twoEtPoint.setText(null)

                        }

                        3 -> {
                            binding.threeEtPoint.setText(null)

                        }

                        4 -> {
                            binding.fourEtPoint.setText(null)

                        }

                        5 -> {
                            binding.fiveEtPoint.setText(null)

                        }

                        6 -> {
                            binding.sixEtPoint.setText(null)

                        }

                        7 -> {
                            binding.sevenEtPoint.setText(null)

                        }

                        8 -> {

                            binding.eightEtPoint.setText(null)

                        }

                        9 -> {
                            binding.nineEtPoint.setText(null)

                        }
                    }
                    // A point of 0 matches neither the removal nor the store branch, so the maps
                    // stay as edited above and the call only rebuilds Constants.items, the adapter
                    // and the totals, also when the removed entry was from the other session.
                    addDataIntoList(digit.toInt(), 0)
                }
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // onItemClick leaves this screen; openHomeScreen starts MainActivity and
                // finishAffinity closes every activity of this task below it.
                bottomSheetFragment.setOnItemClickListener(object :
                    BottomSheetFragment.OnItemClickListener {
                    override fun onItemClick() {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    override fun openHomeScreen() {
                        val in1 = Intent(this@SingleDigitNewActivity, MainActivity::class.java)
                        startActivity(in1)
                        finishAffinity()
                    }
                })

            }
            else{
                binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }
    /**
     * Attaches one watcher per digit field, all following the same rules: empty text asks to
     * remove the digit (-1), values below 1 only show a snackbar, values above 1000 open the
     * warning dialog, and 1..1000 are stored, e.g. "0" is refused, "1500" warns and "250" is
     * stored.
     */
    private fun setOnChangeListener(){
        binding.oneEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text is sent as -1, the removal signal addDataIntoList checks for.
                if (s.toString().isEmpty()){
                    if (!gameTypeChanged){
                        addDataIntoList(1, -1)
                    }
                }else if (s.toString().toInt() < 1){
                    // Nothing is stored or removed here, so any earlier value for this digit stays
                    // in the map.
                    binding.root.showSnackbar("Invalid Point", 2000)
                }else if (s.toString().toInt() >1000){
                    // The warning dialog's OK empties this field, which re-enters this watcher
                    // through the empty-text branch.
                    viewWherePointIsInvalid = 1
                    showWarningDialog()
                }else{
                    addDataIntoList(1, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.twoEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rules as the digit 1 watcher, keyed by digit 2.
                if (s.toString().isEmpty()){
                    if (!gameTypeChanged) {
                        addDataIntoList(2, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }
                else if (s.toString().toInt() > 1000){
                    viewWherePointIsInvalid = 2
                    showWarningDialog()
                }
                else{
                    addDataIntoList(2, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.threeEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()){
                    if (!gameTypeChanged) {
                        addDataIntoList(3, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }
                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 3
                    showWarningDialog()
                }
                else{
                    addDataIntoList(3, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.fourEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()){
                    if (!gameTypeChanged) {
                        addDataIntoList(4, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }

                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 4
                    showWarningDialog()
                }
                else{
                    addDataIntoList(4, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.fiveEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isEmpty()) {
                    if (!gameTypeChanged) {
                        addDataIntoList(5, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }

                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 5
                    showWarningDialog()
                }
                else{
                    addDataIntoList(5, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.sixEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    if (!gameTypeChanged) {
                        addDataIntoList(6, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }

                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 6
                    showWarningDialog()
                }
                else{
                    addDataIntoList(6, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.sevenEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    if (!gameTypeChanged) {
                        addDataIntoList(7, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }

                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 7
                    showWarningDialog()
                }
                else{
                    addDataIntoList(7, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.eightEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    if (!gameTypeChanged) {
                        addDataIntoList(8, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }
                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 8
                    showWarningDialog()
                }
                else{
                    addDataIntoList(8, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.nineEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isEmpty()) {
                    if (!gameTypeChanged) {
                        addDataIntoList(9, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }

                else if (s.toString().toInt() >1000){
                    viewWherePointIsInvalid = 9
                    showWarningDialog()
                }
                else{
                    addDataIntoList(9, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Digit 0 is stored under key "0", so it sorts first among its session's entries.
        binding.zeroEtPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isEmpty()) {
                    if (!gameTypeChanged) {
                        addDataIntoList(0, -1)
                    }
                }
                else if (s.toString().toInt() < 1){
                    binding.root.showSnackbar("Invalid Point", 2000)
                }

                else if (s.toString().toInt() >1000){
                    // 0 here names the zero field for the warning dialog's when, not an absent
                    // value.
                    viewWherePointIsInvalid = 0
                    showWarningDialog()
                }

                else{
                    addDataIntoList(0, s.toString().toInt())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Adds, replaces or removes one digit's points in the map of the session currently shown, then
     * rebuilds Constants.items and accepts the result only if the combined Open and Close total
     * fits the balance.
     */
    private fun addDataIntoList(singleDigit: Int, enterPoint: Int) {
        val gameType = binding.tvGameSession.text.toString().trim()
        // The digit's old entry is kept so the balance check below can put it back.
        val previous = (if (gameType == "Open") openMap else closeMap)[singleDigit.toString()]
        // Holds the old list object; the rebuild below assigns a new list instead of clearing this
        // one, so it is still intact for the rollback.
        val previousItems = Constants.items
        when(gameType){
            "Open" -> {
                // Removal needs -1 and an existing key; a point of 0 falls through both branches
                // and changes nothing.
                if (openMap.containsKey(singleDigit.toString()) && enterPoint == -1){
                    openMap.remove(singleDigit.toString())
                }else if (enterPoint>0){
                    openMap[singleDigit.toString()] = Pair(enterPoint, gameType)
                    // The first positive entry after a session switch ends the gameTypeChanged
                    // phase, so later empty fields remove entries again.
                    gameTypeChanged = false
                }
            }
            else -> {
                if (closeMap.containsKey(singleDigit.toString()) && enterPoint == -1){
                    closeMap.remove(singleDigit.toString())
                }else if (enterPoint>0){
                    closeMap[singleDigit.toString()] = Pair(enterPoint, gameType)
                    gameTypeChanged = false
                }
            }
        }

        // Constants.items is rebuilt from both maps on every call: Open entries by digit order,
        // then Close entries.
        Constants.items = arrayListOf()
        for ((k, v) in openMap) {
            Constants.items.add(SingleDigitModel(k, v.first, v.second))
        }
        for ((k, v) in closeMap){
            Constants.items.add(SingleDigitModel(k, v.first, v.second))
        }
        // E.g. Open {"1": 100, "5": 200} and Close {"3": 50} give items "1", "5", "3" and a total
        // of 350; a removal can only lower the total, so only stores can be rolled back.
        var totalPoint = 0
        Constants.items.forEach {
            totalPoint += it.enterPoint
        }
        // At this point the maps and Constants.items already hold the new entry. The adapter and
        // the bottom bar totals change only when the combined total fits the balance; otherwise
        // the earlier entry and list are put back.
        if (totalPoint <= totalBalance.toDouble()) {
            adapter.setItems(Constants.items)
            binding.bottombar.constraintLayout.visibility = View.VISIBLE
            updateData()
        }else{
            // E.g. balance 300 with Open {"1": 100, "5": 150}; typing 250 for digit 5 makes the
            // total 350, so digit 5 goes back to 150 and the list reverts.
            val map = if (gameType == "Open") openMap else closeMap
            map.remove(singleDigit.toString())
            if (previous != null) {
                map[singleDigit.toString()] = previous
            }
            Constants.items = previousItems
            binding.root.showSnackbar("Your wallet balance is Low, Please add fund", 2000)
        }
    }

    /**
     * Counts and sums entries with non-zero points for the bottom bar; entries come only from
     * stored positive points, so the count equals the list size.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid++
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = totalBid.toString()
        binding.bottombar.tvTotalPoint.text = totalPoint.toString()
        binding.bottombar.constraintLayout.visibility = View.VISIBLE
    }

    /**
     * Session picker with a transparent, full-screen window; open and close decide each option's
     * icon, background and message, and whether tapping it switches the session or only closes the
     * dialog.
     */
    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogSuccessBinding = GameTypeDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        dialog.show()
        // The window exists once show() has run, so its background and size are set after that
        // call.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogSuccessBinding.tvOpenGame.text = "$gameName Open"
        dialogSuccessBinding.tvCloseGame.text = "$gameName Close"


        dialogSuccessBinding.close.setOnClickListener {
            dialog.cancel()
        }

        if (open){
            dialogSuccessBinding.icBidOpen.setImageResource(R.drawable.ic_bid_time_open)
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.openMessage.text = "Bid running for Open"
        }else{
            dialogSuccessBinding.icBidOpen.setImageResource(R.drawable.ic_bid_time_close)
            dialogSuccessBinding.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.openMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.openMessage.text = "Bid time over for Open"
        }

        if (close){
            dialogSuccessBinding.icBidClose.setImageResource(R.drawable.ic_bid_time_open)
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#83D746"))
            dialogSuccessBinding.closeMessage.text = "Bid running for Close"
        }else{
            dialogSuccessBinding.icBidClose.setImageResource(R.drawable.ic_bid_time_close)
            dialogSuccessBinding.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            dialogSuccessBinding.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            dialogSuccessBinding.closeMessage.text = "Bid time over for Close"
        }


        // gameTypeChanged is set before the fields are emptied, so the ten empty-text callbacks
        // skip removal and the previous session's bids stay in their map while the fields start
        // blank for the new session.
        dialogSuccessBinding.llOpen.setOnClickListener {
            if (open) {
                gameTypeChanged = true
                binding.tvGameSession.text = "Open"
                binding.oneEtPoint.requestFocus()
                // gameTypeChanged stays true until a positive entry reaches addDataIntoList, so
                // until then emptying a field leaves that digit's stored entry in place.
                binding.oneEtPoint.setText("")
                binding.twoEtPoint.setText("")
                binding.threeEtPoint.setText("")
                binding.fourEtPoint.setText("")
                binding.fiveEtPoint.setText("")
                binding.sixEtPoint.setText("")
                binding.sevenEtPoint.setText("")
                binding.eightEtPoint.setText("")
                binding.nineEtPoint.setText("")
                binding.zeroEtPoint.setText("")
                dialog.dismiss()
            }
            else{
                // A session whose bidding is over cannot be selected; tapping it only closes the
                // dialog.
                dialog.dismiss()
            }
        }

        // Same switching steps as the Open option, applied to the Close session when close is
        // true.
        dialogSuccessBinding.llClose.setOnClickListener {
            if (close) {
                gameTypeChanged = true
                binding.tvGameSession.text = "Close"
                binding.oneEtPoint.requestFocus()
                binding.oneEtPoint.setText("")
                binding.twoEtPoint.setText("")
                binding.threeEtPoint.setText("")
                binding.fourEtPoint.setText("")
                binding.fiveEtPoint.setText("")
                binding.sixEtPoint.setText("")
                binding.sevenEtPoint.setText("")
                binding.eightEtPoint.setText("")
                binding.nineEtPoint.setText("")
                binding.zeroEtPoint.setText("")
                dialog.dismiss()
            }
            else{
                dialog.dismiss()
            }
        }
    }

    /**
     * Nothing is observed here; the balance flow is collected directly in onCreate.
     */
    override fun observeViewModel() {

    }
    /**
     * Non-cancelable, so only OK closes it. OK empties the field named by viewWherePointIsInvalid,
     * and that field's watcher then removes the digit. E.g. 150 stored, then typed to 1500: OK
     * clears the field and drops the 150 unless gameTypeChanged is set.
     */
    private fun showWarningDialog(){
        val builder = AlertDialog.Builder(this)
        val dialogWarningBinding = DialogWarningBinding.inflate(layoutInflater)
        builder.setView(dialogWarningBinding.root)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        dialogWarningBinding.btnOk.setOnClickListener {
            // Each digit maps to its own field; a value outside 0..9 empties nothing and only
            // closes the dialog.
            when(viewWherePointIsInvalid){
                0 -> binding.zeroEtPoint.setText("")
                1 -> binding.oneEtPoint.setText("")
                2 -> binding.twoEtPoint.setText("")
                3 -> binding.threeEtPoint.setText("")
                4 -> binding.fourEtPoint.setText("")
                5 -> binding.fiveEtPoint.setText("")
                6 -> binding.sixEtPoint.setText("")
                7 -> binding.sevenEtPoint.setText("")
                8 -> binding.eightEtPoint.setText("")
                9 -> binding.nineEtPoint.setText("")
            }
            dialog.dismiss()
        }
    }
}
