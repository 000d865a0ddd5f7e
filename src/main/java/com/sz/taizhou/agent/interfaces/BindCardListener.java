/*
 * Bank card row actions; each callback gets the card record that the user acted on.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.PartnerAccountBankPageRecordsBean;

public interface BindCardListener {
    // 编辑银行卡
    void onEditCard(PartnerAccountBankPageRecordsBean partnerAccountBankPageRecordsBean);
    // 解绑银行卡
    void onUnbinding(PartnerAccountBankPageRecordsBean partnerAccountBankPageRecordsBean);
}
