/*
 * Binds one lead per row, showing industry, city, address, customer name and mobile, plus a nested
 * three-column grid of tags built from the record's comma-separated label string. Taps on the row,
 * the commission-details text and the two phone views go to a CustomerListener. That listener must
 * be set before any tap passes the fast-click check. The tag grid gets a new GridLayoutManager and
 * LabelListAdapter on each bind.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.NewLabelTagBean;
import com.sz.taizhou.agent.bean.PageCreatedRecordsBean;
import com.sz.taizhou.agent.interfaces.CustomerListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class LeadManagementAdapter extends CommonAdapter<PageCreatedRecordsBean> {
    private CustomerListener customerListener;


    public LeadManagementAdapter(Context context, List<PageCreatedRecordsBean> mDatas, int resource) {
        super(context, mDatas, resource);
    }


    @Override
    public void convert(CommonViewHolder helper, final int position, PageCreatedRecordsBean record) {
        TextView tvCommissionDetails = helper.getView(R.id.tvCommissionDetails);
        TextView tvCustomerName = helper.getView(R.id.tvCustomerName);
        TextView tvContactInformation = helper.getView(R.id.tvContactInformation);
        TextView tvMakingPhoneCalls = helper.getView(R.id.tvMakingPhoneCalls);
        TextView tvEdit = helper.getView(R.id.tvEdit);
        //行业
        TextView tvIndustry = helper.getView(R.id.tvIndustry);
        //城市
        TextView tvCustomerCity = helper.getView(R.id.tvCustomerCity);
        //地址
        TextView tvCustomerAddress = helper.getView(R.id.tvCustomerAddress);
        //联系电话
        TextView tvCallPhone = helper.getView(R.id.tvCallPhone);
        //客户标签
        RecyclerView rvLeadTag = helper.getView(R.id.rvLeadTag);

        tvIndustry.setText(record.getIndustry());
        tvCustomerCity.setText(record.getCity());
        tvCustomerAddress.setText(record.getAddress());

        tvCustomerName.setText(record.getCustomerName());
        tvContactInformation.setText(record.getMobile());

        // Turns the label string into tag beans, each marked checked: "a,b" gives two tags, "a"
        // gives one, and a null or empty label leaves the grid empty. String.split drops trailing
        // empty pieces, so "a,b," still yields two tags.
        List<NewLabelTagBean> labelList = new ArrayList<>();
        if (!TextUtils.isEmpty(record.getLabel())) {
            if (record.getLabel().contains(",")) {
                String[] label = record.getLabel().split(",");
                for (int i = 0; i < label.length; i++) {
                    NewLabelTagBean newLabelTagBean = new NewLabelTagBean();
                    newLabelTagBean.setLabel(label[i]);
                    newLabelTagBean.setChecked(true);
                    labelList.add(newLabelTagBean);
                }
            } else {
                NewLabelTagBean newLabelTagBean = new NewLabelTagBean();
                newLabelTagBean.setLabel(record.getLabel());
                newLabelTagBean.setChecked(true);
                labelList.add(newLabelTagBean);
            }
        }


        //我的标签list
        rvLeadTag.setLayoutManager(new GridLayoutManager(rvLeadTag.getContext(), 3));
        // A fresh adapter over this row's own labelList is attached on every bind, so a recycled
        // row never keeps the tags of the record it held before.
        LabelListAdapter tagAdapter = new LabelListAdapter(rvLeadTag.getContext(), labelList, R.layout.item_label_list);
        tagAdapter.setDefaultType(4);
        rvLeadTag.setAdapter(tagAdapter);


        tvCommissionDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    customerListener.onDetail(record);
                }
            }
        });

        // A tap on the row body reports onEdit; tvCommissionDetails inside the row has its own
        // listener, so taps on it report onDetail instead.
        helper.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    customerListener.onEdit(record);
                }
            }
        });

        // Both this text and tvCallPhone hand the same mobile number to phoneCall.
        tvMakingPhoneCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    customerListener.phoneCall(record.getMobile());
                }
            }
        });

        tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    customerListener.phoneCall(record.getMobile());
                }
            }
        });
    }

    public void setCustomerListener(CustomerListener customerListener) {
        this.customerListener = customerListener;
    }
}
