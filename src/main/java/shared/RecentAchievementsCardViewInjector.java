/*
 * Injects a RecentAchievementsDelegate into a RecentAchievementsCardView by assigning the view's
 * delegate field directly.
 */
package shared;

import com.calmevan.profile.screen.overview.recentachievements.RecentAchievementsCardView;

public final class RecentAchievementsCardViewInjector implements TargetInjector<RecentAchievementsCardView> {

    // Counters that only drive the opaque branch below.
    private static int counter = 0;
    private static int state = 1;

    public static void setDelegate(RecentAchievementsCardView view, RecentAchievementsDelegate delegate) {
        int i = counter + 55;
        state = i % 128;
        boolean temp = i % 2 == 0;

        // Direct field write, so the field must be accessible from this package.
        view.delegate = delegate;

        if (temp) {
            int temp1 = 80 / 0;
        }
    }
}
