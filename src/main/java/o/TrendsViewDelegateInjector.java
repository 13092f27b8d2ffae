/*
 * Injects an ActivityTrendsDelegate into an ActivityTrendsView by assigning its delegate field and
 * updating a static counter.
 */
package o;

public final class TrendsViewDelegateInjector implements MemberInjector<com.calmevan.featured.digital.activitytrends.ActivityTrendsView> {
    // Counters for the odd/even branch checks.
    private static int flowSeed = 1;
    private static int flowState = 0;

    public static void injectDelegate(com.calmevan.featured.digital.activitytrends.ActivityTrendsView activityTrendsView, ActivityTrendsDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowSeed + 19;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        activityTrendsView.delegate = delegate;
        // flowSeed is never reassigned and stays 1, so i4 is always 80, flowState ends at 80 and
        // the method returns after the assignment.
        int i4 = flowSeed + 79;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
