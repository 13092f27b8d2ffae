/*
 * Assigns a getScrapList delegate to a DateTimePicker's delegate field through a static helper, in
 * a class typed as isVirtual over DateTimePicker.
 */
package o;

import com.calmevan.schedule.core.common.datetimepicker.DateTimePicker;

public final class PlatformAndroidMainThreadExecutor implements isVirtual<DateTimePicker> {
    private static int checkBase = 1;
    private static int checkState = 0;
    public static void BuiltInFictitiousFunctionClassFactory(DateTimePicker picker, getScrapList delegate) {
        // Counter bookkeeping around the assignment; only an odd sum throws.
        int unused = 2 % 2;
        int first = checkBase + 65;
        checkState = first % 128;
        int parity = first % 2;
        picker.delegate = delegate;
        // With checkBase still at its initial 1, this sum is 76, which is even, so the method
        // returns normally.
        int second = checkBase + 75;
        checkState = second % 128;
        if (second % 2 == 0)
            return;
        throw null;
    }
}
