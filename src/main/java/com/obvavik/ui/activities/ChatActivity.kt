/*
 * Runs the support chat for one ticket, whose id and agent id come from the intent extras.
 * onCreate reads the stored user id in a coroutine, builds the adapter around a socket for
 * SOCKET_URL and requests the ticket's messages. A successful fetch refills chatList and rebuilds
 * finalChatList with date rows; then, if the socket is not yet active, it registers the listeners
 * and connects. Text, deletes and the open notice are socket emits, while uploads, closing, rating
 * and call setup go through ChatViewModel, whose results are observed in observeViewModel. Row
 * positions used by reply, delete and playback index into finalChatList.
 */
package com.obvavik.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreConstants
import com.garnovia.kotlinstandard.data.local.pref.PreferenceDataStoreHelper
import com.obvavik.AppGlobal
import com.obvavik.Constants
import com.obvavik.R
import com.obvavik.data.model.ChatItem
import com.obvavik.data.model.ChatModel
import com.obvavik.data.model.request.CallTo
import com.obvavik.data.model.request.SubmitRatingsReq
import com.obvavik.data.model.response.AssetUploadRes
import com.obvavik.data.model.response.CallRes
import com.obvavik.data.model.response.ChatMessagesByTickitOrGroupRes
import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.data.model.response.IgnoreRatingRes
import com.obvavik.databinding.ActivityChatBinding
import com.obvavik.databinding.AssetUploadProgressDialogBinding
import com.obvavik.databinding.AudioRecordDialogBinding
import com.obvavik.databinding.DialogRatingBinding
import com.obvavik.ui.activities.voice_call.VoiceCallActivity
import com.obvavik.ui.adapter.ChatAdapter
import com.obvavik.ui.viewmodel.ChatViewModel
import com.obvavik.utils.DataState
import com.obvavik.utils.ProgressRequestBody
import com.obvavik.utils.Status
import com.obvavik.utils.SwipeController
import com.obvavik.utils.Utils
import com.task.utils.observe
import com.task.utils.showSnackbar
import com.telledor.actionsheets.ActionSheet
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The support chat of one ticket ("ticket_id", "agent_id", "is_review_pending" from SupportFragment):
 * the ticket's messages over REST, then live over socket.io at SOCKET_URL (namespace = its path).
 * Text goes out on "sendMessage"; files go up with uploadChatAsset and come back, as every message
 * does, on "newMessage".
 */
@AndroidEntryPoint(BaseActivity::class)
class ChatActivity : Hilt_ChatActivity() {
    /**
     * Request codes that onActivityResult maps to a mime fallback and an upload type.
     */
    companion object {
        const val TAG = "ChatActivity"
        const val PICK_IMAGE = 101
        const val PICK_Audio = 102
        const val PICK_Video = 103
        const val PICK_PDF = 104
    }

    /**
     * onCreate uses binding straight after super.onCreate, so initViewBinding must have run by
     * then.
     */
    lateinit var binding: ActivityChatBinding
    private val chatViewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class, ChatActivityViewModelStoreProvider(this),
        ChatActivityViewModelDefaultFactory(this), ChatActivityCreationExtrasProvider(null, this)
    )
    /**
     * Filled in onCreate with the four labels the attachment action sheet shows.
     */
    private val attachmentTypes by lazy(ChatActivityDataListFactory)
    /**
     * Messages in the order the server returned them; buildFinalChatList derives the shown rows
     * from it.
     */
    val chatList = ArrayList<ChatModel>()
    /**
     * Rows as shown: date separators mixed with sent and received messages.
     */
    val finalChatList = ArrayList<ChatItem>()
    var chatAdapter: ChatAdapter? = null
    var recyclerViewState: Parcelable? = null
    /**
     * Null until the coroutine in onCreate reads it; 0 when no user id is stored.
     */
    var senderId: Int? = null
    /**
     * 0 when the extra is absent; sent as a number on socket emits and as a string to the view
     * model.
     */
    var ticket_id = 0
    private var agentId = 0
    /**
     * Created with the adapter in the onCreate coroutine and connected only after the first
     * successful fetch, so it can be null or unconnected when the user taps send.
     */
    var mSocket: Socket? = null
    lateinit var progressBar: ProgressBar
    lateinit var progressText: TextView
    private var uploadDialog: AlertDialog? = null
    private var ratingDialog: AlertDialog? = null
    /**
     * Empty means the next message is not a reply; set by onReplyClicked and reset by closeReply.
     */
    private var replyMessageId = ""
    private var recorder: MediaRecorder? = null
    /**
     * At most one player exists; playAudio releases the old one before making another.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun initViewBinding() {
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        observe(chatViewModel.chatMessagesByTickitOrGroupInfo, ChatMessagesObserver(this))
        observe(chatViewModel.chatAssetInfo, UploadChatAssetObserver(this))
        observe(chatViewModel.closeChatInfo, CloseChatObserver(this))
        observe(chatViewModel.submitRatingsInfo, SubmitRatingsObserver(this))
        observe(chatViewModel.ignoreRatingInfo, IgnoreRatingObserver(this))
        observe(chatViewModel.getMeetingInfo, ChatActivityAudioCallInfoReference(this)::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both default to 0 when the caller did not pass them.
        ticket_id = intent.getIntExtra("ticket_id", 0)
        agentId = intent.getIntExtra("agent_id", 0)
        attachmentTypes.addAll(listOf("Image", "Audio", "Video", "Pdf"))

        ItemTouchHelper(SwipeController(ChatSwipeControllerActions(this))).attachToRecyclerView(binding.recyclerview)
        // A long press on one of the user's own messages offers to delete it.
        binding.recyclerview.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Rows are recycled, so the listener is set again on each attach; a row without
            // ll_chat2 gets none. The position is read at press time, so it stays right after rows
            // are added or removed.
            override fun onChildViewAttachedToWindow(view: View) {
                view.findViewById<View>(R.id.ll_chat2)?.setOnLongClickListener {
                    // getChildAdapterPosition returns -1 while the row has no position;
                    // confirmDelete's getOrNull then finds nothing and no dialog opens.
                    confirmDelete(binding.recyclerview.getChildAdapterPosition(view))
                    true
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // The preference read suspends, so the adapter, socket and first fetch wait for it; until
        // then send finds no socket and shows the no-internet snackbar.
        lifecycleScope.launch {
            senderId = PreferenceDataStoreHelper(this@ChatActivity)
                .getFirstPreference(PreferenceDataStoreConstants.USER_ID, 0)
            // IO.socket only creates the client; it does not connect until connectSocket calls
            // connect. The adapter and mSocket share this one client.
            chatAdapter = ChatAdapter(this@ChatActivity, senderId!!, IO.socket(AppGlobal.SOCKET_URL).also { mSocket = it }) { playAudio(it) }
            chatAdapter!!.setOnItemLongClick(object : ChatAdapter.OnItemLongClickListener {
                // A tap on a reply shows the message it quotes.
                override fun onLongClick(position: Int) {
                    // Looks for the row whose message id equals the tapped row's reply_message_id;
                    // the result is -1 when the quoted message is not among the loaded rows, and
                    // then nothing scrolls.
                    val quoted = finalChatList.indexOfFirst { idOf(it) == replyIdOf(finalChatList[position]) }
                    if (quoted >= 0) {
                        binding.recyclerview.scrollToPosition(quoted)
                        chatAdapter!!.setHighLightedPosition(quoted)
                    }
                }
            })
            binding.recyclerview.adapter = chatAdapter
            chatViewModel.chatMessagesByTickitOrGroup(Utils.getDeviceId(this@ChatActivity), ticket_id.toString(), "1")
        }

        binding.ivSendMessage.setOnClickListener {
            // Trimmed, so a message of only spaces is not sent.
            val text = binding.etMessage.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            // Covers both a null socket, before onCreate's coroutine or the first fetch has
            // finished, and a dropped connection.
            if (mSocket?.connected() != true) {
                binding.root.showSnackbar(getString(R.string.error_no_internet), 2000)
                return@setOnClickListener
            }
            // Nothing is added to the lists here, and the text field is cleared whether or not the
            // server accepts the message.
            mSocket!!.emit("sendMessage", JSONObject().put("ticket_id", ticket_id).put("message", text)
                .put("reply_message_id", replyMessageId))
            binding.etMessage.text.clear()
            closeReply()
        }
        binding.cancel.setOnClickListener { closeReply() }
        binding.ivAttachment.setOnClickListener {
            ActionSheet(this, attachmentTypes).setTitle("Send a file").setCancelTitle("Cancel")
                .create(ChatActionSheetCallBack(this))
        }
        binding.recordAudio.setOnClickListener {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) recordAudio()
            else requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        }
        binding.audioCall.setOnClickListener {
            chatViewModel.getMeetingIdInfo(Utils.getDeviceId(this), CallTo(agentId))
        }
        binding.ivEndChat.setOnClickListener {
            chatViewModel.closeChat(Utils.getDeviceId(this), ticket_id.toString())
        }
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this) {
            // SupportFragment then goes home instead of opening the chat again.
            Constants.CHAT_BACK = "back"
            finish()
        }
        // The rating dialog cannot be cancelled, so a chat opened with a pending review must be
        // rated or skipped before it can be used.
        if (intent.getBooleanExtra("is_review_pending", false)) showRatingDialog()
    }

    override fun onResume() {
        super.onResume()
        AppGlobal.activeChatActivity = this
    }

    override fun onPause() {
        // The identity check leaves the field alone if another ChatActivity has already taken it.
        if (AppGlobal.activeChatActivity === this) AppGlobal.activeChatActivity = null
        super.onPause()
    }

    override fun onDestroy() {
        // off() after disconnect removes every listener, so socket events stop reaching this
        // finished activity.
        mSocket?.disconnect()
        mSocket?.off()
        mediaPlayer?.release()
        recorder?.release()
        super.onDestroy()
    }

    /**
     * Requires mSocket to be set; listeners are registered before connect so that no early event
     * is missed. It is called only when the socket is not yet active, which keeps the listeners
     * from being added twice.
     */
    private fun connectSocket() {
        val socket = mSocket!!
        // Also after a reconnect: the server sends this ticket's events to the sockets that opened it.
        socket.on(Socket.EVENT_CONNECT) { socket.emit("userChatOpenClose", JSONObject().put("ticket_id", ticket_id)) }
        socket.on("newMessage", ChatMessageListener(this))
        socket.on("chatOpened", ChatOpenedListener(this))
        socket.on("agentOnlineStatus", AgentOnlineStatusListener(this))
        socket.on("messageDeleted", DeleteMessageListener(this))
        socket.on("messageReadDone", MessageReadDoneListener(this))
        socket.on("agentChatOpenClose", ChatOpenCloseListener(this))
        socket.on("audioCallLog", AudioCallLogListener())
        socket.connect()
    }

    /** Rebuilds the list shown from chatList: a date header before each day's messages. */
    fun getChatListDateWise() = runOnUiThread {
        recyclerViewState = binding.recyclerview.layoutManager?.onSaveInstanceState()
        buildFinalChatList()
        updateChatListDateWise()
    }

    private fun buildFinalChatList() {
        finalChatList.clear()
        // Days are formatted in the device's time zone, so two messages twenty minutes apart
        // around local midnight fall under different headers.
        val dayFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // Starts empty so the first message always gets a header, and an empty chatList gives an
        // empty finalChatList. For example, three messages, two on one day and one on the next,
        // become five rows: header, message, message, header, message.
        var lastDay = ""
        for (m in chatList) {
            val day = dayFormat.format(Date(m.created_timestamp))
            if (day != lastDay) finalChatList.add(ChatItem.DateSeparator(day))
            lastDay = day
            finalChatList.add(with(m) {
                // Agent messages become received rows and the user's own become sent rows, with
                // every field copied in the same order.
                if (from_agent) ChatItem.MessageReceived(ticket_id, message_for, sender, receiver, message, options, image, audio, video, pdf, fileurl,
                    sender_name, is_read, from_agent, _id, type, reply_message_id, reply_message, annoucement, announcement_for, created_date, created_timestamp)
                else ChatItem.MessageSent(ticket_id, message_for, sender, receiver, message, options, image, audio, video, pdf, fileurl,
                    sender_name, is_read, from_agent, _id, type, reply_message_id, reply_message, annoucement, announcement_for, created_date, created_timestamp)
            })
        }
    }

    /**
     * Null for date separators, which have no message id.
     */
    private fun idOf(item: ChatItem) = (item as? ChatItem.MessageSent)?._id ?: (item as? ChatItem.MessageReceived)?._id

    private fun replyIdOf(item: ChatItem) =
        (item as? ChatItem.MessageSent)?.reply_message_id ?: (item as? ChatItem.MessageReceived)?.reply_message_id

    fun onReplyClicked(position: Int) {
        val item = finalChatList[position]
        // A message with no id gives the empty string, the same value closeReply uses for no
        // reply.
        replyMessageId = idOf(item).orEmpty()
        // The user's own messages are labelled Me; others show the sender's name.
        binding.txtQuotedUsernameIn.text = if (item is ChatItem.MessageSent) "Me" else (item as ChatItem.MessageReceived).sender_name
        binding.txtQuotedMsgIn.text = (item as? ChatItem.MessageSent)?.message ?: (item as? ChatItem.MessageReceived)?.message
        binding.replyLayoutIn.visibility = View.VISIBLE
    }

    private fun closeReply() {
        replyMessageId = ""
        binding.replyLayoutIn.visibility = View.GONE
    }

    private fun confirmDelete(position: Int) {
        // Only the user's own messages can be deleted; received rows, separators and out-of-range
        // positions return without a dialog.
        val item = finalChatList.getOrNull(position) as? ChatItem.MessageSent ?: return
        AlertDialog.Builder(this).setMessage("Delete this message?")
            .setPositiveButton("Delete") { _, _ ->
                mSocket!!.emit("deleteMessage", JSONObject().put("ticket_id", ticket_id).put("message_id", item._id))
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** Plays the audio message at [position]; -1 stops playing. */
    private fun playAudio(position: Int) {
        // Releasing first keeps one player at a time; with -1 nothing new is made and the adapter
        // gets null.
        mediaPlayer?.release()
        mediaPlayer = null
        if (position >= 0) {
            val url = (finalChatList[position] as? ChatItem.MessageSent)?.fileurl ?: (finalChatList[position] as ChatItem.MessageReceived).fileurl
            // prepareAsync loads the URL off the main thread, and playback starts in the prepared
            // callback. On completion the adapter is told nothing plays, though the player is kept
            // until the next call or onDestroy.
            mediaPlayer = MediaPlayer().apply {
                setDataSource(url)
                setOnPreparedListener { start() }
                setOnCompletionListener { chatAdapter!!.updatePlayingPosition(-1) }
                prepareAsync()
            }
        }
        chatAdapter!!.mediaPlayer = mediaPlayer
        chatAdapter!!.updatePlayingPosition(position)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) return
        when (requestCode) {
            PICK_IMAGE -> uploadPicked(uri, "image/*", "image", ChatAssetUploadProgressListener(this))
            PICK_Audio -> uploadPicked(uri, "audio/*", "audio", ChatAssetUploadSecondProgressListener(this))
            PICK_Video -> uploadPicked(uri, "video/*", "video", ChatAssetUploadSecondProgressListener(this))
            PICK_PDF -> uploadPicked(uri, "application/pdf", "pdf", ChatAssetUploadSecondProgressListener(this))
        }
    }

    private fun uploadPicked(uri: Uri, mime: String, type: String, progress: (Int) -> Unit) {
        // Copies the picked content into cacheDir under the uri's last path segment, so a later
        // pick with the same name overwrites the earlier copy.
        val file = File(cacheDir, uri.lastPathSegment!!.substringAfterLast('/'))
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        // The resolver's mime type is preferred; the fixed one is used only when it has none.
        upload(file, contentResolver.getType(uri) ?: mime, type, progress)
    }

    /** Uploads [file] to the ticket, with the typed text as its caption, showing the progress. */
    private fun upload(file: File, mime: String, type: String, progress: (Int) -> Unit) {
        val dialogBinding = AssetUploadProgressDialogBinding.inflate(layoutInflater)
        // Kept in fields, not locals, so they point at the newest upload dialog's views.
        progressBar = dialogBinding.progressBar
        progressText = dialogBinding.progressText
        // Cannot be cancelled; handleUploadChatAssetResult dismisses it on success or error.
        uploadDialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).show()
        // The typed text is sent as the file's caption instead of as its own message, and the
        // field is emptied.
        val caption = binding.etMessage.text.toString().trim()
        binding.etMessage.text.clear()
        chatViewModel.uploadChatAsset(
            Utils.getDeviceId(this), ticket_id.toString().toRequestBody(), caption.toRequestBody(),
            MultipartBody.Part.createFormData("file", file.name, ProgressRequestBody(file, mime, progress)), type
        )
    }

    private fun recordAudio() {
        val file = File.createTempFile("audio_", ".m4a", cacheDir)
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare before start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        val dialogBinding = AudioRecordDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).show()
        var seconds = 0
        var paused = false
        val tick = object : Runnable {
            override fun run() {
                // Shows the count before adding to it: after 75 running seconds it reads 75/60 = 1
                // and 75%60 = 15, that is 01:15. While paused the count stays the same, but the
                // runnable keeps posting every second.
                dialogBinding.timer.text = "%02d:%02d".format(seconds / 60, seconds % 60)
                if (!paused) seconds++
                dialogBinding.timer.postDelayed(this, 1000)
            }
        }
        tick.run()
        dialogBinding.pause.setOnClickListener {
            if (paused) recorder!!.resume() else recorder!!.pause()
            paused = !paused
        }
        dialogBinding.cancel.setOnClickListener {
            dialog.dismiss()
            // stop can throw when no valid data was recorded, so failures are swallowed; the file
            // is deleted either way.
            runCatching { stopRecording() }
            file.delete()
        }
        dialogBinding.send.setOnClickListener {
            dialog.dismiss()
            // Uploads only after a clean stop; a failed stop leaves no usable file, which is
            // deleted.
            if (runCatching { stopRecording() }.isSuccess) upload(file, "audio/mp4", "audio", ChatAudioRecordProgressListener(this))
            else file.delete()
        }
    }

    private fun stopRecording() {
        try {
            // finally releases and clears the recorder even when stop throws, so a later recording
            // starts from null.
            recorder!!.stop()
        } finally {
            recorder!!.release()
            recorder = null
        }
    }

    fun showRatingDialog() {
        val dialogBinding = DialogRatingBinding.inflate(layoutInflater)
        ratingDialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).show()
        dialogBinding.btnSubmit.setOnClickListener {
            chatViewModel.submitRatings(
                Utils.getDeviceId(this), ticket_id.toString(),
                SubmitRatingsReq(dialogBinding.etReview.text.toString(), dialogBinding.etTitle.text.toString(), dialogBinding.ratingBar.rating.toInt())
            )
        }
        dialogBinding.btnSkip.setOnClickListener { chatViewModel.ignoreRating(Utils.getDeviceId(this), ticket_id.toString()) }
    }

    /** Leaves the chat once it is rated or the rating is skipped. */
    private fun leaveRatedChat() {
        // Also sets CHAT_BACK as the back button does, so both ways out end the same.
        ratingDialog?.dismiss()
        Constants.CHAT_BACK = "back"
        finish()
    }

    fun handleChatMessagesByTickitOrGroupRequest(result: DataState<ChatMessagesByTickitOrGroupRes?>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.SUCCESS -> {
                hideProgressBar()
                chatList.clear()
                // data!! relies on a success carrying data. The server's days are flattened in
                // order, with transactions becoming options, id becoming _id and message_type
                // becoming type.
                for (day in result.data!!.data.rows) for (r in day.messages) chatList.add(
                    ChatModel(r.ticket_id, r.message_for, r.sender, r.receiver, r.message, r.transactions, r.image, r.audio, r.video, r.pdf,
                        r.fileurl, r.sender_name, r.is_read, r.from_agent, r.id, r.message_type, r.reply_message_id, r.reply_message,
                        r.annoucement, r.announcement_for, r.created_date, r.created_timestamp)
                )
                buildFinalChatList()
                updateFinalChatItems()
                // isActive stays true once connect was called, so a later fetch does not add the
                // listeners again.
                if (!mSocket!!.isActive) connectSocket()
            }
            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(result.message, 2000)
            }
        }
    }

    fun handleUploadChatAssetResult(result: DataState<AssetUploadRes?>) {
        // Loading is ignored; the dialog opened in upload closes on both success and error.
        if (result.status == Status.LOADING) return
        uploadDialog?.dismiss()
        if (result.status == Status.ERROR) binding.root.showSnackbar(result.message, 2000)
    }

    fun handleCloseChatResult(result: DataState<CloseChatRes?>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.SUCCESS -> {
                hideProgressBar()
                // Closing the chat leads straight to rating; leaving happens only after rating or
                // skipping.
                showRatingDialog()
            }
            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(result.message, 2000)
            }
        }
    }

    fun handleSubmitRatingsResult(result: DataState<CloseChatRes?>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.SUCCESS -> {
                hideProgressBar()
                leaveRatedChat()
            }
            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(result.message, 2000)
            }
        }
    }

    fun handleIgnoreRatingResult(result: DataState<IgnoreRatingRes?>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.SUCCESS -> {
                hideProgressBar()
                leaveRatedChat()
            }
            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(result.message, 2000)
            }
        }
    }

    /** The meeting for a call with the agent: the call screen starts it. */
    fun handleAudioCallInfo(result: DataState<CallRes>) {
        when (result.status) {
            Status.LOADING -> showProgressBar()
            Status.SUCCESS -> {
                hideProgressBar()
                // data!! relies on a success carrying the meeting; its id and token go to the call
                // screen.
                startActivity(
                    Intent(this, VoiceCallActivity::class.java).putExtra("meetingId", result.data!!.data.meetingId)
                        .putExtra("token", result.data.data.token).putExtra("IS_FROM", true)
                )
            }
            Status.ERROR -> {
                hideProgressBar()
                binding.root.showSnackbar(result.message, 2000)
            }
        }
    }
}
