/*
 * Error callbacks, with a separate one for a missing audio permission.
 */
package com.sz.taizhou.agent.interfaces;

public interface ErrorListener {
    void onError();
    void AudioPermissionError();
}
