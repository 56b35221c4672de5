// Small working replacement of the ActionSheet library (package renamed to com.telledor.actionsheets;
// only its two bindings and layouts are in the tree): a dialog listing the entries, a title and a
// cancel line; picking an entry tells the callback and closes the sheet.
package com.telledor.actionsheets

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telledor.actionsheets.callback.ActionSheetCallBack
import com.telledor.actionsheets.databinding.ActionSheetBinding

class ActionSheet(private val context: Context, private val data: MutableList<String>) {
    private var title = ""
    private var cancelTitle = "Cancel"

    fun setTitle(title: String): ActionSheet = apply { this.title = title }

    fun setCancelTitle(cancelTitle: String): ActionSheet = apply { this.cancelTitle = cancelTitle }

    fun create(callBack: ActionSheetCallBack) {
        val dialog = Dialog(context)
        val binding = ActionSheetBinding.inflate(dialog.layoutInflater)
        binding.tvTitle.text = title
        binding.tvCancelAction.text = cancelTitle
        binding.tvCancelAction.setOnClickListener { dialog.dismiss() }
        binding.myRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.myRecyclerview.adapter = RecyclerviewAdapter(data) { text, position ->
            dialog.dismiss()
            callBack.data(text, position)
        }
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }
}
