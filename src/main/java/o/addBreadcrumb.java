/*
 * Holds a growable list of (tag, value) pairs in two parallel arrays. Each tag packs a field
 * number in its upper bits and a wire type in its low three bits, as in the protocol buffer wire
 * format. storeField and mergeFrom append entries while the instance is mutable, and makeImmutable
 * freezes it. The size methods compute a byte count and cache it, writeTo emits each entry through
 * refreshSymbolTable according to its wire type, and equals and hashCode look only at the used
 * slots.
 */
package o;

import com.google.android.gms.internal.play_billing.zzci;

import java.io.IOException;
import java.util.Arrays;

public final class addBreadcrumb
{
    /**
     * Shared empty instance, created frozen; getDefaultInstance returns it, and mergeFrom treats
     * any argument equal to it as a no-op.
     */
    private static final addBreadcrumb EMPTY;
    /**
     * Number of used slots; array positions from count onward are spare capacity that equals,
     * hashCode, the size methods and writeTo ignore.
     */
    private int count;
    private boolean isMutable;
    /**
     * A value of -1 means not yet computed. Both size methods share this cache, so whichever runs
     * first fills it; appends do not reset it, so a size read before storeField or mergeFrom is
     * returned again afterwards.
     */
    private int memoizedSerializedSize;
    private int[] tags;
    private Object[] objects;
    
    static {
        EMPTY = new addBreadcrumb(0, new int[0], new Object[0], false);
    }
    
    private addBreadcrumb() {
        this(0, new int[8], new Object[8], true);
    }
    
    /**
     * Grows to the larger of 1.5 times count and n, and to at least 8; e.g. count 8, capacity 8
     * and n 9 give 8 + 4 = 12 slots.
     */
    private final void ensureCapacity(final int n) {
        if (n > this.tags.length) {
            int max;
            if ((max = this.count + this.count / 2) < n) {
                max = n;
            }
            if (max < 8) {
                max = 8;
            }
            this.tags = Arrays.copyOf(this.tags, max);
            this.objects = Arrays.copyOf(this.objects, max);
        }
    }
    
    /**
     * Builds a new mutable instance holding first's entries followed by second's, with capacity
     * exactly n; neither input's arrays are modified.
     */
    static addBreadcrumb concat(final addBreadcrumb first, final addBreadcrumb second) {
        final int n = first.count + second.count;
        final int[] copy = Arrays.copyOf(first.tags, n);
        System.arraycopy(second.tags, 0, copy, first.count, second.count);
        final Object[] objectsCopy = Arrays.copyOf(first.objects, n);
        System.arraycopy(second.objects, 0, objectsCopy, first.count, second.count);
        return new addBreadcrumb(n, copy, objectsCopy, true);
    }
    
    /**
     * Sizes each entry as a BreadcrumbType: its length from values() plus ProtoWriter.cancel of
     * that length, plus ProtoWriter.cancel of 8 (counted twice), 16, 24 and the field number.
     */
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            for (int i = 0; i < this.count; ++i) {
                final int tag = this.tags[i];
                // Every stored object must be a BreadcrumbType here, or the cast throws
                // ClassCastException.
                final BreadcrumbType breadcrumbType = (BreadcrumbType)this.objects[i];
                final int values = ProtoWriter.values;
                final int length = breadcrumbType.values();
                final int valueSize = ProtoWriter.cancel(length) + length;
                final int typeTagSize = ProtoWriter.cancel(16);
                final int typeSize = ProtoWriter.cancel(tag >>> 3);
                final int tagSize = ProtoWriter.cancel(8);
                memoizedSerializedSize += tagSize + tagSize + (typeTagSize + typeSize) + (ProtoWriter.cancel(24) + valueSize);
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    /**
     * Calls checkMutable first, so a frozen instance throws UnsupportedOperationException before
     * any growth. i must be a full tag; e.g. field 5 with wire type 0 is stored as 40.
     */
    final void storeField(final int i, final Object o) {
        this.checkMutable();
        this.ensureCapacity(this.count + 1);
        this.tags[this.count] = i;
        this.objects[this.count] = o;
        ++this.count;
    }
    
    public final void writeTo(final refreshSymbolTable refreshSymbolTable) throws IOException {
        if (this.count != 0) {
            for (int i = 0; i < this.count; ++i) {
                final int tag = this.tags[i];
                final Object o = this.objects[i];
                // For example, tag 42 gives wire type 2 and field number 5.
                final int wireType = tag & 0x7;
                final int fieldNumber = tag >>> 3;
                switch (wireType) {
                    // Wire types 4, 6 and 7 reach this case and throw a RuntimeException built
                    // from zzci.cancelAll().
                    default: {
                        throw new RuntimeException(zzci.cancelAll());
                    }
                    // Values are cast by wire type: 0 and 1 need a Long, 5 an Integer, 2 a
                    // BreadcrumbType and 3 a nested addBreadcrumb; any other type throws
                    // ClassCastException.
                    case 0: {
                        refreshSymbolTable.valueOf(fieldNumber, (long)o);
                        continue;
                    }
                    case 1: {
                        refreshSymbolTable.cancel(fieldNumber, (long)o);
                        continue;
                    }
                    case 2: {
                        refreshSymbolTable.writeBytes(fieldNumber, (BreadcrumbType)o);
                        continue;
                    }
                    // A nested set is written between values and cancel calls that take the same
                    // field number, recursing through its own writeTo.
                    case 3: {
                        refreshSymbolTable.values(fieldNumber);
                        ((addBreadcrumb)o).writeTo(refreshSymbolTable);
                        refreshSymbolTable.cancel(fieldNumber);
                        continue;
                    }
                    case 5: {
                        refreshSymbolTable.valueOf(fieldNumber, (int)o);
                        continue;
                    }
                }
            }
        }
    }
    
    /**
     * Makes one printField call per used entry, in storage order, labelled with the field number
     * as a string and the indent n.
     */
    final void printWithIndent(final StringBuilder sb, final int n) {
        for (int i = 0; i < this.count; ++i) {
            getBinaryArch.printField(sb, n, String.valueOf(this.tags[i] >>> 3), this.objects[i]);
        }
    }
    
    /**
     * Each entry costs the key size, ProtoWriter.cancel(fieldNumber << 3), plus 4 bytes for type
     * 5, 8 for type 1, ProtoWriter.values of the long for type 0, and length prefix plus length
     * for type 2. Type 3 adds the key twice plus the nested size, computed recursively. For
     * example, a type-5 entry at field 1 costs ProtoWriter.cancel(8) + 4. Other wire types throw
     * IllegalStateException.
     */
    public final int getSerializedSizeDirect() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = 0;
            for (int i = 0; i < this.count; ++i) {
                final int tag = this.tags[i];
                final int fieldNumber = tag >>> 3;
                final int wireType = tag & 0x7;
                switch (wireType) {
                    case 5: {
                        ((Integer)this.objects[i]).intValue();
                        memoizedSerializedSize += ProtoWriter.cancel(fieldNumber << 3) + 4;
                        continue;
                    }
                    default: {
                        throw new IllegalStateException(zzci.cancelAll());
                    }
                    case 3: {
                        final int values = ProtoWriter.values;
                        final int serializedSizeDirect = ((addBreadcrumb)this.objects[i]).getSerializedSizeDirect();
                        memoizedSerializedSize += ProtoWriter.cancel(fieldNumber << 3) + ProtoWriter.cancel(fieldNumber << 3) + serializedSizeDirect;
                        continue;
                    }
                    case 2: {
                        final BreadcrumbType breadcrumbType = (BreadcrumbType)this.objects[i];
                        final int values = ProtoWriter.values;
                        final int length = breadcrumbType.values();
                        memoizedSerializedSize += ProtoWriter.cancel(length) + length + ProtoWriter.cancel(fieldNumber << 3);
                        continue;
                    }
                    case 1: {
                        ((Long)this.objects[i]).longValue();
                        memoizedSerializedSize += ProtoWriter.cancel(fieldNumber << 3) + 8;
                        continue;
                    }
                    case 0: {
                        memoizedSerializedSize += ProtoWriter.values((long)this.objects[i]) + ProtoWriter.cancel(fieldNumber << 3);
                        continue;
                    }
                }
            }
            this.memoizedSerializedSize = memoizedSerializedSize;
        }
        return memoizedSerializedSize;
    }
    
    /**
     * equals matches EMPTY for any instance whose count is 0, so merging an empty set returns this
     * unchanged without calling checkMutable, even when this is frozen.
     */
    final addBreadcrumb mergeFrom(final addBreadcrumb other) {
        if (other.equals(addBreadcrumb.EMPTY)) {
            return this;
        }
        this.checkMutable();
        final int n = this.count + other.count;
        this.ensureCapacity(n);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
        this.count = n;
        return this;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof addBreadcrumb)) {
            return false;
        }
        final addBreadcrumb other = (addBreadcrumb)o;
        if (this.count != other.count) {
            return false;
        }
        final int[] tags = this.tags;
        final int[] otherTags = other.tags;
        // Only the first count slots are compared, so two sets whose spare capacity differs can
        // still be equal.
        for (int i = 0; i < this.count; ++i) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        final Object[] objects = this.objects;
        final Object[] otherObjects = other.objects;
        for (int count = this.count, j = 0; j < count; ++j) {
            if (!objects[j].equals(otherObjects[j])) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int count = this.count;
        final int[] tags = this.tags;
        int tagHash = 17;
        for (int i = 0; i < count; ++i) {
            tagHash = tagHash * 31 + tags[i];
        }
        final Object[] objects = this.objects;
        int objectHash = 17;
        for (int count2 = this.count, j = 0; j < count2; ++j) {
            objectHash = objectHash * 31 + objects[j].hashCode();
        }
        // Depends only on count, tags and values, which matches equals; e.g. an empty set hashes
        // to ((0 + 527) * 31 + 17) * 31 + 17 = 506991.
        return ((count + 527) * 31 + tagHash) * 31 + objectHash;
    }
    
    final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
    
    /**
     * The arrays are stored as given, so the callers that create them (concat, newInstance and the
     * no-argument constructor) hand over ownership of them.
     */
    private addBreadcrumb(final int count, final int[] tags, final Object[] objects, final boolean isMutable) {
        this.memoizedSerializedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }
    
    public static addBreadcrumb getDefaultInstance() {
        return addBreadcrumb.EMPTY;
    }
    
    static addBreadcrumb newInstance() {
        return new addBreadcrumb(0, new int[8], new Object[8], true);
    }
    
    /**
     * One-way switch: no method in this class sets isMutable back to true.
     */
    public final void makeImmutable() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }
}
