/*
 * Holds protobuf fields as (tag, value) pairs in two parallel growable arrays. Each tag packs a
 * field number and a wire type, and the wire type fixes the value's class. Wire types 0 and 1 hold
 * a Long, 2 a ByteSequence, 3 a nested ProtoFieldSet and 5 an Integer. Writing follows the
 * FieldWriter's ascending or descending order, and serialized sizes are computed once and
 * memoized. A mutable flag guards addField and mergeFrom, makeImmutable clears it, and the shared
 * empty instance is created immutable.
 */
package o;

import androidx.glance.appwidget.protobuf.CodedOutputStream;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoFieldSet {
    /**
     * Because it is immutable, addField on this instance throws. mergeFrom compares against it to
     * detect an empty source.
     */
    private static final ProtoFieldSet EMPTY = new ProtoFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of used slots. Array entries at index count and beyond are spare capacity.
     */
    private int count;
    private boolean mutable;
    /**
     * A value of -1 means not yet computed. Both size methods read and fill this one slot.
     */
    private int memoizedSize = -1;
    /**
     * tags[i] and values[i] together form one field, and WireTag decodes the field number and wire
     * type from the tag.
     */
    private int[] tags;
    private Object[] values;

    static ProtoFieldSet newInstance() {
        return new ProtoFieldSet();
    }

    /**
     * Builds new arrays of exactly a.count + b.count entries, with a's fields first and then b's,
     * so neither input changes. For example, 2 and 3 fields give size 5, with b's copied to slots
     * 2 through 4. The result is mutable.
     */
    static ProtoFieldSet concat(ProtoFieldSet a, ProtoFieldSet b) {
        int size = a.count + b.count;
        int[] mergedTags = Arrays.copyOf(a.tags, size);
        System.arraycopy(b.tags, 0, mergedTags, a.count, b.count);
        Object[] mergedValues = Arrays.copyOf(a.values, size);
        System.arraycopy(b.values, 0, mergedValues, a.count, b.count);
        return new ProtoFieldSet(size, mergedTags, mergedValues, true);
    }

    private ProtoFieldSet() {
        // A new set starts empty with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    private ProtoFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * A descending writer gets the items from last to first.
     */
    void writeMessageSetItemsTo(FieldWriter output) throws IOException {
        if (output.fieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
            for (int size = this.count - 1; size >= 0; size--) {
                output.writeMessageSetItem(WireTag.getFieldNumber(this.tags[size]), this.values[size]);
            }
            return;
        }
        for (int i = 0; i < this.count; i++) {
            output.writeMessageSetItem(WireTag.getFieldNumber(this.tags[i]), this.values[i]);
        }
    }

    /**
     * An empty set writes nothing. A descending writer receives the fields in reverse of insertion
     * order.
     */
    public void writeTo(FieldWriter output) throws IOException {
        if (this.count == 0) {
            return;
        }
        if (output.fieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
            for (int i = 0; i < this.count; i++) {
                writeField(this.tags[i], this.values[i], output);
            }
            return;
        }
        for (int size = this.count - 1; size >= 0; size--) {
            writeField(this.tags[size], this.values[size], output);
        }
    }

    // Writes one value according to the wire type encoded in its tag.
    private static void writeField(int tag, Object value, FieldWriter output) throws IOException {
        int fieldNumber = WireTag.getFieldNumber(tag);
        int wireType = WireTag.getWireType(tag);
        if (wireType == 0) {
            output.writeVarint(fieldNumber, ((Long) value).longValue());
        } else if (wireType == 1) {
            output.writeFixed64(fieldNumber, ((Long) value).longValue());
        } else {
            if (wireType != 2) {
                if (wireType == 3) {
                    // Ascending writers get the start marker, then the nested fields, then the end
                    // marker. For descending writers the three calls are issued in mirror order to
                    // match the reversed traversal.
                    if (output.fieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
                        output.startGroup(fieldNumber);
                        ((ProtoFieldSet) value).writeTo(output);
                        output.endGroup(fieldNumber);
                        return;
                    }
                    output.endGroup(fieldNumber);
                    ((ProtoFieldSet) value).writeTo(output);
                    output.startGroup(fieldNumber);
                    return;
                } else if (wireType != 5) {
                    // Any wire type other than 0, 1, 2, 3 or 5 is rejected here.
                    throw new RuntimeException(InvalidProtocolBufferException.ProtoBufTypeBuilder());
                } else {
                    output.writeFixed32(fieldNumber, ((Integer) value).intValue());
                    return;
                }
            }
            // Only wire type 2 reaches this line.
            output.writeBytes(fieldNumber, (ByteSequence) value);
        }
    }

    /**
     * Every value is treated as a ByteSequence keyed by its field number. The per-item sizes are
     * summed, then stored in memoizedSize.
     */
    public int messageSetSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 += CodedOutputStream.BuiltInFictitiousFunctionClassFactory(WireTag.getFieldNumber(this.tags[i3]), (ByteSequence) this.values[i3]);
        }
        this.memoizedSize = i2;
        return i2;
    }

    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int tag = this.tags[i3];
            int fieldNumber = WireTag.getFieldNumber(tag);
            int wireType = WireTag.getWireType(tag);
            if (wireType == 0) {
                i2 += CodedOutputStream.ProtoBufTypeBuilder(fieldNumber, ((Long) this.values[i3]).longValue());
            } else if (wireType == 1) {
                i2 += CodedOutputStream.BuiltInFictitiousFunctionClassFactory(fieldNumber, ((Long) this.values[i3]).longValue());
            } else if (wireType == 2) {
                i2 += CodedOutputStream.ProtoBufTypeBuilder(fieldNumber, (ByteSequence) this.values[i3]);
            } else if (wireType == 3) {
                // A group counts the field-number size twice, once for each of its start and end
                // markers, plus the nested set's own size.
                i2 += (CodedOutputStream.buildTransitiondefault(fieldNumber) * 2) + ((ProtoFieldSet) this.values[i3]).getSerializedSize();
            } else if (wireType != 5) {
                throw new IllegalStateException(InvalidProtocolBufferException.ProtoBufTypeBuilder());
            } else {
                i2 += CodedOutputStream.ProtoBufTypeBuilder(fieldNumber, ((Integer) this.values[i3]).intValue());
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * Only the first count entries are compared, so spare capacity never affects equality.
     */
    private static boolean tagsEqual(int[] tags1, int[] tags2, int count) {
        for (int i = 0; i < count; i++) {
            if (tags1[i] != tags2[i]) {
                return false;
            }
        }
        return true;
    }

    private static boolean valuesEqual(Object[] values1, Object[] values2, int count) {
        for (int i = 0; i < count; i++) {
            // The comparison is order-sensitive, so the same fields added in a different order
            // compare unequal.
            if (!values1[i].equals(values2[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof ProtoFieldSet)) {
            return false;
        }
        ProtoFieldSet fieldSet = (ProtoFieldSet) o;
        int i = this.count;
        // Counts are checked first, so neither helper reads past either set's used entries.
        return i == fieldSet.count && tagsEqual(this.tags, fieldSet.tags, i) && valuesEqual(this.values, fieldSet.values, this.count);
    }

    /**
     * Polynomial hash starting at 17 with multiplier 31. For example, tags {8, 16} give
     * (17*31+8)*31+16 = 16601.
     */
    private static int hashTags(int[] tags, int count) {
        int i = 17;
        for (int i2 = 0; i2 < count; i2++) {
            i = (i * 31) + tags[i2];
        }
        return i;
    }

    private static int hashValues(Object[] values, int count) {
        int i = 17;
        for (int i2 = 0; i2 < count; i2++) {
            i = (i * 31) + values[i2].hashCode();
        }
        return i;
    }

    @Override
    public int hashCode() {
        int i = this.count;
        // Mixes the count with both helper hashes, which matches the parts that equals compares.
        return ((((527 + i) * 31) + hashTags(this.tags, i)) * 31) + hashValues(this.values, this.count);
    }

    final void printTo(StringBuilder output, int indent) {
        for (int i = 0; i < this.count; i++) {
            // The field number is printed as its decimal string.
            FieldPrinter.printField(output, indent, String.valueOf(WireTag.getFieldNumber(this.tags[i])), this.values[i]);
        }
    }

    /**
     * Appends at the end in insertion order. Repeated tags are kept as separate entries.
     */
    void addField(int tag, Object value) {
        checkMutable();
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i = this.count;
        iArr[i] = tag;
        this.values[i] = value;
        this.count = i + 1;
    }

    // Grows the arrays by half of the current count, at least to minCapacity and never below 8.
    private void ensureCapacity(int minCapacity) {
        // Growth example: with 8 used and capacity 8, adding one asks for 9, and 8 + 8/2 = 12
        // gives a capacity of 12. With count 0 and capacity 0 the arrays grow to the floor of 8.
        if (minCapacity > this.tags.length) {
            int i = this.count;
            int i2 = i + (i / 2);
            if (i2 < minCapacity) {
                i2 = minCapacity;
            }
            if (i2 < 8) {
                i2 = 8;
            }
            this.tags = Arrays.copyOf(this.tags, i2);
            this.values = Arrays.copyOf(this.values, i2);
        }
    }

    ProtoFieldSet mergeFrom(ProtoFieldSet other) {
        // Any set with zero fields equals the empty instance, so merging one returns at once and
        // skips checkMutable, even when this set is immutable.
        if (!other.equals(getDefaultInstance())) {
            checkMutable();
            int i = this.count + other.count;
            ensureCapacity(i);
            // The other set's entries are appended after this set's existing ones, keeping their
            // order.
            System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
            System.arraycopy(other.values, 0, this.values, this.count, other.count);
            this.count = i;
        }
        return this;
    }

    /**
     * This change is one-way: only the constructors ever set mutable to true.
     */
    public void makeImmutable() {
        this.mutable = false;
    }

    public static ProtoFieldSet getDefaultInstance() {
        return EMPTY;
    }
}
