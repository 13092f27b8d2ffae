/*
 * Adapts DatePickerDialog's date callback by forwarding each picked date and the picker to the
 * static CombinedCompleteAccountDelegate.handleDateSet, together with the held delegate.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CombinedCompleteAccountDelegate delegate;

    public DateSetListener(CombinedCompleteAccountDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CombinedCompleteAccountDelegate.handleDateSet(this.delegate, datePicker, year, month, dayOfMonth);
    }
}
