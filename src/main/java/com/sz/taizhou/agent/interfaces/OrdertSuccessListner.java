/*
 * Callbacks for the two choices offered after an order succeeds.
 */
package com.sz.taizhou.agent.interfaces;

public interface OrdertSuccessListner {
    void onLookOrderFinsh();
    void onISeeFinsh();
}
