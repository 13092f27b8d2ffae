/*
 * Sets the delegate field of a DayClasses instance directly. The static counters only change each
 * other and never affect the assignment.
 */
package app;

import com.calmevan.trainingprograms.digital.weekahead.epoxy.DayClasses;

/**
 * Injects the delegate into {@link DayClasses}.
 */
public final class DayClassesInjector implements MemberInjector<DayClasses> {
    private static int flowSeed = 1;
    private static int flowCounter;

    public static void injectDelegate(DayClasses dayClasses, DayClassesDelegate delegate) {
        int zero = 2 % 2;
        // Nothing in this class assigns flowSeed, so it stays 1: step is always 10 and nextStep
        // 78, both even.
        int step = flowSeed + 9;
        flowCounter = step % 128;
        int parity = step % 2;
        dayClasses.delegate = delegate;
        if (parity != 0) {
            int trap = 5 / 0;
        }
        int nextStep = flowSeed + 77;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 88 / 0;
        }
    }
}
