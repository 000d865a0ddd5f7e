package com.sz.taizhou.agent;

/**
 * 设置databind可用
 */
public class DataBindingTriggerClass {
}
