/*
 * Injects the delegate field of a DateTimePickerFragment: injectDelegate assigns the given value
 * directly to the fragment's field and steps the two static counters, each kept in 0..127 by
 * modulo 128.
 */
package o;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment;

public final class DateTimePickerBinder implements MembersInjector<DateTimePickerFragment> {
    // Counters whose parity decides which branch each call takes.
    private static int stateA = 1;
    private static int stateB;

    public static void injectDelegate(DateTimePickerFragment dateTimePickerFragment, withTypeResolverBuilder delegate) {
        int i = stateB + 15;
        stateA = i % 128;
        boolean even = (i % 2 != 0 ? (char) 29 : 'a') != 29;
        dateTimePickerFragment.delegate = delegate;
        if (even) {
            int length = ((Object[]) null).length;
        }
        int i3 = stateA + 41;
        stateB = i3 % 128;
        boolean odd = i3 % 2 != 0;
    }
}
