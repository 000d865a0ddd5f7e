/*
 * Holds references to the seven child views of the fragment_customer_management layout under a
 * RelativeLayout root: an EditText, an ImageView, a LinearLayout, the refresh layout, a
 * ShimmerRecyclerView and two TextViews. inflate inflates the layout and hands its root to bind,
 * which resolves each id in field order. bind builds the binding only when every view is present;
 * the first absent id is turned into its resource name and thrown in a NullPointerException. The
 * fields match FragmentLeadManagementBinding's, except that this layout has no tvAddCustomer.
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

public final class FragmentCustomerManagementBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the view it was
     * given to RelativeLayout.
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

    @NonNull
    public final TextView tvNewCustomers;

    @NonNull
    public final TextView tvQuery;

    /**
     * Private, so only bind creates instances, and only after every argument has been found
     * non-null.
     */
    private FragmentCustomerManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etCustomers, @NonNull ImageView ivClose,
            @NonNull LinearLayout llQuery, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShimmerRecyclerView rvCustomerList, @NonNull TextView tvNewCustomers,
            @NonNull TextView tvQuery) {
        this.rootView = rootView;
        this.etCustomers = etCustomers;
        this.ivClose = ivClose;
        this.llQuery = llQuery;
        this.refreshLayout = refreshLayout;
        this.rvCustomerList = rvCustomerList;
        this.tvNewCustomers = tvNewCustomers;
        this.tvQuery = tvQuery;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomerManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself rather than parent; addView below attaches it only
        // when the caller asks.
        View root = inflater.inflate(R.layout.fragment_customer_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomerManagementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup sets id first, so a break leaves it on the failing view; for example, if
        // etCustomers, ivClose and llQuery are found but refreshLayout is not, id holds
        // R.id.refreshLayout at the throw.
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

            // Reached only when all seven lookups succeeded; the cast requires the layout root to
            // be a RelativeLayout.
            return new FragmentCustomerManagementBinding((RelativeLayout) rootView, etCustomers,
                    ivClose, llQuery, refreshLayout, rvCustomerList, tvNewCustomers, tvQuery);
        }
        // Turns the recorded id into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
