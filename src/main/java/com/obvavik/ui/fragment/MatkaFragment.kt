/*
 * Shows a list of games for one game type and its rate grid, and stores the user's wallet balance
 * and contact details in preferences. Each onResume or swipe-to-refresh requests the user id,
 * wallet contact info and wallet balance. A successful user id then requests the game list for the
 * current gameType, so the list always waits for the id. A game list without rates shows tvError
 * and falls back to a separate game-rate request. Tapping a game opens StarlineGamesActivity when
 * it is open or closed for bids, and otherwise shows an info dialog.
 */
package com.obvavik.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavik.R
import com.obvavik.data.model.response.GameListData
import com.obvavik.data.model.response.GameListRes
import com.obvavik.data.model.response.GameRateRes
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.data.model.response.WalletContactRes
import com.obvavik.databinding.FragmentMatkaBinding
import com.obvavik.databinding.HomeInfoDialogBinding
import com.obvavik.ui.activities.StarlineGamesActivity
import com.obvavik.ui.adapter.GameRateHomeAdapter
import com.obvavik.ui.adapter.MatkaAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment's dependencies, with BaseFragment as its base class.
 */
@AndroidEntryPoint(BaseFragment::class)
class MatkaFragment : Hilt_MatkaFragment() {

    /**
     * Assigned in onCreateView; every handler writes through it, so results must not arrive before
     * the view is created.
     */
    lateinit var binding: FragmentMatkaBinding
    /**
     * The host activity, cached in onCreateView and used for the device id, the progress bar and
     * the info dialog.
     */
    lateinit var activity: Activity
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    /**
     * Fragment-scoped view model; its result streams are wired to the handlers in
     * observeViewModel.
     */
    private val mainVM: MainViewModel by viewModels()
    /**
     * Selects the game family. It is sent with the game-list request and picks the grid columns,
     * Utils.lastTab and the dialog title; defaults to "1".
     */
    var gameType: String="1"

    /**
     * Only stores the value and triggers no request, so it takes effect on the next user-id
     * result, for example on the next onResume or refresh.
     */
    fun addGameType(gameType:String){ this.gameType=gameType
    }
    /**
     * Links each view-model result stream to its handler. The game-list stream is fed by the
     * user-id handler, and the game-rate stream by the game-list handler's fallback.
     */
    override fun observeViewModel() {
        observe(mainVM.getGameListInfo, ::handleGameListResult)
        observe(mainVM.getGameRateInfo, ::handleGameRateResult)
        observe(mainVM.getUserWalletBalanceInfo,::handleUserWalletBalance)
        observe(mainVM.getUserIdInfo,::handleUserIdResult)
        observe(mainVM.walletContactInfo,::handleContactResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container.
        binding= FragmentMatkaBinding.inflate(inflater,container,false)
        activity= requireActivity()
        preferenceDataStoreHelper= PreferenceDataStoreHelper((activity))

        // A pull reruns the same three requests as onResume. The game list follows through
        // handleUserIdResult, which turns the spinner off on success or error.
        binding.swiperefresh.setOnRefreshListener {
            mainVM.getUserId()
            mainVM.getWalletContactInfo(Utils.getDeviceId(activity))
            mainVM.getUserWalletBalance(
                deviceId = Utils.getDeviceId(activity)
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The game list is not requested here directly; it is chained from handleUserIdResult once
        // the user id arrives.
        mainVM.getUserId()
        mainVM.getWalletContactInfo(
            deviceId = Utils.getDeviceId(activity)
        )
        mainVM.getUserWalletBalance(
            deviceId = Utils.getDeviceId(activity)
        )
    }

    // handle the data according to their status
    private fun handleGameListResult(result: DataState<GameListRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar(activity)
                binding.swiperefresh.isRefreshing=false
                // error == false means the response is usable; otherwise only its msg is shown in
                // a snackbar.
                if (!result.data!!.error) {
                    if (result.data!!.gameRates !=null){
                        // Layout per type: "1" has no rate grid, "3" uses one column, others two.
                        // lastTab gets 0, 2 and 1 for these.
                        if (gameType =="1"){
                            binding.gameRateRecyclerview.visibility=View.GONE
                            Utils.lastTab = 0
                        }
                        else if (gameType=="3"){
                            binding.gameRateRecyclerview.visibility=View.VISIBLE
                            val layoutManger = GridLayoutManager(
                                requireContext(), 1
                            )
                            val gameRateHomeAdapter = GameRateHomeAdapter(
                                items = result.data!!.gameRates!!.rows!!,
                                gameType = gameType
                            )
                            binding.gameRateRecyclerview.layoutManager=layoutManger
                            binding.gameRateRecyclerview.adapter=gameRateHomeAdapter
                            Utils.lastTab = 2

                        }
                        else{
                            binding.gameRateRecyclerview.visibility=View.VISIBLE
                            val layoutManger = GridLayoutManager(
                                requireContext(), 2
                            )
                            val gameRateHomeAdapter = GameRateHomeAdapter(
                                items = result.data!!.gameRates!!.rows!!,
                                gameType = gameType
                            )
                            binding.gameRateRecyclerview.layoutManager=layoutManger
                            binding.gameRateRecyclerview.adapter=gameRateHomeAdapter
                            Utils.lastTab = 1
                        }

                        // An empty list hides the game grid and shows the server's msg in
                        // tvBlocked instead.
                        if (result.data!!.data.size > 0){
                            Log.d("MARKET_DATA",result.data!!.data.toString())
                            binding.recyclerview.visibility=View.VISIBLE
                            binding.tvBlocked.visibility=View.INVISIBLE
                            val matkaAdapter = MatkaAdapter(
                                items = result.data!!.data,
                                gameType = gameType
                            )
                            binding.recyclerview.adapter = matkaAdapter
                            // The handler captures this result, so taps keep using this list until
                            // a newer result sets a new adapter.
                            matkaAdapter.onItemClick = { position ->
                                if (result.data!!.data[position].open|| result.data!!.data[position].close){
                                    /*Open Starline  Games */
                                    val intent=Intent(context,StarlineGamesActivity::class.java )
                                    intent.putExtra("provider_id",result.data!!.data[position].providerId )
                                    intent.putExtra("gameType",gameType)
                                    intent.putExtra("gameName",result.data!!.data[position].gameProvider)
                                    // Both flags are passed as one string, for example open=true
                                    // and close=false gives "true-false".
                                    intent.putExtra("openClose","${result.data!!.data[position].open.toString()}-${result.data!!.data[position].close.toString()}")
                                    startActivity(intent)

                                }else{
                                    /*Show Time Dialog */
                                    showInfoDialog(activity,result.data!!.data[position])
                                }

                            }

                        }else{
                            binding.recyclerview.visibility=View.INVISIBLE
                            binding.tvBlocked.visibility=View.VISIBLE
                            binding.tvBlocked.text=result.data!!.msg
                        }
                    }else{
                        // Rates were missing from the list response, so they are requested on
                        // their own with arguments "1" and "10". The kind is "starline" for
                        // gameType "2" and "jackpot" for any other type, and the reply goes to
                        // handleGameRateResult.
                        binding.tvError.visibility=View.VISIBLE
                        mainVM.getGameRateData(Utils.getDeviceId(activity),"1","10",if (gameType=="2")"starline" else "jackpot")
                    }

                } else {
                    showSnackbar(
                        binding.root,
                        result.data!!.msg,
                        2000
                    )
                }
            }
            Status.LOADING -> {
               // The full-screen progress bar is skipped during a pull-to-refresh because the
               // swipe spinner already shows progress.
               if (!binding.swiperefresh.isRefreshing) showProgressBar(activity)
            }
            Status.ERROR -> {
                hideProgressBar(activity)
                binding.swiperefresh.isRefreshing=false
                showSnackbar(
                    binding.root,
                    result.message!!,
                    2000
                )
            }
            else -> {

            }
        }
    }

    /**
     * Fallback path for rates. It applies the same column rules as handleGameListResult but leaves
     * Utils.lastTab unchanged, and an error or an empty rate list leaves the grid as it was.
     */
    private fun handleGameRateResult(result: DataState<GameRateRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar(activity)
                if (!result.data!!.error && result.data!!.gameRateData.gameRateRow.size!=0) {
                    if (gameType =="3"){
                        binding.gameRateRecyclerview.visibility=View.VISIBLE
                        val layoutManger = GridLayoutManager(
                            requireContext(), 1
                        )
                        val gameRateHomeAdapter = GameRateHomeAdapter(
                            items = result.data!!.gameRateData.gameRateRow,
                            gameType = gameType
                        )
                        binding.gameRateRecyclerview.layoutManager=layoutManger
                        binding.gameRateRecyclerview.adapter=gameRateHomeAdapter
                    }
                    else if (gameType=="1"){
                        binding.gameRateRecyclerview.visibility=View.GONE
                    }
                    else{
                        binding.gameRateRecyclerview.visibility=View.VISIBLE
                        val layoutManger = GridLayoutManager(
                            requireContext(), 2
                        )
                        val gameRateHomeAdapter = GameRateHomeAdapter(
                            items = result.data!!.gameRateData.gameRateRow,
                            gameType = gameType
                        )
                        binding.gameRateRecyclerview.layoutManager=layoutManger
                        binding.gameRateRecyclerview.adapter=gameRateHomeAdapter
                    }
                }
            }
            // Errors are silent here. tvError is already visible from the game-list fallback.
            Status.ERROR -> {
                hideProgressBar(activity)
            }
            else -> {

            }
        }
    }

    /**
     * Only a successful, error-free response is stored; LOADING and other states change nothing.
     */
    private fun handleUserWalletBalance(result: DataState<WalletBalanceRes>){
        when(result.status){
            Status.SUCCESS->{
                if (!result.data!!.error){
                    lifecycleScope.launch{
                        // The preference write suspends, so it runs in a coroutine tied to the
                        // fragment's lifecycle and is cancelled if the fragment is destroyed
                        // first.
                        preferenceDataStoreHelper.putPreference(PreferenceDataStoreConstants.BALANCE,result.data!!.data.userBalance )

                    }
                }
            }
            Status.ERROR->{
                showSnackbar(binding.root,result.message!!,2000)
            }
            else->{

            }
        }
    }
 /**
  * Stores the four contact fields for use elsewhere. They are written one after another inside a
  * single coroutine, so a cancellation can leave only some of them updated.
  */
 private  fun handleContactResult(res:DataState<WalletContactRes>){
     when(res.status){
         Status.SUCCESS->{
             if (!res.data!!.error){
                 lifecycleScope.launch{
                     preferenceDataStoreHelper.putPreference(
                         PreferenceDataStoreConstants.WHATSAPP_NUMBER,
                         res.data!!.data.whatsappNubmer
                     )
                     preferenceDataStoreHelper.putPreference(
                         PreferenceDataStoreConstants.CONTACT_NUMBER,
                         res.data!!.data.contact
                     )

                     preferenceDataStoreHelper.putPreference(
                         PreferenceDataStoreConstants.WALLET_CONTACT_STATUS,
                         res.data!!.data.contactStatus
                     )
                     preferenceDataStoreHelper.putPreference(
                         PreferenceDataStoreConstants.WALLET_WHATSAPP_STATUS,
                         res.data!!.data.whatsappStatus
                     )

                 }
             }
         }
         Status.ERROR->{
             showSnackbar(binding.root,res.message!!,2000)
         }
         else->{

         }
     }
 }

    /**
     * The result carries the user id as an Int, needed as the third argument of the game-list
     * request.
     */
    private fun handleUserIdResult(result:DataState<Int>) {
        when(result.status){
            Status.SUCCESS->{
                hideProgressBar(activity)
                // Starts the game-list request. It is the only place in this fragment that does
                // so, so the list always follows a fresh user id.
                mainVM.getGameList(Utils.getDeviceId(activity),gameType, result.data!!)
            }
            Status.LOADING->{
                // Hides rather than shows the progress bar, so the id lookup never puts up the
                // full-screen loader; the game list's own LOADING state does that.
                hideProgressBar(activity)
            }
            else->{

            }
        }
    }

/**
 * Builds the timing dialog for a game that is neither open nor closed. Types "2" and "3" hide the
 * close-time section and prefix the title, so provider "X" with type "3" shows "JACKPOT X", while
 * other types show the provider name alone.
 */
fun showInfoDialog(context: Context,gameListItem: GameListData){
    val builder=AlertDialog.Builder(context)
    val dialogBinding=HomeInfoDialogBinding.inflate(LayoutInflater.from(context))
    builder.setView(dialogBinding.root)
    if (gameType =="2"||gameType =="3"){
        dialogBinding.closeLayout.visibility=View.GONE
    }
    val name:String=
        when(gameType){
            "2" ->{
                "STARLINE ${gameListItem.gameProvider}"
            }
            "3" ->{
                "JACKPOT ${gameListItem.gameProvider}"
            }
            else ->{
                gameListItem.gameProvider}
        }

    dialogBinding.providerName.text=name
    dialogBinding.message.text=gameListItem.message
    // Colour follows the server message: any text containing "Running" gets the primary
    // background, and anything else gets the red one.
    if (gameListItem.message.contains("Running")){
        dialogBinding.message.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
    }else{
        dialogBinding.message.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_red)
    }
    dialogBinding.openBidTime.text=gameListItem.openTime
    dialogBinding.closeBidTime.text=gameListItem.closeTime
    dialogBinding.openResultTime.text=gameListItem.openResultTime
    dialogBinding.closeResultTime.text=gameListItem.closeResultTime
    // The weekday comes from the device's current local date, not from the game data. For example,
    // Calendar.MONDAY (2) shows "Monday".
    val calendar = Calendar.getInstance()
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

    val dayName = when (dayOfWeek) {
        Calendar.SUNDAY -> "Sunday"
        Calendar.MONDAY -> "Monday"
        Calendar.TUESDAY -> "Tuesday"
        Calendar.WEDNESDAY -> "Wednesday"
        Calendar.THURSDAY -> "Thursday"
        Calendar.FRIDAY -> "Friday"
        Calendar.SATURDAY -> "Saturday"
        else -> "Unknown"
    }

    dialogBinding.weekDay.text=dayName
    val dialog=builder.create()
    // Clears the default window background so the layout's own rounded background is what shows.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    dialog.show()
    // The size is set after show(), once the dialog window exists, so the dialog fills the screen.
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Both the close control and OK only dismiss the dialog; neither triggers a request.
    dialogBinding.close.setOnClickListener {
        dialog.dismiss()
    }
    dialogBinding.btnOk.setOnClickListener {
        dialog.dismiss()
    }
}

    override fun onPause() {

        super.onPause()
        // Hides the loader when the fragment leaves the foreground, so a request still loading
        // cannot leave it on screen over the next one.
        hideProgressBar(activity)
    }
}
