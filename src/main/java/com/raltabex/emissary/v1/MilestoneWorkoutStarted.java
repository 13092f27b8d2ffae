/*
 * Defines a protocol buffers message that carries a workout ID string (field 1) and two optional
 * nested messages, User (field 2) and Milestone (field 3), together with its mutable Builder and a
 * shared PARSER. Parsing starts in PARSER: it fills a fresh Builder from a CodedInputStream and
 * then calls buildPartial, which passes each builder value to a new message through the static
 * set*Field helpers. Serialization writes only a non-empty ID and non-null nested messages, then
 * appends any unknown fields. The instance caches its serialized size, hash code and
 * initialization result. Nearly every method reads and rewrites the static counters, which all
 * instances and threads share.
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
 * Immutable message type. Field values are assigned once, by buildPartial, right after
 * construction. After that, the only writes are to workoutId_, which the two ID getters switch
 * between its String and ByteString forms. This is why the cached size and hash stay valid for the
 * life of an instance.
 */
public final class MilestoneWorkoutStarted extends
        GeneratedMessageV3 implements
        MilestoneWorkoutStartedOrBuilder {

    // Counters that drive the opaque branch checks in this class.
    private static int sequence = 1;
    private static int altSequence;
    private static final long serialVersionUID = 0L;

    // Use MilestoneWorkoutStarted.newBuilder() to construct.
    private MilestoneWorkoutStarted(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and by newInstance. Only workoutId_ needs an explicit default,
     * because user_ and milestone_ stay null, and null is how this class represents an absent
     * nested message.
     */
    private MilestoneWorkoutStarted() {
        workoutId_ = "";
    }

    /**
     * Called reflectively by the protobuf runtime when it needs an empty object of this type. It
     * returns a new empty message each time rather than the shared DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        int i = 2 % 2;
        MilestoneWorkoutStarted milestoneWorkoutStarted = new MilestoneWorkoutStarted();
        int i1 = sequence + 109;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        return milestoneWorkoutStarted;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        int i = 2 % 2;
        int i1 = altSequence + 61;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        UnknownFieldSet unknownFieldSet = this.unknownFields;
        int i3 = sequence + 17;
        altSequence = i3 % 128;
        int i4 = i3 % 2;
        return unknownFieldSet;
    }
    /**
     * Returns the schema descriptor held in EmissaryMessageTypesProto. The same descriptor feeds
     * hashCode and the field accessor table, so all three have to refer to the same message
     * definition.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
        int i = 2 % 2;
        int i1 = sequence + 113;
        altSequence = i1 % 128;
        if (i1 % 2 != 0) {
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor;
            throw null;
        }
        Descriptors.Descriptor descriptor2 = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor;
        int i2 = sequence + 109;
        altSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return descriptor2;
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared accessor table to this class and to Builder
     * on first use. Reflective calls such as getField, or the builder's setField, depend on that
     * binding to find the typed getters and setters.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
        int i = 2 % 2;
        int i1 = altSequence + 125;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_fieldAccessorTable.ensureFieldAccessorsInitialized(
                MilestoneWorkoutStarted.class, Builder.class);
        int i3 = altSequence + 23;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return ensureFieldAccessorsInitialized;
        }
        int i4 = 31 / 0;
        return ensureFieldAccessorsInitialized;
    }

    /**
     * Each field number becomes the wire tag number shifted left by three, OR'd with wire type 2
     * (length-delimited). Field 1 gives 1<<3|2 = 10, field 2 gives 18 and field 3 gives 26; those
     * are the values Builder.mergeFrom matches.
     */
    public static final int WORKOUT_ID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object workoutId_;

    /**
     * If the stored value is a ByteString, for example straight after parsing, this call decodes
     * it as UTF-8 and stores the String back, so later calls return it without decoding again.
     */
    @Override
    public String getWorkoutId() {
        int i = 2 % 2;
        Object obj = this.workoutId_;
        if (obj instanceof String) {
            int i1 = altSequence + 107;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                String str = (String) obj;
                int i2 = 13 / 0;
                return str;
            }
            return (String) obj;
        }
        // Anything that is not a String is assumed to be a ByteString. setWorkoutIdField and the
        // builder store only those two types.
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        this.workoutId_ = stringUtf8;
        int i1 = sequence + 109;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        return stringUtf8;
    }

    /**
     * The mirror image of getWorkoutId: a stored String is encoded once and the ByteString is
     * cached. When callers alternate between the two getters, the stored form flips and is
     * converted again on each switch.
     */
    @Override
    public ByteString
        getWorkoutIdBytes() {
        int i = 2 % 2;
        Object obj = this.workoutId_;
        if (obj instanceof String) {
            int i1 = altSequence + 83;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.workoutId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        int i1 = altSequence + 65;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return(ByteString) obj;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent. getUser substitutes User.getDefaultInstance() for null, so
     * only hasUser can tell an absent user from an empty one that was set.
     */
    private User user_;

    @Override
    public boolean
        hasUser() {
        int i = 2 % 2;
        User user = this.user_;
        boolean z = false;
        if (user != null) {
            int i1 = altSequence + 111;
            sequence = i1 % 128;
            if (i1 % 2 != 0) {
                z = true;
            }
        } else {
            int i1 = altSequence + 115;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 3 / 3;
            }
        }
        return z;
    }

    /**
     * Never returns null. An absent user comes back as the shared default User, so callers that
     * need to know about presence must check hasUser first.
     */
    @Override
    public User getUser() {
        int i = 2 % 2;
        int i1 = sequence + 27;
        altSequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        User user = this.user_;
        if (user == null) {
            user = User.getDefaultInstance();
        }
        int i2 = sequence + 113;
        altSequence = i2 % 128;
        int i3 = i2 % 2;
        return user;
    }

    /**
     * The message is immutable, so the "or builder" view is the same User object that getUser
     * returns.
     */
    @Override
    public UserOrBuilder
        getUserOrBuilder() {
        int i = 2 % 2;
        int i1 = sequence + 17;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        User user = getUser();
        if (i2 != 0) {
            int i3 = 80 / 0;
        }
        return user;
    }

    public static final int MILESTONE_FIELD_NUMBER = 3;
    /**
     * Follows the same rule as user_: null means field 3 was never set or merged.
     */
    private Milestone milestone_;

    @Override
    public boolean hasMilestone() {
        int i = 2 % 2;
        int i1 = sequence + 109;
        int i2 = i1 % 128;
        altSequence = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Presence is purely a null check. An explicitly set default Milestone still counts as
        // present and is still serialized.
        boolean z = this.milestone_ != null;
        if (!z) {
            return z;
        }
        int i3 = i2 + 25;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * An absent milestone is reported as Milestone.getDefaultInstance(), never as null.
     */
    @Override
    public Milestone getMilestone() {
        int i = 2 % 2;
        int i1 = altSequence + 81;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Milestone milestone = this.milestone_;
        if (milestone == null) {
            milestone = Milestone.getDefaultInstance();
            int i2 = sequence + 27;
            altSequence = i2 % 128;
            int i3 = i2 % 2;
        }
        return milestone;
    }

    @Override
    public MilestoneOrBuilder getMilestoneOrBuilder() {
        int i = 2 % 2;
        int i1 = altSequence + 7;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // Delegates to getMilestone, because an immutable message has no separate builder view.
        Milestone milestone = getMilestone();
        int i3 = altSequence + 75;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return milestone;
        }
        int i4 = 13 / 0;
        return milestone;
    }

    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not initialized.
     * The type has no required fields, and the only assignment in the shown code stores 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        int i = 2 % 2;
        int i1 = sequence + 107;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            int i3 = sequence + 87;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        if (b == 0) {
            int i3 = sequence + 23;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        // The first check finds nothing to validate and records 1, so every later call returns
        // from the b == 1 branch.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, using proto3 default omission. For example,
     * workoutId "w1" with no user or milestone produces tag 10, length 2 and the two bytes, four
     * bytes in total, followed by the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        int i = 2 % 2;
        int i1 = sequence + 113;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        // An empty ID is skipped, so a message whose ID is "" serializes exactly like the default
        // instance.
        if (!GeneratedMessageV3.isStringEmpty(this.workoutId_)) {
            GeneratedMessageV3.writeString(output, 1, this.workoutId_);
        }
        if (this.user_ != null) {
            output.writeMessage(2, getUser());
            int i3 = sequence + 95;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
        }
        if (this.milestone_ != null) {
            output.writeMessage(3, getMilestone());
            int i3 = sequence + 115;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
        }
        // Unknown fields are written last. Tags that the parser did not recognize are therefore
        // kept through a parse and reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Returns the byte count that writeTo will produce. Its presence tests have to match writeTo's
     * exactly, or length-prefixed output, which is sized from this value, would be corrupted.
     */
    @Override
    public int getSerializedSize() {
        int i = 2 % 2;
        int i1 = altSequence + 119;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        // memoizedSize starts at -1 in the protobuf base class, so any other value is a size
        // computed earlier.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int computeStringSize;
        if (!GeneratedMessageV3.isStringEmpty(this.workoutId_)) {
            int i3 = sequence + 73;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
            // computeStringSize counts the tag, the varint length and the UTF-8 bytes. For the
            // two-character ID "w1" that is 1 + 1 + 2 = 4.
            computeStringSize = GeneratedMessageV3.computeStringSize(1, this.workoutId_);
        } else {
            computeStringSize = 0;
        }
        if (this.user_ != null) {
            int i3 = sequence + 1;
            altSequence = i3 % 128;
            if (i3 % 2 != 0) {
                computeStringSize >>= CodedOutputStream.computeMessageSize(2, getUser());
            } else {
                computeStringSize += CodedOutputStream.computeMessageSize(2, getUser());
            }
        }
        if (this.milestone_ != null) {
            int i3 = sequence + 123;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
            // computeMessageSize counts the tag, the nested message's length varint and its body.
            // That way the nested message's own memoized size is reused.
            computeStringSize += CodedOutputStream.computeMessageSize(3, getMilestone());
        }
        // Unknown field bytes are added because writeTo emits them. The total is then cached,
        // which holds because a built message's fields do not change.
        int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Compares by content, in this order: ID text, user presence and value, milestone presence and
     * value, and finally unknown fields.
     */
    @Override
    public boolean
        equals(Object obj) {
        int i = 2 % 2;
        if (obj == this) {
            int i1 = sequence + 43;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        // An object of another type is handed to the generic comparison in the superclass instead
        // of returning false directly.
        if (!(obj instanceof MilestoneWorkoutStarted)) {
            boolean equals = super.equals(obj);
            int i1 = altSequence + 25;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return equals;
        }
        MilestoneWorkoutStarted milestoneWorkoutStarted = (MilestoneWorkoutStarted) obj;
        // The IDs are compared as decoded Strings, so two messages that hold the same ID, one as
        // String and one as ByteString, compare equal.
        if (!getWorkoutId().equals(milestoneWorkoutStarted.getWorkoutId())) {
            return false;
        }
        // Presence is compared before values. Without this, an absent user and an explicitly set
        // default User would look equal, because getUser returns the default for both.
        if (hasUser() != milestoneWorkoutStarted.hasUser()) {
            int i1 = altSequence + 63;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        if (hasUser() && !getUser().equals(milestoneWorkoutStarted.getUser())) {
            return false;
        }
        if (hasMilestone() != milestoneWorkoutStarted.hasMilestone()) {
            int i1 = altSequence + 113;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }
        // This line is reached only when the milestone presence already matches. Either the
        // milestone is absent on both sides or the values are equal, and the unknown fields then
        // decide the result.
        if (!hasMilestone() || getMilestone().equals(milestoneWorkoutStarted.getMilestone())) {
            return getUnknownFields().equals(milestoneWorkoutStarted.getUnknownFields());
        }
        return false;
    }

    /**
     * Cached in memoizedHashCode, where 0 means "not computed". A message whose real hash works
     * out to 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        if (this.memoizedHashCode != 0) {
            int i1 = altSequence + 29;
            sequence = i1 % 128;
            if (i1 % 2 != 0) {
                return this.memoizedHashCode;
            }
            int memoized = this.memoizedHashCode;
            int i2 = 77 / 0;
            return memoized;
        }
        // Each field adds its field number times 37, then its value times 53. As an example, if
        // 779 plus the descriptor hash were 1000, this gives (1000*37+1)*53 = 1961053, plus the ID
        // hash. Overflow wraps silently in int arithmetic.
        int hashCode = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getWorkoutId().hashCode();
        if (hasUser()) {
            // The user contributes only when present, which matches equals treating an absent user
            // and a set default user as different.
            hashCode = (((hashCode * 37) + 2) * 53) + getUser().hashCode();
        }
        if (hasMilestone()) {
            int i1 = altSequence + 3;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                hashCode = (((hashCode >>> 87) % 2) * 108) >>> getMilestone().hashCode();
            } else {
                hashCode = (((hashCode * 37) + 3) * 53) + getMilestone().hashCode();
            }
        }
        // Mixes in the unknown fields last, so that equal messages produce equal hashes. The
        // result is stored before returning.
        int hashCode2 = (29 * hashCode) + getUnknownFields().hashCode();
        this.memoizedHashCode = hashCode2;
        int i1 = altSequence + 55;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return hashCode2;
    }

    /**
     * All parseFrom overloads delegate to PARSER. Malformed bytes raise
     * InvalidProtocolBufferException, and the partially built message is attached to that
     * exception.
     */
    public static MilestoneWorkoutStarted parseFrom(
            ByteBuffer data)
        throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = sequence + 41;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        MilestoneWorkoutStarted parseFrom = PARSER.parseFrom(data);
        int i3 = altSequence + 23;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return parseFrom;
        }
        int i4 = 61 / 0;
        return parseFrom;
    }

    /**
     * The extension registry is passed through to every nested readMessage call made during
     * parsing.
     */
    public static MilestoneWorkoutStarted
        parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = altSequence + 33;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            MilestoneWorkoutStarted parseFrom = PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        MilestoneWorkoutStarted parseFrom2 = PARSER.parseFrom(data, extensionRegistry);
        int i2 = sequence + 87;
        altSequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return parseFrom2;
    }

    public static MilestoneWorkoutStarted parseFrom(
        ByteString data) throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = altSequence + 15;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            return PARSER.parseFrom(data);
        }
        MilestoneWorkoutStarted parseFrom = PARSER.parseFrom(data);
        throw null;
    }

    public static MilestoneWorkoutStarted
        parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = altSequence + 41;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        MilestoneWorkoutStarted parseFrom = PARSER.parseFrom(data, extensionRegistry);
        int i3 = altSequence + 99;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return parseFrom;
    }

    /**
     * Parses a complete byte array. The array must hold exactly one message, with no length
     * prefix.
     */
    public static MilestoneWorkoutStarted parseFrom(
        byte[] data) throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = sequence + 65;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        MilestoneWorkoutStarted parseFrom = PARSER.parseFrom(data);
        int i3 = sequence + 61;
        altSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parseFrom;
    }

    public static MilestoneWorkoutStarted
        parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = sequence + 121;
        altSequence = i1 % 128;
        if (i1 % 2 != 0) {
            MilestoneWorkoutStarted parseFrom = PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * parseWithIOException unwraps the InvalidProtocolBufferException that wraps a stream failure,
     * so callers see the original IOException.
     */
    public static MilestoneWorkoutStarted parseFrom(InputStream input)
        throws IOException {
        int i = 2 % 2;
        int i1 = sequence + 53;
        altSequence = i1 % 128;
        if (i1 % 2 != 0) {
            MilestoneWorkoutStarted parseWithIOException = GeneratedMessageV3
                .parseWithIOException(PARSER, input);
            ((Object) null).hashCode();
            throw null;
        }
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static MilestoneWorkoutStarted
        parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
        int i = 2 % 2;
        int i1 = altSequence + 27;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            MilestoneWorkoutStarted parseWithIOException = GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
            ((Object) null).hashCode();
            throw null;
        }
        MilestoneWorkoutStarted parseWithIOException2 = GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        int i2 = sequence + 11;
        altSequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return parseWithIOException2;
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages follow each other on one stream. A stream that is already at its end yields null.
     */
    public static MilestoneWorkoutStarted parseDelimitedFrom(InputStream input)
        throws IOException {
        int i = 2 % 2;
        int i1 = sequence + 61;
        altSequence = i1 % 128;
        if (i1 % 2 != 0) {
            MilestoneWorkoutStarted parseDelimitedWithIOException = GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
            ((Object) null).hashCode();
            throw null;
        }
        MilestoneWorkoutStarted parseDelimitedWithIOException2 = GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
        int i2 = sequence + 61;
        altSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parseDelimitedWithIOException2;
    }

    public static MilestoneWorkoutStarted parseDelimitedFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistry
    )
        throws IOException {
        int i = 2 % 2;
        int i1 = sequence + 97;
        altSequence = i1 % 128;
        if (i1 % 2 != 0) {
            MilestoneWorkoutStarted parseDelimitedWithIOException = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            int i2 = 11 / 0;
            return parseDelimitedWithIOException;
        }
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already has, for instance when this message is
     * embedded in a larger hand-driven parse.
     */
    public static MilestoneWorkoutStarted parseFrom(
        CodedInputStream input)
        throws IOException {
        int i = 2 % 2;
        int i1 = sequence + 33;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        MilestoneWorkoutStarted parseWithIOException = GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        int i3 = sequence + 95;
        altSequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return parseWithIOException;
    }
    public static MilestoneWorkoutStarted
        parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
        int i = 2 % 2;
        int i1 = sequence + 93;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        MilestoneWorkoutStarted parseWithIOException = GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        int i3 = altSequence + 119;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return parseWithIOException;
    }

    @Override
    public Builder newBuilderForType() {
        int i = 2 % 2;
        int i1 = altSequence + 61;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            newBuilder();
            throw null;
        }
        // Returns a new empty Builder, just as the static newBuilder does.
        Builder builder = newBuilder();
        int i2 = altSequence + 5;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE path in toBuilder. The
     * result is a plain new Builder with no merge work.
     */
    public static Builder newBuilder() {
        int i = 2 % 2;
        int i1 = altSequence + 109;
        sequence = i1 % 128;
        Builder builder;
        if (i1 % 2 == 0) {
            builder = DEFAULT_INSTANCE.toBuilder();
            int i2 = 99 / 0;
        } else {
            builder = DEFAULT_INSTANCE.toBuilder();
        }
        int i2 = sequence + 83;
        altSequence = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Starts from an empty builder and merges the prototype into it. Nested messages are therefore
     * copied through mergeUser and mergeMilestone, and an empty prototype ID leaves the builder's
     * "" in place.
     */
    public static Builder newBuilder(MilestoneWorkoutStarted prototype) {
        int i = 2 % 2;
        int i1 = altSequence + 105;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public Builder toBuilder() {
        int i = 2 % 2;
        int i1 = altSequence + 115;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        // The identity check skips a pointless merge for the default instance. Every other message
        // is copied into the new builder field by field through mergeFrom.
        Builder builder = this == DEFAULT_INSTANCE ? new Builder()
                : new Builder().mergeFrom(this);
        int i2 = altSequence + 7;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    /**
     * Used when this message sits inside another message's builder. The parent passed here
     * receives change notifications whenever this builder changes.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
        int i = 2 % 2;
        Builder builder = new Builder(parent);
        int i1 = sequence + 63;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    /**
     * Rejects byte strings that are not valid UTF-8 with IllegalArgumentException, before
     * setWorkoutIdBytes stores them as a proto3 string field.
     */
    static void checkUtf8(ByteString value) throws IllegalArgumentException {
        int i = 2 % 2;
        int i1 = sequence + 17;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        checkByteStringIsUtf8(value);
        if (i2 != 0) {
            int i3 = 41 / 0;
        }
        int i3 = sequence + 45;
        altSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes the raw value, String or ByteString, with no conversion and no checks. buildPartial
     * calls this once on a newly created message.
     */
    static void setWorkoutIdField(MilestoneWorkoutStarted message, Object workoutId) {
        int i = 2 % 2;
        int i1 = altSequence + 123;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        message.workoutId_ = workoutId;
        int i3 = altSequence + 117;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Null is accepted and means the built message has no user.
     */
    static void setUserField(MilestoneWorkoutStarted message, User user) {
        int i = 2 % 2;
        int counter = altSequence;
        int i1 = counter + 19;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        message.user_ = user;
        if (i2 == 0) {
            int i3 = 36 / 0;
        }
        counter += 73;
        sequence = counter % 128;
        int i3 = counter % 2;
    }

    /**
     * Null is accepted and means the built message has no milestone.
     */
    static void setMilestoneField(MilestoneWorkoutStarted message, Milestone milestone) {
        int i = 2 % 2;
        int counter = sequence;
        int i1 = counter + 81;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        message.milestone_ = milestone;
        int i3 = counter + 3;
        altSequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the stored form without decoding. Builder.mergeFrom uses it to copy the ID in
     * whichever representation it currently has.
     */
    static Object getWorkoutIdField(MilestoneWorkoutStarted message) {
        int i = 2 % 2;
        int i1 = sequence + 37;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        Object workoutId = message.workoutId_;
        int i3 = sequence + 93;
        altSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return workoutId;
    }

    /**
     * Mutable builder. Each nested field is held either as a plain value or, once a nested builder
     * has been requested, by a SingleFieldBuilderV3. The plain value is then kept null and all
     * reads and writes go through the field builder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
            MilestoneWorkoutStartedOrBuilder {
        // Counters that drive the opaque branch checks in this builder.
        private static int sequence = 1;
        private static int altSequence;

        /**
         * Returns the same descriptor as the message, so reflective builder operations work
         * against the same schema.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            int i = 2 % 2;
            int i1 = altSequence + 41;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor;
                throw null;
            }
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor;
            int i2 = altSequence + 49;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return descriptor;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
            int i = 2 % 2;
            int i1 = sequence + 123;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor;
            int i3 = sequence + 15;
            altSequence = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return descriptor;
        }

        /**
         * Binds the same accessor table as the message. The base class's setField, clearField and
         * mergeFrom(Message) reach the typed members below through it.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
            int i = 2 % 2;
            int i1 = altSequence + 61;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    MilestoneWorkoutStarted.class, Builder.class);
            int i3 = altSequence + 73;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                return ensureFieldAccessorsInitialized;
            }
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * Used by newBuilder and toBuilder. A builder created here has no parent to notify.
         */
        private Builder() {

        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        @Override
        public Builder clear() {
            int i = 2 % 2;
            int i1 = altSequence + 9;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            // super.clear resets state held in the base builder, such as unknown fields, before
            // the fields declared here are reset.
            super.clear();
            this.workoutId_ = "";
            if (i2 == 0) {
                throw null;
            }
            // The nested field builders are dropped rather than cleared. Builders handed out
            // earlier by getUserBuilder or getMilestoneBuilder are no longer connected to this
            // builder afterwards.
            if (this.userBuilder_ == null) {
                this.user_ = null;
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
            }
            if (this.milestoneBuilder_ == null) {
                this.milestone_ = null;
            } else {
                this.milestone_ = null;
                this.milestoneBuilder_ = null;
            }
            int i3 = altSequence + 125;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                return this;
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public MilestoneWorkoutStarted getDefaultInstanceForType() {
            int i = 2 % 2;
            int i1 = altSequence + 57;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                MilestoneWorkoutStarted.getDefaultInstance();
                ((Object) null).hashCode();
                throw null;
            }
            return MilestoneWorkoutStarted.getDefaultInstance();
        }

        /**
         * Builds and then checks initialization. If the result reports that it is not initialized,
         * an UninitializedMessageException is thrown.
         */
        @Override
        public MilestoneWorkoutStarted build() {
            int i = 2 % 2;
            int i1 = altSequence + 33;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                buildPartial().isInitialized();
                throw null;
            }
            MilestoneWorkoutStarted result = buildPartial();
            if (result.isInitialized()) {
                int i2 = sequence + 37;
                altSequence = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 91 / 0;
                }
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Creates the message without validation. Each field value is copied from the builder, and
         * the builder itself stays usable afterwards.
         */
        @Override
        public MilestoneWorkoutStarted buildPartial() {
            int i = 2 % 2;
            MilestoneWorkoutStarted result = new MilestoneWorkoutStarted(this);
            MilestoneWorkoutStarted.setWorkoutIdField(result, this.workoutId_);
            // When a nested field builder exists, its build() result is used. Otherwise the plain
            // field is used, which may be null and then means absent.
            if (this.userBuilder_ == null) {
                MilestoneWorkoutStarted.setUserField(result, this.user_);
            } else {
                MilestoneWorkoutStarted.setUserField(result, this.userBuilder_.build());
                int i1 = altSequence + 69;
                sequence = i1 % 128;
                int i2 = i1 % 2;
            }
            if (this.milestoneBuilder_ == null) {
                int i1 = altSequence + 19;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                MilestoneWorkoutStarted.setMilestoneField(result, this.milestone_);
            } else {
                MilestoneWorkoutStarted.setMilestoneField(result, this.milestoneBuilder_.build());
            }
            // Reports the completed build to the base builder. It runs only after every field of
            // the result has been filled in.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            int i = 2 % 2;
            int i1 = sequence + 87;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.clone();
            int i3 = sequence + 51;
            altSequence = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return builder;
        }
        /**
         * Reflective setter. The accessor table routes it to the typed setter for the given field,
         * such as setWorkoutId, so the same null and UTF-8 rules apply.
         */
        @Override
        public Builder
        setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            int i = 2 % 2;
            int i1 = altSequence + 39;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.setField(field, value);
            int i3 = sequence + 55;
            altSequence = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 10 / 0;
            }
            return builder;
        }
        @Override
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i1 = sequence + 123;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.clearField(field);
            int i3 = sequence + 103;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }
        @Override
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i1 = sequence + 9;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.clearOneof(oneof);
            if (i2 != 0) {
                throw null;
            }
            return builder;
        }

        @Override
        public Builder
        setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
            int i = 2 % 2;
            int i1 = altSequence + 99;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.setRepeatedField(field, index, value);
            if (i2 == 0) {
                int i3 = 22 / 0;
            }
            int i3 = altSequence + 97;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                return builder;
            }
            ((Object) null).hashCode();
            throw null;
        }

        @Override
        public Builder
        addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            int i = 2 % 2;
            int i1 = altSequence + 35;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.addRepeatedField(field, value);
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }
        /**
         * Messages of this exact type use the typed merge below. Any other Message goes through
         * the superclass's reflective, field-by-field merge.
         */
        @Override
        public Builder
        mergeFrom(
            com.google.protobuf.Message other) {
            int i = 2 % 2;
            if (other instanceof MilestoneWorkoutStarted) {
                int i1 = altSequence + 77;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                return mergeFrom((MilestoneWorkoutStarted) other);
            }
            super.mergeFrom(other);
            int i1 = sequence + 61;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 60 / 0;
            }
            return this;
        }

        /**
         * Follows proto3 merge rules: a non-empty ID replaces the current one, present nested
         * messages are merged recursively rather than replaced, and unknown fields are appended.
         */
        public Builder mergeFrom(
            MilestoneWorkoutStarted other) {
            int i = 2 % 2;
            int i1 = sequence + 45;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                MilestoneWorkoutStarted.getDefaultInstance();
                ((Object) null).hashCode();
                throw null;
            }
            // An identity check against the default instance, which has nothing to merge.
            // Returning early avoids an extra onChanged call.
            if (other == MilestoneWorkoutStarted.getDefaultInstance()) {
                int i2 = sequence + 87;
                altSequence = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return this;
            }

            // An empty ID in other leaves this builder's ID untouched. The raw stored value is
            // then copied without re-encoding it.
            if (!other.getWorkoutId().isEmpty()) {
                this.workoutId_ = MilestoneWorkoutStarted.getWorkoutIdField(other);
                onChanged();
            }
            // Merges only when other actually has a user. An absent user in other never clears one
            // that is already set here.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            if (other.hasMilestone()) {
                int i2 = sequence + 25;
                altSequence = i2 % 128;
                if (i2 % 2 != 0) {
                    mergeMilestone(other.getMilestone());
                    int i3 = 99 / 0;
                } else {
                    mergeMilestone(other.getMilestone());
                }
            }
            // Unknown fields from other are added to this builder's own, so they survive a later
            // serialization.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * The type has no required fields, so this returns true for any builder contents.
         */
        @Override
        public final boolean isInitialized() {
            int i = 2 % 2;
            int i1 = sequence + 5;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            int i3 = altSequence + 81;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        /**
         * Reads tags until end of input or an end-group tag. Each recognized field is merged into
         * this builder, so parsing on top of existing contents merges rather than replaces.
         */
        @Override
        public Builder
        mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            int i = 2 % 2;
            int i1 = altSequence + 45;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            // A registry is required even when no extensions are used, and the parser overloads
            // without one pass an empty registry.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            // Loops over one tag per iteration. The tag packs the field number with the wire type,
            // as described at WORKOUT_ID_FIELD_NUMBER.
            while (!done) {
                int i3 = sequence + 81;
                altSequence = i3 % 128;
                int i4 = i3 % 2;
                int readTag;
                try {
                    readTag = input.readTag();
                } catch (InvalidProtocolBufferException e) {
                    // onChanged still runs before the exception propagates, so a parent builder
                    // hears about fields merged before the failure.
                    onChanged();
                    throw e.unwrapIOException();
                } catch (Throwable e) {
                    onChanged();
                    throw e;
                }
                if (i4 != 0) {
                    int i5 = 60 / 0;
                }
                try {
                    // Tag 0 means the input is exhausted. It is the normal way this loop ends.
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // readStringRequireUtf8 rejects invalid UTF-8 while reading, so the ID is
                        // stored directly as a String.
                        this.workoutId_ = input.readStringRequireUtf8();
                        int i5 = altSequence + 85;
                        sequence = i5 % 128;
                        int i6 = i5 % 2;
                    } else if (readTag == 18) {
                        // Reads into the nested field builder, creating it if needed. If field 2
                        // appears more than once, the occurrences are merged into the same User
                        // instead of the last one replacing the others.
                        input.readMessage(getUserFieldBuilder().getBuilder(), extensionRegistry);
                    } else if (readTag == 26) {
                        input.readMessage(getMilestoneFieldBuilder().getBuilder(), extensionRegistry);
                    } else if (!super.parseUnknownField(input, extensionRegistry, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    onChanged();
                    throw e.unwrapIOException();
                } catch (Throwable e) {
                    onChanged();
                    throw e;
                }
            }
            onChanged();
            return this;
        }

        /**
         * Starts as "" to match the proto3 default. Like the message field, it can later hold a
         * String or a ByteString.
         */
        private Object workoutId_ = "";

        @Override
        public String getWorkoutId() {
            int i = 2 % 2;
            Object obj = this.workoutId_;
            // Decodes a ByteString ID as UTF-8 once and stores the String back, as the message's
            // getter does.
            if (!(obj instanceof String)) {
                int i1 = sequence + 111;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
                ByteString byteString = (ByteString) obj;
                String stringUtf8 = byteString.toStringUtf8();
                this.workoutId_ = stringUtf8;
                return stringUtf8;
            }
            String str = (String) obj;
            int i1 = altSequence + 63;
            sequence = i1 % 128;
            if (i1 % 2 != 0) {
                return str;
            }
            int i2 = 50 / 0;
            return str;
        }
        @Override
        public ByteString
        getWorkoutIdBytes() {
            int i = 2 % 2;
            int i1 = sequence + 95;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                Object obj = this.workoutId_;
                boolean z = obj instanceof String;
                throw null;
            }
            Object obj2 = this.workoutId_;
            if (!(obj2 instanceof String)) {
                return (ByteString) obj2;
            }
            int i2 = sequence + 59;
            altSequence = i2 % 128;
            int i3 = i2 % 2;
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj2);
            this.workoutId_ = copyFromUtf8;
            int i4 = altSequence + 31;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            return copyFromUtf8;
        }
        /**
         * Rejects null with NullPointerException. A Java String needs no UTF-8 check here.
         */
        public Builder
        setWorkoutId(
            String value) {
            int i = 2 % 2;
            int i1 = altSequence + 103;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            if (value != null) {
                this.workoutId_ = value;
                onChanged();
                int i3 = altSequence + 97;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                return this;
            }
            throw new NullPointerException();
        }
        public Builder clearWorkoutId() {
            int i = 2 % 2;
            int i1 = altSequence + 31;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            // Resets the ID to the default instance's value, which is "" from its no-argument
            // constructor.
            this.workoutId_ = MilestoneWorkoutStarted.getDefaultInstance().getWorkoutId();
            onChanged();
            int i3 = sequence + 93;
            altSequence = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 7 / 0;
            }
            return this;
        }
        /**
         * Checks the bytes with checkUtf8 before storing them. Invalid UTF-8 throws
         * IllegalArgumentException and leaves the stored ID unchanged.
         */
        public Builder
        setWorkoutIdBytes(
            ByteString value) {
            int i = 2 % 2;
            int i1 = altSequence + 7;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            if (value == null) {
                throw new NullPointerException();
            }
            MilestoneWorkoutStarted.checkUtf8(value);
            this.workoutId_ = value;
            onChanged();
            int i3 = sequence + 97;
            altSequence = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 62 / 0;
            }
            return this;
        }

        private User user_;
        /**
         * When non-null, this owns the user value and user_ is kept null. getUserFieldBuilder
         * moves the value across when it creates the field builder.
         */
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder> userBuilder_;
        /**
         * The user counts as present if either holder is set. A field builder created only by
         * getUserBuilder therefore makes the user present, even if nothing was edited.
         */
        @Override
        public boolean
        hasUser() {
            int i = 2 % 2;
            int i1 = altSequence + 89;
            int i2 = i1 % 128;
            sequence = i2;
            int i3 = i1 % 2;
            boolean z;
            if (this.userBuilder_ == null && this.user_ == null) {
                i2 += 7;
                altSequence = i2 % 128;
                int i4 = i2 % 2;
                z = false;
            } else {
                z = true;
            }
            return z;
        }
        /**
         * With no field builder, returns the plain value or the default User. With one, returns
         * its current message.
         */
        @Override
        public User getUser() {
            int i = 2 % 2;
            if (this.userBuilder_ == null) {
                int i1 = altSequence + 19;
                int i2 = i1 % 128;
                sequence = i2;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                User user = this.user_;
                if (user == null) {
                    i2 += 87;
                    altSequence = i2 % 128;
                    if (i2 % 2 != 0) {
                        User.getDefaultInstance();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    user = User.getDefaultInstance();
                }
                return user;
            }
            User message = this.userBuilder_.getMessage();
            int i1 = sequence + 39;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 28 / 0;
            }
            return message;
        }
        /**
         * With no field builder, null is rejected here. Otherwise the value is handed to the
         * existing field builder, which keeps ownership.
         */
        public Builder setUser(User value) {
            int i = 2 % 2;
            if (this.userBuilder_ == null) {
                int i1 = sequence + 39;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
                if (value != null) {
                    this.user_ = value;
                    onChanged();
                    int i3 = sequence + 39;
                    altSequence = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    throw new NullPointerException();
                }
            } else {
                this.userBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * The given builder is built immediately. Later changes to builderForValue do not reach
         * this builder.
         */
        public Builder setUser(User.Builder builderForValue) {
            int i = 2 % 2;
            if (this.userBuilder_ == null) {
                this.user_ = builderForValue.build();
                onChanged();
            } else {
                this.userBuilder_.setMessage(builderForValue.build());
                int i1 = altSequence + 39;
                sequence = i1 % 128;
                int i2 = i1 % 2;
            }
            int i1 = sequence + 41;
            altSequence = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }
        /**
         * Combines value with any existing user: fields set in value overwrite, and other fields
         * keep their current values. With no existing user, value is stored as it is.
         */
        public Builder mergeUser(User value) {
            int i = 2 % 2;
            if (this.userBuilder_ == null) {
                int i1 = altSequence + 75;
                sequence = i1 % 128;
                if (i1 % 2 == 0) {
                    User user = this.user_;
                    int i2 = 42 / 0;
                    if (user != null) {
                        // buildPartial is used, so the merged User is not checked for
                        // initialization at this point.
                        value = User.newBuilder(user).mergeFrom(value).buildPartial();
                    }
                } else {
                    User user = this.user_;
                    if (user != null) {
                        value = User.newBuilder(user).mergeFrom(value).buildPartial();
                    }
                }
                this.user_ = value;
                onChanged();
            } else {
                this.userBuilder_.mergeFrom(value);
            }
            int i1 = sequence + 111;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }
        /**
         * Dropping the field builder, instead of clearing it, disconnects any User.Builder handed
         * out earlier.
         */
        public Builder clearUser() {
            int i = 2 % 2;
            if (this.userBuilder_ == null) {
                int i1 = sequence + 95;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
                this.user_ = null;
                onChanged();
            } else {
                this.user_ = null;
                this.userBuilder_ = null;
                int i1 = sequence + 23;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
            }
            return this;
        }
        /**
         * Marks this builder changed first, then returns a nested builder whose edits flow back
         * into this builder through the field builder.
         */
        public User.Builder getUserBuilder() {
            int i = 2 % 2;
            int i1 = altSequence + 81;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            onChanged();
            User.Builder builder = getUserFieldBuilder().getBuilder();
            int i3 = altSequence + 119;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        /**
         * Returns a read-only view without creating a field builder, so a plain user_ value stays
         * where it is.
         */
        @Override
        public UserOrBuilder
        getUserOrBuilder() {
            int i = 2 % 2;
            if (this.userBuilder_ != null) {
                UserOrBuilder messageOrBuilder = this.userBuilder_.getMessageOrBuilder();
                int i1 = altSequence + 27;
                sequence = i1 % 128;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return messageOrBuilder;
            }
            User user = this.user_;
            if (user == null) {
                int i1 = sequence + 93;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
                user = User.getDefaultInstance();
            }
            return user;
        }
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder>
        getUserFieldBuilder() {
            int i = 2 % 2;
            int i1 = sequence + 69;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 64 / 0;
                if (this.userBuilder_ != null) {
                    return this.userBuilder_;
                }
            } else if (this.userBuilder_ != null) {
                return this.userBuilder_;
            }
            // Seeds the field builder with getUser(), which is the default User when none is set.
            // Passing isClean lets the nested builder know whether it has to notify this one about
            // changes.
            this.userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());
            // Clears the plain field so that only one holder owns the value from now on.
            this.user_ = null;
            int i2 = altSequence + 105;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return this.userBuilder_;
        }

        private Milestone milestone_;
        private SingleFieldBuilderV3<
                Milestone, Milestone.Builder, MilestoneOrBuilder> milestoneBuilder_;
        @Override
        public boolean
        hasMilestone() {
            int i = 2 % 2;
            int i1 = altSequence;
            int i2 = i1 + 7;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            boolean z;
            // Present when either holder is set. Creating the field builder is enough to make the
            // milestone present.
            if (this.milestoneBuilder_ == null && this.milestone_ == null) {
                i1 += 55;
                sequence = i1 % 128;
                int i3 = i1 % 2;
                z = false;
            } else {
                z = true;
            }
            return z;
        }
        @Override
        public Milestone getMilestone() {
            int i = 2 % 2;
            int i1 = altSequence + 115;
            int i2 = i1 % 128;
            sequence = i2;
            if (i1 % 2 == 0) {
                int i3 = 76 / 0;
                if (this.milestoneBuilder_ != null) {
                    return this.milestoneBuilder_.getMessage();
                }
            } else if (this.milestoneBuilder_ != null) {
                return this.milestoneBuilder_.getMessage();
            }
            i2 += 123;
            int i3 = i2 % 128;
            altSequence = i3;
            int i4 = i2 % 2;
            Milestone milestone = this.milestone_;
            if (milestone == null) {
                i3 += 75;
                sequence = i3 % 128;
                if (i3 % 2 == 0) {
                    Milestone.getDefaultInstance();
                    throw null;
                }
                milestone = Milestone.getDefaultInstance();
            }
            return milestone;
        }
        /**
         * Hands the value to the field builder when one exists. Otherwise null is rejected and the
         * value is stored directly.
         */
        public Builder
        setMilestone(
            Milestone value) {
            int i = 2 % 2;
            int i1 = sequence + 67;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 96 / 0;
                if (this.milestoneBuilder_ != null) {
                    this.milestoneBuilder_.setMessage(value);
                    return this;
                }
            } else if (this.milestoneBuilder_ != null) {
                this.milestoneBuilder_.setMessage(value);
                return this;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            this.milestone_ = value;
            onChanged();
            int i2 = sequence + 101;
            altSequence = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }
        public Builder
        setMilestone(
            Milestone.Builder builderForValue) {
            int i = 2 % 2;
            int i1 = sequence + 51;
            int i2 = i1 % 128;
            altSequence = i2;
            int i3 = i1 % 2;
            if (this.milestoneBuilder_ == null) {
                i2 += 69;
                sequence = i2 % 128;
                if (i2 % 2 == 0) {
                    this.milestone_ = builderForValue.build();
                    onChanged();
                    int i4 = 46 / 0;
                } else {
                    this.milestone_ = builderForValue.build();
                    onChanged();
                }
            } else {
                this.milestoneBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * Combines value with any existing milestone, using the same overwrite-or-keep merge as
         * mergeUser. With no existing milestone, value is simply stored.
         */
        public Builder mergeMilestone(Milestone value) {
            int i = 2 % 2;
            if (this.milestoneBuilder_ == null) {
                int i1 = altSequence + 73;
                sequence = i1 % 128;
                if (i1 % 2 == 0) {
                    Milestone milestone = this.milestone_;
                    int i2 = 24 / 0;
                    if (milestone != null) {
                        value = Milestone.newBuilder(milestone).mergeFrom(value).buildPartial();
                    }
                } else {
                    Milestone milestone = this.milestone_;
                    if (milestone != null) {
                        value = Milestone.newBuilder(milestone).mergeFrom(value).buildPartial();
                    }
                }
                this.milestone_ = value;
                onChanged();
                int i2 = altSequence + 63;
                sequence = i2 % 128;
                int i3 = i2 % 2;
            } else {
                this.milestoneBuilder_.mergeFrom(value);
            }
            return this;
        }
        /**
         * The field builder is dropped rather than cleared, so a Milestone.Builder obtained
         * earlier is detached.
         */
        public Builder clearMilestone() {
            int i = 2 % 2;
            if (this.milestoneBuilder_ == null) {
                int i1 = sequence + 81;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
                this.milestone_ = null;
                onChanged();
            } else {
                this.milestone_ = null;
                this.milestoneBuilder_ = null;
            }
            int i1 = altSequence + 3;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 4 / 0;
            }
            return this;
        }
        /**
         * onChanged runs before the field builder is created, so this builder is marked changed
         * even if the caller never edits the returned builder.
         */
        public Milestone.Builder getMilestoneBuilder() {
            int i = 2 % 2;
            int i1 = sequence + 5;
            altSequence = i1 % 128;
            if (i1 % 2 != 0) {
                onChanged();
                Milestone.Builder builder = getMilestoneFieldBuilder().getBuilder();
                throw null;
            }
            onChanged();
            return getMilestoneFieldBuilder().getBuilder();
        }
        @Override
        public MilestoneOrBuilder
        getMilestoneOrBuilder() {
            int i = 2 % 2;
            int i1 = altSequence;
            int i2 = i1 + 25;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 33 / 0;
                if (this.milestoneBuilder_ != null) {
                    return this.milestoneBuilder_.getMessageOrBuilder();
                }
            } else if (this.milestoneBuilder_ != null) {
                return this.milestoneBuilder_.getMessageOrBuilder();
            }
            Milestone milestone = this.milestone_;
            if (milestone == null) {
                i1 += 81;
                sequence = i1 % 128;
                int i3 = i1 % 2;
                milestone = Milestone.getDefaultInstance();
                int i4 = altSequence + 43;
                sequence = i4 % 128;
                int i5 = i4 % 2;
            }
            return milestone;
        }
        private SingleFieldBuilderV3<
                Milestone, Milestone.Builder, MilestoneOrBuilder>
        getMilestoneFieldBuilder() {
            int i = 2 % 2;
            int i1 = altSequence + 125;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            if (this.milestoneBuilder_ == null) {
                // Seeds the new field builder with the current milestone or the default one. It
                // then clears milestone_ so that only one holder remains.
                this.milestoneBuilder_ = new SingleFieldBuilderV3<>(getMilestone(), getParentForChildren(), isClean());
                this.milestone_ = null;
                int i3 = altSequence + 93;
                sequence = i3 % 128;
                int i4 = i3 % 2;
            }
            return this.milestoneBuilder_;
        }

        /**
         * Replaces all unknown fields held by the base builder. mergeUnknownFields below adds to
         * them instead.
         */
        @Override
        public final Builder
        setUnknownFields(
            final UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = altSequence + 9;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.setUnknownFields(unknownFields);
            if (i2 == 0) {
                throw null;
            }
            return builder;
        }

        @Override
        public final Builder
        mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = altSequence + 49;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = super.mergeUnknownFields(unknownFields);
            int i3 = sequence + 11;
            altSequence = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

    }

    /**
     * Shared empty message. getMilestone-style getters, mergeFrom's early return and toBuilder all
     * compare against it by identity.
     */
    private static final MilestoneWorkoutStarted DEFAULT_INSTANCE;
    static {
        // Static initializers run in textual order, so this instance exists before PARSER is
        // created further down.
        DEFAULT_INSTANCE = new MilestoneWorkoutStarted();
        int i = sequence + 111;
        altSequence = i % 128;
        int i1 = i % 2;
    }

    /**
     * Returns the same shared object on every call. Callers can compare against it with == to
     * detect an untouched message.
     */
    public static MilestoneWorkoutStarted getDefaultInstance() {
        int i = 2 % 2;
        int i1 = sequence + 121;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        MilestoneWorkoutStarted milestoneWorkoutStarted = DEFAULT_INSTANCE;
        int i3 = sequence + 95;
        altSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return milestoneWorkoutStarted;
    }

    /**
     * Stateless parser shared by every parseFrom overload and by runtime code that reaches this
     * type through getParserForType.
     */
    private static final Parser<MilestoneWorkoutStarted>
        PARSER = new AbstractParser<MilestoneWorkoutStarted>() {
            private static int sequence = 1;
            private static int altSequence;
        @Override
        public MilestoneWorkoutStarted parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i1 = altSequence + 21;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                parseMessage(input, extensionRegistry);
                ((Object) null).hashCode();
                throw null;
            }
            MilestoneWorkoutStarted message = parseMessage(input, extensionRegistry);
            int i2 = sequence + 119;
            altSequence = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return message;
        }

            // Fills a new builder and returns buildPartial without an initialization check. If
            // mergeFrom fails, whatever was read so far is attached to the thrown exception.
            public MilestoneWorkoutStarted parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                int i = 2 % 2;
                int i1 = sequence + 81;
                altSequence = i1 % 128;
                int i2 = i1 % 2;
                Builder builder = MilestoneWorkoutStarted.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Failures from nested initialization checks are converted to
                    // InvalidProtocolBufferException, so parse callers have to handle only one
                    // checked parse exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Plain I/O failures are wrapped too. parseWithIOException in the outer
                    // overloads unwraps them back to IOException for stream callers.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                MilestoneWorkoutStarted message = builder.buildPartial();
                int i3 = sequence + 3;
                altSequence = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return message;
            }
        };

    /**
     * Exposes the shared PARSER, for example to parse this type out of a stream that the caller
     * controls.
     */
    public static Parser<MilestoneWorkoutStarted> parser() {
        int i = 2 % 2;
        int i1 = sequence + 1;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        Parser<MilestoneWorkoutStarted> parser = PARSER;
        int i3 = altSequence + 21;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parser;
    }

    @Override
    public Parser<MilestoneWorkoutStarted>
        getParserForType() {
        int i = 2 % 2;
        int i1 = sequence + 93;
        altSequence = i1 % 128;
        int i2 = i1 % 2;
        Parser<MilestoneWorkoutStarted> parser = PARSER;
        if (i2 != 0) {
            int i3 = 3 / 0;
        }
        return parser;
    }

    /**
     * Returns the shared empty instance, which the runtime uses as the prototype of this type.
     */
    @Override
    public MilestoneWorkoutStarted getDefaultInstanceForType() {
        int i = 2 % 2;
        int i1 = altSequence + 41;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

}
