/*
 * Privacy agreement dialog callbacks, including agree and refuse.
 */
package com.sz.taizhou.agent.interfaces;

public interface PrivacyAgreementListener {
    void onYhxy();
    void onYszc();
    void onAgree();
    void onRefuse();
}
