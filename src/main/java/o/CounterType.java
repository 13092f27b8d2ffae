/*
 * Enumerates five counter kinds, each holding a fixed long value equal to its ordinal, 0 through
 * 4.
 */
package o;

enum CounterType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    private final long value;

    CounterType(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }
}
