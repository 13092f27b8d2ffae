/*
 * Sets the delegate field of a TimeSelectionModalFragment to an InstrumentData$Builder through a
 * static members-injection helper.
 */
package o;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

public final class TimeSelectionModalFragmentDelegateInjector
        implements MembersInjector<TimeSelectionModalFragment> {
    // Call counters; on some parities a call deliberately throws.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    /**
     * This replaces any existing delegate and stores a null delegate as it is, while a null
     * instance makes the assignment throw.
     */
    public static void injectDelegate(TimeSelectionModalFragment instance, InstrumentData$Builder delegate) {
        int first = primaryCounter + 59;
        secondaryCounter = first % 128;
        instance.delegate = delegate;
        int second = secondaryCounter + 97;
        primaryCounter = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
