/*
 * Binds the activity_choice_pana_spdpactivity layout to typed fields. The inflate overloads build
 * the tree, and bind resolves each required child by id, wraps the bottombar subtree in its own
 * BottomBarGameBinding, and passes the results to a private constructor. bind checks the views in
 * a fixed order and throws on the first one missing, so a returned binding always has every field
 * set. Only rootView refers to the root; every other field comes from a lookup.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

/**
 * All fields are final and set by the private constructor, so instances exist only through bind.
 */
public final class ActivityChoicePanaSpdpactivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding over the view with id bottombar, not the View itself.
     */
    @NonNull
    public final BottomBarGameBinding bottombar;

    @NonNull
    public final CheckBox checkDp;

    @NonNull
    public final CheckBox checkSp;

    @NonNull
    public final CheckBox checkTp;

    @NonNull
    public final EditText etEnterPoint;

    /**
     * Typed as TextView, so any TextView subclass, EditText included, passes the cast in bind;
     * only TextView methods are reachable through this field.
     */
    @NonNull
    public final TextView etSelectGameType;

    @NonNull
    public final EditText etSingleDigit2;

    @NonNull
    public final EditText etSingleDigit3;

    @NonNull
    public final EditText etSingleDigit4;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlPrice;

    /**
     * Typed as RelativeLayout; the view with id scrollView2 must be a RelativeLayout or a subclass
     * for the cast in bind to pass.
     */
    @NonNull
    public final RelativeLayout scrollView2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Typed as AppCompatButton; the cast in bind requires the view with id tv_add to be that class
     * or a subclass.
     */
    @NonNull
    public final AppCompatButton tvAdd;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvEnterPoint;

    @NonNull
    public final TextView tvGameType;

    @NonNull
    public final TextView tvSingleDigit;

    /**
     * Only stores references; bind does all validation before calling this.
     */
    private ActivityChoicePanaSpdpactivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomBarGameBinding bottombar, @NonNull CheckBox checkDp, @NonNull CheckBox checkSp,
            @NonNull CheckBox checkTp, @NonNull EditText etEnterPoint, @NonNull TextView etSelectGameType,
            @NonNull EditText etSingleDigit2, @NonNull EditText etSingleDigit3, @NonNull EditText etSingleDigit4,
            @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout scrollView2,
            @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView textView8,
            @NonNull RelativeLayout toolbar, @NonNull AppCompatButton tvAdd, @NonNull TextView tvBalance,
            @NonNull TextView tvEnterPoint, @NonNull TextView tvGameType, @NonNull TextView tvSingleDigit) {
        this.rootView = rootView;
        this.bottombar = bottombar;
        this.checkDp = checkDp;
        this.checkSp = checkSp;
        this.checkTp = checkTp;
        this.etEnterPoint = etEnterPoint;
        this.etSelectGameType = etSelectGameType;
        this.etSingleDigit2 = etSingleDigit2;
        this.etSingleDigit3 = etSingleDigit3;
        this.etSingleDigit4 = etSingleDigit4;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.recyclerview = recyclerview;
        this.rlBottom = rlBottom;
        this.rlPrice = rlPrice;
        this.scrollView2 = scrollView2;
        this.textView = textView;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvBalance = tvBalance;
        this.tvEnterPoint = tvEnterPoint;
        this.tvGameType = tvGameType;
        this.tvSingleDigit = tvSingleDigit;
    }

    /**
     * Returns the root ConstraintLayout that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, which leaves the root unattached and its XML layout attributes
     * unresolved.
     */
    @NonNull
    public static ActivityChoicePanaSpdpactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout parameters. Attachment happens separately and needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityChoicePanaSpdpactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_pana_spdpactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout containing these ids. A root of another
     * type fails with ClassCastException at the final cast, but only after all lookups have
     * succeeded.
     */
    @NonNull
    public static ActivityChoicePanaSpdpactivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        // Because id is updated before each lookup, the exception reports the first absent view.
        // Example: with bottombar and check_dp present but check_sp missing, control breaks with
        // id equal to R.id.check_sp, and check_tp onward are never searched.
        missingId: {
        id = R.id.bottombar;
        View bottombar = ViewBindings.findChildViewById(rootView, id);
        if (bottombar == null) {
            break missingId;
        }
        // Built only after the null check, so BottomBarGameBinding.bind always receives a non-null
        // view; it runs before the remaining lookups.
        BottomBarGameBinding bottombarBinding = BottomBarGameBinding.bind(bottombar);

        id = R.id.check_dp;
        // Returns null when no view below rootView has the id; the root itself is never matched.
        CheckBox checkDp = ViewBindings.findChildViewById(rootView, id);
        if (checkDp == null) {
            break missingId;
        }

        id = R.id.check_sp;
        CheckBox checkSp = ViewBindings.findChildViewById(rootView, id);
        if (checkSp == null) {
            break missingId;
        }

        id = R.id.check_tp;
        CheckBox checkTp = ViewBindings.findChildViewById(rootView, id);
        if (checkTp == null) {
            break missingId;
        }

        id = R.id.et_enter_point;
        EditText etEnterPoint = ViewBindings.findChildViewById(rootView, id);
        if (etEnterPoint == null) {
            break missingId;
        }

        id = R.id.et_select_game_type;
        TextView etSelectGameType = ViewBindings.findChildViewById(rootView, id);
        if (etSelectGameType == null) {
            break missingId;
        }

        id = R.id.et_single_digit2;
        EditText etSingleDigit2 = ViewBindings.findChildViewById(rootView, id);
        if (etSingleDigit2 == null) {
            break missingId;
        }

        id = R.id.et_single_digit3;
        EditText etSingleDigit3 = ViewBindings.findChildViewById(rootView, id);
        if (etSingleDigit3 == null) {
            break missingId;
        }

        id = R.id.et_single_digit4;
        EditText etSingleDigit4 = ViewBindings.findChildViewById(rootView, id);
        if (etSingleDigit4 == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.iv_delete;
        ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivDelete == null) {
            break missingId;
        }

        id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        if (recyclerview == null) {
            break missingId;
        }

        id = R.id.rl_bottom;
        RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
        if (rlBottom == null) {
            break missingId;
        }

        id = R.id.rl_price;
        RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
        if (rlPrice == null) {
            break missingId;
        }

        id = R.id.scrollView2;
        RelativeLayout scrollView2 = ViewBindings.findChildViewById(rootView, id);
        if (scrollView2 == null) {
            break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            break missingId;
        }

        id = R.id.textView6;
        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) {
            break missingId;
        }

        id = R.id.textView8;
        TextView textView8 = ViewBindings.findChildViewById(rootView, id);
        if (textView8 == null) {
            break missingId;
        }

        id = R.id.toolbar;
        RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.tv_add;
        AppCompatButton tvAdd = ViewBindings.findChildViewById(rootView, id);
        if (tvAdd == null) {
            break missingId;
        }

        id = R.id.tv_balance;
        TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
        if (tvBalance == null) {
            break missingId;
        }

        id = R.id.tv_enter_point;
        TextView tvEnterPoint = ViewBindings.findChildViewById(rootView, id);
        if (tvEnterPoint == null) {
            break missingId;
        }

        id = R.id.tv_game_type;
        TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
        if (tvGameType == null) {
            break missingId;
        }

        id = R.id.tv_single_digit;
        TextView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
        if (tvSingleDigit == null) {
            break missingId;
        }

        // Reached only when all twenty-four lookups have succeeded; the root is cast here for the
        // first time.
        return new ActivityChoicePanaSpdpactivityBinding((ConstraintLayout) rootView, bottombarBinding, checkDp,
                checkSp, checkTp, etEnterPoint, etSelectGameType, etSingleDigit2, etSingleDigit3, etSingleDigit4, ivBack,
                ivDelete, recyclerview, rlBottom, rlPrice, scrollView2, textView, textView6, textView8, toolbar, tvAdd,
                tvBalance, tvEnterPoint, tvGameType, tvSingleDigit);
        }
        // Runs only after a break, and turns the last id tried into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as NullPointerException, so no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
