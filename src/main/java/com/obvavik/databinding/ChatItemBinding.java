/*
 * Binds the chat_item layout, a RelativeLayout tree of text, image, seek bar, layout and
 * RecyclerView children, to one final field per required view. Both inflate overloads end in bind.
 * bind looks the children up one by one, in field declaration order, inside a single labeled
 * block, and breaks out at the first absent id to throw a NullPointerException naming it. Only
 * when every lookup succeeds does bind call the private constructor, so a ChatItemBinding never
 * holds a null field. replyRoot is not looked up: it is the root view itself, the same object
 * getRoot returns.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvavik.R;

public final class ChatItemBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the passed view to RelativeLayout, so binding a tree
   * with any other root type fails before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the spelling of their ids and only drop the underscores, so annoucment_chat
   * becomes annoucmentChat. Search for the id's exact spelling when tracing a field to the layout.
   */
  @NonNull
  public final LinearLayout annoucmentChat;

  @NonNull
  public final TextView annoucmentChatTxt;

  @NonNull
  public final LinearLayout bottomTickLl;

  @NonNull
  public final TextView chatMessageWithTran;

  @NonNull
  public final ConstraintLayout clPdf;

  /**
   * This field is typed as the AppCompat image view. bind's implicit cast therefore requires
   * double_tick2 to be an AppCompatImageView or a subclass in the layout, not just any ImageView.
   */
  @NonNull
  public final AppCompatImageView doubleTick2;

  /**
   * imageview, imageview2, img and img1 all share the ShapeableImageView type. The compiler treats
   * them as interchangeable, so only the id each is read from in bind keeps them apart.
   */
  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final ShapeableImageView imageview2;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ShapeableImageView img1;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPlayPauseMedia;

  @NonNull
  public final ImageView ivPlayPauseMedia1;

  /**
   * This is typed ConstraintLayout, while llChat2 is a LinearLayout. Changing the view class under
   * ll_chat1 in the layout requires changing this type too, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llChat1;

  @NonNull
  public final LinearLayout llChat2;

  @NonNull
  public final TextView msgWithImage;

  @NonNull
  public final TextView msgWithImage1;

  @NonNull
  public final TextView msgWithVideo;

  @NonNull
  public final TextView msgWithVideo1;

  /**
   * The name is receiveTime1 while its pair is receiverTime2, matching the ids receive_time1 and
   * receiver_time2 exactly. A search for one spelling misses the other.
   */
  @NonNull
  public final TextView receiveTime1;

  @NonNull
  public final TextView receiverTime2;

  @NonNull
  public final LinearLayout replyChat1;

  @NonNull
  public final LinearLayout replyChat2;

  @NonNull
  public final TextView replyChatTv1;

  @NonNull
  public final TextView replyChatTv2;

  @NonNull
  public final RelativeLayout replyRl1;

  @NonNull
  public final RelativeLayout replyRl2;

  /**
   * This is not found by id. bind assigns the root itself here, so replyRoot and getRoot() return
   * the same object and any change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout replyRoot;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final RelativeLayout rlImageView2;

  @NonNull
  public final RelativeLayout rlMediaAction1;

  @NonNull
  public final RelativeLayout rlMediaView;

  @NonNull
  public final RelativeLayout rlMediaView1;

  @NonNull
  public final RelativeLayout rlVideo1;

  @NonNull
  public final RelativeLayout rlVideo2;

  /**
   * sbMediaProgress and sbMediaProgress1 come from separate ids. bind attaches no listeners and
   * stores each seek bar as the layout left it.
   */
  @NonNull
  public final SeekBar sbMediaProgress;

  @NonNull
  public final SeekBar sbMediaProgress1;

  /**
   * This is the only RecyclerView bound here. bind sets no adapter or layout manager on it and
   * stores it as found.
   */
  @NonNull
  public final RecyclerView transRec;

  @NonNull
  public final TextView tvMediaProgressTime;

  @NonNull
  public final TextView tvMediaProgressTime1;

  @NonNull
  public final TextView tvPdfName;

  /**
   * This is read from tv_username, the same id constant ChatHeaderItemBinding uses. Each bind call
   * searches only under the root it is given.
   */
  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtQuotedMsgIn1;

  @NonNull
  public final TextView txtQuotedMsgIn2;

  @NonNull
  public final TextView txtQuotedUsernameIn1;

  @NonNull
  public final TextView txtQuotedUsernameIn2;

  /**
   * Only bind calls this, passing arguments in parameter order. Swapping two same-typed arguments,
   * such as img and img1 or two TextViews, would still compile but would wire each field to the
   * other's view.
   */
  private ChatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout annoucmentChat, @NonNull TextView annoucmentChatTxt,
      @NonNull LinearLayout bottomTickLl, @NonNull TextView chatMessageWithTran,
      @NonNull ConstraintLayout clPdf, @NonNull AppCompatImageView doubleTick2,
      @NonNull ShapeableImageView imageview, @NonNull ShapeableImageView imageview2,
      @NonNull ShapeableImageView img, @NonNull ShapeableImageView img1, @NonNull ImageView ivPdf,
      @NonNull ImageView ivPlayPauseMedia, @NonNull ImageView ivPlayPauseMedia1,
      @NonNull ConstraintLayout llChat1, @NonNull LinearLayout llChat2,
      @NonNull TextView msgWithImage, @NonNull TextView msgWithImage1,
      @NonNull TextView msgWithVideo, @NonNull TextView msgWithVideo1,
      @NonNull TextView receiveTime1, @NonNull TextView receiverTime2,
      @NonNull LinearLayout replyChat1, @NonNull LinearLayout replyChat2,
      @NonNull TextView replyChatTv1, @NonNull TextView replyChatTv2,
      @NonNull RelativeLayout replyRl1, @NonNull RelativeLayout replyRl2,
      @NonNull RelativeLayout replyRoot, @NonNull RelativeLayout rlImageView,
      @NonNull RelativeLayout rlImageView2, @NonNull RelativeLayout rlMediaAction1,
      @NonNull RelativeLayout rlMediaView, @NonNull RelativeLayout rlMediaView1,
      @NonNull RelativeLayout rlVideo1, @NonNull RelativeLayout rlVideo2,
      @NonNull SeekBar sbMediaProgress, @NonNull SeekBar sbMediaProgress1,
      @NonNull RecyclerView transRec, @NonNull TextView tvMediaProgressTime,
      @NonNull TextView tvMediaProgressTime1, @NonNull TextView tvPdfName,
      @NonNull TextView tvUsername, @NonNull TextView txtQuotedMsgIn1,
      @NonNull TextView txtQuotedMsgIn2, @NonNull TextView txtQuotedUsernameIn1,
      @NonNull TextView txtQuotedUsernameIn2) {
    this.rootView = rootView;
    this.annoucmentChat = annoucmentChat;
    this.annoucmentChatTxt = annoucmentChatTxt;
    this.bottomTickLl = bottomTickLl;
    this.chatMessageWithTran = chatMessageWithTran;
    this.clPdf = clPdf;
    this.doubleTick2 = doubleTick2;
    this.imageview = imageview;
    this.imageview2 = imageview2;
    this.img = img;
    this.img1 = img1;
    this.ivPdf = ivPdf;
    this.ivPlayPauseMedia = ivPlayPauseMedia;
    this.ivPlayPauseMedia1 = ivPlayPauseMedia1;
    this.llChat1 = llChat1;
    this.llChat2 = llChat2;
    this.msgWithImage = msgWithImage;
    this.msgWithImage1 = msgWithImage1;
    this.msgWithVideo = msgWithVideo;
    this.msgWithVideo1 = msgWithVideo1;
    this.receiveTime1 = receiveTime1;
    this.receiverTime2 = receiverTime2;
    this.replyChat1 = replyChat1;
    this.replyChat2 = replyChat2;
    this.replyChatTv1 = replyChatTv1;
    this.replyChatTv2 = replyChatTv2;
    this.replyRl1 = replyRl1;
    this.replyRl2 = replyRl2;
    this.replyRoot = replyRoot;
    this.rlImageView = rlImageView;
    this.rlImageView2 = rlImageView2;
    this.rlMediaAction1 = rlMediaAction1;
    this.rlMediaView = rlMediaView;
    this.rlMediaView1 = rlMediaView1;
    this.rlVideo1 = rlVideo1;
    this.rlVideo2 = rlVideo2;
    this.sbMediaProgress = sbMediaProgress;
    this.sbMediaProgress1 = sbMediaProgress1;
    this.transRec = transRec;
    this.tvMediaProgressTime = tvMediaProgressTime;
    this.tvMediaProgressTime1 = tvMediaProgressTime1;
    this.tvPdfName = tvPdfName;
    this.tvUsername = tvUsername;
    this.txtQuotedMsgIn1 = txtQuotedMsgIn1;
    this.txtQuotedMsgIn2 = txtQuotedMsgIn2;
    this.txtQuotedUsernameIn1 = txtQuotedUsernameIn1;
    this.txtQuotedUsernameIn2 = txtQuotedUsernameIn2;
  }

  /**
   * This returns the same RelativeLayout object stored in replyRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the inflated root are not turned into
    // LayoutParams. The caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so a non-null parent only supplies
    // layout params. Attaching happens through addView below, and true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the field declarations. If a layout lacks several
   * required ids, only the earliest one in this order is reported.
   */
  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and the block is left, id
      // names exactly that view. The message reports this first missing view even if later ones
      // are missing too.
      id = R.id.annoucment_chat;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. Being generic, it is cast to the declared type at
      // this assignment, so a view with the right id but the wrong class throws ClassCastException
      // instead of breaking out.
      LinearLayout annoucmentChat = ViewBindings.findChildViewById(rootView, id);
      if (annoucmentChat == null) {
        break missingId;
      }

      id = R.id.annoucment_chat_txt;
      TextView annoucmentChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (annoucmentChatTxt == null) {
        break missingId;
      }

      id = R.id.bottom_tick_ll;
      LinearLayout bottomTickLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomTickLl == null) {
        break missingId;
      }

      id = R.id.chat_message_with_tran;
      TextView chatMessageWithTran = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageWithTran == null) {
        break missingId;
      }

      id = R.id.clPdf;
      ConstraintLayout clPdf = ViewBindings.findChildViewById(rootView, id);
      if (clPdf == null) {
        break missingId;
      }

      id = R.id.double_tick2;
      AppCompatImageView doubleTick2 = ViewBindings.findChildViewById(rootView, id);
      if (doubleTick2 == null) {
        break missingId;
      }

      id = R.id.imageview;
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview2;
      ShapeableImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ShapeableImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.ivPdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.ivPlayPauseMedia;
      ImageView ivPlayPauseMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseMedia == null) {
        break missingId;
      }

      id = R.id.ivPlayPauseMedia1;
      ImageView ivPlayPauseMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseMedia1 == null) {
        break missingId;
      }

      id = R.id.ll_chat1;
      ConstraintLayout llChat1 = ViewBindings.findChildViewById(rootView, id);
      if (llChat1 == null) {
        break missingId;
      }

      id = R.id.ll_chat2;
      LinearLayout llChat2 = ViewBindings.findChildViewById(rootView, id);
      if (llChat2 == null) {
        break missingId;
      }

      id = R.id.msgWithImage;
      TextView msgWithImage = ViewBindings.findChildViewById(rootView, id);
      if (msgWithImage == null) {
        break missingId;
      }

      id = R.id.msgWithImage1;
      TextView msgWithImage1 = ViewBindings.findChildViewById(rootView, id);
      if (msgWithImage1 == null) {
        break missingId;
      }

      id = R.id.msgWithVideo;
      TextView msgWithVideo = ViewBindings.findChildViewById(rootView, id);
      if (msgWithVideo == null) {
        break missingId;
      }

      id = R.id.msgWithVideo1;
      TextView msgWithVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (msgWithVideo1 == null) {
        break missingId;
      }

      id = R.id.receive_time1;
      TextView receiveTime1 = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime1 == null) {
        break missingId;
      }

      id = R.id.receiver_time2;
      TextView receiverTime2 = ViewBindings.findChildViewById(rootView, id);
      if (receiverTime2 == null) {
        break missingId;
      }

      id = R.id.reply_chat1;
      LinearLayout replyChat1 = ViewBindings.findChildViewById(rootView, id);
      if (replyChat1 == null) {
        break missingId;
      }

      id = R.id.reply_chat2;
      LinearLayout replyChat2 = ViewBindings.findChildViewById(rootView, id);
      if (replyChat2 == null) {
        break missingId;
      }

      id = R.id.reply_chat_tv1;
      TextView replyChatTv1 = ViewBindings.findChildViewById(rootView, id);
      if (replyChatTv1 == null) {
        break missingId;
      }

      id = R.id.reply_chat_tv2;
      TextView replyChatTv2 = ViewBindings.findChildViewById(rootView, id);
      if (replyChatTv2 == null) {
        break missingId;
      }

      id = R.id.reply_rl1;
      RelativeLayout replyRl1 = ViewBindings.findChildViewById(rootView, id);
      if (replyRl1 == null) {
        break missingId;
      }

      id = R.id.reply_rl2;
      RelativeLayout replyRl2 = ViewBindings.findChildViewById(rootView, id);
      if (replyRl2 == null) {
        break missingId;
      }

      // This cast runs only after every earlier lookup succeeded. A root that is not a
      // RelativeLayout is detected here, and it throws ClassCastException, not the missing-view
      // exception.
      RelativeLayout replyRoot = (RelativeLayout) rootView;

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.rlImageView2;
      RelativeLayout rlImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView2 == null) {
        break missingId;
      }

      id = R.id.rlMediaAction1;
      RelativeLayout rlMediaAction1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaAction1 == null) {
        break missingId;
      }

      id = R.id.rlMediaView;
      RelativeLayout rlMediaView = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaView == null) {
        break missingId;
      }

      id = R.id.rlMediaView1;
      RelativeLayout rlMediaView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaView1 == null) {
        break missingId;
      }

      id = R.id.rl_video1;
      RelativeLayout rlVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo1 == null) {
        break missingId;
      }

      id = R.id.rl_video2;
      RelativeLayout rlVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo2 == null) {
        break missingId;
      }

      id = R.id.sbMediaProgress;
      SeekBar sbMediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbMediaProgress == null) {
        break missingId;
      }

      id = R.id.sbMediaProgress1;
      SeekBar sbMediaProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (sbMediaProgress1 == null) {
        break missingId;
      }

      // This is stored as found. The views the RecyclerView will hold are not part of this tree
      // and cannot be bound here.
      id = R.id.trans_rec;
      RecyclerView transRec = ViewBindings.findChildViewById(rootView, id);
      if (transRec == null) {
        break missingId;
      }

      id = R.id.tvMediaProgressTime;
      TextView tvMediaProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProgressTime == null) {
        break missingId;
      }

      id = R.id.tvMediaProgressTime1;
      TextView tvMediaProgressTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProgressTime1 == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      // This lookup reuses the tv_username id constant shared with ChatHeaderItemBinding. It is
      // matched only inside this chat_item tree.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.txtQuotedMsg_in1;
      TextView txtQuotedMsgIn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedMsgIn1 == null) {
        break missingId;
      }

      id = R.id.txtQuotedMsg_in2;
      TextView txtQuotedMsgIn2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedMsgIn2 == null) {
        break missingId;
      }

      id = R.id.txtQuotedUsername_in1;
      TextView txtQuotedUsernameIn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedUsernameIn1 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required child was found, so the block
      // ends with the return below and never falls through to the throw.
      id = R.id.txtQuotedUsername_in2;
      TextView txtQuotedUsernameIn2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedUsernameIn2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is passed twice, once cast as
      // rootView and once as the already cast replyRoot, and both refer to one object.
      return new ChatItemBinding((RelativeLayout) rootView, annoucmentChat, annoucmentChatTxt,
          bottomTickLl, chatMessageWithTran, clPdf, doubleTick2, imageview, imageview2, img, img1,
          ivPdf, ivPlayPauseMedia, ivPlayPauseMedia1, llChat1, llChat2, msgWithImage, msgWithImage1,
          msgWithVideo, msgWithVideo1, receiveTime1, receiverTime2, replyChat1, replyChat2,
          replyChatTv1, replyChatTv2, replyRl1, replyRl2, replyRoot, rlImageView, rlImageView2,
          rlMediaAction1, rlMediaView, rlMediaView1, rlVideo1, rlVideo2, sbMediaProgress,
          sbMediaProgress1, transRec, tvMediaProgressTime, tvMediaProgressTime1, tvPdfName,
          tvUsername, txtQuotedMsgIn1, txtQuotedMsgIn2, txtQuotedUsernameIn1,
          txtQuotedUsernameIn2);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. Callers must catch NullPointerException here,
    // although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
