/*
 * Pairs one business id with a list of business type strings; both are set and read directly, and
 * the list is shared, not copied.
 */
package com.sz.taizhou.agent.bean;

import java.util.ArrayList;

public class ListMultipleTypeBean {
    private String bizId;
    private ArrayList<String> bizTypes;

    public ArrayList<String> getBizTypes() {
        return bizTypes;
    }

    public void setBizTypes(ArrayList<String> bizTypes) {
        this.bizTypes = bizTypes;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
