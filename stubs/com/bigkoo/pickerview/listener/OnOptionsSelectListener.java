// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): receives the chosen option's index.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** options2 and options3 are the second and third column; a one-column picker gives 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
