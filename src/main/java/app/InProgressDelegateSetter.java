/*
 * Static helper that writes an InProgressProgramDelegate into an InProgressProgramFragment's
 * delegate field, so the fragment holds whichever delegate was passed in last.
 */
package app;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment;

public final class InProgressDelegateSetter implements Injector<InProgressProgramFragment> {
    private static int counter;
    private static int index = 1;

    public static void setDelegate(InProgressProgramFragment injectee, InProgressProgramDelegate delegate) {
        int next = counter + 85;
        index = next % 128;
        injectee.delegate = delegate;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
