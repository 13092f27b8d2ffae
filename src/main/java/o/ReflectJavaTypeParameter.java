/*
 * Focus listener for a digital TV date picker. On every focus change it packs the picker view, its
 * text view, its number picker, the focused view and the focus flag into one array and hands that
 * array to DatePickerViewDigitalTv.findIgnoreUnknownProperties.
 */
package o;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calmevan.ui.digital.datepickertv.DatePickerViewDigitalTv;

public final class ReflectJavaTypeParameter implements View.OnFocusChangeListener {
    private static int focusCounter = 0;
    private static int focusSeed = 1;
    public final DatePickerViewDigitalTv datePickerView;
    public final TextView textView;
    public final NumberPicker numberPicker;

    public ReflectJavaTypeParameter(DatePickerViewDigitalTv datePickerView, TextView textView, NumberPicker numberPicker) {
        this.datePickerView = datePickerView;
        this.textView = textView;
        this.numberPicker = numberPicker;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The array order is fixed: picker view, text view, number picker, view, then the boxed
        // focus flag.
        Object[] objArr = new Object[5];
        objArr[0] = this.datePickerView;
        objArr[1] = this.textView;
        objArr[2] = this.numberPicker;
        objArr[3] = view;
        objArr[4] = Boolean.valueOf(z);
        int i = 2 % 2;
        int i2 = focusSeed + 9;
        focusCounter = i2 % 128;
        if (i2 % 2 != 0) {
            DatePickerViewDigitalTv.findIgnoreUnknownProperties(objArr, 1304078403, -1304078403, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The current time is cast to int, so only its low 32 bits are passed.
        DatePickerViewDigitalTv.findIgnoreUnknownProperties(objArr, 1304078403, -1304078403, (int) System.currentTimeMillis());
        int i3 = focusSeed + 107;
        focusCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 53 / 0;
        }
    }
}
