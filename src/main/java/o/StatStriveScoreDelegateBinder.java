/*
 * Member injector that assigns a StatStriveScoreDelegate to the delegate field of a
 * StatStriveScoreView.
 */
package o;

import com.calmevan.useractivityfeed.common.stats.StatStriveScoreView;

public final class StatStriveScoreDelegateBinder implements MembersInjector<StatStriveScoreView> {

    // Counters that drive the opaque branches below.
    private static int guard = 1;

    private static int counter = 0;

    /**
     * Both branches make the same assignment and overwrite any delegate already set. A null view
     * makes the field write throw NullPointerException.
     */
    public static void injectDelegate(StatStriveScoreView statStriveScoreView, StatStriveScoreDelegate statDelegate) {
        int i = counter + 123;
        guard = i % 128;
        if (i % 2 != 0) {
            statStriveScoreView.delegate = statDelegate;
        } else {
            statStriveScoreView.delegate = statDelegate;
            int length = ((Object[]) null).length;
        }
        int i1 = guard + 91;
        counter = i1 % 128;
    }
}
