package o;

import java.util.Arrays;

/**
 * Holds a set of tagged entries in parallel tag and object arrays, with a count, a mutability flag
 * and a memoized size. The shown operations copy, merge and measure zero entries, so every size
 * query yields 0. All instances compare equal.
 */
public final class FieldSet {
    /**
     * A shared instance with zero-length arrays; it is created immutable, so mergeFrom on it
     * throws UnsupportedOperationException.
     */
    private static final FieldSet EMPTY = new FieldSet(0, new int[0], new Object[0], false);
    private int count;
    private boolean isMutable;
    private int memoizedSize;
    private Object[] objects;
    private int[] tags;

    private FieldSet() {
        // A memoizedSize of -1 marks the size as not yet computed.
        this.memoizedSize = -1;
        this.count = 0;
        // A fresh mutable set starts with room for 8 entries in each parallel array and a count of
        // 0.
        this.tags = new int[8];
        this.objects = new Object[8];
        this.isMutable = true;
    }

    static FieldSet merge(FieldSet first, FieldSet second) {
        // Both copies and both arraycopy calls move zero elements, so the result is an empty
        // mutable set whatever the inputs hold.
        int[] mergedTags = Arrays.copyOf(first.tags, 0);
        System.arraycopy(second.tags, 0, mergedTags, 0, 0);
        Object[] mergedObjects = Arrays.copyOf(first.objects, 0);
        System.arraycopy(second.objects, 0, mergedObjects, 0, 0);
        return new FieldSet(0, mergedTags, mergedObjects, true);
    }

    final FieldSet mergeFrom(FieldSet fieldSet) {
        if (fieldSet.equals(EMPTY)) {
            return this;
        }
        // Writing is allowed only while the set is mutable; after makeImmutable the call throws
        // UnsupportedOperationException.
        if (this.isMutable) {
            System.arraycopy(fieldSet.tags, 0, this.tags, 0, 0);
            System.arraycopy(fieldSet.objects, 0, this.objects, 0, 0);
            this.count = 0;
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FieldSet)) {
            return false;
        }
        // Any two FieldSet instances are equal, which matches the constant hashCode below.
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 506991;
    }

    public final void makeImmutable() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }

    final void appendTo(StringBuilder builder, int depth) {
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // The first call stores 0 in place of the -1 marker, and later calls return that cached 0.
        this.memoizedSize = 0;
        return 0;
    }

    public final int size() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        this.memoizedSize = 0;
        return 0;
    }

    public static FieldSet emptyInstance() {
        return EMPTY;
    }

    private FieldSet(int count, int[] tags, Object[] objects, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = mutable;
    }
}
