/*
 * Sets a ClassIndicator's delegate field to the given IndicatorDelegate and stores branchSeed plus
 * 105, modulo 128, in branchState.
 */
package app;

import com.calmevan.trainingprograms.digital.progressreport.view.ClassIndicator;

public final class IndicatorInjector implements MembersInjector<ClassIndicator> {
    // Counters feeding the opaque branch checks below.
    private static int branchState = 1;
    private static int branchSeed;

    public static void injectDelegate(ClassIndicator instance, IndicatorDelegate delegate) {
        int zero = 2 % 2;
        // From an initial branchSeed of 0, next is 105, which is odd, so the method returns right
        // after the assignment.
        int next = branchSeed + 105;
        branchState = next % 128;
        int parity = next % 2;
        instance.delegate = delegate;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
