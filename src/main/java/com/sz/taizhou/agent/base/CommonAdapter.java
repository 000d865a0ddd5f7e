/*
 * Base for the list adapters: it keeps the rows in a shared list, lets subclasses bind each row
 * through convert, and shows one placeholder row when the list is empty. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder agree on one rule: an empty or null
 * list means a placeholder at position 0, unless the default type is 4, which gives no rows at
 * all. The placeholder view comes from setEmptyView. Its text depends on whether SpUtils holds a
 * login token and on the content saved by that call.
 */
package com.sz.taizhou.agent.base;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.utils.CheckUtil;
import com.sz.taizhou.agent.utils.LiveDataBus;
import com.sz.taizhou.agent.utils.SpUtils;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    public Context mContext;
    /**
     * Holds the caller's list itself, so changes made here or by the caller are shared; notify the
     * adapter after outside changes.
     */
    public List<T> mdatas;
    private View emptyView;
    private int layoutId;
    /**
     * View type values: IS_EMPTY marks the placeholder and NOT_EMPTY every real row.
     */
    private int IS_EMPTY = 0;
    private int NOT_EMPTY = 1;
    int mDefaultType = 0;
    public String content;

    /**
     * When isAdd is true the list is replaced, otherwise it is extended. Starting from [a, b],
     * add([c], true) leaves [c] and add([c], false) leaves [a, b, c]. The whole list is then
     * redrawn.
     */
    public void add(List<T> data,boolean isAdd) {
        if(isAdd){
            mdatas.clear();
        }
        mdatas.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(T t) {
        mdatas.remove(t);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        mdatas.remove(index);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mdatas;
    }

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mdatas = datas;
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
    }
    /**
     * Builds the placeholder from order_empth_layout and saves content for onBindViewHolder.
     * Without a token, the text becomes a login prompt, and a click posts "loginExpired" on
     * LiveDataBus when CheckUtil.isFastClick() returns true. Any failure is logged and leaves the
     * earlier empty view in place.
     */
    public void setEmptyView(RecyclerView recyclerView,String content) {
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_empth_layout, recyclerView, false);
            TextView emptyOrder = view.findViewById(R.id.tv_empty_order);
            ImageView ivNotLogin = view.findViewById(R.id.ivNotLogin);
            this.content = content;
            if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
                emptyOrder.setText(content);
            } else {
                emptyOrder.setText(content);
            }
            if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
                ivNotLogin.setImageResource(R.mipmap.ic_not_login);
                emptyOrder.setText(Html.fromHtml("您还没有<font color=\"#338BFF\">登录</font>哦"));
                emptyOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(CheckUtil.isFastClick()){
                            LiveDataBus.Companion.get().with("loginExpired").postValue("");
                        }
                    }
                });
            }
            emptyView = view;
        } catch (Exception e) {
            Log.e("TAG","未知异常"+e.getMessage());
        }
    }

    /**
     * @param defaultType 0 显示默认空数据提示，4 空数据时不显示占位项
     */
    public int getDefaultType() { return mDefaultType; }

    public void setDefaultType(int defaultType) {
        mDefaultType = defaultType;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no empty view set, a placeholder falls back to the row layout.
        if (viewType == IS_EMPTY) {
            if (emptyView != null) {
                return (CommonViewHolder) CommonViewHolder.get(mContext, emptyView);
            }
        }
        return (CommonViewHolder) CommonViewHolder.get(mContext, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The type depends on the list, not the position, so a non-empty list makes every position
        // a real row.
        if (getItemViewType(position) != IS_EMPTY) {
            convert(holder, position, mdatas.get(position));
        } else {
            // Errors while binding the placeholder are dropped, for example when its layout lacks
            // these ids.
            try {
                ImageView ivNotLogin = holder.getView(R.id.ivNotLogin);
                TextView tvEmptyOrder = holder.getView(R.id.tv_empty_order);
                if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
                    ivNotLogin.setImageResource(R.mipmap.ic_not_login);
                    tvEmptyOrder.setText(Html.fromHtml("您还没有<font color=\"#338BFF\">登录</font>哦"));
                } else if (mDefaultType == 0) {
                    ivNotLogin.setImageResource(R.mipmap.empty_order);
                    if (!TextUtils.isEmpty(content)) {
                        // Content containing this phrase is shown as plain text. Any other content
                        // is parsed as HTML, so markup such as font colors takes effect.
                        if(content.contains("快去分享路线")){
                            tvEmptyOrder.setText(content);
                        }else{
                            tvEmptyOrder.setText(Html.fromHtml(content));
                        }
                    } else {
                        tvEmptyOrder.setText(Html.fromHtml("暂无数据"));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mdatas != null && mdatas.size() > 0) {
            return NOT_EMPTY;
        } else {
            return IS_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (mDefaultType == 4) {//空数据时不显示默认空布局
            if (mdatas != null && mdatas.size() > 0) {
                return mdatas.size();
            } else {
                return 0;
            }
        } else {
            // Any other default type turns an empty or null list into one placeholder row, so the
            // count here is never 0.
            if (mdatas != null && mdatas.size() > 0) {
                return mdatas.size();
            } else {
                return 1;
            }
        }

    }

    /**
     * Subclasses bind row t at position; this is called only for real rows, never for the
     * placeholder.
     */
    public abstract void convert(CommonViewHolder vh, int position, T t);
}
