/*
 * Member binder with static setters that assign a delegate and system resources directly to
 * SplitPaceRowView fields.
 */
package o;

import com.calmevan.profile.post.workout.summary.graph.splitpace.row.SplitPaceRowView;

public final class SplitPaceRowViewBinder implements MemberBinder<SplitPaceRowView> {

    public static void setDelegate(SplitPaceRowView view, SplitPaceRowDelegate delegate) {
        // flowState and flowCounter only drive opaque branch conditions.
        int i = 2 % 2;
        // Every update adds an odd number, so flowCounter stays even and flowState odd. i1 is
        // therefore odd and i2 is 1, so the throw below is not taken.
        int i1 = flowCounter + 97;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        view.delegate = delegate;
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowState + 5;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public static void setSystemResources(SplitPaceRowView view, SystemResources systemResources) {
        int i = 2 % 2;
        int i1 = flowCounter + 15;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        view.systemResources = systemResources;
        int i3 = flowState + 81;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    private static int flowState = 1;
    private static int flowCounter = 0;
}
