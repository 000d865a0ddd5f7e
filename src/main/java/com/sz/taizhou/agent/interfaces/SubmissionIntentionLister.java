/*
 * Callback that leads the user on to the profile.
 */
package com.sz.taizhou.agent.interfaces;

public interface SubmissionIntentionLister {
    void onToProfile();
}
