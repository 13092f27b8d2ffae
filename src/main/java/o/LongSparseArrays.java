/*
 * Adapts an Android LongSparseArray to a Kotlin LongIterator over its keys in index order.
 */
package o;

import android.util.LongSparseArray;
import kotlin.collections.LongIterator;

public final class LongSparseArrays {

    public static final <T> LongIterator keyIterator(final LongSparseArray<T> $receiver) {
        return new LongIterator() {
            private int index;

            public boolean hasNext() {
                // The array's size is read again on every call, so the bound tracks the array's
                // current size.
                return this.index < $receiver.size();
            }

            // Returns the key at the current index and then moves the index forward by one.
            public long nextLong() {
                LongSparseArray longSparseArray = $receiver;
                int i = this.index;
                this.index = i + 1;
                return longSparseArray.keyAt(i);
            }
        };
    }
}
