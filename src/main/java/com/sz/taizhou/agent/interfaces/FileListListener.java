/*
 * File list callbacks: open one document entry, or preview a whole list of image entries together.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.ListMultipleBean;

import java.util.ArrayList;

public interface FileListListener {
    void onViewingDocuments(ListMultipleBean listMultipleBean);
    void onViewPicture(ArrayList<ListMultipleBean> images);
}
