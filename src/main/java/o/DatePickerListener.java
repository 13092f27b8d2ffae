/*
 * Adapts a three-argument Kotlin callback to the Android date picker's date-set listener. The
 * callback is stored at construction. When a date is set, the callback, the picker and the three
 * date values are forwarded together to LoginBehavior.INotificationSideChannel.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function3;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    // Parity counters; some paths below throw depending on their value.
    private static int mask;
    private static int guard = 1;
    public final Function3 callback;

    public DatePickerListener(Function3 function3) {
        this.callback = function3;
    }

    /**
     * The platform passes the year in i, the zero-based month in i2 and the day of month in i3.
     * Both branches forward them unchanged.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = mask + 45;
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            LoginBehavior.INotificationSideChannel(this.callback, datePicker, i, i2, i3);
        } else {
            LoginBehavior.INotificationSideChannel(this.callback, datePicker, i, i2, i3);
            int length = ((Object[]) null).length;
        }
        int i5 = mask + 51;
        guard = i5 % 128;
    }
}
