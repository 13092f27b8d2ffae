/*
 * Members-injector helper whose static injectDelegate writes the given setProgressiveJpegConfig
 * into the item's delegate field and updates two shared static counters.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsMovementItem;

public final class setPoolFactory
implements MembersInjector<ClassPlanDetailsMovementItem> {
    // Call counters; some parities deliberately throw.
    private static int readSeed = 1;
    private static int writeSeed;

    public static void injectDelegate(ClassPlanDetailsMovementItem classPlanDetailsMovementItem, setProgressiveJpegConfig setProgressiveJpegConfig2) {
        try {
            // readSeed is read once into n. writeSeed becomes (n + 111) % 128, so from the initial
            // 1 it becomes 112; n is odd, so bl is true and bl2 is cleared.
            int n = readSeed;
            writeSeed = (n + 111) % 128;
            boolean bl = n % 2 != 0;
            boolean bl2 = true;
            // The field is assigned before any parity check, so it is set whatever the counters
            // hold.
            classPlanDetailsMovementItem.delegate = setProgressiveJpegConfig2;
            if (bl) {
                bl2 = false;
            }
            if (bl2) {
                Object object = null;
                object.hashCode();
            }
            int n2 = readSeed;
            writeSeed = (n2 + 69) % 128;
            boolean bl3 = n2 % 2 != 0;
            return;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }
}
