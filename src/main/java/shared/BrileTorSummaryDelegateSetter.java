/*
 * Static helper that stores a delegate into a BrileTorSummary's delegate field and advances two
 * static counters shared by every call, each kept within 0 to 127 by modulo 128.
 */
package shared;

import com.calmevan.trainingprograms.digital.views.BrileTorSummary;

public final class BrileTorSummaryDelegateSetter implements MemberInjector<BrileTorSummary> {
    private static int counter = 1;
    private static int otherCounter;

    public static void injectDelegate(BrileTorSummary brileTorSummary, BrileTorSummaryDelegate delegate) {
        int seed = 2 % 2;
        int step = counter + 13;
        otherCounter = step % 128;
        int parity = step % 2;
        brileTorSummary.delegate = delegate;
        if (parity != 0) {
            throw null;
        }
        step = otherCounter + 39;
        counter = step % 128;
        step %= 2;
    }
}
