/*
 * Writes a UserActivityFeedDelegate into a UserActivityFeedFragment by assigning the fragment's
 * delegate field directly.
 */
package common;

import com.calmevan.useractivityfeed.core.UserActivityFeedFragment;

public final class UserActivityFeedFragmentInjector
implements FieldInjector<UserActivityFeedFragment> {
    // Counters that steer the branches below.
    private static int state;
    private static int seed = 1;

    /**
     * Static, so the caller supplies both the fragment and the delegate; any delegate already on
     * the fragment is replaced.
     */
    public static void setDelegate(UserActivityFeedFragment fragment, UserActivityFeedDelegate delegate) {
        state = (seed + 81) % 128;
        fragment.delegate = delegate;
        int i = seed + 99;
        state = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
