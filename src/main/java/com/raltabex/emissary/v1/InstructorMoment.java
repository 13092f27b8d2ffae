/*
 * Holds one protocol buffer message with five fields: an enum interaction type, three UTF-8 string
 * identifiers and an optional nested InteractionInstructor. It also carries a mutable Builder that
 * assembles instances. Bytes reach the message through PARSER, which fills a Builder by reading
 * tagged fields and then takes a snapshot with buildPartial. Builders come from the shared
 * DEFAULT_INSTANCE through toBuilder. The message side keeps one presence bit, for the instructor.
 * The Builder keeps five bits, one per field, and buildPartial0 uses them to choose what to copy
 * into the new message.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import support.StringDecoder;

public final class InstructorMoment extends GeneratedMessageV3 implements InstructorMomentOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Presence bits for the built message. Only bit 1 is used here, and it records that an
    * instructor was set. The other fields are judged present by being non-default.
    */
   private int bitField0_;
   public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
   private int interactionType_ = 0;
   public static final int RECEIVER_USER_ID_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString. The getters below convert between the two on demand
    * and cache the result back into this field, so later calls of the same kind skip the
    * conversion.
    */
   private volatile Object receiverUserId_ = "";
   public static final int INSTRUCTOR_FIELD_NUMBER = 3;
   private InteractionInstructor instructor_;
   public static final int RIDE_ID_FIELD_NUMBER = 4;
   private volatile Object rideId_ = "";
   public static final int RECEIVER_WORKOUT_ID_FIELD_NUMBER = 5;
   private volatile Object receiverWorkoutId_ = "";
   /**
    * Caches isInitialized. -1 means not yet computed, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized = -1;
   private static final InstructorMoment DEFAULT_INSTANCE;
   /**
    * Each parse runs through a fresh Builder. On any failure the fields read so far are attached
    * to the thrown exception as an unfinished message, so callers can still inspect a partly
    * decoded value.
    */
   private static final Parser<InstructorMoment> PARSER = new AbstractParser<InstructorMoment>() {
      public InstructorMoment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         Builder builder = InstructorMoment.newBuilder();

         try {
            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // A missing required field is reported as the same InvalidProtocolBufferException type
            // as a malformed input, which keeps the error contract uniform.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         // buildPartial is used instead of build, so no initialization check runs at this point.
         return builder.buildPartial();
      }
   };

   /**
    * Used by Builder.buildPartial. The field initializers above give every field its default
    * first, and buildPartial0 then overwrites the fields the builder marked.
    */
   private InstructorMoment(final GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      StringDecoder.init(781783570204040652L);
   }

   private InstructorMoment() {
      StringDecoder.init(781783570204040652L);
      this.interactionType_ = 0;
      this.receiverUserId_ = "";
      this.rideId_ = "";
      this.receiverWorkoutId_ = "";
   }

   /**
    * Factory hook that the protobuf runtime calls reflectively to create an empty instance.
    */
   public Object newInstance(final UnusedPrivateParameter unused) {
      return new InstructorMoment();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_InstructorMoment_descriptor;
   }

   public FieldAccessorTable internalGetFieldAccessorTable() {
      return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_InstructorMoment_fieldAccessorTable.ensureFieldAccessorsInitialized(InstructorMoment.class, Builder.class);
   }

   public int getInteractionTypeValue() {
      return this.interactionType_;
   }

   /**
    * Maps the stored number to a constant. A number with no matching constant, such as one written
    * by a newer schema, yields UNRECOGNIZED rather than null, while getInteractionTypeValue still
    * returns the raw number.
    */
   public InteractionType getInteractionType() {
      InteractionType result = InteractionType.forNumber(this.interactionType_);
      return result == null ? InteractionType.UNRECOGNIZED : result;
   }

   /**
    * Decodes the ByteString form left by parsing only once. It then replaces the field with the
    * String, so repeated reads return the same String object.
    */
   public String getReceiverUserId() {
      Object ref = this.receiverUserId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.receiverUserId_ = s;
         return s;
      }
   }

   /**
    * The reverse of getReceiverUserId: it encodes the String to UTF-8 bytes once and caches the
    * ByteString. Serialization can then reuse the bytes.
    */
   public ByteString getReceiverUserIdBytes() {
      Object ref = this.receiverUserId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.receiverUserId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Presence is tracked by bit 1, which Builder.buildPartial0 sets only when the builder had its
    * instructor bit, 4, set.
    */
   public boolean hasInstructor() {
      return (this.bitField0_ & 1) != 0;
   }

   /**
    * Never returns null. With no instructor it returns the shared default InteractionInstructor,
    * so use hasInstructor to tell "unset" from "set to defaults".
    */
   public InteractionInstructor getInstructor() {
      return this.instructor_ == null ? InteractionInstructor.getDefaultInstance() : this.instructor_;
   }

   public InteractionInstructorOrBuilder getInstructorOrBuilder() {
      return this.instructor_ == null ? InteractionInstructor.getDefaultInstance() : this.instructor_;
   }

   public String getRideId() {
      Object ref = this.rideId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.rideId_ = s;
         return s;
      }
   }

   public ByteString getRideIdBytes() {
      Object ref = this.rideId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.rideId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getReceiverWorkoutId() {
      Object ref = this.receiverWorkoutId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.receiverWorkoutId_ = s;
         return s;
      }
   }

   public ByteString getReceiverWorkoutIdBytes() {
      Object ref = this.receiverWorkoutId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.receiverWorkoutId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * The message has no required fields, so the first call stores 1 and always answers true. The
    * branch for 0 is never reached by this code.
    */
   public final boolean isInitialized() {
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

   /**
    * Writes fields in ascending field-number order and omits scalars that equal their default. The
    * enum is skipped when it equals HIGH_FIVE's number, and strings are skipped when empty. As a
    * result, a message holding only defaults and no unknown fields serializes to zero bytes.
    * Unknown fields kept from parsing are written last.
    */
   public void writeTo(final CodedOutputStream output) throws IOException {
      if (this.interactionType_ != InteractionType.HIGH_FIVE.getNumber()) {
         output.writeEnum(1, this.interactionType_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.receiverUserId_)) {
         GeneratedMessageV3.writeString(output, 2, this.receiverUserId_);
      }

      if ((this.bitField0_ & 1) != 0) {
         output.writeMessage(3, this.getInstructor());
      }

      if (!GeneratedMessageV3.isStringEmpty(this.rideId_)) {
         GeneratedMessageV3.writeString(output, 4, this.rideId_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.receiverWorkoutId_)) {
         GeneratedMessageV3.writeString(output, 5, this.receiverWorkoutId_);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * Uses the same skip rules as writeTo so that the computed length matches the bytes actually
    * written. The result is memoized in memoizedSize, where -1 means not yet computed. This is
    * sound only because a built message is not changed afterwards.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.interactionType_ != InteractionType.HIGH_FIVE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, this.interactionType_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.receiverUserId_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.receiverUserId_);
         }

         if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(3, this.getInstructor());
         }

         if (!GeneratedMessageV3.isStringEmpty(this.rideId_)) {
            size += GeneratedMessageV3.computeStringSize(4, this.rideId_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.receiverWorkoutId_)) {
            size += GeneratedMessageV3.computeStringSize(5, this.receiverWorkoutId_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field values, not object identity. The instructor counts only when both sides have
    * it, so an unset instructor differs from one explicitly set to default values. Unknown fields
    * must match as well.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof InstructorMoment)) {
         // Objects that are not of this class are passed to the generic reflective comparison in
         // the superclass.
         return super.equals(obj);
      } else {
         InstructorMoment other = (InstructorMoment)obj;
         if (this.interactionType_ != other.interactionType_) {
            return false;
         } else if (!this.getReceiverUserId().equals(other.getReceiverUserId())) {
            return false;
         } else if (this.hasInstructor() != other.hasInstructor()) {
            return false;
         } else if (this.hasInstructor() && !this.getInstructor().equals(other.getInstructor())) {
            return false;
         } else if (!this.getRideId().equals(other.getRideId())) {
            return false;
         } else if (!this.getReceiverWorkoutId().equals(other.getReceiverWorkoutId())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * A memoized value of 0 means "not computed". A message whose hash really comes out as 0 is
    * therefore recomputed on every call, but it still gets the same result.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Each field adds 37 times the hash plus its field number, then 53 times the hash plus
         // its value. The instructor is mixed in only when present, matching equals, so equal
         // messages hash equally.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.interactionType_;
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getReceiverUserId().hashCode();
         if (this.hasInstructor()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getInstructor().hashCode();
         }

         hash = 37 * hash + 4;
         hash = 53 * hash + this.getRideId().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getReceiverWorkoutId().hashCode();
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static InstructorMoment parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InstructorMoment parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InstructorMoment parseFrom(final ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InstructorMoment parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static InstructorMoment parseFrom(final byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static InstructorMoment parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream variants route through parseWithIOException, so a plain I/O failure surfaces as
    * IOException instead of being wrapped as a protocol error.
    */
   public static InstructorMoment parseFrom(final InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InstructorMoment parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, which lets several
    * messages share one stream.
    */
   public static InstructorMoment parseDelimitedFrom(final InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static InstructorMoment parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static InstructorMoment parseFrom(final CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static InstructorMoment parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      // Every new builder starts from the default instance, which sends it to toBuilder's cheap
      // path.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(final InstructorMoment prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public Builder toBuilder() {
      // The default instance holds nothing to copy, so it gets an empty Builder and skips the
      // field-by-field merge.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * The parent receives change notifications from this builder when it is used as a nested field
    * builder inside another message's builder.
    */
   public Builder newBuilderForType(final BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static InstructorMoment getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<InstructorMoment> parser() {
      return PARSER;
   }

   public Parser<InstructorMoment> getParserForType() {
      return PARSER;
   }

   public InstructorMoment getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE is created here, after the PARSER initializer above has run, because Java
      // runs static initializers in textual order. newBuilder and toBuilder rely on it being
      // non-null.
      StringDecoder.init(781783570204040652L);
      DEFAULT_INSTANCE = new InstructorMoment();
   }

   /**
    * Mutable counterpart of the message. Each setter records its field in bitField0_: bit 1 is
    * interaction type, 2 is receiver user id, 4 is instructor, 8 is ride id and 16 is receiver
    * workout id. buildPartial reads those bits to choose which fields to copy into the result.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InstructorMomentOrBuilder {
      private int bitField0_;
      private int interactionType_ = 0;
      private Object receiverUserId_ = "";
      private InteractionInstructor instructor_;
      /**
       * Created lazily by getInstructorFieldBuilder. Once it exists it owns the instructor value,
       * and instructor_ is kept null, so every instructor accessor checks this field first.
       */
      private SingleFieldBuilderV3<InteractionInstructor, InteractionInstructor.Builder, InteractionInstructorOrBuilder> instructorBuilder_;
      private Object rideId_ = "";
      private Object receiverWorkoutId_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
         return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_InstructorMoment_descriptor;
      }

      public FieldAccessorTable internalGetFieldAccessorTable() {
         return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_InstructorMoment_fieldAccessorTable.ensureFieldAccessorsInitialized(InstructorMoment.class, Builder.class);
      }

      private Builder() {
         super();
         StringDecoder.init(-3302704172408351729L);
         this.maybeForceBuilderInitialization();
      }

      private Builder(final BuilderParent parent) {
         super(parent);
         StringDecoder.init(-3302704172408351729L);
         this.maybeForceBuilderInitialization();
      }

      /**
       * When the runtime's alwaysUseFieldBuilders flag is set, the nested field builder is created
       * up front instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
         if (InstructorMoment.alwaysUseFieldBuilders) {
            this.getInstructorFieldBuilder();
         }

      }

      /**
       * Resets every field to its default and clears all presence bits. An existing nested field
       * builder is disposed so it stops sending change notifications to this builder.
       */
      public Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.interactionType_ = 0;
         this.receiverUserId_ = "";
         this.instructor_ = null;
         if (this.instructorBuilder_ != null) {
            this.instructorBuilder_.dispose();
            this.instructorBuilder_ = null;
         }

         this.rideId_ = "";
         this.receiverWorkoutId_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_InstructorMoment_descriptor;
      }

      public InstructorMoment getDefaultInstanceForType() {
         return InstructorMoment.getDefaultInstance();
      }

      /**
       * Differs from buildPartial only by the initialization check. Since isInitialized is always
       * true for this type, build never throws here.
       */
      public InstructorMoment build() {
         InstructorMoment result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * When no bit is set, the result keeps all the default values from its field initializers,
       * and the copy step is skipped.
       */
      public InstructorMoment buildPartial() {
         InstructorMoment result = new InstructorMoment(this);
         if (this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      /**
       * Translates builder bits to message bits. Only the instructor has a message-side bit, so
       * builder bit 4 becomes message bit 1. For example, a builder with bits 4 and 8 (value 12)
       * copies the instructor and ride id and leaves the result with bitField0_ equal to 1.
       */
      private void buildPartial0(final InstructorMoment result) {
         int from_bitField0_ = this.bitField0_;
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 1) != 0) {
            result.interactionType_ = this.interactionType_;
         }

         if ((from_bitField0_ & 2) != 0) {
            result.receiverUserId_ = this.receiverUserId_;
         }

         if ((from_bitField0_ & 4) != 0) {
            // If a nested builder is active, the instructor is built from it now, so later edits
            // through that builder do not reach this result.
            result.instructor_ = this.instructorBuilder_ == null ? this.instructor_ : this.instructorBuilder_.build();
            to_bitField0_ |= 1;
         }

         if ((from_bitField0_ & 8) != 0) {
            result.rideId_ = this.rideId_;
         }

         if ((from_bitField0_ & 16) != 0) {
            result.receiverWorkoutId_ = this.receiverWorkoutId_;
         }

         result.bitField0_ |= to_bitField0_;
      }

      public Builder clone() {
         return (Builder)super.clone();
      }

      public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
         return (Builder)super.setField(field, value);
      }

      public Builder clearField(final Descriptors.FieldDescriptor field) {
         return (Builder)super.clearField(field);
      }

      public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
         return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
         return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
         return (Builder)super.addRepeatedField(field, value);
      }

      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return (Builder)super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return (Builder)super.mergeUnknownFields(unknownFields);
      }

      /**
       * Dispatches to the typed merge when possible. Any other Message type is merged field by
       * field through descriptors by the superclass.
       */
      public Builder mergeFrom(final Message other) {
         if (other instanceof InstructorMoment) {
            return this.mergeFrom((InstructorMoment)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies only fields that differ from their defaults: a non-zero enum, non-empty strings and
       * a present instructor. Merging therefore never clears a field already set in this builder.
       * String fields share the other message's stored String or ByteString as is.
       */
      public Builder mergeFrom(final InstructorMoment other) {
         if (other == InstructorMoment.getDefaultInstance()) {
            return this;
         } else {
            if (other.interactionType_ != 0) {
               this.setInteractionTypeValue(other.getInteractionTypeValue());
            }

            if (!other.getReceiverUserId().isEmpty()) {
               this.receiverUserId_ = other.receiverUserId_;
               this.bitField0_ |= 2;
               this.onChanged();
            }

            if (other.hasInstructor()) {
               // Merges into an existing instructor rather than replacing it, so nested fields set
               // on both sides combine.
               this.mergeInstructor(other.getInstructor());
            }

            if (!other.getRideId().isEmpty()) {
               this.rideId_ = other.rideId_;
               this.bitField0_ |= 8;
               this.onChanged();
            }

            if (!other.getReceiverWorkoutId().isEmpty()) {
               this.receiverWorkoutId_ = other.receiverWorkoutId_;
               this.bitField0_ |= 16;
               this.onChanged();
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Reads tag after tag until the stream ends. Each tag packs the field number shifted left by
       * 3 with the wire type. For example, 18 is field 2 with wire type 2 (length-delimited), and
       * 8 is field 1 with wire type 0 (varint).
       */
      public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected at once, even though this message itself has no extensions.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch (tag) {
                     // Tag 0 means the input is exhausted.
                     case 0:
                        done = true;
                        break;
                     case 8:
                        // Any number is stored, including ones with no InteractionType constant.
                        // The raw value is kept and surfaces as UNRECOGNIZED.
                        this.interactionType_ = input.readEnum();
                        this.bitField0_ |= 1;
                        break;
                     case 18:
                        // Invalid UTF-8 makes the read throw instead of storing a damaged string.
                        // Repeated occurrences of the same field leave the last value read.
                        this.receiverUserId_ = input.readStringRequireUtf8();
                        this.bitField0_ |= 2;
                        break;
                     case 26:
                        // Parses straight into the nested builder, so a repeated field 3 in the
                        // input merges into the earlier instructor rather than replacing it.
                        input.readMessage(this.getInstructorFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 4;
                        break;
                     case 34:
                        this.rideId_ = input.readStringRequireUtf8();
                        this.bitField0_ |= 8;
                        break;
                     case 42:
                        this.receiverWorkoutId_ = input.readStringRequireUtf8();
                        this.bitField0_ |= 16;
                        break;
                     default:
                        // Fields that are not recognised are kept for writeTo to emit again. A
                        // false return, which happens at an end-group tag, stops the loop.
                        if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Turns a wrapped I/O failure back into the original IOException. Fields read
               // before the failure stay in this builder.
               throw e.unwrapIOException();
            } finally {
               // Runs on success and on failure alike, so a parent builder learns of any fields
               // that were partly merged.
               this.onChanged();
            }

            return this;
         }
      }

      public int getInteractionTypeValue() {
         return this.interactionType_;
      }

      /**
       * Accepts any int without checking it against InteractionType, which lets unknown enum
       * numbers round-trip.
       */
      public Builder setInteractionTypeValue(final int value) {
         this.interactionType_ = value;
         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public InteractionType getInteractionType() {
         InteractionType result = InteractionType.forNumber(this.interactionType_);
         return result == null ? InteractionType.UNRECOGNIZED : result;
      }

      public Builder setInteractionType(final InteractionType value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            this.interactionType_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      /**
       * -2 is every bit except 1, so only the interaction type's presence bit is cleared.
       */
      public Builder clearInteractionType() {
         this.bitField0_ &= -2;
         this.interactionType_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Same lazy String/ByteString caching as the message getter, but on the builder's own copy
       * of the field.
       */
      public String getReceiverUserId() {
         Object ref = this.receiverUserId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.receiverUserId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getReceiverUserIdBytes() {
         Object ref = this.receiverUserId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.receiverUserId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setReceiverUserId(final String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.receiverUserId_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      /**
       * Rejects bytes that are not valid UTF-8 before storing them, keeping the same rule the
       * parser enforces.
       */
      public Builder setReceiverUserIdBytes(final ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.receiverUserId_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      /**
       * The value is reset from the default instance, which is the empty string. -3 clears only
       * bit 2.
       */
      public Builder clearReceiverUserId() {
         this.receiverUserId_ = InstructorMoment.getDefaultInstance().getReceiverUserId();
         this.bitField0_ &= -3;
         this.onChanged();
         return this;
      }

      public boolean hasInstructor() {
         return (this.bitField0_ & 4) != 0;
      }

      /**
       * Prefers the nested builder's current message when one exists, because instructor_ is null
       * in that state.
       */
      public InteractionInstructor getInstructor() {
         if (this.instructorBuilder_ == null) {
            return this.instructor_ == null ? InteractionInstructor.getDefaultInstance() : this.instructor_;
         } else {
            return this.instructorBuilder_.getMessage();
         }
      }

      /**
       * Without a nested builder, null throws here. With one, the value is handed to the field
       * builder's setMessage.
       */
      public Builder setInstructor(final InteractionInstructor value) {
         if (this.instructorBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.instructor_ = value;
         } else {
            this.instructorBuilder_.setMessage(value);
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      /**
       * The argument is built immediately, so later changes to builderForValue do not affect this
       * builder.
       */
      public Builder setInstructor(final InteractionInstructor.Builder builderForValue) {
         if (this.instructorBuilder_ == null) {
            this.instructor_ = builderForValue.build();
         } else {
            this.instructorBuilder_.setMessage(builderForValue.build());
         }

         this.bitField0_ |= 4;
         this.onChanged();
         return this;
      }

      /**
       * Replaces the instructor when none is set or when the current one is the shared default.
       * Otherwise it merges the new value field by field into a nested builder that
       * getInstructorBuilder creates and marks present.
       */
      public Builder mergeInstructor(final InteractionInstructor value) {
         if (this.instructorBuilder_ == null) {
            if ((this.bitField0_ & 4) != 0 && this.instructor_ != null && this.instructor_ != InteractionInstructor.getDefaultInstance()) {
               this.getInstructorBuilder().mergeFrom(value);
            } else {
               this.instructor_ = value;
            }
         } else {
            this.instructorBuilder_.mergeFrom(value);
         }

         // The presence bit is set here only when instructor_ holds a message, which is the
         // replace path. The getInstructorBuilder path has already set the bit.
         if (this.instructor_ != null) {
            this.bitField0_ |= 4;
            this.onChanged();
         }

         return this;
      }

      /**
       * -5 clears only bit 4. Disposing the nested builder detaches it, so stray edits through it
       * no longer notify this builder.
       */
      public Builder clearInstructor() {
         this.bitField0_ &= -5;
         this.instructor_ = null;
         if (this.instructorBuilder_ != null) {
            this.instructorBuilder_.dispose();
            this.instructorBuilder_ = null;
         }

         this.onChanged();
         return this;
      }

      /**
       * Marks the instructor present even if the caller never changes anything. A message built
       * afterwards therefore reports hasInstructor as true.
       */
      public InteractionInstructor.Builder getInstructorBuilder() {
         this.bitField0_ |= 4;
         this.onChanged();
         return (InteractionInstructor.Builder)this.getInstructorFieldBuilder().getBuilder();
      }

      /**
       * Returns the live nested builder view when one exists, so callers see uncommitted edits
       * without building.
       */
      public InteractionInstructorOrBuilder getInstructorOrBuilder() {
         if (this.instructorBuilder_ != null) {
            return (InteractionInstructorOrBuilder)this.instructorBuilder_.getMessageOrBuilder();
         } else {
            return this.instructor_ == null ? InteractionInstructor.getDefaultInstance() : this.instructor_;
         }
      }

      /**
       * Seeds the field builder with the current instructor and then nulls instructor_, leaving
       * the field builder as the only holder of the value. isClean tells the new builder whether a
       * change has to be reported upward.
       */
      private SingleFieldBuilderV3<InteractionInstructor, InteractionInstructor.Builder, InteractionInstructorOrBuilder> getInstructorFieldBuilder() {
         if (this.instructorBuilder_ == null) {
            this.instructorBuilder_ = new SingleFieldBuilderV3<InteractionInstructor, InteractionInstructor.Builder, InteractionInstructorOrBuilder>(this.getInstructor(), this.getParentForChildren(), this.isClean());
            this.instructor_ = null;
         }

         return this.instructorBuilder_;
      }

      public String getRideId() {
         Object ref = this.rideId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.rideId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getRideIdBytes() {
         Object ref = this.rideId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.rideId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setRideId(final String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.rideId_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }
      }

      /**
       * Stores the raw bytes after the UTF-8 check. The String form is decoded only if getRideId
       * is called later.
       */
      public Builder setRideIdBytes(final ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.rideId_ = value;
            this.bitField0_ |= 8;
            this.onChanged();
            return this;
         }
      }

      /**
       * -9 clears only bit 8, the ride id's presence bit.
       */
      public Builder clearRideId() {
         this.rideId_ = InstructorMoment.getDefaultInstance().getRideId();
         this.bitField0_ &= -9;
         this.onChanged();
         return this;
      }

      public String getReceiverWorkoutId() {
         Object ref = this.receiverWorkoutId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.receiverWorkoutId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getReceiverWorkoutIdBytes() {
         Object ref = this.receiverWorkoutId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.receiverWorkoutId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is refused, because an empty string, not null, stands for "unset".
       */
      public Builder setReceiverWorkoutId(final String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.receiverWorkoutId_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }
      }

      public Builder setReceiverWorkoutIdBytes(final ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.receiverWorkoutId_ = value;
            this.bitField0_ |= 16;
            this.onChanged();
            return this;
         }
      }

      /**
       * -17 clears only bit 16, the last presence bit used by this builder.
       */
      public Builder clearReceiverWorkoutId() {
         this.receiverWorkoutId_ = InstructorMoment.getDefaultInstance().getReceiverWorkoutId();
         this.bitField0_ &= -17;
         this.onChanged();
         return this;
      }
   }
}
