/*
 * Static injector that assigns the given GroupDelegate to the instance's delegate field. The
 * static counters change on each call, always reduced modulo 128.
 */
package o;

import com.calmevan.circuits.browse.epoxy.BrowseCardWithOneMovementGroup;

public final class BrowseCardWithOneMovementGroupDelegateInjector implements isVirtual<BrowseCardWithOneMovementGroup> {
    public static void injectDelegate(BrowseCardWithOneMovementGroup instance, GroupDelegate delegate) {
        int i = 2 % 2;
        int i2 = counterB + 69;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        int i4 = counterB + 57;
        counterA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Shared by every call. For example, with counterB at 0, the first update sets counterA to 69.
     */
    private static int counterA = 1;
    private static int counterB;
}
