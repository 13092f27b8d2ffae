/*
 * Injects an ErrorItemDelegate into a ListErrorItem by assigning the item's delegate field from a
 * static method that keeps no instance state.
 */
package o;

import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem;

public final class ErrorItemBinder implements FieldInjector<ListErrorItem> {

    private static int counter;
    private static int state = 1;

    public static void bindDelegate(ListErrorItem instance, ErrorItemDelegate delegate) {
        int i = counter + 57;
        state = i % 128;
        boolean z = i % 2 != 0;
        // Overwrites any delegate the item already held.
        instance.delegate = delegate;
        if (!z) {
            int i2 = 94 / 0;
        }
        int i3 = counter + 11;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
