/*
 * Injects a ReplaceTagDelegate into a ReplaceTagFragment by assigning its delegate field, stepping
 * the class's two static counters around the assignment.
 */
package o;

public final class ReplaceTagFragmentInjector implements MemberInjector<com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment> {
    // Counters for the odd/even branch checks.
    private static int flowState = 0;
    private static int flowSeed = 1;

    public static void injectDelegate(com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment replaceTagFragment, ReplaceTagDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowState + 69;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        replaceTagFragment.delegate = delegate;
        // flowState only ever receives even values, so i2 and i3 are odd and the method finishes
        // normally after the assignment.
        if (i3 == 0) {
            int i6 = 53 / 0;
        }
        int i4 = flowSeed + 31;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }
}
