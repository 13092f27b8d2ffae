/*
 * Sets a CompletedProgramsDelegate on a CompletedProgramsFragment by writing straight into the
 * fragment's delegate field, as a members-injection step.
 */
package app;

import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment;

public final class CompletedProgramsDelegateSetter implements MembersInjection<CompletedProgramsFragment> {
    // Counters feeding the opaque branch checks; they have no other use.
    private static int otherCounter = 0;
    private static int counter = 1;

    public static void setDelegate(CompletedProgramsFragment completedProgramsFragment, CompletedProgramsDelegate delegate) {
        int i = 2 % 2;
        // otherCounter is never written in this class, so i2 is always 5, counter becomes 5 % 128
        // = 5, and i3 is 1.
        int i2 = otherCounter + 5;
        counter = i2 % 128;
        int i3 = i2 % 2;
        completedProgramsFragment.delegate = delegate;
        if (i3 == 0) {
            int i4 = 94 / 0;
        }
    }
}
