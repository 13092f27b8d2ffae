/*
 * Adapts a Kotlin Function1 into a NumberPicker value-change listener. Each change is passed, with
 * the picker and the old and new values, to NumberPickerBindings.notifyValueChange along with the
 * stored callback.
 */
package app;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.functions.Function1;

public final class ValueChangeAdapter implements NumberPicker.OnValueChangeListener {
    /**
     * Held as given; a null callback is not rejected here and reaches notifyValueChange as is.
     */
    public final Function1 callback;

    // Call counters; their parity selects the branch taken on each call.
    private static int tock = 0;
    private static int tick = 1;

    public ValueChangeAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        try {
            // Equal to tock + 101, so tock 0 gives tick 101.
            int i = ((tock | 101) << 1) - (tock ^ 101);
            tick = i % 128;
            if (i % 2 == 0) {
                try {
                    NumberPickerBindings.notifyValueChange(this.callback, picker, oldVal, newVal);
                } catch (NullPointerException e) {
                    throw e;
                }
                int length = ((Object[]) null).length;
            } else {
                NumberPickerBindings.notifyValueChange(this.callback, picker, oldVal, newVal);
            }
        } catch (NullPointerException e2) {
            throw e2;
        }
    }
}
