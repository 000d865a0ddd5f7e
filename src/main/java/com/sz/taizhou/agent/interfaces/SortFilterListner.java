/*
 * Passes the chosen sort field, sort order and filter, all as strings.
 */
package com.sz.taizhou.agent.interfaces;

public interface SortFilterListner {
    void onSortFilterListner(String sortField, String sortOrder,String filter);
}
