/*
 * Injects a module delegate into a TopDrawer by assigning its delegate field, while stepping two
 * static counters modulo 128 around the assignment.
 */
package o;

import com.calmevan.inclass.instructed.drawer.top.TopDrawer;

public final class getParser implements isVirtual<TopDrawer> {
    private static int first = 1;
    private static int second = 0;

    public static void setIconSize(TopDrawer topDrawer, AntPlusBikeSpeedDistancePccCalculatedSpeedReceiver topDrawerModuleDelegate) {
        int i = 2 % 2;
        // With second at 0, first becomes 97, and second then becomes 100.
        int step = second + 97;
        first = step % 128;
        int parity = step % 2;
        topDrawer.delegate = topDrawerModuleDelegate;
        int nextStep = first + 3;
        second = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 89 / 0;
        }
    }
}
