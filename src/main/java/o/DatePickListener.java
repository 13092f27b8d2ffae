/*
 * Forwards date-picker selections, with the stored handler, to DatePickHandler's static callback.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final DatePickHandler handler;

    public DatePickListener(DatePickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month is zero-based as DatePicker reports it (January is 0) and passes through
        // unchanged.
        DatePickHandler.onDatePicked(handler, view, year, month, dayOfMonth);
    }
}
