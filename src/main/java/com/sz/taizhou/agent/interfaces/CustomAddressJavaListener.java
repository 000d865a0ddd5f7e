/*
 * Delivers the county and address text when a custom address is saved.
 */
package com.sz.taizhou.agent.interfaces;

public interface CustomAddressJavaListener {
    void onSave(String county,String address);
}
