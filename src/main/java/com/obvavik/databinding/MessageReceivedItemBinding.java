/*
 * Binds the message_received_item layout, a RelativeLayout root containing nested layouts, image
 * views, text views, a SeekBar, a play/pause ImageView and a nested RecyclerView. Callers get it
 * either through an inflate overload, which builds the tree and calls bind, or by calling bind on
 * an existing tree. bind searches for twenty-three child IDs one after another and builds the
 * binding only once every search has succeeded. The caller therefore either receives every view or
 * gets an exception naming the first missing one. The root itself is reused as the replyRoot
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvavik.R;

public final class MessageReceivedItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores this same view in replyRoot, so both fields refer
   * to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout annoucmentChat;

  @NonNull
  public final TextView annoucmentChatTxt;

  @NonNull
  public final TextView chatMessageWithTran;

  @NonNull
  public final ShapeableImageView imageview;

  @NonNull
  public final ShapeableImageView img1;

  /**
   * A plain ImageView, unlike img1 and imageview, which are ShapeableImageView. If a looked-up
   * view has a different type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivPlayPauseMedia1;

  /**
   * Typed as the androidx ConstraintLayout, so the layout must use that class or a subclass of it
   * for ll_chat1.
   */
  @NonNull
  public final ConstraintLayout llChat1;

  @NonNull
  public final TextView msgWithImage1;

  @NonNull
  public final TextView msgWithVideo1;

  @NonNull
  public final TextView receiveTime1;

  @NonNull
  public final LinearLayout replyChat1;

  @NonNull
  public final TextView replyChatTv1;

  @NonNull
  public final RelativeLayout replyRl1;

  /**
   * Not a child lookup: bind fills this field with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout replyRoot;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final RelativeLayout rlMediaAction1;

  @NonNull
  public final RelativeLayout rlMediaView1;

  @NonNull
  public final RelativeLayout rlVideo1;

  /**
   * A platform SeekBar; this binding only holds the reference and sets no listener or range on it.
   */
  @NonNull
  public final SeekBar sbMediaProgress1;

  /**
   * A nested RecyclerView; this binding sets no adapter or layout manager on it, so those come
   * from the caller.
   */
  @NonNull
  public final RecyclerView transRec;

  @NonNull
  public final TextView tvMediaProgressTime1;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtQuotedMsgIn1;

  @NonNull
  public final TextView txtQuotedUsernameIn1;

  /**
   * Takes every view already resolved and non-null. Only bind calls it, and it copies the
   * references without any check of its own.
   */
  private MessageReceivedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout annoucmentChat, @NonNull TextView annoucmentChatTxt,
      @NonNull TextView chatMessageWithTran, @NonNull ShapeableImageView imageview,
      @NonNull ShapeableImageView img1, @NonNull ImageView ivPlayPauseMedia1,
      @NonNull ConstraintLayout llChat1, @NonNull TextView msgWithImage1,
      @NonNull TextView msgWithVideo1, @NonNull TextView receiveTime1,
      @NonNull LinearLayout replyChat1, @NonNull TextView replyChatTv1,
      @NonNull RelativeLayout replyRl1, @NonNull RelativeLayout replyRoot,
      @NonNull RelativeLayout rlImageView, @NonNull RelativeLayout rlMediaAction1,
      @NonNull RelativeLayout rlMediaView1, @NonNull RelativeLayout rlVideo1,
      @NonNull SeekBar sbMediaProgress1, @NonNull RecyclerView transRec,
      @NonNull TextView tvMediaProgressTime1, @NonNull TextView tvUsername,
      @NonNull TextView txtQuotedMsgIn1, @NonNull TextView txtQuotedUsernameIn1) {
    this.rootView = rootView;
    this.annoucmentChat = annoucmentChat;
    this.annoucmentChatTxt = annoucmentChatTxt;
    this.chatMessageWithTran = chatMessageWithTran;
    this.imageview = imageview;
    this.img1 = img1;
    this.ivPlayPauseMedia1 = ivPlayPauseMedia1;
    this.llChat1 = llChat1;
    this.msgWithImage1 = msgWithImage1;
    this.msgWithVideo1 = msgWithVideo1;
    this.receiveTime1 = receiveTime1;
    this.replyChat1 = replyChat1;
    this.replyChatTv1 = replyChatTv1;
    this.replyRl1 = replyRl1;
    this.replyRoot = replyRoot;
    this.rlImageView = rlImageView;
    this.rlMediaAction1 = rlMediaAction1;
    this.rlMediaView1 = rlMediaView1;
    this.rlVideo1 = rlVideo1;
    this.sbMediaProgress1 = sbMediaProgress1;
    this.transRec = transRec;
    this.tvMediaProgressTime1 = tvMediaProgressTime1;
    this.tvUsername = tvUsername;
    this.txtQuotedMsgIn1 = txtQuotedMsgIn1;
    this.txtQuotedUsernameIn1 = txtQuotedUsernameIn1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by this method, so parent must be non-null
    // whenever attachToParent is true. With the single-argument overload, parent is null and
    // nothing is added.
    View root = inflater.inflate(R.layout.message_received_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReceivedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so breaking out leaves id naming the view that was
    // not found. Searches run in declaration order. A tree missing only tv_username passes the
    // first twenty lookups and throws naming tv_username. A tree also missing reply_chat1 throws
    // naming reply_chat1 instead, since that lookup comes earlier.
    missingId: {
      id = R.id.annoucment_chat;
      LinearLayout annoucmentChat = ViewBindings.findChildViewById(rootView, id);
      if (annoucmentChat == null) {
        break missingId;
      }

      id = R.id.annoucment_chat_txt;
      TextView annoucmentChatTxt = ViewBindings.findChildViewById(rootView, id);
      if (annoucmentChatTxt == null) {
        break missingId;
      }

      id = R.id.chat_message_with_tran;
      TextView chatMessageWithTran = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageWithTran == null) {
        break missingId;
      }

      id = R.id.imageview;
      ShapeableImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.img1;
      ShapeableImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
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

      id = R.id.msgWithImage1;
      TextView msgWithImage1 = ViewBindings.findChildViewById(rootView, id);
      if (msgWithImage1 == null) {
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

      id = R.id.reply_chat1;
      LinearLayout replyChat1 = ViewBindings.findChildViewById(rootView, id);
      if (replyChat1 == null) {
        break missingId;
      }

      id = R.id.reply_chat_tv1;
      TextView replyChatTv1 = ViewBindings.findChildViewById(rootView, id);
      if (replyChatTv1 == null) {
        break missingId;
      }

      id = R.id.reply_rl1;
      RelativeLayout replyRl1 = ViewBindings.findChildViewById(rootView, id);
      if (replyRl1 == null) {
        break missingId;
      }

      // replyRoot is the root itself, taken by casting rootView rather than searched for. It needs
      // no null check and never updates id. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout replyRoot = (RelativeLayout) rootView;

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.rlMediaAction1;
      RelativeLayout rlMediaAction1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaAction1 == null) {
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

      id = R.id.sbMediaProgress1;
      SeekBar sbMediaProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (sbMediaProgress1 == null) {
        break missingId;
      }

      // trans_rec must resolve to an androidx RecyclerView; a view of another class under that ID
      // throws ClassCastException at this assignment.
      id = R.id.trans_rec;
      RecyclerView transRec = ViewBindings.findChildViewById(rootView, id);
      if (transRec == null) {
        break missingId;
      }

      id = R.id.tvMediaProgressTime1;
      TextView tvMediaProgressTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProgressTime1 == null) {
        break missingId;
      }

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

      id = R.id.txtQuotedUsername_in1;
      TextView txtQuotedUsernameIn1 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedUsernameIn1 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. The rootView cast already
      // succeeded for replyRoot, so it cannot fail here.
      return new MessageReceivedItemBinding((RelativeLayout) rootView, annoucmentChat,
          annoucmentChatTxt, chatMessageWithTran, imageview, img1, ivPlayPauseMedia1, llChat1,
          msgWithImage1, msgWithVideo1, receiveTime1, replyChat1, replyChatTv1, replyRl1, replyRoot,
          rlImageView, rlMediaAction1, rlMediaView1, rlVideo1, sbMediaProgress1, transRec,
          tvMediaProgressTime1, tvUsername, txtQuotedMsgIn1, txtQuotedUsernameIn1);
    }
    // getResourceName converts the failing numeric ID into its package:type/name form for the
    // message; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
