/*
 * Defines an immutable protobuf message with three string fields, numbered 1 to 3, and a mutable
 * Builder that assembles it. Data enters through the Builder's setters, or through PARSER, which
 * runs Builder.mergeFrom over a CodedInputStream and returns buildPartial. Data leaves through
 * writeTo and getSerializedSize, both of which skip empty strings. Each string field holds either
 * a String or a UTF-8 ByteString, and the getters convert it lazily and cache the form last asked
 * for. The Builder records assigned fields in bitField0_, buildPartial copies only those, and the
 * built message memoizes its size and hash.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import support.StringDecoder;

public final class SendBulkInstructorInteractionsRequest extends GeneratedMessageV3 implements SendBulkInstructorInteractionsRequestOrBuilder
{
    private static final long serialVersionUID = 0L;
    
    /**
     * Field numbers double as wire tags: field n with length-delimited wire type 2 is encoded as
     * (n << 3) | 2, so fields 1, 2 and 3 appear as tags 10, 18 and 26 in the Builder's parsing
     * loop.
     */
    public static final int INSTRUCTORID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and "" means the field is unset. It is volatile
     * so a form cached by one thread's getter is seen by other threads; the text itself never
     * changes after build.
     */
    private volatile Object instructorId_;
    public static final int RIDEID_FIELD_NUMBER = 2;
    private volatile Object rideId_;
    public static final int TARGETGROUP_FIELD_NUMBER = 3;
    private volatile Object targetGroup_;
    /**
     * -1 means not yet checked and 1 means initialized; no shown code ever stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared empty message with all three fields set to "", created in the static block.
     * newBuilder starts from it, and mergeFrom treats it as a source that has nothing to merge.
     */
    private static final SendBulkInstructorInteractionsRequest DEFAULT_INSTANCE;
    private static final Parser<SendBulkInstructorInteractionsRequest> PARSER;
    
    /**
     * Used by Builder.buildPartial; the fields start as "" and buildPartial0 then overwrites only
     * the ones the builder marked as set.
     */
    private SendBulkInstructorInteractionsRequest(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        StringDecoder.init(-2532469550889133158L);
        this.instructorId_ = "";
        this.rideId_ = "";
        this.targetGroup_ = "";
        this.memoizedIsInitialized = -1;
    }
    
    /**
     * Builds the empty message used as DEFAULT_INSTANCE and returned by newInstance.
     */
    private SendBulkInstructorInteractionsRequest() {
        StringDecoder.init(-2532469550889133158L);
        this.instructorId_ = "";
        this.rideId_ = "";
        this.targetGroup_ = "";
        this.memoizedIsInitialized = -1;
        this.instructorId_ = "";
        this.rideId_ = "";
        this.targetGroup_ = "";
    }
    
    /**
     * Hook the protobuf runtime calls to get a fresh empty message of this type.
     */
    @Override
    public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SendBulkInstructorInteractionsRequest();
    }
    
    /**
     * Schema descriptor owned by EmissaryProto; reflection uses it, and hashCode mixes it in.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return EmissaryProto.internal_static_raltabex_emissary_v1_SendBulkInstructorInteractionsRequest_descriptor;
    }
    
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use, so descriptor-based getField and setField work.
        return EmissaryProto.internal_static_raltabex_emissary_v1_SendBulkInstructorInteractionsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SendBulkInstructorInteractionsRequest.class, Builder.class);
    }
    
    /**
     * Returns the decoded text. If the field holds a ByteString, it decodes the UTF-8 once and
     * stores the String back so later calls skip the decode.
     */
    @Override
    public String getInstructorId() {
        final Object ref = this.instructorId_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        this.instructorId_ = s;
        return s;
    }
    
    /**
     * Inverse of getInstructorId: encodes a held String as UTF-8 and caches the ByteString.
     * Alternating calls to the two getters therefore re-convert each time.
     */
    @Override
    public ByteString getInstructorIdBytes() {
        final Object ref = this.instructorId_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.instructorId_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same lazy decode-and-cache as getInstructorId, for field 2.
     */
    @Override
    public String getRideId() {
        final Object ref = this.rideId_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        this.rideId_ = s;
        return s;
    }
    
    /**
     * Same lazy encode-and-cache as getInstructorIdBytes, for field 2.
     */
    @Override
    public ByteString getRideIdBytes() {
        final Object ref = this.rideId_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.rideId_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    /**
     * Same lazy decode-and-cache as getInstructorId, for field 3.
     */
    @Override
    public String getTargetGroup() {
        final Object ref = this.targetGroup_;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        this.targetGroup_ = s;
        return s;
    }
    
    /**
     * Same lazy encode-and-cache as getInstructorIdBytes, for field 3.
     */
    @Override
    public ByteString getTargetGroupBytes() {
        final Object ref = this.targetGroup_;
        if (ref instanceof String) {
            final ByteString b = ByteString.copyFromUtf8((String)ref);
            this.targetGroup_ = b;
            return b;
        }
        return (ByteString)ref;
    }
    
    /**
     * No field is required, so the first call records 1 and every call returns true. Builder.build
     * therefore never rejects a message of this type.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    /**
     * Fields are written in field-number order. Empty strings are skipped, as proto3 defaults are,
     * so a message whose fields are all "" writes only its unknown fields. isStringEmpty accepts
     * either stored form.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.instructorId_)) {
            GeneratedMessageV3.writeString(output, 1, this.instructorId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.rideId_)) {
            GeneratedMessageV3.writeString(output, 2, this.rideId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.targetGroup_)) {
            GeneratedMessageV3.writeString(output, 3, this.targetGroup_);
        }
        // Unknown fields kept from parsing are written after the known ones, so they survive a
        // parse-and-write round trip.
        this.getUnknownFields().writeTo(output);
    }
    
    /**
     * memoizedSize is -1 until the first call. Caching is sound because the field text does not
     * change after build.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.instructorId_)) {
            // For instructorId "abc" this adds 5 bytes: one tag byte (10), one length byte (3) and
            // three content bytes.
            size += GeneratedMessageV3.computeStringSize(1, this.instructorId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.rideId_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.rideId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.targetGroup_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.targetGroup_);
        }
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSize = size;
    }
    
    /**
     * Compares the decoded Strings, so a message holding a ByteString equals one holding the same
     * text as a String. Objects of any other type fall back to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SendBulkInstructorInteractionsRequest)) {
            return super.equals(obj);
        }
        final SendBulkInstructorInteractionsRequest other = (SendBulkInstructorInteractionsRequest)obj;
        return this.getInstructorId().equals(other.getInstructorId()) && this.getRideId().equals(other.getRideId()) && this.getTargetGroup().equals(other.getTargetGroup()) && this.getUnknownFields().equals(other.getUnknownFields());
    }
    
    /**
     * A cached value of 0 means not yet computed, so a hash that really comes out as 0 is
     * recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number before its value, so the same text in
        // different fields gives different hashes.
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getInstructorId().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getRideId().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + this.getTargetGroup().hashCode();
        hash = 29 * hash + this.getUnknownFields().hashCode();
        return this.memoizedHashCode = hash;
    }
    
    /**
     * Every parseFrom overload delegates to PARSER. Malformed input, or a string field that is not
     * valid UTF-8, ends in InvalidProtocolBufferException.
     */
    public static SendBulkInstructorInteractionsRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return SendBulkInstructorInteractionsRequest.PARSER.parseFrom(data);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SendBulkInstructorInteractionsRequest.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return SendBulkInstructorInteractionsRequest.PARSER.parseFrom(data);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SendBulkInstructorInteractionsRequest.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return SendBulkInstructorInteractionsRequest.PARSER.parseFrom(data);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return SendBulkInstructorInteractionsRequest.PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * The InputStream and CodedInputStream variants go through parseWithIOException, so an
     * IOException from the stream reaches the caller as itself rather than wrapped.
     */
    public static SendBulkInstructorInteractionsRequest parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SendBulkInstructorInteractionsRequest.PARSER, input);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SendBulkInstructorInteractionsRequest.PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static SendBulkInstructorInteractionsRequest parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(SendBulkInstructorInteractionsRequest.PARSER, input);
    }
    
    public static SendBulkInstructorInteractionsRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(SendBulkInstructorInteractionsRequest.PARSER, input, extensionRegistry);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SendBulkInstructorInteractionsRequest.PARSER, input);
    }
    
    public static SendBulkInstructorInteractionsRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(SendBulkInstructorInteractionsRequest.PARSER, input, extensionRegistry);
    }
    
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    /**
     * DEFAULT_INSTANCE.toBuilder returns a plain empty Builder without running any merge.
     */
    public static Builder newBuilder() {
        return SendBulkInstructorInteractionsRequest.DEFAULT_INSTANCE.toBuilder();
    }
    
    /**
     * Starts from an empty builder, then copies the prototype's non-empty fields and its unknown
     * fields.
     */
    public static Builder newBuilder(final SendBulkInstructorInteractionsRequest prototype) {
        return SendBulkInstructorInteractionsRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    /**
     * The default instance has nothing to merge, so it skips mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return (this == SendBulkInstructorInteractionsRequest.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * The parent passed here is notified through onChanged when this nested builder is modified.
     */
    @Override
    public Builder newBuilderForType(final BuilderParent parent) {
        final Builder builder = new Builder(parent);
        return builder;
    }
    
    public static SendBulkInstructorInteractionsRequest getDefaultInstance() {
        return SendBulkInstructorInteractionsRequest.DEFAULT_INSTANCE;
    }
    
    @Override
    public SendBulkInstructorInteractionsRequest getDefaultInstanceForType() {
        return SendBulkInstructorInteractionsRequest.DEFAULT_INSTANCE;
    }
    
    public static Parser<SendBulkInstructorInteractionsRequest> parser() {
        return SendBulkInstructorInteractionsRequest.PARSER;
    }
    
    @Override
    public Parser<SendBulkInstructorInteractionsRequest> getParserForType() {
        return SendBulkInstructorInteractionsRequest.PARSER;
    }
    
    static {
        // DEFAULT_INSTANCE is assigned before PARSER because every parse calls newBuilder, which
        // reads DEFAULT_INSTANCE.
        StringDecoder.init(-2532469550889133158L);
        DEFAULT_INSTANCE = new SendBulkInstructorInteractionsRequest();
        PARSER = new AbstractParser<SendBulkInstructorInteractionsRequest>() {
            // Parses into a fresh builder and returns buildPartial without the initialization
            // check. AbstractParser's parseFrom methods add that check on top of this method.
            @Override
            public SendBulkInstructorInteractionsRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                final Builder builder = SendBulkInstructorInteractionsRequest.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Each failure path attaches the fields read so far as the unfinished message,
                    // so callers can inspect the partial result from the exception.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                }
                catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                }
                catch (IOException e3) {
                    // Plain I/O errors are wrapped so that this method only ever throws
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
    }
    
    /**
     * Mutable counterpart of the message, driven by the setters, by mergeFrom and by the parser.
     * Its fields use the same String-or-ByteString representation as the message but are not
     * volatile.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SendBulkInstructorInteractionsRequestOrBuilder
    {
        /**
         * Bit 0x1 marks instructorId as assigned, 0x2 rideId and 0x4 targetGroup. buildPartial
         * copies only the marked fields and skips the copy entirely when the value is 0.
         */
        private int bitField0_;
        private Object instructorId_;
        private Object rideId_;
        private Object targetGroup_;
        
        public static final Descriptors.Descriptor getDescriptor() {
            return EmissaryProto.internal_static_raltabex_emissary_v1_SendBulkInstructorInteractionsRequest_descriptor;
        }
        
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EmissaryProto.internal_static_raltabex_emissary_v1_SendBulkInstructorInteractionsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(SendBulkInstructorInteractionsRequest.class, Builder.class);
        }
        
        private Builder() {
            StringDecoder.init(-1515259687199236174L);
            this.instructorId_ = "";
            this.rideId_ = "";
            this.targetGroup_ = "";
        }
        
        private Builder(final BuilderParent parent) {
            super(parent);
            StringDecoder.init(-1515259687199236174L);
            this.instructorId_ = "";
            this.rideId_ = "";
            this.targetGroup_ = "";
        }
        
        /**
         * Resets all three fields to "" and clears every assigned bit, after super.clear has
         * dropped the unknown fields.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.bitField0_ = 0;
            this.instructorId_ = "";
            this.rideId_ = "";
            this.targetGroup_ = "";
            return this;
        }
        
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return EmissaryProto.internal_static_raltabex_emissary_v1_SendBulkInstructorInteractionsRequest_descriptor;
        }
        
        @Override
        public SendBulkInstructorInteractionsRequest getDefaultInstanceForType() {
            return SendBulkInstructorInteractionsRequest.getDefaultInstance();
        }
        
        /**
         * Would throw UninitializedMessageException if isInitialized returned false. Since it
         * always returns true here, build and buildPartial give the same result.
         */
        @Override
        public SendBulkInstructorInteractionsRequest build() {
            final SendBulkInstructorInteractionsRequest result = this.buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }
        
        /**
         * The message constructor takes the unknown fields from this builder. onBuilt then marks
         * the builder clean, so its next change notifies a parent again.
         */
        @Override
        public SendBulkInstructorInteractionsRequest buildPartial() {
            final SendBulkInstructorInteractionsRequest result = new SendBulkInstructorInteractionsRequest((GeneratedMessageV3.Builder)this);
            if (this.bitField0_ != 0) {
                this.buildPartial0(result);
            }
            this.onBuilt();
            return result;
        }
        
        /**
         * Copies each stored object itself, String or ByteString, so no UTF-8 conversion happens
         * at build time. Example: bitField0_ = 0x5 copies instructorId and targetGroup and leaves
         * rideId as "".
         */
        private void buildPartial0(final SendBulkInstructorInteractionsRequest result) {
            final int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 0x1) != 0x0) {
                result.instructorId_ = this.instructorId_;
            }
            if ((from_bitField0_ & 0x2) != 0x0) {
                result.rideId_ = this.rideId_;
            }
            if ((from_bitField0_ & 0x4) != 0x0) {
                result.targetGroup_ = this.targetGroup_;
            }
        }
        
        @Override
        public Builder clone() {
            return super.clone();
        }
        
        /**
         * This override and those around it only narrow the return type to Builder for chaining;
         * the reflective work stays in the base class.
         */
        @Override
        public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.setField(field, value);
        }
        
        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        
        @Override
        public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        @Override
        public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
            return super.addRepeatedField(field, value);
        }
        
        /**
         * A message of this same type takes the typed path below; any other message goes through
         * the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof SendBulkInstructorInteractionsRequest) {
                return this.mergeFrom((SendBulkInstructorInteractionsRequest)other);
            }
            super.mergeFrom(other);
            return this;
        }
        
        public Builder mergeFrom(final SendBulkInstructorInteractionsRequest other) {
            // Merging the shared default instance would change nothing, so it returns early.
            if (other == SendBulkInstructorInteractionsRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-empty fields overwrite, so an empty string in other never clears a value
            // here. The raw stored object is copied without converting it.
            if (!other.getInstructorId().isEmpty()) {
                this.instructorId_ = other.instructorId_;
                this.bitField0_ |= 0x1;
                this.onChanged();
            }
            if (!other.getRideId().isEmpty()) {
                this.rideId_ = other.rideId_;
                this.bitField0_ |= 0x2;
                this.onChanged();
            }
            if (!other.getTargetGroup().isEmpty()) {
                this.targetGroup_ = other.targetGroup_;
                this.bitField0_ |= 0x4;
                this.onChanged();
            }
            // Unknown fields are merged rather than replaced, and onChanged runs even when no
            // field changed.
            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }
        
        /**
         * Mirrors the message's isInitialized: with no required fields, a builder is always
         * complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
        
        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, and that case ends the loop.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). readStringRequireUtf8
                        // throws on invalid UTF-8, and a repeated tag simply overwrites the
                        // earlier value.
                        case 10: {
                            this.instructorId_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // Tag 18 is field 2 (2 << 3 | 2).
                        case 18: {
                            this.rideId_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                        // Tag 26 is field 3 (3 << 3 | 2).
                        case 26: {
                            this.targetGroup_ = input.readStringRequireUtf8();
                            this.bitField0_ |= 0x4;
                            continue;
                        }
                        // Any other tag, including fields 1 to 3 sent with another wire type such
                        // as tag 8, is kept as an unknown field. parseUnknownField returns false
                        // on an end-group tag, which also stops the loop.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // unwrapIOException rethrows the underlying IOException when the parse error wraps
                // one, and otherwise rethrows the error itself.
                throw e.unwrapIOException();
            }
            finally {
                // Runs in finally because fields read before a failure stay in this builder, so a
                // parent must be notified even when parsing stops partway.
                this.onChanged();
            }
            return this;
        }
        
        /**
         * Same lazy decode-and-cache as the message getter, with the two branches in the other
         * order.
         */
        @Override
        public String getInstructorId() {
            final Object ref = this.instructorId_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString)ref;
                final String s = bs.toStringUtf8();
                this.instructorId_ = s;
                return s;
            }
            return (String)ref;
        }
        
        /**
         * Encodes a held String once and caches the ByteString, as the message's getter does.
         */
        @Override
        public ByteString getInstructorIdBytes() {
            final Object ref = this.instructorId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.instructorId_ = b;
                return b;
            }
            return (ByteString)ref;
        }
        
        /**
         * Rejects null. An empty string is stored and marked as assigned, but writeTo later skips
         * it, so it serializes the same as an unset field.
         */
        public Builder setInstructorId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.instructorId_ = value;
            this.bitField0_ |= 0x1;
            this.onChanged();
            return this;
        }
        
        /**
         * Restores the default "" and clears bit 0x1; the mask 0xFFFFFFFE keeps every other bit.
         */
        public Builder clearInstructorId() {
            this.instructorId_ = SendBulkInstructorInteractionsRequest.getDefaultInstance().getInstructorId();
            this.bitField0_ &= 0xFFFFFFFE;
            this.onChanged();
            return this;
        }
        
        /**
         * checkByteStringIsUtf8 rejects invalid UTF-8 before anything is stored, so the later
         * toStringUtf8 decode loses nothing.
         */
        public Builder setInstructorIdBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.instructorId_ = value;
            this.bitField0_ |= 0x1;
            this.onChanged();
            return this;
        }
        
        /**
         * Same lazy decode-and-cache as getInstructorId, for field 2.
         */
        @Override
        public String getRideId() {
            final Object ref = this.rideId_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString)ref;
                final String s = bs.toStringUtf8();
                this.rideId_ = s;
                return s;
            }
            return (String)ref;
        }
        
        /**
         * Same lazy encode-and-cache as getInstructorIdBytes, for field 2.
         */
        @Override
        public ByteString getRideIdBytes() {
            final Object ref = this.rideId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.rideId_ = b;
                return b;
            }
            return (ByteString)ref;
        }
        
        /**
         * Rejects null and marks bit 0x2; an empty value still serializes as unset.
         */
        public Builder setRideId(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.rideId_ = value;
            this.bitField0_ |= 0x2;
            this.onChanged();
            return this;
        }
        
        /**
         * Restores "" and clears bit 0x2; the mask 0xFFFFFFFD keeps every other bit.
         */
        public Builder clearRideId() {
            this.rideId_ = SendBulkInstructorInteractionsRequest.getDefaultInstance().getRideId();
            this.bitField0_ &= 0xFFFFFFFD;
            this.onChanged();
            return this;
        }
        
        /**
         * Validates the UTF-8 before storing the bytes and marking bit 0x2.
         */
        public Builder setRideIdBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.rideId_ = value;
            this.bitField0_ |= 0x2;
            this.onChanged();
            return this;
        }
        
        /**
         * Same lazy decode-and-cache as getInstructorId, for field 3.
         */
        @Override
        public String getTargetGroup() {
            final Object ref = this.targetGroup_;
            if (!(ref instanceof String)) {
                final ByteString bs = (ByteString)ref;
                final String s = bs.toStringUtf8();
                this.targetGroup_ = s;
                return s;
            }
            return (String)ref;
        }
        
        /**
         * Same lazy encode-and-cache as getInstructorIdBytes, for field 3.
         */
        @Override
        public ByteString getTargetGroupBytes() {
            final Object ref = this.targetGroup_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String)ref);
                this.targetGroup_ = b;
                return b;
            }
            return (ByteString)ref;
        }
        
        /**
         * Rejects null and marks bit 0x4; an empty value still serializes as unset.
         */
        public Builder setTargetGroup(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.targetGroup_ = value;
            this.bitField0_ |= 0x4;
            this.onChanged();
            return this;
        }
        
        /**
         * Restores "" and clears bit 0x4; the mask 0xFFFFFFFB keeps every other bit.
         */
        public Builder clearTargetGroup() {
            this.targetGroup_ = SendBulkInstructorInteractionsRequest.getDefaultInstance().getTargetGroup();
            this.bitField0_ &= 0xFFFFFFFB;
            this.onChanged();
            return this;
        }
        
        /**
         * Validates the UTF-8 before storing the bytes and marking bit 0x4.
         */
        public Builder setTargetGroupBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.targetGroup_ = value;
            this.bitField0_ |= 0x4;
            this.onChanged();
            return this;
        }
        
        /**
         * Final overrides that only narrow the return type. The base builder stores the unknown
         * fields, and buildPartial hands them to the new message.
         */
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
