/*
 * Injects a ListErrorItemDelegate into a ListErrorItem's delegate field, updating a static counter
 * before and after the assignment.
 */
package o;

import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem;

public final class DiskStorageCacheFactory implements MemberInjector<ListErrorItem> {
    private static int counter = 1;
    private static int nextCounter = 0;

    public static void injectMembers(ListErrorItem listErrorItem, ListErrorItemDelegate delegate) {
        int i = 2 % 2;
        // counter becomes (nextCounter + 85) mod 128; with nextCounter at its initial 0 that is
        // 85, and firstParity is 1.
        int first = nextCounter + 85;
        counter = first % 128;
        int firstParity = first % 2;
        // The delegate is stored before the parity check.
        listErrorItem.delegate = delegate;
        if (firstParity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int second = nextCounter + 111;
        counter = second % 128;
        int secondParity = second % 2;
    }
}
