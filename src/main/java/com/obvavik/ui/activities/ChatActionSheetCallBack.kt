/*
 * Turns a label picked in the chat action sheet into a system content picker for one media type.
 * Each branch builds a GET_CONTENT intent with a MIME filter, wraps it in a chooser and starts it
 * from the chat activity. The request code tells the activity's result handling which kind of file
 * came back. Labels match exactly and are case-sensitive, and any other label does nothing.
 */
package com.obvavik.ui.activities

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.telledor.actionsheets.callback.ActionSheetCallBack

class ChatActionSheetCallBack (private val activity: ChatActivity) : ActionSheetCallBack {
    override fun data(data: String, position: Int) {
        when {
            "Image" == data -> {
                // The same steps repeat in each branch; only the MIME type, the chooser title and
                // the request code change between them.
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                activity.startActivityIfNeeded(
                    Intent.createChooser(intent, "Select Picture"),
                    ChatActivity.PICK_IMAGE
                )
            }
            "Audio" == data -> {
                val intent = Intent()
                intent.type = "audio/*"
                intent.action = Intent.ACTION_GET_CONTENT
                activity.startActivityIfNeeded(
                    Intent.createChooser(intent, "Select Audio"),
                    ChatActivity.PICK_Audio
                )
            }
            "Video" == data -> {
                val intent = Intent()
                intent.type = "video/*"
                intent.action = Intent.ACTION_GET_CONTENT
                activity.startActivityIfNeeded(
                    Intent.createChooser(intent, "Select Video"),
                    ChatActivity.PICK_Video
                )

            }
            "Pdf" == data -> {
                val intent = Intent()
                intent.type = "application/pdf"
                intent.action = Intent.ACTION_GET_CONTENT
                activity.startActivityIfNeeded(
                    Intent.createChooser(intent, "Select Pdf"),
                    ChatActivity.PICK_PDF
                )
            }
        }
    }
}
