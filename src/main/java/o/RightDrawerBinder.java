/*
 * Injects a DrawerDelegate into a RightDrawer by writing its delegate field through the static
 * setDelegate, acting as a MembersInjector for RightDrawer.
 */
package o;

import com.calmevan.inclass.instructed.drawer.right.RightDrawer;

public final class RightDrawerBinder implements MembersInjector<RightDrawer> {
    private static int state = 0;
    private static int seed = 1;

    public static void setDelegate(RightDrawer rightDrawer, DrawerDelegate drawerDelegate) {
        // Counter bookkeeping; does not affect the assignment below.
        int i = 2 % 2;
        int next = seed + 85;
        state = next % 128;
        int parity = next % 2;
        // The field write precedes the parity check; the drawer must be non-null.
        rightDrawer.delegate = drawerDelegate;
        if (parity != 0) {
            throw null;
        }
        int after = state + 97;
        seed = after % 128;
        int afterParity = after % 2;
    }
}
