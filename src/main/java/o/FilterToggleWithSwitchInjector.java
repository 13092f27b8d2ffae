/*
 * Stores the given delegate into the FilterToggleWithSwitch field and steps two static counters
 * that wrap modulo 128. Starting from savedSequence 1, the first call sets sequence to 12 and
 * savedSequence to 53, and returns because 53 is odd.
 */
package o;

import com.calmevan.filters.digital.collectionfilters.FilterToggleWithSwitch;

public final class FilterToggleWithSwitchInjector implements FieldInjector<FilterToggleWithSwitch> {
    private static int savedSequence = 1;
    private static int sequence;

    public static void inject(FilterToggleWithSwitch filterToggleWithSwitch, FilterToggleDelegate viewModelProvider) {
        int zero = 2 % 2;
        int step = savedSequence + 11;
        sequence = step % 128;
        int parity = step % 2;
        filterToggleWithSwitch.delegate = viewModelProvider;
        int nextStep = sequence + 41;
        savedSequence = nextStep % 128;
        if (!(nextStep % 2 == 0)) {
            return;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
