/*
 * Forwards each focus change on a view to DatePickerViewDigitalTv.onFocusAnimate, together with
 * the number picker, label, item list and date picker view captured when the listener was built.
 */
package o;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calmevan.ui.digital.datepickertv.DatePickerViewDigitalTv;

import java.util.List;

public final class DatePickerFocusListener implements View.OnFocusChangeListener {
    private static int counter = 1;
    private static int nextCounter;
    public final DatePickerViewDigitalTv datePickerView;
    public final List items;
    public final NumberPicker numberPicker;
    public final TextView textView;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = 2 % 2;
        int i2 = counter + 125;
        nextCounter = i2 % 128;
        int i5 = i2 % 2;
        // The focused view and its new focus state go through unchanged, and the four captured
        // references are the same ones on every call because they are final.
        DatePickerViewDigitalTv.onFocusAnimate(this.numberPicker, this.textView, this.items, this.datePickerView, view, z);
        int i3 = counter + 1;
        nextCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 86 / 0;
        }
    }

    /**
     * Stores the arguments as given with no null checks, so a null here reaches onFocusAnimate as
     * is.
     */
    public DatePickerFocusListener(NumberPicker numberPicker, TextView textView, List list, DatePickerViewDigitalTv datePickerViewDigitalTv) {
        this.numberPicker = numberPicker;
        this.textView = textView;
        this.items = list;
        this.datePickerView = datePickerViewDigitalTv;
    }
}
