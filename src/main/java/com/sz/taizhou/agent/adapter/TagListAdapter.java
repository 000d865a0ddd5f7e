/*
 * Binds selectable tags as checkboxes and keeps each tag bean's checked flag in step with its box.
 * A check is refused with a toast once ten tags are already checked.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.NewLabelTagBean;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public class TagListAdapter extends CommonAdapter<NewLabelTagBean> {


    public TagListAdapter(Context context, List<NewLabelTagBean> mdatas, int mLayoutResId) {
        super(context, mdatas, mLayoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, NewLabelTagBean bean) {

        CheckBox checkBox = holder.getView(R.id.cbTag);
        checkBox.setText(bean.getLabel());
        // A reused row still holds the listener of the position it showed before; it must not
        // hear this setChecked.
        checkBox.setOnCheckedChangeListener(null);
        // The box is set from the bean, so the bean list, not the view, holds the selection.
        checkBox.setChecked(bean.isChecked());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The count is taken before this tag's bean is updated, so it covers the other
                // tags' stored flags at the moment of the change.
                int isSelectCount = 0;
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).isChecked()) {
                        isSelectCount++;
                    }
                }
                if (isChecked == true) {
                    // With 10 already checked, an eleventh tick is undone. Unticking the box fires
                    // this listener again with false, which only stores false again. With 9
                    // checked, the tick is kept and makes 10.
                    if (isSelectCount >= 10) {
                        buttonView.setChecked(false);
                        ToastUtils.toast("标签数量限制最大不可超过10个");
                        mdatas.get(position).setChecked(false);
                    } else {
                        mdatas.get(position).setChecked(isChecked);
                    }
                } else {
                    mdatas.get(position).setChecked(isChecked);
                }


            }
        });
    }
}
