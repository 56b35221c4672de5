package com.obvavik.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import com.obvavik.R
import com.obvavik.data.model.response.UserNotificationRes
import com.obvavik.databinding.ActivityNotificationBinding
import com.obvavik.ui.adapter.NotificationAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint(BaseActivity::class)
class NotificationActivity : Hilt_NotificationActivity() {

    lateinit var binding: ActivityNotificationBinding
    private val mainVM: MainViewModel by viewModels()
    var currentPage = 1
    var totalPage = 0

    override fun initViewBinding() {
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        observe(mainVM.userNotificationInfo, ::handleUserNotificationResult)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)


        // The first page of 10 rows is requested as soon as the screen is created.
        mainVM.userNotification(Utils.getDeviceId(this), currentPage.toString(), "10")
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvNext.setOnClickListener {
            // Next does nothing on the last page. Each request asks for 10 rows.
            if (currentPage < totalPage) {
                currentPage++
                mainVM.userNotification(Utils.getDeviceId(this), currentPage.toString(), "10")
            }
        }

        binding.tvPrev.setOnClickListener {
            // Prev does nothing on page 1.
            if (currentPage != 1) {
                currentPage--
                mainVM.userNotification(Utils.getDeviceId(this), currentPage.toString(), "10")

            }
        }


    }

    private fun handleUserNotificationResult(it: DataState<UserNotificationRes>) {
        when (it.status) {
            Status.SUCCESS -> {
                hideProgressBar()

                if (!it.data!!.error) {
                    // The device's notification count is reset on every successful page load, not
                    // only the first.
                    mainVM.resetNotiCount(Utils.getDeviceId(this))
                    val adapter =
                        NotificationAdapter(it.data?.userNotificationData!!.userNotificationRow)
                    binding.recyclerview.adapter = adapter
                    // The server's page numbers replace the local counters, so Next and Prev step
                    // from the page actually shown, even after a page button was tapped.
                    totalPage = it.data?.userNotificationData!!.total_page
                    currentPage = it.data?.userNotificationData!!.current_page
                    // Grey marks Next as inactive on the last page; white marks it as active.
                    if (it.data?.userNotificationData!!.total_page!! == it.data?.userNotificationData!!.current_page) {
                        binding.tvNext.setTextColor(resources.getColor(R.color.grey))
                    } else {
                        binding.tvNext.setTextColor(resources.getColor(R.color.white))
                    }
                    if (1 == it.data?.userNotificationData!!.current_page) {
                        binding.tvPrev.setTextColor(resources.getColor(R.color.grey))
                    } else {
                        binding.tvPrev.setTextColor(resources.getColor(R.color.white))
                    }
                    pagination(
                        it.data?.userNotificationData!!.total_page!!,
                        it.data?.userNotificationData!!.current_page!!
                    )


                }


            }

            Status.LOADING -> {
                showProgressBar()
            }

            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(it.message!!, 2000)
                binding.llPagination.visibility = View.GONE
            }

        }
    }


    // Shows up to five page buttons, centred on the current page where possible.
    @SuppressLint("ResourceAsColor", "SetTextI18n", "ResourceType")
    fun pagination(totalPage: Int, currentPage: Int) {

        // Buttons are rebuilt on every successful load, so the old ones are cleared first to stop
        // them piling up.
        binding.llPages.removeAllViews()
        // With totalPage 0 this is 0 and the loop range below is empty, so no page buttons are
        // drawn.
        val numPagesToShow = min(5, totalPage)
        // Worked example: with totalPage 12 and currentPage 11, the window is 5 wide and starts at
        // max(1, min(9, 8)) = 8, showing pages 8 to 12. With currentPage 2, min(0, 8) gives 0, so
        // the window is clamped up to start at 1.
        val start =
            max(1, min(currentPage - numPagesToShow / 2, totalPage - numPagesToShow + 1));


        for (i in start..<start + numPagesToShow) {
            var textView = MaterialTextView(this);
            val params = ViewGroup.LayoutParams(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
            )
            textView.setLayoutParams(params);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.outfit_medium));
            textView.setGravity(Gravity.CENTER);
            textView.setIncludeFontPadding(false);
            textView.setMaxLines(1);
            if (i == currentPage) {
                textView.setBackgroundResource(R.drawable.background_rounded_fill_4sdp_primary);
            }
            textView.setText(i.toString());
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
            // Tapping a page button leaves currentPage unchanged here; the result handler sets it
            // from the response.
            textView.setOnClickListener {
                mainVM.userNotification(
                    Utils.getDeviceId(this),
                    i.toString(),
                    "10"
                );
            }
            binding.llPages.addView(textView);
        }
    }

}
