// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): shows the options as a
// single-choice list dialog; the submit button hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    /**
     * Only the one-column form exists here; the library also has setPicker overloads that take
     * lists for the second and third columns.
     */
    public void setPicker(List<T> options1Items) {
        options = options1Items == null ? new ArrayList<>() : options1Items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        int[] chosen = {labels.length == 0 ? -1 : Math.max(0, Math.min(builder.selectOption1, labels.length - 1))};
        AlertDialog dialog = new AlertDialog.Builder(builder.context)
                .setSingleChoiceItems(labels, chosen[0], (d, which) -> chosen[0] = which)
                .setPositiveButton(builder.submitText, (d, which) -> {
                    if (chosen[0] >= 0) {
                        builder.listener.onOptionsSelect(chosen[0], 0, 0,
                                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .setNegativeButton(builder.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (!builder.isDialog) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
