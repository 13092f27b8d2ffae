/*
 * Injects a delegate into an achievements list fragment by writing it into the fragment's delegate
 * field; the surrounding arithmetic only updates the private seed field.
 */
package o;

import com.calmevan.profile.screen.achievements.AchievementsListFragment;
import com.calmevan.profile.screen.achievements.AchievementsListFragmentDelegate;

public final class AchievementsListDelegateInjector implements MemberBinder<AchievementsListFragment> {
    private static int counter = 0;
    private static int seed = 1;

    public static void bind(AchievementsListFragment achievementsListFragment, AchievementsListFragmentDelegate achievementsListFragmentDelegate) {
        // counter is only read, never written, so it stays 0: seed becomes 55 and then 25 on each
        // call.
        int i = counter;
        int i2 = i + 55;
        int i3 = i2 % 128;
        seed = i3;
        int i4 = i2 % 2;
        achievementsListFragment.delegate = achievementsListFragmentDelegate;
        int i5 = i + 25;
        i3 = i5 % 128;
        seed = i3;
        int i6 = i5 % 2;
    }
}
