/*
 * Holds references to the eight child views of the fragment_lead_management layout under a
 * RelativeLayout root: an EditText, an ImageView, a LinearLayout, the refresh layout, a
 * ShimmerRecyclerView and three TextViews. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves the ids in field order and constructs the binding only when all eight are
 * present; otherwise the first absent id's resource name goes into a NullPointerException. It has
 * the same fields and ids as FragmentCustomerManagementBinding plus tvAddCustomer.
 */
package com.sz.taizhou.agent.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.agent.R;

public final class FragmentLeadManagementBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it by casting its argument to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etCustomers;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llQuery;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShimmerRecyclerView rvCustomerList;

    /**
     * The one field this class has beyond FragmentCustomerManagementBinding; bind looks it up
     * between rvCustomerList and tvNewCustomers.
     */
    @NonNull
    public final TextView tvAddCustomer;

    @NonNull
    public final TextView tvNewCustomers;

    @NonNull
    public final TextView tvQuery;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private FragmentLeadManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCustomers, @NonNull ImageView ivClose,
            @NonNull LinearLayout llQuery, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShimmerRecyclerView rvCustomerList, @NonNull TextView tvAddCustomer,
            @NonNull TextView tvNewCustomers, @NonNull TextView tvQuery) {
        this.rootView = rootView;
        this.etCustomers = etCustomers;
        this.ivClose = ivClose;
        this.llQuery = llQuery;
        this.refreshLayout = refreshLayout;
        this.rvCustomerList = rvCustomerList;
        this.tvAddCustomer = tvAddCustomer;
        this.tvNewCustomers = tvNewCustomers;
        this.tvQuery = tvQuery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeadManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeadManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself; the root is attached to parent by addView below
        // only when the caller asks.
        View root = inflater.inflate(R.layout.fragment_lead_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeadManagementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id is updated before each lookup, so a break leaves it on the failing view; for example,
        // if the first five views are found but tvAddCustomer is not, id holds R.id.tvAddCustomer
        // at the throw.
        missingId: {
            id = R.id.etCustomers;
            EditText etCustomers = ViewBindings.findChildViewById(rootView, id);
            if (etCustomers == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llQuery;
            LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
            if (llQuery == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvCustomerList;
            ShimmerRecyclerView rvCustomerList = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomerList == null) {
                break missingId;
            }

            id = R.id.tvAddCustomer;
            TextView tvAddCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCustomer == null) {
                break missingId;
            }

            id = R.id.tvNewCustomers;
            TextView tvNewCustomers = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCustomers == null) {
                break missingId;
            }

            id = R.id.tvQuery;
            TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
            if (tvQuery == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout root to
            // be a RelativeLayout.
            return new FragmentLeadManagementBinding((RelativeLayout) rootView, etCustomers, ivClose,
                    llQuery, refreshLayout, rvCustomerList, tvAddCustomer, tvNewCustomers, tvQuery);
        }
        // Turns the recorded id into its resource name, so the message names only the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
