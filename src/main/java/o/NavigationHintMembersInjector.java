/*
 * injectDelegate() assigns the given Iterable reference directly to the delegate field of a
 * NavigationHint, without copying it. Apart from that method, the class holds only two static
 * counters, which the method updates.
 */
package o;

import com.calmevan.classdetails.digital.tv.NavigationHint;

public final class NavigationHintMembersInjector implements isVirtual<NavigationHint> {
    private static int stateA;
    private static int stateB = 1;

    public static void injectDelegate(NavigationHint instance, Iterable delegateSet) {
        int i = 2 % 2;
        int i2 = stateA + 53;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegateSet;
        if (i3 == 0) {
            throw null;
        }
        int i4 = stateA + 9;
        stateB = i4 % 128;
        int i5 = i4 % 2;
    }
}
