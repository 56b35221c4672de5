package com.obvavik.ui.activities

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.obvavik.AppGlobal.Companion.CHART_URL
import com.obvavik.AppGlobal.Companion.activeChatActivity
import com.obvavik.AppGlobal.Companion.sharedPref
import com.obvavik.R
import com.obvavik.data.model.response.GameListRes
import com.obvavik.data.model.response.UpdateFcmTokenRes
import com.obvavik.data.model.response.VerifyMobileSendOtpRes
import com.obvavik.databinding.ActivityMainBinding
import com.obvavik.databinding.DialogSeassionTimeoutBinding
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.obvavik.utils.Utils.Companion.lastPosition
import com.obvavik.utils.Utils.Companion.lastTab
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val mainVM by viewModels<MainViewModel>()
    private val verifyMobileSendOtpVM by viewModels<VerifyMobileSendOtpViewModel>()
    lateinit var binding: ActivityMainBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var messageReceiver: BroadcastReceiver
    var mobile = ""
    lateinit var fcmToken : String
    private var navId = R.id.homeFragment
    lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    private val SETTING_CODE = 101
    var type: String? = null

    override fun initViewBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.isAppearanceLightNavigationBars = true

        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationBar) { view, insets ->
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = navBarInsets.left
                rightMargin = navBarInsets.right
                bottomMargin = navBarInsets.bottom
            }
            WindowInsetsCompat.CONSUMED
        }


        mainVM.getCount()

        lifecycleScope.launch {
            mainVM.getValueAsFlow(PreferenceDataStoreConstants.MOBILE_NUMBER, "")
                .collect { binding.tvMobileNumber.text = "+91 $it" }
        }
        lifecycleScope.launch {
            mainVM.getValueAsFlow(PreferenceDataStoreConstants.USERNAME, "")
                .collect { binding.tvUsername.text = "$it" }
        }

        binding.ivClose.setOnClickListener { binding.drawer.closeDrawer(Gravity.LEFT) }

        binding.llCharts.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val intent = Intent(this@MainActivity, ChartActivity::class.java)
            startActivity(intent)
        }

        binding.llHowToPlay.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val nextScreenIntent = Intent(this, HowToPayActivity::class.java)
            startActivity(nextScreenIntent)
        }

        binding.myBid.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            navController.navigate(R.id.myBidsFragment)
        }

        binding.llNotification.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val nextScreenIntent = Intent(this, NotificationActivity::class.java)
            startActivity(nextScreenIntent)
        }

        binding.llGeneratePin.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            lifecycleScope.launch {
                fcmToken = preferenceDataStoreHelper.getFirstPreference(PreferenceDataStoreConstants.TOKEN, "")
                verifyMobileSendOtpVM.checkMobile(Utils.getDeviceId(this@MainActivity), mobile, Utils.getDeviceName(),fcmToken)
            }
        }

        binding.rlPassbook.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val intent = Intent(this, TransactionHistoryActivity::class.java)
            intent.putExtra("title", "Passbook")
            startActivity(intent)
        }

        binding.llSettings.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        binding.llLanguage.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = true
            binding.drawer.closeDrawer(Gravity.LEFT)
            val intent = Intent(this, LanguageSetting::class.java)
            startActivityIfNeeded(intent, SETTING_CODE)
        }

        binding.llFunds.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            navController.navigate(R.id.fundsFragment)
        }

        binding.llUserIdea.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val intent = Intent(this, UserIdeaActivity::class.java)
            startActivity(intent)
        }

        binding.llTermAndCondition.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val nextScreenIntent = Intent(this, TermAndConditionActivity::class.java)
            startActivity(nextScreenIntent)
        }

        binding.llGameRate.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            val nextScreenIntent = Intent(this, GameRateActivity::class.java)
            startActivity(nextScreenIntent)
        }

        binding.llLogout.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            binding.drawer.closeDrawer(Gravity.LEFT)
            doLogout()
        }

        binding.llShare.setOnClickListener {
            Utils.SETTINGS_FROM_HOME_SWITCH = false
            shareContent()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = intent.getStringExtra("TYPE")

        // DataStore Helping Object
        preferenceDataStoreHelper = PreferenceDataStoreHelper(this@MainActivity)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        binding.themeSwitch.isChecked = sharedPref.getBoolean("THEME_DARK", false)

        navController = navHostFragment.navController
        binding.themeSwitch.setOnCheckedChangeListener { _, isChecked ->
            sharedPref.edit().putBoolean("THEME_DARK", isChecked).apply()
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                navController.navigate(lastPosition)
                recreate()
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                navController.navigate(lastPosition)
                recreate()
            }
        }

        // A routed destination becomes the last position, so onResume keeps it instead of going
        // back home.
        if (intent?.action == "wallet") {
            lastPosition = R.id.fundsFragment
            navController.navigate(R.id.fundsFragment)
        } else if (intent?.action == "notification") {
            startActivity(Intent(this, NotificationActivity::class.java))
        } else if (intent?.action == "winner") {
            lastPosition = R.id.myBidsFragment
            navController.navigate(R.id.myBidsFragment)
        } else if (intent?.action == "chat-message") {
            lastPosition = R.id.supportFragment
            navController.navigate(R.id.supportFragment)
        }

        verifyMobileSendOtpVM.getMobileNumber()
        with(binding) {
            bottomNavigationBar.itemIconTintList = null
            bottomNavigationBar.setupWithNavController(navController)

            if (type == "wallet") {
                lastPosition = R.id.fundsFragment
                navController.navigate(R.id.fundsFragment)
            } else if (type == "notification") {
                startActivity(Intent(this@MainActivity, NotificationActivity::class.java))
            } else if (type == "winner") {
                lastPosition = R.id.myBidsFragment
                navController.navigate(R.id.myBidsFragment)
            } else if (type == "chat-message") {
                lastPosition = R.id.supportFragment
                navController.navigate(R.id.supportFragment)
            }

            bottomNavigationBar.setOnItemSelectedListener { item ->
                navId = item.itemId
                lastPosition = navId
                Utils.SETTINGS_FROM_HOME_SWITCH = false
                when (item.itemId) {
                    R.id.myBidsFragment -> navController.navigate(R.id.myBidsFragment)
                    R.id.passbookFragment -> {
                        val intent = Intent(
                            this@MainActivity, TransactionHistoryActivity::class.java
                        )
                        intent.putExtra("title", "Passbook")
                        startActivity(intent)
                    }

                    R.id.homeFragment -> navController.navigate(R.id.homeFragment)
                    R.id.fundsFragment -> navController.navigate(R.id.fundsFragment)
                    R.id.supportFragment -> navController.navigate(R.id.supportFragment)
                }
                true
            }
        }

        messageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val messageType = intent?.getStringExtra("type")
                if (messageType == "chat-message") {
                    lifecycleScope.launch {
                        var data = preferenceDataStoreHelper.getFirstPreference(
                            PreferenceDataStoreConstants.unReadMessage, 0
                        ) + 1

                        lifecycleScope.launch {
                            preferenceDataStoreHelper.putPreference(
                                PreferenceDataStoreConstants.unReadMessage, data
                            )
                        }
                        binding.tvCount.text = data.toString()
                        if (data == 0) binding.tvCount.visibility =
                            View.GONE else binding.tvCount.visibility = View.VISIBLE
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(messageReceiver, IntentFilter("com.example.ACTION_MESSAGE_RECEIVED"))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SETTING_CODE) {
            recreate()
        }
    }

    private fun shareContent() {
        val shareIntent = Intent()
        val appLink = CHART_URL.subSequence(0, CHART_URL.lastIndexOf('/')) // Strip the last path segment
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, "I'm loving Hero777 App\n\nDownload App now\n\nFrom:-\n$appLink"
        )
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
    }

    override fun onPause() {
        super.onPause()
        lastTab = 0
        if (activeChatActivity === this) activeChatActivity = null
    }

    override fun onResume() {
        super.onResume()
        activeChatActivity = this@MainActivity

        if (lastPosition == R.id.passbookFragment) {
            navController.navigate(R.id.homeFragment)
        } else if (lastPosition == R.id.homeFragment) {
            navController.navigate(R.id.homeFragment)
        }
    }

    override fun onBackPressed() {
        when {

            binding.drawer.isDrawerOpen(GravityCompat.START) -> binding.drawer.closeDrawer(
                GravityCompat.START
            )

            navController.currentDestination!!.id == R.id.myBidsFragment || navController.currentDestination!!.id == R.id.fundsFragment || navController.currentDestination!!.id == R.id.supportFragment -> navController.popBackStack(
                R.id.homeFragment, false
            )

            else -> finishApp()
        }
    }

    override fun observeViewModel() {
        observe(this, mainVM.getGameListInfo, ::handleGameListResult)
        observe(this, mainVM.getChatCountInfo, ::handleChatCountResult)
        observe(this, mainVM.updateTokenInfo, ::handleUpdateTokenResult)
        observe(this, verifyMobileSendOtpVM.getUserInfo, ::handleOtp)
        observe(this, verifyMobileSendOtpVM.getValueFlowInfoString, ::handleMobile)
    }

    private fun handleGameListResult(it: DataState<GameListRes?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                it.data!!.let {
                    if (!it.error) showSnackbar(
                        binding.root, "" + it.data.size, 2000
                    )
                }
            }

            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                showSnackbar(binding.root, it.message!!, 2000)
            }

            else -> {

            }
        }
    }

    private fun handleUpdateTokenResult(it: DataState<UpdateFcmTokenRes?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                it.data!!.let {
                    if (!it.error) showSnackbar(
                        binding.root, "" + it.msg, 2000
                    )
                }
            }

            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                showSnackbar(binding.root, it.message!!, 2000)
            }

            else -> {

            }
        }
    }

    private fun handleOtp(it: DataState<VerifyMobileSendOtpRes?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                it.data!!.let {
                    if (!it.error){
                        val nextScreenIntent = Intent(this, OtpVerificationActivity::class.java)
                        nextScreenIntent.putExtra("changePin", true)
                        nextScreenIntent.putExtra("mobileNumber", mobile)
                        startActivity(nextScreenIntent)
                        showSnackbar(binding.root, "" + it.otp, 2000)
                    }
                }
            }

            Status.LOADING -> showProgressBar()
            Status.ERROR -> {
                hideProgressBar()
                showSnackbar(binding.root, it.message!!, 2000)
            }

            else -> {

            }
        }
    }

    private fun handleChatCountResult(it: DataState<Int?>) {
        when (it.status) {
            Status.SUCCESS -> {
                binding.tvCount.text = it.data.toString()
                if (it.data == null || it.data != 0) {
                    binding.tvCount.visibility = View.VISIBLE
                    navController.navigate(R.id.supportFragment)
                } else binding.tvCount.visibility = View.GONE
            }

            Status.ERROR -> binding.tvCount.visibility = View.GONE

            else -> {}
        }
    }

    private fun handleMobile(it: DataState<String?>) {
        when (it.status) {
            Status.SUCCESS -> mobile = it.data!!
            Status.ERROR -> showSnackbar(
                binding.root, it.message!!, 2000
            )

            else -> {}
        }
    }

    private fun finishApp() {
        val builder = AlertDialog.Builder(this)
        val binding = DialogSeassionTimeoutBinding.inflate(layoutInflater)
        builder.setCancelable(false)
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )

        binding.title.text = getString(R.string.logout)
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }

        binding.btnStay.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun doLogout() {
        val builder = AlertDialog.Builder(this)
        val binding = DialogSeassionTimeoutBinding.inflate(layoutInflater)
        builder.setCancelable(false)
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )

        binding.title.text = getString(R.string.logout)
        binding.btnOk.setOnClickListener {

            dialog.dismiss()

            lastPosition = R.id.homeFragment

            val intent = Intent(this@MainActivity, MPinLoginActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }

        binding.btnStay.setOnClickListener {
            dialog.dismiss()
        }
    }

}
