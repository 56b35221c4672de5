/*
 * Binds each instruction video's title and description. A tap builds a new dialog holding a
 * YouTube player and takes the video id from video_url. The video loads once the player is ready,
 * and the player is released when the dialog is dismissed.
 */
package com.obvavik.ui.adapter

import android.app.Dialog
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.OthersInstructionVideosData
import com.obvavik.databinding.DialogYoutubePlayerBinding
import com.obvavik.databinding.HowToPlayItemBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Lists the instruction videos; a tap plays the video in the YouTube player dialog.
 */
class HowToPlayAdapter(private val items: ArrayList<OthersInstructionVideosData>) :
    RecyclerView.Adapter<HowToPlayAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: HowToPlayItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HowToPlayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.description.text = item.description
        holder.binding.root.setOnClickListener {
            // The dialog uses the row view's context, so it belongs to the screen that shows the
            // list.
            val context = holder.itemView.context
            val dialogBinding = DialogYoutubePlayerBinding.inflate(LayoutInflater.from(context))
            val dialog = Dialog(context)
            dialog.setContentView(dialogBinding.root)
            // A watch link carries the id as v=..., a short link as its last path segment.
            val uri = Uri.parse(item.video_url)
            // For example, watch?v=abc123 gives abc123 from v, and youtu.be/abc123 has no v, so
            // its last segment abc123 is used instead.
            val videoId = uri.getQueryParameter("v") ?: uri.lastPathSegment.orEmpty()
            dialogBinding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // The video is loaded only in onReady because the player cannot take a video
                // before it has initialised; 0f starts it from the beginning.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            })
            // Each tap creates a new player, so releasing it on dismiss frees each one rather than
            // leaving it running.
            dialog.setOnDismissListener { dialogBinding.youtubePlayerView.release() }
            dialog.show()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
