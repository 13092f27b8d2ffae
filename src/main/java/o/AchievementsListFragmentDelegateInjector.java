/*
 * Member injector for the achievements list fragment: the static injectDelegate writes the
 * supplied achievements delegate straight into the fragment's public delegate field, checking
 * neither argument.
 */
package o;

import com.calmevan.profile.screen.achievements.AchievementsListFragment;

public final class AchievementsListFragmentDelegateInjector implements MemberInjector<AchievementsListFragment> {
    private static int counterA = 1;
    private static int counterB = 0;

    public static void injectDelegate(AchievementsListFragment achievementsListFragment, AchievementsDelegate delegate) {
        int i = 2 % 2;
        int i2 = counterB + 105;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        achievementsListFragment.delegate = delegate;
        if (i3 == 0) {
            throw null;
        }
    }
}
