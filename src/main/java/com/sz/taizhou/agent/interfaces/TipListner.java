/*
 * Tip dialog callbacks for its cancel and confirm buttons.
 */
package com.sz.taizhou.agent.interfaces;

public interface TipListner {
    void onClickCance();
    void onClickConfirm();
}
