/*
 * Builds a screen for entering panel group bids. Each code the user types is expanded into every
 * pana listed under that key in the bundled panel_group.json, and each pana is added as a bid with
 * the entered points and the chosen Open or Close session. onCreate reads the intent extras,
 * starts collecting the wallet balance into totalBalance, loads the JSON and wires every listener.
 * Bids accumulate in the shared Constants.items list, which the adapter, updateData and the delete
 * and submit handlers all read and change. Submitting hands the totals to a bottom sheet, and a
 * success callback from it empties the list.
 */
package com.obvavik.ui.activities.panel_group

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.ActivityPanelGroupBinding
import com.obvavik.databinding.DialogWarningBinding
import com.obvavik.databinding.GameTypeDialogBinding
import com.obvavik.ui.adapter.SinglePanaAdapter
import com.obvavik.ui.activities.BaseActivity
import com.obvavik.ui.activities.MainActivity
import android.content.Intent
import com.obvavik.ui.bottom_sheet.BottomSheetFragment
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.Utils
import com.task.utils.hideKeyboard
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import org.json.JSONObject

/**
 * One screen of panel group betting; pending bids live in the shared Constants.items list, not in
 * the activity.
 */
@AndroidEntryPoint(BaseActivity::class)
class PanelGroupActivity : Hilt_PanelGroupActivity() {

    /**
     * onCreate reads binding right after super.onCreate, so initViewBinding must have run by that
     * point.
     */
    lateinit var binding: ActivityPanelGroupBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * Every member pana of every group, flattened in file order with duplicates kept; used only as
     * the autocomplete source for the code field.
     */
    var singlePanaList = ArrayList<String>()
    /**
     * notNull throws if read before being set; both flags are assigned in onCreate before the
     * session dialog can read them.
     */
    private var open by Delegates.notNull<Boolean>()
    private var close by Delegates.notNull<Boolean>()
    lateinit var adapter: SinglePanaAdapter
    /**
     * Only set once the balance flow emits, which is why the add handler checks isInitialized
     * first.
     */
    lateinit var totalBalance: String
    /**
     * Nullable, so a missing extra shows as the text "null" in the title and the session dialog.
     */
    var gameName: String? = null
    /**
     * Left empty because the balance is collected directly in onCreate.
     */
    override fun observeViewModel() {}

    override fun initViewBinding() {
        binding = ActivityPanelGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.etSingleDigit.requestFocus()
        // A fresh list is created so that bids left over from an earlier screen do not appear
        // here.
        Constants.items = ArrayList();

        showSoftKeyboard(binding.etSingleDigit)
        // These extras are only forced non-null later, when a bid is submitted.
        val providerID = intent.getStringExtra("provider_id")
        val gameType = intent.getStringExtra("gameType")
        val openClose = intent.getStringExtra("openClose")
        binding.recyclerview.isScrollbarFadingEnabled = false
        // The extra holds two dash-separated flags, for example "true-false" gives open = true and
        // close = false; a null extra leaves both false.
        val gameTime = openClose?.split("-")
        open = gameTime?.get(0) == "true"
        close = gameTime?.get(1) == "true"
        gameName = intent.getStringExtra("gameName")
        binding.textView.isSelected = true
        binding.textView.text = "$gameName - Panel group"
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        lifecycleScope.launch {
            mainVM.getValueAsFlowDouble(PreferenceDataStoreConstants.BALANCE, 0.0)
                .collect {
                    totalBalance = it.toString()
                }
        }
        // Done on the code field only closes the keyboard and does not add a bid.
        binding.etSingleDigit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard()
                return@OnEditorActionListener true;
            }
            false
        })
        // Done on the points field acts like pressing Add.
        binding.etEnterPoint.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvAdd.performClick()
                return@OnEditorActionListener true;
            }
            false
        })
        // The list, its headings and the totals bar stay hidden until the first bid is added.
        binding.bottombar.constraintLayout.visibility = View.GONE
        binding.recyclerview.visibility = View.GONE
        binding.tvSingleDigit.visibility = View.GONE
        binding.tvEnterPoint.visibility = View.GONE
        binding.tvGameType.visibility = View.GONE

        val singlePana = binding.etSingleDigit
        val enterPoint = binding.etEnterPoint
        // Codes are capped at 3 characters and points at 6.
        singlePana.filters = arrayOf(InputFilter.LengthFilter(3))
        enterPoint.filters = arrayOf(InputFilter.LengthFilter(6))
        // The JSON has a "panel_group" array of key names, and each of those keys maps to its own
        // array of panas.
        val json: String? = Utils.readJSONFromAssets(this, "panel_group.json")
        val jsonObj = JSONObject(json)
        val panelGroups = jsonObj.getJSONArray("panel_group")
        // Flattens every group's panas into the suggestion list.
        for (i in 0 until panelGroups.length()) {
            val panelGroupName = panelGroups.getString(i)
            val panelGroup = jsonObj.getJSONArray(panelGroupName)
            for (j in 0 until panelGroup.length()) {
                singlePanaList.add(panelGroup.getString(j))
            }
        }

        var mAdapter: ArrayAdapter<String> = ArrayAdapter(this, R.layout.select_dialog_single_choice, singlePanaList)
        singlePana.setAdapter(mAdapter)

        singlePana.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A full pana has been typed, move on to the points field
                if (s?.length == 3) {
                    enterPoint.requestFocus()
                }
            }

        })
        binding.etEnterPoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so typing 1001 opens the warning at once; its OK button
                // empties the field, and the empty text skips this check.
                if (!s.toString().isEmpty() && s.toString().toInt() > 1000) {
                    showWarningDialog()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The default session follows the open flag, so it reads "Close" when Open bidding is
        // over.
        binding.etSelectGameType.setText(if (open) "Open" else "Close")
        binding.etSelectGameType.setOnClickListener {
            showSuccessDialog()

        }
        adapter = SinglePanaAdapter()
        binding.recyclerview.adapter = adapter
        // Validates the points, prices the whole group against the balance, then merges its panas
        // into the pending bids.
        binding.tvAdd.setOnClickListener {
            if (binding.etEnterPoint.text.isEmpty()) {
                binding.etEnterPoint.error = "Please Enter Points"
                return@setOnClickListener
            } else if (binding.etEnterPoint.text.toString().toInt() <= 0) {
                binding.etEnterPoint.error = "Invalid Points"
                return@setOnClickListener
            }
            if (binding.etSingleDigit.text.toString().isNotEmpty() && binding.etEnterPoint.text.toString().isNotEmpty()) {
                binding.etSingleDigit.text.toString().trim().toInt()
                val point = binding.etEnterPoint.text.toString().trim().toInt()
                val gameType = binding.etSelectGameType.text.toString().trim()
                try {
                    // The typed code is used directly as a JSON key; a missing key throws, and the
                    // catch below reports it as "Invalid Motor".
                    val panelGroup = jsonObj.getJSONArray(binding.etSingleDigit.text.toString())
                    val pana = panelGroup;
                    var isPresent = false;
                    var totalPoint = 0;
                    // Each pana costs the entered points, so totalPoint equals points times group
                    // size; for example, 5 panas at 10 points gives 50.
                    for (i in 0 until pana.length()) {
                        totalPoint += point
                    }
                    // The balance may not have arrived yet, so no bid is added until it has.
                    if (!::totalBalance.isInitialized) {
                        showSnackbar(binding.root, "Wallet balance is loading, please try again", 2000)
                    } else if (totalPoint <= totalBalance.toDouble()) {
                        // Each pana is matched numerically against existing bids of the same
                        // session: adding "123" Open at 20 to an existing 10 gives 30, while no
                        // match appends a new bid.
                        for (i in 0 until pana.length()) {
                            isPresent = false
                            for (j in 0 until Constants.items.size) {
                                if (Constants.items[j].singleDigit!!.toInt() == pana.getString(i).toInt() && Constants.items[j].gameType == gameType) {
                                    Constants.items[j].enterPoint = Constants.items[j].enterPoint + point;
                                    isPresent = true;
                                    break
                                }
                            }
                            if (!isPresent) {
                                val model = SingleDigitModel(pana.getString(i), point, gameType)
                                Constants.items.add(model)
                            }
                        }
                        binding.bottombar.constraintLayout.visibility = View.VISIBLE
                        binding.recyclerview.visibility = View.VISIBLE
                        binding.tvSingleDigit.visibility = View.VISIBLE
                        binding.tvEnterPoint.visibility = View.VISIBLE
                        binding.tvGameType.visibility = View.VISIBLE
                        // The adapter gets the updated list, the fields are cleared for the next
                        // code, and the totals are recomputed.
                        adapter.setItems(Constants.items);
                        binding.etSingleDigit.setText("")
                        binding.etEnterPoint.setText("")
                        binding.etSingleDigit.requestFocus()
                        updateData()
                    } else {
                        showSnackbar(binding.root, "Your wallet balance is Low, Please add fund", 2000)
                    }
                } catch (e: Exception) {
                    binding.etSingleDigit.error = "Invalid Motor"
                }
            } else {
                binding.etSingleDigit.error = "Please Enter Digit"
            }
        }

        adapter.setOnItemClickListener(object : SinglePanaAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

            }

            // The position indexes Constants.items, the same list the adapter was given.
            override fun onDeleteItemClick(position: Int) {
                Constants.items.removeAt(position);
                adapter.setItems(Constants.items)
                updateData();
                // When no bids are left only the list and bar are hidden, and the column headings
                // stay visible.
                if (Constants.items.size == 0) {
                    binding.bottombar.constraintLayout.visibility = View.GONE
                    binding.recyclerview.visibility = View.GONE
                }
            }

        })
        // The constraint set is cloned once, and each layout pass only reconnects the bottom of
        // scrollView2 and applies the set again.
        val layout = binding.cnLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // While the keyboard is open, attach the list above it and hide the bottom bar
        binding.cnLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.cnLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.cnLayout.rootView.height
            // Treats the keyboard as open when it covers more than 15% of the screen; a 2000 px
            // root with a visible bottom at 1200 gives 800 > 300.
            val keypadHeight: Int = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) {
                constraintSet.connect(R.id.scrollView2, ConstraintSet.BOTTOM, R.id.rl_bottom, ConstraintSet.TOP)
                constraintSet.applyTo(layout)
                binding.bottombar.constraintLayout.visibility = View.GONE
            } else {
                // With no bids, the constraints are left unchanged and the bar stays hidden.
                if (Constants.items.size != 0) {
                    constraintSet.connect(R.id.scrollView2, ConstraintSet.BOTTOM, R.id.bottombar, ConstraintSet.TOP)
                    constraintSet.applyTo(layout)
                    binding.bottombar.constraintLayout.visibility = View.VISIBLE
                }

            }

        }

        binding.bottombar.tvSubmit.setOnClickListener {
            // Checks the displayed point total against the balance again before opening the bid
            // confirmation sheet.
            if (binding.bottombar.tvTotalPoint.text.toString().toInt() <= totalBalance.toDouble()) {
                // The sheet receives the totals, the balance, the provider, the game type from the
                // intent, the adapter, the bottom bar and the screen title.
                val bottomSheetFragment = BottomSheetFragment(
                    binding.bottombar.tvTotalBid.text.toString(),
                    binding.bottombar.tvTotalPoint.text.toString(),
                    totalBalance,
                    false,
                    providerID!!,
                    gameType!!,
                    adapter,
                    binding.bottombar.constraintLayout,
                    binding.textView.text.toString()
                )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                bottomSheetFragment.setOnItemClickListener(object : BottomSheetFragment.OnItemClickListener {
                    // After the bids are placed, the pending bids and totals are cleared.
                    override fun onItemClick() {
                        Constants.items = ArrayList()
                        adapter.setItems(Constants.items)
                        updateData()
                    }

                    // MainActivity is started first, then finishAffinity closes this activity and
                    // those below it in the task.
                    override fun openHomeScreen() {
                        startActivity(Intent(this@PanelGroupActivity, MainActivity::class.java))
                        finishAffinity()
                    }

                })
            } else {
                showSnackbar(binding.root, "Your wallet balance is Low, Please add fund", 2000)
            }
        }
    }

    /**
     * Counts only bids with nonzero points and sums their points; for example, bids of 10, 0 and
     * 30 give a total of 2 bids and 40 points.
     */
    private fun updateData() {
        var totalBid = 0
        var totalPoint = 0
        for (i in 0 until Constants.items.size) {
            if (Constants.items[i].enterPoint != 0) {
                totalBid += 1
                totalPoint += Constants.items[i].enterPoint
            }
        }
        binding.bottombar.tvTotalBid.text = "$totalBid"
        binding.bottombar.tvTotalPoint.text = "$totalPoint"
    }

    /**
     * Shows both sessions with their running or closed state; tapping a session selects it only
     * when its flag is true, otherwise the dialog just closes.
     */
    private fun showSuccessDialog() {
        val inflate = GameTypeDialogBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(inflate.root)
        val showDialog = alertDialog.create()
        showDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showDialog.show()
        inflate.tvOpenGame.text = "$gameName Open"
        inflate.tvCloseGame.text = "$gameName Close"
        // Full-screen sizing is applied after show(), once the dialog window exists.
        showDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        inflate.close.setOnClickListener { showDialog.cancel() }
        if (open) {
            inflate.icBidOpen.setImageResource(R.drawable.ic_bid_time_open)
            inflate.llOpen.setBackgroundResource(R.drawable.open_game_type_bg)
            inflate.openMessage.setTextColor(Color.parseColor("#83D746"))
            inflate.openMessage.text = "Bid running for Open"
        } else {
            inflate.icBidOpen.setImageResource(R.drawable.ic_bid_time_close)
            inflate.llOpen.setBackgroundResource(R.drawable.close_game_type_bg)
            inflate.openMessage.setTextColor(Color.parseColor("#CB3841"))
            inflate.openMessage.text = "Bid time over for Open"
        }
        if (close) {
            inflate.icBidClose.setImageResource(R.drawable.ic_bid_time_open)
            inflate.llClose.setBackgroundResource(R.drawable.open_game_type_bg)
            inflate.closeMessage.setTextColor(Color.parseColor("#83D746"))
            inflate.closeMessage.text = "Bid running for Close"
        } else {
            inflate.icBidClose.setImageResource(R.drawable.ic_bid_time_close)
            inflate.llClose.setBackgroundResource(R.drawable.close_game_type_bg)
            inflate.closeMessage.setTextColor(Color.parseColor("#CB3841"))
            inflate.closeMessage.text = "Bid time over for Close"
        }
        inflate.llOpen.setOnClickListener {
            if (open) {
                binding.etSelectGameType.setText("Open")
                showDialog.dismiss()
            } else {
                showDialog.dismiss()
            }
        }
        inflate.llClose.setOnClickListener {
            if (close) {
                binding.etSelectGameType.setText("Close")
                showDialog.dismiss()
            } else {
                showDialog.dismiss()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it clears the points field.
     */
    private fun showWarningDialog() {
        val inflate = DialogWarningBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setView(inflate.root)
        val showDialog = alertDialog.create()
        showDialog.setCancelable(false)
        showDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showDialog.show()
        inflate.btnOk.setOnClickListener {
            binding.etEnterPoint.setText(null)
            showDialog.dismiss()
        }
    }

    /**
     * The 200 ms delay gives the view time to be attached and focused before the keyboard is
     * requested.
     */
    private fun showSoftKeyboard(view: View) {
        view.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }


}
