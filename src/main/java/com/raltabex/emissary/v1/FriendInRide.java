/*
 * Immutable protocol buffer message with seven fields: an int32 created, a UTF-8 text and five
 * nested messages (Ride, Raltabex, Instructor, User, Workout), together with a mutable nested
 * Builder and a static PARSER. Incoming bytes go through the parseFrom family, which all hand off
 * to PARSER; PARSER creates a Builder, lets it decode tags from a CodedInputStream, and turns it
 * into a message with buildPartial, which copies each builder field into a new instance through
 * the package-level put helpers. Outgoing data goes through writeTo and getSerializedSize, which
 * emit only non-default fields in field-number order. An unset nested message is stored as null
 * but read back as its default instance, so callers tell absent from empty with the has methods.
 * Both the message and its builder keep text as either a String or a ByteString and convert it
 * lazily, caching the converted form.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances are filled in once by Builder.buildPartial and then only read, which is what lets
 * getSerializedSize, hashCode and isInitialized cache their results in the memo fields.
 */
public final class FriendInRide extends
		GeneratedMessageV3 implements
		FriendInRideOrBuilder {
	// Rolling state counters updated by most methods; their parity picks the branch taken.
	private static int flowB = 1;
	private static int flowA = 0;

	// Counters of the same kind used only by PARSER.
	private static int parserFlowA = 0;
	private static int parserFlowB = 1;

	private static final long serialVersionUID = 0L;

	// Use FriendInRide.newBuilder() to construct.
	private FriendInRide(GeneratedMessageV3.Builder<?> builder) {
		// Lets the base class take what it needs from the builder, such as its unknown fields; the
		// typed field values are not copied here but set right after by buildPartial through the
		// put helpers.
		super(builder);
	}

	/**
	 * Used for DEFAULT_INSTANCE and newInstance; created stays 0 and every nested message stays
	 * null, which is the unset state for each of them.
	 */
	private FriendInRide() {
		// Text must start as an empty String, not null: getText, isStringEmpty in writeTo and
		// equals all read text_ with no null check, and a null would be cast to ByteString and
		// fail on decode.
		text_ = "";
	}

	@Override
	public Object newInstance(
					UnusedPrivateParameter unused) {
		int i = 2 % 2;
		// Returns a new blank object with the same defaults as the private constructor, never the
		// shared DEFAULT_INSTANCE.
		FriendInRide ride = new FriendInRide();
		int next = flowA + 61;
		flowB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return ride;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		int i = 2 % 2;
		int next = flowB + 45;
		flowA = next % 128;
		int parity = next % 2;
		// The unknown field set holds tags this schema does not define, kept from parsing so
		// writeTo, getSerializedSize, equals and hashCode can carry them along unchanged.
		UnknownFieldSet fields = this.unknownFields;
		int after = flowA + 11;
		flowB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return fields;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		int i = 2 % 2;
		int next = flowB + 67;
		flowA = next % 128;
		int parity = next % 2;
		// The descriptor object lives in EmissaryMessageTypesProto; Builder.getDescriptor and
		// getDescriptorForType return the same object, so reflection on the message and on the
		// builder agrees.
		Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_descriptor;
		int after = flowB + 47;
		flowA = after % 128;
		int afterParity = after % 2;
		return descriptor;
	}

	@Override
	public FieldAccessorTable
	internalGetFieldAccessorTable() {
		int i = 2 % 2;
		int next = flowA + 101;
		flowB = next % 128;
		if (next % 2 == 0) {
			EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_fieldAccessorTable
							.ensureFieldAccessorsInitialized(
											FriendInRide.class, FriendInRide.Builder.class);
			((Object) null).hashCode();
			throw null;
		}
		// ensureFieldAccessorsInitialized binds the shared reflective accessor table to this class
		// and its Builder and returns the table; the base class uses it for descriptor-driven get,
		// set and has calls.
		return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
										FriendInRide.class, FriendInRide.Builder.class);
	}

	/**
	 * Wire tag is (field number << 3) | wire type; for this varint field that is (1 << 3) | 0 = 8,
	 * the value Builder.mergeFrom matches.
	 */
	public static final int CREATED_FIELD_NUMBER = 1;
	/**
	 * Zero doubles as not set: writeTo and getSerializedSize skip it, and
	 * Builder.mergeFrom(FriendInRide) does not copy a zero, so a merge can never reset created to
	 * 0.
	 */
	private int created_;

	@Override
	public int getCreated() {
		int i = 2 % 2;
		int next = flowA + 25;
		int state = flowB = next % 128;
		int parity = next % 2;
		int created = this.created_;
		int after = state + 85;
		flowA = after % 128;
		int afterParity = after % 2;
		return created;
	}

	public static final int TEXT_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a UTF-8 ByteString; getText and getTextBytes each overwrite it with
	 * the form they produce so the next call of the same kind skips the conversion. Being
	 * volatile, a form cached by one thread is seen by others; both forms carry the same text, so
	 * two threads racing here only repeat the conversion.
	 */
	private volatile Object text_;

	@Override
	public String getText() {
		int i = 2 % 2;
		int next = flowB + 1;
		flowA = next % 128;
		int parity = next % 2;
		Object ref = this.text_;
		// A ByteString reaches this message when the builder held bytes (after setTextBytes or
		// getTextBytes) and buildPartial passed them through; it is decoded once and the String
		// cached in its place.
		if (!(ref instanceof String)) {
			String s = ((ByteString) ref).toStringUtf8();
			this.text_ = s;
			return s;
		}
		int state = flowB;
		int after = state + 89;
		flowA = after % 128;
		if (after % 2 != 0) {
			String s = (String) ref;
			((Object) null).hashCode();
			throw null;
		}
		String s = (String) ref;
		state += 27;
		flowA = state % 128;
		if (state % 2 != 0) {
			throw null;
		}
		return s;
	}

	@Override
	public ByteString
	getTextBytes() {
		int i = 2 % 2;
		int next = flowA + 109;
		flowB = next % 128;
		int parity = next % 2;
		Object ref = this.text_;
		if (!(ref instanceof String)) {
			ByteString b = (ByteString) ref;
			int after = flowA + 101;
			flowB = after % 128;
			int afterParity = after % 2;
			return b;
		}
		// The encoded bytes replace the cached String, so a later getText decodes again; code that
		// alternates getText and getTextBytes converts on every call.
		ByteString b = ByteString.copyFromUtf8((String) ref);
		this.text_ = b;
		return b;
	}

	public static final int RIDE_FIELD_NUMBER = 3;
	/**
	 * Null means field 3 is absent: hasRide tests exactly this, getRide substitutes
	 * Ride.getDefaultInstance(), and writeTo emits the field whenever it is non-null, even if the
	 * Ride it holds has only default values.
	 */
	private Ride ride_;

	@Override
	public boolean hasRide() {
		int i = 2 % 2;
		int state = flowB;
		int next = state + 89;
		flowA = next % 128;
		int parity = next % 2;
		boolean set;
		// Presence is reference presence only; a set Ride with all-default contents still counts
		// as present.
		if (ride_ != null) {
			state += 3;
			flowA = state % 128;
			int stateParity = state % 2;
			set = true;
		} else {
			set = false;
		}
		return set;
	}

	@Override
	public Ride getRide() {
		int i = 2 % 2;
		int state = flowA;
		int next = state + 31;
		flowB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		Ride ride = this.ride_;
		if (ride == null) {
			state += 13;
			flowB = state % 128;
			if (state % 2 == 0) {
				Ride.getDefaultInstance();
				throw null;
			}
			// An unset field reads as the shared default Ride, never null, so getRide alone cannot
			// tell absent from empty.
			ride = Ride.getDefaultInstance();
		}
		return ride;
	}

	@Override
	public RideOrBuilder
	getRideOrBuilder() {
		int i = 2 % 2;
		int next = flowB + 93;
		flowA = next % 128;
		int parity = next % 2;
		// On the immutable message the Ride is its own read-only view, so this returns the same
		// object as getRide.
		Ride ride = getRide();
		int after = flowA + 83;
		flowB = after % 128;
		if (after % 2 == 0) {
			int crash = 11 / 0;
		}
		return ride;
	}

	public static final int RALTABEX_FIELD_NUMBER = 4;
	/**
	 * Field 4 follows the ride_ convention: null means absent, and the getter falls back to
	 * Raltabex.getDefaultInstance().
	 */
	private Raltabex raltabex_;

	@Override
	public boolean hasRaltabex() {
		int i = 2 % 2;
		int state = flowB;
		int next = state + 1;
		flowA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		// True only when a Raltabex reference was stored by buildPartial or parsing; a
		// default-valued Raltabex that was explicitly set still counts.
		boolean set = raltabex_ != null;
		state += 123;
		flowA = state % 128;
		int stateParity = state % 2;
		return set;
	}

	@Override
	public Raltabex getRaltabex() {
		int i = 2 % 2;
		Raltabex raltabex = this.raltabex_;
		if (raltabex == null) {
			int next = flowA + 25;
			flowB = next % 128;
			if (next % 2 == 0) {
				Raltabex.getDefaultInstance();
				throw null;
			}
			// Falls back to the shared default so callers never see null; use hasRaltabex to
			// detect absence.
			raltabex = Raltabex.getDefaultInstance();
		}
		int next = flowB + 13;
		flowA = next % 128;
		int parity = next % 2;
		return raltabex;
	}

	@Override
	public RaltabexOrBuilder
	getRaltabexOrBuilder() {
		int i = 2 % 2;
		int next = flowA + 61;
		flowB = next % 128;
		int parity = next % 2;
		Raltabex raltabex = getRaltabex();
		int after = flowA + 61;
		flowB = after % 128;
		int afterParity = after % 2;
		return raltabex;
	}

	public static final int INSTRUCTOR_FIELD_NUMBER = 5;
	/**
	 * Field 5, with the same null-means-absent rule; writeTo emits it under tag (5 << 3) | 2 = 42.
	 */
	private Instructor instructor_;

	@Override
	public boolean hasInstructor() {
		int i = 2 % 2;
		boolean set;
		if (instructor_ != null) {
			int next = flowB + 29;
			flowA = next % 128;
			int parity = next % 2;
			set = true;
		} else {
			int next = flowB + 91;
			flowA = next % 128;
			int parity = next % 2;
			set = false;
		}
		return set;
	}

	@Override
	public Instructor getInstructor() {
		int i = 2 % 2;
		int state = flowA;
		int next = state + 13;
		flowB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		Instructor instructor = this.instructor_;
		if (instructor == null) {
			state += 95;
			flowB = state % 128;
			int stateParity = state % 2;
			// The default Instructor stands in for an absent field without being stored, so
			// hasInstructor keeps returning false.
			instructor = Instructor.getDefaultInstance();
		}
		return instructor;
	}

	@Override
	public InstructorOrBuilder
	getInstructorOrBuilder() {
		int i = 2 % 2;
		int next = flowB + 17;
		flowA = next % 128;
		if (next % 2 != 0) {
			getInstructor();
			throw null;
		}
		Instructor instructor = getInstructor();
		int after = flowB + 7;
		flowA = after % 128;
		int afterParity = after % 2;
		return instructor;
	}

	public static final int USER_FIELD_NUMBER = 6;
	/**
	 * Field 6, null when absent; its wire tag is (6 << 3) | 2 = 50.
	 */
	private User user_;

	@Override
	public boolean hasUser() {
		int i = 2 % 2;
		boolean set;
		if (user_ != null) {
			int next = flowA + 13;
			flowB = next % 128;
			int parity = next % 2;
			set = true;
		} else {
			int next = flowA + 3;
			flowB = next % 128;
			int parity = next % 2;
			set = false;
		}
		return set;
	}

	@Override
	public User getUser() {
		int i = 2 % 2;
		int next = flowB + 103;
		flowA = next % 128;
		int parity = next % 2;
		User user = this.user_;
		if (user == null) {
			// The default User is returned but not written back, so user_ stays null and the field
			// remains absent on the wire.
			user = User.getDefaultInstance();
			int after = flowB + 65;
			flowA = after % 128;
			int afterParity = after % 2;
		}
		return user;
	}

	@Override
	public UserOrBuilder
	getUserOrBuilder() {
		int i = 2 % 2;
		int next = flowA + 41;
		flowB = next % 128;
		int parity = next % 2;
		User s = getUser();
		int after = flowA + 61;
		flowB = after % 128;
		int afterParity = after % 2;
		return s;
	}

	public static final int WORKOUT_FIELD_NUMBER = 7;
	/**
	 * Field 7, null when absent; its wire tag is (7 << 3) | 2 = 58.
	 */
	private Workout workout_;

	@Override
	public boolean hasWorkout() {
		int i = 2 % 2;
		boolean set;
		if (workout_ != null) {
			int state = flowB;
			int next = state + 19;
			flowA = next % 128;
			int parity = next % 2;
			int after = state + 95;
			flowA = after % 128;
			int afterParity = after % 2;
			set = true;
		} else {
			set = false;
		}
		return set;
	}

	@Override
	public Workout getWorkout() {
		int i = 2 % 2;
		int next = flowA + 113;
		flowB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		Workout stored = this.workout_;
		// The stored Workout wins when present; otherwise the shared default instance is returned.
		Workout x = stored == null ? Workout.getDefaultInstance() : stored;
		int after = flowA + 125;
		flowB = after % 128;
		int afterParity = after % 2;
		return x;
	}

	@Override
	public WorkoutOrBuilder
	getWorkoutOrBuilder() {
		int i = 2 % 2;
		int next = flowA + 61;
		flowB = next % 128;
		int parity = next % 2;
		Workout workout = getWorkout();
		int after = flowA + 35;
		flowB = after % 128;
		int afterParity = after % 2;
		return workout;
	}

	/**
	 * Tri-state memo: -1 not yet computed, 0 known false, 1 known true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		int i = 2 % 2;
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) {
			int state = flowB;
			int next = state + 67;
			flowA = next % 128;
			int parity = next % 2;
			int after = state + 111;
			flowA = after % 128;
			if (after % 2 != 0) {
				int crash = 3 / 0;
			}
			return true;
		}
		if (isInitialized == 0) {
			int next = flowA + 109;
			flowB = next % 128;
			int parity = next % 2;
			return false;
		}
		// No field is required and no nested message is checked, so the first call records 1 and
		// later calls answer from the memo.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
					throws
					IOException {
		int i = 2 % 2;
		// Fields are written in ascending field-number order and each default value is skipped,
		// which keeps the encoding canonical and makes the sum in getSerializedSize match exactly
		// what is written.
		int created = this.created_;
		if (created != 0) {
			// Example: created = 150 writes tag byte 8 then the varint 0x96 0x01, three bytes in
			// all; a negative int32 is sign-extended and takes ten varint bytes.
			output.writeInt32(1, created);
			int next = flowA + 61;
			flowB = next % 128;
			int parity = next % 2;
		}
		// isStringEmpty and writeString accept either a String or a ByteString, so text_ is
		// written in whichever form it holds without caching a conversion.
		if (!GeneratedMessageV3.isStringEmpty(text_)) {
			GeneratedMessageV3.writeString(output, 2, text_);
		}
		if (ride_ != null) {
			// Nested messages are length-delimited: tag 26, then the Ride's serialized size as a
			// varint, then its bytes; the null check above guarantees getRide returns the stored
			// value here.
			output.writeMessage(3, getRide());
		}
		if (raltabex_ != null) {
			output.writeMessage(4, getRaltabex());
			int next = flowB + 85;
			flowA = next % 128;
			int parity = next % 2;
		}
		if (instructor_ != null) {
			output.writeMessage(5, getInstructor());
		}
		if (user_ != null) {
			int next = flowB + 57;
			flowA = next % 128;
			output.writeMessage(6, getUser());
		}
		if (workout_ != null) {
			output.writeMessage(7, getWorkout());
		}
		// Unknown fields kept from parsing are appended after all known fields, so re-serialising
		// a parsed message preserves tags this schema does not define.
		getUnknownFields().writeTo(output);
		int next = flowA + 121;
		flowB = next % 128;
		int parity = next % 2;
	}

	@Override
	public int getSerializedSize() {
		int i = 2 % 2;
		// memoizedSize is -1 until computed; because the message is not changed after building,
		// the cached total stays valid and repeated size queries from enclosing messages cost
		// nothing.
		int memoized = memoizedSize;
		if (memoized != -1) {
			return memoized;
		}
		int created = this.created_;
		int size;
		if (created != 0) {
			int next = flowA + 107;
			flowB = next % 128;
			int parity = next % 2;
			// computeInt32Size counts both the tag and the varint: for created = 150 that is 1 + 2
			// = 3 bytes.
			size = CodedOutputStream.computeInt32Size(1, created);
		} else {
			size = 0;
		}
		if (!GeneratedMessageV3.isStringEmpty(text_)) {
			// computeStringSize counts tag, length prefix and UTF-8 bytes: text "hi" gives 1 + 1 +
			// 2 = 4 bytes.
			size += GeneratedMessageV3.computeStringSize(2, text_);
		}
		if (ride_ != null) {
			size += CodedOutputStream.computeMessageSize(3, getRide());
		}
		if (raltabex_ != null) {
			size += CodedOutputStream.computeMessageSize(4, getRaltabex());
		}
		if (instructor_ != null) {
			int next = flowA + 27;
			flowB = next % 128;
			int parity = next % 2;
			size += CodedOutputStream.computeMessageSize(5, getInstructor());
			int after = flowA + 95;
			flowB = after % 128;
			int afterParity = after % 2;
		}
		if (user_ != null) {
			size += CodedOutputStream.computeMessageSize(6, getUser());
		}
		if (workout_ != null) {
			int next = flowA + 83;
			flowB = next % 128;
			if (next % 2 == 0) {
				size += CodedOutputStream.computeMessageSize(7, getWorkout());
			} else {
				size += CodedOutputStream.computeMessageSize(7, getWorkout());
			}
		}
		// The total includes unknown fields and is cached before returning; with created = 150 and
		// text "hi" and nothing else, it is 3 + 4 = 7.
		return memoizedSize = size + getUnknownFields().getSerializedSize();
	}

	@Override
	public boolean equals(final Object obj) {
		int i = 2 % 2;
		if (obj == this) {
			return true;
		}
		// Any other kind of object is handed to the base class implementation instead of being
		// rejected here.
		if (!(obj instanceof FriendInRide)) {
			return super.equals(obj);
		}
		FriendInRide other = (FriendInRide) obj;

		// Fields are compared in field-number order; scalars compare by value, and getText decodes
		// a ByteString on either side, so a String form and a bytes form of the same text compare
		// equal.
		if (getCreated()
						!= other.getCreated()) {
			return false;
		}
		if (!getText().equals(other.getText())) {
			return false;
		}
		// Presence is compared before contents, so an unset ride and an explicitly set default
		// Ride make the messages unequal even though both getRide calls return equal values.
		if (hasRide() != other.hasRide()) {
			return false;
		}
		if (hasRide() && !getRide().equals(other.getRide())) {
			int next = flowA + 97;
			flowB = next % 128;
			return false;
		}
		// Same presence-then-contents rule as for ride; contents are compared only when both sides
		// have the field.
		if (hasRaltabex() != other.hasRaltabex()) {
			return false;
		}
		if (hasRaltabex()) {
			int next = flowA + 47;
			flowB = next % 128;
			if (next % 2 == 0) {
				getRaltabex().equals(other.getRaltabex());
				throw null;
			}
			if (!getRaltabex().equals(other.getRaltabex())) {
				return false;
			}
		}
		if (hasInstructor() != other.hasInstructor()) {
			return false;
		}
		if (hasInstructor()) {
			int next = flowB + 69;
			flowA = next % 128;
			if (next % 2 != 0) {
				getInstructor().equals(other.getInstructor());
				throw null;
			}
			if (!getInstructor().equals(other.getInstructor())) {
				return false;
			}
		}
		// A mismatch in user presence alone is enough to decide inequality.
		if (hasUser() != other.hasUser()) {
			int next = flowA + 115;
			flowB = next % 128;
			int parity = next % 2;
			return false;
		}
		if (hasUser() && !getUser().equals(other.getUser())) {
			return false;
		}
		if (hasWorkout() != other.hasWorkout()) {
			return false;
		}
		if (hasWorkout() && !getWorkout().equals(other.getWorkout())) {
			return false;
		}
		// Unknown fields take part, so two messages that differ only in unrecognised tags are not
		// equal.
		if (!getUnknownFields().equals(other.getUnknownFields())) {
			int next = flowA + 51;
			flowB = next % 128;
			int parity = next % 2;
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int i = 2 % 2;
		int next = flowB + 47;
		flowA = next % 128;
		if (next % 2 != 0) {
			int memoized = memoizedHashCode;
			((Object) null).hashCode();
			throw null;
		}
		// A memo of 0 means not computed; a message whose real hash is 0 simply recomputes it on
		// each call.
		if (memoizedHashCode != 0) {
			int check = flowA + 119;
			flowB = check % 128;
			if (check % 2 == 0) {
				int memoized = memoizedHashCode;
				throw null;
			}
			return memoizedHashCode;
		}
		// Seeds with 41 * 19 = 779 plus the descriptor hash, then folds each field as (hash * 37 +
		// fieldNumber) * 53 + valueHash; created and text are always folded, even at their
		// defaults, matching equals, which compares them unconditionally.
		int hashCode = ((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getCreated()) * 37 + 2) * 53
						+ getText().hashCode();
		// Nested messages are folded only when present, mirroring equals, so messages that compare
		// equal also hash equally; int arithmetic may overflow and wrap, which is harmless for a
		// hash.
		if (hasRide()) {
			int step = flowA + 85;
			flowB = step % 128;
			if (step % 2 == 0) {
				hashCode = (hashCode * 37 + 3) * 53 + getRide().hashCode();
			} else {
				hashCode = (hashCode * 37 + 3) * 53 + getRide().hashCode();
			}
		}
		if (hasRaltabex()) {
			int step = flowA + 69;
			flowB = step % 128;
			if (step % 2 == 0) {
				hashCode = (hashCode * 37 + 4) * 53 + getRaltabex().hashCode();
			} else {
				hashCode = (hashCode * 37 + 4) * 53 + getRaltabex().hashCode();
			}
		}
		if (hasInstructor()) {
			int step = flowB + 71;
			flowA = step % 128;
			if (step % 2 != 0) {
				hashCode = (hashCode * 37 + 5) * 53 + getInstructor().hashCode();
			} else {
				hashCode = (hashCode * 37 + 5) * 53 + getInstructor().hashCode();
			}
		}
		if (hasUser()) {
			hashCode = (hashCode * 37 + 6) * 53 + getUser().hashCode();
		}
		// Workout is folded last, then the whole is multiplied by 29 and the unknown fields' hash
		// added; the result is cached in memoizedHashCode.
		return memoizedHashCode = (hasWorkout() ? (hashCode * 37 + 7) * 53 + getWorkout().hashCode() : hashCode) * 29
						+ getUnknownFields().hashCode();
	}

	public static FriendInRide parseFrom(
					ByteBuffer data)
					throws InvalidProtocolBufferException {
		int i = 2 % 2;
		int next = flowB + 95;
		flowA = next % 128;
		int parity = next % 2;
		// All parseFrom overloads hand off to PARSER, which fails with
		// InvalidProtocolBufferException on malformed bytes and checks initialization before
		// returning.
		FriendInRide x = PARSER.parseFrom(data);
		int after = flowA + 83;
		flowB = after % 128;
		if (after % 2 == 0) {
			int crash = 84 / 0;
		}
		return x;
	}

	public static FriendInRide parseFrom(
					ByteBuffer data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		int i = 2 % 2;
		int next = flowA + 97;
		flowB = next % 128;
		FriendInRide x;
		if (next % 2 == 0) {
			x = PARSER.parseFrom(data, extensionRegistry);
			int crash = 94 / 0;
		} else {
			x = PARSER.parseFrom(data, extensionRegistry);
		}
		int after = flowB + 113;
		flowA = after % 128;
		if (after % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return x;
	}

	public static FriendInRide parseFrom(
					ByteString data)
					throws InvalidProtocolBufferException {
		int i = 2 % 2;
		int next = flowA + 1;
		flowB = next % 128;
		int parity = next % 2;
		FriendInRide x = PARSER.parseFrom(data);
		int after = flowA + 35;
		flowB = after % 128;
		int afterParity = after % 2;
		return x;
	}

	public static FriendInRide parseFrom(
					ByteString data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		int i = 2 % 2;
		int next = flowB + 7;
		flowA = next % 128;
		int parity = next % 2;
		FriendInRide x = PARSER.parseFrom(data, extensionRegistry);
		int after = flowB + 63;
		flowA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return x;
	}

	public static FriendInRide parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
		int i = 2 % 2;
		int next = flowB + 111;
		flowA = next % 128;
		FriendInRide x;
		if (next % 2 != 0) {
			x = PARSER.parseFrom(data);
			int crash = 0 / 0;
		} else {
			x = PARSER.parseFrom(data);
		}
		return x;
	}

	public static FriendInRide parseFrom(
					byte[] data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		int i = 2 % 2;
		int next = flowA + 101;
		flowB = next % 128;
		if (next % 2 == 0) {
			FriendInRide x = PARSER.parseFrom(data, extensionRegistry);
			((Object) null).hashCode();
			throw null;
		}
		FriendInRide x = PARSER.parseFrom(data, extensionRegistry);
		int after = flowA + 73;
		flowB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return x;
	}

	public static FriendInRide parseFrom(InputStream input)
					throws IOException {
		int i = 2 % 2;
		int next = flowA + 37;
		flowB = next % 128;
		FriendInRide x;
		if (next % 2 == 0) {
			// parseWithIOException rethrows the underlying IOException when a parse failure was
			// really caused by the stream, rather than wrapping it as a protocol error.
			x = GeneratedMessageV3.parseWithIOException(PARSER, input);
			int crash = 82 / 0;
		} else {
			x = GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		return x;
	}

	public static FriendInRide parseFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		int i = 2 % 2;
		int next = flowB + 103;
		flowA = next % 128;
		int parity = next % 2;
		FriendInRide x = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		int after = flowA + 83;
		flowB = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return x;
	}

	public static FriendInRide parseDelimitedFrom(InputStream input)
					throws IOException {
		int i = 2 % 2;
		int next = flowB + 11;
		flowA = next % 128;
		if (next % 2 != 0) {
			FriendInRide x = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
			((Object) null).hashCode();
			throw null;
		}
		// The delimited form reads a varint length first and parses exactly that many bytes, so
		// consecutive messages can be read from one stream; at end of stream it returns null
		// rather than a message.
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static FriendInRide parseDelimitedFrom(
					InputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		int i = 2 % 2;
		int next = flowB + 21;
		flowA = next % 128;
		int parity = next % 2;
		FriendInRide x = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		int after = flowA + 105;
		flowB = after % 128;
		int afterParity = after % 2;
		return x;
	}

	public static FriendInRide parseFrom(
					CodedInputStream input)
					throws IOException {
		int i = 2 % 2;
		int next = flowB + 65;
		flowA = next % 128;
		FriendInRide x;
		if (next % 2 != 0) {
			x = GeneratedMessageV3.parseWithIOException(PARSER, input);
			int crash = 16 / 0;
		} else {
			x = GeneratedMessageV3.parseWithIOException(PARSER, input);
		}
		return x;
	}

	public static FriendInRide parseFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
		int i = 2 % 2;
		int next = flowB + 87;
		flowA = next % 128;
		FriendInRide x;
		if (next % 2 != 0) {
			x = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
			int crash = 66 / 0;
		} else {
			x = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}
		return x;
	}

	@Override
	public Builder newBuilderForType() {
		int i = 2 % 2;
		int next = flowB + 57;
		flowA = next % 128;
		int parity = next % 2;
		// Same as newBuilder(): an empty Builder not attached to any parent.
		Builder builder = newBuilder();
		int after = flowA + 13;
		flowB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return builder;
	}

	public static Builder newBuilder() {
		int i = 2 % 2;
		int next = flowA + 39;
		flowB = next % 128;
		int parity = next % 2;
		// DEFAULT_INSTANCE.toBuilder() takes the identity branch and returns a fresh Builder
		// without merging anything.
		Builder builder = DEFAULT_INSTANCE.toBuilder();
		int after = flowA + 17;
		flowB = after % 128;
		int afterParity = after % 2;
		return builder;
	}

	public static Builder newBuilder(FriendInRide prototype) {
		int i = 2 % 2;
		int next = flowB + 83;
		flowA = next % 128;
		if (next % 2 != 0) {
			DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
			throw null;
		}
		// Copies the prototype's fields through mergeFrom, so a zero created or empty text in the
		// prototype looks the same as unset and is not copied.
		Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		int after = flowB + 115;
		flowA = after % 128;
		int afterParity = after % 2;
		return builder;
	}

	@Override
	public Builder toBuilder() {
		int i = 2 % 2;
		int next = flowB + 89;
		flowA = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		Builder builder;
		// The default instance has nothing to copy, so the merge is skipped; any other message is
		// merged into a fresh Builder field by field.
		if (this == DEFAULT_INSTANCE) {
			builder = new Builder();
			int after = flowA + 5;
			flowB = after % 128;
			int afterParity = after % 2;
		} else {
			builder = new Builder().mergeFrom(this);
		}
		return builder;
	}

	@Override
	protected Builder newBuilderForType(
					BuilderParent parent) {
		int i = 2 % 2;
		// The parent is told about edits through onChanged, which is how a builder nested inside
		// another builder keeps the outer one up to date.
		Builder builder = new Builder(parent);
		int next = flowB + 59;
		flowA = next % 128;
		int parity = next % 2;
		return builder;
	}

	// Field access used by Builder.
	static void checkTextUtf8(ByteString bytes) throws IllegalArgumentException {
		int i = 2 % 2;
		int next = flowB + 49;
		flowA = next % 128;
		int parity = next % 2;
		// checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
		// UTF-8, so every ByteString stored as text can later be decoded by getText.
		checkByteStringIsUtf8(bytes);
		int after = flowA + 55;
		flowB = after % 128;
		if (after % 2 == 0) {
			int crash = 97 / 0;
		}
	}

	/**
	 * The put helpers and textOf let Builder.buildPartial and mergeFrom reach this message's
	 * private fields; each stores the given reference as is, with no copy and no check, and a null
	 * nested message means the field is unset.
	 */
	static void putWorkout(FriendInRide ride, Workout workout) {
		int i = 2 % 2;
		int next = flowB + 67;
		int state = flowA = next % 128;
		int parity = next % 2;
		ride.workout_ = workout;
		int after = state + 53;
		flowB = after % 128;
		if (after % 2 == 0) {
			int crash = 56 / 0;
		}
	}

	static void putUser(FriendInRide ride, User user) {
		int i = 2 % 2;
		int state = flowB;
		int next = state + 103;
		flowA = next % 128;
		int parity = next % 2;
		ride.user_ = user;
		if (parity != 0) {
			throw null;
		}
		state += 11;
		flowA = state % 128;
		if (state % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	static void putText(FriendInRide ride, Object text) {
		int i = 2 % 2;
		int next = flowA + 101;
		flowB = next % 128;
		int parity = next % 2;
		// Text may be a String or a ByteString and is stored in that form; getText and
		// getTextBytes convert later on demand.
		ride.text_ = text;
		if (parity == 0) {
			((Object) null).hashCode();
			throw null;
		}
		int after = flowB + 113;
		flowA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}

	static void putRide(FriendInRide ride, Ride value) {
		int i = 2 % 2;
		int next = flowB + 107;
		int state = flowA = next % 128;
		int parity = next % 2;
		ride.ride_ = value;
		int after = state + 81;
		flowB = after % 128;
		int afterParity = after % 2;
	}

	static void putRaltabex(FriendInRide ride, Raltabex raltabex) {
		int i = 2 % 2;
		int state = flowA;
		int next = state + 115;
		flowB = next % 128;
		int parity = next % 2;
		ride.raltabex_ = raltabex;
		if (parity == 0) {
			int crash = 27 / 0;
		}
		state += 57;
		flowB = state % 128;
		int stateParity = state % 2;
	}

	static void putInstructor(FriendInRide ride, Instructor instructor) {
		int i = 2 % 2;
		int next = flowB + 29;
		flowA = next % 128;
		int parity = next % 2;
		ride.instructor_ = instructor;
		if (parity != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	static void putCreated(FriendInRide ride, int created) {
		int i = 2 % 2;
		int next = flowB + 23;
		flowA = next % 128;
		int parity = next % 2;
		// Zero is stored like any other value; it is writeTo that later treats zero as absent.
		ride.created_ = created;
		if (parity != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	static Object textOf(FriendInRide ride) {
		int i = 2 % 2;
		int next = flowB + 83;
		flowA = next % 128;
		int parity = next % 2;
		// Returns the raw stored form so Builder.mergeFrom can copy text without forcing a decode
		// or encode.
		Object text = ride.text_;
		int after = flowA + 107;
		flowB = after % 128;
		int afterParity = after % 2;
		return text;
	}

	/**
	 * Mutable counterpart of the message. Each nested field is held either in a plain field or,
	 * once its nested builder is requested, in a SingleFieldBuilderV3 that takes over the value;
	 * every mutator calls onChanged so a parent builder learns of the edit.
	 */
	public static final class Builder extends
			GeneratedMessageV3.Builder<Builder> implements
			FriendInRideOrBuilder {
		/**
		 * Counters of the same kind as the message's, kept apart for the Builder's own methods.
		 */
		private static int builderFlowB = 1;
		private static int builderFlowA = 0;

		public static final Descriptors.Descriptor
		getDescriptor() {
			int i = 2 % 2;
			int next = builderFlowA + 75;
			builderFlowB = next % 128;
			int parity = next % 2;
			Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_descriptor;
			int after = builderFlowB + 125;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return descriptor;
		}

		@Override
		public FieldAccessorTable
		internalGetFieldAccessorTable() {
			int i = 2 % 2;
			int next = builderFlowB + 91;
			builderFlowA = next % 128;
			FieldAccessorTable table;
			if (next % 2 != 0) {
				table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_fieldAccessorTable
								.ensureFieldAccessorsInitialized(
												FriendInRide.class, Builder.class);
				int crash = 80 / 0;
			} else {
				table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_fieldAccessorTable
								.ensureFieldAccessorsInitialized(
												FriendInRide.class, Builder.class);
			}
			return table;
		}

		// Construct using com.raltabex.emissary.v1.FriendInRide.newBuilder()
		private Builder() {
		}

		private Builder(
						BuilderParent parent) {
			// With a parent, edits here are reported upward through onChanged, so an enclosing
			// builder that holds this one as a nested field sees the changes.
			super(parent);
		}

		@Override
		public Builder clear() {
			int i = 2 % 2;
			int next = builderFlowB + 121;
			builderFlowA = next % 128;
			int parity = next % 2;
			// super.clear() resets the unknown fields; each typed field then returns to its
			// default. A nested field builder is dropped rather than cleared, so a nested builder
			// handed out earlier no longer affects this builder's fields.
			super.clear();
			created_ = 0;
			text_ = "";
			if (rideBuilder_ == null) {
				int step = builderFlowB + 87;
				builderFlowA = step % 128;
				int stepParity = step % 2;
				ride_ = null;
			} else {
				ride_ = null;
				rideBuilder_ = null;
			}
			if (raltabexBuilder_ == null) {
				int step = builderFlowB + 115;
				builderFlowA = step % 128;
				int stepParity = step % 2;
				raltabex_ = null;
				if (stepParity != 0) {
					int crash = 73 / 0;
				}
			} else {
				raltabex_ = null;
				raltabexBuilder_ = null;
			}
			instructor_ = null;
			if (instructorBuilder_ != null) {
				instructorBuilder_ = null;
			}
			// User follows the same reset: the value is cleared and any field builder discarded.
			user_ = null;
			if (userBuilder_ != null) {
				userBuilder_ = null;
			}
			if (workoutBuilder_ == null) {
				int step = builderFlowB + 83;
				builderFlowA = step % 128;
				int stepParity = step % 2;
				workout_ = null;
			} else {
				workout_ = null;
				workoutBuilder_ = null;
				int step = builderFlowB + 105;
				builderFlowA = step % 128;
				int stepParity = step % 2;
			}
			return this;
		}

		@Override
		public Descriptors.Descriptor
		getDescriptorForType() {
			int i = 2 % 2;
			int next = builderFlowB + 41;
			builderFlowA = next % 128;
			int parity = next % 2;
			Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendInRide_descriptor;
			int after = builderFlowA + 119;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				int crash = 56 / 0;
			}
			return descriptor;
		}

		@Override
		public FriendInRide getDefaultInstanceForType() {
			int i = 2 % 2;
			int next = builderFlowB + 75;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				FriendInRide.getDefaultInstance();
				((Object) null).hashCode();
				throw null;
			}
			// Gives reflection-based callers the empty message for this type, the same object as
			// FriendInRide.getDefaultInstance().
			FriendInRide instance = FriendInRide.getDefaultInstance();
			int after = builderFlowB + 47;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return instance;
		}

		@Override
		public FriendInRide build() {
			int i = 2 % 2;
			// buildPartial does all the copying; build only adds the initialization check and
			// throws if the result reports itself uninitialized.
			FriendInRide result = buildPartial();
			if (!result.isInitialized()) {
				throw newUninitializedMessageException(result);
			}
			int state = builderFlowA;
			int next = state + 87;
			builderFlowB = next % 128;
			int parity = next % 2;
			int after = state + 5;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return result;
		}

		@Override
		public FriendInRide buildPartial() {
			int i = 2 % 2;
			// The new message gets its unknown fields from this builder through the constructor,
			// then every typed field is copied through the put helpers.
			FriendInRide result = new FriendInRide(this);
			FriendInRide.putCreated(result, created_);
			// Text passes in whichever form the builder holds; the message decodes bytes lazily on
			// its first getText.
			FriendInRide.putText(result, text_);
			if (rideBuilder_ == null) {
				// Without a field builder the plain reference is shared, which is fine because
				// Ride messages are immutable.
				FriendInRide.putRide(result, ride_);
			} else {
				// With a field builder its current value is built and stored; the field builder
				// keeps ownership, so the builder can still be edited and built again afterwards.
				FriendInRide.putRide(result, rideBuilder_.build());
			}
			if (raltabexBuilder_ == null) {
				FriendInRide.putRaltabex(result, raltabex_);
			} else {
				FriendInRide.putRaltabex(result, raltabexBuilder_.build());
			}
			if (instructorBuilder_ == null) {
				FriendInRide.putInstructor(result, instructor_);
			} else {
				FriendInRide.putInstructor(result, instructorBuilder_.build());
			}
			if (userBuilder_ == null) {
				int next = builderFlowB + 53;
				builderFlowA = next % 128;
				int parity = next % 2;
				FriendInRide.putUser(result, user_);
				int after = builderFlowB + 111;
				builderFlowA = after % 128;
				if (after % 2 != 0) {
					int unused = 2 % 5;
				}
			} else {
				FriendInRide.putUser(result, userBuilder_.build());
			}
			if (workoutBuilder_ == null) {
				int next = builderFlowB + 69;
				builderFlowA = next % 128;
				int parity = next % 2;
				FriendInRide.putWorkout(result, workout_);
			} else {
				FriendInRide.putWorkout(result, workoutBuilder_.build());
				int next = builderFlowB + 79;
				builderFlowA = next % 128;
				if (next % 2 != 0) {
					int unused = 3 / 5;
				}
			}
			// onBuilt notifies the base class that a message has been produced from the builder's
			// current state.
			onBuilt();
			return result;
		}

		@Override
		public Builder clone() {
			int i = 2 % 2;
			int next = builderFlowA + 81;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				Builder builder = super.clone();
				((Object) null).hashCode();
				throw null;
			}
			// super.clone() produces a separate Builder holding the same field values.
			Builder builder = super.clone();
			int after = builderFlowA + 97;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return builder;
		}

		@Override
		public Builder setField(
						Descriptors.FieldDescriptor field,
						Object value) {
			int i = 2 % 2;
			int next = builderFlowA + 111;
			builderFlowB = next % 128;
			int parity = next % 2;
			// Reflective mutators defer to the base class, which finds the field through the
			// accessor table from internalGetFieldAccessorTable and dispatches to the typed
			// methods here.
			Builder builder = super.setField(field, value);
			int after = builderFlowA + 71;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return builder;
		}

		@Override
		public Builder clearField(
						Descriptors.FieldDescriptor field) {
			int i = 2 % 2;
			int next = builderFlowA + 77;
			builderFlowB = next % 128;
			int parity = next % 2;
			Builder builder = super.clearField(field);
			if (parity == 0) {
				throw null;
			}
			int after = builderFlowA + 69;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return builder;
		}

		@Override
		public Builder clearOneof(
						Descriptors.OneofDescriptor oneof) {
			int i = 2 % 2;
			int next = builderFlowA + 79;
			builderFlowB = next % 128;
			int parity = next % 2;
			Builder builder = super.clearOneof(oneof);
			int after = builderFlowA + 49;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return builder;
		}

		@Override
		public Builder setRepeatedField(
						Descriptors.FieldDescriptor field,
						int index, Object value) {
			int i = 2 % 2;
			int next = builderFlowB + 107;
			builderFlowA = next % 128;
			int parity = next % 2;
			// This message has no repeated fields in the shown code, so the reflective
			// repeated-field paths are left to the base class to handle.
			Builder builder = super.setRepeatedField(field, index, value);
			int after = builderFlowB + 71;
			builderFlowA = after % 128;
			if (after % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return builder;
		}

		@Override
		public Builder addRepeatedField(
						Descriptors.FieldDescriptor field,
						Object value) {
			int i = 2 % 2;
			int next = builderFlowB + 79;
			builderFlowA = next % 128;
			int parity = next % 2;
			Builder builder = super.addRepeatedField(field, value);
			if (parity != 0) {
				((Object) null).hashCode();
				throw null;
			}
			int after = builderFlowA + 65;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				int crash = 42 / 0;
			}
			return builder;
		}

		@Override
		public Builder mergeFrom(
						com.google.protobuf.Message other) {
			int i = 2 % 2;
			int next = builderFlowB + 35;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				boolean matches = other instanceof FriendInRide;
				int crash = 71 / 0;
				if (matches) {
					return mergeFrom((FriendInRide) other);
				}
			} else if (other instanceof FriendInRide) {
				// A FriendInRide takes the typed merge below; any other message goes to the base
				// class, which merges it field by field through descriptors.
				return mergeFrom((FriendInRide) other);
			}
			super.mergeFrom(other);
			int after = builderFlowB + 75;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder mergeFrom(FriendInRide other) {
			int i = 2 % 2;
			int next = builderFlowA + 63;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				FriendInRide.getDefaultInstance();
				throw null;
			}
			// Merging the default instance changes nothing, so it returns early, before onChanged.
			if (other == FriendInRide.getDefaultInstance()) {
				return this;
			}
			// Scalars are copied only when non-default: a zero created or an empty text in other
			// leaves this builder's value untouched, so a merge can never reset them.
			if (other.getCreated() != 0) {
				int step = builderFlowB + 117;
				builderFlowA = step % 128;
				if (step % 2 != 0) {
					setCreated(other.getCreated());
					throw null;
				}
				setCreated(other.getCreated());
			}
			if (!other.getText().isEmpty()) {
				int step = builderFlowA + 103;
				builderFlowB = step % 128;
				if (step % 2 == 0) {
					text_ = FriendInRide.textOf(other);
					onChanged();
					throw null;
				}
				// textOf copies the stored form directly, avoiding a String or bytes conversion.
				text_ = FriendInRide.textOf(other);
				onChanged();
			}
			// Nested messages are merged, not replaced: a Ride with only one field set merged into
			// one with another field set yields both fields.
			if (other.hasRide()) {
				mergeRide(other.getRide());
			}
			if (other.hasRaltabex()) {
				int step = builderFlowA + 33;
				builderFlowB = step % 128;
				int stepParity = step % 2;
				mergeRaltabex(other.getRaltabex());
			}
			if (other.hasInstructor()) {
				mergeInstructor(other.getInstructor());
			}
			if (other.hasUser()) {
				mergeUser(other.getUser());
			}
			if (other.hasWorkout()) {
				int step = builderFlowA + 45;
				builderFlowB = step % 128;
				int stepParity = step % 2;
				mergeWorkout(other.getWorkout());
			}
			// Unknown fields from other are combined with this builder's, and a single onChanged
			// covers the whole merge.
			this.mergeUnknownFields(other.getUnknownFields());
			onChanged();
			return this;
		}

		@Override
		public final boolean isInitialized() {
			int i = 2 % 2;
			int next = builderFlowB + 125;
			int state = builderFlowA = next % 128;
			int parity = next % 2;
			int after = state + 73;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			// No field is checked, so the only value this returns is true.
			return true;
		}

		@Override
		public Builder mergeFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
			int i = 2 % 2;
			int next = builderFlowB + 81;
			builderFlowA = next % 128;
			int parity = next % 2;
			// A null registry is rejected up front; callers without extensions pass the empty
			// registry instead.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					// readTag returns 0 at the end of the input or of the current length limit,
					// which ends the loop.
					int tag = input.readTag();
					if (tag == 0) {
						done = true;
						continue;
					}
					// 8 = (1 << 3) | 0, field 1 as a varint; if the tag repeats, the last
					// occurrence wins because each one overwrites created_.
					if (tag == 8) {
						created_ = input.readInt32();
						continue;
					}
					int step = builderFlowB + 43;
					int state = step % 128;
					builderFlowA = state;
					int stepParity = step % 2;
					// 18 = (2 << 3) | 2, field 2 length-delimited; readStringRequireUtf8 throws
					// InvalidProtocolBufferException on invalid UTF-8, so text_ always gets a
					// valid String.
					if (tag == 18) {
						text_ = input.readStringRequireUtf8();
						continue;
					}
					if (tag == 26) {
						// 26 = (3 << 3) | 2: the bytes merge into the field builder's
						// Ride.Builder, so two occurrences of field 3 combine instead of the
						// second replacing the first; this also moves ride to field-builder
						// ownership.
						input.readMessage(
										getRideFieldBuilder().getBuilder(),
										extensionRegistry);
						continue;
					}
					// 34 = (4 << 3) | 2, which is field 4 (raltabex), merged into any existing
					// value like ride.
					if (tag == 34) {
						input.readMessage(
										getRaltabexFieldBuilder().getBuilder(),
										extensionRegistry);
						continue;
					}
					state += 75;
					builderFlowB = state % 128;
					int stateParity = state % 2;
					// 42 = (5 << 3) | 2, which is field 5 (instructor), merged into any existing
					// value.
					if (tag == 42) {
						input.readMessage(
										getInstructorFieldBuilder().getBuilder(),
										extensionRegistry);
						continue;
					}
					// 50 = (6 << 3) | 2, field 6 (user), merged the same way.
					if (tag == 50) {
						input.readMessage(
										getUserFieldBuilder().getBuilder(),
										extensionRegistry);
						continue;
					}
					// 58 = (7 << 3) | 2, field 7 (workout), merged the same way.
					if (tag == 58) {
						input.readMessage(
										getWorkoutFieldBuilder().getBuilder(),
										extensionRegistry);
						continue;
					}
					// Any other tag, including a known field number with an unexpected wire type
					// such as 10 for field 1, is kept in the unknown field set; parseUnknownField
					// returns false only for an end-group tag.
					if (!super.parseUnknownField(input, extensionRegistry, tag)) {
						done = true; // was an endgroup tag
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// unwrapIOException rethrows the stream's own IOException when one caused the
				// failure, otherwise the protocol exception itself.
				throw e.unwrapIOException();
			} finally {
				// onChanged runs even after a failure, so a parent still sees any fields merged
				// before the error.
				onChanged();
			}
			return this;
		}

		/**
		 * Same rule as the message field: zero means not set, and zero is not copied by mergeFrom.
		 */
		private int created_;

		@Override
		public int getCreated() {
			int i = 2 % 2;
			int next = builderFlowA + 125;
			int state = next % 128;
			builderFlowB = state;
			if (next % 2 == 0) {
				throw null;
			}
			int created = this.created_;
			state += 97;
			builderFlowA = state % 128;
			int stateParity = state % 2;
			return created;
		}

		public Builder setCreated(int value) {
			int i = 2 % 2;
			int next = builderFlowA + 31;
			builderFlowB = next % 128;
			int parity = next % 2;
			created_ = value;
			onChanged();
			int after = builderFlowA + 33;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder clearCreated() {
			int i = 2 % 2;
			int next = builderFlowA + 91;
			builderFlowB = next % 128;
			int parity = next % 2;
			created_ = 0;
			onChanged();
			int after = builderFlowA + 57;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		/**
		 * Starts as an empty String and, like the message field, holds a String or a ByteString
		 * that getText and getTextBytes convert in place.
		 */
		private Object text_ = "";

		@Override
		public String getText() {
			int i = 2 % 2;
			int state = builderFlowB;
			int next = state + 65;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				boolean isString = this.text_ instanceof String;
				((Object) null).hashCode();
				throw null;
			}
			Object ref = text_;
			if (ref instanceof String) {
				String s = (String) ref;
				state += 35;
				builderFlowA = state % 128;
				if (state % 2 != 0) {
					throw null;
				}
				return s;
			}
			// Bytes are decoded once and the String cached, so repeated getText calls do not
			// decode again.
			String s = ((ByteString) ref).toStringUtf8();
			text_ = s;
			int after = builderFlowA + 107;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return s;
		}

		@Override
		public ByteString
		getTextBytes() {
			int i = 2 % 2;
			int next = builderFlowA + 119;
			builderFlowB = next % 128;
			int parity = next % 2;
			Object ref = text_;
			if (ref instanceof String) {
				// The encoded bytes replace the String, so a following getText decodes them again.
				ByteString b = ByteString.copyFromUtf8((String) ref);
				text_ = b;
				int after = builderFlowB + 69;
				builderFlowA = after % 128;
				int afterParity = after % 2;
				return b;
			}
			return (ByteString) ref;
		}

		public Builder setText(
						String value) {
			int i = 2 % 2;
			int next = builderFlowA + 13;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				// null-check
				value.getClass();
				text_ = value;
				onChanged();
				throw null;
			}
			// null-check
			value.getClass();
			// The String is stored unencoded; conversion to bytes waits until bytes are asked for.
			text_ = value;
			onChanged();
			int after = builderFlowA + 75;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder clearText() {
			int i = 2 % 2;
			int next = builderFlowA + 77;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				text_ = FriendInRide.getDefaultInstance().getText();
				onChanged();
				((Object) null).hashCode();
				throw null;
			}
			// Resets to the default instance's text, an empty String rather than null, so getText
			// and writeTo need no null handling.
			text_ = FriendInRide.getDefaultInstance().getText();
			onChanged();
			int after = builderFlowA + 61;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder setTextBytes(
						ByteString value) {
			int i = 2 % 2;
			int next = builderFlowB + 9;
			builderFlowA = next % 128;
			int parity = next % 2;
			// null-check
			value.getClass();
			// Invalid UTF-8 throws IllegalArgumentException before text_ is assigned, leaving the
			// previous text in place.
			FriendInRide.checkTextUtf8(value);
			text_ = value;
			onChanged();
			int after = builderFlowA + 99;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return this;
		}

		/**
		 * ride_ holds the value until getRideFieldBuilder creates rideBuilder_; from then on the
		 * field builder owns the value and ride_ stays null.
		 */
		private Ride ride_;
		private SingleFieldBuilderV3<
						Ride, Ride.Builder, RideOrBuilder> rideBuilder_;

		@Override
		public boolean hasRide() {
			int i = 2 % 2;
			int state = builderFlowA;
			int next = state + 15;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			// A field builder counts as set even if it still holds the default Ride, so calling
			// getRideBuilder alone makes hasRide true and the built message then carries an empty
			// ride field.
			if (rideBuilder_ == null) {
				state += 115;
				int stepState = state % 128;
				builderFlowB = stepState;
				int stateParity = state % 2;
				if (ride_ == null) {
					stepState += 101;
					builderFlowA = stepState % 128;
					int stepParity = stepState % 2;
					return false;
				}
			}
			return true;
		}

		@Override
		public Ride getRide() {
			int i = 2 % 2;
			if (rideBuilder_ == null) {
				int next = builderFlowA + 1;
				int state = next % 128;
				builderFlowB = state;
				if (next % 2 == 0) {
					((Object) null).hashCode();
					throw null;
				}
				Ride ride = ride_;
				if (ride == null) {
					state += 3;
					builderFlowA = state % 128;
					if (state % 2 != 0) {
						Ride.getDefaultInstance();
						throw null;
					}
					ride = Ride.getDefaultInstance();
				}
				int after = builderFlowB + 5;
				builderFlowA = after % 128;
				if (after % 2 != 0) {
					int crash = 0 / 0;
				}
				return ride;
			}
			// With a field builder in place, getMessage builds the current value from it.
			return rideBuilder_.getMessage();
		}

		public Builder setRide(Ride value) {
			int i = 2 % 2;
			int next = builderFlowB + 65;
			int state = next % 128;
			builderFlowA = state;
			int parity = next % 2;
			int after;
			if (rideBuilder_ == null) {
				state += 55;
				builderFlowB = state % 128;
				int stateParity = state % 2;
				// null-check
				value.getClass();
				// A null value is rejected by getClass() before storing; the new Ride replaces the
				// old one rather than merging with it.
				ride_ = value;
				onChanged();
				after = builderFlowA + 39;
				builderFlowB = after % 128;
			} else {
				// With a field builder in place, the value goes into it and the field builder
				// keeps owning the field.
				rideBuilder_.setMessage(value);
				after = builderFlowB + 3;
				builderFlowA = after % 128;
			}
			int afterParity = after % 2;
			return this;
		}

		public Builder setRide(
						Ride.Builder builderForValue) {
			int i = 2 % 2;
			int next = builderFlowA + 115;
			builderFlowB = next % 128;
			int parity = next % 2;
			if (rideBuilder_ == null) {
				// builderForValue is built right away, so later edits to it do not reach this
				// builder.
				ride_ = builderForValue.build();
				onChanged();
			} else {
				rideBuilder_.setMessage(builderForValue.build());
			}
			int after = builderFlowB + 97;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder mergeRide(Ride value) {
			int i = 2 % 2;
			int state = builderFlowA;
			int next = state + 111;
			builderFlowB = next % 128;
			int parity = next % 2;
			if (rideBuilder_ == null) {
				Ride current = ride_;
				if (current != null) {
					state += 75;
					builderFlowB = state % 128;
					int stateParity = state % 2;
					// With an existing value a new Ride is built from current plus value, using
					// buildPartial so no initialization check runs; with none, value is stored as
					// given.
					value = Ride.newBuilder(current).mergeFrom(value).buildPartial();
				}
				ride_ = value;
				onChanged();
			} else {
				// The field builder merges value into the Ride it already holds.
				rideBuilder_.mergeFrom(value);
			}
			return this;
		}

		public Builder clearRide() {
			int i = 2 % 2;
			int next = builderFlowB + 105;
			int state = next % 128;
			builderFlowA = state;
			int parity = next % 2;
			if (rideBuilder_ == null) {
				state += 73;
				builderFlowB = state % 128;
				int stateParity = state % 2;
				ride_ = null;
				onChanged();
			} else {
				// Dropping the field builder returns ride to plain-field mode; the next
				// getRideBuilder creates a fresh one seeded with the default Ride.
				ride_ = null;
				rideBuilder_ = null;
			}
			int after = builderFlowA + 17;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Ride.Builder getRideBuilder() {
			int i = 2 % 2;
			int next = builderFlowA + 117;
			builderFlowB = next % 128;
			int parity = next % 2;
			// onChanged comes first because the returned Ride.Builder is edited by the caller
			// afterwards, and those later edits reach this builder through the field builder's
			// parent link.
			onChanged();
			Ride.Builder builder = getRideFieldBuilder().getBuilder();
			int after = builderFlowA + 89;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return builder;
		}

		@Override
		public RideOrBuilder
		getRideOrBuilder() {
			int i = 2 % 2;
			int next = builderFlowA + 45;
			int state = next % 128;
			builderFlowB = state;
			int parity = next % 2;
			if (rideBuilder_ != null) {
				// The read-only view avoids building: with a field builder present it can return
				// the live Ride.Builder itself.
				return rideBuilder_.getMessageOrBuilder();
			}
			Ride message = ride_;
			if (message == null) {
				state += 15;
				builderFlowA = state % 128;
				if (state % 2 != 0) {
					Ride.getDefaultInstance();
					((Object) null).hashCode();
					throw null;
				}
				message = Ride.getDefaultInstance();
			}
			return message;
		}

		private SingleFieldBuilderV3<
						Ride, Ride.Builder, RideOrBuilder>
		getRideFieldBuilder() {
			int i = 2 % 2;
			int next = builderFlowB + 111;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				SingleFieldBuilderV3<Ride, Ride.Builder, RideOrBuilder> existing = rideBuilder_;
				int crash = 17 / 0;
				if (existing != null) {
					return rideBuilder_;
				}
			} else if (rideBuilder_ != null) {
				return rideBuilder_;
			}
			// Seeds the field builder with getRide(), which here still reads ride_ or yields the
			// default Ride, wires it to this builder's parent hook and starts it clean when this
			// builder is clean.
			rideBuilder_ = new SingleFieldBuilderV3<
							Ride, Ride.Builder, RideOrBuilder>(
							getRide(),
							getParentForChildren(),
							isClean());
			// Cleared only after seeding, because getRide above reads it; from here on
			// rideBuilder_ alone holds the value.
			ride_ = null;
			int after = builderFlowB + 63;
			builderFlowA = after % 128;
			if (after % 2 != 0) {
				int unused = 5 / 5;
			}
			return rideBuilder_;
		}

		/**
		 * Raltabex follows the same ownership rules as ride_: at most one of raltabex_ and
		 * raltabexBuilder_ holds the value, and the builder wins once created.
		 */
		private Raltabex raltabex_;
		private SingleFieldBuilderV3<
						Raltabex, Raltabex.Builder, RaltabexOrBuilder> raltabexBuilder_;

		@Override
		public boolean hasRaltabex() {
			int i = 2 % 2;
			int next = builderFlowA + 13;
			int state = next % 128;
			builderFlowB = state;
			int parity = next % 2;
			// Without a field builder, presence is just ride-style reference presence of
			// raltabex_.
			if (raltabexBuilder_ == null) {
				state += 27;
				builderFlowA = state % 128;
				int stateParity = state % 2;
				boolean set = false;
				Raltabex raltabex = raltabex_;
				if (stateParity != 0) {
					int crash = 30 / 0;
					if (raltabex == null) {
						return set;
					}
				} else if (raltabex == null) {
					return set;
				}
			}
			return true;
		}

		@Override
		public Raltabex getRaltabex() {
			int i = 2 % 2;
			int state = builderFlowB;
			int next = state + 15;
			builderFlowA = next % 128;
			int parity = next % 2;
			if (raltabexBuilder_ == null) {
				Raltabex raltabex = raltabex_;
				if (raltabex == null) {
					state += 17;
					builderFlowA = state % 128;
					int stateParity = state % 2;
					raltabex = Raltabex.getDefaultInstance();
				}
				return raltabex;
			}
			Raltabex message = raltabexBuilder_.getMessage();
			int after = builderFlowA + 117;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return message;
		}

		public Builder setRaltabex(Raltabex value) {
			int i = 2 % 2;
			int step;
			int state;
			if (raltabexBuilder_ == null) {
				// null-check
				value.getClass();
				// Null is rejected by getClass() before the assignment; the value replaces any
				// previous one.
				raltabex_ = value;
				onChanged();
				step = builderFlowA + 33;
				state = step % 128;
			} else {
				raltabexBuilder_.setMessage(value);
				step = builderFlowA + 115;
				state = step % 128;
			}
			builderFlowB = state;
			int stepParity = step % 2;
			int after = builderFlowB + 3;
			builderFlowA = after % 128;
			if (after % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return this;
		}

		public Builder setRaltabex(
						Raltabex.Builder builderForValue) {
			int i = 2 % 2;
			int next = builderFlowB + 41;
			int state = next % 128;
			builderFlowA = state;
			int parity = next % 2;
			if (raltabexBuilder_ == null) {
				state += 21;
				builderFlowB = state % 128;
				int stateParity = state % 2;
				// The passed builder is built immediately, so later edits to it are not seen here.
				raltabex_ = builderForValue.build();
				onChanged();
			} else {
				raltabexBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		public Builder mergeRaltabex(Raltabex value) {
			int i = 2 % 2;
			if (raltabexBuilder_ == null) {
				int next = builderFlowB + 27;
				int state = next % 128;
				builderFlowA = state;
				int parity = next % 2;
				Raltabex current = raltabex_;
				if (current != null) {
					state += 13;
					builderFlowB = state % 128;
					if (state % 2 == 0) {
						raltabex_ = Raltabex.newBuilder(current).mergeFrom(value).buildPartial();
						int crash = 21 / 0;
					} else {
						// An existing Raltabex is combined with value into a new message; fields
						// set in both take value's contents.
						value = Raltabex.newBuilder(current).mergeFrom(value).buildPartial();
						raltabex_ = value;
					}
				} else {
					// Nothing set yet, so value is stored as the new field without building
					// anything.
					raltabex_ = value;
				}
				onChanged();
			} else {
				raltabexBuilder_.mergeFrom(value);
			}
			return this;
		}

		public Builder clearRaltabex() {
			int i = 2 % 2;
			if (raltabexBuilder_ == null) {
				int next = builderFlowA + 73;
				builderFlowB = next % 128;
				if (next % 2 == 0) {
					raltabex_ = null;
					onChanged();
					((Object) null).hashCode();
					throw null;
				}
				raltabex_ = null;
				onChanged();
			} else {
				// Discarding the field builder detaches any Raltabex.Builder handed out before,
				// and switches back to the plain field.
				raltabex_ = null;
				raltabexBuilder_ = null;
			}
			int after = builderFlowA + 119;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Raltabex.Builder getRaltabexBuilder() {
			int i = 2 % 2;
			int next = builderFlowA + 11;
			builderFlowB = next % 128;
			int parity = next % 2;
			onChanged();
			// onChanged is called before handing out the nested builder, whose later edits are
			// reported through the field builder.
			Raltabex.Builder builder = getRaltabexFieldBuilder().getBuilder();
			int after = builderFlowB + 103;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return builder;
		}

		@Override
		public RaltabexOrBuilder
		getRaltabexOrBuilder() {
			int i = 2 % 2;
			int next = builderFlowB + 17;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			if (raltabexBuilder_ != null) {
				return raltabexBuilder_.getMessageOrBuilder();
			}
			Raltabex raltabex = raltabex_;
			if (raltabex == null) {
				raltabex = Raltabex.getDefaultInstance();
				int after = builderFlowA + 123;
				builderFlowB = after % 128;
				int afterParity = after % 2;
			}
			return raltabex;
		}

		private SingleFieldBuilderV3<
						Raltabex, Raltabex.Builder, RaltabexOrBuilder>
		getRaltabexFieldBuilder() {
			int i = 2 % 2;
			int next = builderFlowB + 53;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			if (raltabexBuilder_ == null) {
				// Seeded from getRaltabex() before raltabex_ is nulled, so the current value or
				// the default carries over into the field builder.
				raltabexBuilder_ = new SingleFieldBuilderV3<
								Raltabex, Raltabex.Builder, RaltabexOrBuilder>(
								getRaltabex(),
								getParentForChildren(),
								isClean());
				raltabex_ = null;
				int after = builderFlowA + 85;
				builderFlowB = after % 128;
				int afterParity = after % 2;
			}
			return raltabexBuilder_;
		}

		/**
		 * Instructor uses the same two-holder scheme: a plain reference until
		 * getInstructorFieldBuilder runs, the field builder afterwards.
		 */
		private Instructor instructor_;
		private SingleFieldBuilderV3<
						Instructor, Instructor.Builder, InstructorOrBuilder> instructorBuilder_;

		@Override
		public boolean hasInstructor() {
			int i = 2 % 2;
			int state = builderFlowB;
			int next = state + 67;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			// Without a field builder, presence is just a non-null instructor_.
			if (instructorBuilder_ == null) {
				if (instructor_ == null) {
					return false;
				}
				state += 61;
				builderFlowA = state % 128;
				int stateParity = state % 2;
			}
			return true;
		}

		@Override
		public Instructor getInstructor() {
			int i = 2 % 2;
			int next = builderFlowB + 97;
			int state = next % 128;
			builderFlowA = state;
			if (next % 2 != 0) {
				SingleFieldBuilderV3<Instructor, Instructor.Builder, InstructorOrBuilder> field = instructorBuilder_;
				int crash = 98 / 0;
				if (field != null) {
					return field.getMessage();
				}
			} else if (instructorBuilder_ != null) {
				return instructorBuilder_.getMessage();
			}
			int after = state + 103;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			Instructor instructor = instructor_;
			if (instructor == null) {
				state += 31;
				builderFlowB = state % 128;
				if (state % 2 == 0) {
					Instructor.getDefaultInstance();
					((Object) null).hashCode();
					throw null;
				}
				instructor = Instructor.getDefaultInstance();
			}
			return instructor;
		}

		public Builder setInstructor(Instructor value) {
			int i = 2 % 2;
			int next = builderFlowB + 45;
			int state = next % 128;
			builderFlowA = state;
			if (next % 2 != 0) {
				SingleFieldBuilderV3<Instructor, Instructor.Builder, InstructorOrBuilder> field = instructorBuilder_;
				int crash = 22 / 0;
				if (field != null) {
					field.setMessage(value);
					int after = builderFlowA + 9;
					builderFlowB = after % 128;
					int afterParity = after % 2;
					return this;
				}
			} else if (instructorBuilder_ != null) {
				instructorBuilder_.setMessage(value);
				int after = builderFlowA + 9;
				builderFlowB = after % 128;
				int afterParity = after % 2;
				return this;
			}
			state += 9;
			builderFlowB = state % 128;
			if (state % 2 == 0) {
				// null-check
				value.getClass();
				instructor_ = value;
				onChanged();
				((Object) null).hashCode();
				throw null;
			}
			// null-check
			value.getClass();
			// Null is rejected by getClass() before the assignment; the new value replaces any old
			// one.
			instructor_ = value;
			onChanged();
			int after = builderFlowA + 9;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder setInstructor(
						Instructor.Builder builderForValue) {
			int i = 2 % 2;
			int next = builderFlowB + 31;
			int state = next % 128;
			builderFlowA = state;
			if (next % 2 != 0) {
				throw null;
			}
			int step;
			int stepState;
			if (instructorBuilder_ == null) {
				state += 19;
				builderFlowB = state % 128;
				int stateParity = state % 2;
				// The passed builder is built at once; its later edits do not reach this builder.
				instructor_ = builderForValue.build();
				onChanged();
				step = builderFlowA + 9;
				stepState = step % 128;
			} else {
				instructorBuilder_.setMessage(builderForValue.build());
				step = builderFlowA + 37;
				stepState = step % 128;
			}
			builderFlowB = stepState;
			int stepParity = step % 2;
			return this;
		}

		public Builder mergeInstructor(Instructor value) {
			int i = 2 % 2;
			int next = builderFlowA + 11;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			if (instructorBuilder_ == null) {
				Instructor current = instructor_;
				// An existing Instructor is merged with value into a new message; otherwise value
				// itself is stored.
				instructor_ = current != null
								? Instructor.newBuilder(current).mergeFrom(value).buildPartial() : value;
				onChanged();
			} else {
				instructorBuilder_.mergeFrom(value);
				int step = builderFlowB + 5;
				builderFlowA = step % 128;
				if (step % 2 != 0) {
					int unused = 3 / 3;
				}
			}
			int after = builderFlowB + 9;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder clearInstructor() {
			int i = 2 % 2;
			int state = builderFlowB;
			int next = state + 111;
			builderFlowA = next % 128;
			int parity = next % 2;
			if (instructorBuilder_ == null) {
				state += 117;
				builderFlowA = state % 128;
				int stateParity = state % 2;
				instructor_ = null;
				onChanged();
				int after = builderFlowB + 91;
				builderFlowA = after % 128;
				if (after % 2 != 0) {
					int unused = 4 / 2;
				}
			} else {
				// Discarding the field builder returns instructor to plain-field mode without
				// calling onChanged.
				instructor_ = null;
				instructorBuilder_ = null;
			}
			return this;
		}

		public Instructor.Builder getInstructorBuilder() {
			int i = 2 % 2;
			int next = builderFlowB + 61;
			builderFlowA = next % 128;
			Instructor.Builder builder;
			if (next % 2 != 0) {
				onChanged();
				builder = getInstructorFieldBuilder().getBuilder();
				int crash = 99 / 0;
			} else {
				onChanged();
				// The field builder is created on first use, taking over the current value, and
				// its nested builder is returned for editing in place.
				builder = getInstructorFieldBuilder().getBuilder();
			}
			return builder;
		}

		@Override
		public InstructorOrBuilder
		getInstructorOrBuilder() {
			int i = 2 % 2;
			if (instructorBuilder_ != null) {
				int next = builderFlowB + 13;
				builderFlowA = next % 128;
				int parity = next % 2;
				return instructorBuilder_.getMessageOrBuilder();
			}
			Instructor instructor = instructor_;
			if (instructor == null) {
				int next = builderFlowB + 113;
				builderFlowA = next % 128;
				if (next % 2 != 0) {
					Instructor.getDefaultInstance();
					throw null;
				}
				instructor = Instructor.getDefaultInstance();
				int after = builderFlowA + 79;
				builderFlowB = after % 128;
				int afterParity = after % 2;
			}
			return instructor;
		}

		private SingleFieldBuilderV3<
						Instructor, Instructor.Builder, InstructorOrBuilder>
		getInstructorFieldBuilder() {
			int i = 2 % 2;
			int next = builderFlowA + 123;
			builderFlowB = next % 128;
			int parity = next % 2;
			if (instructorBuilder_ == null) {
				// Seeded with getInstructor(), which still reads instructor_ here, before
				// instructor_ is cleared.
				instructorBuilder_ = new SingleFieldBuilderV3<
								Instructor, Instructor.Builder, InstructorOrBuilder>(
								getInstructor(),
								getParentForChildren(),
								isClean());
				instructor_ = null;
				int after = builderFlowA + 41;
				builderFlowB = after % 128;
				int afterParity = after % 2;
			}
			return instructorBuilder_;
		}

		/**
		 * User uses the same two-holder scheme as the other nested fields.
		 */
		private User user_;
		private SingleFieldBuilderV3<
						User, User.Builder, UserOrBuilder> userBuilder_;

		@Override
		public boolean hasUser() {
			int i = 2 % 2;
			boolean set;
			// Set when either holder is non-null; a field builder holding the default User still
			// counts as set.
			if (userBuilder_ == null && user_ == null) {
				int next = builderFlowB + 7;
				builderFlowA = next % 128;
				int parity = next % 2;
				set = false;
			} else {
				int next = builderFlowA + 93;
				builderFlowB = next % 128;
				int parity = next % 2;
				set = true;
			}
			return set;
		}

		@Override
		public User getUser() {
			int i = 2 % 2;
			if (userBuilder_ == null) {
				int next = builderFlowA + 33;
				builderFlowB = next % 128;
				if (next % 2 == 0) {
					((Object) null).hashCode();
					throw null;
				}
				// The shared default stands in when user_ is null; it is not stored.
				User user = user_ == null ? User.getDefaultInstance() : user_;
				int after = builderFlowA + 15;
				builderFlowB = after % 128;
				int afterParity = after % 2;
				return user;
			}
			return userBuilder_.getMessage();
		}

		public Builder setUser(User value) {
			int i = 2 % 2;
			int next = builderFlowA + 75;
			int state = next % 128;
			builderFlowB = state;
			int parity = next % 2;
			if (userBuilder_ == null) {
				state += 71;
				builderFlowA = state % 128;
				int stateParity = state % 2;
				// null-check
				value.getClass();
				// Null is rejected by getClass() before user_ is assigned.
				user_ = value;
				onChanged();
			} else {
				userBuilder_.setMessage(value);
			}
			int after = builderFlowA + 93;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder setUser(
						User.Builder builderForValue) {
			int i = 2 % 2;
			int next = builderFlowB + 73;
			builderFlowA = next % 128;
			int parity = next % 2;
			if (userBuilder_ == null) {
				user_ = builderForValue.build();
				onChanged();
				int after = builderFlowA + 103;
				builderFlowB = after % 128;
				if (after % 2 == 0) {
					int unused = 5 % 3;
				}
			} else {
				userBuilder_.setMessage(builderForValue.build());
			}
			return this;
		}

		public Builder mergeUser(User value) {
			int i = 2 % 2;
			if (userBuilder_ == null) {
				int next = builderFlowB + 25;
				builderFlowA = next % 128;
				if (next % 2 != 0) {
					throw null;
				}
				User current = user_;
				if (current != null) {
					// An existing User is merged with value into a new message built without an
					// initialization check.
					user_ = User.newBuilder(current).mergeFrom(value).buildPartial();
					int step = builderFlowB + 47;
					builderFlowA = step % 128;
					int stepParity = step % 2;
				} else {
					// With no current value, value is taken as the field directly.
					user_ = value;
				}
				onChanged();
			} else {
				userBuilder_.mergeFrom(value);
				int step = builderFlowA + 41;
				builderFlowB = step % 128;
				int stepParity = step % 2;
			}
			int after = builderFlowA + 123;
			builderFlowB = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder clearUser() {
			int i = 2 % 2;
			int next = builderFlowA + 41;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> field = userBuilder_;
				int crash = 78 / 0;
				if (field != null) {
					user_ = null;
					userBuilder_ = null;
				} else {
					user_ = null;
					onChanged();
				}
			} else if (userBuilder_ != null) {
				// Dropping the field builder switches back to the plain field without calling
				// onChanged.
				user_ = null;
				userBuilder_ = null;
			} else {
				user_ = null;
				onChanged();
			}
			int after = builderFlowB + 47;
			builderFlowA = after % 128;
			if (after % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return this;
		}

		public User.Builder getUserBuilder() {
			int i = 2 % 2;
			int next = builderFlowA + 1;
			builderFlowB = next % 128;
			if (next % 2 == 0) {
				onChanged();
				User.Builder builder = getUserFieldBuilder().getBuilder();
				((Object) null).hashCode();
				throw null;
			}
			onChanged();
			// Returns the field builder's nested User.Builder, creating the field builder on first
			// use so edits made through it land in this builder.
			User.Builder builder = getUserFieldBuilder().getBuilder();
			int after = builderFlowB + 83;
			builderFlowA = after % 128;
			if (after % 2 != 0) {
				int crash = 20 / 0;
			}
			return builder;
		}

		@Override
		public UserOrBuilder
		getUserOrBuilder() {
			int i = 2 % 2;
			if (userBuilder_ != null) {
				int next = builderFlowA + 33;
				builderFlowB = next % 128;
				UserOrBuilder messageOrBuilder;
				if (next % 2 == 0) {
					messageOrBuilder = userBuilder_.getMessageOrBuilder();
					int crash = 46 / 0;
				} else {
					messageOrBuilder = userBuilder_.getMessageOrBuilder();
				}
				return messageOrBuilder;
			}
			User user = user_;
			if (user == null) {
				int next = builderFlowB + 71;
				builderFlowA = next % 128;
				int parity = next % 2;
				user = User.getDefaultInstance();
			}
			return user;
		}

		private SingleFieldBuilderV3<
						User, User.Builder, UserOrBuilder>
		getUserFieldBuilder() {
			int i = 2 % 2;
			int next = builderFlowB + 37;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			if (userBuilder_ == null) {
				// Seeded with getUser() before user_ is cleared, so the current value carries over
				// into the field builder.
				userBuilder_ = new SingleFieldBuilderV3<
								User, User.Builder, UserOrBuilder>(
								getUser(),
								getParentForChildren(),
								isClean());
				user_ = null;
				int after = builderFlowA + 81;
				builderFlowB = after % 128;
				int afterParity = after % 2;
			}
			return userBuilder_;
		}

		/**
		 * Workout uses the same two-holder scheme as the other nested fields.
		 */
		private Workout workout_;
		private SingleFieldBuilderV3<
						Workout, Workout.Builder, WorkoutOrBuilder> workoutBuilder_;

		@Override
		public boolean hasWorkout() {
			int i = 2 % 2;
			int next = builderFlowA + 47;
			int state = next % 128;
			builderFlowB = state;
			int parity = next % 2;
			boolean set;
			// Unset only when both holders are null.
			if (workoutBuilder_ == null && workout_ == null) {
				set = false;
			} else {
				state += 99;
				builderFlowA = state % 128;
				int stateParity = state % 2;
				set = true;
			}
			return set;
		}

		@Override
		public Workout getWorkout() {
			int i = 2 % 2;
			if (workoutBuilder_ == null) {
				Workout workout = workout_;
				if (workout == null) {
					int next = builderFlowA + 101;
					builderFlowB = next % 128;
					if (next % 2 == 0) {
						Workout.getDefaultInstance();
						((Object) null).hashCode();
						throw null;
					}
					workout = Workout.getDefaultInstance();
				}
				return workout;
			}
			Workout message = workoutBuilder_.getMessage();
			int after = builderFlowB + 9;
			builderFlowA = after % 128;
			if (after % 2 != 0) {
				throw null;
			}
			return message;
		}

		public Builder setWorkout(Workout value) {
			int i = 2 % 2;
			int state = builderFlowA;
			int next = state + 61;
			builderFlowB = next % 128;
			int parity = next % 2;
			if (workoutBuilder_ == null) {
				state += 93;
				builderFlowB = state % 128;
				int stateParity = state % 2;
				// null-check
				value.getClass();
				// Null is rejected by getClass() before workout_ is assigned.
				workout_ = value;
				onChanged();
			} else {
				workoutBuilder_.setMessage(value);
				int step = builderFlowB + 57;
				builderFlowA = step % 128;
				int stepParity = step % 2;
			}
			return this;
		}

		public Builder setWorkout(
						Workout.Builder builderForValue) {
			int i = 2 % 2;
			if (workoutBuilder_ == null) {
				int next = builderFlowA + 7;
				builderFlowB = next % 128;
				int parity = next % 2;
				// The passed builder is built immediately, so later edits to it are not seen here.
				workout_ = builderForValue.build();
				onChanged();
				int step = builderFlowB + 33;
				builderFlowA = step % 128;
				int stepParity = step % 2;
			} else {
				workoutBuilder_.setMessage(builderForValue.build());
			}
			int after = builderFlowB + 57;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return this;
		}

		public Builder mergeWorkout(Workout value) {
			int i = 2 % 2;
			int state = builderFlowB;
			int next = state + 65;
			builderFlowA = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			if (workoutBuilder_ == null) {
				state += 61;
				int stepState = state % 128;
				builderFlowA = stepState;
				if (state % 2 != 0) {
					throw null;
				}
				Workout current = workout_;
				if (current != null) {
					stepState += 35;
					builderFlowB = stepState % 128;
					int stepParity = stepState % 2;
					// An existing Workout is combined with value into a new message; with none,
					// value is stored as given.
					value = Workout.newBuilder(current).mergeFrom(value).buildPartial();
				}
				workout_ = value;
				onChanged();
				int after = builderFlowA + 11;
				builderFlowB = after % 128;
				int afterParity = after % 2;
			} else {
				workoutBuilder_.mergeFrom(value);
			}
			return this;
		}

		public Builder clearWorkout() {
			int i = 2 % 2;
			if (workoutBuilder_ == null) {
				int next = builderFlowA + 111;
				builderFlowB = next % 128;
				if (next % 2 == 0) {
					workout_ = null;
					onChanged();
					int crash = 57 / 0;
				} else {
					workout_ = null;
					onChanged();
				}
			} else {
				// Dropping the field builder returns workout to plain-field mode.
				workout_ = null;
				workoutBuilder_ = null;
				int next = builderFlowB + 21;
				builderFlowA = next % 128;
				int parity = next % 2;
			}
			return this;
		}

		public Workout.Builder getWorkoutBuilder() {
			int i = 2 % 2;
			int next = builderFlowA + 37;
			builderFlowB = next % 128;
			int parity = next % 2;
			onChanged();
			// onChanged runs before the nested builder is handed out, since its later edits are
			// reported separately through the field builder.
			Workout.Builder builder = getWorkoutFieldBuilder().getBuilder();
			int after = builderFlowA + 59;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				int crash = 30 / 0;
			}
			return builder;
		}

		@Override
		public WorkoutOrBuilder
		getWorkoutOrBuilder() {
			int i = 2 % 2;
			if (workoutBuilder_ != null) {
				return workoutBuilder_.getMessageOrBuilder();
			}
			Workout message = workout_;
			if (message == null) {
				int next = builderFlowB + 1;
				builderFlowA = next % 128;
				if (next % 2 != 0) {
					Workout.getDefaultInstance();
					throw null;
				}
				message = Workout.getDefaultInstance();
			}
			int after = builderFlowA + 29;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return message;
		}

		private SingleFieldBuilderV3<
						Workout, Workout.Builder, WorkoutOrBuilder>
		getWorkoutFieldBuilder() {
			int i = 2 % 2;
			int next = builderFlowB + 79;
			builderFlowA = next % 128;
			int parity = next % 2;
			if (workoutBuilder_ == null) {
				// Seeded with getWorkout(), which still reads workout_ here, before workout_ is
				// cleared.
				workoutBuilder_ = new SingleFieldBuilderV3<
								Workout, Workout.Builder, WorkoutOrBuilder>(
								getWorkout(),
								getParentForChildren(),
								isClean());
				workout_ = null;
			}
			SingleFieldBuilderV3<Workout, Workout.Builder, WorkoutOrBuilder> field = workoutBuilder_;
			int after = builderFlowB + 23;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return field;
		}

		@Override
		public final Builder setUnknownFields(
						final UnknownFieldSet unknownFields) {
			int i = 2 % 2;
			int next = builderFlowA + 97;
			builderFlowB = next % 128;
			int parity = next % 2;
			// Replaces the whole unknown field set, unlike mergeUnknownFields, which combines it
			// with the set already held.
			Builder builder = super.setUnknownFields(unknownFields);
			int after = builderFlowB + 57;
			builderFlowA = after % 128;
			int afterParity = after % 2;
			return builder;
		}

		@Override
		public final Builder mergeUnknownFields(
						final UnknownFieldSet unknownFields) {
			int i = 2 % 2;
			int next = builderFlowA + 125;
			builderFlowB = next % 128;
			int parity = next % 2;
			// Entries from the given set are combined by field number with those this builder
			// already holds.
			Builder builder = super.mergeUnknownFields(unknownFields);
			if (parity == 0) {
				int crash = 33 / 0;
			}
			int after = builderFlowA + 101;
			builderFlowB = after % 128;
			if (after % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			return builder;
		}
	}

	/**
	 * Shared empty message: created 0, empty text and every nested field unset; toBuilder and
	 * Builder.mergeFrom compare against it by identity to skip needless work.
	 */
	private static final FriendInRide DEFAULT_INSTANCE;
	static {
		// Built with the private constructor, so its text is the empty String and not null.
		DEFAULT_INSTANCE = new FriendInRide();
		int next = flowA + 87;
		flowB = next % 128;
		if (next % 2 == 0) {
			int crash = 88 / 0;
		}
	}

	public static FriendInRide getDefaultInstance() {
		int i = 2 % 2;
		int next = flowB + 25;
		flowA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		// Every caller gets the same instance, so identity comparisons with it are meaningful.
		return DEFAULT_INSTANCE;
	}

	private static final Parser<FriendInRide>
					PARSER = new AbstractParser<FriendInRide>() {
		@Override
		public FriendInRide parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			int i = 2 % 2;
			int next = parserFlowB + 39;
			parserFlowA = next % 128;
			int parity = next % 2;
			// Each parse starts from an empty Builder, so no state is carried over from an earlier
			// parse.
			Builder builder = newBuilder();
			try {
				builder.mergeFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				// Every failure path attaches what was decoded so far through
				// setUnfinishedMessage, so a caller catching the exception can still inspect the
				// partial message.
				throw e.setUnfinishedMessage(builder.buildPartial());
			} catch (UninitializedMessageException e) {
				// An initialization failure is reported as InvalidProtocolBufferException so
				// callers handle a single exception type.
				throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
			} catch (IOException e) {
				// Any other IOException from the stream is wrapped so the method keeps its
				// declared InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(e)
								.setUnfinishedMessage(builder.buildPartial());
			}
			// buildPartial skips the initialization check; the public parse entry points in the
			// base parser apply that check after this returns.
			FriendInRide result = builder.buildPartial();
			int after = parserFlowA + 65;
			parserFlowB = after % 128;
			if (after % 2 == 0) {
				throw null;
			}
			return result;
		}
	};

	public static Parser<FriendInRide> parser() {
		int i = 2 % 2;
		int next = flowB + 91;
		flowA = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		// Exposes the same PARSER that every parseFrom overload uses.
		return PARSER;
	}

	@Override
	public Parser<FriendInRide> getParserForType() {
		int i = 2 % 2;
		int state = flowB;
		int next = state + 79;
		flowA = next % 128;
		int parity = next % 2;
		// Returns the same PARSER as parser(), so parsing through any message instance uses this
		// class's tag handling.
		Parser<FriendInRide> parser = PARSER;
		int after = state + 27;
		flowA = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return parser;
	}

	@Override
	public FriendInRide getDefaultInstanceForType() {
		int i = 2 % 2;
		int next = flowA + 79;
		int state = next % 128;
		flowB = state;
		if (next % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		// Reflection-based callers get the same shared empty message as getDefaultInstance().
		FriendInRide instance = DEFAULT_INSTANCE;
		state += 75;
		flowA = state % 128;
		int stateParity = state % 2;
		return instance;
	}

}
