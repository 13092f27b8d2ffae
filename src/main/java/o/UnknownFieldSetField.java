/*
 * setDelegate stores the given delegate on the card's delegate field and then throws a
 * NullPointerException if flowCounter+37 is even. The assignment has already happened by then. The
 * starting flowCounter of 0 gives 37, so the first call returns.
 */
package o;

import com.calmevan.collections.digital.view.CollectionCard;

public final class UnknownFieldSetField implements isVirtual<CollectionCard> {
    // Counters that decide the throwing branch below.
    private static int flowCounter;
    private static int flowSeed = 1;

    public static void setDelegate(CollectionCard collectionCard, getCHARdescriptors_jvm delegate) {
        int zero = 2 % 2;
        int step = flowCounter + 37;
        flowSeed = step % 128;
        int parity = step % 2;
        collectionCard.delegate = delegate;
        if (parity == 0) {
            throw null;
        }
    }
}
