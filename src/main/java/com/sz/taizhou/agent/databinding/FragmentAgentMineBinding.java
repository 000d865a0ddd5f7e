/*
 * Holds direct references to the child views of the fragment_agent_mine layout, whose root is a
 * RelativeLayout. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind on a view that is already inflated. bind looks
 * up twenty-eight child views by id in a fixed order and builds the binding only when every one is
 * found. The first absent id stops the search and is reported by name in a NullPointerException.
 * Every field is final and set once by the private constructor, so a binding does not change after
 * it is created.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class FragmentAgentMineBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed only through getRoot; bind fills it by casting
     * the view it was given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned once from one of bind's lookups and is never null after
     * construction, because bind throws before it calls the constructor if any lookup fails.
     */
    @NonNull
    public final LinearLayout conAddress;

    @NonNull
    public final LinearLayout conCollect;

    @NonNull
    public final LinearLayout conMallCenter;

    @NonNull
    public final LinearLayout conMallUsers;

    @NonNull
    public final LinearLayout conSeller;

    @NonNull
    public final LinearLayout conSetUp;

    @NonNull
    public final ImageView ivBg;

    /**
     * Filled from the id R.id.iv_go_personal, whose spelling differs from this field's name, so
     * search by that id when tracing this field to the layout.
     */
    @NonNull
    public final ImageView ivGoPersonal;

    /**
     * Filled from the id R.id.iv_radian, whose spelling differs from the field name in the same
     * way as ivGoPersonal.
     */
    @NonNull
    public final ImageView ivRadian;

    @NonNull
    public final ImageView ivVia;

    @NonNull
    public final LinearLayout llApplyWithdrawal;

    @NonNull
    public final LinearLayout llBankCard;

    @NonNull
    public final LinearLayout llFlowRecord;

    @NonNull
    public final LinearLayout llPersonalPoster;

    @NonNull
    public final LinearLayout llRealName;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final LinearLayout llWithdrawal;

    @NonNull
    public final RelativeLayout rlToExamine;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvMallUsers;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSeller;

    /**
     * Declared as an ImageView even though it shares the tv prefix of the TextView fields; bind
     * assigns the lookup for R.id.tvToSeller to this type, so the view with that id in the layout
     * must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvToSeller;

    @NonNull
    public final TextView tvTodayCommissionAmount;

    /**
     * Found by R.id.tv_userName.
     */
    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvWaitForIncomeAmount;

    @NonNull
    public final TextView tvWithdrawal;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them in the matching fields.
     */
    private FragmentAgentMineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout conAddress,
            @NonNull LinearLayout conCollect, @NonNull LinearLayout conMallCenter,
            @NonNull LinearLayout conMallUsers, @NonNull LinearLayout conSeller,
            @NonNull LinearLayout conSetUp, @NonNull ImageView ivBg, @NonNull ImageView ivGoPersonal,
            @NonNull ImageView ivRadian, @NonNull ImageView ivVia, @NonNull LinearLayout llApplyWithdrawal,
            @NonNull LinearLayout llBankCard, @NonNull LinearLayout llFlowRecord,
            @NonNull LinearLayout llPersonalPoster, @NonNull LinearLayout llRealName,
            @NonNull LinearLayout llRecommend, @NonNull LinearLayout llWithdrawal,
            @NonNull RelativeLayout rlToExamine, @NonNull TextView tvAccountBalance,
            @NonNull TextView tvMallUsers, @NonNull TextView tvPhone, @NonNull TextView tvSeller,
            @NonNull ImageView tvToSeller, @NonNull TextView tvTodayCommissionAmount,
            @NonNull TextView tvUserName, @NonNull TextView tvVersion,
            @NonNull TextView tvWaitForIncomeAmount, @NonNull TextView tvWithdrawal) {
        this.rootView = rootView;
        this.conAddress = conAddress;
        this.conCollect = conCollect;
        this.conMallCenter = conMallCenter;
        this.conMallUsers = conMallUsers;
        this.conSeller = conSeller;
        this.conSetUp = conSetUp;
        this.ivBg = ivBg;
        this.ivGoPersonal = ivGoPersonal;
        this.ivRadian = ivRadian;
        this.ivVia = ivVia;
        this.llApplyWithdrawal = llApplyWithdrawal;
        this.llBankCard = llBankCard;
        this.llFlowRecord = llFlowRecord;
        this.llPersonalPoster = llPersonalPoster;
        this.llRealName = llRealName;
        this.llRecommend = llRecommend;
        this.llWithdrawal = llWithdrawal;
        this.rlToExamine = rlToExamine;
        this.tvAccountBalance = tvAccountBalance;
        this.tvMallUsers = tvMallUsers;
        this.tvPhone = tvPhone;
        this.tvSeller = tvSeller;
        this.tvToSeller = tvToSeller;
        this.tvTodayCommissionAmount = tvTodayCommissionAmount;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
        this.tvWaitForIncomeAmount = tvWaitForIncomeAmount;
        this.tvWithdrawal = tvWithdrawal;
    }

    /**
     * Returns the same view that bind received, with the narrower RelativeLayout type that a
     * covariant return allows over ViewBinding's View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static FragmentAgentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind needs; a non-null parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_agent_mine, parent, false);
        // Attaching after inflation keeps the returned root the same whether or not it was added;
        // a non-null parent is needed when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout with every listed id beneath it; otherwise the final cast
     * throws ClassCastException or the missing-id path throws NullPointerException.
     */
    @NonNull
    public static FragmentAgentMineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block replaces a chain of nested ifs: any failed lookup breaks out to the
        // throw below, while full success returns from inside the block, so the code after the
        // block runs only on failure.
        missingId: {
            // id is set before each lookup so that after a break it names the view just found
            // missing; for example, if conAddress and conCollect are found but conMallCenter is
            // not, id holds R.id.conMallCenter when the block exits.
            id = R.id.conAddress;
            LinearLayout conAddress = ViewBindings.findChildViewById(rootView, id);
            if (conAddress == null) {
                break missingId;
            }

            id = R.id.conCollect;
            LinearLayout conCollect = ViewBindings.findChildViewById(rootView, id);
            if (conCollect == null) {
                break missingId;
            }

            id = R.id.conMallCenter;
            LinearLayout conMallCenter = ViewBindings.findChildViewById(rootView, id);
            if (conMallCenter == null) {
                break missingId;
            }

            id = R.id.conMallUsers;
            LinearLayout conMallUsers = ViewBindings.findChildViewById(rootView, id);
            if (conMallUsers == null) {
                break missingId;
            }

            id = R.id.conSeller;
            LinearLayout conSeller = ViewBindings.findChildViewById(rootView, id);
            if (conSeller == null) {
                break missingId;
            }

            id = R.id.conSetUp;
            LinearLayout conSetUp = ViewBindings.findChildViewById(rootView, id);
            if (conSetUp == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_go_personal;
            ImageView ivGoPersonal = ViewBindings.findChildViewById(rootView, id);
            if (ivGoPersonal == null) {
                break missingId;
            }

            id = R.id.iv_radian;
            ImageView ivRadian = ViewBindings.findChildViewById(rootView, id);
            if (ivRadian == null) {
                break missingId;
            }

            id = R.id.ivVia;
            ImageView ivVia = ViewBindings.findChildViewById(rootView, id);
            if (ivVia == null) {
                break missingId;
            }

            id = R.id.llApplyWithdrawal;
            LinearLayout llApplyWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (llApplyWithdrawal == null) {
                break missingId;
            }

            id = R.id.llBankCard;
            LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
            if (llBankCard == null) {
                break missingId;
            }

            id = R.id.llFlowRecord;
            LinearLayout llFlowRecord = ViewBindings.findChildViewById(rootView, id);
            if (llFlowRecord == null) {
                break missingId;
            }

            id = R.id.llPersonalPoster;
            LinearLayout llPersonalPoster = ViewBindings.findChildViewById(rootView, id);
            if (llPersonalPoster == null) {
                break missingId;
            }

            id = R.id.llRealName;
            LinearLayout llRealName = ViewBindings.findChildViewById(rootView, id);
            if (llRealName == null) {
                break missingId;
            }

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.llWithdrawal;
            LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawal == null) {
                break missingId;
            }

            id = R.id.rlToExamine;
            RelativeLayout rlToExamine = ViewBindings.findChildViewById(rootView, id);
            if (rlToExamine == null) {
                break missingId;
            }

            id = R.id.tvAccountBalance;
            TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tvMallUsers;
            TextView tvMallUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvMallUsers == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvSeller;
            TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvSeller == null) {
                break missingId;
            }

            id = R.id.tvToSeller;
            ImageView tvToSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvToSeller == null) {
                break missingId;
            }

            id = R.id.tvTodayCommissionAmount;
            TextView tvTodayCommissionAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayCommissionAmount == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tvWaitForIncomeAmount;
            TextView tvWaitForIncomeAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitForIncomeAmount == null) {
                break missingId;
            }

            id = R.id.tvWithdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups succeeded, so every argument is non-null;
            // the arguments follow the constructor's parameter order, which matches the field
            // order.
            return new FragmentAgentMineBinding((RelativeLayout) rootView, conAddress, conCollect,
                    conMallCenter, conMallUsers, conSeller, conSetUp, ivBg, ivGoPersonal, ivRadian,
                    ivVia, llApplyWithdrawal, llBankCard, llFlowRecord, llPersonalPoster, llRealName,
                    llRecommend, llWithdrawal, rlToExamine, tvAccountBalance, tvMallUsers, tvPhone,
                    tvSeller, tvToSeller, tvTodayCommissionAmount, tvUserName, tvVersion,
                    tvWaitForIncomeAmount, tvWithdrawal);
        }
        // getResourceName turns the recorded id into its full resource name, so the message names
        // the layout id rather than a raw integer; only the first missing view is reported, even
        // when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here instead of returning null, which keeps the
        // @NonNull promise on bind's return value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
