/*
 * Assigns a BadgeView its delegate; the static counters change around the assignment without
 * affecting it.
 */
package o;

import com.calmevan.ui.digital.badgeview.BadgeView;

public final class BadgeViewDelegateSetter implements MembersInjector<BadgeView> {
    // Control-flow state updated on every call.
    private static int seed = 1;
    private static int counter;

    public static void setDelegate(BadgeView type, BadgeViewDelegate delegate) {
        // First call: i is 105, so seed becomes 105, then counter becomes 214 % 128 = 86.
        int i = counter + 105;
        seed = i % 128;
        int i2 = i % 2;
        type.delegate = delegate;
        int i3 = seed + 109;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
