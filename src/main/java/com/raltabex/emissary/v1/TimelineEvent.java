/*
 * Holds one timeline event with five fields and converts it to and from the protobuf wire format.
 * The fields are an optional start-stream timestamp, an int32 offset, two enum codes and a string
 * entity id. A built message is not changed afterwards; every instance comes from the nested
 * Builder, which tracks set fields in a bit mask and copies only those into a new message in
 * buildPartial. Parsing runs through PARSER, which fills a fresh Builder from a CodedInputStream
 * and attaches the partly read message to any error. Serialized size and hash code are computed
 * once and cached, and the entity id is kept as either a String or its UTF-8 bytes and converted
 * on demand.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;

import util.BuilderAppender;
import util.HashCombiner;
import support.StringDecoder;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.TimelineEvent}
 */
public final class TimelineEvent extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.raltabex.emissary.v1.TimelineEvent)
        TimelineEventOrBuilder {
    static {
        // The static block and every constructor call StringDecoder.prepare with this same
        // constant, so the call runs once before any instance exists and again for each instance;
        // the Builder passes a different constant.
        StringDecoder.prepare(-8072131276231029443L);
    }

    private static final long serialVersionUID = 0L;

    // Use TimelineEvent.newBuilder() to construct.
    private TimelineEvent(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not set here: Builder.buildPartial copies them into the new message
        // after this constructor returns.
        super(builder);
        StringDecoder.prepare(-8072131276231029443L);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance; the enum codes start at 0 and the id at empty
     * text, the same values mergeFrom treats as unset.
     */
    private TimelineEvent() {
        StringDecoder.prepare(-8072131276231029443L);
        this.entityType_ = 0;
        this.timelineEventType_ = 0;
        this.entityId_ = "";
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter parameter) {
        // Returns a blank message with default fields, not a copy of this one.
        return new TimelineEvent();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_TimelineEvent_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflection table to this class and its Builder
        // on first use; the descriptor and the table are held in EmissaryMessageTypesProto.
        return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_TimelineEvent_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TimelineEvent.class,
                        TimelineEvent.Builder.class);
    }

    /**
     * Bit 0x1 records whether start_stream_timestamp is present and is the only bit the message
     * itself uses; the scalar fields have no presence bit and are judged against their default
     * values instead.
     */
    private int bitField0_;

    public static final int START_STREAM_TIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Null when absent; the getters substitute Timestamp.getDefaultInstance(), so callers never
     * receive null.
     */
    private Timestamp startStreamTimestamp_;
    /**
     * <code>.google.protobuf.Timestamp start_stream_timestamp = 1;</code>
     *
     * @return Whether the startStreamTimestamp field is set.
     */
    @Override
    public boolean hasStartStreamTimestamp() {
        // Presence comes from the bit, not a null check, so a timestamp set to its default value
        // still counts as present and is still written.
        return ((this.bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.google.protobuf.Timestamp start_stream_timestamp = 1;</code>
     *
     * @return The startStreamTimestamp.
     */
    @Override
    public Timestamp getStartStreamTimestamp() {
        return this.startStreamTimestamp_ == null ?
                Timestamp.getDefaultInstance() : this.startStreamTimestamp_;
    }

    /**
     * <code>.google.protobuf.Timestamp start_stream_timestamp = 1;</code>
     */
    @Override
    public TimestampOrBuilder getStartStreamTimestampOrBuilder() {
        return this.startStreamTimestamp_ == null ?
                Timestamp.getDefaultInstance() : this.startStreamTimestamp_;
    }

    public static final int OFFSET_FIELD_NUMBER = 2;
    private int offset_ = 0;
    /**
     * <code>int32 offset = 2;</code>
     *
     * @return The offset.
     */
    @Override
    public int getOffset() {
        return this.offset_;
    }

    public static final int ENTITY_TYPE_FIELD_NUMBER = 3;
    private int entityType_ = 0;
    /**
     * <code>.raltabex.emissary.v1.EntityType entity_type = 3;</code>
     *
     * @return The enum numeric value on the wire for entityType.
     */
    @Override
    public int getEntityTypeValue() {
        return this.entityType_;
    }

    /**
     * <code>.raltabex.emissary.v1.EntityType entity_type = 3;</code>
     *
     * @return The entityType.
     */
    @Override
    public EntityType getEntityType() {
        // An out-of-range number is stored as it arrived; forNumber returns null for it, which
        // maps to UNRECOGNIZED, while getEntityTypeValue still returns the raw number. Example: a
        // wire value of 99 gives getEntityType() UNRECOGNIZED and getEntityTypeValue() 99.
        EntityType found = EntityType.forNumber(this.entityType_);
        EntityType result;
        if (found == null) {
            result = EntityType.UNRECOGNIZED;
        } else {
            result = found;
        }
        return result;
    }

    public static final int TIMELINE_EVENT_TYPE_FIELD_NUMBER = 4;
    private int timelineEventType_ = 0;
    /**
     * <code>.raltabex.emissary.v1.TimelineEventType timeline_event_type = 4;</code>
     *
     * @return The enum numeric value on the wire for timelineEventType.
     */
    @Override
    public int getTimelineEventTypeValue() {
        return this.timelineEventType_;
    }

    /**
     * <code>.raltabex.emissary.v1.TimelineEventType timeline_event_type = 4;</code>
     *
     * @return The timelineEventType.
     */
    @Override
    public TimelineEventType getTimelineEventType() {
        // Same mapping as getEntityType, applied to field 4: unknown raw numbers become
        // UNRECOGNIZED while the raw value is kept.
        TimelineEventType found = TimelineEventType.forNumber(this.timelineEventType_);
        TimelineEventType result;
        if (found == null) {
            result = TimelineEventType.UNRECOGNIZED;
        } else {
            result = found;
        }
        return result;
    }

    public static final int ENTITY_ID_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes; each getter converts on demand and
     * stores the converted form back here. It is volatile so a swap made by one thread is seen
     * whole by others, and both forms stand for the same text.
     */
    @SuppressWarnings("serial") private volatile Object entityId_ = "";
    /**
     * <code>string entity_id = 5;</code>
     *
     * @return The entityId.
     */
    @Override
    public String getEntityId() {
        // Reads the field once into a local so the type check and the cast work on the same object
        // even if another thread swaps the form meanwhile.
        Object value = this.entityId_;
        String result;
        if ((value instanceof String)) {
            result = (String) value;
        } else {
            // The parser reads this field with readStringRequireUtf8 and setEntityIdBytes checks
            // UTF-8, so decoding once and caching the String keeps the same text.
            result = ((ByteString) value).toStringUtf8();
            this.entityId_ = result;
        }

        return result;
    }

    /**
     * <code>string entity_id = 5;</code>
     *
     * @return The bytes for entityId.
     */
    @Override
    public ByteString getEntityIdBytes() {
        Object value = this.entityId_;
        ByteString bytes;
        if ((value instanceof String)) {
            // Encodes once and caches the bytes, so later calls return the same ByteString without
            // encoding again.
            bytes
                    = ByteString.copyFromUtf8((String) value);
            this.entityId_
                    = bytes;
        } else {
            bytes = (ByteString) value;
        }

        return bytes;
    }

    /**
     * -1 means not yet checked and 1 means checked and initialized; this class never stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first call caches 1 and every call returns
        // true.
        byte initialized = this.memoizedIsInitialized;
        boolean result = true;
        if (initialized != 1) {
            if (initialized == 0) {
                result = false;
            } else {
                this.memoizedIsInitialized
                        = 1;
            }
        }

        return result;
    }

    @Override
    public void writeTo(
            com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and each scalar is skipped when it holds its
        // default, the proto3 rule under which absent and default look the same on the wire.
        // Example: offset 0 writes nothing for field 2, while offset 7 writes tag 16 followed by
        // varint 7.
        if (((this.bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(
                    1, this.getStartStreamTimestamp());
        }
        if (this.offset_
                != 0) {
            output.writeInt32(
                    2, this.offset_);
        }
        // The entity type is left out when it equals WORKOUT's number, and field 4 likewise
        // against START; getSerializedSize applies the same tests, and the two must stay in step
        // or the computed size will not match the bytes written.
        if (this.entityType_
                != EntityType.WORKOUT.getNumber()) {
            output.writeEnum(
                    3, this.entityType_);
        }
        if (this.timelineEventType_
                != TimelineEventType.START.getNumber()) {
            output.writeEnum(
                    4, this.timelineEventType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(
                this.entityId_)) {
            GeneratedMessageV3.writeString(output,
                    5, this.entityId_);
        }
        // Fields that were parsed but not recognized are kept and written back after the known
        // ones, so a message passing through this code loses no data.
        this.getUnknownFields().writeTo(
                output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is inherited and -1 means not yet computed. Fields are only assigned while
        // building, apart from the entityId_ form swap, which keeps the same text, so the cached
        // size stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size
                    = 0;
            if (((this.bitField0_ & 0x00000001) != 0)) {
                size
                        += com.google.protobuf.CodedOutputStream.computeMessageSize(
                        1, this.getStartStreamTimestamp());
            }
            if (this.offset_
                    != 0) {
                size
                        += com.google.protobuf.CodedOutputStream.computeInt32Size(
                        2, this.offset_);
            }
            if (this.entityType_
                    != EntityType.WORKOUT.getNumber()) {
                size
                        += com.google.protobuf.CodedOutputStream.computeEnumSize(
                        3, this.entityType_);
            }
            if (this.timelineEventType_
                    != TimelineEventType.START.getNumber()) {
                size
                        += com.google.protobuf.CodedOutputStream.computeEnumSize(
                        4, this.timelineEventType_);
            }
            if (!GeneratedMessageV3.isStringEmpty(
                    this.entityId_)) {
                size
                        += GeneratedMessageV3.computeStringSize(
                        5, this.entityId_);
            }
            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        // Timestamp presence is compared first and its value only when present, so two messages
        // without it are equal however the field is stored. Enum fields are compared by raw
        // number, so two different unrecognized codes differ, and unknown fields must match as
        // well.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TimelineEvent)) {
            return super.equals(obj);
        } else {
            TimelineEvent other = (TimelineEvent) obj;
            if (this.hasStartStreamTimestamp() != other.hasStartStreamTimestamp()) {
                return false;
            } else if (this.hasStartStreamTimestamp() && !this.getStartStreamTimestamp().equals(other.getStartStreamTimestamp())) {
                return false;
            } else if (this.getOffset()
                    != other.getOffset()) {
                return false;
            } else if (this.entityType_
                    != other.entityType_) {
                return false;
            } else if (this.timelineEventType_
                    != other.timelineEventType_) {
                return false;
            } else if (!this.getEntityId().equals(other.getEntityId())) {
                return false;
            } else {
                return this.getUnknownFields().equals(other.getUnknownFields());
            }
        }
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is inherited and 0 means not yet computed, so a message whose hash
        // works out to exactly 0 recomputes it on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Starts from the descriptor's hash, so messages of different types with equal field
            // values start from different seeds; the timestamp is mixed in only when present,
            // matching equals.
            hash
                    = 779 + getDescriptor().hashCode();
            if (this.hasStartStreamTimestamp()) {
                hash
                        = HashCombiner.combine(hash, 37, 1, 53)
                        + this.getStartStreamTimestamp().hashCode();
            }
            hash = HashCombiner.combine(hash, 37, 2, 53);
            // Adds the offset and mixes in field number 3 in one step: with running hash h and
            // offset o the result is ((o + h) * 37 + 3) * 53.
            hash = ((this.getOffset() + hash) * 37 + 3) * 53;
            // Raw enum numbers, not enum constants, feed the hash, consistent with equals
            // comparing raw numbers.
            hash = BuilderAppender.append(hash, this.entityType_, 37, 4, 53);
            hash = BuilderAppender.append(hash, this.timelineEventType_, 37, 5, 53);
            // The entity id text's hash is added and the sum multiplied by 29 before the unknown
            // fields' hash is added on the next line.
            hash = (this.getEntityId().hashCode() + hash) * 29;
            hash = hash + this.getUnknownFields().hashCode();
            this.memoizedHashCode
                    = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload hands its input to PARSER; the in-memory ones throw
     * InvalidProtocolBufferException, while the stream ones go through parseWithIOException and
     * are declared to throw IOException.
     */
    public static TimelineEvent parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimelineEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimelineEvent parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimelineEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimelineEvent parseFrom(byte[] data) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimelineEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimelineEvent parseFrom(java.io.InputStream input) throws
            java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TimelineEvent parseFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix followed by that many message bytes, the framing written by
     * writeDelimitedTo, so several messages can follow one another on one stream.
     */
    public static TimelineEvent parseDelimitedFrom(
            java.io.InputStream input) throws IOException {
        return
                GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static TimelineEvent parseDelimitedFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TimelineEvent parseFrom(
            com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TimelineEvent parseFrom(com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder, which for the default instance skips the merge and
     * returns an empty Builder.
     */
    public static Builder newBuilder() {
        return
                DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            TimelineEvent prototype) {
        // Starts empty and merges the prototype, so only its non-default scalars, its id if not
        // empty and a present timestamp are copied.
        return
                DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        Builder
                builder;
        // Identity check: merging the default instance would copy nothing, so that work is
        // skipped.
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder
                    = new Builder().mergeFrom(this);
        }

        return builder;
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static TimelineEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TimelineEvent> parser() {
        return PARSER;
    }

    @Override
    public Parser<TimelineEvent> getParserForType() {
        return PARSER;
    }

    @Override
    public TimelineEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created with the private no-arg constructor; newBuilder, getDefaultInstance and toBuilder
     * all rely on this one shared instance.
     */
    private static final TimelineEvent DEFAULT_INSTANCE = new TimelineEvent();

    /**
     * Uses buildPartial, so no required-field check happens here. On failure the partly filled
     * message is attached to the exception through setUnfinishedMessage, giving callers what was
     * read before the error.
     */
    private static final Parser<TimelineEvent> PARSER = new AbstractParser<TimelineEvent>() {
        @Override
        public TimelineEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // A plain IOException is wrapped so the only checked exception leaving this method
                // is InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    /**
     * Mutable counterpart of the message. Each setter sets its bit in bitField0_ and calls
     * onChanged: 0x1 timestamp, 0x2 offset, 0x4 entity type, 0x8 event type, 0x10 entity id.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.raltabex.emissary.v1.TimelineEvent)
            TimelineEventOrBuilder {
        private int bitField0_;
        /**
         * The timestamp lives in startStreamTimestamp_ until a nested builder is requested, then
         * only in startStreamTimestampBuilder_; getStartStreamTimestampFieldBuilder moves it and
         * nulls the plain field, so at most one of the two is non-null.
         */
        private Timestamp startStreamTimestamp_;
        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder, TimestampOrBuilder> startStreamTimestampBuilder_;
        private int offset_;
        private int entityType_ = 0;
        private int timelineEventType_ = 0;
        private Object entityId_ = "";

        private Builder() {
            super();
            StringDecoder.prepare(8546166412111481041L);
            // When the runtime flag alwaysUseFieldBuilders is on, the nested timestamp builder is
            // created up front instead of on first request.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            StringDecoder.prepare(8546166412111481041L);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                this.getStartStreamTimestampFieldBuilder();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_TimelineEvent_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_TimelineEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    TimelineEvent.class, TimelineEvent.Builder.class);
        }

        /**
         * The message has no required fields, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * The nested builder is disposed and dropped along with the plain value, and every bit is
         * cleared, so buildPartial would copy nothing afterwards.
         */
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.startStreamTimestamp_ = null;
            if (this.startStreamTimestampBuilder_ != null) {
                this.startStreamTimestampBuilder_.dispose();
                this.startStreamTimestampBuilder_ = null;
            }

            this.offset_ = 0;
            this.entityType_ = 0;
            this.timelineEventType_ = 0;
            this.entityId_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_TimelineEvent_descriptor;
        }

        @Override
        public TimelineEvent getDefaultInstanceForType() {
            return TimelineEvent.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check, which for this message always
         * passes.
         */
        public TimelineEvent build() {
            TimelineEvent result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Fields are copied only when some bit is set; with bitField0_ at 0 the result keeps the
         * constructor's defaults. The builder keeps its state, so it can be changed and built
         * again.
         */
        public TimelineEvent buildPartial() {
            TimelineEvent result
                    = new TimelineEvent(this);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }
            this.onBuilt();
            return result;
        }

        /**
         * Turns builder bits into message state: each set bit copies its field, but only the
         * timestamp bit carries over to the message. Example: bitField0_ 0x13 copies the
         * timestamp, offset and entity id and leaves result.bitField0_ at 0x1.
         */
        private void buildPartial0(TimelineEvent result) {
            int fromBitField0 = this.bitField0_;
            int toBitField0 = 0;
            if ((fromBitField0 & 0x00000001) != 0) {
                // When a nested builder exists its build() result is stored, so later edits to the
                // nested builder do not reach this message.
                result.startStreamTimestamp_
                        =
                        this.startStreamTimestampBuilder_ == null ? this.startStreamTimestamp_ : this.startStreamTimestampBuilder_.build();
                toBitField0 = 0x00000001;
            }
            if ((fromBitField0 & 0x00000002) != 0) {
                result.offset_ = this.offset_;
            }
            if ((fromBitField0 & 0x00000004) != 0) {
                result.entityType_ = this.entityType_;
            }
            if ((fromBitField0 & 0x00000008) != 0) {
                result.timelineEventType_ = this.timelineEventType_;
            }
            if ((fromBitField0 & 0x00000010) != 0) {
                result.entityId_ = this.entityId_;
            }
            result.bitField0_ = result.bitField0_ | toBitField0;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Another TimelineEvent takes the typed path below; any other Message goes to the
         * reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof TimelineEvent) {
                return this.mergeFrom((TimelineEvent) other);
            }  else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TimelineEvent other) {
            // Merging the default instance would change nothing, so an identity check returns
            // early.
            if (other == TimelineEvent.getDefaultInstance()) {
                return this;
            }  else {
                // Proto3 merge: a scalar is copied only when it is non-default in other, so a
                // merge can never reset a field. Example: this offset 5 merged with other offset 0
                // stays 5, with other offset 9 becomes 9. The timestamp is merged field by field
                // rather than replaced.
                if (other.hasStartStreamTimestamp()) {
                    this.mergeStartStreamTimestamp(other.getStartStreamTimestamp());
                }
                if (other.getOffset() != 0) {
                    this.setOffset(other.getOffset());
                }
                if (other.entityType_ != 0) {
                    this.setEntityTypeValue(other.getEntityTypeValue());
                }
                if (other.timelineEventType_ != 0) {
                    this.setTimelineEventTypeValue(other.getTimelineEventTypeValue());
                }
                if (!other.getEntityId().isEmpty()) {
                    // Copies the stored form, String or ByteString, as it is, avoiding a
                    // conversion.
                    this.entityId_
                            = other.entityId_;
                    this.bitField0_ |= 0x00000010;
                    this.onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                this.onChanged();
                return this;
            }
        }

        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                boolean done = false;
                try {
                    while (done == false) {
                        try {
                            // Each tag is the field number shifted left three bits plus the wire
                            // type: 10 is field 1 length-delimited, 16 field 2 varint, 24 field 3
                            // varint, 32 field 4 varint, 42 field 5 length-delimited. Tag 0 marks
                            // the end of input. A known field number arriving with another wire
                            // type matches none of these and is stored as unknown.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                if (tag != 10) {
                                    if (tag != 16) {
                                        if (tag != 24) {
                                            if (tag != 32) {
                                                if (tag != 42) {
                                                    // parseUnknownField returns false on an end-group
                                                    // tag, which ends this message; otherwise the field
                                                    // is kept in the unknown-field set.
                                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                                        done = true;
                                                    }
                                                } else {
                                                    // readStringRequireUtf8 rejects invalid UTF-8, so
                                                    // entityId_ only ever holds decodable text.
                                                    this.entityId_ = input.readStringRequireUtf8();
                                                    this.bitField0_ |= 0x00000010;
                                                }
                                            } else {
                                                // The raw enum number is stored without checking it
                                                // against the enum, so unknown values survive a
                                                // round trip.
                                                this.timelineEventType_
                                                        = input.readEnum();
                                                this.bitField0_ |= 0x00000008;
                                            }
                                        } else {
                                            this.entityType_
                                                    = input.readEnum();
                                            this.bitField0_ |= 0x00000004;
                                        }
                                    } else {
                                        this.offset_
                                                = input.readInt32();
                                        this.bitField0_ |= 0x00000002;
                                    }
                                } else {
                                    // Reads into the nested builder rather than replacing it, so
                                    // when field 1 appears more than once in the input the
                                    // occurrences are merged.
                                    input.readMessage(
                                            this.getStartStreamTimestampFieldBuilder().getBuilder(), extensionRegistry);
                                    this.bitField0_ |= 0x00000001;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // unwrapIOException turns an I/O error that was wrapped as a parse
                            // error back into an IOException.
                            throw e.unwrapIOException();
                        }
                    }
                } finally {
                    // In a finally block, so the change notice goes out even when parsing throws,
                    // covering fields already read.
                    this.onChanged();
                }
                return this;
            }
        }

        @Override
        public boolean hasStartStreamTimestamp() {
            return ((this.bitField0_ & 0x00000001) != 0);
        }

        @Override
        public Timestamp getStartStreamTimestamp() {
            // Without a nested builder the plain field is returned, or the default instance when
            // it is null.
            if (this.startStreamTimestampBuilder_ == null) {
                Timestamp timestamp = this.startStreamTimestamp_;
                Object result;
                if (timestamp == null) {
                    result = Timestamp.getDefaultInstance();
                } else {
                    result
                            = timestamp;
                }

                return (Timestamp) result;
            } else {
                return
                        (Timestamp) this.startStreamTimestampBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected on the plain-field path; when a nested builder is active the value goes
         * into it instead, keeping at most one holder non-null.
         */
        public Builder setStartStreamTimestamp(
                Timestamp value) {
            if (this.startStreamTimestampBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.startStreamTimestamp_
                        = value;
            } else {
                this.startStreamTimestampBuilder_.setMessage(value);
            }
            this.bitField0_ |= 0x00000001;
            this.onChanged();
            return this;
        }

        /**
         * builderForValue is built at once, so later changes to that builder do not reach this
         * field.
         */
        public Builder setStartStreamTimestamp(
                Timestamp.Builder builderForValue) {
            if (this.startStreamTimestampBuilder_ == null) {
                this.startStreamTimestamp_
                        = builderForValue.build();
            } else {
                this.startStreamTimestampBuilder_.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 0x00000001;
            this.onChanged();
            return this;
        }

        public Builder mergeStartStreamTimestamp(
                Timestamp value) {
            if (this.startStreamTimestampBuilder_ == null) {
                // A field-by-field merge happens only when a non-default timestamp is already set;
                // otherwise the incoming value simply replaces the field. The merge branch goes
                // through getStartStreamTimestampBuilder, which moves the stored value into a
                // nested builder and sets the bit.
                if ((this.bitField0_ & 0x00000001) == 0x00000001 && this.startStreamTimestamp_ != null && this.startStreamTimestamp_ != Timestamp.getDefaultInstance()) {
                    this.getStartStreamTimestampBuilder().mergeFrom(value);
                } else {
                    this.startStreamTimestamp_
                            = value;
                }
            } else {
                this.startStreamTimestampBuilder_.mergeFrom(value);
            }
            // Covers the replace branch, where the value sits in the plain field; the
            // field-by-field merge branch has already set the bit through
            // getStartStreamTimestampBuilder.
            if (this.startStreamTimestamp_ != null) {
                this.bitField0_ |= 0x00000001;
                this.onChanged();
            }
            return this;
        }

        public Builder clearStartStreamTimestamp() {
            // -2 is the complement of 0x1, so only the timestamp bit is cleared.
            this.bitField0_ &= -2;
            this.startStreamTimestamp_ = null;
            if (this.startStreamTimestampBuilder_ != null) {
                this.startStreamTimestampBuilder_.dispose();
                this.startStreamTimestampBuilder_ = null;
            }
            this.onChanged();
            return this;
        }

        /**
         * Asking for the nested builder marks the field present even if nothing is set on it, so
         * an untouched timestamp is still written as an empty message.
         */
        public Timestamp.Builder getStartStreamTimestampBuilder() {
            this.bitField0_ |= 0x00000001;
            this.onChanged();
            return getStartStreamTimestampFieldBuilder()
                    .getBuilder();
        }

        @Override
        public TimestampOrBuilder getStartStreamTimestampOrBuilder() {
            if (this.startStreamTimestampBuilder_ != null) {
                return this.startStreamTimestampBuilder_.getMessageOrBuilder();
            } else {
                return this.startStreamTimestamp_
                        == null ? Timestamp.getDefaultInstance() : this.startStreamTimestamp_;
            }
        }

        /**
         * Created lazily and seeded with the current value, or the default instance when none is
         * set, plus this builder's parent link and clean flag; the plain field is then dropped so
         * only the nested builder holds the value.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getStartStreamTimestampFieldBuilder() {
            if (this.startStreamTimestampBuilder_ == null) {
                this.startStreamTimestampBuilder_ = new SingleFieldBuilderV3<>(
                        this.getStartStreamTimestamp(), this.getParentForChildren(), this.isClean());
                this.startStreamTimestamp_
                        = null;
            }
            return this.startStreamTimestampBuilder_;
        }

        @Override
        public int getOffset() {
            return this.offset_;
        }

        /**
         * Any int is accepted; a negative value is written as a ten-byte varint by writeInt32.
         */
        public Builder setOffset(int value) {
            this.offset_ = value;
            this.bitField0_ |= 0x00000002;
            this.onChanged();
            return this;
        }

        public Builder clearOffset() {
            // -3 is the complement of 0x2, clearing only the offset bit.
            this.bitField0_ &= -3;
            this.offset_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getEntityTypeValue() {
            return this.entityType_;
        }

        /**
         * Accepts any number, even one with no enum constant; getEntityType then reports
         * UNRECOGNIZED.
         */
        public Builder setEntityTypeValue(int value) {
            this.entityType_ = value;
            this.bitField0_ |= 0x00000004;
            this.onChanged();
            return this;
        }

        @Override
        public EntityType getEntityType() {
            EntityType found = EntityType.forNumber(this.entityType_);
            EntityType result;
            if (found == null) {
                result = EntityType.UNRECOGNIZED;
            } else {
                result = found;
            }
            return result;
        }

        public Builder setEntityType(EntityType value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 0x00000004;
                this.entityType_
                        = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        public Builder clearEntityType() {
            // -5 is the complement of 0x4, clearing only the entity type bit.
            this.bitField0_ &= -5;
            this.entityType_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getTimelineEventTypeValue() {
            return this.timelineEventType_;
        }

        /**
         * Like setEntityTypeValue, stores the number without checking it against
         * TimelineEventType.
         */
        public Builder setTimelineEventTypeValue(int value) {
            this.timelineEventType_ = value;
            this.bitField0_ |= 0x00000008;
            this.onChanged();
            return this;
        }

        @Override
        public TimelineEventType getTimelineEventType() {
            TimelineEventType found = TimelineEventType.forNumber(this.timelineEventType_);
            TimelineEventType result;
            if (found == null) {
                result = TimelineEventType.UNRECOGNIZED;
            } else {
                result = found;
            }
            return result;
        }

        public Builder setTimelineEventType(TimelineEventType value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bitField0_ |= 0x00000008;
                this.timelineEventType_
                        = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        public Builder clearTimelineEventType() {
            // -9 is the complement of 0x8, clearing only the event type bit.
            this.bitField0_ &= -9;
            this.timelineEventType_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public String getEntityId() {
            // Same conversion and caching as the message's getEntityId, acting on the builder's
            // own field.
            Object value = this.entityId_;
            String result;
            if ((value instanceof String)) {
                result = (String) value;
            } else {
                result = ((ByteString) value).toStringUtf8();
                this.entityId_ = result;
            }

            return result;
        }

        @Override
        public ByteString getEntityIdBytes() {
            Object value = this.entityId_;
            ByteString bytes;
            if ((value instanceof String)) {
                bytes
                        = ByteString.copyFromUtf8((String) value);
                this.entityId_
                        = bytes;
            } else {
                bytes = (ByteString) value;
            }

            return bytes;
        }

        /**
         * Stores the String form; getEntityIdBytes converts and caches the bytes when they are
         * first asked for.
         */
        public Builder setEntityId(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.entityId_
                        = value;
                this.bitField0_ |= 0x00000010;
                this.onChanged();
                return this;
            }
        }

        public Builder clearEntityId() {
            // Resets to the default instance's id, which the no-arg constructor sets to empty
            // text, and -17, the complement of 0x10, clears the entity id bit.
            this.entityId_ = TimelineEvent.getDefaultInstance().getEntityId();
            this.bitField0_ &= -17;
            this.onChanged();
            return this;
        }

        public Builder setEntityIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // The bytes must be valid UTF-8; checkByteStringIsUtf8 throws
                // IllegalArgumentException otherwise, so the message getter can decode them
                // without loss.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.entityId_
                        = value;
                this.bitField0_ |= 0x00000010;
                this.onChanged();
                return this;
            }
        }

        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
