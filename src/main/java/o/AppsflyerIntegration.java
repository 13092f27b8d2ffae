/*
 * Adapts a date-picker listener to a Kotlin three-argument function. onDateSet() steps the shared
 * static counters modulo 128, then forwards the stored function with the picker and the chosen
 * date to DateSetListeners.onDateSet().
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function3;

public final class AppsflyerIntegration implements DatePickerDialog.OnDateSetListener {
    private static int sequenceNumber = 1;
    private static int lastSequence;
    public final Function3 callback;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int i = 2 % 2;
        int i1 = lastSequence + 69;
        sequenceNumber = i1 % 128;
        int i2 = i1 % 2;
        // month is passed on as DatePicker reports it, zero-based.
        DateSetListeners.onDateSet(this.callback, view, year, month, dayOfMonth);
        if (i2 == 0) {
            int i3 = 3 / 0;
        }
    }


    public AppsflyerIntegration(Function3 callback) {
        super();
        this.callback = callback;
    }
}
