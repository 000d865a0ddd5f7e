/*
 * Actions on one row of a driver order list. Every callback receives that row's order record, and
 * each one stands for a different destination: details, start, expense details, escalation,
 * multiple details, files, or round details.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.ListDriverAppOrderPageRecordsBean;

public interface OrderListner {
    void onGoDetails(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
    void onGoStart(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
    void onGoExpenseDetails(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
    void onGoEscalation(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
    void onGoMultipleDetails(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
    void onGoFile(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
    void onGoRoundDetails(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean);
}
