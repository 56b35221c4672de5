/*
 * Shows market game results for one date, starting with today, and lets the user pick an earlier
 * date or pull to refresh. Each trigger calls the view model's gameResultMarket with the device
 * id, the yyyy/MM/dd date and the game from the intent. Results come back through
 * gameResultMarketInfo into handleGameResultMarketResult, which updates the progress indicators
 * and the list. formattedDate and game are shared state, set in onCreate before any refresh or
 * date pick reads them.
 */
package com.obvavik.ui.activities

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.obvavik.R
import com.obvavik.data.model.response.GameResultMarketRes
import com.obvavik.databinding.ActivityGameResultBinding
import com.obvavik.ui.adapter.GameResultAdapter
import com.obvavik.ui.viewmodel.MainViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.Status
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class GameResultActivity : Hilt_GameResultActivity() {
    lateinit var binding: ActivityGameResultBinding
    private val mainVM: MainViewModel by viewModels()
    /**
     * Holds the date of the last request, so a pull-to-refresh reloads the date last picked rather
     * than today.
     */
    lateinit var formattedDate:String
    lateinit var game:String

    override fun initViewBinding() {
        binding = ActivityGameResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

          window.statusBarColor = ContextCompat.getColor(this,R.color.primary)

         val title=intent.getStringExtra("title")
         binding.tvTitle.text=title
         binding.tvTitle.isSelected=true



        val currentDate: Date = Calendar.getInstance().time

          // The launching intent must carry a "game" extra; without it this line throws.
          game=intent.getStringExtra("game")!!




        // Format the date

        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
         // Locale.ENGLISH keeps the request date in ASCII digits on any device, while the shown
         // date uses the device locale; the fifth of March goes out as yyyy/03/05 and shows as
         // 05/03/yyyy.
         formattedDate = dateFormat.format(currentDate)

        // Format the date for showing
        val dateFormatForShowing = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val showFormattedDate = dateFormatForShowing.format(currentDate)

        // Show the date and load the results for it
        binding.tvDate.text=showFormattedDate
        // First load, for today.
        mainVM.gameResultMarket(Utils.getDeviceId(this),formattedDate,game)

        binding.swiperefresh.setOnRefreshListener {
            mainVM.gameResultMarket(Utils.getDeviceId(this),formattedDate,game)
        }
        binding.tvDate.setOnClickListener {
            showDatePickerDialog()
        }

        binding.ivBack.setOnClickListener {

            onBackPressedDispatcher.onBackPressed()
        }




    }

    private fun showDatePickerDialog() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a DatePickerDialog instance
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                // Update the calendar with the selected date
                val selectedDate = Calendar.getInstance()
                // The picker's month is zero-based like Calendar's, so it passes straight through;
                // the time of day is left as now but is never formatted.
                selectedDate.set(year, monthOfYear, dayOfMonth)
                updateSelectedDate(selectedDate.time)
            },
            currentYear,
            currentMonth,
            currentDay
        )

        // Blocks picking any future date.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    // Function to update the selected date
    private fun updateSelectedDate(date: Date) {
        // Format the date

        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        formattedDate = dateFormat.format(date)

        // Format the date for showing
        val dateFormatForShowing = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val showFormattedDate = dateFormatForShowing.format(date)

        // Update the UI with the selected date
        binding.tvDate.text=showFormattedDate
        // Reloads for the picked date; later refreshes reuse it through formattedDate.
        mainVM.gameResultMarket(Utils.getDeviceId(this),formattedDate,game)
    }
     fun handleGameResultMarketResult(result: DataState<GameResultMarketRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                hideProgressBar()
                binding.swiperefresh.isRefreshing=false

                result.data.let {

                    // When the error flag is set, the list keeps its previous adapter and no
                    // message is shown.
                    if (!it!!.error){





                        // A new adapter is built on every success, replacing the whole list.
                        val adapter = GameResultAdapter(
                            result.data!!.gameResultMarketData.rows,
                            game
                        )

                        binding.recyclerview.adapter = adapter



                    }


                }
            }

            Status.LOADING -> {
                // During a swipe refresh the swipe spinner already shows progress, so the separate
                // progress bar is skipped.
                if (!binding.swiperefresh.isRefreshing)
                {
                    showProgressBar()
                }

            }

            Status.ERROR -> {
                hideProgressBar()
                binding.swiperefresh.isRefreshing=false
                // The message must be non-null here; it shows for 2000 ms.
                binding.root.showSnackbar(result.message!!, 2000)

            }
            else ->
            {


            }
        }
    }
    override fun observeViewModel() {
        // Every update of gameResultMarketInfo is passed to handleGameResultMarketResult.
        observe(mainVM.gameResultMarketInfo,::handleGameResultMarketResult)
    }



}
