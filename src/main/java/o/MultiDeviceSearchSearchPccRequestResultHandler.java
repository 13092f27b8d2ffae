/*
 * Acts as a MemberInjector for ExplicitWarningModalFragment by writing the given
 * ExplicitWarningDelegate into the fragment's delegate field, while advancing two static counters.
 */
package o;

import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment;

public final class MultiDeviceSearchSearchPccRequestResultHandler implements MemberInjector<ExplicitWarningModalFragment>
{
    public static void setDelegate(final ExplicitWarningModalFragment explicitWarningModalFragment, final ExplicitWarningDelegate delegate) {
        final int zero = 2 % 2;
        final int step = MultiDeviceSearchSearchPccRequestResultHandler.sequence + 31;
        // Starting from sequence 1 the first call gives step 32, index 32, then next 57 and
        // sequence 57. Because 128 is even, an odd sequence keeps step and index even and next
        // odd, so both parity checks pass on each later call too.
        MultiDeviceSearchSearchPccRequestResultHandler.index = step % 128;
        final int parity = step % 2;
        explicitWarningModalFragment.delegate = delegate;
        if (parity != 0) {
            ((Object)null).hashCode();
            throw null;
        }
        final int next = MultiDeviceSearchSearchPccRequestResultHandler.index + 25;
        MultiDeviceSearchSearchPccRequestResultHandler.sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
    
    // Call counters; the parity of each step selects the branch taken.
    private static int sequence = 1;
    private static int index = 0;
}
