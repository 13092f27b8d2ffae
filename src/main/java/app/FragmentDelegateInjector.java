package app;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment;

public final class FragmentDelegateInjector implements FieldInjector<DateTimePickerFragment> {
    private static int counter = 1;
    private static int index;

    /**
     * Writes the delegate straight into the fragment's field. A null delegate would be stored as
     * given.
     */
    public static void injectDelegate(DateTimePickerFragment fragment, DateTimePickerDelegate delegate) {
        int zero = 2 % 2;
        int i = counter + 77;
        index = i % 128;
        int i2 = i % 2;
        fragment.delegate = delegate;
        int i3 = index + 3;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
