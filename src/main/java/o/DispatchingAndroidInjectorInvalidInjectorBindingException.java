/*
 * Injects a LeaderboardViewDelegate into LeaderboardView.delegate and moves a static counter
 * twice; neither parity result changes control flow.
 */
package o;

import com.calmevan.profile.post.workout.summary.leaderboard.LeaderboardView;

public final class DispatchingAndroidInjectorInvalidInjectorBindingException implements MemberInjector<LeaderboardView> {
    private static int counter = 1;
    private static int nextCounter = 0;

    public static void injectMembers(LeaderboardView leaderboardView, LeaderboardViewDelegate delegate) {
        int i = 2 % 2;
        // counter becomes (nextCounter + 17) mod 128, later (nextCounter + 61) mod 128;
        // nextCounter itself is never changed in this class.
        int first = nextCounter + 17;
        counter = first % 128;
        int firstParity = first % 2;
        leaderboardView.delegate = delegate;
        int second = nextCounter + 61;
        counter = second % 128;
        int secondParity = second % 2;
    }
}
