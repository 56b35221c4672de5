/*
 * Helpers shared by the app's screens. showProgressDialog builds a dialog the user can't cancel
 * and returns it, and the caller keeps that Dialog and later passes it to dismissProgressDialog.
 * isNetworkConnected reads the active network from the connectivity service.
 */
package com.obvavik.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.LayoutInflater
import com.obvavik.databinding.ProgressDialogBinding

object Common {

    /**
     * Shows the progress_dialog layout over the screen; it can't be cancelled by the user and
     * stays until dismissProgressDialog is called with it.
     */
    fun showProgressDialog(context: Context?): Dialog? {
        // With no context no dialog is made, and dismissProgressDialog takes the null this returns
        // and does nothing.
        if (context == null) return null
        val dialog = Dialog(context)
        dialog.setContentView(ProgressDialogBinding.inflate(LayoutInflater.from(context)).root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun dismissProgressDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, and the == true comparison turns that into false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
