/*
 * Renders a chat conversation in a RecyclerView using four row kinds: date headers, a new-messages
 * divider, received messages and sent messages. The caller hands over the whole list through
 * addChat, and getItemViewType and onCreateViewHolder turn each ChatItem subtype into its own
 * holder. Each message holder's bind shows exactly one content block (options list, image, audio,
 * video, PDF or text) and hides the others. Two positions shared by every holder drive the row
 * state: highLightedPosition makes a row flash briefly, and playingPosition chooses the pause icon
 * and seekbar progress for audio. Video thumbnails are built on a background coroutine and cached
 * in Utils.videoThumbnailMap. Stable ids let a finished coroutine check that its holder still
 * shows the same message before drawing into it.
 */
package com.obvavik.ui.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obvavik.R
import com.obvavik.data.model.ChatItem
import com.obvavik.databinding.ChatHeaderItemBinding
import com.obvavik.databinding.ChatNewMessageItemBinding
import com.obvavik.databinding.MessageReceivedItemBinding
import com.obvavik.databinding.MessageSentItemBinding
import com.obvavik.ui.activities.ChatImageActivity
import com.obvavik.utils.NetworkHelper
import com.obvavik.utils.Utils
import com.task.utils.showSnackbar

import io.socket.client.Socket

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context is used for Glide loads, resource lookups and starting activities. mSocket is only
 * passed on to each TransactionAdapter. onItemClick receives the tapped audio row's position, or
 * -1 when the row already playing is tapped again.
 */
class ChatAdapter(
    val context: Context,
    val senderId: Int,
    private val mSocket: Socket,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The four view-type values must stay distinct, because onCreateViewHolder matches them in a
     * when and takes the first branch that fits, and getItemViewType must return the same
     * constants.
     */
    private val VIEW_TYPE_SENT_MESSAGE = 1
    private val VIEW_TYPE_DATE_HEADER = 2  // view type for date header
    private val VIEW_TYPE_NEW_MESSAGE = 3
    private var VIEW_TYPE_RECEIVE_MESSAGE = 0

    /**
     * Holds the same ArrayList object passed to addChat, not a copy, so later changes the caller
     * makes to that list are seen here at the next bind.
     */
    private var items: ArrayList<ChatItem> = arrayListOf()
    /**
     * Must be set through setOnItemLongClick before a row with a reply is tapped, because the
     * click handlers in onBindViewHolder call it with !!.
     */
    var onItemClickListener: OnItemLongClickListener? = null
    /**
     * -1 means no audio row is playing. Each bind compares this value with the row position to
     * choose the pause or play icon and to decide whether to fill the seekbar.
     */
    private var playingPosition = -1
    /**
     * Read only while binding the playing row, to get its duration and current position. When it
     * is null, both values fall back to 0.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * One LinkedHashSet is shared by every TransactionAdapter this adapter creates, so all option
     * lists read and write the same set, which keeps insertion order.
     */
    private val set: MutableSet<String> = LinkedHashSet()
    /**
     * -1 means no highlight. 0 is a special value that flashes the first message row bound after
     * the refresh. Any other value is the position of the single row to flash.
     */
    private var highLightedPosition = -1

    init {
        // With stable ids, each holder's itemId is the value getItemId gave for its current row.
        // The thumbnail coroutines compare that id with the message's created_timestamp to tell
        // whether the holder still shows the same message.
        setHasStableIds(true)
    }

    /**
     * Replaces the whole list and redraws every row, so there are no item-level animations.
     * Passing an empty list clears the chat.
     */
    fun addChat(items: ArrayList<ChatItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * For position 0 the whole list is refreshed, because in bind the value 0 selects whichever
     * message row binds first, not row 0 in particular. For example, position 5 only rebinds row
     * 5, and row 5's bind then sees highLightedPosition == 5.
     */
    fun setHighLightedPosition(highLightedPosition: Int) {
        this.highLightedPosition = highLightedPosition
        if (highLightedPosition == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(highLightedPosition)
        }
    }

    /**
     * Shows the separator's date string as it is. No formatting happens here.
     */
    inner class DateViewHolder(val binding: ChatHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatItem.DateSeparator) {
            binding.tvUsername.text = item.date
        }
    }

    /**
     * The new-messages divider has no data, so bind leaves the inflated layout unchanged.
     */
    inner class NewMessageViewHolder(val binding: ChatNewMessageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    /**
     * Binds one received message. It sets the highlight, then either the announcement view or the
     * normal bubble. In the bubble, an options list and one media or text block each re-anchor the
     * timestamp under the view they show.
     */
    inner class MessageReceivedViewHolder(val binding: MessageReceivedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned only when bind takes the audio branch. Until that has happened on this holder,
         * reading it throws.
         */
        private lateinit var seekbar: SeekBar
        /**
         * Captured once when the holder is created, before any emoji resizing, so a recycled
         * holder can return non-emoji text to the layout's own size.
         */
        private val defaultTextSize = binding.replyChatTv1.textSize
        fun bind(
            item: ChatItem.MessageReceived,
            position: Int
        ) {
            // Example: with highLightedPosition 5, only the row at position 5 is selected. With 0,
            // the first received or sent row bound takes the highlight and resets the value to -1,
            // so rows bound later stay unselected.
            var isSelected = highLightedPosition == position
            if (highLightedPosition == 0) {
                binding.replyRoot.isSelected = true
                highLightedPosition = -1
                isSelected = true
            } else {
                binding.replyRoot.isSelected = isSelected
            }


            if (isSelected) {
                // After 2000 ms the highlight is cleared. The shared value is reset only if it
                // still points at this row. The view is deselected only if this holder still sits
                // at the same adapter position, so a holder recycled to another row in the
                // meantime is left alone.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (highLightedPosition == position) {
                        highLightedPosition = -1
                    }
                    if (adapterPosition == position) {
                        binding.replyRoot.isSelected = false
                    }
                }, 2000)
            }

            // Announcements replace the whole bubble with a single text view. Every other message
            // goes through the content checks below.
            if (!item.annoucement) {
                val constraintLayout = binding.llChat1
                binding.llChat1.visibility = View.VISIBLE
                binding.annoucmentChat.visibility = View.GONE
                binding.receiveTime1.visibility = View.VISIBLE
                binding.tvUsername.visibility = View.VISIBLE
                binding.tvUsername.text = item.sender_name
                binding.receiveTime1.text = getTimeFromTimestamp(item.created_date)
                // Messages with options show the option list plus the message text above it. The
                // time label is moved under the list. The image, audio or video checks that follow
                // can still move it again.
                if (item.options.size > 0) {
                    // Create a ConstraintSet and copy the current constraints
                    val constraintSet = ConstraintSet()
                    // Cloning copies the layout's current constraints, so only receive_time1's END
                    // and TOP are re-pointed and all other constraints stay as they are.
                    constraintSet.clone(constraintLayout)

                    // Apply the new constraints
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.END,
                        R.id.trans_rec,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.TOP,
                        R.id.trans_rec,
                        ConstraintSet.BOTTOM
                    )
                    // Apply the constraints to the ConstraintLayout
                    constraintSet.applyTo(constraintLayout)


                    // The other content blocks are hidden so that a recycled holder shows nothing
                    // from the row it held before.
                    binding.replyChat1.visibility = View.GONE
                    binding.rlImageView.visibility = View.GONE
                    binding.rlMediaView1.visibility = View.GONE
                    binding.rlVideo1.visibility = View.GONE
                    binding.transRec.visibility = View.VISIBLE
                    binding.chatMessageWithTran.visibility = View.VISIBLE
                    binding.chatMessageWithTran.text = item.message

                    // list the message's options
                    val adapter =
                        TransactionAdapter(item.ticket_id, item.options, set, mSocket)
                    // A new TransactionAdapter is built on every bind, with this message's
                    // ticket_id and options plus the shared set and socket.
                    binding.transRec.adapter = adapter
                } else {
                    // Without options, both the list and the text that goes with it are hidden.
                    // The plain-text branch below then shows the message in the normal bubble.
                    binding.transRec.visibility = View.GONE
                    binding.chatMessageWithTran.visibility = View.GONE
                }
                // Only one of image, audio, video or plain text is shown, checked in that order.
                // The text branch also needs options to be empty, so a message with options and no
                // media shows only the options block.
                if (item.image != null && item.image!!.length > 0) {
                    // Create a ConstraintSet and copy the current constraints
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)

                    // Apply the new constraints
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.END,
                        R.id.rlImageView,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.TOP,
                        R.id.rlImageView,
                        ConstraintSet.BOTTOM
                    )
                    // Apply the constraints to the ConstraintLayout
                    constraintSet.applyTo(constraintLayout)

                    binding.replyChat1.visibility = View.GONE
                    binding.rlImageView.visibility = View.VISIBLE
                    binding.rlMediaView1.visibility = View.GONE
                    binding.rlVideo1.visibility = View.GONE

                    // The placeholder and error drawables and the disk-cache choice come from
                    // getRequestOptions, which checks the network each time it is called.
                    Glide.with(context)
                        .load(item.fileurl)
                        .apply(getRequestOptions(context))
                        .into(binding.imageview)

                    if (item.message != null && item.message!!.length > 0) {
                        binding.msgWithImage1.visibility = View.VISIBLE
                        binding.msgWithImage1.text = item.message
                    } else {
                        binding.msgWithImage1.visibility = View.GONE
                    }

                    // Set click listener to open image in full screen
                    binding.imageview.setOnClickListener {
                        // The full-screen viewer receives the file URL under the "image_url"
                        // extra.
                        val intent = Intent(context, ChatImageActivity::class.java)
                        intent.putExtra("image_url", item.fileurl)
                        context.startActivity(intent)
                    }
                } else if (item.audio != null && item.audio!!.length > 0) {
                    // Create a ConstraintSet and copy the current constraints
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)


                    // Apply the new constraints
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.END,
                        R.id.rlMediaView1,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.TOP,
                        R.id.rlMediaView1,
                        ConstraintSet.BOTTOM
                    )
                    // Apply the constraints to the ConstraintLayout
                    constraintSet.applyTo(constraintLayout)

                    binding.replyChat1.visibility = View.GONE
                    binding.rlImageView.visibility = View.GONE
                    binding.rlVideo1.visibility = View.GONE
                    binding.rlMediaView1.visibility = View.VISIBLE
                    // Records the file URL under the audio name in a map shared across the app.
                    // fileurl must not be null here, or the !! throws.
                    Utils.assetMap.put(item.audio, item.fileurl!!)


                    seekbar = binding.sbMediaProgress1
                    // The icon is chosen again on every bind, so updatePlayingPosition only needs
                    // to refresh the old and the new row for the icons to switch.
                    if (position == playingPosition) {
                        binding.ivPlayPauseMedia1.setImageResource(R.drawable.icf_pause)
                    } else {
                        binding.ivPlayPauseMedia1.setImageResource(R.drawable.icf_play_button)
                    }

                    // Set click listener for play/pause button
                    binding.ivPlayPauseMedia1.setOnClickListener {
                        // Tapping the row that is playing sends -1, and tapping any other row
                        // sends its own position. The position is the one captured when this row
                        // was bound.
                        if (position == playingPosition) {
                            onItemClick.invoke(-1)
                        } else {
                            onItemClick.invoke(position)
                        }
                    }

                    // Update SeekBar if it's currently playing
                    if (position == playingPosition) {
                        // The seekbar's maximum is the player's duration in milliseconds, so its
                        // progress lines up with currentPosition. With no player, both are 0.
                        seekbar.max = mediaPlayer?.duration ?: 0
                        updateSeekBar(
                            mediaPlayer?.currentPosition ?: 0,
                            mediaPlayer?.duration ?: 0
                        )
                    }

                } else if (item.video != null && item.video!!.length > 0) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)


                    // Apply the new constraints
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.END,
                        R.id.rl_video1,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.TOP,
                        R.id.rl_video1,
                        ConstraintSet.BOTTOM
                    )
                    // Apply the constraints to the ConstraintLayout
                    constraintSet.applyTo(constraintLayout)

                    binding.rlImageView.visibility = View.GONE
                    binding.rlVideo1.visibility = View.VISIBLE
                    binding.replyChat1.visibility = View.GONE
                    binding.rlMediaView1.visibility = View.GONE
                    // The file URL is used both to build the thumbnail and to open the external
                    // player.
                    val videoUri = item.fileurl

                    // Check if thumbnail is already generated for this video URL
                    if (Utils.videoThumbnailMap.containsKey(item.video)) {
                        // Use the previously generated thumbnail
                        Glide.with(context)
                            .load(Utils.videoThumbnailMap[item.video])
                            .into(binding.img1)
                    } else {
                        // Clearing the image stops a recycled holder from showing the previous
                        // video's thumbnail while the new one is built.
                        Glide.with(context).clear(binding.img1)
                        // Launch coroutine to generate thumbnail on background thread
                        CoroutineScope(Dispatchers.IO).launch {
                            // Generate thumbnail on background thread
                            val thumbnail = try {
                                // An exception or a null frame ends the coroutine without caching
                                // anything, so the next bind of this video tries again.
                                getThumbnailFromVideo(videoUri!!)
                            } catch (e: Exception) {
                                null
                            } ?: return@launch
                            // Cache the thumbnail
                            Utils.videoThumbnailMap[item.video] = thumbnail
                            // Switch to main thread to set thumbnail in ImageView
                            withContext(Dispatchers.Main) {
                                // itemId is read when the coroutine resumes. If the holder has
                                // been rebound to another message in the meantime, the ids differ
                                // and the thumbnail stays in the cache only.
                                if (itemId == item.created_timestamp) {
                                    // Load and display the generated thumbnail using Glide
                                    Glide.with(context)
                                        .load(Utils.videoThumbnailMap[item.video])
                                        .into(binding.img1)
                                }
                            }
                        }
                    }





                    // Set click listener to open video with an external viewer
                    binding.rlVideo1.setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(Uri.parse(videoUri), "video/*")
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                        // Show a snackbar when no app can open the video
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // startActivity throws ActivityNotFoundException when no installed app
                            // accepts the intent. A two-second snackbar is shown instead of
                            // crashing.
                            binding.root.showSnackbar("No video viewer found!", 2000)
                        }
                    }

                    // Set message with video if available
                    if (item.message != null && item.message!!.length > 0) {
                        binding.msgWithVideo1.visibility = View.VISIBLE
                        binding.msgWithVideo1.text = item.message
                    } else {
                        binding.msgWithVideo1.visibility = View.GONE
                    }
                } else if (item.options.size == 0 && item.message != null) {
                    // Create a ConstraintSet and copy the current constraints
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintLayout)

                    // Apply the new constraints
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.END,
                        R.id.reply_chat1,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.receive_time1,
                        ConstraintSet.TOP,
                        R.id.reply_chat1,
                        ConstraintSet.BOTTOM
                    )
                    // Apply the constraints to the ConstraintLayout
                    constraintSet.applyTo(constraintLayout)

                    binding.replyChat1.visibility = View.VISIBLE
                    binding.rlImageView.visibility = View.GONE
                    binding.rlMediaView1.visibility = View.GONE
                    binding.rlVideo1.visibility = View.GONE

                    // find the replyRL
                    if (item.reply_message_id == null || item.reply_message_id!!.isEmpty()) {
                        // The quote box appears only when reply_message_id is non-null and
                        // non-empty. Its two texts are set below in either case.
                        binding.replyRl1.visibility = View.GONE
                    } else {
                        binding.replyRl1.visibility = View.VISIBLE
                    }

                    // The quoted name is taken from this message's own sender_name.
                    binding.txtQuotedUsernameIn1.text = item.sender_name
                    binding.txtQuotedMsgIn1.text = item.reply_message

                    // A message made only of emoji is drawn at the _18ssp dimension. Mixed text
                    // returns to the size captured when the holder was created.
                    if (isOnlyEmoji(item.message!!)) {
                        // Set the desired text size for emojis
                        binding.replyChatTv1.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimension(com.intuit.ssp.R.dimen._18ssp)
                        )
                    } else {
                        binding.replyChatTv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                    }

                    binding.replyChatTv1.text = item.message


                }
            } else {
                // The announcement view replaces the bubble, and only its text is set.
                binding.llChat1.visibility = View.GONE
                binding.annoucmentChat.visibility = View.VISIBLE
                binding.annoucmentChatTxt.text = item.message
            }
        }

        /**
         * Sets only the progress. The maximum is set earlier in bind, and seekbar must already be
         * assigned by the audio branch.
         */
        fun updateSeekBar(progress: Int, duration: Int) {
            seekbar.progress = progress
        }
    }

    /**
     * Binds one of the user's own messages. It uses the same highlight and playback logic as
     * received rows, always shows the time and read ticks, and adds a PDF branch.
     */
    inner class MessageSentViewHolder(val binding: MessageSentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var seekbar: SeekBar
        private val defaultTextSize = binding.replyChatTv2.textSize

        fun bind(item: ChatItem.MessageSent, position: Int) {
            // Same highlight rules as received rows, and both kinds of row share
            // highLightedPosition. A value of 0 is taken by whichever of the two binds first.
            var isSelected = highLightedPosition == position
            if (highLightedPosition == 0) {
                binding.replyRoot.isSelected = true
                highLightedPosition = -1
                isSelected = true
            } else {
                binding.replyRoot.isSelected = isSelected
            }


            if (isSelected) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (highLightedPosition == position) {
                        highLightedPosition = -1
                    }
                    if (adapterPosition == position) {
                        binding.replyRoot.isSelected = false
                    }
                }, 2000)
            }

            // These views are made visible on every bind, because sent rows have no announcement
            // form that hides them.
            binding.llChat2.visibility = View.VISIBLE
            binding.doubleTick2.visibility = View.VISIBLE
            binding.bottomTickLl.visibility = View.VISIBLE
            binding.receiverTime2.text = getTimeFromTimestamp(item.created_date)
            // A read message gets the blue double tick and an unread one the plain tick, set on
            // every bind so a recycled row shows the right one.
            if (item.is_read) {
                binding.doubleTick2.setImageResource(R.drawable.icf_double_tick_indicator_blue)
            } else {
                binding.doubleTick2.setImageResource(R.drawable.icf_double_tick_indicator)
            }

            // Checked in the order image, audio, video, PDF, then text, and the first non-empty
            // field wins. When all are null, none of the branches runs and the content views keep
            // whatever the holder showed before.
            if (item.image != null && item.image!!.length > 0) {
                binding.rlImageView2.visibility = View.VISIBLE
                binding.rlVideo2.visibility = View.GONE
                binding.replyChat2.visibility = View.GONE
                binding.rlMediaView.visibility = View.GONE
                binding.clPdf.visibility = View.GONE
                if (item.message != null && item.message!!.length > 0) {
                    binding.msgWithImage.visibility = View.VISIBLE
                    binding.msgWithImage.text = item.message
                } else {
                    binding.msgWithImage.visibility = View.GONE
                }

                Glide.with(context).load(item.fileurl).apply(getRequestOptions(context))
                    .into(binding.imageview2)

                // Set click listener to open image in full screen
                binding.imageview2.setOnClickListener {
                    val intent = Intent(context, ChatImageActivity::class.java);
                    intent.putExtra("image_url", item.fileurl);
                    context.startActivity(intent);
                }
            } else if (item.audio != null && item.audio!!.length > 0) {
                binding.rlImageView2.visibility = View.GONE
                binding.rlMediaView.visibility = View.VISIBLE
                binding.rlVideo2.visibility = View.GONE
                binding.replyChat2.visibility = View.GONE
                binding.clPdf.visibility = View.GONE
                // fileurl must be non-null here, because the !! throws otherwise.
                Utils.assetMap.put(item.audio, item.fileurl!!)

                // Initialize SeekBar
                seekbar = binding.sbMediaProgress

                // Set play/pause button icon based on playing state
                if (position == playingPosition) {
                    binding.ivPlayPauseMedia.setImageResource(R.drawable.icf_pause)
                } else {
                    binding.ivPlayPauseMedia.setImageResource(R.drawable.icf_play_button)
                }

                // Set click listener for play/pause button
                binding.ivPlayPauseMedia.setOnClickListener {
                    // The position compared is the one captured at bind time. The caller decides
                    // what -1 and a position mean for playback.
                    if (position == playingPosition) {
                        // Pause the audio
                        onItemClick.invoke(-1)
                    } else {
                        // Play the audio
                        onItemClick.invoke(position)
                    }
                }

                // Update SeekBar if it's currently playing
                if (position == playingPosition) {
                    // The seekbar's maximum is the player's duration, or 0 when there is no
                    // player, so progress and maximum use the same units.
                    seekbar.max = mediaPlayer?.duration ?: 0
                    updateSeekBar(
                        mediaPlayer?.currentPosition ?: 0,
                        mediaPlayer?.duration ?: 0
                    )
                }

            } else if (item.video != null && item.video!!.length > 0) {
                binding.replyChat2.visibility = View.GONE
                binding.rlImageView2.visibility = View.GONE
                binding.rlMediaView.visibility = View.GONE
                binding.clPdf.visibility = View.GONE
                binding.rlVideo2.visibility = View.VISIBLE
                // Get the URI of the video
                val videoUri = item.fileurl


                // Check if thumbnail is already generated for this video URL
                if (Utils.videoThumbnailMap.containsKey(item.video)) {
                    // Use the previously generated thumbnail
                    Glide.with(context)
                        .load(Utils.videoThumbnailMap[item.video])
                        .into(binding.img)
                } else {
                    // Clears the old image first so a recycled row shows no other video's frame
                    // until its own thumbnail is ready.
                    Glide.with(context).clear(binding.img)
                    // Launch coroutine to generate thumbnail on background thread
                    CoroutineScope(Dispatchers.IO).launch {
                        // Generate thumbnail on background thread
                        val thumbnail = try {
                            getThumbnailFromVideo(videoUri!!)
                        } catch (e: Exception) {
                            null
                        } ?: return@launch
                        // Cache the thumbnail
                        Utils.videoThumbnailMap[item.video] = thumbnail
                        // Switch to main thread to set thumbnail in ImageView
                        withContext(Dispatchers.Main) {
                            // Draws only if this holder still shows the message that started the
                            // coroutine, compared through its stable id.
                            if (itemId == item.created_timestamp) {
                                // Load and display the generated thumbnail using Glide
                                Glide.with(context)
                                    .load(Utils.videoThumbnailMap[item.video])
                                    .into(binding.img)
                            }
                        }

                    }
                }

                if (item.message != null && item.message!!.length > 0) {
                    binding.msgWithVideo.visibility = View.VISIBLE

                    binding.msgWithVideo.text = item.message
                } else {
                    binding.msgWithVideo.visibility = View.GONE
                }

                // Set click listener to open video with an external viewer
                binding.rlVideo2.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(Uri.parse(videoUri), "video/*")
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    // Show a snackbar when no app can open the video
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        binding.root.showSnackbar("No video viewer found!", 2000)
                    }
                }
            } else if (item.pdf != null && item.pdf!!.isNotEmpty()) {
                // Only sent rows have a PDF block. It shows the pdf field as the file name and
                // opens fileurl when tapped.
                binding.replyChat2.visibility = View.GONE
                binding.rlImageView2.visibility = View.GONE
                binding.rlMediaView.visibility = View.GONE
                binding.rlVideo2.visibility = View.GONE
                binding.clPdf.visibility = View.VISIBLE
                binding.tvPdfName.text = item.pdf
                val pdfUri = item.fileurl
                binding.clPdf.setOnClickListener {
                    val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(Uri.parse(pdfUri), "application/pdf")
                        // FLAG_ACTIVITY_NO_HISTORY keeps the PDF viewer out of the back stack once
                        // the user leaves it. Because flags is assigned, this is the only flag
                        // set.
                        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    }
                    try {
                        context.startActivity(pdfIntent)
                    } catch (e: ActivityNotFoundException) {
                        binding.root.showSnackbar("No PDF viewer found!", 2000)
                    }
                }


            } else if (item.message != null) {
                // Plain text is the last choice and needs only a non-null message. Replies also
                // fill the quote box above the text.
                binding.replyChat2.visibility = View.VISIBLE
                binding.rlImageView2.visibility = View.GONE
                binding.rlVideo2.visibility = View.GONE
                binding.rlMediaView.visibility = View.GONE
                binding.clPdf.visibility = View.GONE

                if (item.reply_message_id == null || item.reply_message_id!!.isEmpty()) {
                    binding.replyRl2.visibility = View.GONE
                } else {
                    binding.replyRl2.visibility = View.VISIBLE
                }

                // The quoted name on sent rows is always the fixed label "Me".
                binding.txtQuotedUsernameIn2.text = "Me"
                binding.txtQuotedMsgIn2.text = item.reply_message


                if (isOnlyEmoji(item.message!!)) {
                    // Set the desired text size for emojis
                    binding.replyChatTv2.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.resources.getDimension(com.intuit.ssp.R.dimen._18ssp)
                    )
                } else {
                    binding.replyChatTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
                }

                binding.replyChatTv2.text = item.message

            }
        }

        /**
         * The maximum is set earlier in bind. seekbar must already be assigned by the audio
         * branch.
         */
        fun updateSeekBar(progress: Int, duration: Int) {
            seekbar.progress = progress
        }
    }

    /**
     * The when has no else branch, so ChatItem must be sealed with exactly these four subtypes.
     * Adding a subtype breaks compilation here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ChatItem.DateSeparator -> VIEW_TYPE_DATE_HEADER
            is ChatItem.NewMessagesSeparator -> VIEW_TYPE_NEW_MESSAGE
            is ChatItem.MessageReceived -> VIEW_TYPE_RECEIVE_MESSAGE
            is ChatItem.MessageSent -> VIEW_TYPE_SENT_MESSAGE
        }
    }

    /**
     * Each view type inflates its own binding. An unknown type throws, which happens only if
     * getItemViewType and these constants disagree.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATE_HEADER -> {
                val view = ChatHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DateViewHolder(view)
            }

            VIEW_TYPE_NEW_MESSAGE -> {
                val view = ChatNewMessageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NewMessageViewHolder(view)
            }

            VIEW_TYPE_RECEIVE_MESSAGE -> {
                val view = MessageReceivedItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MessageReceivedViewHolder(view)
            }

            VIEW_TYPE_SENT_MESSAGE -> {
                val view = MessageSentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MessageSentViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts rely on RecyclerView passing a holder built for this row's view type. If
     * getItemViewType and onCreateViewHolder disagree, they throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ChatItem.DateSeparator -> {
                val dateHolder = holder as DateViewHolder
                dateHolder.bind(item)
            }

            is ChatItem.NewMessagesSeparator -> {
                val newMessageHolder = holder as NewMessageViewHolder
                newMessageHolder.bind()
            }

            is ChatItem.MessageReceived -> {
                val messageHolder = holder as MessageReceivedViewHolder
                messageHolder.bind(item, position)

                // A tap on the bubble reports the row position to the long-click listener, but
                // only for messages that reply to another. The listener must already be set.
                messageHolder.binding.llChat1.setOnClickListener {
                    if (item.reply_message_id != null && item.reply_message_id!!.isNotEmpty()) {
                        onItemClickListener!!.onLongClick(position)
                    }
                }

            }

            is ChatItem.MessageSent -> {
                val messageHolder = holder as MessageSentViewHolder
                messageHolder.bind(item, position)

                messageHolder.binding.llChat2.setOnClickListener {
                    if (item.reply_message_id != null && item.reply_message_id!!.isNotEmpty()) {
                        onItemClickListener!!.onLongClick(position)
                    }
                }

            }
        }
    }

    /**
     * Replaces any earlier listener. Only one is kept.
     */
    fun setOnItemLongClick(onItemClickListener: OnItemLongClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    // Method to update the playing position and refresh the list
    fun updatePlayingPosition(position: Int) {
        // Example: going from 3 to 7 rebinds row 3 with the play icon and row 7 with the pause
        // icon and its seekbar. Passing -1 stops showing any row as playing.
        val oldPlayingPosition = playingPosition
        playingPosition = position
        notifyItemChanged(oldPlayingPosition) // Notify the adapter to refresh the previous item
        notifyItemChanged(playingPosition) // Notify the adapter to refresh the new item
    }

    /**
     * Counts separators and messages alike.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Ids must be unique in the list for stable ids. Date headers use their string's hash, the
     * new-messages divider uses the fixed -999L, and messages use created_timestamp, so two
     * messages with the same timestamp would share an id.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = items[position]) {
            is ChatItem.DateSeparator -> item.date.hashCode().toLong()
            is ChatItem.NewMessagesSeparator -> -999L
            is ChatItem.MessageReceived -> item.created_timestamp
            is ChatItem.MessageSent -> item.created_timestamp
        }
    }

    /**
     * The character class is an intersection: symbols (So) or unassigned code points (Cn), minus
     * letters, digits, punctuation and separators. Java's Regex works on code points, so
     * surrogate-pair emoji count as one character. Two emoji with a space between them fail the
     * match because spaces are separators, and an empty string returns false.
     */
    fun isOnlyEmoji(text: String): Boolean {
        // Define the regular expression pattern for emoji characters
        val emojiPattern = Regex("^[\\p{So}\\p{Cn}&&[^\\p{L}\\p{N}\\p{P}\\p{Z}]]+\$")
        // Check if the text matches the emoji pattern and contains no other characters
        return text.isNotEmpty() && emojiPattern.matches(text)
    }


    /**
     * Interface for handling item long press events.
     */
    interface OnItemLongClickListener {
        /**
         * Called from the bubble tap in onBindViewHolder with the row position, despite the
         * method's name.
         */
        fun onLongClick(position: Int)
    }

    /**
     * setDataSource takes a file path or URL. frameAtTime returns a frame picked by the retriever,
     * or null. release runs in finally even when setDataSource throws, and the exception then
     * reaches the caller's catch.
     */
    private fun getThumbnailFromVideo(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            return retriever.frameAtTime
        } finally {
            retriever.release()
        }
    }


    /**
     * A new NetworkHelper is created on every call. When connected, only the original data is
     * cached on disk, and when offline Glide's AUTOMATIC strategy decides.
     */
    private fun getRequestOptions(context: Context): RequestOptions {
        val networkHelper = NetworkHelper(context)
        return RequestOptions()
            .placeholder(R.drawable.placeholder_image) // Placeholder image while loading
            .error(R.drawable.error_image) // Error image if loading fails
            .diskCacheStrategy(
                if (networkHelper.isNetworkConnected()) {
                    DiskCacheStrategy.DATA // Cache data if connected to the internet
                } else {
                    DiskCacheStrategy.AUTOMATIC // Use Glide's default caching strategy if offline
                }
            )
            .skipMemoryCache(false) // Allow caching in memory for better performance
    }


    /**
     * Parses a UTC timestamp with milliseconds and a literal Z, then formats it for the
     * Asia/Kolkata zone, UTC+5:30. For example, a time part of 09:30:00.000 gives "03:00 PM". AM
     * and PM are fixed in English whatever the locale. Input in any other form makes parse throw
     * ParseException.
     */
    fun getTimeFromTimestamp(timestamp: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(timestamp)
        val sdf2 = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val symbols = DateFormatSymbols(Locale.getDefault())
        symbols.amPmStrings = arrayOf("AM", "PM")
        sdf2.dateFormatSymbols = symbols
        // Set the time zone to India
        sdf2.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        return sdf2.format(date)
    }

    /**
     * Parses a dd-MM-yyyy string at midnight local time and returns "Today" or "Yesterday" when it
     * matches those days, otherwise the input string unchanged.
     */
    private fun getFormattedTimestamp(timestamp: String): String {
        val apiDateFormat = SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.getDefault()
        )
        val messageDate = apiDateFormat.parse(timestamp)
        val messageCalendar = Calendar.getInstance()
        messageCalendar.time = messageDate

        val currentDate = Calendar.getInstance().time
        val messageTime = messageCalendar.time

        return when {
            isSameDay(currentDate, messageTime) -> "Today"
            isYesterday(messageCalendar) -> "Yesterday"
            else -> timestamp // Return the timestamp as given
        }
    }

    /**
     * Moves the current time back one day of the year, so across a year boundary the first of
     * January's yesterday falls in the previous year, and then compares calendar days.
     */
    private fun isYesterday(calendar: Calendar): Boolean {
        val yesterdayCalendar = Calendar.getInstance()
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayDate = yesterdayCalendar.time
        val messageDate = calendar.time
        return isSameDay(yesterdayDate, messageDate)
    }

    /**
     * Equal year and day of year means the same calendar day in the default time zone. The time of
     * day is ignored.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR])
    }

    /**
     * Compares year, month and day of month, which gives the same result as isSameDay for dates in
     * the same calendar.
     */
    private fun isSameDate(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH])
    }

}
