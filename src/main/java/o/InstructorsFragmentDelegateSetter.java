/*
 * Assigns an InstructorsDelegate to the delegate field of an InstructorsFragment, while updating
 * two static counters.
 */
package o;

import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment;

public final class InstructorsFragmentDelegateSetter implements FieldInjector<InstructorsFragment> {
    private static int sCounterA = 1;
    private static int sCounterB = 0;

    public static void setDelegate(InstructorsFragment fragment, InstructorsDelegate delegate) {
        int i = 2 % 2;
        int i2 = sCounterB + 57;
        // sCounterB is never written in this class, so while it stays 0, i2 is 57, sCounterA
        // becomes 57 and i3 is 1.
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        fragment.delegate = delegate;
        // The branch runs only when i2 is even, so with i3 at 1 it is skipped.
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
