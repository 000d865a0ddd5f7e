package com.sz.taizhou.agent.bean;

/**
 * An expected route as the server returns it: the same fields as the add/update request, so a
 * route read back can be edited and sent again as it is.
 */
public class DriverExpectLineByIdBean extends DriverExpectLineUploadAddBean {
}
