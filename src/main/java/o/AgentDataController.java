/*
 * Date picker listener that forwards each onDateSet call, with its year, month and day values, to
 * a static DatePickerHandler method together with the stored handler.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class AgentDataController implements DatePickerDialog.OnDateSetListener {
    public final DatePickerHandler handler;

    public AgentDataController(DatePickerHandler datePickerHandler) {
        this.handler = datePickerHandler;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        DatePickerHandler.onDateSet(this.handler, datePicker, i, i2, i3);
    }
}
