/*
 * Callback invoked when a delay has finished, carrying no data.
 */
package com.sz.taizhou.agent.interfaces;

public interface MyDelayListner {
    void onDelayFinsh();
}
