/*
 * Members injector for RecentAchievementsCardView. Its single static method sets the view's
 * delegate field from an injected RecentAchievementsDelegate.
 */
package o;

import com.calmevan.profile.screen.overview.recentachievements.RecentAchievementsCardView;

public final class RecentAchievementsCardViewMembersInjector implements FieldInjector<RecentAchievementsCardView> {
    // Counters driving the opaque branch checks below.
    private static int branchState = 0;
    private static int branchSeed = 1;

    public static void injectDelegate(RecentAchievementsCardView recentAchievementsCardView, RecentAchievementsDelegate delegate) {
        int i = 2 % 2;
        int i2 = branchSeed + 73;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The field is written directly with no null check, so a null delegate would be stored as
        // is.
        recentAchievementsCardView.delegate = delegate;
        if (i3 != 0) {
            throw null;
        }
    }
}
