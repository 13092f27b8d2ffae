/*
 * Injects a BadgeViewDelegate into a BadgeView by assigning its delegate field, and steps two
 * static counters around the assignment.
 */
package o;

public final class BadgeViewDelegateInjector implements MemberInjector<com.calmevan.ui.digital.badgeview.BadgeView> {
    // Counters for the odd/even branch checks.
    private static int flowState = 0;
    private static int flowSeed = 1;

    public static void injectDelegate(com.calmevan.ui.digital.badgeview.BadgeView badgeView, BadgeViewDelegate delegate) {
        int i = 2 % 2;
        int i2 = flowState + 67;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        badgeView.delegate = delegate;
        int i4 = flowSeed + 113;
        flowState = i4 % 128;
        // flowState only ever receives even values, so flowSeed is odd, i4 is even and the call
        // returns after the assignment.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
