/*
 * Callback that receives the whole list of label tags to be saved at once.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.NewLabelTagBean;

import java.util.List;

public interface AddLabelsListener {
    void saveLabel(List<NewLabelTagBean> listLabels);
}
