/*
 * Stores a TimelineViewDelegate in the delegate field of a TimelineView and writes a static
 * remainder from a fixed counter.
 */
package o;

import com.calmevan.profile.post.workout.summary.timeline.TimelineView;

public final class TimelineViewDelegateSetter implements MemberInjector<TimelineView> {

    private static int base = 1;
    private static int remainder;

    public static void setDelegate(TimelineView timelineView, TimelineViewDelegate delegate) {
        // Opaque counter arithmetic; the values only steer the branch below
        int sum = base + 57;
        remainder = sum % 128;
        // base stays 1 in this class, so sum is 58, even, and marker is 59, which leaves the
        // branch below untaken.
        int marker = sum % 2 != 0 ? 84 : 59;
        timelineView.delegate = delegate;
        if (marker != 59) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
