/*
 * A SparseArray holds the values, and each value is in force from its key up to the next key.
 * get() finds the value in force at a position by moving a cursor (currentIndex) back or forward
 * from where the previous lookup ended, so nearby sequential lookups take few steps. append()
 * accepts only keys at or after the last one. trimBefore, trimAfter and releaseAll drop entries,
 * report them to the callback and keep the cursor in range.
 */
package o;

import android.util.SparseArray;

/**
 * Values keyed by ascending start index. The callback is told about every value
 * that is replaced or discarded.
 */
final class SparseHistory<V> {
    private final RemovalCallback<V> removalCallback;
    /**
     * Cursor kept between get() calls; -1 means no cursor has been set yet.
     */
    private int currentIndex;
    private final SparseArray<V> entries = new SparseArray<>();

    public SparseHistory() {
        this(value -> {});
    }

    public SparseHistory(RemovalCallback<V> callback) {
        this.removalCallback = callback;
        this.currentIndex = -1;
    }

    /**
     * Expects at least one entry. For keys 0, 10 and 20, index 15 settles on key 10's value, and
     * an index below 0 returns the first value.
     */
    public V get(int index) {
        if (this.currentIndex == -1) {
            this.currentIndex = 0;
        }
        while (true) {
            int i = this.currentIndex;
            if (i <= 0 || index >= this.entries.keyAt(i)) {
                break;
            }
            this.currentIndex--;
        }
        while (this.currentIndex < this.entries.size() - 1 && index >= this.entries.keyAt(this.currentIndex + 1)) {
            this.currentIndex++;
        }
        return this.entries.valueAt(this.currentIndex);
    }

    public void append(int index, V value) {
        if (this.currentIndex == -1) {
            // A -1 cursor is expected only while nothing has been stored.
            Checks.checkState(this.entries.size() == 0);
            this.currentIndex = 0;
        }
        if (this.entries.size() > 0) {
            SparseArray<V> sparseArray = this.entries;
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            Checks.checkArgument(index >= keyAt);
            // An equal key replaces the last value, so the outgoing value is reported first;
            // append then overwrites it under the same key.
            if (keyAt == index) {
                RemovalCallback<V> callback = this.removalCallback;
                SparseArray<V> sparseArray2 = this.entries;
                callback.onRemoved(sparseArray2.valueAt(sparseArray2.size() - 1));
            }
        }
        this.entries.append(index, value);
    }

    /**
     * Returns the most recently appended value and needs a non-empty history.
     */
    public V peek() {
        SparseArray<V> sparseArray = this.entries;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }

    public void trimBefore(int index) {
        // Each removed entry has a successor, so the last entry is never dropped; the cursor moves
        // down once per removal but stays at 0 or above.
        for (int i = 0; i < this.entries.size() - 1 && index >= this.entries.keyAt(i + 1); i++) {
            this.removalCallback.onRemoved(this.entries.valueAt(i));
            this.entries.removeAt(i);
            int i2 = this.currentIndex;
            if (i2 > 0) {
                this.currentIndex = i2 - 1;
            }
        }
    }

    public void trimAfter(int index) {
        // Walks from the end, dropping each entry keyed above index. For keys 0, 10 and 20 with
        // index 10, only 20 goes.
        for (int size = this.entries.size() - 1; size >= 0 && index < this.entries.keyAt(size); size--) {
            this.removalCallback.onRemoved(this.entries.valueAt(size));
            this.entries.removeAt(size);
        }
        // Clamps the cursor to the new last position, or resets it to -1 when nothing remains.
        this.currentIndex = this.entries.size() > 0 ? Math.min(this.currentIndex, this.entries.size() - 1) : -1;
    }

    public void releaseAll() {
        // Every stored value is reported before the array is cleared.
        for (int i = 0; i < this.entries.size(); i++) {
            this.removalCallback.onRemoved(this.entries.valueAt(i));
        }
        this.currentIndex = -1;
        this.entries.clear();
    }

    public boolean isEmpty() {
        return this.entries.size() == 0;
    }
}
