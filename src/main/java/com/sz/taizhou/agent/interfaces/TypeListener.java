/*
 * Plain cancel and confirm callbacks with no arguments.
 */
package com.sz.taizhou.agent.interfaces;

public interface TypeListener {
    void cancel();
    void confirm();
}
