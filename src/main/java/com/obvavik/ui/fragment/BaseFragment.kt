/*
 * A base for fragments that has subclasses register their observers in onCreate, before any view
 * exists, and shows or hides one progress dialog kept in loProgressDialog.
 */
package com.obvavik.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obvavik.utils.Common

abstract class BaseFragment : Fragment() {

    var loProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    protected open fun showProgressBar(context: Context) {
        // Show a progress dialog
        loProgressDialog = Common.showProgressDialog(context)

    }

    protected open fun hideProgressBar(activity: Activity) {
        // Dismiss the progress dialog
        if (!(activity).isFinishing) {
            Common.dismissProgressDialog(loProgressDialog)
        }
    }

    abstract fun observeViewModel()
}
