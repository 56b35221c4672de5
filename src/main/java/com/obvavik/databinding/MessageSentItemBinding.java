/*
 * Holds typed references to the views of the message_sent_item layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order and stores them all through the private constructor in one instance whose fields
 * cannot change. The first id not found stops the lookups and becomes a NullPointerException
 * naming that id, so a layout that loses a view fails when it is bound rather than later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvavik.R;

/**
 * Every field is final and set once in the constructor, so an instance refers only to the views
 * found in one bind call; another item view needs its own inflate or bind.
 */
public final class MessageSentItemBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTickLl;

  @NonNull
  public final ConstraintLayout clPdf;

  @NonNull
  public final AppCompatImageView doubleTick2;

  @NonNull
  public final ShapeableImageView imageview2;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPlayPauseMedia;

  @NonNull
  public final LinearLayout llChat2;

  @NonNull
  public final TextView msgWithImage;

  @NonNull
  public final TextView msgWithVideo;

  @NonNull
  public final TextView receiverTime2;

  @NonNull
  public final LinearLayout replyChat2;

  @NonNull
  public final TextView replyChatTv2;

  @NonNull
  public final RelativeLayout replyRl2;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * both fields refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout replyRoot;

  @NonNull
  public final RelativeLayout rlImageView2;

  @NonNull
  public final RelativeLayout rlMediaView;

  @NonNull
  public final RelativeLayout rlVideo2;

  @NonNull
  public final SeekBar sbMediaProgress;

  @NonNull
  public final TextView tvMediaProgressTime;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final TextView txtQuotedMsgIn2;

  @NonNull
  public final TextView txtQuotedUsernameIn2;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * references and checks nothing itself.
   */
  private MessageSentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTickLl, @NonNull ConstraintLayout clPdf,
      @NonNull AppCompatImageView doubleTick2, @NonNull ShapeableImageView imageview2,
      @NonNull ShapeableImageView img, @NonNull ImageView ivPdf,
      @NonNull ImageView ivPlayPauseMedia, @NonNull LinearLayout llChat2,
      @NonNull TextView msgWithImage, @NonNull TextView msgWithVideo,
      @NonNull TextView receiverTime2, @NonNull LinearLayout replyChat2,
      @NonNull TextView replyChatTv2, @NonNull RelativeLayout replyRl2,
      @NonNull RelativeLayout replyRoot, @NonNull RelativeLayout rlImageView2,
      @NonNull RelativeLayout rlMediaView, @NonNull RelativeLayout rlVideo2,
      @NonNull SeekBar sbMediaProgress, @NonNull TextView tvMediaProgressTime,
      @NonNull TextView tvPdfName, @NonNull TextView txtQuotedMsgIn2,
      @NonNull TextView txtQuotedUsernameIn2) {
    this.rootView = rootView;
    this.bottomTickLl = bottomTickLl;
    this.clPdf = clPdf;
    this.doubleTick2 = doubleTick2;
    this.imageview2 = imageview2;
    this.img = img;
    this.ivPdf = ivPdf;
    this.ivPlayPauseMedia = ivPlayPauseMedia;
    this.llChat2 = llChat2;
    this.msgWithImage = msgWithImage;
    this.msgWithVideo = msgWithVideo;
    this.receiverTime2 = receiverTime2;
    this.replyChat2 = replyChat2;
    this.replyChatTv2 = replyChatTv2;
    this.replyRl2 = replyRl2;
    this.replyRoot = replyRoot;
    this.rlImageView2 = rlImageView2;
    this.rlMediaView = rlMediaView;
    this.rlVideo2 = rlVideo2;
    this.sbMediaProgress = sbMediaProgress;
    this.tvMediaProgressTime = tvMediaProgressTime;
    this.tvPdfName = tvPdfName;
    this.txtQuotedMsgIn2 = txtQuotedMsgIn2;
    this.txtQuotedUsernameIn2 = txtQuotedUsernameIn2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's layout_ attributes and leaves the root detached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build fitting layout parameters for the root while leaving it
   * detached. Attaching happens afterwards, through addView, and only when attachToParent is true.
   * Passing true with a null parent therefore throws NullPointerException at addView.
   */
  @NonNull
  public static MessageSentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_sent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception arrives after the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on an already inflated tree, such as a reused item view. A root that is not a
   * RelativeLayout fails with ClassCastException at the replyRoot step if the earlier lookups
   * pass.
   */
  @NonNull
  public static MessageSentItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each search. For example, if bottom_tick_ll and clPdf exist but
      // double_tick2 does not, the error names double_tick2 and the later views are never
      // searched.
      id = R.id.bottom_tick_ll;
      LinearLayout bottomTickLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomTickLl == null) {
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

      id = R.id.msgWithVideo;
      TextView msgWithVideo = ViewBindings.findChildViewById(rootView, id);
      if (msgWithVideo == null) {
        break missingId;
      }

      id = R.id.receiver_time2;
      TextView receiverTime2 = ViewBindings.findChildViewById(rootView, id);
      if (receiverTime2 == null) {
        break missingId;
      }

      id = R.id.reply_chat2;
      LinearLayout replyChat2 = ViewBindings.findChildViewById(rootView, id);
      if (replyChat2 == null) {
        break missingId;
      }

      id = R.id.reply_chat_tv2;
      TextView replyChatTv2 = ViewBindings.findChildViewById(rootView, id);
      if (replyChatTv2 == null) {
        break missingId;
      }

      id = R.id.reply_rl2;
      RelativeLayout replyRl2 = ViewBindings.findChildViewById(rootView, id);
      if (replyRl2 == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as replyRoot, and this cast is
      // where a root of the wrong type fails.
      RelativeLayout replyRoot = (RelativeLayout) rootView;

      id = R.id.rlImageView2;
      RelativeLayout rlImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView2 == null) {
        break missingId;
      }

      id = R.id.rlMediaView;
      RelativeLayout rlMediaView = ViewBindings.findChildViewById(rootView, id);
      if (rlMediaView == null) {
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

      id = R.id.tvMediaProgressTime;
      TextView tvMediaProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaProgressTime == null) {
        break missingId;
      }

      id = R.id.tvPdfName;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = R.id.txtQuotedMsg_in2;
      TextView txtQuotedMsgIn2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedMsgIn2 == null) {
        break missingId;
      }

      id = R.id.txtQuotedUsername_in2;
      TextView txtQuotedUsernameIn2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuotedUsernameIn2 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views; the root is cast again for the rootView
      // field and is the same object as replyRoot.
      return new MessageSentItemBinding((RelativeLayout) rootView, bottomTickLl, clPdf,
          doubleTick2, imageview2, img, ivPdf, ivPlayPauseMedia, llChat2, msgWithImage,
          msgWithVideo, receiverTime2, replyChat2, replyChatTv2, replyRl2, replyRoot, rlImageView2,
          rlMediaView, rlVideo2, sbMediaProgress, tvMediaProgressTime, tvPdfName, txtQuotedMsgIn2,
          txtQuotedUsernameIn2);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and a binding with unset
    // views is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
