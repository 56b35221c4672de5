/*
 * Handles bottom sheet callbacks: one goes back to the previous screen, the other restarts the app
 * at the home activity.
 */
package com.obvavik.ui.activities.double_pana_bulk

import android.content.Intent
import com.obvavik.ui.activities.MainActivity
import com.obvavik.ui.bottom_sheet.BottomSheetFragment

class DoublePanaBulkBottomSheetListener(private val activity: DoublePanaBulkActivity) : BottomSheetFragment.OnItemClickListener {
    override fun onItemClick() {
        activity.onBackPressed()
    }

    override fun openHomeScreen() {
        val intent = Intent(activity,MainActivity::class.java)
        activity.startActivity(intent)
        // Finishes this activity and those below it with the same affinity, so Back cannot return
        // to them.
        activity.finishAffinity()
    }
}
