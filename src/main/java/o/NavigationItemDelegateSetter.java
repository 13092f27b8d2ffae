/*
 * Injects a NavigationItemDelegate into a NavigationItem by writing the item's delegate field from
 * a static setter.
 */
package o;

import com.calmevan.navigation.digital.tv.NavigationItem;

public final class NavigationItemDelegateSetter implements FieldInjector<NavigationItem> {
    // Counters that only feed the branch checks in this class.
    private static int flowStep;
    private static int flowState = 1;

    /**
     * Replaces whatever delegate the item held and leaves the rest of the item alone; a null item
     * throws NullPointerException.
     */
    public static void setDelegate(NavigationItem navigationItem, NavigationItemDelegate delegate) {
        int i = flowStep + 57;
        flowState = i % 128;
        int i1 = i % 2;
        navigationItem.delegate = delegate;
        int i2 = flowStep + 53;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
