/*
 * Lists five file sections, each tied to a fixed numeric value from zero to four that getValue
 * returns.
 */
package o;

enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    private final long value;

    private FileSectionType(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }
}
