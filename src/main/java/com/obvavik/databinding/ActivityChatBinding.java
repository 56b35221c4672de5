/*
 * Binds the views of the activity_chat layout to typed fields, so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by resource id in a fixed order, wraps the rating container's subtree in its own
 * binding, and passes everything to the private constructor. A binding is created only when every
 * lookup succeeds; otherwise bind throws, naming the first id it could not find. The result holds
 * final references and exposes the root ConstraintLayout through getRoot.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * An immutable holder: every field is set once by the constructor, and because the constructor is
 * private, instances come only from bind.
 */
public final class ActivityChatBinding implements ViewBinding {
    /**
     * The inflated root; bind casts it to ConstraintLayout, and cnLayout refers to this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView audioCall;

    @NonNull
    public final ImageView cancel;

    /**
     * The same instance as rootView, because bind assigns the cast root to it rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout cnLayout;

    @NonNull
    public final TextView currentStatus;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final View hrLine;

    @NonNull
    public final ImageView ivAttachment;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as TextView, so the view with id iv_end_chat must be a TextView or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView ivEndChat;

    @NonNull
    public final ImageView ivSendMessage;

    @NonNull
    public final TextView lastSeen;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llToolbar;

    /**
     * A nested binding over the included subtree rather than the container View itself; bind
     * builds it from the view with id ratingBarContainer.
     */
    @NonNull
    public final ChatRatingUiBinding ratingBarContainer;

    @NonNull
    public final ImageView recordAudio;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout replyLayoutIn;

    @NonNull
    public final RelativeLayout rlBottom2;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final ImageView statusImg;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtQuotedMsgIn;

    @NonNull
    public final TextView txtQuotedUsernameIn;

    @NonNull
    public final View verticalLine;

    /**
     * Takes references that are already resolved and only stores them; bind, its only caller, does
     * all the checks.
     */
    private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioCall,
            @NonNull ImageView cancel, @NonNull ConstraintLayout cnLayout, @NonNull TextView currentStatus,
            @NonNull EditText etMessage, @NonNull View hrLine, @NonNull ImageView ivAttachment,
            @NonNull ImageView ivBack, @NonNull TextView ivEndChat, @NonNull ImageView ivSendMessage,
            @NonNull TextView lastSeen, @NonNull LinearLayout ll, @NonNull RelativeLayout llBottom,
            @NonNull LinearLayout llToolbar, @NonNull ChatRatingUiBinding ratingBarContainer,
            @NonNull ImageView recordAudio, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout replyLayoutIn, @NonNull RelativeLayout rlBottom2,
            @NonNull RelativeLayout rlToolbar, @NonNull ImageView statusImg, @NonNull TextView title,
            @NonNull TextView txtQuotedMsgIn, @NonNull TextView txtQuotedUsernameIn, @NonNull View verticalLine) {
        this.rootView = rootView;
        this.audioCall = audioCall;
        this.cancel = cancel;
        this.cnLayout = cnLayout;
        this.currentStatus = currentStatus;
        this.etMessage = etMessage;
        this.hrLine = hrLine;
        this.ivAttachment = ivAttachment;
        this.ivBack = ivBack;
        this.ivEndChat = ivEndChat;
        this.ivSendMessage = ivSendMessage;
        this.lastSeen = lastSeen;
        this.ll = ll;
        this.llBottom = llBottom;
        this.llToolbar = llToolbar;
        this.ratingBarContainer = ratingBarContainer;
        this.recordAudio = recordAudio;
        this.recyclerview = recyclerview;
        this.replyLayoutIn = replyLayoutIn;
        this.rlBottom2 = rlBottom2;
        this.rlToolbar = rlToolbar;
        this.statusImg = statusImg;
        this.title = title;
        this.txtQuotedMsgIn = txtQuotedMsgIn;
        this.txtQuotedUsernameIn = txtQuotedUsernameIn;
        this.verticalLine = verticalLine;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view to display or add to
     * a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not resolved
     * against any container and the view is left unattached.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attach set to false, so layout parameters are generated
     * from parent without adding the view. It then adds the view itself only when attachToParent
     * is true, and in that case parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Maps an existing view tree, whether from inflate or from elsewhere, onto the fields;
     * rootView must be a ConstraintLayout, or the casts throw ClassCastException.
     */
    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        // Each lookup first stores its id in id, so after a break, id names the view just found
        // missing. Example: if audio_call is found but cancel is not, control breaks with id equal
        // to R.id.cancel, and the later ids are never searched.
        missingId: {
        id = R.id.audio_call;
        // findChildViewById searches the views below the root, not the root itself, and returns
        // null when no view carries the id.
        ImageView audioCall = ViewBindings.findChildViewById(rootView, id);
        if (audioCall == null) {
            break missingId;
        }

        id = R.id.cancel;
        ImageView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
            break missingId;
        }

        // cnLayout is the root itself, so it needs no lookup or null check.
        ConstraintLayout cnLayout = (ConstraintLayout) rootView;

        id = R.id.current_status;
        TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
        if (currentStatus == null) {
            break missingId;
        }

        id = R.id.et_message;
        EditText etMessage = ViewBindings.findChildViewById(rootView, id);
        if (etMessage == null) {
            break missingId;
        }

        id = R.id.hr_line;
        View hrLine = ViewBindings.findChildViewById(rootView, id);
        if (hrLine == null) {
            break missingId;
        }

        id = R.id.iv_attachment;
        ImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
        if (ivAttachment == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.iv_end_chat;
        TextView ivEndChat = ViewBindings.findChildViewById(rootView, id);
        if (ivEndChat == null) {
            break missingId;
        }

        id = R.id.iv_send_message;
        ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
        if (ivSendMessage == null) {
            break missingId;
        }

        id = R.id.last_seen;
        TextView lastSeen = ViewBindings.findChildViewById(rootView, id);
        if (lastSeen == null) {
            break missingId;
        }

        id = R.id.ll;
        LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
        if (ll == null) {
            break missingId;
        }

        id = R.id.ll_bottom;
        RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
        if (llBottom == null) {
            break missingId;
        }

        id = R.id.ll_toolbar;
        LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
        if (llToolbar == null) {
            break missingId;
        }

        // Only the container's presence is checked here; ChatRatingUiBinding.bind turns it into a
        // binding, and that call runs before the remaining lookups.
        id = R.id.ratingBarContainer;
        View ratingBarContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingBarContainer == null) {
            break missingId;
        }
        ChatRatingUiBinding ratingBarContainerBinding = ChatRatingUiBinding.bind(ratingBarContainer);

        id = R.id.record_audio;
        ImageView recordAudio = ViewBindings.findChildViewById(rootView, id);
        if (recordAudio == null) {
            break missingId;
        }

        id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
            break missingId;
        }

        id = R.id.reply_layout_in;
        RelativeLayout replyLayoutIn = ViewBindings.findChildViewById(rootView, id);
        if (replyLayoutIn == null) {
            break missingId;
        }

        id = R.id.rl_bottom2;
        RelativeLayout rlBottom2 = ViewBindings.findChildViewById(rootView, id);
        if (rlBottom2 == null) {
            break missingId;
        }

        id = R.id.rl_toolbar;
        RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
        if (rlToolbar == null) {
            break missingId;
        }

        id = R.id.status_img;
        ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
        if (statusImg == null) {
            break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        id = R.id.txtQuotedMsg_in;
        TextView txtQuotedMsgIn = ViewBindings.findChildViewById(rootView, id);
        if (txtQuotedMsgIn == null) {
            break missingId;
        }

        id = R.id.txtQuotedUsername_in;
        TextView txtQuotedUsernameIn = ViewBindings.findChildViewById(rootView, id);
        if (txtQuotedUsernameIn == null) {
            break missingId;
        }

        id = R.id.vertical_line;
        View verticalLine = ViewBindings.findChildViewById(rootView, id);
        if (verticalLine == null) {
            break missingId;
        }

        // Reached only when every lookup above has found its view; the root is cast again for the
        // rootView field.
        return new ActivityChatBinding((ConstraintLayout) rootView, audioCall, cancel, cnLayout, currentStatus,
                etMessage, hrLine, ivAttachment, ivBack, ivEndChat, ivSendMessage, lastSeen, ll, llBottom, llToolbar,
                ratingBarContainerBinding, recordAudio, recyclerview, replyLayoutIn, rlBottom2, rlToolbar, statusImg,
                title, txtQuotedMsgIn, txtQuotedUsernameIn, verticalLine);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the view; this line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so callers never get a partial binding or a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
