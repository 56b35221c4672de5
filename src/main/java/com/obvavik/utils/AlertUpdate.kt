/*
 * Shows a full-screen update dialog and, when the user taps OK, downloads an APK and hands it to
 * the system installer. The tap hides the button, shows the progress bar and starts
 * DownloadFileFromURL with the link. That task writes Download/matka.apk on external storage and
 * sends percentages back to the dialog's progress bar and text. On success it calls
 * openNewVersion, which opens the file through a FileProvider URI and finishes the activity;
 * onPostExecute then dismisses the dialog and shows a toast. The dialog field is the shared state,
 * cleared whenever that dialog is dismissed.
 */
package com.obvavik.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.obvavik.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object AlertUpdate {

    /**
     * Holds the dialog from the latest alertDialogUpdateApp call; cancelDialog exposes it so
     * callers outside can dismiss it.
     */
    var dialog: Dialog?=null

    fun alertDialogUpdateApp(
        context: Context,
        activity: Activity,
        message: String,
        current: String,
        new: String,
        applink: String,
        forceCloseStatus: Boolean,
        onClickListener: View.OnClickListener
    ) {
        try {
            dialog = Dialog(context)
            // The identity check means that dismissing an older dialog cannot null out a newer one
            // created by a later call.
            dialog!!.setOnDismissListener { if (dialog === it) dialog = null }
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back press and outside touches cannot close it, so only the caller's close listener
            // or the download flow ends it.
            dialog!!.setCancelable(false)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.dialog_bg_color)
            dialog!!.setContentView(R.layout.update_new_dialog)
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            // These casts throw if the layout lacks a view with the id; the catch below only logs,
            // so the dialog is then never shown.
            val txtMessage = dialog!!.findViewById(R.id.txtMessage) as TextView
            val txtUpdate = dialog!!.findViewById(R.id.txtUpdate) as TextView
            val progressBar = dialog!!.findViewById(R.id.progress) as LinearProgressIndicator
            val btnOk = dialog!!.findViewById(R.id.btn_ok) as Button
            val ivClose = dialog!!.findViewById(R.id.iv_close) as AppCompatButton

            txtMessage.text = "App V $current"
            // When forceCloseStatus is true the close button is hidden, but INVISIBLE still keeps
            // its space in the layout.
            if (!forceCloseStatus) {
                ivClose.visibility = View.VISIBLE
            } else {
                ivClose.visibility = View.INVISIBLE
            }
            // The caller's listener decides what closing does; nothing here dismisses the dialog
            // on that tap.
            ivClose.setOnClickListener(onClickListener)


            // Hiding and disabling the button means one tap starts one download task.
            btnOk.setOnClickListener {
                btnOk.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                btnOk.text = "Downloading..."
                btnOk.isEnabled = false

                // The dialog is read at tap time, so the task gets the instance that is showing.
                DownloadFileFromURL(
                    context,
                    activity,
                    btnOk,
                    progressBar,
                    txtUpdate,
                    dialog!!,
                ).execute(applink)
            }

            dialog!!.show()

        } catch (e: Exception) {
            // Any failure while building the dialog is only logged, and nothing is shown to the
            // user.
            e.printStackTrace()
        }
    }

    /**
     * OK opens the system all-files-access settings page for this package; "No thanks" only shows
     * a toast.
     */
    private fun showPermissionExplanationDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Permission Request")
        builder.setMessage("Granting this permission will enable install app features. Do you want to proceed?")

        builder.setPositiveButton("OK") { _, _ ->
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }

        builder.setNegativeButton("No thanks") { _, _ ->
            Toast.makeText(context, "Permission not granted. You can't install app without this permission.", Toast.LENGTH_SHORT).show()
        }

        builder.show()
    }

    /**
     * AsyncTask that takes a URL string, publishes Int percentages and returns a Boolean result;
     * it keeps the views so the main-thread callbacks can update them.
     */
    class DownloadFileFromURL(
        @SuppressLint("StaticFieldLeak") private val context: Context,
        @SuppressLint("StaticFieldLeak") private val activity: Activity,
        @SuppressLint("StaticFieldLeak") private val btn_ok: Button,
        @SuppressLint("StaticFieldLeak") private val progressBar: LinearProgressIndicator,
        @SuppressLint("StaticFieldLeak") private val txtUpdate: TextView,
        private val dialog: Dialog,
    ) : AsyncTask<String?, Int, Boolean?>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Only the first argument is used; true is returned only after the whole body is written
         * and openNewVersion has run.
         */
        override fun doInBackground(vararg f_url: String?): Boolean {
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection()

                val conn = connection as HttpURLConnection
                conn.requestMethod = "GET"
                conn.doOutput = false
                conn.connect()

                val targetFileName = "matka.apk"

                // The trailing slash matters because getUriFromFile appends the file name straight
                // onto this path.
                val PATH = Environment.getExternalStorageDirectory().toString() +
                        "/Download/"

                val file2 = File(PATH)
                file2.mkdirs()
                val outputFile = File(file2, targetFileName)
                // A leftover APK from an earlier run is removed so the new download starts from an
                // empty file.
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                val fos = FileOutputStream(outputFile)
                try {
                    val inputStream = conn.inputStream
                    try {
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is published. Long arithmetic keeps downloadedSize * 100 from
                        // overflowing on files above about 21 MB; for example 1,024 of 2,000,000
                        // bytes gives 102,400 / 2,000,000 = 0.
                        val totalSize = conn.contentLength
                        var downloadedSize = 0L
                        val buffer = ByteArray(1024)
                        var bufferLength = 0
                        while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                            fos.write(buffer, 0, bufferLength)
                            downloadedSize += bufferLength
                            if (totalSize > 0) {
                                val per = (downloadedSize * 100 / totalSize).toLong()
                                // Progress is published after every 1 KB read, even when the
                                // percentage has not changed.
                                publishProgress(per.toInt())
                            }
                        }
                    } finally {
                        // The nested finally blocks close the input stream, then the file, then
                        // the connection, even when a read or write throws.
                        inputStream.close()
                    }
                } finally {
                    fos.close()
                    conn.disconnect()
                }

                // This runs on the background thread, before onPostExecute, and it launches the
                // installer and finishes the activity.
                openNewVersion(context, activity, PATH, dialog)
                return true

            } catch (e: MalformedURLException) {
                e.printStackTrace()
                return false
            } catch (ex: IOException) {
                ex.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false

        }

        override fun onProgressUpdate(vararg progress: Int?) {
            // Runs on the main thread with the value that was passed to publishProgress.
            progressBar.progress = progress[0]!!
            txtUpdate.text = "${progress[0]} %"
        }

        override fun onPostExecute(file_url: Boolean?) {
            btn_ok.isEnabled = true
            // This is checked because openNewVersion may already have dismissed the dialog on
            // success.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            // file_url holds the success flag from doInBackground; "Update Done" means the
            // installer was launched, not that the app was installed.
            if (file_url!!) {
                Toast.makeText(context, "Update Done", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Error: Try Again", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Opens the downloaded APK with ACTION_VIEW and a content URI, granting read permission so the
     * receiving app can read the file.
     */
    private fun openNewVersion(
        context: Context,
        activity: Activity,
        location: String,
        dialog: Dialog,
    ) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        val promptInstall = Intent(Intent.ACTION_VIEW)
        promptInstall.data = getUriFromFile(context, location)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK, which also
        // lets a non-activity context start the intent.
        promptInstall.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(promptInstall)
        // Finishes the calling activity so it is not left behind the installer.
        activity.finish()
    }

    /**
     * The authority must match a FileProvider declared as packageName + ".provider" whose paths
     * cover the Download directory, or getUriForFile throws IllegalArgumentException; the file
     * name must match the one doInBackground writes.
     */
    private fun getUriFromFile(context: Context, location: String): Uri? {
        return FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName.toString() + ".provider",
            File(location + "matka.apk")
        )
    }

    /**
     * Returns null once the dialog has been dismissed.
     */
    fun cancelDialog(): Dialog? {
        return dialog
    }

}
