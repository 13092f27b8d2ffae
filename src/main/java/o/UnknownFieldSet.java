/*
 * Stores unknown protobuf-style fields as parallel arrays of tags and values, where each tag packs
 * a field number above a three-bit wire type. Fields are appended by addField or mergeFrom while
 * the set is mutable. makeImmutable blocks later appends through checkMutable, and the shared
 * EMPTY instance is immutable from the start. getSerializedSize and writeTo walk the entries in
 * the same order and switch on the wire type to size or emit each one, recursing into nested sets
 * for groups. Sizes are cached in memoizedSize, where -1 means not yet computed.
 */
package o;

import com.google.android.gms.internal.measurement.zzkp;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
	/**
	 * Shared immutable instance with zero slots, returned by getDefaultInstance. mergeFrom treats
	 * any set equal to it as having nothing to add.
	 */
	private static final UnknownFieldSet EMPTY;
	/**
	 * Number of used slots. The arrays can be longer, and every loop ignores entries at or past
	 * count.
	 */
	private int count;
	private boolean isMutable;
	private int memoizedSize;
	private Object[] objects;
	/**
	 * tags[i] and objects[i] describe the same field, and ensureCapacity always resizes both
	 * arrays together.
	 */
	private int[]    tags   ;

	static {
		EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
	}

	private UnknownFieldSet() {
		this(0, new int[8], new Object[8], true);
	}

	/**
	 * Builds a new mutable set whose arrays are exactly total long, holding first's entries and
	 * then second's; neither input is changed. Counts 2 and 3 give a set of 5, with second's
	 * entries at indices 2 to 4.
	 */
	static UnknownFieldSet concat(
			UnknownFieldSet first    ,
			UnknownFieldSet second) {
		int total = first.count + second.count;
		int[] mergedTags = Arrays.copyOf(first.tags, total);
		System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
		Object[] mergedObjects = Arrays.copyOf(first.objects, total);
		System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
		return new UnknownFieldSet(total, mergedTags, mergedObjects, true);
	}

	/**
	 * Grows to the larger of minCapacity and one and a half times count, but never below 8. With 8
	 * full slots and minCapacity 9 the arrays grow to 12; zero-length arrays asked for 1 slot grow
	 * to 8.
	 */
	private final void ensureCapacity(int minCapacity) {
		int length = this.tags.length;
		if (minCapacity <= length) {
			return;
		}

		int grown = this.count + (this.count / 2);
		if (grown >= minCapacity) {
			minCapacity = grown;
		}

		if (minCapacity < 8) {
			minCapacity = 8;
		}

		this.tags = Arrays.copyOf(this.tags, minCapacity);
		this.objects = Arrays.copyOf(this.objects, minCapacity);
	}

	public final int getSerializedSize() {
		int memoized_size = this.memoizedSize;
		if (memoized_size != -1) {
			return memoized_size;
		}

		memoized_size = 0;
		int i;
		for (i = 0; i < this.count; ++i) {
			int tag = this.tags[i];
			// Tag 10, for example, is field number 1 with wire type 2.
			int fieldNumber = tag >>> 3;
			int wireType = tag & 7;
			int fieldSize;
			switch (wireType) {
				case 0: {
					long value = (Long) this.objects[i];
					// The tag is re-encoded as fieldNumber << 3. Zeroing the low three bits leaves
					// the position of the highest set bit unchanged, so the tag's size is the
					// same.
					fieldSize = CodedOutput.uint32Size(fieldNumber << 3) + CodedOutput.uint64Size(value);
					break;
				}
				case 1: {
					((Long) this.objects[i]).longValue();
					fieldSize = CodedOutput.uint32Size(fieldNumber << 3) + 8;
					break;
				}
				case 2: {
					ByteSequence bytes = (ByteSequence) this.objects[i];
					int tagSize = CodedOutput.uint32Size(fieldNumber << 3);
					int length = bytes.size();
					fieldSize = tagSize + (CodedOutput.uint32Size(length) + length);
					break;
				}
				case 3: {
					// A group is framed by a start tag and an end tag of equal size, so
					// groupTagSize is counted twice, plus the nested set's own size computed
					// recursively.
					int groupTagSize = CodedOutput.groupTagSize(fieldNumber);
					fieldSize = groupTagSize + groupTagSize + ((UnknownFieldSet) this.objects[i])
							.getSerializedSize();
					break;
				}
				case 5: {
					((Integer) this.objects[i]).intValue();
					fieldSize = CodedOutput.uint32Size(fieldNumber << 3) + 4;
					break;
				}
				// Wire types 4, 6 and 7 have no case, so sizing an entry with one of them throws.
				default: {
					throw new IllegalStateException(zzkp.findIgnoreUnknownProperties());
				}
			}

			memoized_size += fieldSize;
		}

		this.memoizedSize = memoized_size;
		return memoized_size;
	}

	final UnknownFieldSet mergeFrom(UnknownFieldSet other) {
		// This early return means even an immutable set accepts an empty merge without
		// checkMutable throwing.
		if (other.equals(UnknownFieldSet.EMPTY)) {
			return this;
		}
		this.checkMutable();
		int total = this.count + other.count;
		// Capacity is secured before copying, so other's entries land directly after this set's
		// used slots.
		this.ensureCapacity(total);
		System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
		System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
		this.count = total;
		return this;
	}

	// Sizes every entry as a message set item.
	public final int getSerializedSizeAsMessageSetItem() {
		int memoized_size = this.memoizedSize;
		if (memoized_size != -1) {
			return memoized_size;
		}

		memoized_size = 0;
		int i;
		for (i = 0; i < this.count; ++i) {
			int tag = this.tags[i];
			// Here every value must be a ByteSequence, whatever its tag's wire type; the tag
			// contributes only its field number.
			ByteSequence bytes = (ByteSequence) this.objects[i];
			int itemTagSize = CodedOutput.uint32Size(8);
			int length = bytes.size();
			memoized_size += itemTagSize + itemTagSize + (CodedOutput.uint32Size(16) + CodedOutput
					.uint32Size(tag >>> 3)) + (CodedOutput.uint32Size(24)
					+ (CodedOutput
					.uint32Size(length) + length));
		}

		this.memoizedSize = memoized_size;
		return memoized_size;
	}

	public final void writeTo(CodedWriter writer) throws IOException {
		if (this.count == 0) {
			return;
		}

		int i;
		// Entries are written in insertion order, the same order used for sizing.
		for (i = 0; i < this.count; ++i) {
			int tag = this.tags[i];
			Object value = this.objects[i];
			int fieldNumber = tag >>> 3;
			int wireType = tag & 7;
			switch (wireType) {
				case 0: {
					writer.writeInt64(fieldNumber, ((Long) value).longValue());
					break;
				}
				case 1: {
					writer.writeFixed64(fieldNumber, ((Long) value).longValue());
					break;
				}
				case 2: {
					writer.writeBytes(fieldNumber, (ByteSequence) value);
					break;
				}
				case 3: {
					// The start and end group tags enclose the nested set's fields, which are
					// written recursively.
					writer.writeStartGroup(fieldNumber);
					((UnknownFieldSet) value).writeTo(writer);
					writer.writeEndGroup(fieldNumber);
					break;
				}
				case 5: {
					writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
					break;
				}
				default: {
					throw new RuntimeException(zzkp.findIgnoreUnknownProperties());
				}
			}
		}
	}

	/**
	 * Throws once makeImmutable has run, and always for EMPTY. addField, and mergeFrom after its
	 * empty check, call this before changing anything.
	 */
	final void checkMutable() {
		if (this.isMutable) {
			return;
		}
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UnknownFieldSet)) {
			return false;
		}

		UnknownFieldSet that = (UnknownFieldSet) other;
		if (this.count != that.count) {
			return false;
		}

		int[] ownTags = this.tags;
		int[] otherTags = that.tags;
		int size = this.count;
		int index = 0;
		while (index < size) {
			if (ownTags[index] == otherTags[index]) {
				++index;
				continue;
			}

			return false;
		}

		Object[] ownObjects = this.objects;
		Object[] otherObjects = that.objects;
		size = this.count;
		index = 0;
		while (index < size) {
			if (ownObjects[index].equals(otherObjects[index])) {
				++index;
				continue;
			}

			return false;
		}

		return true;
	}

	/**
	 * Appends after the last used slot and grows the arrays when they are full. Duplicate tags are
	 * kept as separate entries.
	 */
	final void addField(int tag, Object value) {
		this.checkMutable();
		this.ensureCapacity(this.count + 1);
		this.tags[this.count] = tag;
		this.objects[this.count] = value;
		++this.count;
	}

	final void printTo(StringBuilder builder, int indent) {
		int index = 0;
		while ((index) < this.count) {
			// Only the field number (the tag shifted right by three) is passed as the name, so the
			// printed form does not show the wire type.
			FieldPrinter.printField(builder, indent, String.valueOf(this.tags[index] >>> 3), this
					.objects[index]);
			++index;
		}
	}

	@Override
	public final int hashCode() {
		int size = this.count;
		int[] ownTags = this.tags;
		int objectHash = 17;
		int tagHash = 17;
		int index;
		for (index = 0; index < size; ++index) {
			tagHash = tagHash * 31 + ownTags[index];
		}

		Object[] ownObjects = this.objects;
		for (index = 0; index < this.count; ++index) {
			objectHash = objectHash * 31 + ownObjects[index].hashCode();
		}

		return (((size + 527) * 31) + tagHash) * 31 + objectHash;
	}

	/**
	 * This is one-way: no method sets isMutable back to true, so later addField or non-empty
	 * mergeFrom calls throw.
	 */
	public final void makeImmutable() {
		this.isMutable = false;
	}

	/**
	 * Returns a fresh mutable set with room for eight fields before ensureCapacity has to grow it.
	 */
	static UnknownFieldSet newInstance() {
		return new UnknownFieldSet(0, new int[8], new Object[8], true);
	}

	public static UnknownFieldSet getDefaultInstance() {
		return UnknownFieldSet.EMPTY;
	}

	private UnknownFieldSet(
			int count,
			int[]    tags  ,
			Object[] objects,
			boolean  isMutable){
		super();
		// Starting at -1 makes the first size request compute the sum and store it.
		this.memoizedSize = -1;
		this.count = count;
		this.tags = tags;
		this.objects = objects;
		this.isMutable = isMutable;
	}
}
