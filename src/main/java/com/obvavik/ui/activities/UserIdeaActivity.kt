/*
 * Collects a free-text idea from the user, submits it with the device id through MainViewModel and
 * reacts to the result. A text watcher keeps an "n/500" counter in step with the input, and the
 * submit button blocks empty text with a snackbar. Each result emitted by userIdeaInfo reaches
 * handleUserIdea, which toggles the progress bar. A success whose error flag is false opens a
 * dialog whose OK button clears the input.
 */
package com.obvavik.ui.activities

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.data.model.response.UserIdeaRes
import com.obvavik.databinding.ActivityUserIdeaBinding
import com.obvavik.databinding.LayoutSuccessDialogBinding
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class UserIdeaActivity : Hilt_UserIdeaActivity() {
    private lateinit var binding: ActivityUserIdeaBinding
    private val mainVM: MainViewModel by viewModels()

    /**
     * Binding is lateinit, so this must run before onCreate attaches any listener through it.
     */
    override fun initViewBinding() {
        binding = ActivityUserIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        // Routes each DataState emitted by userIdeaInfo to handleUserIdea.
        observe(mainVM.userIdeaInfo, ::handleUserIdea)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@UserIdeaActivity.window.statusBarColor =
            ContextCompat.getColor(this@UserIdeaActivity, R.color.primary)
        binding.ivBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        binding.etIdea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                // Typing "hello" gives length 5 and the counter shows "5/500"; clearing the field
                // resets it to "0/500".
                if (s.toString().isNotEmpty()) {
                    // Counter stops updating past the 500 character limit
                    if(length > 500){
                        return
                    }else{
                        binding.tvCounter.text = "${s.toString().length}/500"
                    }
                }else{
                    binding.tvCounter.text = "0/500"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.btnSubmit.setOnClickListener {
            // Only empty text is blocked; whitespace-only input still goes through.
            if(binding.etIdea.text.isEmpty()){
                binding.root.showSnackbar(
                    "Thers is no idea, Please Enter some idea",
                    2000
                )
            }else{
                val imei = Utils.getDeviceId(this@UserIdeaActivity)
                // The reply does not come back from this call; it arrives through the observed
                // userIdeaInfo.
                mainVM.sendUserIdea(imei, "Dummy-Tester", binding.etIdea.text.toString())
            }
        }
    }

    fun handleUserIdea(result: DataState<UserIdeaRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                // A success whose body has error set only hides the progress bar.
                if (!result.data!!.error) {
                    showSuccessDialog()
                }
            }

            Status.LOADING -> {
                showProgressBar()
            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar("Error occurred", 2000)
            }

            else -> {}
        }
    }

    private fun showSuccessDialog() {
        val builder = AlertDialog.Builder(this@UserIdeaActivity)
        val dialogSuccessBinding: LayoutSuccessDialogBinding =
            LayoutSuccessDialogBinding.inflate(layoutInflater)
        builder.setView(dialogSuccessBinding.root)
        val dialog = builder.create()
        // Not cancellable, so it closes only through OK.
        dialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own background show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialogSuccessBinding.btnOk.setOnClickListener {
            // Clearing the text fires the watcher, which resets the counter to "0/500".
            binding.etIdea.setText(null)
            dialog.dismiss()
        }
    }

}
