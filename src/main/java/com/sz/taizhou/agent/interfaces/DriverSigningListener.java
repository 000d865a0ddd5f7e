/*
 * Callback that sends the driver on to signing certification.
 */
package com.sz.taizhou.agent.interfaces;

public interface DriverSigningListener {
    void onToSigningCertification();
}
