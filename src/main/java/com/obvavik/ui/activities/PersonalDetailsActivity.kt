/*
 * Collects a newly verified user's full name, language, state and city, and registers them through
 * VerifyMobileSendOtpViewModel. onCreate reads the token and type from the intent, subscribes four
 * result handlers, and then requests the state and language lists. Each handler fills a spinner
 * whose first entry is a "Select" placeholder. Choosing a state looks up its id in getStateRows
 * and requests that state's cities. Submitting checks the name and language and calls
 * registerUser; on success the token and type are passed on to MpinRegistrationActivity.
 */
package com.obvavik.ui.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.obvavik.R
import com.obvavik.data.model.response.GetCityRes
import com.obvavik.data.model.response.GetCityRows
import com.obvavik.data.model.response.GetLanguageRes
import com.obvavik.data.model.response.GetLanguageRows
import com.obvavik.data.model.response.GetStateRes
import com.obvavik.data.model.response.GetStateRows
import com.obvavik.data.model.response.RegisterUserRes
import com.obvavik.databinding.ActivityPersonalDetailsBinding
import com.obvavik.databinding.DialogVpnPopupBinding
import com.obvavik.ui.adapter.CustomSpinnerAdapter
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel
import com.obvavik.utils.CapitalizeTextWatcher
import com.obvavik.utils.Common
import com.obvavik.utils.DataState
import com.obvavik.utils.LetterInputFilter
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PersonalDetailsActivity : Hilt_PersonalDetailsActivity() {
    private lateinit var binding: ActivityPersonalDetailsBinding
    lateinit var token: String
    /**
     * Filled only by handleGetStateResult, as the server rows on success or an empty list on
     * error. The state spinner listener searches it to turn a chosen name into an id.
     */
    lateinit var getStateRows: List<GetStateRows>
    /**
     * language, state and city hold the chosen spinner text as shown, so they can hold the
     * "Select" placeholder; only language is checked against it on submit.
     */
    var language: String = ""
    var state: String = ""
    var city: String = ""
    var fcmToken: String = ""
    /**
     * Set on LOADING by the register and state handlers; the register and language handlers
     * dismiss whichever dialog it holds at that moment.
     */
    var loProgressDialog: Dialog? = null
    /**
     * Read from the intent's "TYPE" extra and passed unchanged to the next screen.
     */
    var type: String? =null
    /**
     * Left empty when the chosen state name matches no row; an empty id disables the city spinner.
     */
    var stateId = ""
    private val verifyMobileSendOtpVM: VerifyMobileSendOtpViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPersonalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The handlers are subscribed before the getState and getLanguage requests below are
        // issued.
        observe(this, verifyMobileSendOtpVM.registerUserInfo){handleLoginResult(it)}
        observe(this, verifyMobileSendOtpVM.getStateInfo){handleGetStateResult(it)}
        observe(this, verifyMobileSendOtpVM.getCityInfo){handleGetCityResult(it)}
        observe(this, verifyMobileSendOtpVM.getLanguageInfo){handleGetLanguageResult(it)}

        intent?.let {
            // The "token" extra is required: the !! throws if it is absent, and every request
            // sends this token along with the device id.
            token = it.getStringExtra("token")!!
            type = intent.getStringExtra("TYPE")

        }

        verifyMobileSendOtpVM.getState(
            Utils.getDeviceId(this@PersonalDetailsActivity),
            token
        )
        verifyMobileSendOtpVM.getLanguage(
            Utils.getDeviceId(this@PersonalDetailsActivity),
            token
        )

        // The FCM token is fetched asynchronously and not awaited, so a quick submit can register
        // before it arrives.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful) {
                    // fcmToken is assigned only on success; until then the register call sends it
                    // empty.
                    fcmToken = task.result
                    Log.d("FCM_TOKEN", "FCM token received")
                } else {
                    Log.e("FCM_TOKEN", "Error getting FCM token: ${task.exception}")
                }
            })


        binding.etYourState.setPrompt("Select")
        binding.etCity.setPrompt("Select")

        binding.etSelectLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
               // Stores the display text; position 0 yields "Select", which the submit check
               // rejects.
               var selectedItem= parent.getItemAtPosition(position).toString()
                language = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding.etYourState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Resolves the id by a linear search on the name, and the first match wins. For
                // example, choosing the placeholder "Select" matches no row, so stateId stays ""
                // and the else branch runs.
                var selectedItem= parent.getItemAtPosition(position).toString()
                state = selectedItem
                stateId = ""
                for (states in getStateRows) {
                    if (states.name == state) {
                        stateId = states.id
                        break
                    }
                }

                // A match enables the city spinner and asks for that state's cities;
                // handleGetCityResult then replaces its adapter.
                if(stateId.isNotEmpty()){
                    binding.etCity.isEnabled = true
                    verifyMobileSendOtpVM.getCity(
                        Utils.getDeviceId(this@PersonalDetailsActivity),
                        token,stateId
                    )
                }
                else{
                    // With no state id, the city spinner is disabled and reduced to the single
                    // "Select" entry.
                    binding.etCity.isEnabled = false
                    var stateList = mutableListOf<String>()
                    stateList.add("Select")
                    binding.etCity.adapter = CustomSpinnerAdapter(
                        this@PersonalDetailsActivity,
                        stateList
                    )

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        binding.etCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // As with language, position 0 stores the "Select" placeholder.
                var selectedItem= parent.getItemAtPosition(position).toString()
                city = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Text selection and long-click are switched off, and the action-mode callback below
        // returns false from onCreateActionMode, so the cut/copy/paste menu cannot open on this
        // field.
        binding.etFullname.requestFocus()
        binding.etFullname.isLongClickable = false
        binding.etFullname.setTextIsSelectable(false)
        binding.etFullname!!.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }

        binding.etFullname.setOnLongClickListener {
            true
        }
        // setFilters replaces any existing filters with this single LetterInputFilter built with
        // 25.
        val customFilter = LetterInputFilter(25)
        binding.etFullname.setFilters(arrayOf<InputFilter>(customFilter))


        // The capitalizing watcher is registered on its own here, and the delegating watcher below
        // also calls its afterTextChanged, so it runs twice per edit.
        val textWatcher = CapitalizeTextWatcher(binding.etFullname)
        binding.etFullname.addTextChangedListener(textWatcher)
        // Excludes the field from autofill on API 26 and above.
        disableAutoFill(binding.etFullname)
        // Delegates beforeTextChanged and onTextChanged to textWatcher, and overrides only
        // afterTextChanged to add the leading-digit check.
        binding.etFullname.addTextChangedListener(object : TextWatcher by textWatcher {
            override fun afterTextChanged(editable: Editable) {
                textWatcher.afterTextChanged(editable)
                val text = binding.etFullname
                val inputText: String = text.text.toString().trim()
                // Checks the first character of the trimmed text. For example, "9abc" shows the
                // red error at once (a delay of 0 only queues the change) and clears it after 5000
                // ms. Each such edit posts its own pair of callbacks.
                if (inputText.isNotEmpty()) {
                    val firstLetter = inputText[0]
                    if (firstLetter.isDigit()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            text.background =  ResourcesCompat.getDrawable(
                                resources, R.drawable.et_error_bg_red,null)
                            binding.etError.text = "Name Should not start with number"
                            binding.etError.visibility = View.VISIBLE

                            // Delay for 5 seconds
                            Handler(Looper.getMainLooper()).postDelayed({
                                text.background = ResourcesCompat.getDrawable(
                                    resources, R.drawable.background_rounded_border_30sdp,null)
                                binding.etError.visibility = View.INVISIBLE
                            }, 5000)
                        }, 0)
                    }
                }
            }
        })



        // The checks run in order: empty name, then language unset or "Select", then length below
        // 5. For example, "abcd" passes the first two and fails the third. State and city are not
        // checked and may be "" or "Select".
        binding.btnLogin.setOnClickListener {


            val fullname = binding.etFullname.text.toString().trim()
            if (fullname.isEmpty()) {
                binding.etRl.setBackgroundResource(R.drawable.et_error_bg_red)
                binding.etError.text = "Please enter full name"
                binding.etError.visibility = View.VISIBLE

                // Delay for 5 seconds
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.etRl.setBackgroundResource(R.drawable.background_rounded_border_30sdp)
                    binding.etError.visibility = View.INVISIBLE
                }, 5000)
            }
            else if (language.isEmpty() || language.equals("Select")) {
                showSnackbar(binding.root, "Please select language", 2000)
            }
            else if (fullname.length < 5) {
                binding.etRl.setBackgroundResource(R.drawable.et_error_bg_red)
                binding.etError.text = "Minimum name length is 5"
                binding.etError.visibility = View.VISIBLE

                // Delay for 5 seconds
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.etRl.setBackgroundResource(R.drawable.background_rounded_border_30sdp)
                    binding.etError.visibility = View.INVISIBLE
                }, 5000)
            }
            else {
                // fcmToken is sent as it stands, which may still be "" if the Firebase task has
                // not completed.
                verifyMobileSendOtpVM.registerUser(
                    Utils.getDeviceId(this@PersonalDetailsActivity),
                    fullname,
                    state,
                    city,
                    language,
                    token,
                    Utils.getIp(this@PersonalDetailsActivity),
                    fcmToken
                )
            }
        }

        // Closes the screen without registering.
        binding.ivClose.setOnClickListener {
            finish()
        }
    }


    /**
     * Only an explicit error == false moves on. That starts MpinRegistrationActivity with the same
     * token and type and finishes this screen, so Back does not return here. Any other value shows
     * the server's msg.
     */
    private fun handleLoginResult(loLoginResult: DataState<RegisterUserRes>) {
        when (loLoginResult.status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                loLoginResult.data!!.let {
                    if (it.error==false){
                        val intent  = Intent(this@PersonalDetailsActivity, MpinRegistrationActivity::class.java)
                        intent.putExtra("token",token)
                        intent.putExtra("TYPE",type)
                        startActivity(intent)
                        finish()
                    }else{
                        showSnackbar(binding.root, loLoginResult.data!!.msg, 2000)

                    }
                }
            }
            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                // ERROR expects a non-null message; the !! throws otherwise.
                showSnackbar(binding.root, loLoginResult.message!!, 2000)
            }
            Status.LOADING -> {
                loProgressDialog = Common.showProgressDialog(this)
            }
        }
    }
    /**
     * The "Select" entry sits at index 0, so spinner position i + 1 corresponds to
     * getStateRows[i]. The listener matches by name, not position, so duplicate names resolve to
     * the first row.
     */
    private fun handleGetStateResult(loLoginResult: DataState<GetStateRes>) {
        when (loLoginResult.status) {
            Status.SUCCESS -> {
                loLoginResult.data!!.let {
                    if (it.error==false){

                        getStateRows = it.getStateData.getStateRows
                        val stateNames = getStateRows.map { it.name } // Extract state names
                        var stateList = mutableListOf<String>()
                        stateList.add("Select")
                        stateList.addAll(stateNames)
                        binding.etYourState.adapter = CustomSpinnerAdapter(this@PersonalDetailsActivity, stateList)
                    }
                }
            }

            // An empty row list means any later state selection finds no id and leaves the city
            // spinner disabled.
            Status.ERROR -> {
                getStateRows = emptyList()
                var stateList = mutableListOf<String>()
                stateList.add("Select")
                binding.etYourState.adapter = CustomSpinnerAdapter(this@PersonalDetailsActivity, stateList)
            }

            Status.LOADING -> {
                loProgressDialog = Common.showProgressDialog(this)

            }
        }
    }
    /**
     * The local getStateRows holds city rows and shadows the field, so the state rows are
     * untouched. Only the city names are shown; the rows' ids are not kept.
     */
    private fun handleGetCityResult(loLoginResult: DataState<GetCityRes>) {
        when (loLoginResult.status) {
            Status.SUCCESS -> {
                loLoginResult.data!!.let {
                    if (it.error==false){
                        var getStateRows: List<GetCityRows> = it.getStateData.getStateRows
                        val stateNames = getStateRows.map { it.city } // Extract city names
                        var stateList = mutableListOf<String>()
                        stateList.add("Select")
                        stateList.addAll(stateNames)
                        binding.etCity.adapter = CustomSpinnerAdapter(this@PersonalDetailsActivity, stateList)
                    }

                }
            }

            // On error the city spinner keeps only the placeholder, but its enabled state is left
            // as the state listener set it.
            Status.ERROR -> {
                var stateList = mutableListOf<String>()
                stateList.add("Select")
                binding.etCity.adapter = CustomSpinnerAdapter(this@PersonalDetailsActivity, stateList)
            }

            // No progress dialog is shown while cities load.
            Status.LOADING -> {


            }
        }
    }
    /**
     * This handler dismisses the dialog on SUCCESS and ERROR, which closes the one the state
     * handler opened if it is still the one held.
     */
    private fun handleGetLanguageResult(loLoginResult: DataState<GetLanguageRes>) {
        when (loLoginResult.status) {
            Status.SUCCESS -> {
                Common.dismissProgressDialog(loProgressDialog)
                loLoginResult.data!!.let {
                    if (it.error==false){
                        var getStateRows: List<GetLanguageRows> = it.getLanguageData.getLanguageRows
                        val stateNames = getStateRows.map { it.name } // Extract language names
                        var stateList = mutableListOf<String>()
                        stateList.add("Select")
                        stateList.addAll(stateNames)
                        binding.etSelectLanguage.adapter = CustomSpinnerAdapter(this@PersonalDetailsActivity, stateList)
                    }

                }
            }
            Status.ERROR -> {
                Common.dismissProgressDialog(loProgressDialog)
                var stateList = mutableListOf<String>()
                stateList.add("Select")
                binding.etSelectLanguage.adapter = CustomSpinnerAdapter(this@PersonalDetailsActivity, stateList)
            }

            Status.LOADING -> {


            }
        }
    }


    /**
     * Uses the given view's window token with no flags; the view must be attached for the token to
     * be non-null.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Only defers to the superclass; no state is refreshed on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * On versions below API 26 nothing is changed. Otherwise the view and all its descendants are
     * excluded from autofill.
     */
    fun disableAutoFill(editText: EditText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }
    /**
     * Shows a non-cancelable dialog whose window background is transparent, so only the inflated
     * layout's own drawing shows. Its OK button dismisses the dialog and calls finishAffinity,
     * which finishes this activity and those below it in the same task that share its affinity.
     */
    private fun showVPNConnectedDialog() {
        val builder = AlertDialog.Builder(this)
        val popup = DialogVpnPopupBinding.inflate(layoutInflater)
        builder.setView(popup.root)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        popup.btnOk.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }

    }
}
