/*
 * Binds each order-grab card in a list: the order type picks the card's theme and which route and
 * requirement rows show, then the countdown and grab status pick the slide bar and status text.
 * After that come the region tags, loading-point counts and up to three fee lines. A seek bar acts
 * as a slide-to-grab control. Releasing it far enough either sends an unverified user to real-name
 * authentication through the listener, or marks the bean as grabbed and reports its id. The bean
 * is changed in place, so the next bind of that row shows the waiting state.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean.OrderGrabbingPageRecordsBean;
import com.sz.taizhou.agent.enums.BuryingPointEnum;
import com.sz.taizhou.agent.enums.OrderStatusEnum;
import com.sz.taizhou.agent.enums.StatusEnum;
import com.sz.taizhou.agent.enums.TypeEnum;
import com.sz.taizhou.agent.interfaces.SeizeOrderStateListener;
import com.sz.taizhou.agent.utils.CheckUtil;
import com.sz.taizhou.agent.utils.CityUtils;
import com.sz.taizhou.agent.utils.DateTimeUtil;
import com.sz.taizhou.agent.utils.MobclickAgentUtils;
import com.sz.taizhou.agent.utils.SpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 抢单适配器
 */
public class SeizeOrderAdapter extends CommonAdapter<OrderGrabbingPageRecordsBean> {


    /**
     * Receives the real-name prompt and the grab callback from the slide gesture. It stays null
     * until setSeizeOrderStateListener is called, and every use checks for null.
     */
    private SeizeOrderStateListener mSeizeOrderStateListener;

    public SeizeOrderAdapter(Context context, List<OrderGrabbingPageRecordsBean> mdatas, int mLayoutResId) {
        super(context, mdatas, mLayoutResId);
    }

    /**
     * Runs for each row bound, in this order: order type, sort background, region names and tags,
     * countdown and status, click and slide listeners, point counts, fees. Both listeners are
     * attached again on every bind and capture this call's bean and views, so a recycled row acts
     * on the order it shows now.
     */
    @Override
    public void convert(CommonViewHolder holder, int position, OrderGrabbingPageRecordsBean bean) {
        LinearLayout llReturn = holder.getView(R.id.llReturn);
        TextView light = holder.getView(R.id.ivWhiteTop);
        LinearLayout llTitle = holder.getView(R.id.llTitle);
        TextView tvTopLine = holder.getView(R.id.tvTopLine);
        ImageView ivClockReturn = holder.getView(R.id.ivImgReturn);
        TextView tvCarTypeText = holder.getView(R.id.tvCarTypeText);
        ImageView ivDirection = holder.getView(R.id.ivDirection);
        TextView tvLoadingMassage2 = holder.getView(R.id.tvLoadingMassage2);
        TextView tvAmount2 = holder.getView(R.id.tvAmount2);
        TextView tvDriverCurrencyPrefix = holder.getView(R.id.tvDriverCurrencyPrefix);
        TextView tvOrderGrabbingCountMessage = holder.getView(R.id.tvOrderGrabbingCountMessage);
        TextView tvUnloadTag = holder.getView(R.id.tvUnloadTag);
        TextView tvUnloadPoint = holder.getView(R.id.tvUnloadPoint);
        TextView tvLoadingTag = holder.getView(R.id.tvLoadingTag);
        TextView tvLoadingPoint = holder.getView(R.id.tvLoadingPoint);
        tvOrderGrabbingCountMessage.setText(bean.getOrderGrabbingCountMessage());


        TextView tvTruckType = holder.getView(R.id.tvTruckType);
        SeekBar sbSlide = holder.getView(R.id.sbSlide);
        TextView tvSlideText = holder.getView(R.id.tvSlideText);
        ConstraintLayout constraintLayout = holder.getView(R.id.clItemOrderBg);
        TextView tvOrder = holder.getView(R.id.tvOrder);
        TextView tvGoogsWeightMsg = holder.getView(R.id.tvGoogsWeightMsg);
        TextView tvReturnGoogsWeightMsg = holder.getView(R.id.tvReturnGoogsWeightMsg);
        TextView tvSimpleConsignerRegionName = holder.getView(R.id.tvSimpleConsignerRegionName);
        TextView tvSimpleReturnConsigneeRegionName = holder.getView(R.id.tvSimpleReturnConsigneeRegionName);
        TextView tvNormalLoadingMassage = holder.getView(R.id.tvNormalLoadingMassage);
        ImageView ivClock = holder.getView(R.id.ivClock);
        TextView tvClock = holder.getView(R.id.tvClock);
        TextView tvClockEnd = holder.getView(R.id.tvClockEnd);
        LinearLayout llReturnLoadingMassage = holder.getView(R.id.llReturnLoadingMassage);
        //规格
        tvTruckType.setText(bean.getTruckType());
        tvCarTypeText.setText(bean.getTruckType());
        //运费
        tvAmount2.setText(bean.getAmount());
        tvDriverCurrencyPrefix.setText(bean.getDriverCurrencyPrefix());
        //一程装货要求
        tvLoadingMassage2.setText(bean.getLoadingMassage());
        tvNormalLoadingMassage.setText(bean.getLoadingMassage());
        RelativeLayout rlSeizeOrders = holder.getView(R.id.rlSeizeOrders);
        tvOrder.setText(bean.getOrderId());
        // A round trip gets the green banner theme and shows both legs. The two weight messages
        // are joined with a comma, so A and B show as "A,B", and the second leg's loading
        // requirement appears below them.
        if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.ROUND) {

            llReturn.setVisibility(View.VISIBLE);
            light.setVisibility(View.VISIBLE);
            //标题
            llTitle.setVisibility(View.INVISIBLE);
            //线
            tvTopLine.setVisibility(View.INVISIBLE);
            //往返文字
            ivClockReturn.setImageResource(R.mipmap.ic_wf_text);
            //整体背景颜色
            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_green);
            //最上面往返背景
            llReturn.setBackgroundResource(R.drawable.shape_item_top_return);
            //汽车类型字体颜色-改为绿色
            tvCarTypeText.setTextColor(tvCarTypeText.getResources().getColor(R.color.green3));
            //往返方向图标
            ivDirection.setImageResource(R.mipmap.ic_right_wanfan);

            // The loading-address-count check near the end of convert sets this view's visibility
            // again, so this line does not decide what is finally shown.
            tvLoadingPoint.setVisibility(View.GONE);

            //装卸货要求内容
            llReturnLoadingMassage.setVisibility(View.VISIBLE);

            tvGoogsWeightMsg. setText(bean.getGoogsWeightMsg()+","+bean.getReturnGoogsWeightMsg());
            //第二程装货要求
            tvReturnGoogsWeightMsg.setVisibility(View.VISIBLE);
            tvReturnGoogsWeightMsg.setText(bean.getReturnLoadingMassage());
        } else if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.WAY) {
            //顺路
            llReturn.setVisibility(View.VISIBLE);
            // The on-the-way type gets the blue banner theme with a single-leg weight message, and
            // the return requirement rows are hidden.
            light.setVisibility(View.VISIBLE);

            llTitle.setVisibility(View.INVISIBLE);
            tvTopLine.setVisibility(View.INVISIBLE);
            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_blue);
            ivClockReturn.setImageResource(R.mipmap.ic_sl_text);
            //汽车类型-改为蓝色
            tvCarTypeText.setTextColor(tvCarTypeText.getResources().getColor(R.color.blue13));
            //最上面顺路背景
            llReturn.setBackgroundResource(R.drawable.shape_item_top_way);

            ivDirection.setImageResource(R.mipmap.ic_lujing);

            // 装货位置
            tvLoadingPoint.setVisibility(View.VISIBLE);

            //装卸货要求
            llReturnLoadingMassage.setVisibility(View.GONE);
            tvReturnGoogsWeightMsg.setVisibility(View.GONE);

            tvGoogsWeightMsg.setText(bean.getGoogsWeightMsg());
        }else if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.WAYBILL) {
            //运单
            llReturn.setVisibility(View.GONE);
            // The waybill branch and the final else have the same body. Any type that
            // TypeEnum.fromInteger does not map to ROUND, WAY or WAYBILL is drawn as a plain
            // yellow waybill card, with the title and top line shown instead of the banner.
            light.setVisibility(View.GONE);

            llTitle.setVisibility(View.VISIBLE);
            tvTopLine.setVisibility(View.VISIBLE);
            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_yellow);

            ivDirection.setImageResource(R.mipmap.ic_lujing);
            // 装货位置
            tvLoadingPoint.setVisibility(View.VISIBLE);

            tvGoogsWeightMsg.setText(bean.getGoogsWeightMsg());
            llReturnLoadingMassage.setVisibility(View.GONE);

            tvReturnGoogsWeightMsg.setVisibility(View.GONE);


        } else {
            llReturn.setVisibility(View.GONE);
            light.setVisibility(View.GONE);

            llTitle.setVisibility(View.VISIBLE);
            tvTopLine.setVisibility(View.VISIBLE);
            rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_yellow);

            ivDirection.setImageResource(R.mipmap.ic_lujing);
            // 装货位置
            tvLoadingPoint.setVisibility(View.VISIBLE);

            tvGoogsWeightMsg.setText(bean.getGoogsWeightMsg());
            llReturnLoadingMassage.setVisibility(View.GONE);

            tvReturnGoogsWeightMsg.setVisibility(View.GONE);


        }


        // A negative sort value gets the yellow card background. For example, -1 is yellow, while
        // 0 or 5 get the gray-white one.
        if (bean.getSort() < 0) {
            constraintLayout.setBackgroundResource(R.drawable.shape_yellow10);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.shape_gray_white10);
        }
        // Both region names are shortened through CityUtils.SeizeOrdersCitySub. The second view
        // shows the consignee region name.
        tvSimpleConsignerRegionName.setText(CityUtils.SeizeOrdersCitySub(bean.getSimpleConsignerRegionName()));
        tvSimpleReturnConsigneeRegionName.setText(CityUtils.SeizeOrdersCitySub(bean.getSimpleConsigneeRegionName()));

        // Only the first entry is shown. The consigner region's special areas are used first, then
        // the return consignee region's; if both are null or empty the tag is hidden.
        if (bean.getConsignerRegionSpecialAreas() != null && bean.getConsignerRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(bean.getConsignerRegionSpecialAreas().get(0));
        } else if (bean.getReturnConsigneeRegionSpecialAreas() != null && bean.getReturnConsigneeRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(bean.getReturnConsigneeRegionSpecialAreas().get(0));
        } else {
            tvLoadingTag.setVisibility(View.GONE);
        }

        // The unload tag follows the same rule, using the consignee region's special areas first
        // and then the return consigner region's.
        if (bean.getConsigneeRegionSpecialAreas() != null && bean.getConsigneeRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(bean.getConsigneeRegionSpecialAreas().get(0));
        } else if (bean.getReturnConsignerRegionSpecialAreas() != null && bean.getReturnConsignerRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(bean.getReturnConsignerRegionSpecialAreas().get(0));
        } else {
            tvUnloadTag.setVisibility(View.GONE);
        }

        // With a countdown of zero or less, the clock is hidden and the status alone picks the
        // text. Only NOT_SNATCHED shows the slider, reset to 0. A bean marked SNATCHED locally by
        // the slide falls into the final else and shows "PK中...".
        if (bean.getCountdown() == 0 || bean.getCountdown() <= 0) {
            ivClock.setVisibility(View.GONE);
            tvClock.setVisibility(View.GONE);
            tvClockEnd.setVisibility(View.GONE);
            if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.NOT_SNATCHED) {
                sbSlide.setVisibility(View.VISIBLE);
                sbSlide.setProgress(0);
                tvSlideText.setText("右滑  立即抢单");
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.SUCCESS) {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("抢单成功");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gree6);
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.FAIL) {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("抢单失败");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.LOADING) {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("PK中...");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
            } else {
                sbSlide.setVisibility(View.GONE);
                tvSlideText.setText("PK中...");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
            }
        } else {
            // A positive countdown shows as seconds, so 15 gives "15s". Any status other than
            // NOT_SNATCHED, including SNATCHED set by a slide, hides the slider and shows the
            // waiting text.
            ivClock.setVisibility(View.VISIBLE);
            tvClock.setVisibility(View.VISIBLE);
            tvClockEnd.setVisibility(View.VISIBLE);
            tvClock.setText(bean.getCountdown() + "s");

            if (StatusEnum.fromInteger(bean.getStatus()) != StatusEnum.NOT_SNATCHED) {
                tvSlideText.setText("等待结果中...");
                rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);
                sbSlide.setVisibility(View.GONE);
            } else {
                sbSlide.setVisibility(View.VISIBLE);
                sbSlide.setProgress(0);

                tvSlideText.setText("右滑  立即抢单");
            }
        }



        // A card tap only records an analytics event with an empty parameter map, and only when
        // CheckUtil.isFastClick returns true.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    MobclickAgentUtils.onEventObject(mContext, BuryingPointEnum.RU_SHORDER_CLICK_ROM.getPoint(), new HashMap<String, Object>());
                }
            }
        });

        sbSlide.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The hint text fades as the thumb moves: progress 30 gives alpha 0.7, and
                // progress 100 makes it invisible.
                tvSlideText.setAlpha((float) ((100 - progress) / 100.0));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release above 70 counts as a grab, so 71 grabs. A release at 70 or below snaps
                // the slider back to 0.
                if (seekBar.getProgress() > 70) {
                    // The real-name check only runs when a listener is attached. Without a
                    // listener, the grab goes ahead locally and nothing is reported.
                    if (mSeizeOrderStateListener != null && !SpUtils.INSTANCE.getRealNameAuthentication()) {
                        //未实名，进入认证
                        sbSlide.setProgress(0);
                        mSeizeOrderStateListener.onRealAuthentication();
                        tvSlideText.setAlpha(1);
                    } else {
                        // The slider is pinned at 100 and hidden and the card is grayed, so the
                        // row looks taken at once.
                        sbSlide.setProgress(100);
                        sbSlide.setVisibility(View.GONE);
                        rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_gray);

                        //仅在尚未记录抢单时间时记录时间并标记为已抢单
                        if (TextUtils.isEmpty(bean.getContendOrderTime())) {
                            bean.setContendOrderTime(DateTimeUtil.getCurrentTime());
                            bean.setStatus(StatusEnum.SNATCHED.getNumber());
                            bean.setOrderStatus(OrderStatusEnum.SNATCHED.getNumber());
                        }

                        tvSlideText.setAlpha(1);
                        tvSlideText.setText("等待结果中…");
                        // The bean is updated before this callback, so a list refresh started by
                        // the listener rebinds this row with status SNATCHED. The listener
                        // receives the bean's id, not its order id.
                        if (mSeizeOrderStateListener != null) {
                            mSeizeOrderStateListener.onOrderSuccess(bean.getId());
                        }
                    }
                } else {
                    sbSlide.setProgress(0);
                }
            }
        });
        // The count is a String and the row is hidden when it is empty or exactly "1". A value of
        // "3" shows "共3个装货点". Because this check runs after the type branch, it decides
        // tvLoadingPoint's final visibility for every type.
        if (!TextUtils.isEmpty(bean.getLoadingAddressCount()) && !bean.getLoadingAddressCount().equals("1")) {
            tvLoadingPoint.setVisibility(View.VISIBLE);
            tvLoadingPoint.setText("共" + bean.getLoadingAddressCount() + "个装货点");

        } else {
            tvLoadingPoint.setVisibility(View.GONE);
        }
        // The unload-point row uses the return loading address count and follows the same rule, so
        // "2" shows "共2个卸货点".
        if (!TextUtils.isEmpty(bean.getReturnLoadingAddressCount()) && !bean.getReturnLoadingAddressCount().equals("1")) {
            tvUnloadPoint.setVisibility(View.VISIBLE);
            tvUnloadPoint.setText("共"+bean.getReturnLoadingAddressCount()+"个卸货点");

        } else {
            tvUnloadPoint.setVisibility(View.GONE);

        }

          TextView subsidy1 = holder.getView(R.id.tvSubsidy1);
          TextView subsidy2 = holder.getView(R.id.tvSubsidy2);
          TextView subsidy3 = holder.getView(R.id.tvSubsidy3);

        // At most three fee messages are shown; entries past the third are dropped. A null list
        // hides all three.
        if (bean.getFeeMessage() != null ){
            if (bean.getFeeMessage().size() > 0) {
                subsidy1.setText(bean.getFeeMessage().get(0));
                subsidy1.setVisibility(View.VISIBLE);
            } else {
                subsidy1.setVisibility(View.GONE);
            }

            if (bean.getFeeMessage().size() > 1) {
                subsidy2.setText(bean.getFeeMessage().get(1));
                subsidy2.setVisibility(View.VISIBLE);
            } else {
                subsidy2.setVisibility(View.GONE);
            }

            if (bean.getFeeMessage().size() > 2) {
                subsidy3.setText(bean.getFeeMessage().get(2));
                subsidy3.setVisibility(View.VISIBLE);
            } else {
                subsidy3.setVisibility(View.GONE);
            }


        } else {
            subsidy1.setVisibility(View.GONE);
            subsidy2.setVisibility(View.GONE);
            subsidy3.setVisibility(View.GONE);
        }

    }

    /**
     * Both listeners read this field when an event happens, not at bind time, so setting it after
     * rows are bound still takes effect.
     */
    public void setSeizeOrderStateListener(SeizeOrderStateListener seizeOrderStateListener) {
        mSeizeOrderStateListener = seizeOrderStateListener;
    }
}
