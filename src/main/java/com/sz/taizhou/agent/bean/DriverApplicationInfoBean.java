package com.sz.taizhou.agent.bean;

/**
 * The driver application as saved (uc/driver/driverApplication/getDriverApplicationInfo): the same
 * fields as the save/update request, so it can be edited and sent back as it is.
 */
public class DriverApplicationInfoBean extends DriverApplicationUploadBean {
}
