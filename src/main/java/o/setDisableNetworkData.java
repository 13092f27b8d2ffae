/*
 * Orders setIsUpdate values by their bytes, read through setCollectIMEI iterators, and breaks ties
 * with cancelAll.
 */
package o;

import java.util.Comparator;

final class setDisableNetworkData implements Comparator {

    public final int compare(Object obj, Object obj2) {
        setIsUpdate update = (setIsUpdate) obj;
        setIsUpdate update2 = (setIsUpdate) obj2;
        setDisableAdvertisingIdentifiers iterator = new setCollectIMEI(update);
        setDisableAdvertisingIdentifiers iterator2 = new setCollectIMEI(update2);
        while (iterator.hasNext() && iterator2.hasNext()) {
            // Masking with 255 compares bytes as unsigned, so byte -1 becomes 255 and sorts after
            // 1.
            int result = setCustomerUserId.valueOf(iterator.cancelAll() & 255, iterator2.cancelAll() & 255);
            if (result != 0) {
                return result;
            }
        }
        // Reached only when one sequence runs out while all the bytes they share are equal.
        return setCustomerUserId.valueOf(update.cancelAll(), update2.cancelAll());
    }
}
