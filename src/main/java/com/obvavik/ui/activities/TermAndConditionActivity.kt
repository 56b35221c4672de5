/*
 * Shows the terms and conditions screen. onCreate asks MainViewModel for the terms, passing this
 * device's id, and each DataState from termsAndConditionInfo then drives the progress bar, the
 * three text sections or an error snackbar. binding is a lateinit that onCreate reads right after
 * super.onCreate, so initViewBinding must have inflated it by then.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.data.model.response.TermsAndCondition
import com.obvavik.databinding.ActivityTermAndConditionBinding
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TermAndConditionActivity : Hilt_TermAndConditionActivity() {
    lateinit var binding: ActivityTermAndConditionBinding

    private val mainVM: MainViewModel by viewModels()
    override fun observeViewModel() {
        // Every emitted state goes to handleResult, which is the only place the request started in
        // onCreate is reported.
        observe(mainVM.termsAndConditionInfo, ::handleResult)
    }

    override fun initViewBinding() {
        binding = ActivityTermAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // This runs on every onCreate, so a recreated activity fetches the terms again.
        mainVM.getTermsAndCondition(Utils.getDeviceId(this))
    }

    private fun handleResult(it: DataState<TermsAndCondition?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                // A success whose payload sets error leaves the three texts unchanged, though the
                // progress bar is still hidden above.
                if (!it.data!!.error) {
                    binding.about.text = it.data!!.data.about
                    binding.condition.text = it.data!!.data.conditions
                    binding.others.text = it.data!!.data.others
                }
            }
            Status.LOADING -> showProgressBar()

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(it.message.toString(), 2000)
            }

            else -> {}
        }
    }
}
