/*
 * Click callback with no arguments, for places where no view or data is passed.
 */
package com.sz.taizhou.agent.interfaces;

public interface ClickListener {
    void onClick();
}
