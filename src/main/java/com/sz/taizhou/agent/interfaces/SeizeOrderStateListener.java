/*
 * Order grab outcomes: success with the order number, or real authentication.
 */
package com.sz.taizhou.agent.interfaces;

public interface SeizeOrderStateListener {
    void onOrderSuccess(String orderNumber);
    void onRealAuthentication();

}
