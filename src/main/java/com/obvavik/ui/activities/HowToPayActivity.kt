/*
 * Shows the payment instruction video for this device. onCreate asks MainViewModel for the video
 * data using the device id, and observeViewModel routes each DataState to
 * handleInstructionVideosResult. That handler toggles the progress bar and fills the list. The
 * binding is used right after super.onCreate, so initViewBinding must already have set it by then.
 */
package com.obvavik.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.data.model.response.OthersInstructionVideosData
import com.obvavik.data.model.response.OthersInstructionVideosRes
import com.obvavik.databinding.ActivityHowToPayBinding
import com.obvavik.ui.adapter.HowToPlayAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HowToPayActivity : Hilt_HowToPayActivity() {
    lateinit var binding: ActivityHowToPayBinding

    private val mainVM: MainViewModel by viewModels()

    override fun observeViewModel() {
        observe(mainVM.othersInstructionVideosInfo, ::handleInstructionVideosResult)

    }

    override fun initViewBinding() {
        binding = ActivityHowToPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this,R.color.primary)

        // The result arrives through observeViewModel and is rendered by handleInstructionVideosResult.
        mainVM.othersInstructionVideos(Utils.getDeviceId(this))


        binding.ivBack.setOnClickListener {

            onBackPressedDispatcher.onBackPressed()
        }


    }



    /**
     * LOADING shows the progress bar, and SUCCESS and ERROR hide it. When SUCCESS carries a
     * response with error set, nothing further is shown.
     */
    fun handleInstructionVideosResult(it: DataState<OthersInstructionVideosRes?>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()

                // A SUCCESS state must carry data, because a null here throws.
                val resultData = it.data!!
                if (!resultData.error) {
                    // The list holds at most one item, the single video in the response.
                    val listItem: ArrayList<OthersInstructionVideosData> = ArrayList()
                    // Only show the video list when the URL is a web link
                    if(resultData.othersInstructionVideosData.video_url.startsWith("http:") ||resultData.othersInstructionVideosData.video_url.startsWith("https:")){
                        listItem.add(resultData.othersInstructionVideosData)
                        val adapter = HowToPlayAdapter(listItem)
                        binding.recyclerview.adapter = adapter
                    }else{
                        binding.recyclerview.visibility = View.GONE
                    }

                }
            }

            Status.LOADING -> {
                showProgressBar()
            }

            Status.ERROR -> {
                hideProgressBar()
                // An ERROR state must carry a message, because a null here throws.
                binding.root.showSnackbar(it.message!!, 2000)
            }

            else -> {}
        }
    }

}
