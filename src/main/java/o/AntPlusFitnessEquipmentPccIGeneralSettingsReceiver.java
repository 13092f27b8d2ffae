/*
 * Holds an ordered, growable list of raw tagged fields, each a packed tag int paired with a value,
 * and sizes, writes, prints, compares and merges them by wire type: 0 varint, 1 fixed64, 2 byte
 * sequence, 3 nested group of this same type, 5 fixed32. Entries live in parallel tags and values
 * arrays whose first count slots are in use. addField and mergeFrom append to them only after
 * checkMutable passes, and makeImmutable turns that off for good. Both size methods fill the same
 * memoizedSize cache, which starts at -1, and instances come from newInstance, concat or the
 * shared empty getDefaultInstance.
 */
package o;

import com.google.android.gms.internal.wearable.zzcq;

import java.util.Arrays;

public final class AntPlusFitnessEquipmentPccIGeneralSettingsReceiver
{
    /**
     * Shared empty, immutable instance with zero-length arrays; mergeFrom returns early when
     * handed anything equal to it, which is any instance whose count is 0.
     */
    private static final AntPlusFitnessEquipmentPccIGeneralSettingsReceiver DEFAULT_INSTANCE = new AntPlusFitnessEquipmentPccIGeneralSettingsReceiver(0, new int[0], new Object[0], false);
    private boolean isMutable;
    /**
     * -1 means not yet computed; getSerializedSize and getSerializedSizeAsMessageSet both store
     * their sums here and return the stored value on later calls.
     */
    private int memoizedSize;
    /**
     * Parallel to tags; the value class depends on the wire type: Long for 0 and 1, ByteSequence
     * for 2, this class for 3, Integer for 5.
     */
    private Object[] values;
    /**
     * Number of slots in use; the arrays may be longer, and every loop stops at count so spare
     * slots are ignored.
     */
    private int count;
    // Each tag packs the field number (upper bits) and the wire type (lowest 3 bits).
    private int[] tags;
    
    private AntPlusFitnessEquipmentPccIGeneralSettingsReceiver() {
        this(0, new int[8], new Object[8], true);
    }
    
    /**
     * Builds a new mutable instance holding first's entries followed by second's, leaving both
     * inputs untouched; e.g. counts 2 and 3 give count 5, with copyOf padding first's arrays to
     * length 5 and second's entries copied into slots 2 to 4.
     */
    static AntPlusFitnessEquipmentPccIGeneralSettingsReceiver concat(final AntPlusFitnessEquipmentPccIGeneralSettingsReceiver first, final AntPlusFitnessEquipmentPccIGeneralSettingsReceiver second) {
        final int count = first.count + second.count;
        final int[] mergedTags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        final Object[] mergedValues = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new AntPlusFitnessEquipmentPccIGeneralSettingsReceiver(count, mergedTags, mergedValues, true);
    }
    
    /**
     * Grows both arrays together to the larger of minCapacity and 1.5 times count, but never below
     * 8, and does nothing if tags is already long enough; e.g. count 8 with length 8 and
     * minCapacity 9 gives 12, while zero-length arrays asked for 1 become 8.
     */
    private final void ensureCapacity(final int minCapacity) {
        if (minCapacity > this.tags.length) {
            final int count = this.count;
            final int grown = count / 2 + count;
            int newCapacity = minCapacity;
            if (grown >= minCapacity) {
                newCapacity = grown;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(this.tags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }
    
    /**
     * Guards every mutating call: instances built with isMutable false, such as DEFAULT_INSTANCE,
     * or after makeImmutable, throw UnsupportedOperationException.
     */
    final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
    
    /**
     * Sums, per entry, the size of the tag (field number shifted left by 3) plus the payload size
     * for its wire type, and caches the total in memoizedSize.
     */
    public final int getSerializedSize() {
        int memoizedSize;
        if ((memoizedSize = this.memoizedSize) != -1) {
            return memoizedSize;
        }
        int i = 0;
        memoizedSize = 0;
        while (i < this.count) {
            final int tag = this.tags[i];
            // Tag 0x0A, for example, splits into field number 1 and wire type 2.
            final int fieldNumber = tag >>> 3;
            final int wireType = tag & 0x7;
            int fieldSize;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                // Any wire type other than 0, 1, 2, 3 or 5 ends the sizing with an
                                // IllegalStateException.
                                throw new IllegalStateException(zzcq.setIconSize());
                            }
                            ((Integer)this.values[i]).intValue();
                            // Fixed32: tag plus a constant 4 bytes; the Integer cast only checks
                            // the value's class.
                            fieldSize = AnnotationUseSiteTarget.computeVarintSize(fieldNumber << 3) + 4;
                        }
                        else {
                            final int ignored = AnnotationUseSiteTarget.sizeConstant;
                            // Group: the tag size is counted twice, for the start and end markers
                            // writeTo emits, around the nested set's own recursively cached size.
                            fieldSize = ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver)this.values[i]).getSerializedSize();
                            final int tagSize = AnnotationUseSiteTarget.computeVarintSize(fieldNumber << 3);
                            fieldSize = tagSize + tagSize + fieldSize;
                        }
                    }
                    else {
                        final ByteSequence bytes = (ByteSequence)this.values[i];
                        final int ignored = AnnotationUseSiteTarget.sizeConstant;
                        final int length = bytes.size();
                        // Byte sequence: tag, then the varint-sized length prefix, then the bytes
                        // themselves.
                        fieldSize = AnnotationUseSiteTarget.computeVarintSize(length) + length + AnnotationUseSiteTarget.computeVarintSize(fieldNumber << 3);
                    }
                }
                else {
                    ((Long)this.values[i]).longValue();
                    // Fixed64: tag plus a constant 8 bytes, whatever the Long holds.
                    fieldSize = AnnotationUseSiteTarget.computeVarintSize(fieldNumber << 3) + 8;
                }
            }
            else {
                // Varint: the encoded length depends on the Long value rather than a fixed width.
                fieldSize = AnnotationUseSiteTarget.computeVarint64Size(((Long)this.values[i]).longValue()) + AnnotationUseSiteTarget.computeVarintSize(fieldNumber << 3);
            }
            memoizedSize += fieldSize;
            ++i;
        }
        return this.memoizedSize = memoizedSize;
    }
    
    /**
     * Prints each entry in order, labelled by its field number as a string; the wire type bits are
     * dropped from the label.
     */
    final void printWithIndent(final StringBuilder builder, final int indent) {
        for (int i = 0; i < this.count; ++i) {
            MessagePrinter.printField(builder, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }
    
    /**
     * Writes entries in insertion order, choosing the writer call from the low 3 bits of each tag;
     * each branch mirrors the matching size branch in getSerializedSize.
     */
    public final void writeTo(final HardwareSettings writer) throws java.io.IOException {
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; ++i) {
            final int tag = this.tags[i];
            final Object value = this.values[i];
            final int wireType = tag & 0x7;
            final int fieldNumber = tag >>> 3;
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                writer.writeFixed32(fieldNumber, (int)value);
                            }
                            else {
                                // Other wire types stop the write with a RuntimeException, after
                                // any earlier entries were already written.
                                throw new RuntimeException(zzcq.setIconSize());
                            }
                        }
                        else {
                            // Nested sets are written recursively between start and end group
                            // markers carrying the same field number.
                            writer.writeStartGroup(fieldNumber);
                            ((AntPlusFitnessEquipmentPccIGeneralSettingsReceiver)value).writeTo(writer);
                            writer.writeEndGroup(fieldNumber);
                        }
                    }
                    else {
                        writer.writeBytes(fieldNumber, (ByteSequence)value);
                    }
                }
                else {
                    writer.writeFixed64(fieldNumber, (long)value);
                }
            }
            else {
                writer.writeVarint(fieldNumber, (long)value);
            }
        }
    }
    
    /**
     * Equal only if count matches and the first count tags and values match position by position,
     * so the same fields in a different order compare unequal; spare capacity is never compared.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof AntPlusFitnessEquipmentPccIGeneralSettingsReceiver)) {
            return false;
        }
        final AntPlusFitnessEquipmentPccIGeneralSettingsReceiver other = (AntPlusFitnessEquipmentPccIGeneralSettingsReceiver)o;
        final int count = this.count;
        if (count == other.count) {
            final int[] tags = this.tags;
            final int[] otherTags = other.tags;
            for (int i = 0; i < count; ++i) {
                if (tags[i] != otherTags[i]) {
                    return false;
                }
            }
            final Object[] values = this.values;
            final Object[] otherValues = other.values;
            for (int valueCount = this.count, k = 0; k < valueCount; ++k) {
                if (!values[k].equals(otherValues[k])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * Appends one entry at slot count, growing the arrays first when full; throws if the instance
     * is immutable.
     */
    final void addField(final int tag, final Object value) {
        this.checkMutable();
        this.ensureCapacity(this.count + 1);
        final int[] tags = this.tags;
        final int count = this.count;
        tags[count] = tag;
        this.values[count] = value;
        this.count = count + 1;
    }
    
    /**
     * Mixes count, the used tags and the used values' hashes, so it agrees with equals; an empty
     * instance gives ((527*31+17)*31+17) = 506991.
     */
    @Override
    public final int hashCode() {
        final int count = this.count;
        final int[] tags = this.tags;
        int tagHash = 17;
        for (int i = 0; i < count; ++i) {
            tagHash = tagHash * 31 + tags[i];
        }
        final Object[] values = this.values;
        int valueHash = 17;
        for (int valueCount = this.count, i = 0; i < valueCount; ++i) {
            valueHash = valueHash * 31 + values[i].hashCode();
        }
        return ((count + 527) * 31 + tagHash) * 31 + valueHash;
    }
    
    /**
     * Sizes every entry as a message-set item, so each value must be a ByteSequence: the sum adds
     * the size of tag value 8 twice, tag 16 plus the entry's field number, and tag 24 plus the
     * length prefix and the bytes. It shares memoizedSize with getSerializedSize, so a value
     * cached by either is returned by both.
     */
    public final int getSerializedSizeAsMessageSet() {
        int memoizedSize;
        if ((memoizedSize = this.memoizedSize) != -1) {
            return memoizedSize;
        }
        int i = 0;
        memoizedSize = 0;
        while (i < this.count) {
            final int tag = this.tags[i];
            final ByteSequence bytes = (ByteSequence)this.values[i];
            final int ignored = AnnotationUseSiteTarget.sizeConstant;
            final int length = bytes.size();
            final int lengthSize = AnnotationUseSiteTarget.computeVarintSize(length);
            final int typeIdTagSize = AnnotationUseSiteTarget.computeVarintSize(16);
            final int typeIdSize = AnnotationUseSiteTarget.computeVarintSize(tag >>> 3);
            final int groupTagSize = AnnotationUseSiteTarget.computeVarintSize(8);
            memoizedSize += groupTagSize + groupTagSize + (typeIdTagSize + typeIdSize) + (AnnotationUseSiteTarget.computeVarintSize(24) + lengthSize + length);
            ++i;
        }
        return this.memoizedSize = memoizedSize;
    }
    
    /**
     * Appends other's entries after this instance's and returns this; an empty other returns at
     * once, before the mutability check, so merging nothing into an immutable instance does not
     * throw.
     */
    final AntPlusFitnessEquipmentPccIGeneralSettingsReceiver mergeFrom(final AntPlusFitnessEquipmentPccIGeneralSettingsReceiver other) {
        if (other.equals(AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.DEFAULT_INSTANCE)) {
            return this;
        }
        this.checkMutable();
        final int newCount = this.count + other.count;
        this.ensureCapacity(newCount);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = newCount;
        return this;
    }
    
    /**
     * One-way switch: nothing in this class sets isMutable back to true.
     */
    public final void makeImmutable() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }
    
    /**
     * Fresh mutable instance with room for 8 entries before the first growth.
     */
    static AntPlusFitnessEquipmentPccIGeneralSettingsReceiver newInstance() {
        return new AntPlusFitnessEquipmentPccIGeneralSettingsReceiver(0, new int[8], new Object[8], true);
    }
    
    public static AntPlusFitnessEquipmentPccIGeneralSettingsReceiver getDefaultInstance() {
        return AntPlusFitnessEquipmentPccIGeneralSettingsReceiver.DEFAULT_INSTANCE;
    }
    
    /**
     * The arrays are stored as given, not copied; memoizedSize starts at -1 so the first size call
     * computes it.
     */
    private AntPlusFitnessEquipmentPccIGeneralSettingsReceiver(final int count, final int[] tags, final Object[] values, final boolean isMutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }
}
