/*
 * Assigns the supplied delegate to a header component's delegate field, as the member-injection
 * step for that component type.
 */
package o;

import com.calmevan.circuits.uicomponents.CircuitsMovementGroupCardHeader;

public final class CircuitsMovementGroupCardHeaderMembersInjector implements isVirtual<CircuitsMovementGroupCardHeader> {
    private static int counter = 0;
    private static int seed = 1;

    public static void injectDelegate(CircuitsMovementGroupCardHeader instance, getParticipants delegate) {
        int i = 2 % 2;
        int i2 = seed + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // This direct write needs the component's delegate field to be reachable from this
        // package.
        instance.delegate = delegate;
        if (i3 != 0) {
            throw null;
        }
    }
}
