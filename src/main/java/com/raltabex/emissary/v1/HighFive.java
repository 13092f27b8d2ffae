/*
 * Holds one immutable protobuf message made of an enum interaction type and eight string fields,
 * plus a nested Builder that both parsing and hand-built construction go through. Inbound data
 * reaches the static parse methods, which all route to the shared PARSER; the parser creates a
 * Builder, lets Builder.mergeFrom(CodedInputStream) decode tags into builder fields, and turns the
 * builder into a message with buildPartial. Outbound, writeTo and getSerializedSize emit only
 * fields that differ from their defaults and must agree on that choice. Each text field is stored
 * as either a String or a ByteString, and the getters convert it lazily and write the converted
 * form back into the field. Hash code, serialized size and initialization status are cached per
 * instance after the first computation.
 */
package com.raltabex.emissary.v1;

/**
 * The `HighFive` message represents a high-five interaction between a sender and a receiver.
 */
public final class HighFive extends
    com.google.protobuf.GeneratedMessageV3 implements
    HighFiveOrBuilder {
// Counters that every accessor below updates and branches on.
private static int guardCounter;
private static int guardState;
private static final long serialVersionUID = 0L;
  /**
   * Shared all-defaults instance made by the no-arg constructor. newBuilder starts from it,
   * toBuilder compares against it by identity, Builder.mergeFrom returns early when handed it, and
   * each clearX builder method copies its empty value from it.
   */
  private static final HighFive DEFAULT_INSTANCE;
  /**
   * Single parser behind every static parseFrom and parseDelimitedFrom overload and behind
   * parser() and getParserForType; its parsePartialFrom does the decoding by filling a Builder.
   */
  private static final com.google.protobuf.Parser<HighFive> PARSER;

  static {
    guardCounter = 1;
    // newBuilder() derives every builder from DEFAULT_INSTANCE, so the default is assigned here in
    // the static initializer before the parser or any builder is created.
    DEFAULT_INSTANCE = new HighFive();
    PARSER = new com.google.protobuf.AbstractParser<HighFive>() {
      private int parserCounter = 1;
      private int parserState;

      // Decodes one message from a coded stream without checking initialization; the public
      // Parser.parseFrom entry points add that check on top. Each decode failure is rethrown with
      // whatever fields were read so far attached as the unfinished message, so a caller catching
      // the exception can inspect the partial data.
      @java.lang.Override
      public HighFive parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = parserState + 85;
        parserCounter = i1 % 128;
        HighFive.Builder builder;
        java.io.IOException e;
        // The labeled block lets a plain IOException caught in either branch leave with break and
        // reach the wrapping throw after the block, with e holding the cause and builder holding
        // the fields decoded before the failure.
        parse: {
          if (i1 % 2 != 0) {
            builder = HighFive.newBuilder();
            try {
              // mergeFrom reads tags until the input ends and writes each value into the builder;
              // if it fails partway, the builder still holds every field decoded before the error,
              // which is what buildPartial captures in the handlers below.
              builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e1) {
              // Attaches the fields read so far, so a caller catching the exception can retrieve
              // them with getUnfinishedMessage.
              throw e1.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e1) {
              // An uninitialized-message failure is converted to the protocol exception type this
              // method declares, again carrying the partially built message.
              throw e1.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e1) {
              e = e1;
              break parse;
            }
            // buildPartial skips the isInitialized test; for this type the test would not reject
            // anything, because Builder.isInitialized returns true.
            HighFive result = builder.buildPartial();
            int i2 = parserState + 9;
            parserCounter = i2 % 128;
            int i3 = i2 % 2;
            return result;
          }
          builder = HighFive.newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e1) {
            throw e1.setUnfinishedMessage(builder.buildPartial());
          } catch (com.google.protobuf.UninitializedMessageException e1) {
            throw e1.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e1) {
            e = e1;
            break parse;
          }
          builder.buildPartial();
          throw null;
        }
        // A plain I/O failure is wrapped into InvalidProtocolBufferException, the declared
        // exception type, and carries the partial message like the other failure paths.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
    };
    int i = guardState + 21;
    guardCounter = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }

  // Use HighFive.newBuilder() to construct.
  private HighFive(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes over the builder's unknown fields; the nine field values are
    // copied separately by Builder.buildPartial right after this constructor returns.
    super(builder);
  }
  /**
   * Used by DEFAULT_INSTANCE and newInstance. Every field starts at its proto3 default, 0 for the
   * enum and the empty string for text, and these are the values the builder's clearX methods
   * later copy back from the default instance.
   */
  private HighFive() {
    interactionType_ = 0;
    rideId_ = "";
    senderUserId_ = "";
    receiverUserId_ = "";
    senderWorkoutId_ = "";
    receiverWorkoutId_ = "";
    senderPrimaryTag_ = "";
    senderImageUrl_ = "";
    senderUsername_ = "";
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    int i = 2 % 2;
    // Reflection hook the protobuf runtime calls to create a fresh empty instance; the parameter
    // only keeps this overload distinct and is not read.
    HighFive result = new HighFive();
    int i1 = guardState + 35;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    return result;
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    int i = 2 % 2;
    int i1 = guardCounter + 53;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    // Fields that appeared on the wire under numbers this type does not declare; they are kept so
    // writeTo can emit them again and equals and hashCode can include them.
    com.google.protobuf.UnknownFieldSet unknownFields = this.unknownFields;
    int i3 = guardState + 115;
    guardCounter = i3 % 128;
    int i4 = i3 % 2;
    return unknownFields;
  }
  /**
   * Static schema descriptor owned by the generated EmissaryMessageTypesProto class. hashCode
   * starts from this descriptor's hash, so the message type itself contributes to every hash
   * value.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    int i = 2 % 2;
    int i1 = guardState + 79;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      com.google.protobuf.Descriptors.Descriptor internal_static_raltabex_emissary_v1_HighFive_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_descriptor;
      throw null;
    }
    com.google.protobuf.Descriptors.Descriptor internal_static_raltabex_emissary_v1_HighFive_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_descriptor;
    int i2 = guardState + 19;
    guardCounter = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return internal_static_raltabex_emissary_v1_HighFive_descriptor;
  }

  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    int i = 2 % 2;
    int i1 = guardCounter + 55;
    guardState = i1 % 128;
    if (i1 % 2 != 0) {
      EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_fieldAccessorTable.ensureFieldAccessorsInitialized(
          HighFive.class, HighFive.Builder.class);
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // Binds the reflection accessors for this message and its Builder into the shared table; later
    // calls find the table already bound and return it, so only the first call does real work.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_fieldAccessorTable.ensureFieldAccessorsInitialized(
        HighFive.class, HighFive.Builder.class);
    int i2 = guardState + 75;
    guardCounter = i2 % 128;
    int i3 = i2 % 2;
    return table;
  }

  /**
   * Wire field number of interaction_type. The other *_FIELD_NUMBER constants follow the same
   * pattern and are all mixed into hashCode between the value hashes.
   */
  public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
  /**
   * Raw enum number as read from the wire or set through the builder; it is kept even when no
   * InteractionType constant matches, so such a value survives a parse and reserialize.
   */
  private int interactionType_;
  /**
   * <code>InteractionType interaction_type = 1;</code>
   * @return The enum numeric value on the wire for interactionType.
   */
  @java.lang.Override public int getInteractionTypeValue() {
    int i = 2 % 2;
    int i1 = guardCounter + 97;
    int i2 = i1 % 128;
    guardState = i2;
    // Returns the stored number unchanged, so a value unknown to InteractionType stays visible
    // here while getInteractionType reports UNRECOGNIZED for it.
    int value;
    if (i1 % 2 != 0) {
      value = this.interactionType_;
      int i3 = 80 / 0;
    } else {
      value = this.interactionType_;
    }
    i2 += 91;
    guardCounter = i2 % 128;
    if (i2 % 2 == 0) {
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    return value;
  }
  /**
   * <code>InteractionType interaction_type = 1;</code>
   * @return The interactionType.
   */
  @java.lang.Override public com.raltabex.emissary.v1.InteractionType getInteractionType() {
    int i = 2 % 2;
    int i1 = guardCounter + 121;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    // valueOf(int) gives null for a number with no matching constant. If the wire carried, say, 99
    // and the enum has no entry for 99, this getter returns UNRECOGNIZED while
    // getInteractionTypeValue still returns 99.
    com.raltabex.emissary.v1.InteractionType type = com.raltabex.emissary.v1.InteractionType.valueOf(
        interactionType_);
    if (type == null) {
      int i3 = guardCounter + 61;
      guardState = i3 % 128;
      if (i3 % 2 != 0) {
        type = com.raltabex.emissary.v1.InteractionType.UNRECOGNIZED;
        int i4 = 2 / 0;
      } else {
        type = com.raltabex.emissary.v1.InteractionType.UNRECOGNIZED;
      }
      int i4 = guardCounter + 39;
      guardState = i4 % 128;
      int i5 = i4 % 2;
    }
    return type;
  }

  public static final int RIDE_ID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString carrying the same text; the getters below replace it
   * with whichever form was last asked for. It is volatile so a converted value written by one
   * thread is visible to others reading the same message.
   */
  @SuppressWarnings("serial")
  private volatile java.lang.Object rideId_;
  /**
   * <code>string ride_id = 2;</code>
   * @return The rideId.
   */
  @java.lang.Override
  public java.lang.String getRideId() {
    int i = 2 % 2;
    // Fast path returns the cached String. Otherwise the field holds a ByteString, which comes
    // from setRideIdBytes on the builder or from an earlier getRideIdBytes call; it is decoded as
    // UTF-8 and the String replaces it in the field.
    java.lang.Object ref = this.rideId_;
    if (!(ref instanceof java.lang.String)) {
      // The decoded String is written back so later calls, and equals and hashCode, which use this
      // getter, do not decode the same bytes again.
      java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      this.rideId_ = s;
      int i1 = guardCounter + 61;
      guardState = i1 % 128;
      int i2 = i1 % 2;
      return s;
    }
    int i1 = guardState + 7;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      java.lang.String s = (java.lang.String) ref;
      throw null;
    }
    return (java.lang.String) ref;
  }
  /**
   * <code>string ride_id = 2;</code>
   * @return The bytes for rideId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRideIdBytes() {
    int i = 2 % 2;
    // Mirror image of getRideId: a String is encoded to UTF-8 and the resulting ByteString
    // replaces it in the field, so repeated byte requests do not re-encode.
    java.lang.Object ref = this.rideId_;
    if (ref instanceof java.lang.String) {
      int i1 = guardCounter + 47;
      guardState = i1 % 128;
      int i2 = i1 % 2;
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.rideId_ = b;
      return b;
    }
    com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
    int i1 = guardState + 85;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return b;
  }

  public static final int SENDER_USER_ID_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile java.lang.Object senderUserId_;
  /**
   * <code>string sender_user_id = 3;</code>
   * @return The senderUserId.
   */
  @java.lang.Override
  public java.lang.String getSenderUserId() {
    int i = 2 % 2;
    int i1 = guardState + 67;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    // Same lazy decode as getRideId. Because equals and hashCode call these String getters,
    // comparing or hashing a message turns each text field held as bytes into a String as a side
    // effect.
    java.lang.Object ref = this.senderUserId_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    }
    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    this.senderUserId_ = s;
    int i3 = guardCounter + 45;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    return s;
  }
  /**
   * <code>string sender_user_id = 3;</code>
   * @return The bytes for senderUserId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderUserIdBytes() {
    int i = 2 % 2;
    int i1 = guardState + 87;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      boolean z = this.senderUserId_ instanceof java.lang.String;
      throw null;
    }
    // When the field holds a String, its UTF-8 encoding is stored instead; a following
    // getSenderUserId call then decodes it back, so alternating between the two getters converts
    // on every call.
    java.lang.Object ref = this.senderUserId_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.senderUserId_ = b;
      return b;
    }
    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) ref;
    int i2 = guardCounter + 1;
    guardState = i2 % 128;
    int i3 = i2 % 2;
    return byteString;
  }

  public static final int RECEIVER_USER_ID_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private volatile java.lang.Object receiverUserId_;
  /**
   * <code>string receiver_user_id = 4;</code>
   * @return The receiverUserId.
   */
  @java.lang.Override
  public java.lang.String getReceiverUserId() {
    int i = 2 % 2;
    int i1 = guardState + 103;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      boolean z = this.receiverUserId_ instanceof java.lang.String;
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // The String form is returned directly; an empty value here is the default that writeTo and
    // getSerializedSize leave out of the output.
    java.lang.Object ref = this.receiverUserId_;
    if (ref instanceof java.lang.String) {
      java.lang.String s = (java.lang.String) ref;
      int i2 = guardState + 55;
      guardCounter = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return s;
    }
    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    this.receiverUserId_ = s;
    return s;
  }
  /**
   * <code>string receiver_user_id = 4;</code>
   * @return The bytes for receiverUserId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReceiverUserIdBytes() {
    int i = 2 % 2;
    int i1 = guardState + 55;
    guardCounter = i1 % 128;
    java.lang.Object ref;
    if (i1 % 2 == 0) {
      ref = this.receiverUserId_;
      boolean z = ref instanceof java.lang.String;
      int i2 = 15 / 0;
      if (!z) {
        return (com.google.protobuf.ByteString) ref;
      }
    } else {
      ref = this.receiverUserId_;
      if (!(ref instanceof java.lang.String)) {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    // copyFromUtf8 encodes the text; for example the String "aé" becomes three bytes because é
    // needs two in UTF-8, and that byte count, not the character count of two, is what the wire
    // length prefix records.
    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
        (java.lang.String) ref);
    this.receiverUserId_ = b;
    int i2 = guardState + 7;
    guardCounter = i2 % 128;
    int i3 = i2 % 2;
    return b;
  }

  public static final int SENDER_WORKOUT_ID_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile java.lang.Object senderWorkoutId_;
  /**
   * <code>string sender_workout_id = 5;</code>
   * @return The senderWorkoutId.
   */
  @java.lang.Override
  public java.lang.String getSenderWorkoutId() {
    int i = 2 % 2;
    // The String form returns at once; the ByteString branch below decodes once and caches the
    // String for later calls.
    java.lang.Object ref = this.senderWorkoutId_;
    if (ref instanceof java.lang.String) {
      int i1 = guardState;
      int i2 = i1 + 33;
      guardCounter = i2 % 128;
      int i3 = i2 % 2;
      java.lang.String s = (java.lang.String) ref;
      int i4 = i1 + 105;
      guardCounter = i4 % 128;
      int i5 = i4 % 2;
      return s;
    }
    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    this.senderWorkoutId_ = s;
    return s;
  }
  /**
   * <code>string sender_workout_id = 5;</code>
   * @return The bytes for senderWorkoutId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderWorkoutIdBytes() {
    int i = 2 % 2;
    int i1 = guardState + 67;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    // Encodes a cached String to bytes and stores the ByteString; a field that already holds bytes
    // is returned as stored.
    java.lang.Object ref = this.senderWorkoutId_;
    if (ref instanceof java.lang.String) {
      int i3 = guardCounter + 93;
      guardState = i3 % 128;
      int i4 = i3 % 2;
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.senderWorkoutId_ = b;
      int i5 = guardCounter + 111;
      guardState = i5 % 128;
      int i6 = i5 % 2;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  public static final int RECEIVER_WORKOUT_ID_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private volatile java.lang.Object receiverWorkoutId_;
  /**
   * <code>string receiver_workout_id = 6;</code>
   * @return The receiverWorkoutId.
   */
  @java.lang.Override
  public java.lang.String getReceiverWorkoutId() {
    int i = 2 % 2;
    int i1 = guardCounter + 113;
    guardState = i1 % 128;
    java.lang.Object ref;
    java.lang.String s;
    if (i1 % 2 != 0) {
      ref = this.receiverWorkoutId_;
      boolean z = ref instanceof java.lang.String;
      int i2 = 86 / 0;
      if (!z) {
        s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.receiverWorkoutId_ = s;
        return s;
      }
    } else {
      // A field holding bytes is decoded to UTF-8 text, and the String replaces the bytes so the
      // next call takes the fast path.
      ref = this.receiverWorkoutId_;
      if (!(ref instanceof java.lang.String)) {
        s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.receiverWorkoutId_ = s;
        return s;
      }
    }
    int i2 = guardState + 49;
    guardCounter = i2 % 128;
    if (i2 % 2 == 0) {
      java.lang.String s1 = (java.lang.String) ref;
      throw null;
    }
    return (java.lang.String) ref;
  }
  /**
   * <code>string receiver_workout_id = 6;</code>
   * @return The bytes for receiverWorkoutId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReceiverWorkoutIdBytes() {
    int i = 2 % 2;
    int i1 = guardState + 11;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      boolean z = this.receiverWorkoutId_ instanceof java.lang.String;
      throw null;
    }
    // Conversion to bytes happens only when the field currently holds a String; the ByteString is
    // cached in its place.
    java.lang.Object ref = this.receiverWorkoutId_;
    if (ref instanceof java.lang.String) {
      int i2 = guardCounter + 23;
      guardState = i2 % 128;
      if (i2 % 2 != 0) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
            (java.lang.String) ref);
        this.receiverWorkoutId_ = b;
        int i3 = 88 / 0;
        return b;
      }
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.receiverWorkoutId_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  public static final int SENDER_PRIMARY_TAG_FIELD_NUMBER = 7;
  @SuppressWarnings("serial")
  private volatile java.lang.Object senderPrimaryTag_;
  /**
   * <code>string sender_primary_tag = 7;</code>
   * @return The senderPrimaryTag.
   */
  @java.lang.Override
  public java.lang.String getSenderPrimaryTag() {
    int i = 2 % 2;
    // Returns the cached String when present; otherwise decodes the stored ByteString once and
    // writes the String back.
    java.lang.Object ref = this.senderPrimaryTag_;
    if (ref instanceof java.lang.String) {
      int i1 = guardCounter + 83;
      guardState = i1 % 128;
      if (i1 % 2 != 0) {
        java.lang.String s = (java.lang.String) ref;
        int i2 = 42 / 0;
        return s;
      }
      return (java.lang.String) ref;
    }
    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    this.senderPrimaryTag_ = s;
    int i1 = guardCounter + 103;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    return s;
  }
  /**
   * <code>string sender_primary_tag = 7;</code>
   * @return The bytes for senderPrimaryTag.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderPrimaryTagBytes() {
    int i = 2 % 2;
    // Encodes a stored String to UTF-8 and keeps the resulting ByteString in the field; stored
    // bytes are returned unchanged.
    java.lang.Object ref = this.senderPrimaryTag_;
    if (ref instanceof java.lang.String) {
      int i1 = guardCounter + 49;
      guardState = i1 % 128;
      if (i1 % 2 != 0) {
        this.senderPrimaryTag_ = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        throw null;
      }
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.senderPrimaryTag_ = b;
      int i2 = guardState + 89;
      guardCounter = i2 % 128;
      int i3 = i2 % 2;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  public static final int SENDER_IMAGE_URL_FIELD_NUMBER = 8;
  @SuppressWarnings("serial")
  private volatile java.lang.Object senderImageUrl_;
  /**
   * <code>string sender_image_url = 8;</code>
   * @return The senderImageUrl.
   */
  @java.lang.Override
  public java.lang.String getSenderImageUrl() {
    int i = 2 % 2;
    // The String form is returned as stored; the bytes form is decoded and cached below.
    java.lang.Object ref = this.senderImageUrl_;
    if (ref instanceof java.lang.String) {
      int i1 = guardCounter + 77;
      guardState = i1 % 128;
      int i2 = i1 % 2;
      return (java.lang.String) ref;
    }
    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    this.senderImageUrl_ = s;
    int i1 = guardState + 3;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    return s;
  }
  /**
   * <code>string sender_image_url = 8;</code>
   * @return The bytes for senderImageUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderImageUrlBytes() {
    int i = 2 % 2;
    int i1 = guardState + 27;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      boolean z = this.senderImageUrl_ instanceof java.lang.String;
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // A String is encoded once and replaced by its ByteString; existing bytes are returned without
    // any work.
    java.lang.Object ref = this.senderImageUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      this.senderImageUrl_ = b;
      return b;
    }
    com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
    int i2 = guardState + 109;
    guardCounter = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 43 / 0;
    }
    return b;
  }

  public static final int SENDER_USERNAME_FIELD_NUMBER = 9;
  @SuppressWarnings("serial")
  private volatile java.lang.Object senderUsername_;
  /**
   * <code>string sender_username = 9;</code>
   * @return The senderUsername.
   */
  @java.lang.Override
  public java.lang.String getSenderUsername() {
    int i = 2 % 2;
    // Same lazy decode-and-cache as the other text getters; equals and hashCode reach this field
    // through this method.
    java.lang.Object ref = this.senderUsername_;
    if (ref instanceof java.lang.String) {
      int i1 = guardState + 109;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      return (java.lang.String) ref;
    }
    java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    this.senderUsername_ = s;
    int i1 = guardState + 73;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 46 / 0;
    }
    return s;
  }
  /**
   * <code>string sender_username = 9;</code>
   * @return The bytes for senderUsername.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSenderUsernameBytes() {
    int i = 2 % 2;
    int i1 = guardCounter + 95;
    guardState = i1 % 128;
    if (i1 % 2 != 0) {
      boolean z = this.senderUsername_ instanceof java.lang.String;
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // When a String is stored, its UTF-8 encoding replaces it in the field; when bytes are stored,
    // they are returned as is.
    java.lang.Object ref = this.senderUsername_;
    if (ref instanceof java.lang.String) {
      int i2 = guardCounter + 93;
      guardState = i2 % 128;
      int i3 = i2 % 2;
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.senderUsername_ = b;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  /**
   * Three-state cache: -1 not yet computed, 1 initialized, 0 not initialized. This class only ever
   * stores 1 here, because a message with no required fields is initialized whatever it contains.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    int i = 2 % 2;
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      int i1 = guardState + 97;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      return true;
    }
    if (isInitialized == 0) {
      int i1 = guardState + 23;
      int i2 = guardCounter = i1 % 128;
      int i3 = i1 % 2;
      int i4 = i2 + 33;
      guardState = i4 % 128;
      int i5 = i4 % 2;
      return false;
    }

    // There are no required fields or sub-messages to check, so the first call records success and
    // later calls take the cached branch above.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Walks the fields in declaration order and omits each one still at its default, so an
   * all-default message writes only its unknown fields. It must stay in step with
   * getSerializedSize, which applies the same omit tests when sizing the output.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    int i = 2 % 2;
    // The enum is omitted when it equals HIGH_FIVE's number, the same test getSerializedSize uses;
    // a message whose interaction type is HIGH_FIVE therefore carries no field 1 on the wire.
    if (interactionType_ != com.raltabex.emissary.v1.InteractionType.HIGH_FIVE.getNumber()) {
      int i1 = guardState + 37;
      guardCounter = i1 % 128;
      if (i1 % 2 == 0) {
        output.writeEnum(0, interactionType_);
      } else {
        output.writeEnum(1, interactionType_);
      }
    }
    // isStringEmpty accepts either stored form, String or ByteString, and writeString encodes
    // either, so writing needs no conversion and leaves the cached form in the field as it was.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(rideId_)) {
      int i1 = guardCounter + 123;
      guardState = i1 % 128;
      int i2 = i1 % 2;
      // Field 2 goes out with wire type 2 (length-delimited), giving the tag (2 << 3) | 2 = 18
      // that Builder.mergeFrom matches when reading it back.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, rideId_);
      int i3 = guardCounter + 91;
      guardState = i3 % 128;
      int i4 = i3 % 2;
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderUserId_)) {
      int i1 = guardState + 103;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, senderUserId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(receiverUserId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, receiverUserId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderWorkoutId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, senderWorkoutId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(receiverWorkoutId_)) {
      int i1 = guardCounter + 63;
      guardState = i1 % 128;
      int fieldNumber;
      if (i1 % 2 != 0) {
        fieldNumber = 11;
      } else {
        fieldNumber = 6;
      }
      com.google.protobuf.GeneratedMessageV3.writeString(output, fieldNumber, receiverWorkoutId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderPrimaryTag_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 7, senderPrimaryTag_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderImageUrl_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 8, senderImageUrl_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderUsername_)) {
      int i1 = guardState + 67;
      guardCounter = i1 % 128;
      int fieldNumber;
      if (i1 % 2 == 0) {
        fieldNumber = 102;
      } else {
        fieldNumber = 9;
      }
      com.google.protobuf.GeneratedMessageV3.writeString(output, fieldNumber, senderUsername_);
    }
    // Unknown fields are written last, after the declared ones, so data under numbers this type
    // does not know is carried through a read-modify-write cycle.
    getUnknownFields().writeTo(output);
  }

  /**
   * Number of bytes writeTo will produce, cached in memoizedSize with -1 meaning not yet computed;
   * the cache stays valid because field values do not change after the message is built.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int i = 2 % 2;
    int memoized = this.memoizedSize;
    if (memoized != -1) {
      return memoized;
    }
    int size;
    if (interactionType_ != com.raltabex.emissary.v1.InteractionType.HIGH_FIVE.getNumber()) {
      // computeEnumSize counts the tag plus the value as a varint; a value of 2 costs 1 + 1 = 2
      // bytes, while a negative value is sign-extended and takes a 10-byte varint.
      size = com.google.protobuf.CodedOutputStream.computeEnumSize(1, interactionType_);
    } else {
      size = 0;
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(rideId_)) {
      // computeStringSize is tag plus length varint plus UTF-8 bytes; a five-character ASCII ride
      // id costs 1 + 1 + 5 = 7 bytes.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, rideId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderUserId_)) {
      int i1 = guardState + 51;
      guardCounter = i1 % 128;
      if (i1 % 2 == 0) {
        size *= com.google.protobuf.GeneratedMessageV3.computeStringSize(4, senderUserId_);
      } else {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, senderUserId_);
      }
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(receiverUserId_)) {
      int i1 = guardCounter + 61;
      guardState = i1 % 128;
      if (i1 % 2 != 0) {
        size >>= com.google.protobuf.GeneratedMessageV3.computeStringSize(2, receiverUserId_);
      } else {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, receiverUserId_);
      }
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderWorkoutId_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, senderWorkoutId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(receiverWorkoutId_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, receiverWorkoutId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderPrimaryTag_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, senderPrimaryTag_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderImageUrl_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, senderImageUrl_);
      int i1 = guardState + 59;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(senderUsername_)) {
      int i1 = guardState + 61;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, senderUsername_);
    }
    // Unknown fields are counted last, matching where writeTo emits them, and the total is stored
    // so later calls return at once.
    int serializedSize = size + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  /**
   * Value comparison field by field, returning false at the first difference. Text fields are
   * compared through the String getters, so a message holding a field as bytes and one holding the
   * same text as a String compare equal.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    int i = 2 % 2;
    if (obj == this) {
      int i1 = guardCounter + 79;
      guardState = i1 % 128;
      return i1 % 2 == 0;
    }
    // Objects that are not HighFive are handed to the inherited equals rather than rejected here.
    if (!(obj instanceof com.raltabex.emissary.v1.HighFive)) {
      return super.equals(obj);
    }
    com.raltabex.emissary.v1.HighFive other = (com.raltabex.emissary.v1.HighFive) obj;

    // Raw numbers are compared, not enum constants, so two different values that both map to
    // UNRECOGNIZED are still unequal.
    if (interactionType_ != other.interactionType_) return false;
    if (!getRideId()
        .equals(other.getRideId())) return false;
    if (!getSenderUserId()
        .equals(other.getSenderUserId())) return false;
    if (!getReceiverUserId()
        .equals(other.getReceiverUserId())) return false;
    if (!getSenderWorkoutId()
        .equals(other.getSenderWorkoutId())) {
      int i1 = guardCounter + 61;
      guardState = i1 % 128;
      int i2 = i1 % 2;
      return false;
    }
    if (!getReceiverWorkoutId()
        .equals(other.getReceiverWorkoutId())) {
      int i1 = guardState + 3;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      return false;
    }
    if (!getSenderPrimaryTag()
        .equals(other.getSenderPrimaryTag())) {
      int i1 = guardState + 67;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      return false;
    }
    if (!getSenderImageUrl()
        .equals(other.getSenderImageUrl())) return false;
    if (!getSenderUsername()
        .equals(other.getSenderUsername())) return false;
    // Unknown fields count too, so two messages that agree on all nine declared fields but carried
    // different extra wire data are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      int i1 = guardState + 3;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    int i = 2 % 2;
    // memoizedHashCode uses 0 to mean not computed; a message whose computed hash is exactly 0
    // recomputes it on each call, with the same result.
    if (memoizedHashCode != 0) {
      int i1 = guardState + 97;
      guardCounter = i1 % 128;
      if (i1 % 2 == 0) {
        int memoized = memoizedHashCode;
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return memoizedHashCode;
    }
    // Starts from 779 plus the descriptor hash; for each field the running value h becomes ((h *
    // 37) + fieldNumber) * 53 + valueHash, e.g. the ride id step is ((h * 37) + 2) * 53 +
    // getRideId().hashCode(). The last step multiplies by 29 and adds the unknown fields' hash;
    // int overflow wraps. It uses the same getters as equals, so equal messages hash alike.
    int hashCode = ((((((((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + INTERACTION_TYPE_FIELD_NUMBER) * 53) + interactionType_) * 37) + RIDE_ID_FIELD_NUMBER) * 53) + getRideId().hashCode()) * 37) + SENDER_USER_ID_FIELD_NUMBER) * 53) + getSenderUserId().hashCode()) * 37) + RECEIVER_USER_ID_FIELD_NUMBER) * 53) + getReceiverUserId().hashCode()) * 37) + SENDER_WORKOUT_ID_FIELD_NUMBER) * 53) + getSenderWorkoutId().hashCode()) * 37) + RECEIVER_WORKOUT_ID_FIELD_NUMBER) * 53) + getReceiverWorkoutId().hashCode()) * 37) + SENDER_PRIMARY_TAG_FIELD_NUMBER) * 53) + getSenderPrimaryTag().hashCode()) * 37) + SENDER_IMAGE_URL_FIELD_NUMBER) * 53) + getSenderImageUrl().hashCode()) * 37) + SENDER_USERNAME_FIELD_NUMBER) * 53) + getSenderUsername().hashCode()) * 29) + getUnknownFields().hashCode();
    // Cached so later calls skip the nine getter calls and the arithmetic.
    memoizedHashCode = hashCode;
    int i2 = guardState + 79;
    guardCounter = i2 % 128;
    if (i2 % 2 == 0) {
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    return hashCode;
  }

  /**
   * The byte-source overloads delegate to PARSER.parseFrom, which parses and then rejects an
   * uninitialized result; malformed input surfaces as InvalidProtocolBufferException.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardState + 125;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data);
    int i3 = guardCounter + 109;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  /**
   * The registry is passed down to Builder.mergeFrom, which throws NullPointerException if it is
   * null even though this type declares no extensions.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardCounter + 35;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = guardCounter + 5;
    guardState = i3 % 128;
    if (i3 % 2 != 0) {
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    return parseFrom;
  }
  /**
   * Parsing reads to the end of data, so if it holds two encoded HighFive messages back to back,
   * later non-default fields overwrite earlier ones, the usual merge-on-concatenate result.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardCounter + 99;
    guardState = i1 % 128;
    if (i1 % 2 != 0) {
      com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data);
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data);
    int i2 = guardState + 7;
    guardCounter = i2 % 128;
    int i3 = i2 % 2;
    return parseFrom;
  }
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardState + 95;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = guardCounter + 93;
    guardState = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 80 / 0;
    }
    return parseFrom;
  }
  /**
   * Plain array input; the whole array is taken as one encoded message.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardCounter + 79;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data);
    int i3 = guardCounter + 33;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  /**
   * Array input with an extension registry, passed through to the builder's decoding loop.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardState + 63;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    com.raltabex.emissary.v1.HighFive parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = guardState + 121;
    guardCounter = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  /**
   * parseWithIOException unwraps a protocol exception that only wrapped a stream failure, so the
   * caller sees the original IOException instead of a bad-data error.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = guardState + 85;
    guardCounter = i1 % 128;
    com.raltabex.emissary.v1.HighFive parseFrom;
    if (i1 % 2 == 0) {
      parseFrom = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      int i2 = 16 / 0;
    } else {
      parseFrom = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    return parseFrom;
  }
  /**
   * Stream input with a registry; stream failures come back as the underlying IOException, as in
   * the overload above.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = guardState + 97;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      com.raltabex.emissary.v1.HighFive parseFrom = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      throw null;
    }
    com.raltabex.emissary.v1.HighFive parseFrom = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    int i2 = guardState + 67;
    guardCounter = i2 % 128;
    int i3 = i2 % 2;
    return parseFrom;
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several messages can be read one
   * after another from one stream; a stream already at its end yields null instead of a message.
   */
  public static com.raltabex.emissary.v1.HighFive parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = guardCounter + 105;
    guardState = i1 % 128;
    com.raltabex.emissary.v1.HighFive parseFrom;
    if (i1 % 2 != 0) {
      parseFrom = com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
      int i2 = 47 / 0;
    } else {
      parseFrom = com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    int i2 = guardCounter + 95;
    guardState = i2 % 128;
    int i3 = i2 % 2;
    return parseFrom;
  }
  /**
   * Length-prefixed stream read with an extension registry passed through to decoding.
   */
  public static com.raltabex.emissary.v1.HighFive parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = guardState + 121;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      com.raltabex.emissary.v1.HighFive parseDelimitedFrom = com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    com.raltabex.emissary.v1.HighFive parseDelimitedFrom = com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    int i2 = guardState + 55;
    guardCounter = i2 % 128;
    int i3 = i2 % 2;
    return parseDelimitedFrom;
  }
  /**
   * Reads from a caller-owned CodedInputStream; the stream's position moves past everything
   * consumed, which for an undelimited message is the rest of the input or its current limit.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = guardState + 65;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    com.raltabex.emissary.v1.HighFive parseFrom = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    int i3 = guardState + 59;
    guardCounter = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  /**
   * Same as the overload above, with the extension registry handed to the decoding loop.
   */
  public static com.raltabex.emissary.v1.HighFive parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = guardCounter + 3;
    guardState = i1 % 128;
    if (i1 % 2 != 0) {
      com.raltabex.emissary.v1.HighFive parseWithIOException = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() {
    int i = 2 % 2;
    int i1 = guardCounter + 67;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    // Instance-side route to newBuilder(), for generic code that holds only a message reference.
    Builder builder = newBuilder();
    int i3 = guardState + 31;
    guardCounter = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 17 / 0;
    }
    return builder;
  }
  public static Builder newBuilder() {
    int i = 2 % 2;
    int i1 = guardCounter + 45;
    guardState = i1 % 128;
    if (i1 % 2 != 0) {
      DEFAULT_INSTANCE.toBuilder();
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // Every fresh builder comes from DEFAULT_INSTANCE.toBuilder(), which for the default instance
    // returns an empty Builder without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.raltabex.emissary.v1.HighFive prototype) {
    int i = 2 % 2;
    int i1 = guardState + 71;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // Starts empty and merges prototype in, so the new builder holds prototype's non-default
    // fields and unknown fields; a null prototype fails inside mergeFrom with
    // NullPointerException.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    int i = 2 % 2;
    int i1 = guardCounter + 11;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    // The identity test against DEFAULT_INSTANCE skips a merge that would copy nothing; any other
    // instance is copied through Builder.mergeFrom(HighFive).
    Builder builder = this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    int i3 = guardState + 17;
    guardCounter = i3 % 128;
    int i4 = i3 % 2;
    return builder;
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    int i = 2 % 2;
    // Creates a builder tied to a parent builder, so changes made through it call onChanged and
    // reach the parent; used when this message is built as part of an enclosing message.
    Builder builder = new Builder(parent);
    int i1 = guardCounter + 115;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    return builder;
  }
  /**
   * The `HighFive` message represents a high-five interaction between a sender and a receiver.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.raltabex.emissary.v1.HighFiveOrBuilder {
private static int builderCounter = 1;
private static int builderState;
    /**
     * Builder-side copies of the message fields, starting at the same defaults as the message's
     * no-arg constructor; the text fields again hold either a String or a ByteString.
     */
    private int interactionType_ = 0;
    private java.lang.Object rideId_ = "";
    private java.lang.Object senderUserId_ = "";
    private java.lang.Object receiverUserId_ = "";
    private java.lang.Object senderWorkoutId_ = "";
    private java.lang.Object receiverWorkoutId_ = "";
    private java.lang.Object senderPrimaryTag_ = "";
    private java.lang.Object senderImageUrl_ = "";
    private java.lang.Object senderUsername_ = "";

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      int i = 2 % 2;
      int i1 = builderState + 49;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Same descriptor as HighFive.getDescriptor, read from EmissaryMessageTypesProto.
      com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_descriptor;
      int i3 = builderCounter + 49;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return descriptor;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i1 = builderState + 71;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Binds reflection accessors for both classes; setField, clearField and the other
      // descriptor-based overrides below rely on this table to reach the typed setters.
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.raltabex.emissary.v1.HighFive.class, com.raltabex.emissary.v1.HighFive.Builder.class);
      int i3 = builderCounter + 47;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return table;
    }

    private Builder() {

    }

    /**
     * Child-builder constructor: the parent passed here is notified through onChanged whenever
     * this builder's contents change.
     */
    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
      int i = 2 % 2;
      int i1 = builderCounter + 37;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // The base clear runs first and resets state it owns, such as unknown fields; each declared
      // field then returns to the default the no-arg message constructor uses.
      super.clear();
      interactionType_ = 0;
      rideId_ = "";
      senderUserId_ = "";
      receiverUserId_ = "";
      senderWorkoutId_ = "";
      receiverWorkoutId_ = "";
      senderPrimaryTag_ = "";
      senderImageUrl_ = "";
      senderUsername_ = "";
      int i3 = builderState + 75;
      builderCounter = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return this;
    }
  @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      int i = 2 % 2;
      int i1 = builderCounter + 61;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Reports the same descriptor as the static getDescriptor, for callers working through the
      // Message.Builder interface.
      com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_HighFive_descriptor;
      if (i2 != 0) {
        int i3 = 3 / 0;
      }
      return descriptor;
    }

    @java.lang.Override
    public com.raltabex.emissary.v1.HighFive getDefaultInstanceForType() {
      int i = 2 % 2;
      int i1 = builderCounter + 3;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        com.raltabex.emissary.v1.HighFive.getDefaultInstance();
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      // Returns the shared default message, the same object HighFive.getDefaultInstance gives.
      return com.raltabex.emissary.v1.HighFive.getDefaultInstance();
    }
  @java.lang.Override
    public com.raltabex.emissary.v1.HighFive build() {
      int i = 2 % 2;
      int i1 = builderState + 1;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        buildPartial().isInitialized();
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      // Builds, then refuses an uninitialized result with UninitializedMessageException; with no
      // required fields the test passes, so build differs from buildPartial only by that test.
      com.raltabex.emissary.v1.HighFive result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      int i2 = builderCounter + 119;
      builderState = i2 % 128;
      int i3 = i2 % 2;
      return result;
    }

    @java.lang.Override
    public com.raltabex.emissary.v1.HighFive buildPartial() {
      int i = 2 % 2;
      // Field references are copied, not contents; String and ByteString are immutable, so later
      // builder edits replace the builder's own references and leave the built message untouched.
      com.raltabex.emissary.v1.HighFive result = new com.raltabex.emissary.v1.HighFive(this);
      result.interactionType_ = interactionType_;
      result.rideId_ = rideId_;
      result.senderUserId_ = senderUserId_;
      result.receiverUserId_ = receiverUserId_;
      result.senderWorkoutId_ = senderWorkoutId_;
      result.receiverWorkoutId_ = receiverWorkoutId_;
      result.senderPrimaryTag_ = senderPrimaryTag_;
      result.senderImageUrl_ = senderImageUrl_;
      result.senderUsername_ = senderUsername_;
      // onBuilt lets the base builder mark itself clean for a parent, if one was given in the
      // constructor.
      onBuilt();
      int i1 = builderState + 111;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      int i = 2 % 2;
      int i1 = builderCounter + 105;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // The inherited clone copies this builder along with its current field references, giving an
      // independent builder that can be changed without affecting this one.
      Builder builder = super.clone();
      int i3 = builderState + 109;
      builderCounter = i3 % 128;
      int i4 = i3 % 2;
      return builder;
    }
  @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      int i = 2 % 2;
      int i1 = builderState + 91;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Reflection setters delegate to the base builder, which finds the field through
      // internalGetFieldAccessorTable and applies the value to the matching field.
      Builder builder = super.setField(field, value);
      int i3 = builderState + 107;
      builderCounter = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return builder;
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      int i = 2 % 2;
      int i1 = builderState + 59;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Resets one field found by descriptor to its default through the base builder and the
      // accessor table.
      Builder builder = super.clearField(field);
      int i3 = builderCounter + 43;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return builder;
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      int i = 2 % 2;
      int i1 = builderState + 101;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Delegates to the base builder; this message declares no oneof groups of its own.
      Builder builder = super.clearOneof(oneof);
      if (i2 == 0) {
        throw null;
      }
      return builder;
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      int i = 2 % 2;
      int i1 = builderCounter + 61;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Delegates to the base builder; this message declares no repeated fields, so a descriptor
      // from this type never names one.
      Builder builder = super.setRepeatedField(field, index, value);
      int i3 = builderState + 117;
      builderCounter = i3 % 128;
      if (i3 % 2 == 0) {
        int i4 = 30 / 0;
      }
      return builder;
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      int i = 2 % 2;
      int i1 = builderCounter + 125;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Delegates to the base builder like setRepeatedField above.
      Builder builder = super.addRepeatedField(field, value);
      if (i2 != 0) {
        int i3 = 32 / 0;
      }
      return builder;
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int i = 2 % 2;
      int i1 = builderCounter + 69;
      int i2 = i1 % 128;
      builderState = i2;
      int i3 = i1 % 2;
      // Dispatches to the typed merge for a HighFive; any other Message is merged by the base
      // class through descriptors.
      if (other instanceof com.raltabex.emissary.v1.HighFive) {
        i2 += 97;
        builderCounter = i2 % 128;
        if (i2 % 2 == 0) {
          mergeFrom((com.raltabex.emissary.v1.HighFive) other);
          throw null;
        }
        return mergeFrom((com.raltabex.emissary.v1.HighFive) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Proto3 merge: only fields set on other, meaning a non-zero enum or a non-empty string,
     * overwrite this builder, and an empty string in other never clears a value here. With this
     * rideId "a" and other holding rideId "" and senderUsername "b", the result keeps rideId "a"
     * and gains senderUsername "b".
     */
    public Builder mergeFrom(com.raltabex.emissary.v1.HighFive other) {
      int i = 2 % 2;
      // Merging the default instance would change nothing, so it returns at once, skipping even
      // the unknown-field merge and onChanged.
      if (other == com.raltabex.emissary.v1.HighFive.getDefaultInstance()) return this;
      if (other.interactionType_ != 0) {
        // Goes through the setter so onChanged fires; the raw number is copied, so a value with no
        // InteractionType constant is carried over too.
        setInteractionTypeValue(other.getInteractionTypeValue());
      }
      if (!other.getRideId().isEmpty()) {
        // The stored object is copied as is, String or ByteString, so the merge does no UTF-8
        // conversion beyond what the isEmpty test through getRideId already did on other.
        rideId_ = other.rideId_;
        onChanged();
      }
      if (!other.getSenderUserId().isEmpty()) {
        senderUserId_ = other.senderUserId_;
        onChanged();
      }
      if (!other.getReceiverUserId().isEmpty()) {
        receiverUserId_ = other.receiverUserId_;
        onChanged();
      }
      if (!other.getSenderWorkoutId().isEmpty()) {
        senderWorkoutId_ = other.senderWorkoutId_;
        onChanged();
      }
      if (!other.getReceiverWorkoutId().isEmpty()) {
        receiverWorkoutId_ = other.receiverWorkoutId_;
        onChanged();
      }
      if (!other.getSenderPrimaryTag().isEmpty()) {
        int i1 = builderState + 85;
        builderCounter = i1 % 128;
        int i2 = i1 % 2;
        senderPrimaryTag_ = other.senderPrimaryTag_;
        onChanged();
      }
      if (!other.getSenderImageUrl().isEmpty()) {
        int i1 = builderState + 43;
        builderCounter = i1 % 128;
        if (i1 % 2 == 0) {
          senderImageUrl_ = other.senderImageUrl_;
          onChanged();
          ((java.lang.Object) null).hashCode();
          throw null;
        }
        senderImageUrl_ = other.senderImageUrl_;
        onChanged();
      }
      if (!other.getSenderUsername().isEmpty()) {
        senderUsername_ = other.senderUsername_;
        onChanged();
      }
      // Unknown fields from other are merged into this builder's set, then a final onChanged
      // covers that change.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i1 = builderState + 3;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // No required fields exist, so any builder state can be built.
      return true;
    }

    /**
     * Decodes tag and value pairs until readTag returns 0 (end of input or of the current limit)
     * or parseUnknownField reports an end-group tag. Each recognized tag overwrites its field, so
     * a field repeated on the wire keeps its last value.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      int i = 2 % 2;
      // The registry must be non-null even though no extensions are declared; it is handed to
      // parseUnknownField for tags this type does not know.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; field 1 as a
          // varint is (1 << 3) | 0 = 8, and field 9 length-delimited is (9 << 3) | 2 = 74.
          int tag = input.readTag();
          if (tag != 0) {
            int i2 = builderState + 25;
            int i3 = i2 % 128;
            builderCounter = i3;
            int i4 = i2 % 2;
            if (tag == 8) {
              // readEnum returns the raw int without checking it against InteractionType, so an
              // unknown number is kept in the field rather than moved into unknown fields.
              interactionType_ = input.readEnum();
              continue;
            }
            int i5 = i3 + 9;
            builderState = i5 % 128;
            int i6 = i5 % 2;
            if (tag == 18) {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8 and
              // returns a String, so text fields filled by this loop hold decoded Strings, not
              // bytes.
              rideId_ = input.readStringRequireUtf8();
              continue;
            }
            if (tag == 26) {
              senderUserId_ = input.readStringRequireUtf8();
              continue;
            }
            if (tag == 34) {
              receiverUserId_ = input.readStringRequireUtf8();
              continue;
            }
            if (tag == 42) {
              senderWorkoutId_ = input.readStringRequireUtf8();
              continue;
            }
            if (tag == 50) {
              receiverWorkoutId_ = input.readStringRequireUtf8();
              continue;
            }
            int i7 = i3 + 101;
            builderState = i7 % 128;
            int i8 = i7 % 2;
            if (tag == 58) {
              senderPrimaryTag_ = input.readStringRequireUtf8();
              continue;
            }
            i3 += 73;
            int i9 = i3 % 128;
            builderState = i9;
            if (i3 % 2 != 0 ? tag == 14 : tag == 66) {
              senderImageUrl_ = input.readStringRequireUtf8();
              continue;
            }
            i9 += 81;
            int i10 = i9 % 128;
            builderCounter = i10;
            int i11 = i9 % 2;
            if (tag == 74) {
              senderUsername_ = input.readStringRequireUtf8();
              continue;
            }
            i10 += 89;
            builderState = i10 % 128;
            int i12 = i10 % 2;
            // Every other tag, including a known field number with an unexpected wire type, is
            // kept in the builder's unknown fields; parseUnknownField returns false for an
            // end-group tag, which ends the loop.
            if (super.parseUnknownField(input, extensionRegistry, tag)) {
              continue;
            }
          }
          int i13 = builderState + 45;
          builderCounter = i13 % 128;
          int i14 = i13 % 2;
          done = true;
        } // while
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException hands back the underlying IOException when the protocol exception only
        // wrapped one, otherwise the protocol exception itself.
        throw e.unwrapIOException();
      } finally {
              // onChanged runs in finally, so a parent builder is notified even when decoding
              // fails after some fields were already overwritten.
              onChanged();
        } // finally
      return this;
    }

    /**
     * <code>InteractionType interaction_type = 1;</code>
     * @return The enum numeric value on the wire for interactionType.
     */
    @java.lang.Override public int getInteractionTypeValue() {
      int i = 2 % 2;
      int counter = builderCounter;
      int i1 = counter + 59;
      builderState = i1 % 128;
      int value;
      if (i1 % 2 != 0) {
        // The raw number is returned without mapping, matching the message-side getter.
        value = interactionType_;
        int i2 = 9 / 0;
      } else {
        value = interactionType_;
      }
      counter += 97;
      builderState = counter % 128;
      int i2 = counter % 2;
      return value;
    }
    /**
     * <code>InteractionType interaction_type = 1;</code>
     * @param value The enum numeric value on the wire for interactionType to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionTypeValue(int value) {
      // Any int is stored without validation; getInteractionType later maps a number with no
      // constant to UNRECOGNIZED.
      int i = 2 % 2;
      int i1 = builderCounter + 113;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        interactionType_ = value;
        onChanged();
        int i2 = 35 / 0;
      } else {
        interactionType_ = value;
        onChanged();
      }
      return this;
    }
    /**
     * <code>InteractionType interaction_type = 1;</code>
     * @return The interactionType.
     */
    @java.lang.Override
    public com.raltabex.emissary.v1.InteractionType getInteractionType() {
      int i = 2 % 2;
      int i1 = builderCounter + 95;
      builderState = i1 % 128;
      com.raltabex.emissary.v1.InteractionType type;
      if (i1 % 2 != 0) {
        type = com.raltabex.emissary.v1.InteractionType.valueOf(interactionType_);
        int i2 = 98 / 0;
        if (type != null) {
          return type;
        }
      } else {
        // A null from valueOf means the stored number has no constant, and UNRECOGNIZED is
        // returned for it below.
        type = com.raltabex.emissary.v1.InteractionType.valueOf(interactionType_);
        if (type != null) {
          return type;
        }
      }
      int i2 = builderCounter + 101;
      builderState = i2 % 128;
      int i3 = i2 % 2;
      type = com.raltabex.emissary.v1.InteractionType.UNRECOGNIZED;
      return type;
    }
    /**
     * <code>InteractionType interaction_type = 1;</code>
     * @param value The interactionType to set.
     * @return This builder for chaining.
     */
    public Builder setInteractionType(com.raltabex.emissary.v1.InteractionType value) {
      // Stores the constant's wire number; null is rejected with NullPointerException before the
      // field changes.
      int i = 2 % 2;
      int i1 = builderState + 81;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      interactionType_ = value.getNumber();
      onChanged();
      int i3 = builderCounter + 95;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return this;
    }
    /**
     * <code>InteractionType interaction_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearInteractionType() {
      int i = 2 % 2;
      int i1 = builderState + 7;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Resets to 0, the same enum value the message's no-arg constructor starts with.
      interactionType_ = 0;
      onChanged();
      int i3 = builderCounter + 99;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * <code>string ride_id = 2;</code>
     * @return The rideId.
     */
    @java.lang.Override
    public java.lang.String getRideId() {
      int i = 2 % 2;
      int i1 = builderCounter + 87;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        boolean z = this.rideId_ instanceof java.lang.String;
        throw null;
      }
      // Decodes a stored ByteString once and keeps the String; a stored String is returned as is.
      java.lang.Object ref = this.rideId_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.rideId_ = s;
        int i2 = builderState + 91;
        builderCounter = i2 % 128;
        int i3 = i2 % 2;
        return s;
      }
      return (java.lang.String) ref;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @return The bytes for rideId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRideIdBytes() {
      int i = 2 % 2;
      int state = builderState;
      int i1 = state + 111;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Encodes a stored String to UTF-8 and keeps the ByteString in its place; stored bytes come
      // back unchanged.
      java.lang.Object ref = this.rideId_;
      if (ref instanceof java.lang.String) {
        state += 75;
        builderCounter = state % 128;
        int i3 = state % 2;
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
            (java.lang.String) ref);
        this.rideId_ = b;
        int i4 = builderState + 103;
        builderCounter = i4 % 128;
        if (i4 % 2 == 0) {
          int i5 = 26 / 0;
        }
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @param value The rideId to set.
     * @return This builder for chaining.
     */
    public Builder setRideId(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderCounter + 63;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Null is rejected before the field is touched, so a failed call leaves the builder
      // unchanged; the String is stored as given and encoded only if a bytes getter asks for it.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      rideId_ = value;
      onChanged();
      int i3 = builderState + 83;
      builderCounter = i3 % 128;
      if (i3 % 2 == 0) {
        int i4 = 92 / 0;
      }
      return this;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRideId() {
      int i = 2 % 2;
      int i1 = builderCounter + 107;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        rideId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getRideId();
        onChanged();
        throw null;
      }
      // Copies the default instance's value, the empty string, so the field is omitted from output
      // again.
      rideId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getRideId();
      onChanged();
      int i2 = builderCounter + 37;
      builderState = i2 % 128;
      int i3 = i2 % 2;
      return this;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @param value The bytes for rideId to set.
     * @return This builder for chaining.
     */
    public Builder setRideIdBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderCounter + 1;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so the String getters can decode whatever is stored; the ByteString is stored as given.
      checkByteStringIsUtf8(value);
      rideId_ = value;
      onChanged();
      int i3 = builderState + 111;
      builderCounter = i3 % 128;
      if (i3 % 2 == 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * <code>string sender_user_id = 3;</code>
     * @return The senderUserId.
     */
    @java.lang.Override
    public java.lang.String getSenderUserId() {
      int i = 2 % 2;
      // A field holding bytes is decoded to a String and cached; a String is returned directly.
      java.lang.Object ref = this.senderUserId_;
      if (!(ref instanceof java.lang.String)) {
        int i1 = builderCounter + 5;
        builderState = i1 % 128;
        int i2 = i1 % 2;
        java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.senderUserId_ = s;
        return s;
      }
      java.lang.String s = (java.lang.String) ref;
      int i1 = builderState + 11;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        int i2 = 90 / 0;
      }
      return s;
    }
    /**
     * <code>string sender_user_id = 3;</code>
     * @return The bytes for senderUserId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderUserIdBytes() {
      int i = 2 % 2;
      // A stored String is encoded once and the ByteString replaces it; stored bytes are returned
      // as they are.
      java.lang.Object ref = this.senderUserId_;
      if (ref instanceof java.lang.String) {
        int i1 = builderState + 105;
        builderCounter = i1 % 128;
        if (i1 % 2 == 0) {
          this.senderUserId_ = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
          throw null;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
            (java.lang.String) ref);
        this.senderUserId_ = b;
        return b;
      }
      com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
      int i1 = builderCounter + 79;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      return b;
    }
    /**
     * <code>string sender_user_id = 3;</code>
     * @param value The senderUserId to set.
     * @return This builder for chaining.
     */
    public Builder setSenderUserId(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderCounter + 91;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Null check comes first, so the builder is left as it was when the argument is null.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      senderUserId_ = value;
      onChanged();
      int i3 = builderCounter + 93;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>string sender_user_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSenderUserId() {
      int i = 2 % 2;
      int i1 = builderCounter + 117;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Resets to the empty string taken from the default instance; onChanged then notifies any
      // parent.
      senderUserId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderUserId();
      onChanged();
      int i3 = builderState + 77;
      builderCounter = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>string sender_user_id = 3;</code>
     * @param value The bytes for senderUserId to set.
     * @return This builder for chaining.
     */
    public Builder setSenderUserIdBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderCounter + 99;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // Invalid UTF-8 is refused before assignment, so a failed call leaves the previous value in
      // place.
      checkByteStringIsUtf8(value);
      senderUserId_ = value;
      onChanged();
      int i3 = builderState + 33;
      builderCounter = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * <code>string receiver_user_id = 4;</code>
     * @return The receiverUserId.
     */
    @java.lang.Override
    public java.lang.String getReceiverUserId() {
      int i = 2 % 2;
      int i1 = builderState + 117;
      int i2 = i1 % 128;
      builderCounter = i2;
      int i3 = i1 % 2;
      // Bytes are decoded to a String once and cached; an existing String takes the direct return
      // below.
      java.lang.Object ref = this.receiverUserId_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.receiverUserId_ = s;
        return s;
      }
      java.lang.String s = (java.lang.String) ref;
      i2 += 65;
      builderState = i2 % 128;
      int i4 = i2 % 2;
      return s;
    }
    /**
     * <code>string receiver_user_id = 4;</code>
     * @return The bytes for receiverUserId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiverUserIdBytes() {
      int i = 2 % 2;
      // A String is encoded once and the resulting ByteString replaces it in the field.
      java.lang.Object ref = this.receiverUserId_;
      if (ref instanceof java.lang.String) {
        int i1 = builderState + 49;
        builderCounter = i1 % 128;
        int i2 = i1 % 2;
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
            (java.lang.String) ref);
        this.receiverUserId_ = b;
        int i3 = builderState + 61;
        builderCounter = i3 % 128;
        int i4 = i3 % 2;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }
    /**
     * <code>string receiver_user_id = 4;</code>
     * @param value The receiverUserId to set.
     * @return This builder for chaining.
     */
    public Builder setReceiverUserId(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderState + 85;
      builderCounter = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        receiverUserId_ = value;
        onChanged();
        int i2 = builderState + 67;
        builderCounter = i2 % 128;
        int i3 = i2 % 2;
        return this;
      }
      // Null is rejected before the field changes; the String is stored as given.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      receiverUserId_ = value;
      onChanged();
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    /**
     * <code>string receiver_user_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearReceiverUserId() {
      int i = 2 % 2;
      int i1 = builderCounter + 71;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        receiverUserId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getReceiverUserId();
        onChanged();
        int i2 = 64 / 0;
      } else {
        // Takes the empty default from the default instance and signals the change.
        receiverUserId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getReceiverUserId();
        onChanged();
      }
      return this;
    }
    /**
     * <code>string receiver_user_id = 4;</code>
     * @param value The bytes for receiverUserId to set.
     * @return This builder for chaining.
     */
    public Builder setReceiverUserIdBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderState + 9;
      builderCounter = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        checkByteStringIsUtf8(value);
        receiverUserId_ = value;
        onChanged();
        return this;
      }
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // The UTF-8 check runs before the field changes, so invalid bytes leave the earlier value in
      // place.
      checkByteStringIsUtf8(value);
      receiverUserId_ = value;
      onChanged();
      ((java.lang.Object) null).hashCode();
      throw null;
    }

    /**
     * <code>string sender_workout_id = 5;</code>
     * @return The senderWorkoutId.
     */
    @java.lang.Override
    public java.lang.String getSenderWorkoutId() {
      int i = 2 % 2;
      int state = builderState;
      int i1 = state + 57;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        boolean z = this.senderWorkoutId_ instanceof java.lang.String;
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      // A stored ByteString is decoded and the String cached in its place for later calls.
      java.lang.Object ref = this.senderWorkoutId_;
      if (!(ref instanceof java.lang.String)) {
        state += 115;
        builderCounter = state % 128;
        java.lang.String s;
        if (state % 2 == 0) {
          s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          this.senderWorkoutId_ = s;
          int i2 = 93 / 0;
        } else {
          s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          this.senderWorkoutId_ = s;
        }
        return s;
      }
      return (java.lang.String) ref;
    }
    /**
     * <code>string sender_workout_id = 5;</code>
     * @return The bytes for senderWorkoutId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderWorkoutIdBytes() {
      int i = 2 % 2;
      int state = builderState;
      int i1 = state + 37;
      builderCounter = i1 % 128;
      java.lang.Object ref;
      if (i1 % 2 == 0) {
        ref = this.senderWorkoutId_;
        boolean z = ref instanceof java.lang.String;
        int i2 = 74 / 0;
        if (!z) {
          return (com.google.protobuf.ByteString) ref;
        }
      } else {
        // Stored bytes return unchanged; a String falls through to be encoded and cached.
        ref = this.senderWorkoutId_;
        if (!(ref instanceof java.lang.String)) {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      state += 125;
      builderCounter = state % 128;
      int i2 = state % 2;
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.senderWorkoutId_ = b;
      return b;
    }
    /**
     * <code>string sender_workout_id = 5;</code>
     * @param value The senderWorkoutId to set.
     * @return This builder for chaining.
     */
    public Builder setSenderWorkoutId(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderState + 21;
      builderCounter = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        senderWorkoutId_ = value;
        onChanged();
        return this;
      }
      // Null is rejected before assignment; the String is kept as given.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      senderWorkoutId_ = value;
      onChanged();
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    /**
     * <code>string sender_workout_id = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSenderWorkoutId() {
      int i = 2 % 2;
      int i1 = builderState + 107;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Resets to the empty string from the default instance, so writeTo omits field 5 again.
      senderWorkoutId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderWorkoutId();
      onChanged();
      int i3 = builderCounter + 63;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 30 / 0;
      }
      return this;
    }
    /**
     * <code>string sender_workout_id = 5;</code>
     * @param value The bytes for senderWorkoutId to set.
     * @return This builder for chaining.
     */
    public Builder setSenderWorkoutIdBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderState + 55;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // Bytes must be valid UTF-8; the check runs before the field is replaced.
      checkByteStringIsUtf8(value);
      senderWorkoutId_ = value;
      onChanged();
      int i3 = builderCounter + 33;
      builderState = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * <code>string receiver_workout_id = 6;</code>
     * @return The receiverWorkoutId.
     */
    @java.lang.Override
    public java.lang.String getReceiverWorkoutId() {
      int i = 2 % 2;
      int i1 = builderState + 45;
      builderCounter = i1 % 128;
      java.lang.Object ref;
      if (i1 % 2 == 0) {
        ref = this.receiverWorkoutId_;
        boolean z = ref instanceof java.lang.String;
        int i2 = 76 / 0;
        if (z) {
          return (java.lang.String) ref;
        }
      } else {
        // A String returns directly; bytes are decoded below and the String cached.
        ref = this.receiverWorkoutId_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        }
      }
      java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      this.receiverWorkoutId_ = s;
      int i2 = builderCounter + 13;
      builderState = i2 % 128;
      if (i2 % 2 != 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return s;
    }
    /**
     * <code>string receiver_workout_id = 6;</code>
     * @return The bytes for receiverWorkoutId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReceiverWorkoutIdBytes() {
      int i = 2 % 2;
      int counter = builderCounter;
      int i1 = counter + 119;
      int i2 = i1 % 128;
      builderState = i2;
      int i3 = i1 % 2;
      // A String is encoded and the ByteString kept; stored bytes return as they are.
      java.lang.Object ref = this.receiverWorkoutId_;
      if (ref instanceof java.lang.String) {
        counter += 117;
        builderState = counter % 128;
        if (counter % 2 != 0) {
          this.receiverWorkoutId_ = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
          ((java.lang.Object) null).hashCode();
          throw null;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
            (java.lang.String) ref);
        this.receiverWorkoutId_ = b;
        return b;
      }
      com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
      i2 += 31;
      builderCounter = i2 % 128;
      int i4 = i2 % 2;
      return b;
    }
    /**
     * <code>string receiver_workout_id = 6;</code>
     * @param value The receiverWorkoutId to set.
     * @return This builder for chaining.
     */
    public Builder setReceiverWorkoutId(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderCounter + 111;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        receiverWorkoutId_ = value;
        onChanged();
        throw null;
      }
      // Null is rejected before the field changes.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      receiverWorkoutId_ = value;
      onChanged();
      int i2 = builderState + 115;
      builderCounter = i2 % 128;
      if (i2 % 2 == 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>string receiver_workout_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearReceiverWorkoutId() {
      int i = 2 % 2;
      int i1 = builderCounter + 51;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        receiverWorkoutId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getReceiverWorkoutId();
        onChanged();
        int i2 = 61 / 0;
      } else {
        // Resets to the empty default so field 6 is left out of output.
        receiverWorkoutId_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getReceiverWorkoutId();
        onChanged();
      }
      int i2 = builderState + 73;
      builderCounter = i2 % 128;
      int i3 = i2 % 2;
      return this;
    }
    /**
     * <code>string receiver_workout_id = 6;</code>
     * @param value The bytes for receiverWorkoutId to set.
     * @return This builder for chaining.
     */
    public Builder setReceiverWorkoutIdBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderState + 63;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // UTF-8 validation precedes assignment, so invalid bytes never reach the field.
      checkByteStringIsUtf8(value);
      receiverWorkoutId_ = value;
      onChanged();
      int i3 = builderState + 49;
      builderCounter = i3 % 128;
      if (i3 % 2 == 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * <code>string sender_primary_tag = 7;</code>
     * @return The senderPrimaryTag.
     */
    @java.lang.Override
    public java.lang.String getSenderPrimaryTag() {
      int i = 2 % 2;
      // Stored bytes are decoded once and the String cached for later calls.
      java.lang.Object ref = this.senderPrimaryTag_;
      if (!(ref instanceof java.lang.String)) {
        int i1 = builderState + 21;
        builderCounter = i1 % 128;
        int i2 = i1 % 2;
        java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.senderPrimaryTag_ = s;
        return s;
      }
      java.lang.String s = (java.lang.String) ref;
      int i1 = builderState + 43;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        int i2 = 70 / 0;
      }
      return s;
    }
    /**
     * <code>string sender_primary_tag = 7;</code>
     * @return The bytes for senderPrimaryTag.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderPrimaryTagBytes() {
      int i = 2 % 2;
      int i1 = builderState + 7;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        boolean z = this.senderPrimaryTag_ instanceof java.lang.String;
        throw null;
      }
      // A stored String is encoded and replaced by its ByteString; bytes return unchanged.
      java.lang.Object ref = this.senderPrimaryTag_;
      if (!(ref instanceof java.lang.String)) {
        return (com.google.protobuf.ByteString) ref;
      }
      com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
          (java.lang.String) ref);
      this.senderPrimaryTag_ = b;
      int i2 = builderState + 5;
      builderCounter = i2 % 128;
      int i3 = i2 % 2;
      return b;
    }
    /**
     * <code>string sender_primary_tag = 7;</code>
     * @param value The senderPrimaryTag to set.
     * @return This builder for chaining.
     */
    public Builder setSenderPrimaryTag(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderState + 121;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        senderPrimaryTag_ = value;
        onChanged();
        throw null;
      }
      // Null is rejected before assignment.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      senderPrimaryTag_ = value;
      onChanged();
      int i2 = builderCounter + 109;
      builderState = i2 % 128;
      if (i2 % 2 != 0) {
        int i3 = 16 / 0;
      }
      return this;
    }
    /**
     * <code>string sender_primary_tag = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSenderPrimaryTag() {
      int i = 2 % 2;
      int i1 = builderCounter + 13;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        senderPrimaryTag_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderPrimaryTag();
        onChanged();
        throw null;
      }
      // Copies the empty default from the default instance and signals the change.
      senderPrimaryTag_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderPrimaryTag();
      onChanged();
      return this;
    }
    /**
     * <code>string sender_primary_tag = 7;</code>
     * @param value The bytes for senderPrimaryTag to set.
     * @return This builder for chaining.
     */
    public Builder setSenderPrimaryTagBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderState + 59;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // Bytes are checked for valid UTF-8 before being stored.
      checkByteStringIsUtf8(value);
      senderPrimaryTag_ = value;
      onChanged();
      int i3 = builderCounter + 89;
      builderState = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * <code>string sender_image_url = 8;</code>
     * @return The senderImageUrl.
     */
    @java.lang.Override
    public java.lang.String getSenderImageUrl() {
      int i = 2 % 2;
      // A ByteString is decoded and the String written back; a String is returned directly.
      java.lang.Object ref = this.senderImageUrl_;
      if (!(ref instanceof java.lang.String)) {
        int i1 = builderCounter + 87;
        builderState = i1 % 128;
        if (i1 % 2 != 0) {
          this.senderImageUrl_ = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          ((java.lang.Object) null).hashCode();
          throw null;
        }
        java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.senderImageUrl_ = s;
        int i2 = builderState + 13;
        builderCounter = i2 % 128;
        if (i2 % 2 == 0) {
          int i3 = 2 / 0;
        }
        return s;
      }
      return (java.lang.String) ref;
    }
    /**
     * <code>string sender_image_url = 8;</code>
     * @return The bytes for senderImageUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderImageUrlBytes() {
      int i = 2 % 2;
      int counter = builderCounter;
      int i1 = counter + 61;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // A String is encoded once and the ByteString kept in the field.
      java.lang.Object ref = this.senderImageUrl_;
      if (ref instanceof java.lang.String) {
        counter += 57;
        builderState = counter % 128;
        if (counter % 2 != 0) {
          this.senderImageUrl_ = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
          ((java.lang.Object) null).hashCode();
          throw null;
        }
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8(
            (java.lang.String) ref);
        this.senderImageUrl_ = b;
        return b;
      }
      com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
      counter += 53;
      builderState = counter % 128;
      int i3 = counter % 2;
      return b;
    }
    /**
     * <code>string sender_image_url = 8;</code>
     * @param value The senderImageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSenderImageUrl(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderCounter + 43;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        senderImageUrl_ = value;
        onChanged();
        throw null;
      }
      // Null is rejected before the field changes; the String is stored as given.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      senderImageUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string sender_image_url = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSenderImageUrl() {
      int i = 2 % 2;
      int i1 = builderState + 87;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Resets to the empty default so field 8 is omitted on write.
      senderImageUrl_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderImageUrl();
      onChanged();
      int i3 = builderCounter + 71;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return this;
    }
    /**
     * <code>string sender_image_url = 8;</code>
     * @param value The bytes for senderImageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setSenderImageUrlBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderCounter + 33;
      builderState = i1 % 128;
      if (i1 % 2 == 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        checkByteStringIsUtf8(value);
        senderImageUrl_ = value;
        onChanged();
        int i2 = builderState + 117;
        builderCounter = i2 % 128;
        if (i2 % 2 == 0) {
          ((java.lang.Object) null).hashCode();
          throw null;
        }
        return this;
      }
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // UTF-8 validation runs before the field is replaced.
      checkByteStringIsUtf8(value);
      senderImageUrl_ = value;
      onChanged();
      ((java.lang.Object) null).hashCode();
      throw null;
    }

    /**
     * <code>string sender_username = 9;</code>
     * @return The senderUsername.
     */
    @java.lang.Override
    public java.lang.String getSenderUsername() {
      int i = 2 % 2;
      int counter = builderCounter;
      int i1 = counter + 115;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // A String returns directly; stored bytes are decoded below and the String cached.
      java.lang.Object ref = this.senderUsername_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      }
      counter += 111;
      builderState = counter % 128;
      if (counter % 2 != 0) {
        this.senderUsername_ = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      java.lang.String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      this.senderUsername_ = s;
      return s;
    }
    /**
     * <code>string sender_username = 9;</code>
     * @return The bytes for senderUsername.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSenderUsernameBytes() {
      int i = 2 % 2;
      // Stored bytes are returned as they are; a String is encoded and the ByteString cached.
      java.lang.Object ref = this.senderUsername_;
      if (!(ref instanceof java.lang.String)) {
        return (com.google.protobuf.ByteString) ref;
      }
      int i1 = builderState + 3;
      builderCounter = i1 % 128;
      com.google.protobuf.ByteString b;
      if (i1 % 2 == 0) {
        b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        this.senderUsername_ = b;
        int i2 = 43 / 0;
      } else {
        b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        this.senderUsername_ = b;
      }
      int i2 = builderState + 75;
      builderCounter = i2 % 128;
      int i3 = i2 % 2;
      return b;
    }
    /**
     * <code>string sender_username = 9;</code>
     * @param value The senderUsername to set.
     * @return This builder for chaining.
     */
    public Builder setSenderUsername(java.lang.String value) {
      int i = 2 % 2;
      int i1 = builderState + 105;
      builderCounter = i1 % 128;
      if (i1 % 2 == 0) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        senderUsername_ = value;
        onChanged();
        int i2 = 3 / 0;
      } else {
        // Null is rejected before assignment; the String is kept as given.
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        senderUsername_ = value;
        onChanged();
      }
      return this;
    }
    /**
     * <code>string sender_username = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSenderUsername() {
      int i = 2 % 2;
      int i1 = builderCounter + 17;
      builderState = i1 % 128;
      if (i1 % 2 != 0) {
        senderUsername_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderUsername();
        onChanged();
        throw null;
      }
      // Copies the empty default from the default instance, so field 9 drops out of output again.
      senderUsername_ = com.raltabex.emissary.v1.HighFive.getDefaultInstance().getSenderUsername();
      onChanged();
      return this;
    }
    /**
     * <code>string sender_username = 9;</code>
     * @param value The bytes for senderUsername to set.
     * @return This builder for chaining.
     */
    public Builder setSenderUsernameBytes(com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = builderState + 113;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      // Bytes must decode as UTF-8, checked before the field is replaced.
      checkByteStringIsUtf8(value);
      senderUsername_ = value;
      onChanged();
      int i3 = builderCounter + 95;
      builderState = i3 % 128;
      if (i3 % 2 != 0) {
        ((java.lang.Object) null).hashCode();
        throw null;
      }
      return this;
    }

    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i1 = builderState + 13;
      builderCounter = i1 % 128;
      int i2 = i1 % 2;
      // Replaces the whole unknown-field set rather than combining it; mergeUnknownFields below
      // combines the given set with what the builder already holds.
      Builder builder = super.setUnknownFields(unknownFields);
      int i3 = builderState + 37;
      builderCounter = i3 % 128;
      int i4 = i3 % 2;
      return builder;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i1 = builderCounter + 83;
      builderState = i1 % 128;
      int i2 = i1 % 2;
      // Combines the given unknown fields with the builder's existing ones; for a field number
      // present in both, the values are appended rather than replaced.
      Builder builder = super.mergeUnknownFields(unknownFields);
      if (i2 != 0) {
        int i3 = 77 / 0;
      }
      return builder;
    }
  }

  public static com.raltabex.emissary.v1.HighFive getDefaultInstance() {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = i1 + 119;
    guardCounter = i2 % 128;
    if (i2 % 2 == 0) {
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // Returns the shared default rather than a new object; the identity tests in toBuilder and
    // Builder.mergeFrom depend on every caller getting this same instance.
    com.raltabex.emissary.v1.HighFive instance = DEFAULT_INSTANCE;
    i1 += 33;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    return instance;
  }

  public static com.google.protobuf.Parser<HighFive> parser() {
    int i = 2 % 2;
    int i1 = guardState + 111;
    guardCounter = i1 % 128;
    if (i1 % 2 == 0) {
      ((java.lang.Object) null).hashCode();
      throw null;
    }
    // Public handle to PARSER for code that parses through the Parser interface, e.g.
    // parser().parseFrom(bytes).
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<HighFive> getParserForType() {
    int i = 2 % 2;
    int i1 = guardCounter + 107;
    int i2 = guardState = i1 % 128;
    int i3 = i1 % 2;
    // Instance-side access to the same shared PARSER, for generic code holding only a message.
    com.google.protobuf.Parser<HighFive> parser = PARSER;
    int i4 = i2 + 35;
    guardCounter = i4 % 128;
    int i5 = i4 % 2;
    return parser;
  }

  @java.lang.Override
  public com.raltabex.emissary.v1.HighFive getDefaultInstanceForType() {
    int i = 2 % 2;
    int i1 = guardState + 25;
    int i2 = i1 % 128;
    guardCounter = i2;
    com.raltabex.emissary.v1.HighFive instance;
    if (i1 % 2 == 0) {
      instance = DEFAULT_INSTANCE;
      int i3 = 74 / 0;
    } else {
      // Instance-side access to the shared default message, the object getDefaultInstance returns.
      instance = DEFAULT_INSTANCE;
    }
    i2 += 49;
    guardState = i2 % 128;
    int i3 = i2 % 2;
    return instance;
  }
}
