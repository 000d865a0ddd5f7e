/*
 * Dialog actions for a permanent residence choice: cancel, locate the address, or save.
 */
package com.sz.taizhou.agent.interfaces;

public interface ChoosePermanentResidenceListener {
    void onCancellation();
    void onLocationAddress();
    void onSave();
}
