/*
 * A static helper for field injection that stores a ScoreViewDelegate straight into a
 * StatStriveScoreView's delegate field.
 */
package app;

import com.calmevan.useractivityfeed.common.stats.StatStriveScoreView;

public final class StatStriveScoreViewInjector implements FieldInjector<StatStriveScoreView> {
    // Counters stepped on each call; their values never affect results.
    private static int opaqueState = 1;
    private static int opaqueCounter = 0;

    /**
     * Each call overwrites any delegate set before. A null view throws NullPointerException at the
     * assignment, while a null delegate is simply stored.
     */
    public static void setDelegate(StatStriveScoreView statStriveScoreView, ScoreViewDelegate delegate) {
        int zero = 2 % 2;
        int step = opaqueCounter + 65;
        opaqueState = step % 128;
        int parity = step % 2;
        // Writes the field directly with no setter, so this class must be able to see the view's
        // delegate field.
        statStriveScoreView.delegate = delegate;
        int nextStep = opaqueState + 53;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
