/*
 * Binds the activity_chat_image layout. inflate creates the tree, and bind resolves the image
 * views and toolbar containers by id, then builds an immutable holder around the root
 * ConstraintLayout. If any of the four looked-up views is absent, bind throws, naming the first id
 * it could not find.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.obvavik.R;

public final class ActivityChatImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llToolbar;

    /**
     * The same object as rootView; bind assigns the cast root to it rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final RelativeLayout rlToolbar;

    private ActivityChatImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llToolbar, @NonNull ConstraintLayout main, @NonNull PhotoView photoView,
            @NonNull RelativeLayout rlToolbar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llToolbar = llToolbar;
        this.main = main;
        this.photoView = photoView;
        this.rlToolbar = rlToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the view is added only after inflating
     * against parent to get its layout parameters.
     */
    @NonNull
    public static ActivityChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        // Lookups run in the order iv_back, ll_toolbar, photoView, rl_toolbar. id keeps the last
        // one tried, so the message names the first view that is absent.
        missingId: {
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.ll_toolbar;
        LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
        if (llToolbar == null) {
            break missingId;
        }

        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.photoView;
        // The assignment casts to PhotoView, so a view with this id of another type fails with
        // ClassCastException instead of breaking out to the exception below.
        PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
        if (photoView == null) {
            break missingId;
        }

        id = R.id.rl_toolbar;
        RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
        if (rlToolbar == null) {
            break missingId;
        }

        return new ActivityChatImageBinding((ConstraintLayout) rootView, ivBack, llToolbar, main, photoView,
                rlToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
