/*
 * Drives the home screen: the stored balance, a notification badge, auto-scrolling banners or a
 * news line, contact shortcuts and three tabbed game lists. Loading runs as a chain of observed
 * view-model results. The balance handler requests the notification count, that handler requests
 * banners, and the banner handler requests news only when no banner is active. The badge counter
 * count is shared by the local broadcast receiver, the count handler, the notification click and
 * onResume. The banner timer and the receiver stay alive until onDestroy, which releases both.
 */
package com.obvavik.ui.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.obvavik.R
import com.obvavik.data.model.response.BannerModel
import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.data.model.response.HomeBannerRes
import com.obvavik.data.model.response.IgnoreRatingRes
import com.obvavik.data.model.response.NewsRes
import com.obvavik.data.model.response.NotificationCountRes
import com.obvavik.data.model.response.UpdateFcmTokenRes
import com.obvavik.data.model.response.UserInfo
import com.obvavik.data.model.response.WalletBalanceRes
import com.obvavik.databinding.FragmentHomeBinding
import com.obvavik.ui.activities.AddFundActivity
import com.obvavik.ui.activities.ChatActivity
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.activities.NotificationActivity
import com.obvavik.ui.adapter.RatePagerAdapter
import com.obvavik.ui.adapter.HomeSliderAdapter
import com.obvavik.ui.viewmodel.ChatViewModel
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.ui.viewmodel.WalletViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.NotificationHelper
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.core.view.GravityCompat
import com.obvavik.data.model.response.MpinLoginRes
import kotlin.jvm.internal.Ref

/**
 * Every handler and listener reaches views through binding, which exists only after onCreateView,
 * so they all assume the view has been created.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment by viewModels, so these view models outlive a recreated view but not
     * the fragment.
     */
    private val mainVm by viewModels<MainViewModel>()

    val chatViewModel by viewModels<ChatViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()
    /**
     * Replaced in onCreateView and unregistered both there and in onDestroy, so it has to hold the
     * instance that was registered last.
     */
    private lateinit var messageReceiver: BroadcastReceiver
    /**
     * Captured from requireActivity in onCreateView and reused by the handlers for the device id
     * and for showing or hiding the progress bar.
     */
    private lateinit var hostActivity: Activity
    /**
     * Number shown in the tvCount badge. The server count sets it, broadcasts raise it, and resume
     * or opening notifications resets it to 0.
     */
    private var count = 0
    /**
     * Kept so that a new banner load or onDestroy can cancel the running slide timer.
     */
    private var sliderTimer: Timer? = null
    private lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper

    override fun observeViewModel() {
        // The handlers trigger one another's loads, so results reach the screen in the order of
        // that chain rather than in the order of these lines.
        observe(mainVm.getValueFlowInfo, ::handleStoreBalanceResult)
        observe(mainVm.getHomeSliderRes, ::handleBannerResult)
        observe(mainVm.getNewsRes, ::handleNews)
        observe(mainVm.updateTokenInfo, ::handleupdateTokenResult)
        observe(chatViewModel.submitRatingsInfo, ::handleSubmitRatingsResult)
        observe(chatViewModel.ignoreRatingInfo, ::handleIgnoreRatingResult)
        observe(mainVm.notiCountInfo, ::handleNotificationCountResult)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val type = intent?.getStringExtra("type")
                // The badge changes only for intents whose type extra is "notification". Any other
                // intent, including a null one, is ignored.
                if (type == "notification") {
                    count++
                    binding.tvCount.text = count.toString()
                    if (count > 0) {
                        binding.tvCount.visibility = View.VISIBLE
                    } else {
                        binding.tvCount.visibility = View.INVISIBLE
                    }
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        hostActivity = requireActivity()

        // When the view is recreated while the fragment lives on, the previous view's receiver is
        // dropped before the new one is registered, so one broadcast raises the badge once.
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(messageReceiver)
        // Updates the notification badge when a notification broadcast arrives
        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val type = intent?.getStringExtra("type")
                if (type == "notification") {
                    count++
                    binding.tvCount.text = count.toString()
                    if (count > 0) {
                        binding.tvCount.visibility = View.VISIBLE
                    } else {
                        binding.tvCount.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // Used to write BALANCE and to remove dialog_remaind after a closed chat has been
        // reported.
        preferenceDataStoreHelper = PreferenceDataStoreHelper(hostActivity)


        // Only in-process broadcasts sent through the local broadcast manager with this action
        // reach the badge.
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(
            messageReceiver, IntentFilter("com.example.ACTION_MESSAGE_RECEIVED")
        )


        // Top padding comes from the status bar insets. CONSUMED stops the toolbar's children
        // from getting the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlToolbar) { view, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.statusBars()
            )
            view.updatePadding(left = 0, top = insets.top, right = 0, bottom = 0)
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }


        // The token arrives asynchronously and is sent together with the device id and device
        // name. An empty token is not sent.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.d("TAG", "onCreateView: $it")
            if (it.isNotEmpty()) {
                mainVm.updateToken(Utils.getDeviceId(hostActivity!!), Utils.getDeviceName(), it)
            }
        }

        binding.news.isSelected = true

        // childFragmentManager makes the tab fragments children of this fragment.
        val viewPagerAdapter = RatePagerAdapter(childFragmentManager)

        // The three MatkaFragment instances differ only in the game type passed to addGameType,
        // one per tab, in the order "1", "2", "3".
        val listFragment: List<Fragment> = listOf(
            MatkaFragment().apply {
                addGameType("1")
            }, MatkaFragment().apply {
                addGameType("2")
            }, MatkaFragment().apply {
                addGameType("3")
            }
        )

        viewPagerAdapter.addFragment(listFragment)

        binding.viewpager.adapter = viewPagerAdapter

        binding.tabLayout.apply {
            // Tabs are built from the adapter's pages, so there is one tab per fragment in the
            // list.
            setupWithViewPager(binding.viewpager)

            // Restores the tab remembered in Utils.lastTab. getTabAt finds a tab only for indexes
            // 0 to 2.
            selectTab(getTabAt(Utils.lastTab))
        }


        // combine emits whenever any of the four preferences changes. The empty collect is what
        // keeps it running. viewLifecycleOwner.lifecycleScope follows the view, not the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(mainVm.getValueAsFlow(PreferenceDataStoreConstants.WHATSAPP_NUMBER,""),
                mainVm.getValueAsFlow(PreferenceDataStoreConstants.CONTACT_NUMBER,""),mainVm.getValueAsFlowBool(PreferenceDataStoreConstants.WALLET_CONTACT_STATUS,false),mainVm.getValueAsFlowBool(PreferenceDataStoreConstants.WALLET_WHATSAPP_STATUS,false)){ whatsappNumber, contactNumber, contactStatus, whatsappStatus ->

                binding.tvWhatsapp.text = whatsappNumber
                binding.tvCall.text = contactNumber

                binding.tvWhatsapp.isVisible = whatsappStatus
                binding.ivWhatsapp.isVisible = whatsappStatus

                binding.tvCall.isVisible = contactStatus
                binding.ivCall.isVisible = contactStatus
            }.collect {}
        }


        // Builds the link from whatever number the preference flow last wrote into the view,
        // trimmed.
        binding.tvWhatsapp.setOnClickListener {
            val number = binding.tvWhatsapp.text.toString()
            val urlWhatsapp = "https://api.whatsapp.com/send?phone=${number.trim()}"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(urlWhatsapp)
            startActivity(intent)
        }

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        binding.tvCall.setOnClickListener {
            val number = binding.tvCall.text.toString()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${number.trim()}")
            startActivity(intent)
        }
        // The cast requires MainActivity as the host, and any other host throws ClassCastException
        // on tap. Utils.lastPosition records home as the place the drawer was opened from.
        binding.ivMenu.setOnClickListener {
            (hostActivity as MainActivity).binding.drawer.openDrawer(GravityCompat.START)
            Utils.lastPosition = R.id.homeFragment
        }

        // A tap on the logo reuses the menu listener through performClick.
        binding.ivLogo.setOnClickListener {
            binding.ivMenu.performClick()
        }

        binding.tvWallet.setOnClickListener {

            val intent = Intent(requireActivity(), AddFundActivity::class.java)
            startActivity(intent)
            val notificationHelper = NotificationHelper(hostActivity)
            notificationHelper.showNotification("My Title", "My Content")

        }

        binding.rlNotification.setOnClickListener {
            // Clears the counter but leaves the badge as it is. onResume hides the badge when the
            // screen returns.
            count = 0
            val intent =
                Intent(activity, NotificationActivity::class.java)
            startActivity(intent)
        }

        // Utils.isNewsVisible outlives this view, so a recreated view hides the news line at once
        // when an earlier result turned it off, before any new result arrives.
        if (!Utils.isNewsVisible) {
            binding.news.visibility = View.GONE
        }

        // First load of the chain. Nothing else on this screen requests the count, banners or news
        // directly.
        mainVm.getBalance()

        return binding.root
    }


    /**
     * Result of dismissing a rating: success and error both show a snackbar and hide the progress
     * bar, and loading shows it.
     */
    fun handleIgnoreRatingResult(result: DataState<IgnoreRatingRes>) {
        when (result.status){
            Status.SUCCESS -> {
                // data!! assumes a SUCCESS state always carries data.
                binding.root.showSnackbar(result.data!!.msg, 2000)
                hideProgressBar(hostActivity)
            }
            Status.LOADING -> {
                showProgressBar(hostActivity)
            }
            Status.ERROR -> {
                Log.d(ChatActivity.TAG, "Chat api fail: ${result.message!!}")
                hideProgressBar(hostActivity)
                binding.root.showSnackbar(result.message, 2000)
            }
            else -> {}
        }
    }

    /**
     * Once a rating is accepted, it also reports the closed chat to the backend using the stored
     * chat time and stored login. The stored time is cleared only after that report succeeds.
     */
    fun handleSubmitRatingsResult(result: DataState<CloseChatRes>) {
        when (result.status){
            Status.SUCCESS -> {
                binding.root.showSnackbar(result.data!!.msg, 2000)
                var lastClickTime : String = ""
                var userData : Any? = null
                // Runs in the fragment's lifecycleScope, so the progress bar below is hidden
                // before this work finishes.
                lifecycleScope.launch {
                    // RatingsUserDataSync reads both: the stored chat time (dialog_remaind) and the
                    // stored login (userData).
                    val lastClickTimeRef = Ref.ObjectRef<String>()
                    val userDataRef = Ref.ObjectRef<MpinLoginRes>()
                    RatingsUserDataSync(lastClickTimeRef, this@HomeFragment, userDataRef)()
                    lastClickTime = lastClickTimeRef.element.orEmpty()
                    userData = userDataRef.element?.userInfo

                    // Without a stored time or a stored user there is nothing to report, so the
                    // coroutine ends without calling the backend.
                    if(lastClickTime.isNullOrEmpty() || userData == null)return@launch

                    // The stored chat time must be a whole number, because toLong throws on any other
                    // text.
                    val time = lastClickTime.toLong()
                    // Only the first component of calculateTime is sent. It is rounded by
                    // Utils.roundOffDecimal and turned into text.
                    val timeFormat = Utils.calculateTime(time)
                    // first() reads the current stored default message once instead of keeping the
                    // flow open.
                    val message = mainVm.getValueAsFlow(PreferenceDataStoreConstants.CHAT_DEFAULT_MESSAGE,"").first()
                    val userName = (userData as UserInfo).user_name

                    chatViewModel.closeClient(
                        Utils.getDeviceId(hostActivity),
                        userName,
                        "${Utils.roundOffDecimal(timeFormat.first.toDouble())}",
                        message ?: "") { isSuccessfullyUpdated, responseText ->

                        if (isSuccessfullyUpdated) {
                            // Removing dialog_remaind makes a later successful rating stop at the
                            // empty check above. On failure the time stays stored, so the next
                            // success reports it again.
                            lifecycleScope.launch {
                                preferenceDataStoreHelper.removePreference(PreferenceDataStoreConstants.dialog_remaind)
                            }
                            Log.d(ChatActivity.TAG, "onClose backend api Success: $responseText")
                        } else {
                            Log.d(ChatActivity.TAG, "onClose backend api Fail: $responseText")
                        }
                    }
                }
                hideProgressBar(hostActivity)
            }
            Status.LOADING -> {
                showProgressBar(hostActivity)
            }
            Status.ERROR -> {
                Log.d(ChatActivity.TAG, "Chat api fail: ${result.message!!}")
                hideProgressBar(hostActivity)
                binding.root.showSnackbar(result.message, 2000)
            }
            else -> {}
        }
    }

    /**
     * Updates the view and the BALANCE preference only when the response's error flag is false. An
     * error state shows its message.
     */
    private fun handleUserWalletBalance(result: DataState<WalletBalanceRes>) {
        when (result.status) {

            Status.SUCCESS -> {
                if (!result.data!!.error) {
                    binding.tvBalance.text = "₹${result.data!!.data.userBalance}"
                    lifecycleScope.launch {
                        preferenceDataStoreHelper.putPreference(
                            PreferenceDataStoreConstants.BALANCE,
                            result.data!!.data.userBalance
                        )
                    }
                }
            }

            Status.ERROR -> {
                binding.root.showSnackbar(result.message!!, 2000)
            }

            else -> {}
        }
    }

    /**
     * Shows the balance and then asks for the notification count. Only SUCCESS moves the chain on,
     * so a failed balance leaves the count, banners and news unrequested.
     */
    fun handleStoreBalanceResult(result: DataState<Double>) {
        when (result.status) {

            Status.SUCCESS -> {
                // The Double prints in Kotlin's default form, so a balance of 120.0 shows as
                // ₹120.0.
                binding.tvBalance.text = "₹${result.data.toString()}"
                mainVm.getNotiCount(Utils.getDeviceId( hostActivity!!))
            }
            else -> {}
        }
    }



    /**
     * Chooses between the banner slider and the news line.
     */
    fun handleBannerResult(result: DataState<HomeBannerRes>) {


        when (result.status) {
            Status.SUCCESS -> {


                hideProgressBar(hostActivity)

                if (!result.data!!.error) {
                    val list = arrayListOf<BannerModel>()

                    // Only banners whose status is true are kept. Inactive rows are dropped before
                    // the count below.
                    result.data!!.bannerData.rows.forEach { bannerModel ->
                        if (bannerModel.status) {
                            list.add(bannerModel)
                        }
                    }



                    if (list.size > 0) {
                        // With 1 active banner it is shown without dots or timer. With 3, dots
                        // appear and the timer starts. With 0, news is requested instead.
                        if (list.size == 1) {
                            binding.springDotsIndicator.visibility = View.INVISIBLE
                        } else {
                            binding.springDotsIndicator.visibility = View.VISIBLE
                            runSliderAfterSomeDelay(list)

                        }

                        // Any banner hides the news line and records that in Utils.isNewsVisible,
                        // which outlives the view.
                        binding.news.visibility = View.GONE
                        Utils.isNewsVisible = false
                        binding.rlSlider.visibility = View.VISIBLE
                        val homeSliderAdapter = HomeSliderAdapter(list)
                        binding.homeSlider.adapter = homeSliderAdapter
                        binding.springDotsIndicator.attachTo(binding.homeSlider)


                    } else {
                        // With no active banners, news is requested and the collapsing toolbar is
                        // pinned.
                        mainVm.getNewsData(Utils.getDeviceId(hostActivity!!))
                        updateAppBarBehavior()
                    }

                }

            }
            Status.ERROR -> {
                hideProgressBar(hostActivity)
            }

            else -> {

            }
        }
    }

    /**
     * Scroll flags of 0 stop the collapsing toolbar from scrolling away with the content, so it
     * stays fully shown when there is no slider.
     */
    private fun updateAppBarBehavior() {
        val layoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = layoutParams
    }

    /**
     * The token upload result is only logged and does not change the screen.
     */
    fun handleupdateTokenResult(result: DataState<UpdateFcmTokenRes>) {

        when (result.status) {

            Status.SUCCESS -> {
                Log.d("TAG", "success: ")
            }


            Status.ERROR -> {
                Log.d("TAG", "fail: ")

            }

            else -> {}
        }

    }

    /**
     * Shows news only when the message is not empty and the slider is hidden. The decision is
     * stored in Utils.isNewsVisible for the next view.
     */
    fun handleNews(res: DataState<NewsRes>) {
        when (res.status) {

            Status.SUCCESS -> {
                if (!res.data!!.error) {

                    if (res.data!!.data.newsMsg.isEmpty()) {
                        Utils.isNewsVisible = false
                        binding.news.visibility = View.GONE
                    } else {

                        // A visible slider takes precedence, so this handler never shows news next
                        // to banners.
                        if (binding.rlSlider.isVisible) {
                            Utils.isNewsVisible = false
                            binding.news.visibility = View.GONE
                        } else {
                            Utils.isNewsVisible = true
                            binding.news.visibility = View.VISIBLE
                            binding.news.text = res.data!!.data.newsMsg.toString()
                        }
                    }

                }
            }

            Status.ERROR -> {
                binding.root.showSnackbar(res.message!!, 2000)
            }

            else -> {}
        }
    }

    /**
     * Sets the badge from the server count and passes the chain on to banners.
     */
    fun handleNotificationCountResult(res: DataState<NotificationCountRes>) {

        when (res.status) {

            Status.SUCCESS -> {
                // Banners are requested on both SUCCESS and ERROR, so a failed count does not
                // block the slider or news.
                mainVm.getHomeSliderData(Utils.getDeviceId(hostActivity!!))

                if (!res.data!!.error) {

                    // A count of 4 shows "4" and sets count to 4. A later broadcast then makes it
                    // 5.
                    if (res.data!!.data.count > 0) {
                        binding.tvCount.visibility = View.VISIBLE
                        binding.tvCount.text = res.data!!.data.count.toString()
                        count = res.data!!.data.count
                    } else {
                        // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                        binding.tvCount.visibility = View.INVISIBLE
                        count = 0
                    }

                }


            }

            Status.ERROR -> {
                mainVm.getHomeSliderData(Utils.getDeviceId(hostActivity))
            }

            else -> {}
        }

    }

    private fun runSliderAfterSomeDelay(
        list: ArrayList<BannerModel>
    ) {


        // currentPage is captured by the Runnable, so each timer keeps its own position.
        var currentPage = 0
        val NUM_PAGES = list.size

        val DELAY_MS = 500L
        val PERIOD_MS = 3000L

        val handler = Handler(Looper.getMainLooper())
        val Update = Runnable {
            // Wraps after the last page. With 3 banners the pages go 0, 1, 2, then currentPage
            // reaches 3, resets to 0 and the cycle repeats.
            if (currentPage == NUM_PAGES) {
                currentPage = 0
            }
            // The post-increment shows currentPage and then moves it on to the next page.
            binding.homeSlider.setCurrentItem(currentPage++, true)

        }

        // Cancelling first keeps a single timer running when banners load again.
        sliderTimer?.cancel()
        val timer = Timer() // This will create a new Thread
        sliderTimer = timer
        // The timer thread only posts to the main looper, because pager changes must run on the
        // main thread. The first move comes after 500 ms, then one every 3000 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, DELAY_MS, PERIOD_MS)
    }

    /**
     * Runs once per fragment rather than per view, which matches the lifetimes of the receiver and
     * the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        sliderTimer?.cancel()

        // Unregister the BroadcastReceiver when the fragment is destroyed
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
    }

    /**
     * Clears the counter and hides the badge every time the screen returns, for instance from
     * NotificationActivity. The server count is reloaded only through the load chain.
     */
    override fun onResume() {
        super.onResume()
        count = 0
        binding.tvCount.visibility = View.INVISIBLE
    }


}
