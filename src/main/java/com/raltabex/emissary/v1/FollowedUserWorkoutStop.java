package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.FollowedUserWorkoutStop}
 */
public final class FollowedUserWorkoutStop extends
        com.google.protobuf.GeneratedMessageV3 implements
        FollowedUserWorkoutStopOrBuilder {
    private static int sequenceCounter = 1;
    private static int sequenceState;
    private static final long serialVersionUID = 0L;

    // Use FollowedUserWorkoutStop.newBuilder() to construct.
    private FollowedUserWorkoutStop(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Field defaults used by DEFAULT_INSTANCE and by every builder start: an empty id and reason
     * 0.
     */
    private FollowedUserWorkoutStop() {
        workoutId_ = "";
        reason_ = 0;
    }

    @java.lang.Override
    @SuppressWarnings({"unused"})
    public java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
        int i = 2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = new FollowedUserWorkoutStop();
        int i2 = sequenceState + 17;
        sequenceCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return followedUserWorkoutStop;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        int i = 2 % 2;
        int i2 = sequenceState + 31;
        sequenceCounter = i2 % 128;
        if (i2 % 2 == 0) {
            com.google.protobuf.UnknownFieldSet unknownFieldSet = this.unknownFields;
            int i3 = 51 / 0;
            return unknownFieldSet;
        }
        com.google.protobuf.UnknownFieldSet unknownFieldSet2 = this.unknownFields;
        int i4 = sequenceCounter + 59;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 12 / 0;
        }
        return unknownFieldSet2;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        int i = 2 % 2;
        int i2 = sequenceState + 95;
        sequenceCounter = i2 % 128;
        if (i2 % 2 == 0) {
            com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor;
            ((Object) null).hashCode();
            throw null;
        }
        com.google.protobuf.Descriptors.Descriptor descriptor2 = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor;
        int i3 = sequenceState + 107;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return descriptor2;
    }

    @java.lang.Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 91;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    FollowedUserWorkoutStop.class, FollowedUserWorkoutStop.Builder.class);
            ((Object) null).hashCode();
            throw null;
        }
        FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_fieldAccessorTable.ensureFieldAccessorsInitialized(
                FollowedUserWorkoutStop.class, FollowedUserWorkoutStop.Builder.class);
        int i3 = sequenceState + 81;
        sequenceCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 99 / 0;
        }
        return fieldAccessorTable;
    }

    public static final int WORKOUT_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it needs and stores
     * that form back. Both forms encode the same text, so two threads converting at once only
     * repeat work.
     */
    @SuppressWarnings("serial")
    private volatile Object workoutId_;

    /**
     * <code>string workout_id = 1;</code>
     *
     * @return The workoutId.
     */
    @java.lang.Override
    public String getWorkoutId() {
        int i = 2 % 2;
        Object obj = workoutId_;
        // A ByteString here came from the wire or from setWorkoutIdBytes. It is decoded once and
        // the String replaces it for later calls.
        if (!(obj instanceof String)) {
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.workoutId_ = stringUtf8;
            return stringUtf8;
        }
        int i2 = sequenceCounter + 123;
        int i3 = i2 % 128;
        sequenceState = i3;
        if (i2 % 2 != 0) {
            String s = (String) obj;
            ((Object) null).hashCode();
            throw null;
        }
        String s = (String) obj;
        i3 += 121;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return s;
    }

    /**
     * <code>string workout_id = 1;</code>
     *
     * @return The bytes for workoutId.
     */
    @java.lang.Override
    public ByteString getWorkoutIdBytes() {
        int i = 2 % 2;
        int i2 = sequenceState + 113;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        Object obj = workoutId_;
        // Encoded once and cached, so repeated serialization does not re-encode the String.
        if (obj instanceof String) {
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.workoutId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        ByteString byteString = (ByteString) obj;
        int i4 = sequenceState + 55;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return byteString;
    }

    public static final int REASON_FIELD_NUMBER = 2;
    private int reason_;

    /**
     * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
     *
     * @return The enum numeric value on the wire for reason.
     */
    @java.lang.Override
    public int getReasonValue() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 3;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = this.reason_;
        if (i3 != 0) {
            int i5 = 26 / 0;
        }
        return i4;
    }

    /**
     * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
     *
     * @return The reason.
     */
    @java.lang.Override
    public Reason getReason() {
        int i = 2 % 2;
        int i2 = sequenceState + 59;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        // valueOf gives null for a number outside the enum, such as one sent by a newer peer. That
        // case maps to UNRECOGNIZED, while getReasonValue still returns the raw number.
        Reason result = Reason.valueOf(reason_);
        if (result == null) {
            int i4 = sequenceCounter + 45;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            result = Reason.UNRECOGNIZED;
        }
        int i6 = sequenceState + 63;
        sequenceCounter = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    /**
     * -1 means not yet checked and 1 means known initialized. This type has no required fields, so
     * the only value ever stored is 1.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 123;
        int i3 = i2 % 128;
        sequenceState = i3;
        byte b;
        if (i2 % 2 != 0) {
            b = memoizedIsInitialized;
            if (b == 0) {
                i3 += 85;
                sequenceCounter = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
        } else {
            b = memoizedIsInitialized;
            if (b == 1) {
                i3 += 85;
                sequenceCounter = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        int i = 2 % 2;
        // Field 1 is written only when the id is non-empty, so an empty id and an absent id give
        // the same bytes. getSerializedSize must use the same skip rules, or the size it reports
        // won't match the bytes written here.
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(workoutId_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, workoutId_);
            int i2 = sequenceCounter + 109;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
        }
        // Field 2 is skipped when it holds the number of Reason.REASON. getSerializedSize checks
        // the same condition. The raw number is written, so values outside the enum still reach
        // the wire unchanged.
        if (reason_ != Reason.REASON.getNumber()) {
            int i4 = sequenceState + 35;
            sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
            output.writeEnum(2, reason_);
        }
        // Unknown fields kept from parsing are written back, so a round trip doesn't lose fields
        // this type does not declare.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        int i = 2 % 2;
        // -1 means the size has not been computed yet. After the first call the cached value is
        // returned, which relies on the message never changing once built.
        int size = memoizedSize;
        if (size != -1) {
            int i2 = sequenceCounter + 117;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            return size;
        }
        if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(workoutId_)) {
            size = com.google.protobuf.GeneratedMessageV3.computeStringSize(1, workoutId_);
        } else {
            size = 0;
        }
        if (reason_ != Reason.REASON.getNumber()) {
            int i4 = sequenceState + 41;
            sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, reason_);
            int i6 = sequenceCounter + 113;
            sequenceState = i6 % 128;
            int i7 = i6 % 2;
        }
        // Example: a 3-byte id gives 1 tag byte, 1 length byte and 3 data bytes, so 5. With
        // reason_ at the skipped default and no unknown fields, the total is 5.
        int serializedSize = size + getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        int i = 2 % 2;
        int i2 = sequenceCounter + 125;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        if (obj == this) {
            return true;
        }
        // Other message types are compared by the generic descriptor-based equals instead of field
        // by field.
        if (!(obj instanceof FollowedUserWorkoutStop)) {
            return super.equals(obj);
        }
        FollowedUserWorkoutStop other = (FollowedUserWorkoutStop) obj;
        if (!getWorkoutId().equals(other.getWorkoutId())) {
            return false;
        }
        // reason_ is compared as a raw number, so two messages holding the same unrecognized value
        // are equal.
        if (reason_ != other.reason_) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            int i4 = sequenceState + 61;
            sequenceCounter = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        int i = 2 % 2;
        // 0 means not yet computed. A message whose hash really is 0 is recomputed on every call,
        // which gives the same result.
        if (memoizedHashCode != 0) {
            int i2 = sequenceState + 55;
            sequenceCounter = i2 % 128;
            int hash;
            if (i2 % 2 == 0) {
                hash = memoizedHashCode;
                int i3 = 61 / 0;
            } else {
                hash = memoizedHashCode;
            }
            int i4 = sequenceState + 17;
            sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
            return hash;
        }
        // Each field is mixed in as "* 37 + field number, then * 53 + value hash". The result then
        // ends with "* 29 + unknown fields hash". Any field added to equals must also be added
        // here in the same way, or equal messages could hash differently.
        int hashCode = (((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getWorkoutId().hashCode())
                * 37 + 2) * 53 + reason_) * 29 + getUnknownFields().hashCode();
        memoizedHashCode = hashCode;
        return hashCode;
    }

    /**
     * The ByteBuffer, ByteString and byte[] forms all parse the whole input as one message and
     * fail with InvalidProtocolBufferException on malformed bytes.
     */
    public static FollowedUserWorkoutStop parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = sequenceCounter + 87;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = PARSER.parseFrom(data);
        int i4 = sequenceCounter + 125;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
        return followedUserWorkoutStop;
    }

    public static FollowedUserWorkoutStop parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = sequenceState + 13;
        sequenceCounter = i2 % 128;
        FollowedUserWorkoutStop followedUserWorkoutStop;
        if (i2 % 2 == 0) {
            followedUserWorkoutStop = PARSER.parseFrom(data, extensionRegistry);
            int i3 = 69 / 0;
        } else {
            followedUserWorkoutStop = PARSER.parseFrom(data, extensionRegistry);
        }
        int i4 = sequenceCounter + 69;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return followedUserWorkoutStop;
    }

    public static FollowedUserWorkoutStop parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = sequenceCounter + 117;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            FollowedUserWorkoutStop followedUserWorkoutStop = PARSER.parseFrom(data);
            throw null;
        }
        return PARSER.parseFrom(data);
    }

    public static FollowedUserWorkoutStop parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = sequenceCounter + 37;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            FollowedUserWorkoutStop followedUserWorkoutStop = PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FollowedUserWorkoutStop parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = sequenceState + 93;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = PARSER.parseFrom(data);
        int i4 = sequenceCounter + 125;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return followedUserWorkoutStop;
    }

    public static FollowedUserWorkoutStop parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = sequenceState + 79;
        sequenceCounter = i2 % 128;
        FollowedUserWorkoutStop followedUserWorkoutStop;
        if (i2 % 2 == 0) {
            followedUserWorkoutStop = PARSER.parseFrom(data, extensionRegistry);
            int i3 = 20 / 0;
        } else {
            followedUserWorkoutStop = PARSER.parseFrom(data, extensionRegistry);
        }
        int i4 = sequenceState + 45;
        sequenceCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return followedUserWorkoutStop;
    }

    /**
     * Stream forms let the underlying IOException escape as is instead of wrapping it as a
     * protocol error.
     */
    public static FollowedUserWorkoutStop parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        int i = 2 % 2;
        int i2 = sequenceCounter + 89;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            FollowedUserWorkoutStop followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            ((Object) null).hashCode();
            throw null;
        }
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FollowedUserWorkoutStop parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        int i = 2 % 2;
        int i2 = sequenceState + 91;
        sequenceCounter = i2 % 128;
        FollowedUserWorkoutStop followedUserWorkoutStop;
        if (i2 % 2 == 0) {
            followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            int i3 = 46 / 0;
        } else {
            followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        return followedUserWorkoutStop;
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes. Returns null if the stream
     * is already at its end before the prefix.
     */
    public static FollowedUserWorkoutStop parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        int i = 2 % 2;
        int i2 = sequenceState + 101;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        int i4 = sequenceState + 61;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return followedUserWorkoutStop;
    }

    public static FollowedUserWorkoutStop parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        int i = 2 % 2;
        int i2 = sequenceState + 41;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        int i4 = sequenceState + 47;
        sequenceCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 66 / 0;
        }
        return followedUserWorkoutStop;
    }

    public static FollowedUserWorkoutStop parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        int i = 2 % 2;
        int i2 = sequenceState + 25;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        int i4 = sequenceCounter + 3;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 83 / 0;
        }
        return followedUserWorkoutStop;
    }

    public static FollowedUserWorkoutStop parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        int i = 2 % 2;
        int i2 = sequenceCounter + 81;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        int i4 = sequenceCounter + 87;
        sequenceState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 83 / 0;
        }
        return followedUserWorkoutStop;
    }

    @java.lang.Override
    public Builder newBuilderForType() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 75;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            newBuilder();
            throw null;
        }
        return newBuilder();
    }

    public static Builder newBuilder() {
        int i = 2 % 2;
        int i2 = sequenceState + 35;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        // Starts from the default instance, which gives a fresh builder with default fields.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        int i4 = sequenceState + 61;
        sequenceCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 28 / 0;
        }
        return builder;
    }

    public static Builder newBuilder(FollowedUserWorkoutStop prototype) {
        int i = 2 % 2;
        int i2 = sequenceState + 11;
        sequenceCounter = i2 % 128;
        Builder mergeFrom;
        if (i2 % 2 == 0) {
            // Copies only the fields the prototype has set on top of the defaults, following the
            // merge rules in Builder.mergeFrom.
            mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            int i3 = 77 / 0;
        } else {
            mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        return mergeFrom;
    }

    @java.lang.Override
    public Builder toBuilder() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 11;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        Builder builder;
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder().mergeFrom(this);
            int i4 = sequenceState + 111;
            sequenceCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        return builder;
    }

    @java.lang.Override
    protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        int i = 2 % 2;
        Builder builder = new Builder(parent);
        int i2 = sequenceCounter + 63;
        sequenceState = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Protobuf type {@code com.raltabex.emissary.v1.FollowedUserWorkoutStop}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            FollowedUserWorkoutStopOrBuilder {
        private static int accessSequence = 0;
        private static int sequenceState = 1;

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            int i = 2 % 2;
            int i2 = sequenceState + 35;
            accessSequence = i2 % 128;
            if (i2 % 2 != 0) {
                com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor;
                ((Object) null).hashCode();
                throw null;
            }
            com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor;
            int i3 = sequenceState + 47;
            accessSequence = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 46 / 0;
            }
            return descriptor;
        }

        @java.lang.Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            int i = 2 % 2;
            int i2 = accessSequence + 27;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    FollowedUserWorkoutStop.class, Builder.class);
            int i4 = sequenceState + 53;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return fieldAccessorTable;
        }

        // Construct using com.raltabex.emissary.v1.FollowedUserWorkoutStop.newBuilder()
        private Builder() {

        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);

        }

        @java.lang.Override
        public Builder clear() {
            int i = 2 % 2;
            int i2 = sequenceState + 81;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            super.clear();
            workoutId_ = "";
            reason_ = 0;
            int i4 = accessSequence + 73;
            sequenceState = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        @java.lang.Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            int i = 2 % 2;
            int i2 = accessSequence + 55;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor;
            int i4 = sequenceState + 91;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return descriptor;
        }

        @java.lang.Override
        public FollowedUserWorkoutStop getDefaultInstanceForType() {
            int i = 2 % 2;
            int i2 = sequenceState + 29;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            FollowedUserWorkoutStop defaultInstance = FollowedUserWorkoutStop.getDefaultInstance();
            int i4 = sequenceState + 45;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return defaultInstance;
        }

        @java.lang.Override
        public FollowedUserWorkoutStop build() {
            int i = 2 % 2;
            int i2 = sequenceState + 35;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            // Builds first and then checks. This type has no required fields, so the check always
            // passes and no exception is raised here.
            FollowedUserWorkoutStop result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            int i4 = sequenceState + 49;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return result;
        }

        @java.lang.Override
        public FollowedUserWorkoutStop buildPartial() {
            int i = 2 % 2;
            FollowedUserWorkoutStop result = new FollowedUserWorkoutStop(this);
            // The raw String or ByteString is shared with the new message without conversion. Both
            // are immutable, so later builder changes can't affect it.
            result.workoutId_ = workoutId_;
            result.reason_ = reason_;
            // Tells the builder a message was handed out, so the parent is notified again on the
            // next change.
            onBuilt();
            int i2 = sequenceState + 105;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        @java.lang.Override
        public Builder clone() {
            int i = 2 % 2;
            int i2 = sequenceState + 19;
            accessSequence = i2 % 128;
            if (i2 % 2 != 0) {
                Builder builder = super.clone();
                ((Object) null).hashCode();
                throw null;
            }
            Builder builder = super.clone();
            int i3 = sequenceState + 27;
            accessSequence = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        @java.lang.Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            int i = 2 % 2;
            int i2 = accessSequence + 125;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            Builder field2 = super.setField(field, value);
            int i4 = accessSequence + 47;
            sequenceState = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 56 / 0;
            }
            return field2;
        }

        @java.lang.Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i2 = accessSequence + 63;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            Builder clearField = super.clearField(field);
            if (i3 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i4 = accessSequence + 35;
            sequenceState = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return clearField;
        }

        @java.lang.Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i2 = sequenceState + 47;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            Builder clearOneof = super.clearOneof(oneof);
            int i4 = accessSequence + 115;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            return clearOneof;
        }

        @java.lang.Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            int i = 2 % 2;
            int i2 = accessSequence + 49;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            Builder repeatedField = super.setRepeatedField(field, index, value);
            int i4 = sequenceState + 59;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return repeatedField;
        }

        @java.lang.Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            int i = 2 % 2;
            int i2 = sequenceState + 87;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            Builder addRepeatedField = super.addRepeatedField(field, value);
            if (i3 != 0) {
                int i4 = 18 / 0;
            }
            return addRepeatedField;
        }

        @java.lang.Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            int i = 2 % 2;
            int state = sequenceState;
            int i2 = state + 19;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            if (other instanceof FollowedUserWorkoutStop) {
                state += 77;
                accessSequence = state % 128;
                Builder mergeFrom;
                if (state % 2 != 0) {
                    mergeFrom = mergeFrom((FollowedUserWorkoutStop) other);
                    int i4 = 3 / 0;
                } else {
                    mergeFrom = mergeFrom((FollowedUserWorkoutStop) other);
                }
                return mergeFrom;
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(FollowedUserWorkoutStop other) {
            int i = 2 % 2;
            int i2 = sequenceState + 21;
            accessSequence = i2 % 128;
            if (i2 % 2 != 0) {
                FollowedUserWorkoutStop.getDefaultInstance();
                throw null;
            }
            // Merging the default instance changes nothing, so the builder is returned as is,
            // without onChanged.
            if (other == FollowedUserWorkoutStop.getDefaultInstance()) {
                int i3 = sequenceState + 49;
                int i4 = accessSequence = i3 % 128;
                int i5 = i3 % 2;
                int i6 = i4 + 55;
                sequenceState = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }
            // Merge follows proto3 rules: a field overwrites only when the other message has it
            // set, meaning a non-empty id or a non-zero reason. A merge can therefore never clear
            // a field back to its default.
            if (!other.getWorkoutId().isEmpty()) {
                // The raw field is copied as it is, String or ByteString, so no UTF-8 conversion
                // happens here.
                workoutId_ = other.workoutId_;
                onChanged();
            }
            if (other.reason_ != 0) {
                int i7 = sequenceState + 71;
                accessSequence = i7 % 128;
                int i8 = i7 % 2;
                setReasonValue(other.getReasonValue());
            }
            // Unknown fields are merged rather than replaced, so those already in this builder are
            // kept.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            int i = 2 % 2;
            int access = accessSequence;
            int i2 = access + 51;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            int i4 = access + 113;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }

        @java.lang.Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            int i = 2 % 2;
            int i2 = accessSequence + 23;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            // Throws NullPointerException at once for a null registry, before any input is read.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    int i4 = accessSequence + 77;
                    sequenceState = i4 % 128;
                    int i5 = i4 % 2;
                    if (i5 == 0) {
                        input.readTag();
                        throw null;
                    }
                    // readTag returns 0 at the end of input, which ends the loop below.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    // Tag 10 is (1 << 3) | 2: field 1 with length-delimited wire type.
                    // readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                    if (tag == 10) {
                        workoutId_ = input.readStringRequireUtf8();
                        continue;
                    }
                    int i6 = sequenceState + 113;
                    accessSequence = i6 % 128;
                    int i7 = i6 % 2;
                    if (i7 != 0 ? tag != 2 : tag != 16) {
                        // Any other tag is kept as an unknown field. parseUnknownField returns
                        // false on an end-group tag, and that stops reading.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                    }
                    // Any enum number is stored, including ones not in Reason, so the value
                    // survives re-serialization.
                    reason_ = input.readEnum();
                    int i8 = sequenceState + 29;
                    accessSequence = i8 % 128;
                    int i9 = i8 % 2;
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // If the protocol exception only wraps an I/O failure, the original IOException is
                // rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so listeners see the fields set before the
                // failure.
                onChanged();
            }
            return this;
        }

        private Object workoutId_ = "";

        /**
         * <code>string workout_id = 1;</code>
         *
         * @return The workoutId.
         */
        @java.lang.Override
        public String getWorkoutId() {
            int i = 2 % 2;
            int access = accessSequence;
            int i2 = access + 27;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            Object ref = workoutId_;
            if (!(ref instanceof String)) {
                access += 85;
                sequenceState = access % 128;
                if (access % 2 == 0) {
                    workoutId_ = ((ByteString) ref).toStringUtf8();
                    throw null;
                }
                String s = ((ByteString) ref).toStringUtf8();
                workoutId_ = s;
                int i4 = accessSequence + 61;
                sequenceState = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }
            return (String) ref;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @return The bytes for workoutId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getWorkoutIdBytes() {
            int i = 2 % 2;
            int i2 = sequenceState + 75;
            int i3 = i2 % 128;
            accessSequence = i3;
            int i4 = i2 % 2;
            Object ref = workoutId_;
            if (ref instanceof String) {
                i3 += 113;
                sequenceState = i3 % 128;
                if (i3 % 2 == 0) {
                    workoutId_ = ByteString.copyFromUtf8((String) ref);
                    ((Object) null).hashCode();
                    throw null;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                workoutId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @param value The workoutId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkoutId(
                String value) {
            int i = 2 % 2;
            int i2 = accessSequence + 85;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            // A null value throws NullPointerException before the field is touched.
            value.getClass();
            workoutId_ = value;
            onChanged();
            int i4 = accessSequence + 5;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWorkoutId() {
            int i = 2 % 2;
            int i2 = accessSequence + 113;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            // The default instance's id is the empty string, so this is the same as setting "".
            workoutId_ = getDefaultInstance().getWorkoutId();
            onChanged();
            int i4 = accessSequence + 35;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @param value The bytes for workoutId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkoutIdBytes(
                ByteString value) {
            int i = 2 % 2;
            int i2 = accessSequence + 37;
            sequenceState = i2 % 128;
            if (i2 % 2 != 0) {
                value.getClass();
                checkByteStringIsUtf8(value);
                workoutId_ = value;
                onChanged();
                return this;
            }
            value.getClass();
            checkByteStringIsUtf8(value);
            workoutId_ = value;
            onChanged();
            throw null;
        }

        private int reason_ = 0;

        /**
         * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
         *
         * @return The enum numeric value on the wire for reason.
         */
        @java.lang.Override public int getReasonValue() {
            int i = 2 % 2;
            int i2 = accessSequence + 55;
            int i3 = i2 % 128;
            sequenceState = i3;
            if (i2 % 2 == 0) {
                throw null;
            }
            int i4 = reason_;
            i3 += 67;
            accessSequence = i3 % 128;
            int i5 = i3 % 2;
            return i4;
        }

        /**
         * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
         *
         * @param value The enum numeric value on the wire for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonValue(int value) {
            int i = 2 % 2;
            int i2 = sequenceState + 3;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            // Any int is accepted, including numbers not in Reason. getReason then returns
            // UNRECOGNIZED for them.
            reason_ = value;
            onChanged();
            int i4 = accessSequence + 1;
            sequenceState = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
         *
         * @return The reason.
         */
        @java.lang.Override
        public Reason getReason() {
            int i = 2 % 2;
            int i2 = accessSequence + 85;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            Reason result = Reason.valueOf(reason_);
            if (result == null) {
                int i4 = accessSequence + 75;
                sequenceState = i4 % 128;
                int i5 = i4 % 2;
                result = Reason.UNRECOGNIZED;
            }
            return result;
        }

        /**
         * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
         *
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public Builder setReason(Reason value) {
            int i = 2 % 2;
            int i2 = sequenceState + 119;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            // Null is rejected here. Use clearReason to go back to the default 0.
            if (value == null) {
                throw new NullPointerException();
            }

            reason_ = value.getNumber();
            onChanged();
            int i4 = sequenceState + 65;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 37 / 0;
            }
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.Reason reason = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            int i = 2 % 2;
            int i2 = accessSequence + 13;
            sequenceState = i2 % 128;
            if (i2 % 2 == 0) {
                reason_ = 0;
            } else {
                reason_ = 0;
            }
            onChanged();
            int i3 = accessSequence + 69;
            sequenceState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        @java.lang.Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i2 = sequenceState + 109;
            accessSequence = i2 % 128;
            int i3 = i2 % 2;
            Builder unknownFields2 = super.setUnknownFields(unknownFields);
            int i4 = sequenceState + 119;
            accessSequence = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 30 / 0;
            }
            return unknownFields2;
        }

        @java.lang.Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i2 = accessSequence + 61;
            sequenceState = i2 % 128;
            int i3 = i2 % 2;
            Builder mergeUnknownFields = super.mergeUnknownFields(unknownFields);
            int i4 = accessSequence + 93;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            return mergeUnknownFields;
        }
    }

    private static final FollowedUserWorkoutStop DEFAULT_INSTANCE;

    static {
        // Created in the static initializer so getDefaultInstance, newBuilder and clearWorkoutId
        // all share this one empty instance.
        DEFAULT_INSTANCE = new FollowedUserWorkoutStop();
    }

    public static FollowedUserWorkoutStop getDefaultInstance() {
        int i = 2 % 2;
        int state = sequenceState;
        int i2 = state + 105;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        FollowedUserWorkoutStop followedUserWorkoutStop = DEFAULT_INSTANCE;
        int i4 = state + 79;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return followedUserWorkoutStop;
    }

    private static final com.google.protobuf.Parser<FollowedUserWorkoutStop>
            PARSER = new com.google.protobuf.AbstractParser<FollowedUserWorkoutStop>() {
        private static int accessSequence = 0;
        private static int sequenceState = 1;

        @java.lang.Override
        public FollowedUserWorkoutStop parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            int i = 2 % 2;
            int i2 = sequenceState + 75;
            accessSequence = i2 % 128;
            // Each parse starts from a fresh builder, so parsers share no state between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On a parse error, the fields read so far are attached to the exception so the
                // caller can inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e2) {
                // A missing required field is reported as a protocol error carrying the partial
                // message. This type has none, so the path is not taken here.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e3) {
                // Any other I/O failure is also turned into InvalidProtocolBufferException
                // carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e3)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            if (i2 % 2 != 0) {
                builder.buildPartial();
                throw null;
            }
            return builder.buildPartial();
        }
    };

    static {
        int i = sequenceState + 75;
        sequenceCounter = i % 128;
        int i2 = i % 2;
    }

    public static com.google.protobuf.Parser<FollowedUserWorkoutStop> parser() {
        int i = 2 % 2;
        int i2 = sequenceState + 73;
        int i3 = sequenceCounter = i2 % 128;
        int i4 = i2 % 2;
        com.google.protobuf.Parser<FollowedUserWorkoutStop> parser = PARSER;
        int i5 = i3 + 37;
        sequenceState = i5 % 128;
        int i6 = i5 % 2;
        return parser;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<FollowedUserWorkoutStop> getParserForType() {
        int i = 2 % 2;
        int i2 = sequenceCounter;
        int i3 = i2 + 49;
        sequenceState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        com.google.protobuf.Parser<FollowedUserWorkoutStop> parser = PARSER;
        i2 += 23;
        sequenceState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parser;
    }

    @java.lang.Override
    public FollowedUserWorkoutStop getDefaultInstanceForType() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 9;
        int i3 = i2 % 128;
        sequenceState = i3;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        FollowedUserWorkoutStop followedUserWorkoutStop = DEFAULT_INSTANCE;
        i3 += 79;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return followedUserWorkoutStop;
    }

}
