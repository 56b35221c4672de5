/*
 * Runs the launch screen. It applies the saved language and theme, fetches the server addresses
 * the app needs, then asks the server for app settings and sends the user on. Control goes from
 * onCreate to setAppBaseUrl, whose network callback creates the view models, registers
 * handleAppSetting and handleDownloadAPKRes as observers, and starts the notification permission
 * flow. The paths through that flow lead to navigateToMainScreen, which requests the settings.
 * handleAppSetting then shows a block or maintenance dialog, starts an update check, or opens the
 * login or MPIN screen; the update path needs storage access first, obtained through callbacks
 * keyed by request codes 100 and 200.
 */
package com.obvavik.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.obvavik.AppGlobal
import com.obvavik.R
import com.obvavik.data.api.AppBaseRetrofitClient
import com.obvavik.data.api.AppBaseUrlService
import com.obvavik.data.model.response.AppSettingRes
import com.obvavik.data.model.response.DownloadAPKRes
import com.obvavik.databinding.ActivityMaintenanceBinding
import com.obvavik.databinding.ActivitySplashBinding
import com.obvavik.databinding.DialogBlockBinding
import com.obvavik.databinding.DialogErrorBinding
import com.obvavik.databinding.DialogNotiPermissionBinding
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel
import com.obvavik.utils.AlertUpdate
import com.obvavik.utils.AppPreference
import com.obvavik.utils.Common
import com.obvavik.utils.DataState
import com.obvavik.utils.LocaleHelper
import com.obvavik.utils.Status
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds splash state shared by the network callback, the observers and the permission callbacks.
 * Most fields are filled in at one step and read at a later one, so the order of those steps
 * matters.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    var loProgressDialog : Dialog?=null
    /**
     * mainVm and verifyMobileSendOtpVM are assigned only in the success branch of setAppBaseUrl.
     * navigateToMainScreen and the observers depend on that, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainVm: MainViewModel
    lateinit var preferenceDataStoreHelper: PreferenceDataStoreHelper
    lateinit var verifyMobileSendOtpVM: VerifyMobileSendOtpViewModel
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set to "1.0" in onCreate. It is shown in the footer and compared against the server's
     * minimum_app_version.
     */
    private lateinit var version: String
    /**
     * Starts at -1 and is replaced in navigateToMainScreen by the stored USER_ID, which defaults
     * to 0, before the settings call.
     */
    private var userId = -1
    /**
     * new_version and apk_file are lateinit and read by updateDialog. They are set in
     * handleAppSetting and handleDownloadAPKRes, so updateDialog may only run after both of those.
     */
    private lateinit var new_version: String
    private lateinit var apk_file: String
    /**
     * Launch type forwarded to the next screen as the TYPE extra. It comes from the "type" bundle
     * extra and is overridden by a "TYPE" extra when one is present.
     */
    var type: String?=null
    /**
     * Delegates.notNull throws IllegalStateException on a read before the first assignment.
     * maintenance is set in handleAppSetting. forceUpdate is set only on the update path, which is
     * also the only path that reaches updateDialog, where it is read.
     */
    private var maintenance by Delegates.notNull<Int>()
    private var forceUpdate by Delegates.notNull<Int>()
    private val REQUEST_READ_CONTACTS = 1
    /**
     * Defaults to true, so routing goes to LoginActivity until the stored IS_FIRST_TIME value has
     * been loaded by the coroutine launched in setAppBaseUrl.
     */
    internal var isFirstTime : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws NullPointerException if the stored language code comes back null. The
        // locale is applied after setContentView has already run.
        var lang = AppPreference.getStringPreference(this, "LANGUAGE_CODE");
        LocaleHelper.onAttach(this, lang!!)
        version = "1.0"

        binding.versionName.text = "Version: $version"
        // Example: extras type="a" and TYPE="b" leave type as "b". With only type="a", it stays
        // "a".
        val bundle: Bundle? = getIntent().getExtras()
        if (bundle != null) {
            type = bundle.getString("type")
        }

        preferenceDataStoreHelper = PreferenceDataStoreHelper(this)

        Log.d("SplashActivity_DATA", bundle.toString())
        // getStringExtra returns null when TYPE is absent, so the elvis keeps the value read from
        // the bundle.
        type = intent.getStringExtra("TYPE") ?: type

        // Starts the whole network chain asynchronously. The theme setup below does not wait for
        // it.
        setAppBaseUrl()

        // THEME_DARK picks the logo, night mode, background and bar colours. The text colours are
        // the same in both branches.
        if (AppGlobal.sharedPref.getBoolean("THEME_DARK", false)) {
            binding.logo.setImageDrawable(getDrawable(R.drawable.hero777_dark_logo))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            binding.root.setBackgroundColor(getColor(R.color.black))
            binding.versionName.setTextColor(getColor(R.color.colorPrimaryText))
            binding.trustTv.setTextColor(getColor(R.color.colorPrimaryText))
            setStatusBarGradiant(this, R.color.black, true)
        } else {
            binding.logo.setImageDrawable(getDrawable(R.drawable.hero777_primary_logo))
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            binding.root.setBackgroundColor(getColor(R.color.white))
            binding.versionName.setTextColor(getColor(R.color.colorPrimaryText))
            binding.trustTv.setTextColor(getColor(R.color.colorPrimaryText))
            setStatusBarGradiant(this, R.color.white, false)
        }
    }

    /**
     * Requests the token asynchronously and only logs the outcome. The token is not stored or sent
     * anywhere here.
     */
    private fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The token itself is not logged, it addresses this device for push messages
                Log.d("FCM_TOKEN", "FCM token received")
            } else {
                Log.e("FCM_TOKEN", "Error getting FCM token: ${task.exception}")
            }
        }
    }


    private fun navigateToMainScreen() {
        if (AppGlobal.BASE_URL.isNotEmpty() && (AppGlobal.BASE_URL.startsWith("http://") || AppGlobal.BASE_URL.startsWith("https://")) &&
            AppGlobal.CHAT_BASE_URL.isNotEmpty() && (AppGlobal.CHAT_BASE_URL.startsWith("http://") || AppGlobal.CHAT_BASE_URL.startsWith("https://"))
        ) {
            lifecycleScope.launch {
                userId = preferenceDataStoreHelper.getFirstPreference(PreferenceDataStoreConstants.USER_ID, 0)
                mainVm.appSetting(userId)
            }
        }else{

            showSnackbar(binding.root, "Sorry for inconvenience try after sometimes!" , 2000)
        }
    }

    /**
     * Checks connectivity, then fetches the address config for this package id. The fields error,
     * url, chatUrl and chartUrl are read from it. A null body or a missing field throws inside the
     * try and ends in the error dialog, as does a failed call. Each of these dialogs closes the
     * app when OK is pressed.
     */
    private fun setAppBaseUrl() {
        if (Common.isNetworkConnected(this)){
            val retrofit: AppBaseUrlService = AppBaseRetrofitClient.retrofit
            retrofit.getAppBaseUrl("com.obvavik").enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>
                ) {
                    try {
                        // body() is null for a non-2xx response, so the !! throws here and the
                        // catch below handles it.
                        val model1: JsonObject = response.body()!!.asJsonObject
                        if (!model1["error"].asBoolean){
                            // URLs without an http(s) scheme fall back to localhost
                            AppGlobal.BASE_URL = model1["url"].asString + "v1/"
                            if (!AppGlobal.BASE_URL.startsWith("http://") && !AppGlobal.BASE_URL.startsWith("https://")) {
                                AppGlobal.BASE_URL = "http://localhost"
                            }
                            // FILE_BASE_URL and SOCKET_URL take chatUrl unchanged, while
                            // CHAT_BASE_URL gets "v1/" appended. CHART_URL gets no scheme check.
                            AppGlobal.FILE_BASE_URL = model1["chatUrl"].asString
                            AppGlobal.SOCKET_URL = model1["chatUrl"].asString
                            if (!AppGlobal.FILE_BASE_URL.startsWith("http://") && !AppGlobal.FILE_BASE_URL.startsWith("https://")) {
                                AppGlobal.FILE_BASE_URL = "http://localhost"
                                AppGlobal.SOCKET_URL = "http://localhost"

                            }
                            AppGlobal.CHART_URL = model1["chartUrl"].asString
                            AppGlobal.CHAT_BASE_URL = model1["chatUrl"].asString + "v1/"
                            if (!AppGlobal.CHAT_BASE_URL.startsWith("http://") && !AppGlobal.CHAT_BASE_URL.startsWith("https://")) {
                                AppGlobal.CHAT_BASE_URL = "http://localhost"
                            }
                            // The view models are created here, after the config is stored. They
                            // must exist before askNotificationPermission below, because that call
                            // can reach navigateToMainScreen at once and use mainVm.
                            mainVm=ViewModelProvider(this@SplashActivity)[MainViewModel::class.java]
                            verifyMobileSendOtpVM=ViewModelProvider(this@SplashActivity)[VerifyMobileSendOtpViewModel::class.java]
                            // Loads isFirstTime asynchronously. handleAppSetting reads it later,
                            // when the settings result arrives.
                            lifecycleScope.launch {
                                isFirstTime = verifyMobileSendOtpVM.getSomePreferenceBool(PreferenceDataStoreConstants.IS_FIRST_TIME , true)
                            }
                            // Registers handleAppSetting and handleDownloadAPKRes for the two view
                            // model results, with this activity as the lifecycle owner.
                            observe(this@SplashActivity,mainVm.appSettingInfo,::handleAppSetting)
                            observe(this@SplashActivity, mainVm.downloadAPKInfo, ::handleDownloadAPKRes)

                            // Collects BIOMETRIC_ENABLED for as long as lifecycleScope lives. Each
                            // emitted false is written back as false through putPreference.
                            lifecycleScope.launch {
                                mainVm.getValueAsFlowBool(
                                    PreferenceDataStoreConstants.BIOMETRIC_ENABLED,
                                    false
                                ).collect {status ->
                                    if (status == false){
                                        preferenceDataStoreHelper.putPreference(
                                            PreferenceDataStoreConstants.BIOMETRIC_ENABLED,
                                            false
                                        )
                                    }

                                }
                            }
                            verifyMobileSendOtpVM.getLoginStatus()

                            // The permission flow leads on to navigateToMainScreen. The FCM token
                            // request runs independently of it.
                            askNotificationPermission()
                            getFcmToken()
                        }else{
                            showErrorDialog("Some Internal Error Occurred.")
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        Log.d("EXCEPTION",Unit.toString())
                        showErrorDialog("Some Internal Error Occurred.")
                    }
                }
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    showErrorDialog("Server Error Occurred")
                }
            })
        } else {
            showErrorDialog("No internet connection. Please check your network and try again.")
        }
    }

    /**
     * Only API 33 and higher need a runtime grant of POST_NOTIFICATIONS, so older devices go
     * straight on. The skip flag, set by "skip now" in showPermissionDialog, keeps the custom
     * dialog from showing again on later launches.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                navigateToMainScreen()
            } else if (!AppPreference.getBooleanPreference(this,"POST_NOTIFICATION_DON'T_ALLOW"))  {
                showPermissionDialog()
            }else{
                navigateToMainScreen()
            }
        } else {
            navigateToMainScreen()
        }
    }

    /**
     * registerForActivityResult has to be called before the activity starts, so it runs as a
     * property initializer. The callback ignores whether the permission was granted and proceeds
     * either way.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean ->
        navigateToMainScreen()
    }

    /**
     * Shown when the system reports that a rationale should be given. OK opens this app's details
     * settings with request code 100, and onActivityResult then proceeds whether or not the user
     * granted anything. "No thanks" proceeds at once.
     */
    private fun showPermissionExplanationDialog() {
        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Request")
        builder.setMessage("Granting this permission will enable some features. Do you want to proceed?")

        // Set the positive button
        builder.setPositiveButton("OK") { dialog, which ->
            // Open the app details settings screen
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivityIfNeeded(intent, 100)
        }

        // Set the negative button
        builder.setNegativeButton("No thanks") { dialog, which ->
            showSnackbar(binding.root, "Permission not granted. Some features may be disabled.", 2000)
            navigateToMainScreen()
        }

        builder.show()
    }

    /**
     * Code 100 returns from the app settings screen and always proceeds. Code 200 returns from the
     * all-files-access screen: on API 30 and higher, updateDialog runs only if access is now
     * granted; otherwise nothing further happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            navigateToMainScreen()
        }
        else if (requestCode == 200) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                   updateDialog()
                }
            }
        }
    }

    /**
     * Checks run in order: the error flag, isBlocked, maintenance == 1, the version check, then
     * routing. For example, with version "1.0", a minimum of "1.2" takes the update path and a
     * minimum of "1.0" routes on. A response with error true does nothing, and statuses other than
     * SUCCESS and ERROR are ignored.
     */
    private fun handleAppSetting(result: DataState<AppSettingRes>){
        val status = result.status
        when (status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                val data = result.data!!
                if(!data.error) {
                    if (data.appSettingsData.isBlocked){
                        showBlockedDialog()
                    }else {
                        Log.d("AppSetting", data.appSettingsData.toString())
                        binding.trustTv.text = data.appSettingsData.splashFooter.content
                        // Only the value 1 shows the maintenance dialog; any other value continues
                        // to the version check.
                        maintenance = data.appSettingsData.app_version_setting.maintenance
                        if (maintenance == 1) {
                            showMaintainsDialog()
                        } else {

                            if (isVersionLower(version, data.appSettingsData.app_version_setting.minimum_app_version)) {

                                // forceUpdate is assigned before getApkUrl, so it is already set
                                // when handleDownloadAPKRes reaches updateDialog, which passes
                                // forceUpdate == 1.
                                forceUpdate = data.appSettingsData.app_version_setting.force_update
                                mainVm.getApkUrl()
                                new_version = data.appSettingsData.app_version_setting.minimum_app_version

                            } else {
                                // Opens LoginActivity when isFirstTime is true, otherwise
                                // MPinLoginActivity. LoginActivity always gets the TYPE extra,
                                // even when it is null; MPinLoginActivity gets it only when it is
                                // non-null. finish() removes the splash from the back stack.
                                lifecycleScope.launch {
                                    if (isFirstTime) {
                                        val nextScreenIntent = Intent(
                                            this@SplashActivity,
                                            LoginActivity::class.java
                                        )
                                        nextScreenIntent.putExtra("TYPE", type)
                                        startActivity(nextScreenIntent)
                                        finish()
                                    }else{
                                        val nextScreenIntent = Intent(
                                            this@SplashActivity,
                                            MPinLoginActivity::class.java
                                        )
                                        type?.let { nextScreenIntent.putExtra("TYPE", it) }
                                        startActivity(nextScreenIntent)
                                        finish()
                                    }

                                }
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                // The !! throws if an ERROR state carries no message.
                val message = result.message!!
                showSnackbar(binding.root, message, 2000)
            }

            else -> {}
        }
    }

    /**
     * Stores the APK URL, then makes sure storage access is in place before showing the update
     * dialog. Below API 26 it shows the dialog directly. From API 26 it shows the dialog if
     * WRITE_EXTERNAL_STORAGE is granted; if not, it checks all-files access on API 30 and higher,
     * or asks for the runtime permission below that. A response with error true does nothing.
     */
    private fun handleDownloadAPKRes(res: DataState<DownloadAPKRes>){
        val status = res.status
        when (status) {
            Status.SUCCESS -> {
                val data = res.data!!
                if(!data.error) {
                    apk_file = data.apk_url
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            updateDialog()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                if (Environment.isExternalStorageManager()) {
                                    updateDialog()
                                } else {
                                    // Opens the all-files-access settings for this package. The
                                    // user's return arrives in onActivityResult with code 200.
                                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivityIfNeeded(intent, 200)
                                }
                            } else {
                                // The result arrives in onRequestPermissionsResult with code 100.
                                // A denial leaves the splash up with no update dialog.
                                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                            }
                        }
                    }else{
                        updateDialog()
                    }
                }
            }
            Status.ERROR -> {
                val message = res.message!!
                showSnackbar(binding.root, message, 2000)
            }

            else -> {}
        }
    }

    /**
     * Code 100 here is the storage permission request, separate from the code 100 that
     * onActivityResult receives from the settings screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                updateDialog()
            }
        }
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled. OK calls finishAffinity, which closes
     * this activity and those below it in the task, so a blocked user has no way forward.
     */
    private fun showBlockedDialog() {
        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(this)

        // Inflate the custom layout
        val binding = DialogBlockBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // Create and show the AlertDialog
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        // The size is set after show() so that the shown window fills the screen.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        // Set click listener for the "OK" button
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            this@SplashActivity.finishAffinity()
        }
    }

    /**
     * Same shape as the blocked dialog, but it inflates the maintenance layout inside the dialog.
     * OK also closes the task.
     */
    private fun showMaintainsDialog() {
        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(this)

        // Inflate the custom layout
        val binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // Create and show the AlertDialog
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        // Set click listener for the "OK" button
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            this@SplashActivity.finishAffinity()
        }

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Passes the current version, the new version, the APK URL and the force flag to AlertUpdate.
     * The trailing lambda, when invoked, dismisses the dialog returned by cancelDialog and then
     * routes on as handleAppSetting does. The !! throws if cancelDialog returns null.
     */
    private fun updateDialog(){
        AlertUpdate.alertDialogUpdateApp(
            this, this,
            "New Version Available",
            version,
            new_version ,
            apk_file,
            forceUpdate == 1
        ) {
            val dialog = AlertUpdate.cancelDialog()!!
            dialog.dismiss()
            lifecycleScope.launch {
                if (isFirstTime) {
                    val nextScreenIntent = Intent(this@SplashActivity, LoginActivity::class.java)
                    nextScreenIntent.putExtra("TYPE", type)
                    startActivity(nextScreenIntent)
                    finish()
                }else{
                    val nextScreenIntent = Intent(this@SplashActivity, MPinLoginActivity::class.java)
                    type?.let { nextScreenIntent.putExtra("TYPE", it) }
                    startActivity(nextScreenIntent)
                    finish()
                }

            }
        }
    }

    /**
     * Compares the versions part by part, treating missing or non-numeric parts as 0. For example,
     * "1.0" against "1.0.1" becomes [1,0] against [1,0,1]; the third part gives 0 < 1, so the
     * result is true. "1.10" against "1.9" gives 10 > 9, so it is false. Equal versions return
     * false.
     */
    private fun isVersionLower(current: String, required: String): Boolean {
        val a = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = required.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    /**
     * Acts only on API 26 and higher; below that the bars keep their defaults. Dark mode clears
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status icons draw light, and light mode sets it so
     * they draw dark. The navigation bar colour is set to match.
     */
    private fun setStatusBarGradiant(activity: Activity, color:Int,isDarkMode: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window: Window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(color,null)
            if (isDarkMode){
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                window.navigationBarColor = this.getColor(R.color.black)
            }else{
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.navigationBarColor = this.getColor(R.color.white)
            }
        }
    }


    /**
     * Used for connectivity and config failures. The dialog cannot be cancelled and OK closes the
     * task, so there is no retry from here. Unlike the blocked and permission dialogs, it keeps
     * the default window size.
     */
    private fun showErrorDialog(msg:String) {

        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(this)

        // Inflate the custom layout
        val binding = DialogErrorBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        binding.tvMsg.text = msg

        // Create and show the AlertDialog
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        // Set click listener for the "OK" button
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            this@SplashActivity.finishAffinity()
        }
    }

    /**
     * OK checks shouldShowRequestPermissionRationale, which is true after an earlier denial that
     * did not choose "don't ask again". When true it shows the explanation dialog; otherwise it
     * launches the system prompt. Skip records the flag and proceeds.
     */
    private fun showPermissionDialog() {
        // Create the AlertDialog builder
        val builder = AlertDialog.Builder(this)

        // Inflate the custom layout
        val binding = DialogNotiPermissionBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        // Create and show the AlertDialog
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        // Set click listener for the "OK" button
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionExplanationDialog()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Set click listener for the skip view
        binding.skipNow.setOnClickListener {
            AppPreference.setBooleanPreference(this,"POST_NOTIFICATION_DON'T_ALLOW", true);
            dialog.dismiss()
            navigateToMainScreen()
        }
    }

}
