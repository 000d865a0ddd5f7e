/*
 * Callback that delivers one partner line offer record to the listener.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.LineOfferPageForPartnerRecordsBean;

public interface RegularListener {
    void onRegularListener(LineOfferPageForPartnerRecordsBean lineOfferPageForPartnerRecordsBean);
}
