/*
 * Writes a StatsRowDelegate straight into the delegate field of a StatsRowView as a
 * members-injection step.
 */
package o;

import com.calmevan.useractivityfeed.common.stats.StatsRowView;

public final class AttachUserResponseAdapter implements MembersInjector<StatsRowView> {
    public static void setDelegate(StatsRowView statsRowView, StatsRowDelegate delegate) {
        statsRowView.delegate = delegate;
    }
}
