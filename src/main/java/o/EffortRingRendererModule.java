/*
 * Holds two parallel long arrays of positions and values plus a size value. It answers a lookup
 * with either one entry or the entry at the found index together with the next one. The
 * constructor prepares the arrays once. findIgnoreUnknownProperties searches values and pairs each
 * value with the position at the same index in SourceFile objects. The other two methods return
 * the entry flag and the size passed in.
 */
package o;

public final class EffortRingRendererModule implements copyIntodefault
{
    private final boolean hasEntries;
    private final long maxSize;
    private final long[] positions;
    private final long[] values;
    
    public EffortRingRendererModule(final long[] array, final long[] array2, final long maxSize) {
        // The two arrays are expected to have equal length; the result of that check goes to
        // CountingMemoryCacheEntry.setIconSize.
        CountingMemoryCacheEntry.setIconSize(array.length == array2.length);
        final int length = array2.length;
        int hasEntries = 1;
        if (length <= 0) {
            hasEntries = 0;
        }
        this.hasEntries = (hasEntries != 0);
        // Example: positions {10, 20} and values {5, 9} become {0, 10, 20} and {0, 5, 9}, so index
        // 0 holds a zero value and a zero position.
        if (hasEntries != 0 && array2[0] > 0L) {
            // Shift entries by one so that index 0 is left at zero
            final int n = length + 1;
            this.positions = new long[n];
            this.values = new long[n];
            System.arraycopy(array, 0, this.positions, 1, length);
            System.arraycopy(array2, 0, this.values, 1, length);
        }
        else {
            // The caller's arrays are kept without copying, so later changes to them show up in
            // lookups.
            this.positions = array;
            this.values = array2;
        }
        this.maxSize = maxSize;
    }
    
    @Override
    public BuiltInFictitiousFunctionClassFactory findIgnoreUnknownProperties(final long n) {
        if (!this.hasEntries) {
            // With no entries, each lookup returns a result built from the same
            // SourceFile.setIconSize value.
            return new BuiltInFictitiousFunctionClassFactory(SourceFile.setIconSize);
        }
        final int index = MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder(this.values, n, true, true);
        final SourceFile sourceFile = new SourceFile(this.values[index], this.positions[index]);
        // An exact match, or the last index where no next entry exists, yields a single
        // SourceFile; otherwise the entry at index + 1 is added as a second one.
        if (sourceFile.findIgnoreUnknownProperties == n || index == this.values.length - 1) {
            return new BuiltInFictitiousFunctionClassFactory(sourceFile);
        }
        return new BuiltInFictitiousFunctionClassFactory(sourceFile, new SourceFile(this.values[index + 1], this.positions[index + 1]));
    }
    
    @Override
    public boolean findIgnoreUnknownProperties() {
        return this.hasEntries;
    }
    
    @Override
    public long getCause() {
        return this.maxSize;
    }
}
