/*
 * Drives the driver's order list, where each row is a login prompt, an empty-list prompt, a
 * round-trip order card or a plain order card. getItemViewType picks the kind and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder hands the row's record, or
 * null when there are no records, to convert, which fills the card. Card taps go to the
 * OrderListner given through setOrderListner, and prompt taps post events on LiveDataBus. add
 * replaces or extends the shared mdatas list and redraws every row, and copyAccount backs the copy
 * icons on both card kinds.
 */
package com.sz.taizhou.agent.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageRecordsBean;
import com.sz.taizhou.agent.enums.SysOrderStatusEnum;
import com.sz.taizhou.agent.enums.TypeEnum;
import com.sz.taizhou.agent.interfaces.OrderListner;
import com.sz.taizhou.agent.utils.CheckUtil;
import com.sz.taizhou.agent.utils.CityUtils;
import com.sz.taizhou.agent.utils.LiveDataBus;
import com.sz.taizhou.agent.utils.SpUtils;
import com.sz.taizhou.agent.utils.ToastTipUtil;
import com.sz.taizhou.agent.viewholder.NotDataViewHolder;
import com.sz.taizhou.agent.viewholder.NotLoginViewHolder;
import com.sz.taizhou.agent.viewholder.OrderRoundViewHolder;
import com.sz.taizhou.agent.viewholder.OrderViewHolder;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to inflate the row layouts in onCreateViewHolder.
     */
    private Context mContext;
    /**
     * The same list object the constructor received; add clears and fills it in place, so the
     * caller's list changes too.
     */
    public List<ListDriverAppOrderPageRecordsBean> mdatas;

    /**
     * Receiver of every card action; it stays null until setOrderListner is called, and the click
     * handlers call it without a check.
     */
    private OrderListner mOrderListner;


    /**
     * Keeps the given list itself rather than a copy, so later add calls and the caller share one
     * list.
     */
    public OrderAdapter(Context mContext, List<ListDriverAppOrderPageRecordsBean> mdatas, int mLayoutId) {
        this.mContext = mContext;
        this.mdatas = mdatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -2 and -1 are the sentinel types from getItemViewType for the login and empty prompts;
        // any other value is the record's order type.
        if(viewType==-2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_not_login,parent,false);
            return new NotLoginViewHolder(view);
        }else if(viewType==-1){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_not_data,parent,false);
            return new NotDataViewHolder(view);
        }else {
            //往返订单
            if (TypeEnum.fromInteger(viewType) == TypeEnum.ROUND){
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_round_list,parent,false);
                return new OrderRoundViewHolder(view);
            }else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_order,parent,false);
                return new OrderViewHolder(view);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Reports one row for a null or empty list so a prompt has a slot; otherwise it reports
        // one row per record, e.g. 7 records give 7 rows.
        return (mdatas != null && mdatas.size() > 0) ? mdatas.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A missing token outranks data: every row becomes the login prompt even with records
        // loaded, e.g. 5 records give 5 login rows.
        if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
            return -2;
        } else {
            if (mdatas != null && mdatas.size() != 0) {
                // The record's order type doubles as the view type, which is how
                // onCreateViewHolder tells round-trip orders from plain ones.
                return mdatas.get(position).getType();
            } else {
                return -1;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With no records, the single prompt row gets a null record; the prompt branches in
        // convert never read it.
        if (mdatas != null && mdatas.size() != 0) {
            convert(holder, position, mdatas.get(position));
        } else {
            convert(holder, position, null);
        }

    }
    /**
     * Dispatches on the holder's class rather than on the view type, so each branch casts the
     * holder to reach its own views. The card branches read mdatas at the position instead of
     * using the item argument.
     */
    public void convert(RecyclerView.ViewHolder holder, final int position, ListDriverAppOrderPageRecordsBean item) {

        if (holder instanceof NotDataViewHolder) {
            ((NotDataViewHolder)holder).tvReceivingOrders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When CheckUtil.isFastClick allows the tap, an empty value is posted on the
                    // viewOrder channel for whichever observer handles it.
                    if (CheckUtil.isFastClick()){
                        LiveDataBus.Companion.get().with("viewOrder").postValue("");
                    }
                }
            });
        } else if (holder instanceof OrderRoundViewHolder){

            // In the round-trip card, the forward leg fills the first route and the order number.
            // The return leg's unloading region and its first consigner's region fill the second
            // route.
            ListDriverAppOrderPageRecordsBean bean = mdatas.get(position);

            ((OrderRoundViewHolder)holder).tvOrderAmount.setText(bean.getOrderAmount());
            ((OrderRoundViewHolder)holder).tv_sysOrderNo.setText("去程订单号:" + bean.getSysOrderNo());
            ((OrderRoundViewHolder)holder).tvTruckType.setText(bean.getTruckType());
            ((OrderRoundViewHolder)holder).tvPricePrefix.setText(bean.getPricePrefix());

            ((OrderRoundViewHolder)holder).tvConsignerRegionName.setText(CityUtils.citySub(bean.getConsignerRegionName()));

            ((OrderRoundViewHolder)holder).tvConsigneeRegionName.setText(CityUtils.citySub(bean.getConsigneeRegionName()));
            ((OrderRoundViewHolder)holder).tvRoundTripConsigneeRegionName.setText(CityUtils.citySub(bean.getRoundTripConsigneeRegionName()));

            // Only the first return consigner's region is shown; a null or empty list clears the
            // text so a recycled card shows no earlier region.
            if (bean.getRoundTripConsigner() != null && bean.getRoundTripConsigner().size() > 0) {
                ((OrderRoundViewHolder)holder).tvRoundTripConsignerRegionName.setText(CityUtils.citySub(bean.getRoundTripConsigner().get(0).getConsignerRegionName()));
            } else {
                ((OrderRoundViewHolder)holder).tvRoundTripConsignerRegionName.setText("");
            }


            //返程状态
            if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_RECEIVED.getStatus()){
                //已接单
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setText("已接单");
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setTextColor(((OrderRoundViewHolder)holder).tvroundTripStatus.getResources().getColor(R.color.green));
            }else if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_IN_TRANSIT.getStatus()){
                //运输中
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setText("运输中");
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setTextColor(((OrderRoundViewHolder)holder).tvroundTripStatus.getResources().getColor(R.color.green));
            }else if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()){
                //已完成
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setText("已完成");
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setTextColor(((OrderRoundViewHolder)holder).tvroundTripStatus.getResources().getColor(R.color.black));
            }else if (bean.getRoundTripStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()){
                //已取消
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setText("已取消");
                ((OrderRoundViewHolder)holder).tvroundTripStatus.setTextColor(((OrderRoundViewHolder)holder).tvroundTripStatus.getResources().getColor(R.color.black));

            }
            //去程状态
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_RECEIVED.getStatus()){
                //已接单
                ((OrderRoundViewHolder)holder).tv_status.setText("已接单");
                ((OrderRoundViewHolder)holder).tv_status.setTextColor(((OrderRoundViewHolder)holder).tv_status.getResources().getColor(R.color.green));
            }else if (bean.getStatus() == SysOrderStatusEnum.ORDER_IN_TRANSIT.getStatus()){
                //运输中
                ((OrderRoundViewHolder)holder).tv_status.setText("运输中");
                ((OrderRoundViewHolder)holder).tv_status.setTextColor(((OrderRoundViewHolder)holder).tv_status.getResources().getColor(R.color.green));
            }else if (bean.getStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()){
                //已完成
                ((OrderRoundViewHolder)holder).tv_status.setText("已完成");
                ((OrderRoundViewHolder)holder).tv_status.setTextColor(((OrderRoundViewHolder)holder).tv_status.getResources().getColor(R.color.black));
            }else if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()){
                //已取消
                ((OrderRoundViewHolder)holder).tv_status.setText("已取消");
                ((OrderRoundViewHolder)holder).tv_status.setTextColor(((OrderRoundViewHolder)holder).tv_status.getResources().getColor(R.color.black));

            }

            // A cancelled forward leg hides the details entry, and any other status shows it. A
            // status other than the four checked above leaves that status label's text and color
            // as the view already had them.
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()){
                ((OrderRoundViewHolder)holder).llOrderDetails.setVisibility(View.GONE);
            }else {
                ((OrderRoundViewHolder)holder).llOrderDetails.setVisibility(View.VISIBLE);
            }

            ((OrderRoundViewHolder)holder).llOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){
                        // Hands over the record captured for this position when the listener was
                        // attached.
                        mOrderListner.onGoRoundDetails(bean);

                    }
                }
            });

            ((OrderRoundViewHolder)holder).llExpenseDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){
                        // Round-trip cards use the same expense callback as plain cards, so the
                        // listener receives only the record to tell them apart.
                        mOrderListner.onGoExpenseDetails(bean);

                    }
                }
            });

            ((OrderRoundViewHolder)holder).iv_cp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){

                        // Copies the forward order number, using the icon's own context to reach
                        // the clipboard.
                        copyAccount(((OrderRoundViewHolder)holder).iv_cp.getContext(),bean.getSysOrderNo());
                    }
                }
            });


        } else if (holder instanceof OrderViewHolder){

            // In the plain card, all four contact rows start visible and are hidden below only for
            // completed or cancelled orders, so a recycled card always starts from the visible
            // state.
            ListDriverAppOrderPageRecordsBean bean = mdatas.get(position);

            ((OrderViewHolder)holder).tvConsignerName.setVisibility(View.VISIBLE);
            ((OrderViewHolder)holder).tvConsignerMobile.setVisibility(View.VISIBLE);
            ((OrderViewHolder)holder).tvConsigneeName.setVisibility(View.VISIBLE);
            ((OrderViewHolder)holder).tvConsigneeMobile.setVisibility(View.VISIBLE);

            // When the holder has no start button, binding stops here and none of the status, text
            // or click handlers below are set for this row.
            if (((OrderViewHolder)holder).tvStart == null)return;

            ((OrderViewHolder)holder).tvStart.setVisibility(View.VISIBLE);
            //状态
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_RECEIVED.getStatus()){
                //已接单
                ((OrderViewHolder)holder).tv_status.setText("已接单");
                ((OrderViewHolder)holder).tv_status.setTextColor(((OrderViewHolder)holder).tv_status.getResources().getColor(R.color.green));
            }else if (bean.getStatus() == SysOrderStatusEnum.ORDER_IN_TRANSIT.getStatus()){
                //运输中
                ((OrderViewHolder)holder).tv_status.setText("运输中");
                ((OrderViewHolder)holder).tv_status.setTextColor(((OrderViewHolder)holder).tv_status.getResources().getColor(R.color.green));
            }else if (bean.getStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()){
                //已完成
                ((OrderViewHolder)holder).tv_status.setText("已完成");
                ((OrderViewHolder)holder).tv_status.setTextColor(((OrderViewHolder)holder).tv_status.getResources().getColor(R.color.black));

                ((OrderViewHolder)holder).tvStart.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsignerName.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsignerMobile.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsigneeName.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsigneeMobile.setVisibility(View.GONE);
            }else if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus()){
                //已取消
                ((OrderViewHolder)holder).tv_status.setText("已取消");
                ((OrderViewHolder)holder).tv_status.setTextColor(((OrderViewHolder)holder).tv_status.getResources().getColor(R.color.black));
                ((OrderViewHolder)holder).tvStart.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsignerName.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsignerMobile.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsigneeName.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvConsigneeMobile.setVisibility(View.GONE);
            }


            // Cancelled orders hide the bottom action bar; every other status shows it.
            if (bean.getStatus() == SysOrderStatusEnum.ORDER_CANCELED.getStatus())
                ((OrderViewHolder)holder).llBottom.setVisibility(View.GONE);
            else ((OrderViewHolder)holder).llBottom.setVisibility(View.VISIBLE);

            ((OrderViewHolder)holder).tvOrderAmount.setText(bean.getOrderAmount());

            ((OrderViewHolder)holder).tv_consignerRegionName.setText(bean.getConsignerRegionName() + bean.getConsignerAddress());
            ((OrderViewHolder)holder).tvConsignerName.setText("装货联系人：" + bean.getConsignerName());
            ((OrderViewHolder)holder).tvConsignerMobile.setText("装货联系电话：" + bean.getConsignerMobile());
            ((OrderViewHolder)holder).tvLoadingTimeBegin.setText("装货时间：" + bean.getLoadingTimeBegin());

            ((OrderViewHolder)holder).tvConsigneeRegionName.setText(bean.getConsigneeRegionName() + bean.getConsigneeAddress());
            ((OrderViewHolder)holder).tvConsigneeName.setText( "卸货联系人：" + bean.getConsigneeName());
            ((OrderViewHolder)holder).tvConsigneeMobile.setText("卸货联系电话："+ bean.getConsigneeMobile());
            ((OrderViewHolder)holder).tvUnloadTimeBegin.setText("卸货时间："+ bean.getUnloadTimeBegin());

            ((OrderViewHolder)holder).tv_sysOrderNo.setText("订单号: " + bean.getSysOrderNo());

            ((OrderViewHolder)holder).tvTruckType.setText(bean.getTruckType());
            ((OrderViewHolder)holder).tvPricePrefix.setText(bean.getPricePrefix());

            // The multi-point link appears only with two or more consigners, e.g. 3 consigners
            // show an underlined link counting 3 loading points; one or none hides the link and
            // its label.
            if (bean.getConsigner() != null && bean.getConsigner().size() > 1) {
                ((OrderViewHolder)holder).tvMultiplePoints.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvInstallTwo.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvMultiplePoints.setText("共" + bean.getConsigner().size() + "个装货点");
                ((OrderViewHolder)holder).tvMultiplePoints.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else {
                ((OrderViewHolder)holder).tvMultiplePoints.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvInstallTwo.setVisibility(View.GONE);
            }

            // The same rule applies to consignees, and here the divider is shown or hidden
            // together with the link and its label.
            if (bean.getConsignee() != null && bean.getConsignee().size() > 1) {
                ((OrderViewHolder)holder).tvTnloadTextTwo.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvMultipleUnloading.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvUnloadingLine.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvMultipleUnloading.setText("共" + bean.getConsignee().size() + "个卸货点");
                ((OrderViewHolder)holder).tvMultipleUnloading.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            } else {
                ((OrderViewHolder)holder).tvTnloadTextTwo.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvMultipleUnloading.setVisibility(View.GONE);
                ((OrderViewHolder)holder).tvUnloadingLine.setVisibility(View.GONE);
            }

            ((OrderViewHolder)holder).tvStart.setOnClickListener(new View.OnClickListener() {
                // The start button's final visibility and text come from the tracked operation at
                // the end of this branch, which overrides the status-based hiding above: a
                // completed order with an operation name still shows the button, labelled with
                // that name. This tap, like escalation, details and copy, calls through without
                // the fast-click check.
                @Override
                public void onClick(View v) {
                    mOrderListner.onGoStart(bean);
                }
            });

            ((OrderViewHolder)holder).tvEscalation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Escalation forwards the bound record as it was when this listener was
                    // attached.
                    mOrderListner.onGoEscalation(bean);
                }
            });

            ((OrderViewHolder)holder).tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderListner.onGoDetails(bean);
                }
            });

            ((OrderViewHolder)holder).iv_cp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies this card's order number; the Javadoc below covers the empty case.
                    copyAccount(((OrderViewHolder)holder).iv_cp.getContext(),bean.getSysOrderNo());
                }
            });

            ((OrderViewHolder)holder).tvFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file tap reaches the listener only when CheckUtil.isFastClick allows it.
                    if (CheckUtil.isFastClick()){
                        mOrderListner.onGoFile(bean);
                    }
                }
            });

            ((OrderViewHolder) holder).llExpenseDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){
                        mOrderListner.onGoExpenseDetails(bean);
                    }
                }
            });

            ((OrderViewHolder) holder).tvMultiplePoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){
                        // The loading link and the unloading link both open the same multi-point
                        // callback with the whole record.
                        mOrderListner.onGoMultipleDetails(bean);
                    }
                }
            });

            ((OrderViewHolder) holder).tvMultipleUnloading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){
                        mOrderListner.onGoMultipleDetails(bean);
                    }
                }
            });

            // 订单类型（2顺路单，5车找货）
            if (bean.getType() == 2) {
                ((OrderViewHolder)holder).tvType.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvType.setText("顺路单");
                ((OrderViewHolder)holder).tvType.setBackgroundResource(R.drawable.shape_item_gree2);
            } else if (bean.getType() == 5) {
                ((OrderViewHolder)holder).tvType.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvType.setText("车找货");
                ((OrderViewHolder)holder).tvType.setBackgroundResource(R.drawable.shape_yellow2);
            } else {
                ((OrderViewHolder)holder).tvType.setVisibility(View.GONE);
            }
            // 有可执行的订单操作时显示操作按钮
            if (bean.getTrackedOperate() != null && !TextUtils.isEmpty(bean.getTrackedOperate().getOperateName())) {
                ((OrderViewHolder)holder).tvStart.setVisibility(View.VISIBLE);
                ((OrderViewHolder)holder).tvStart.setText(bean.getTrackedOperate().getOperateName());
            } else {
                ((OrderViewHolder)holder).tvStart.setVisibility(View.GONE);
            }
        }else if (holder instanceof NotLoginViewHolder){
            ((NotLoginViewHolder)holder).tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isFastClick()){
                        // When CheckUtil.isFastClick allows the tap, an empty value is posted on
                        // the loginExpired channel for whichever observer handles it.
                        LiveDataBus.Companion.get().with("loginExpired").postValue("");
                    }

                }
            });
        }
    }

    /**
     * With isClean true the old records are dropped before the new ones are appended; otherwise
     * the new ones are appended after the existing ones. Either way every row is redrawn, and a
     * null list throws from addAll.
     */
    public void add(List<ListDriverAppOrderPageRecordsBean> list, boolean isClean) {
        if (isClean) {
            mdatas.clear();
        }
        mdatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Copies the order number as plain text with no label, then shows the copied toast. An empty
     * number copies nothing and shows no toast.
     */
    private void copyAccount(Context context, String name) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData;
        if (!TextUtils.isEmpty(name))
            mClipData = ClipData.newPlainText(null, name);
        else
            return;
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        ToastTipUtil.INSTANCE.toastShow("复制成功！");
    }


    public OrderListner getOrderListner() { return mOrderListner; }

    /**
     * Must be called before any card can be tapped, since every card action goes through this
     * listener.
     */
    public void setOrderListner(OrderListner orderListner) {
        this.mOrderListner = orderListner;
    }
}
