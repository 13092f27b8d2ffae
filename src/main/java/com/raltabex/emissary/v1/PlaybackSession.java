/*
 * Holds one immutable protocol-buffer message with six fields (a send time, a workout id string,
 * estimated start and end timestamps, a floor-segment flag and a playback status) plus a mutable
 * Builder that assembles it. Data comes in through Builder setters or through PARSER, which feeds
 * bytes into Builder.mergeFrom and then buildPartial. Data goes out through writeTo, whose byte
 * count getSerializedSize computes and caches. The Builder and the message keep different
 * presence-bit layouts: the Builder flags all six fields, the message flags only its three
 * timestamps, and buildPartial0 translates one layout into the other. Scalars at their default
 * value are skipped on the wire, so after a round trip they cannot be told apart from unset ones.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import o.HashCombiner;
import support.StringDecoder;

public final class PlaybackSession extends GeneratedMessageV3 implements PlaybackSessionOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Message presence bits: 1 = timeSent, 2 = estimatedStart, 4 = estimatedEnd. The string, bool
    * and enum fields have no bit here and are judged by their value alone.
    */
   private int bitField0_;
   public static final int TIME_SENT_FIELD_NUMBER = 1;
   private Timestamp timeSent_;
   public static final int WORKOUT_ID_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a UTF-8 ByteString. The two getters swap it to whichever form was
    * last asked for, and volatile makes that cached swap visible to other threads.
    */
   private volatile Object workoutId_ = "";
   public static final int ESTIMATED_START_FIELD_NUMBER = 3;
   private Timestamp estimatedStart_;
   public static final int ESTIMATED_END_FIELD_NUMBER = 4;
   private Timestamp estimatedEnd_;
   public static final int IS_FLOOR_SEGMENT_FIELD_NUMBER = 5;
   private boolean isFloorSegment_ = false;
   public static final int STATUS_FIELD_NUMBER = 6;
   /**
    * Raw enum number kept as an int, so numbers with no PlaybackStatus constant survive parsing
    * and re-serialization unchanged.
    */
   private int status_ = 0;
   /**
    * -1 means not yet computed and 1 means initialized; isInitialized fills it on first call.
    */
   private byte memoizedIsInitialized = -1;

   static {
      StringDecoder.init(-2731688687231280238L);
   }

   /**
    * Shared empty instance; newBuilder, toBuilder and Builder.mergeFrom compare against it by
    * reference to skip needless copying.
    */
   private static final PlaybackSession DEFAULT_INSTANCE = new PlaybackSession();
   /**
    * Every failure path attaches whatever was read so far via buildPartial, so a caller can
    * inspect the partly parsed message from the thrown exception.
    */
   private static final Parser<PlaybackSession> PARSER = new AbstractParser<PlaybackSession>() {
      @Override
      public PlaybackSession parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Builder builder = PlaybackSession.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // Turns a missing-field failure into the same exception type the other branches throw.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O errors are wrapped so that this method throws only
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         // Uses buildPartial, so no initialization check runs here; isInitialized would report
         // true anyway.
         return builder.buildPartial();
      }
   };

   private PlaybackSession(GeneratedMessageV3.Builder<?> builder) {
      StringDecoder.init(-2731688687231280238L);
      super(builder);
   }

   private PlaybackSession() {
      StringDecoder.init(-2731688687231280238L);
      super();
      // Explicitly resets the two scalars to their field defaults for the empty instance.
      this.workoutId_ = "";
      this.status_ = 0;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new PlaybackSession();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_PlaybackSession_descriptor;
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_PlaybackSession_fieldAccessorTable.ensureFieldAccessorsInitialized(PlaybackSession.class, Builder.class);
   }

   @Override
   public boolean hasTimeSent() {
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public Timestamp getTimeSent() {
      // Never returns null: an unset field yields the shared default Timestamp, so hasTimeSent is
      // the only way to tell unset from an all-zero timestamp.
      return this.timeSent_ == null ? Timestamp.getDefaultInstance() : this.timeSent_;
   }

   @Override
   public TimestampOrBuilder getTimeSentOrBuilder() {
      return this.timeSent_ == null ? Timestamp.getDefaultInstance() : this.timeSent_;
   }

   @Override
   public String getWorkoutId() {
      // Decodes UTF-8 at most once and caches the String; for example, after parsing, the first
      // call decodes the bytes and stores the result, and later calls return it directly.
      Object ref = this.workoutId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.workoutId_ = s;
         return s;
      }
   }

   @Override
   public ByteString getWorkoutIdBytes() {
      Object ref = this.workoutId_;
      if (ref instanceof String) {
         // Encodes and caches the bytes form; only one form is kept, so alternating calls to the
         // two getters convert again each time.
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.workoutId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public boolean hasEstimatedStart() {
      // Message bit 2 marks estimatedStart, while the Builder uses bit 4 for the same field.
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public Timestamp getEstimatedStart() {
      return this.estimatedStart_ == null ? Timestamp.getDefaultInstance() : this.estimatedStart_;
   }

   @Override
   public TimestampOrBuilder getEstimatedStartOrBuilder() {
      return this.estimatedStart_ == null ? Timestamp.getDefaultInstance() : this.estimatedStart_;
   }

   @Override
   public boolean hasEstimatedEnd() {
      // Message bit 4 marks estimatedEnd, while the Builder uses bit 8.
      return (this.bitField0_ & 4) != 0;
   }

   @Override
   public Timestamp getEstimatedEnd() {
      return this.estimatedEnd_ == null ? Timestamp.getDefaultInstance() : this.estimatedEnd_;
   }

   @Override
   public TimestampOrBuilder getEstimatedEndOrBuilder() {
      return this.estimatedEnd_ == null ? Timestamp.getDefaultInstance() : this.estimatedEnd_;
   }

   @Override
   public boolean getIsFloorSegment() {
      return this.isFloorSegment_;
   }

   @Override
   public int getStatusValue() {
      return this.status_;
   }

   @Override
   public PlaybackStatus getStatus() {
      // A stored number with no constant makes forNumber return null, which becomes UNRECOGNIZED
      // here; getStatusValue still returns the raw number.
      PlaybackStatus result = PlaybackStatus.forNumber(this.status_);
      return result == null ? PlaybackStatus.UNRECOGNIZED : result;
   }

   @Override
   public final boolean isInitialized() {
      // The message has no required fields, so the first call stores 1 and every later call
      // returns true.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order, and each timestamp is written only when its
      // presence bit is set.
      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(1, this.getTimeSent());
      }

      // Proto3 defaults are omitted: an empty id, a false flag and status 0 produce no bytes at
      // all.
      if (!isStringEmpty(this.workoutId_)) {
         writeString(output, 2, this.workoutId_);
      }

      if ((this.bitField0_ & 2) != 0) {
         output.writeMessage(3, this.getEstimatedStart());
      }

      if ((this.bitField0_ & 4) != 0) {
         output.writeMessage(4, this.getEstimatedEnd());
      }

      if (this.isFloorSegment_) {
         output.writeBool(5, this.isFloorSegment_);
      }

      // Status 0 (UNSPECIFIED) is the omitted default, compared by number so unrecognized values
      // are still written.
      if (this.status_ != PlaybackStatus.PlaybackStatus_UNSPECIFIED.getNumber()) {
         output.writeEnum(6, this.status_);
      }

      // Unknown fields kept from parsing are written back, so data from fields this class does not
      // know about is not lost.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // memoizedSize is -1 until the first call; the cached value stays valid because a built
      // message's fields are not changed afterwards.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Must skip exactly the same fields as writeTo, since this size is used as the length
         // prefix when the message is nested or written delimited.
         if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(1, this.getTimeSent());
         }

         if (!isStringEmpty(this.workoutId_)) {
            size += computeStringSize(2, this.workoutId_);
         }

         if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(3, this.getEstimatedStart());
         }

         if ((this.bitField0_ & 4) != 0) {
            size += CodedOutputStream.computeMessageSize(4, this.getEstimatedEnd());
         }

         if (this.isFloorSegment_) {
            size += CodedOutputStream.computeBoolSize(5, this.isFloorSegment_);
         }

         if (this.status_ != PlaybackStatus.PlaybackStatus_UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(6, this.status_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      // Timestamps are compared only when both sides have them, the id is compared as decoded
      // Strings so String and ByteString forms match, and status is compared by raw number.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PlaybackSession)) {
         // Any other type falls back to the library's descriptor-based comparison.
         return super.equals(obj);
      } else {
         PlaybackSession other = (PlaybackSession)obj;
         if (this.hasTimeSent() != other.hasTimeSent()) {
            return false;
         } else if (this.hasTimeSent() && !this.getTimeSent().equals(other.getTimeSent())) {
            return false;
         } else if (!this.getWorkoutId().equals(other.getWorkoutId())) {
            return false;
         } else if (this.hasEstimatedStart() != other.hasEstimatedStart()) {
            return false;
         } else if (this.hasEstimatedStart() && !this.getEstimatedStart().equals(other.getEstimatedStart())) {
            return false;
         } else if (this.hasEstimatedEnd() != other.hasEstimatedEnd()) {
            return false;
         } else if (this.hasEstimatedEnd() && !this.getEstimatedEnd().equals(other.getEstimatedEnd())) {
            return false;
         } else if (this.getIsFloorSegment() != other.getIsFloorSegment()) {
            return false;
         } else if (this.status_ != other.status_) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   @Override
   public int hashCode() {
      // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every
      // call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Seeds with 41 and mixes in the descriptor so that messages of different types with
         // equal fields still tend to hash apart.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasTimeSent()) {
            // Each timestamp contributes only when present, matching equals. HashCombiner.combine
            // is given the running hash, 37, the field number and 53, and the field's own hash is
            // added to its result.
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getTimeSent().hashCode();
         }

         hash = HashCombiner.combine(hash, 37, 2, 53) + this.getWorkoutId().hashCode();
         if (this.hasEstimatedStart()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getEstimatedStart().hashCode();
         }

         if (this.hasEstimatedEnd()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getEstimatedEnd().hashCode();
         }

         hash = HashCombiner.combine(hash, 37, 5, 53) + Internal.hashBoolean(this.getIsFloorSegment());
         // Status is mixed inline: with running hash h this step gives 37h + 6, and the next gives
         // 53(37h + 6) + status_; int overflow simply wraps.
         hash = 37 * hash + 6;
         hash = 53 * hash + this.status_;
         // Unknown fields take part so that hashCode agrees with equals, which also compares them.
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All parseFrom overloads delegate to PARSER; the stream-based ones may throw a plain
    * IOException as well.
    */
   public static PlaybackSession parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PlaybackSession parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PlaybackSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PlaybackSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PlaybackSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static PlaybackSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static PlaybackSession parseFrom(InputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
   }

   public static PlaybackSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
    * can share one stream.
    */
   public static PlaybackSession parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
   }

   public static PlaybackSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static PlaybackSession parseFrom(CodedInputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
   }

   public static PlaybackSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // For the default instance toBuilder returns a fresh Builder without merging, so this is the
      // cheapest way to start an empty one.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(PlaybackSession prototype) {
      // Copies only the prototype's set or non-default fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public Builder toBuilder() {
      // Other instances are copied through mergeFrom, so their default-valued scalars are not
      // flagged in the new builder.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   @Override
   public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // The builder is attached to a parent builder, which its onChanged calls notify.
      Builder builder = new Builder(parent);
      return builder;
   }

   public static PlaybackSession getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PlaybackSession> parser() {
      return PARSER;
   }

   @Override
   public Parser<PlaybackSession> getParserForType() {
      return PARSER;
   }

   @Override
   public PlaybackSession getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each timestamp lives either in a plain field or, once a nested builder has been requested,
    * inside a SingleFieldBuilderV3 with the plain field set to null; getters check the nested
    * builder first.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PlaybackSessionOrBuilder {
      /**
       * Builder presence bits: 1 = timeSent, 2 = workoutId, 4 = estimatedStart, 8 = estimatedEnd,
       * 16 = isFloorSegment, 32 = status.
       */
      private int bitField0_;
      private Timestamp timeSent_;
      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timeSentBuilder_;
      private Object workoutId_ = "";
      private Timestamp estimatedStart_;
      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> estimatedStartBuilder_;
      private Timestamp estimatedEnd_;
      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> estimatedEndBuilder_;
      private boolean isFloorSegment_;
      private int status_ = 0;

      public static final Descriptors.Descriptor getDescriptor() {
         return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_PlaybackSession_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_PlaybackSession_fieldAccessorTable.ensureFieldAccessorsInitialized(PlaybackSession.class, Builder.class);
      }

      private Builder() {
         StringDecoder.init(-319298987499080151L);
         super();
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         StringDecoder.init(-319298987499080151L);
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         // When the library-wide flag is set, nested builders are created eagerly; otherwise they
         // are created on first use.
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getTimeSentFieldBuilder();
            this.getEstimatedStartFieldBuilder();
            this.getEstimatedEndFieldBuilder();
         }

      }

      @Override
      public Builder clear() {
         // Disposes any nested builders so they detach from this one, then resets every field and
         // presence bit to its default.
         super.clear();
         this.bitField0_ = 0;
         this.timeSent_ = null;
         if (this.timeSentBuilder_ != null) {
            this.timeSentBuilder_.dispose();
            this.timeSentBuilder_ = null;
         }

         this.workoutId_ = "";
         this.estimatedStart_ = null;
         if (this.estimatedStartBuilder_ != null) {
            this.estimatedStartBuilder_.dispose();
            this.estimatedStartBuilder_ = null;
         }

         this.estimatedEnd_ = null;
         if (this.estimatedEndBuilder_ != null) {
            this.estimatedEndBuilder_.dispose();
            this.estimatedEndBuilder_ = null;
         }

         this.isFloorSegment_ = false;
         this.status_ = 0;
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_PlaybackSession_descriptor;
      }

      @Override
      public PlaybackSession getDefaultInstanceForType() {
         return PlaybackSession.getDefaultInstance();
      }

      @Override
      public PlaybackSession build() {
         // buildPartial's result always reports initialized, so the uninitialized-message
         // exception is never thrown here.
         PlaybackSession result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public PlaybackSession buildPartial() {
         PlaybackSession result = new PlaybackSession(this);
         // With no bit set the new message keeps its constructor defaults, so buildPartial0 is
         // skipped.
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartial0(PlaybackSession result) {
         // Translates Builder bits to message bits. For example, Builder bits 13 (1|4|8: timeSent,
         // estimatedStart, estimatedEnd) become message bits 1|2|4 = 7, while Builder bits 2, 16
         // and 32 copy their values but set no message bit.
         int from_bitField0_ = this.bitField0_;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 1) != 0) {
            // A nested builder, when present, holds the current value, so it is built; otherwise
            // the plain field is used.
            result.timeSent_ = this.timeSentBuilder_ == null ? this.timeSent_ : this.timeSentBuilder_.build();
            to_bitField0_ |= 1;
         }

         if ((from_bitField0_ & 2) != 0) {
            result.workoutId_ = this.workoutId_;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.estimatedStart_ = this.estimatedStartBuilder_ == null ? this.estimatedStart_ : this.estimatedStartBuilder_.build();
            to_bitField0_ |= 2;
         }

         if ((from_bitField0_ & 8) != 0) {
            result.estimatedEnd_ = this.estimatedEndBuilder_ == null ? this.estimatedEnd_ : this.estimatedEndBuilder_.build();
            to_bitField0_ |= 4;
         }

         if ((from_bitField0_ & 16) != 0) {
            result.isFloorSegment_ = this.isFloorSegment_;
         }

         if ((from_bitField0_ & 32) != 0) {
            result.status_ = this.status_;
         }

         // ORed in rather than assigned, keeping any bits already in result; a fresh message
         // starts with none.
         result.bitField0_ |= to_bitField0_;
      }

      @Override
      public Builder clone() {
         return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder mergeFrom(Message other) {
         // Same-type input uses the typed merge; anything else goes through the library's
         // descriptor-driven merge.
         if (other instanceof PlaybackSession) {
            return this.mergeFrom((PlaybackSession)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      public Builder mergeFrom(PlaybackSession other) {
         // Merging the default instance would change nothing, so it is skipped by reference.
         if (other == PlaybackSession.getDefaultInstance()) {
            return this;
         } else {
            // Timestamps are merged field by field through the merge methods rather than replaced
            // outright.
            if (other.hasTimeSent()) {
               this.mergeTimeSent(other.getTimeSent());
            }

            // Only non-default scalars are copied, so a merge never resets the id, flag or status
            // to its default; for example, other with status 0 leaves this builder's status
            // unchanged.
            if (!other.getWorkoutId().isEmpty()) {
               // Copies the raw representation, String or ByteString, without converting it.
               this.workoutId_ = other.workoutId_;
               this.bitField0_ |= 2;
               this.onChanged();
            }

            if (other.hasEstimatedStart()) {
               this.mergeEstimatedStart(other.getEstimatedStart());
            }

            if (other.hasEstimatedEnd()) {
               this.mergeEstimatedEnd(other.getEstimatedEnd());
            }

            if (other.getIsFloorSegment()) {
               this.setIsFloorSegment(other.getIsFloorSegment());
            }

            if (other.status_ != 0) {
               // Goes through setStatusValue so that numbers with no constant are kept as they
               // are.
               this.setStatusValue(other.getStatusValue());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected up front, even for input that contains no nested messages.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  // Tag = field number << 3 | wire type: 10, 18, 26 and 34 are fields 1–4
                  // length-delimited; 40 and 48 are fields 5 and 6 as varints; 0 means the input
                  // has ended.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        // Parses into the nested builder, so a repeated occurrence of field 1
                        // merges into the earlier value instead of replacing it.
                        input.readMessage(this.getTimeSentFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        // Rejects invalid UTF-8; a later occurrence of field 2 overwrites an
                        // earlier one.
                        this.workoutId_ = input.readStringRequireUtf8();
                        this.bitField0_ |= 2;
                        break;
                     case 26:
                        input.readMessage(this.getEstimatedStartFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 4;
                        break;
                     case 34:
                        input.readMessage(this.getEstimatedEndFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 8;
                        break;
                     case 40:
                        this.isFloorSegment_ = input.readBool();
                        this.bitField0_ |= 16;
                        break;
                     case 48:
                        // readEnum returns the raw number, so values with no constant are kept.
                        this.status_ = input.readEnum();
                        this.bitField0_ |= 32;
                        break;
                     default:
                        // Unrecognized tags are stored as unknown fields; a false return (an
                        // end-group tag) stops the loop.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Surfaces the underlying IOException when one caused the parse failure.
               throw e.unwrapIOException();
            } finally {
               // Runs in finally so that fields read before a failure still notify any parent
               // builder.
               this.onChanged();
            }

            return this;
         }
      }

      @Override
      public boolean hasTimeSent() {
         return (this.bitField0_ & 1) != 0;
      }

      @Override
      public Timestamp getTimeSent() {
         if (this.timeSentBuilder_ == null) {
            return this.timeSent_ == null ? Timestamp.getDefaultInstance() : this.timeSent_;
         } else {
            return this.timeSentBuilder_.getMessage();
         }
      }

      /**
       * Replaces the whole value rather than merging it, and flags Builder bit 1.
       */
      public Builder setTimeSent(Timestamp value) {
         if (this.timeSentBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.timeSent_ = value;
         } else {
            this.timeSentBuilder_.setMessage(value);
         }

         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public Builder setTimeSent(Timestamp.Builder builderForValue) {
         if (this.timeSentBuilder_ == null) {
            // The given builder is built right away, so later changes to builderForValue do not
            // reach this field.
            this.timeSent_ = builderForValue.build();
         } else {
            this.timeSentBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public Builder mergeTimeSent(Timestamp value) {
         if (this.timeSentBuilder_ == null) {
            // Merges field by field only when a non-default value is already set; otherwise value
            // replaces it. Example: unset plus {seconds 5} stores {seconds 5}; then merging {nanos
            // 7} gives {seconds 5, nanos 7}.
            if ((this.bitField0_ & 1) != 0 && this.timeSent_ != null && this.timeSent_ != Timestamp.getDefaultInstance()) {
               // getTimeSentBuilder moves the stored value into a nested builder and sets bit 1 on
               // the way.
               this.getTimeSentBuilder().mergeFrom(value);
            } else {
               this.timeSent_ = value;
            }
         } else {
            this.timeSentBuilder_.mergeFrom(value);
         }

         // The bit is set here only when the plain field holds the value; in the nested-builder
         // branch above, getTimeSentBuilder has already set it.
         if (this.timeSent_ != null) {
            this.bitField0_ |= 1;
            this.onChanged();
         }

         return this;
      }

      public Builder clearTimeSent() {
         // -2 is ~1 and clears only the timeSent bit.
         this.bitField0_ &= -2;
         this.timeSent_ = null;
         if (this.timeSentBuilder_ != null) {
            this.timeSentBuilder_.dispose();
            this.timeSentBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      /**
       * Flags the field present even if the caller never writes to the returned builder, and keeps
       * the value in the nested builder until the field is cleared.
       */
      public Timestamp.Builder getTimeSentBuilder() {
         this.bitField0_ |= 1;
         this.onChanged();
         return (Timestamp.Builder)this.getTimeSentFieldBuilder().getBuilder();
      }

      @Override
      public TimestampOrBuilder getTimeSentOrBuilder() {
         if (this.timeSentBuilder_ != null) {
            return this.timeSentBuilder_.getMessageOrBuilder();
         } else {
            return this.timeSent_ == null ? Timestamp.getDefaultInstance() : this.timeSent_;
         }
      }

      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getTimeSentFieldBuilder() {
         if (this.timeSentBuilder_ == null) {
            // Seeds the nested builder with the current value (the default Timestamp if unset),
            // then nulls the plain field so that the value has a single home.
            this.timeSentBuilder_ = new SingleFieldBuilderV3<>(this.getTimeSent(), this.getParentForChildren(), this.isClean());
            this.timeSent_ = null;
         }

         return this.timeSentBuilder_;
      }

      @Override
      public String getWorkoutId() {
         Object ref = this.workoutId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.workoutId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getWorkoutIdBytes() {
         Object ref = this.workoutId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.workoutId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setWorkoutId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.workoutId_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      public Builder clearWorkoutId() {
         // Resets to the default instance's id; -3 is ~2 and clears the workoutId bit.
         this.workoutId_ = PlaybackSession.getDefaultInstance().getWorkoutId();
         this.bitField0_ &= -3;
         this.onChanged();
         return this;
      }

      public Builder setWorkoutIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Applies the same UTF-8 rule as parsing before the bytes are stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.workoutId_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      @Override
      public boolean hasEstimatedStart() {
         return (this.bitField0_ & 4) != 0;
      }

      @Override
      public Timestamp getEstimatedStart() {
         if (this.estimatedStartBuilder_ == null) {
            return this.estimatedStart_ == null ? Timestamp.getDefaultInstance() : this.estimatedStart_;
         } else {
            return this.estimatedStartBuilder_.getMessage();
         }
      }

      public Builder setEstimatedStart(Timestamp value) {
         if (this.estimatedStartBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.estimatedStart_ = value;
         } else {
            this.estimatedStartBuilder_.setMessage(value);
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      public Builder setEstimatedStart(Timestamp.Builder builderForValue) {
         if (this.estimatedStartBuilder_ == null) {
            this.estimatedStart_ = builderForValue.build();
         } else {
            this.estimatedStartBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      public Builder mergeEstimatedStart(Timestamp value) {
         if (this.estimatedStartBuilder_ == null) {
            // Same merge rule as mergeTimeSent, using Builder bit 4.
            if ((this.bitField0_ & 4) != 0 && this.estimatedStart_ != null && this.estimatedStart_ != Timestamp.getDefaultInstance()) {
               this.getEstimatedStartBuilder().mergeFrom(value);
            } else {
               this.estimatedStart_ = value;
            }
         } else {
            this.estimatedStartBuilder_.mergeFrom(value);
         }

         if (this.estimatedStart_ != null) {
            this.bitField0_ |= 4;
            this.onChanged();
         }

         return this;
      }

      public Builder clearEstimatedStart() {
         // -5 is ~4 and clears only the estimatedStart bit.
         this.bitField0_ &= -5;
         this.estimatedStart_ = null;
         if (this.estimatedStartBuilder_ != null) {
            this.estimatedStartBuilder_.dispose();
            this.estimatedStartBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      /**
       * Flags estimatedStart present and moves its value into the nested builder.
       */
      public Timestamp.Builder getEstimatedStartBuilder() {
         this.bitField0_ |= 4;
         this.onChanged();
         return (Timestamp.Builder)this.getEstimatedStartFieldBuilder().getBuilder();
      }

      @Override
      public TimestampOrBuilder getEstimatedStartOrBuilder() {
         if (this.estimatedStartBuilder_ != null) {
            return this.estimatedStartBuilder_.getMessageOrBuilder();
         } else {
            return this.estimatedStart_ == null ? Timestamp.getDefaultInstance() : this.estimatedStart_;
         }
      }

      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getEstimatedStartFieldBuilder() {
         if (this.estimatedStartBuilder_ == null) {
            // Seeds from the current value and nulls the plain field, as for timeSent.
            this.estimatedStartBuilder_ = new SingleFieldBuilderV3<>(this.getEstimatedStart(), this.getParentForChildren(), this.isClean());
            this.estimatedStart_ = null;
         }

         return this.estimatedStartBuilder_;
      }

      @Override
      public boolean hasEstimatedEnd() {
         return (this.bitField0_ & 8) != 0;
      }

      @Override
      public Timestamp getEstimatedEnd() {
         if (this.estimatedEndBuilder_ == null) {
            return this.estimatedEnd_ == null ? Timestamp.getDefaultInstance() : this.estimatedEnd_;
         } else {
            return this.estimatedEndBuilder_.getMessage();
         }
      }

      public Builder setEstimatedEnd(Timestamp value) {
         if (this.estimatedEndBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.estimatedEnd_ = value;
         } else {
            this.estimatedEndBuilder_.setMessage(value);
         }

         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }

      public Builder setEstimatedEnd(Timestamp.Builder builderForValue) {
         if (this.estimatedEndBuilder_ == null) {
            this.estimatedEnd_ = builderForValue.build();
         } else {
            this.estimatedEndBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 8;
         this.onChanged();
         return this;
      }

      public Builder mergeEstimatedEnd(Timestamp value) {
         if (this.estimatedEndBuilder_ == null) {
            // Same merge rule as mergeTimeSent, using Builder bit 8.
            if ((this.bitField0_ & 8) != 0 && this.estimatedEnd_ != null && this.estimatedEnd_ != Timestamp.getDefaultInstance()) {
               this.getEstimatedEndBuilder().mergeFrom(value);
            } else {
               this.estimatedEnd_ = value;
            }
         } else {
            this.estimatedEndBuilder_.mergeFrom(value);
         }

         if (this.estimatedEnd_ != null) {
            this.bitField0_ |= 8;
            this.onChanged();
         }

         return this;
      }

      public Builder clearEstimatedEnd() {
         // -9 is ~8 and clears only the estimatedEnd bit.
         this.bitField0_ &= -9;
         this.estimatedEnd_ = null;
         if (this.estimatedEndBuilder_ != null) {
            this.estimatedEndBuilder_.dispose();
            this.estimatedEndBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      /**
       * Flags estimatedEnd present and moves its value into the nested builder.
       */
      public Timestamp.Builder getEstimatedEndBuilder() {
         this.bitField0_ |= 8;
         this.onChanged();
         return (Timestamp.Builder)this.getEstimatedEndFieldBuilder().getBuilder();
      }

      @Override
      public TimestampOrBuilder getEstimatedEndOrBuilder() {
         if (this.estimatedEndBuilder_ != null) {
            return this.estimatedEndBuilder_.getMessageOrBuilder();
         } else {
            return this.estimatedEnd_ == null ? Timestamp.getDefaultInstance() : this.estimatedEnd_;
         }
      }

      private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getEstimatedEndFieldBuilder() {
         if (this.estimatedEndBuilder_ == null) {
            // Seeds from the current value and nulls the plain field, as for timeSent.
            this.estimatedEndBuilder_ = new SingleFieldBuilderV3<>(this.getEstimatedEnd(), this.getParentForChildren(), this.isClean());
            this.estimatedEnd_ = null;
         }

         return this.estimatedEndBuilder_;
      }

      @Override
      public boolean getIsFloorSegment() {
         return this.isFloorSegment_;
      }

      public Builder setIsFloorSegment(boolean value) {
         // Setting false still flags bit 16, but writeTo omits a false flag, so it is not
         // serialized.
         this.isFloorSegment_ = value;
         this.bitField0_ |= 16;
         this.onChanged();
         return this;
      }

      public Builder clearIsFloorSegment() {
         // -17 is ~16 and clears only the isFloorSegment bit.
         this.bitField0_ &= -17;
         this.isFloorSegment_ = false;
         this.onChanged();
         return this;
      }

      @Override
      public int getStatusValue() {
         return this.status_;
      }

      public Builder setStatusValue(int value) {
         // Accepts any int, including numbers with no constant; getStatus reports those as
         // UNRECOGNIZED.
         this.status_ = value;
         this.bitField0_ |= 32;
         this.onChanged();
         return this;
      }

      @Override
      public PlaybackStatus getStatus() {
         PlaybackStatus result = PlaybackStatus.forNumber(this.status_);
         return result == null ? PlaybackStatus.UNRECOGNIZED : result;
      }

      public Builder setStatus(PlaybackStatus value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 32;
            this.status_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      public Builder clearStatus() {
         // -33 is ~32 and clears only the status bit; status 0 is the omitted wire default.
         this.bitField0_ &= -33;
         this.status_ = 0;
         this.onChanged();
         return this;
      }
   }
}
