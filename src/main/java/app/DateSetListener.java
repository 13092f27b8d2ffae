/*
 * Adapts a Kotlin three-int callback to Android's date picker listener. Each pick passes the
 * stored callback, the picker and the raw year, month and day to
 * BoundedDatePickerDialog.callDateListener. The class only ever writes flowIndex.
 */
package app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Forwards each picked date to BoundedDatePickerDialog.callDateListener together with the listener captured at
 * construction.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Set once in the constructor and handed unchanged to every callDateListener call.
     */
    public final kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Integer, kotlin.Unit> host;

    public DateSetListener(kotlin.jvm.functions.Function3<? super Integer, ? super Integer, ? super Integer, kotlin.Unit> host) {
        this.host = host;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int i = flowCounter + 117;
        flowIndex = i % 128;
        // flowCounter is never reassigned in this class, so i is always 118. That value is even,
        // the test gives 47, and the else branch runs on every call.
        if ((i % 2 != 0 ? 80 : 47) != 47) {
            BoundedDatePickerDialog.callDateListener(this.host, datePicker, year, month, dayOfMonth);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            BoundedDatePickerDialog.callDateListener(this.host, datePicker, year, month, dayOfMonth);
        }
        int i1 = flowCounter + 61;
        flowIndex = i1 % 128;
        // With flowCounter fixed at 1, i1 is 62. That is even, so the result is 24 and the method
        // returns here.
        if ((i1 % 2 != 0 ? 26 : 24) != 26) {
            return;
        }
        try {
            int i2 = 9 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
