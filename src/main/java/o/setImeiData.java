/*
 * Immutable byte sequence backed by a whole byte array whose start is given by valueOf(), which is
 * 0 here. Length, indexing, decoding, writing and range checks all span indices 0 to array length.
 * valueOf(begin, end) returns a setExtension view over the same array instead of copying. equals
 * compares lengths first, then the values returned by INotificationSideChannel() when both are
 * non-zero, and only then the bytes.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class setImeiData extends setMinTimeBetweenSessions
{
    /**
     * Holds the array passed to the constructor as is; no copy is made.
     */
    protected final byte[] INotificationSideChannel;
    
    setImeiData(final byte[] array) {
        super();
        // getClass() makes a null array fail with NullPointerException before the field is set.
        array.getClass();
        this.INotificationSideChannel = array;
    }
    
    @Override
    final void INotificationSideChannel(final setCurrencyCode setCurrencyCode) throws IOException {
        final byte[] iNotificationSideChannel = this.INotificationSideChannel;
        final int cancelAll = this.cancelAll();
        ((setOutOfStore)setCurrencyCode).cancel(iNotificationSideChannel, 0, cancelAll);
    }
    
    @Override
    public final boolean cancel() {
        // Delegates the check of the byte range from 0 to the full length to ByteRangeValidator.
        return ByteRangeValidator.INotificationSideChannel(this.INotificationSideChannel, 0, this.cancelAll());
    }
    
    @Override
    public byte cancelAll(final int n) {
        // Reads straight from the array, so an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.INotificationSideChannel[n];
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        // Only another setIsUpdate can compare equal.
        if (!(o instanceof setIsUpdate)) {
            return false;
        }
        if (this.cancelAll() != ((setIsUpdate) o).cancelAll()) {
            return false;
        }
        // Two empty sequences are equal whatever their concrete types.
        if (this.cancelAll() == 0) {
            return true;
        }
        if (o instanceof setImeiData) {
            final setImeiData other = (setImeiData) o;
            final int hash = this.INotificationSideChannel();
            final int otherHash = other.INotificationSideChannel();
            // Differing non-zero hashes mean different contents
            if (hash != 0 && otherHash != 0 && hash != otherHash) {
                return false;
            }
            final int length = this.cancelAll();
            if (length > other.cancelAll()) {
                final int size = this.cancelAll();
                final StringBuilder builder = new StringBuilder(40).append("Length too large: ").append(length)
                        .append(size);
                throw new IllegalArgumentException(builder.toString());
            }
            if (length > other.cancelAll()) {
                final int otherSize = other.cancelAll();
                final StringBuilder builder = new StringBuilder(59).append("Ran off end of other: 0, ").append(length)
                        .append(", ").append(otherSize);
                throw new IllegalArgumentException(builder.toString());
            }
            if (other instanceof setImeiData) {
                final byte[] bytes = this.INotificationSideChannel;
                final byte[] otherBytes = other.INotificationSideChannel;
                other.valueOf();
                int index = 0;
                int otherIndex = 0;
                // Both arrays are walked from index 0 in step, returning false at the first
                // differing byte; for example [1,2,3] and [1,2,4] differ at index 2.
                while (index < length) {
                    if (bytes[index] != otherBytes[otherIndex]) {
                        return false;
                    }
                    index++;
                    otherIndex++;
                }
                return result;
            }
            // Otherwise the equal-length prefixes of both sides are compared as setIsUpdate
            // values.
            result = other.valueOf(0, length).equals(this.valueOf(0, length));
            return result;
        }
        // A non-setImeiData argument decides equality itself, with this object passed to its
        // equals.
        return o.equals(this);
    }
    
    @Override
    byte valueOf(final int n) {
        return this.INotificationSideChannel[n];
    }
    
    @Override
    public final setIsUpdate valueOf(final int beginIndex, final int endIndex) {
        // The inherited helper checks the range against the current length and gives the number of
        // bytes in it.
        final int length = cancelAll(beginIndex, endIndex, this.cancelAll());
        if (length == 0) {
            // An empty range returns the shared constant instead of allocating a view.
            return setIsUpdate.cancel;
        }
        // The view shares this array; with valueOf() at 0 and beginIndex 2 it starts at array
        // index 2.
        return new setExtension(this.INotificationSideChannel, this.valueOf() + beginIndex, length);
    }
    
    @Override
    protected final int values(final int h, final int offset, final int length) {
        // Hash mixing is delegated, starting at the array position valueOf()+offset.
        return MultipleInstallBroadcastReceiver.INotificationSideChannel(h, this.INotificationSideChannel, this.valueOf() + offset, length);
    }
    
    @Override
    public int cancelAll() {
        // Length is always the full array length.
        return this.INotificationSideChannel.length;
    }
    
    @Override
    protected final String cancelAll(final Charset charset) {
        // Decodes the whole array with the given charset.
        return new String(this.INotificationSideChannel, 0, this.cancelAll(), charset);
    }
    
    protected int valueOf() {
        // Start offset of the data inside the array; overridable, and 0 here so the array is read
        // from its first byte.
        return 0;
    }
}
