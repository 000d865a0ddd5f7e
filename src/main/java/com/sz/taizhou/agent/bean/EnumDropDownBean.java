package com.sz.taizhou.agent.bean;

/**
 * One entry of the getDropDownMap request array: a DropDownTypeEnum type code.
 */
public class EnumDropDownBean {
    private String type;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
