/*
 * Assigns a CollectionDelegate to a CollectionInfo's delegate field through a static setter, while
 * also updating a static counter kept modulo 128.
 */
package o;

public final class CollectionInfoInjector implements Injector<com.calmevan.collections.digital.collections.CollectionInfo> {
    private static int counterBase = 1;
    private static int counterValue;

    public static void setDelegate(com.calmevan.collections.digital.collections.CollectionInfo collectionInfo, CollectionDelegate delegate) {
        // Counter bookkeeping with no effect on the assigned field.
        int i = 2 % 2;
        // counterBase is only read in this class and starts at 1, so i2 is 2, counterValue becomes
        // 2 and i3 is 0.
        int i2 = counterBase + 1;
        counterValue = i2 % 128;
        int i3 = i2 % 2;
        collectionInfo.delegate = delegate;
        if (i3 != 0) {
            i = 82 / 0;
        }
        i2 = counterBase + 61;
        counterValue = i2 % 128;
        i3 = i2 % 2;
    }
}
