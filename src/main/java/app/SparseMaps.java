/*
 * Sizing helpers for SparseMap, a shared mask table and a shared empty map.
 */
package app;

public final class SparseMaps
{
    public static final long[] masks;
    private static final SparseMap EMPTY;
    
    static {
        masks = new long[] { -9187201950435737345L, -1L };
        EMPTY = new SparseMap(0);
    }
    
    public static final <K, V> SparseMap<K, V> create() {
        return new SparseMap<K, V>(0, 1, null);
    }
    
    public static final int maskFor(final int capacity) {
        int result;
        if (capacity > 0) {
            // Keeps all bits up to the highest set one, e.g. 6 has 29 leading zeros and -1 >>> 29
            // gives 7; zero or negative capacities give 0.
            result = -1 >>> Integer.numberOfLeadingZeros(capacity);
        }
        else {
            result = 0;
        }
        return result;
    }
    
    public static final int shrinkCapacity(final int capacity) {
        int result;
        if (capacity == 7) {
            result = 6;
        }
        else {
            // Drops one eighth rounded down, e.g. 16 becomes 14.
            result = capacity - capacity / 8;
        }
        return result;
    }
    
    public static final int growCapacity(final int capacity) {
        int result;
        if (capacity == 7) {
            result = 8;
        }
        else {
            // Adds (capacity - 1) / 7, e.g. 14 becomes 15 and 57 becomes 65.
            result = capacity + (capacity - 1) / 7;
        }
        return result;
    }
    
    public static final int nextCapacity(final int capacity) {
        int result;
        if (capacity == 0) {
            result = 6;
        }
        else {
            // Doubling plus one turns 7 into 15 and 15 into 31.
            result = capacity * 2 + 1;
        }
        return result;
    }
}
