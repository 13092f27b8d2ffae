/*
 * Stores a GoalsDelegate in a ManageGoalsFragment's delegate field. Only seedA is written, and
 * seedB stays 0, so each call sets seedA to 115 and then to 9.
 */
package o;

import com.calmevan.goals.selectgoal.ManageGoalsFragment;

public final class ManageGoalsFragmentInjector implements InstanceInjector<ManageGoalsFragment> {
    private static int seedA = 1;
    private static int seedB;

    public static void injectDelegate(ManageGoalsFragment manageGoalsFragment, GoalsDelegate goalsDelegate) {
        int i = seedB + 115;
        seedA = i % 128;
        int i1 = i % 2;
        manageGoalsFragment.delegate = goalsDelegate;
        int i2 = seedB + 9;
        seedA = i2 % 128;
        int i3 = i2 % 2;
    }
}
