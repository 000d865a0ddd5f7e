/*
 * Callback passing the bank record the user picked.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.BankPageRecordsBean;

public interface SelectBankListener {
    void onClick(BankPageRecordsBean bankPageRecordsBean);
}
