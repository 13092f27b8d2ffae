/*
 * Sets the view's delegate field to the given SummaryStatsDelegate, updating two static counters
 * around that store.
 */
package internal;

import com.calmevan.postclass.summary.stats.SummaryStatsView;

public final class SummaryStatsViewInjector implements MemberInjector<SummaryStatsView>
{
    // Counters of the inserted control-flow checks; the final check never fires.
    private static int flowState = 1;
    private static int flowCounter;
    
    public static void injectDelegate(final SummaryStatsView view, final SummaryStatsDelegate delegate) {
        int unused = 2 % 2;
        int next = flowCounter + 7;
        flowState = next % 128;
        int parity = next % 2;
        view.delegate = delegate;
        int check = flowState + 79;
        flowCounter = check % 128;
        // flowCounter stays even and flowState odd (from 0, flowState becomes 7 and check 86), so
        // check is always even and this throw never runs.
        if (check % 2 != 0) {
            throw null;
        }
    }
}
