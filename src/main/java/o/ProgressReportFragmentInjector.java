/*
 * Sets the delegate field of a ProgressReportFragment during member injection. The given object is
 * assigned directly, and the counter updates around the assignment do not change what is stored.
 */
package o;

import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment;

public final class ProgressReportFragmentInjector implements isVirtual<ProgressReportFragment> {
    private static int stateA = 1;
    private static int stateB = 0;

    public static void setDelegate(ProgressReportFragment progressReportFragment, FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile11 delegate) {
        int i = 2 % 2;
        int i2 = stateA + 21;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        progressReportFragment.delegate = delegate;
        int i4 = stateB + 79;
        stateA = i4 % 128;
        int i5 = i4 % 2;
    }
}
