/*
 * Stores a HealthConnectDevFragment in the delegate field of an AllBookmarkedClassesFragment
 * through one static method. That method also recomputes the two static counters, once before and
 * once after the assignment.
 */
package o;

import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment;

public final class AllBookmarkedDelegateSetter
implements DelegateHolder<AllBookmarkedClassesFragment> {
    // Counters driven by control-flow obfuscation.
    private static int branchState = 1;
    private static int branchSeed;

    /**
     * The delegate field is written directly, so it must be accessible from package o. A null
     * fragment fails at the assignment.
     */
    public static void setDelegate(AllBookmarkedClassesFragment allBookmarkedClassesFragment, HealthConnectDevFragment healthConnectDevFragment) {
        int n = 2 % 2;
        int n2 = branchSeed;
        int n3 = n2 + 27;
        branchState = n3 % 128;
        int n4 = n3 % 2;
        allBookmarkedClassesFragment.delegate = healthConnectDevFragment;
        if (n4 == 0) {
            int n5 = 66 / 0;
        }
        int n6 = branchState;
        int n7 = n6 + 117;
        branchSeed = n7 % 128;
        if (n7 % 2 != 0) {
            int n8 = 45 / 0;
        }
    }
}
