/*
 * Injects a delegate into a card by assigning the card's delegate field directly. The static
 * counters are shared by every call and kept below 128.
 */
package app;

import com.calmevan.trainingprograms.digital.landing.completed.epoxy.CompletedProgramCard;

public final class CompletedProgramCardInjector implements MemberInjector<CompletedProgramCard> {
    // Call counters whose parity guards the branch below.
    private static int lastIndex = 0;
    private static int nextIndex = 1;

    public static void setDelegate(CompletedProgramCard completedProgramCard, ProgramCardDelegate delegate) {
        int i = lastIndex + 71;
        nextIndex = i % 128;
        int i1 = i % 2;
        // Replaces any earlier delegate. A null card throws NullPointerException here.
        completedProgramCard.delegate = delegate;
        int i2 = lastIndex + 87;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
