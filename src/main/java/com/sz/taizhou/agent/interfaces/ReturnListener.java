/*
 * Callback with no arguments, fired for a return action.
 */
package com.sz.taizhou.agent.interfaces;

public interface ReturnListener {
    void onReturn();
}
