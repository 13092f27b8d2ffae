/*
 * Members-injection step that assigns the supplied delegate to the view's delegate field, updating
 * a static counter on each call.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutClassView;

public final class FeedItemViewInjector implements isVirtual<FeedItemWorkoutClassView> {
    // Counters updated on every call; some parities trigger a deliberate exception.
    private static int branchCounter = 0;
    private static int branchSeed = 1;

    public static void injectProvider(FeedItemWorkoutClassView feedItemWorkoutClassView, FeedItemDelegate feedItemDelegate) {
        int i = 2 % 2;
        int i2 = branchCounter;
        int i3 = i2 + 71;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        feedItemWorkoutClassView.delegate = feedItemDelegate;
        // branchCounter is never reassigned here, so i3 is 71, i4 is 1 and this branch is skipped.
        if (i4 == 0) {
            throw null;
        }
    }
}
