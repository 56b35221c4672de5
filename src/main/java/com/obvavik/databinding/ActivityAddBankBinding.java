/*
 * Holds typed references to the views of the activity_add_bank layout so callers avoid repeated
 * lookups. The inflate methods turn the layout into a view tree and pass its root to bind. Bind
 * finds each required child by ID, stops at the first one that is absent and reports its resource
 * name. When every child is found, bind hands all the views to the private constructor. The fields
 * are final, so a binding always reflects the tree it was made from, and getRoot returns that
 * tree's top view.
 */
package com.obvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavik.R;

public final class ActivityAddBankBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; bind casts it to RelativeLayout, so a layout whose root is
     * another class fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bankBranchRl;

    @NonNull
    public final RelativeLayout bankCityRl;

    /**
     * The one list widget here; this class only exposes it and sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView bankDetailsRec;

    @NonNull
    public final RelativeLayout bankNameRl;

    @NonNull
    public final RelativeLayout bankStateRl;

    @NonNull
    public final AppCompatButton btnAddBank;

    @NonNull
    public final AppCompatButton btnChangeBank;

    /**
     * This class only holds these input fields and never reads or checks their text.
     */
    @NonNull
    public final EditText etAccountHolder;

    @NonNull
    public final EditText etAccountNammer;

    @NonNull
    public final EditText etBankBranch;

    @NonNull
    public final EditText etBankCity;

    @NonNull
    public final EditText etBankName;

    @NonNull
    public final EditText etBankState;

    @NonNull
    public final EditText etIfscNumber;

    /**
     * Stored only; this class assigns these images no drawable.
     */
    @NonNull
    public final AppCompatImageView img1;

    @NonNull
    public final AppCompatImageView img2;

    @NonNull
    public final AppCompatImageView img3;

    @NonNull
    public final AppCompatImageView img4;

    @NonNull
    public final AppCompatImageView img5;

    @NonNull
    public final AppCompatImageView img6;

    @NonNull
    public final AppCompatImageView img7;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llToolbar;

    /**
     * The declared type must be the view's class or a superclass of it, or the lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout rlBottom2;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final ScrollView scrollLl;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found in
     * the tree; the constructor stores them without further checks.
     */
    private ActivityAddBankBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bankBranchRl,
                                   @NonNull RelativeLayout bankCityRl, @NonNull RecyclerView bankDetailsRec, @NonNull RelativeLayout bankNameRl,
                                   @NonNull RelativeLayout bankStateRl, @NonNull AppCompatButton btnAddBank, @NonNull AppCompatButton btnChangeBank,
                                   @NonNull EditText etAccountHolder, @NonNull EditText etAccountNammer, @NonNull EditText etBankBranch,
                                   @NonNull EditText etBankCity, @NonNull EditText etBankName, @NonNull EditText etBankState,
                                   @NonNull EditText etIfscNumber, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
                                   @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5,
                                   @NonNull AppCompatImageView img6, @NonNull AppCompatImageView img7, @NonNull ImageView ivBack,
                                   @NonNull LinearLayout llInfo, @NonNull LinearLayout llToolbar, @NonNull LinearLayout rlBottom,
                                   @NonNull RelativeLayout rlBottom2, @NonNull RelativeLayout rlToolbar, @NonNull ScrollView scrollLl) {
        this.rootView = rootView;
        this.bankBranchRl = bankBranchRl;
        this.bankCityRl = bankCityRl;
        this.bankDetailsRec = bankDetailsRec;
        this.bankNameRl = bankNameRl;
        this.bankStateRl = bankStateRl;
        this.btnAddBank = btnAddBank;
        this.btnChangeBank = btnChangeBank;
        this.etAccountHolder = etAccountHolder;
        this.etAccountNammer = etAccountNammer;
        this.etBankBranch = etBankBranch;
        this.etBankCity = etBankCity;
        this.etBankName = etBankName;
        this.etBankState = etBankState;
        this.etIfscNumber = etIfscNumber;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.ivBack = ivBack;
        this.llInfo = llInfo;
        this.llToolbar = llToolbar;
        this.rlBottom = rlBottom;
        this.rlBottom2 = rlBottom2;
        this.rlToolbar = rlToolbar;
        this.scrollLl = scrollLl;
    }

    /**
     * Returns the root given to bind, narrowed to RelativeLayout while still meeting the
     * ViewBinding contract.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, so layout parameters from a container are not
     * applied and the caller must attach the root itself.
     */
    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * view; with a null parent and false, the root is returned detached.
     */
    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than parent; the root is then added by hand so bind still
        // receives the layout root.
        View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view tree already built from activity_add_bank; throws NullPointerException
     * naming the first required ID it cannot find.
     */
    @NonNull
    public static ActivityAddBankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the ID that failed is still readable after the
        // break exits it.
        int id;
        // Each lookup sets id first and breaks out on null, so leaving the block early means id
        // names the missing view; reaching the end returns normally and skips the error code
        // below.
        missingId: {
        // Lookups run in this fixed order, so if several views are missing, only the first in this
        // sequence is reported.
        id = R.id.bank_branch_rl;

        // ViewBindings.findChildViewById looks among the root's descendants, not the root itself,
        // and its generic result is cast to the local's type, so a view of an unrelated class
        // under this ID throws ClassCastException instead of taking the missing-ID path.
        RelativeLayout bankBranchRl = ViewBindings.findChildViewById(rootView, id);
        if (bankBranchRl == null) {
            break missingId;
        }

        id = R.id.bank_city_rl;

        RelativeLayout bankCityRl = ViewBindings.findChildViewById(rootView, id);
        if (bankCityRl == null) {
            break missingId;
        }

        id = R.id.bank_details_rec;

        RecyclerView bankDetailsRec = ViewBindings.findChildViewById(rootView, id);
        if (bankDetailsRec == null) {
            break missingId;
        }

        id = R.id.bank_name_rl;

        RelativeLayout bankNameRl = ViewBindings.findChildViewById(rootView, id);
        if (bankNameRl == null) {
            break missingId;
        }

        id = R.id.bank_state_rl;

        RelativeLayout bankStateRl = ViewBindings.findChildViewById(rootView, id);
        if (bankStateRl == null) {
            break missingId;
        }

        id = R.id.btn_add_bank;

        AppCompatButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
        if (btnAddBank == null) {
            break missingId;
        }

        id = R.id.btn_change_bank;

        AppCompatButton btnChangeBank = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeBank == null) {
            break missingId;
        }

        id = R.id.et_account_holder;

        EditText etAccountHolder = ViewBindings.findChildViewById(rootView, id);
        if (etAccountHolder == null) {
            break missingId;
        }

        id = R.id.et_account_nammer;

        EditText etAccountNammer = ViewBindings.findChildViewById(rootView, id);
        if (etAccountNammer == null) {
            break missingId;
        }

        id = R.id.et_bank_branch;

        EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
        if (etBankBranch == null) {
            break missingId;
        }

        id = R.id.et_bank_city;

        EditText etBankCity = ViewBindings.findChildViewById(rootView, id);
        if (etBankCity == null) {
            break missingId;
        }

        id = R.id.et_bank_name;

        EditText etBankName = ViewBindings.findChildViewById(rootView, id);
        if (etBankName == null) {
            break missingId;
        }

        id = R.id.et_bank_state;

        EditText etBankState = ViewBindings.findChildViewById(rootView, id);
        if (etBankState == null) {
            break missingId;
        }

        id = R.id.et_ifsc_number;

        EditText etIfscNumber = ViewBindings.findChildViewById(rootView, id);
        if (etIfscNumber == null) {
            break missingId;
        }

        id = R.id.img1;

        AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
        if (img1 == null) {
            break missingId;
        }

        id = R.id.img2;

        AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
        if (img2 == null) {
            break missingId;
        }

        id = R.id.img3;

        AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
        if (img3 == null) {
            break missingId;
        }

        id = R.id.img4;

        AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
        if (img4 == null) {
            break missingId;
        }

        id = R.id.img5;

        AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
        if (img5 == null) {
            break missingId;
        }

        id = R.id.img6;

        AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
        if (img6 == null) {
            break missingId;
        }

        id = R.id.img7;

        AppCompatImageView img7 = ViewBindings.findChildViewById(rootView, id);
        if (img7 == null) {
            break missingId;
        }

        id = R.id.iv_back;

        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.ll_info;

        LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
        if (llInfo == null) {
            break missingId;
        }

        id = R.id.ll_toolbar;

        LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
        if (llToolbar == null) {
            break missingId;
        }

        id = R.id.rl_bottom;

        LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
        if (rlBottom == null) {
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

        id = R.id.scroll_ll;

        ScrollView scrollLl = ViewBindings.findChildViewById(rootView, id);
        if (scrollLl == null) {
            break missingId;
        }

        // Reached only when all twenty-eight lookups succeeded; the argument order must match the
        // constructor's parameter list, as several neighbours share a type and a swap would still
        // compile.
        return new ActivityAddBankBinding((RelativeLayout) rootView, bankBranchRl, bankCityRl, bankDetailsRec,
                bankNameRl, bankStateRl, btnAddBank, btnChangeBank, etAccountHolder, etAccountNammer,
                etBankBranch, etBankCity, etBankName, etBankState, etIfscNumber, img1, img2,
                img3, img4, img5, img6, img7, ivBack, llInfo, llToolbar, rlBottom,
                rlBottom2, rlToolbar, scrollLl);
        }
        // Worked case: if the first two relative layouts are found but bank_details_rec is absent,
        // id still holds R.id.bank_details_rec here, and getResourceName turns it into the
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so a missing view fails at binding time with its name,
        // rather than later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
