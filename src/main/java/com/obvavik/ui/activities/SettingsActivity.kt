/*
 * Runs the settings screen. It loads saved flags and the language code into switches and radio
 * buttons, writes every change back to shared preferences, and reports notification flags to the
 * server through MainViewModel. Provider lists for the market, starline and jackpot sections load
 * in a chain. onResume requests type 1, and each successful reply fills one RecyclerView and
 * requests the next type, while count records which section the next reply belongs to. A
 * successful flag update resets count and restarts the chain. Provider toggles either flash their
 * section red or send a provider update whose reply appears in a snackbar.
 */
package com.obvavik.ui.activities

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.obvavik.AppGlobal
import com.obvavik.R
import com.obvavik.data.model.SettingsGameNotification
import com.obvavik.data.model.request.ProviderNotificationReq
import com.obvavik.data.model.response.NotiSettingRes
import com.obvavik.data.model.response.ProviderNotificationRes
import com.obvavik.databinding.ActivitySettingsBinding
import com.obvavik.ui.adapter.SettingsGameAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.AppPreference
import com.obvavik.utils.DataState
import com.obvavik.utils.LocaleHelper
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_SettingsActivity as a subclass of BaseActivity that performs injection, so
 * this class extends the generated base rather than BaseActivity directly.
 */
@AndroidEntryPoint(BaseActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {

    /**
     * onCreate reads this right after super.onCreate, so initViewBinding must already have run by
     * then; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * survives configuration changes while the activity fields below do not.
     */
    private val mainVm by viewModels<MainViewModel>()
    private lateinit var notificationSettingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Routes each provider-list reply to a section: 0 fills market, 1 fills starline, and any
     * higher value fills jackpot. It returns to 0 after the jackpot reply and after a successful
     * flag update.
     */
    private var count = 0
    /**
     * Reassigned for every section, so after a full chain it refers to the jackpot adapter; each
     * RecyclerView keeps its own adapter.
     */
    private lateinit var settingsGameAdapter: SettingsGameAdapter
    /**
     * Prevents later resumes from restarting the chain. It is not saved in instance state, so a
     * recreated activity starts at false and loads the lists again.
     */
    private var dataAlreadyLoaded  = false

    override fun observeViewModel() {
        // Each stream has its own handler: flag updates, provider lists, and single-provider
        // updates.
        observe(mainVm.notiUpdateInfo, ::handleNotiUpdateResult)
        observe(mainVm.settingsNotiProviderInfo, ::handleSettingsNotificationRes)
        observe(mainVm.providerNotificationInfo, ::handleProviderNotification)
    }

    override fun initViewBinding() {
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Shows whether the system currently allows this app's notifications; the value is read
        // from the system, not from preferences.
        binding.switchMainNotification.isChecked = areNotificationsEnabled()

        // Load current language from shared preferences
        val currentLanguageCode = AppPreference.getStringPreference(this, "LANGUAGE_CODE")!!
        // An empty code or "en" selects English. A code outside the six listed leaves every radio
        // button unchecked. If getStringPreference returns null, the !! throws
        // NullPointerException.
        if (currentLanguageCode.isEmpty() or (currentLanguageCode == "en")) {
            binding.english.isChecked = true
        } else if (currentLanguageCode == "hi") {
            binding.hindi.isChecked = true
        } else if (currentLanguageCode == "gu") {
            binding.gujraati.isChecked = true
        } else if (currentLanguageCode == "kn") {
            binding.kanada.isChecked = true
        } else if (currentLanguageCode == "te") {
            binding.telgu.isChecked = true
        } else if (currentLanguageCode == "mr") {
            binding.marathi.isChecked = true
        }

        // Attached only after the initial check above, so restoring the saved language does not
        // call setAppLocale again.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.english -> setAppLocale(this, "en")
                R.id.hindi -> setAppLocale(this, "hi")
                R.id.gujraati -> setAppLocale(this, "gu")
                R.id.kanada -> setAppLocale(this, "kn")
                R.id.telgu -> setAppLocale(this, "te")
                R.id.marathi -> setAppLocale(this, "mr")
            }
        }

        // Load current game notification setting from shared preferences
        binding.switchGameNotification.isChecked = AppGlobal.sharedPref.getBoolean("MARKET_NOTI", true)

        // Like the market flag, starline and jackpot default to on when their key has never been
        // written.
        binding.switchStarlineNotification.isChecked = AppGlobal.sharedPref.getBoolean("STAR_NOTI", true)
        binding.switchJackpotNotification.isChecked = AppGlobal.sharedPref.getBoolean("JACK_NOTI", true)


        // Biometric defaults to off when the key is absent.
        binding.switchBiometric.isChecked = AppGlobal.sharedPref.getBoolean("BIOMETRIC_ENABLED", false)
        binding.switchMainNotification.isChecked = areNotificationsEnabled()
        // All switch listeners are attached after their isChecked values are set, so loading saved
        // state triggers no preference writes or network calls.
        binding.switchBiometric.setOnCheckedChangeListener { _, isChecked ->
            updateBiometricPreference(isChecked)
        }

        // The main switch's position is never stored; it is re-read from the system on each
        // onCreate.
        binding.switchMainNotification.setOnCheckedChangeListener { _, isChecked ->
            openAppNotificationSettings(this)
        }

        // Save game notification setting when switch state changes
        binding.switchGameNotification.setOnCheckedChangeListener { _, isChecked ->
            updateGameNotificationPreference(isChecked)
        }

        binding.switchStarlineNotification.setOnCheckedChangeListener { _, isChecked ->
            updateStarlineNotificationPreference(isChecked)
        }

        binding.switchJackpotNotification.setOnCheckedChangeListener { _, isChecked ->
            updateJackpotNotificationPreference(isChecked)
        }

    }

    /**
     * The activity is not recreated here. Instead, updateUI re-reads strings through getString, so
     * the labels change only as far as LocaleHelper.setLocale has changed this activity's
     * resources.
     */
    private fun setAppLocale(activity: Activity, languageCode: String) {

        LocaleHelper.setLocale(activity, languageCode)
        updateUI()
    }

    /**
     * Any label added to the layout must also be set here, or it keeps the previous language after
     * a switch. The snackbar texts in this class are fixed English strings and are not covered.
     */
    private fun updateUI() {

        binding.tvTitle.text = getString(R.string.settings)
        binding.notiSettings.text = getString(R.string.notification_settings)
        binding.mainNoti.text = getString(R.string.main_notification)
        binding.gameNoti.text = getString(R.string.game_notification)
        binding.starNoti.text = getString(R.string.starline_notification)
        binding.jackNoti.text = getString(R.string.jackpot_notification)
        binding.langSettings.text = getString(R.string.language_settings)
        binding.bioSettings.text = getString(R.string.biometric_settings)
        binding.bioNoti.text = getString(R.string.biometric)
        binding.marketTitle.text = getString(R.string.market_settings)
        binding.starlineTitle.text = getString(R.string.starline_settings)
        binding.jackpotTitle.text = getString(R.string.jackpot_settings)

    }


    /**
     * apply writes asynchronously; the snackbar appears without waiting for the write.
     */
    private fun updateBiometricPreference(isChecked: Boolean) {
        val editor = AppGlobal.sharedPref.edit()
        editor.putBoolean("BIOMETRIC_ENABLED", isChecked)
        editor.apply()
        binding.root.showSnackbar("Biometric setting is updated", 2000)
    }

    /**
     * The preference is saved before the request is sent and whatever its outcome, and the
     * snackbar appears immediately rather than after the reply. Example: unchecking sends
     * {"is_market_notification": 0} along with the device id.
     */
    private fun updateGameNotificationPreference(isChecked: Boolean) {
        val editor = AppGlobal.sharedPref.edit()
        editor.putBoolean("MARKET_NOTI", isChecked)
        editor.apply()
        val notiSettingReq = JsonObject()
        notiSettingReq.addProperty("is_market_notification" , if (isChecked) 1 else 0)
        mainVm.updateNotification(Utils.getDeviceId(this), notiSettingReq)
        binding.root.showSnackbar("Market setting is updated", 2000)
    }

    /**
     * Same sequence as the market flag, but it writes STAR_NOTI and sends
     * is_starline_notification.
     */
    private fun updateStarlineNotificationPreference(isChecked: Boolean) {
        val editor = AppGlobal.sharedPref.edit()
        editor.putBoolean("STAR_NOTI", isChecked)
        editor.apply()
        val notiSettingReq = JsonObject()
        notiSettingReq.addProperty("is_starline_notification" , if (isChecked) 1 else 0)
        mainVm.updateNotification(Utils.getDeviceId(this), notiSettingReq)
        binding.root.showSnackbar("Starline setting is updated", 2000)
    }

    /**
     * Same sequence again, but it writes JACK_NOTI and sends is_jackpot_notification.
     */
    private fun updateJackpotNotificationPreference(isChecked: Boolean) {
        val editor = AppGlobal.sharedPref.edit()
        editor.putBoolean("JACK_NOTI", isChecked)
        editor.apply()
        val notiSettingReq = JsonObject()
        notiSettingReq.addProperty("is_jackpot_notification" , if (isChecked) 1 else 0)
        mainVm.updateNotification(Utils.getDeviceId(this), notiSettingReq)
        binding.root.showSnackbar("Jackpot setting is updated", 2000)
    }

    /**
     * Returns false when the user has blocked all notifications for this app at the system level.
     */
    private fun areNotificationsEnabled(): Boolean {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    private fun openAppNotificationSettings(context: Context) {
    }

    /**
     * A success without the error flag resets count to 0 and requests type 1, so all three
     * sections are rebuilt with new adapters. Error and other statuses are ignored here.
     */
    fun handleNotiUpdateResult(res: DataState<NotiSettingRes>) {
        when (res.status) {
            Status.SUCCESS -> {
                // Relies on a SUCCESS state always carrying non-null data; otherwise the !!
                // throws.
                res.data!!.apply {
                    if (!error) {
                        count = 0
                        mainVm.getSettingsNotiProvider(Utils.getDeviceId(this@SettingsActivity), 1)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Each successful reply replaces one section's adapter and, except for the last, triggers the
     * next request. Replies therefore arrive one at a time in request order, which keeps count in
     * step with the data.
     */
    fun handleSettingsNotificationRes(res: DataState<SettingsGameNotification>) {
        when (res.status) {
            Status.SUCCESS -> {
                res.data!!.apply {
                    if (!error) {
                        // Trace: onResume requests 1 while count is 0, so the reply fills market,
                        // count becomes 1 and type 2 is requested. That reply fills starline,
                        // count becomes 2 and type 3 is requested. That reply falls to else and
                        // fills jackpot.
                        when (count) {
                            0 -> {
                                settingsGameAdapter = SettingsGameAdapter(notificationProvider)
                                binding.rvMarket.adapter = settingsGameAdapter
                                // count is advanced before the next request so that its reply
                                // lands in the next branch.
                                count++
                                mainVm.getSettingsNotiProvider(Utils.getDeviceId(this@SettingsActivity), 2)
                                // Each section's listener captures its own layout, so only that
                                // section is highlighted.
                                settingsGameAdapter.setOnNotificationSwitchChange(object: SettingsGameAdapter.OnNotificationSwitchChange {
                                    override fun onSwitchChange(
                                        providerId: Int,
                                        status: Boolean,
                                        mainStatus: Boolean
                                    ) {
                                        // When the adapter reports mainStatus as false, the
                                        // section is flashed red and no request is sent.
                                        if (!mainStatus) {
                                            binding.gameLl.setBackgroundResource(R.drawable.background_light_red)  // Highlight the section in red
                                            // Each tap posts its own reset. For example, taps at 0
                                            // s and 3 s clear the red at 5 s, and a second reset
                                            // at 8 s clears it again.
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                binding.gameLl.background = null  // Reset to default or null background
                                            }, 5000)  // 5-second delay
                                        } else {
                                            // The reply to this request is shown by
                                            // handleProviderNotification.
                                            val providerReq = ProviderNotificationReq(providerId, status)
                                            mainVm.updateProviderNoti(Utils.getDeviceId(this@SettingsActivity), providerReq)
                                        }
                                    }
                                })
                            }
                            // Starline section. It follows the market pattern but requests type 3
                            // next.
                            1 -> {
                                settingsGameAdapter = SettingsGameAdapter(notificationProvider)
                                binding.rvStarLine.adapter = settingsGameAdapter
                                count++
                                mainVm.getSettingsNotiProvider(Utils.getDeviceId(this@SettingsActivity), 3)
                                settingsGameAdapter.setOnNotificationSwitchChange(object: SettingsGameAdapter.OnNotificationSwitchChange {
                                    override fun onSwitchChange(
                                        providerId: Int,
                                        status: Boolean,
                                        mainStatus: Boolean
                                    ) {
                                        if (!mainStatus) {
                                            binding.starlineLl.setBackgroundResource(R.drawable.background_light_red)  // Highlight the section in red
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                binding.starlineLl.background = null  // Reset to default or null background
                                            }, 5000)  // 5-second delay
                                        } else {
                                            val providerReq = ProviderNotificationReq(providerId, status)
                                            mainVm.updateProviderNoti(Utils.getDeviceId(this@SettingsActivity), providerReq)
                                        }
                                    }
                                })
                            }
                            else -> {
                                settingsGameAdapter = SettingsGameAdapter(notificationProvider)
                                binding.rvJackpot.adapter = settingsGameAdapter
                                // Returning count to 0 without a new request ends the chain after
                                // the jackpot list.
                                count = 0
                                settingsGameAdapter.setOnNotificationSwitchChange(object: SettingsGameAdapter.OnNotificationSwitchChange {
                                    override fun onSwitchChange(
                                        providerId: Int,
                                        status: Boolean,
                                        mainStatus: Boolean
                                    ) {
                                        if (!mainStatus) {
                                            binding.jackpotLl.setBackgroundResource(R.drawable.background_light_red)  // Highlight the section in red
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                binding.jackpotLl.background = null  // Reset to default or null background
                                            }, 5000)  // 5-second delay
                                        } else {
                                            val providerReq = ProviderNotificationReq(providerId, status)
                                            mainVm.updateProviderNoti(Utils.getDeviceId(this@SettingsActivity), providerReq)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
            // count is not advanced here, so the chain stops and any later sections stay empty
            // until a successful flag update restarts it.
            Status.ERROR -> {
                binding.root.showSnackbar(res.message!!, 2000)
            }
            else -> {}
        }
    }

    /**
     * Shows the server's msg only when the error flag is false. A reply with the error flag set
     * shows nothing.
     */
    fun handleProviderNotification(result: DataState<ProviderNotificationRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                result.data!!.apply {
                    if (!error) {
                        binding.root.showSnackbar(msg, 2000)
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
     * Starts the provider-list chain on the first resume only; later resumes keep the lists
     * already shown.
     */
    override fun onResume() {
        super.onResume()
        if (!dataAlreadyLoaded) {
            mainVm.getSettingsNotiProvider(Utils.getDeviceId(this@SettingsActivity), 1)
            dataAlreadyLoaded = true
        }
    }

}
