/*
 * Member injector for SplitPaceGraphView: its static method writes the given
 * SplitPaceGraphDelegate into the view's delegate field, and the class holds no injected state.
 */
package app;

import com.calmevan.profile.post.workout.summary.graph.splitpace.SplitPaceGraphView;

public final class SplitPaceGraphViewDelegateBinder implements MembersInjection<SplitPaceGraphView> {
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Assigns the field directly, so it must run before the view uses delegate, or the view sees
     * the field's earlier value.
     */
    public static void setDelegate(SplitPaceGraphView splitPaceGraphView, SplitPaceGraphDelegate delegate) {
        sequenceA = (sequenceB + 49) % 128;
        if (sequenceA % 2 != 0) {
            splitPaceGraphView.delegate = delegate;
            Object obj = null;
            obj.hashCode();
        } else {
            splitPaceGraphView.delegate = delegate;
        }
        sequenceA = (sequenceB + 73) % 128;
        if (sequenceA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
