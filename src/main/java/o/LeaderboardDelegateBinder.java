/*
 * Injects a delegate into a LeaderboardView by assigning its public delegate field directly, with
 * no checks.
 */
package o;

import com.calmevan.profile.post.workout.summary.leaderboard.LeaderboardView;

public final class LeaderboardDelegateBinder implements MembersInjector<LeaderboardView> {
    public static void bind(LeaderboardView instance, introspect delegate) {
        instance.delegate = delegate;
    }
}
