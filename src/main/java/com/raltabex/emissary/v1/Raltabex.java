/*
 * Holds one immutable protobuf record of fourteen fields (four strings, eight int32 values and two
 * booleans). A nested Builder fills it, a static PARSER decodes it and a shared DEFAULT_INSTANCE
 * holds the defaults. Bytes go through PARSER into a fresh Builder, whose tag loop reads the known
 * fields, and buildPartial copies the builder's fields into a new message. writeTo and
 * getSerializedSize walk the fields in field-number order and skip default values, so the two must
 * stay in step. String fields hold either a String or a UTF-8 ByteString, which the getters
 * convert and cache, and static step counters are shared by every instance and thread.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.Raltabex}
 */
public final class Raltabex extends
    com.google.protobuf.GeneratedMessageV3 implements
    RaltabexOrBuilder {
// Step counters threaded through the accessors; their parity selects the branches below.
private static int stepCount;
/**
 * Each counter update takes a sum modulo 128, so from these starting values both stay in 0..127.
 * Being static, they are shared by every Raltabex instance and every thread. Builder declares its
 * own pair with the same names, and inside Builder those shadow these.
 */
private static int stepIndex = 1;
private static final long serialVersionUID = 0L;
  // Use Raltabex.newBuilder() to construct.
  private Raltabex(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Builds a message from a Builder. The superclass constructor takes over the builder's unknown
    // fields, and buildPartial copies the typed fields right after this call returns.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance. The string fields start as empty strings rather
   * than null because every string getter casts the stored Object and writeTo tests it with
   * isStringEmpty. The int and boolean fields keep Java's 0 and false, which are also the proto3
   * defaults, so a fresh instance serializes to zero bytes.
   */
  private Raltabex() {
    id_ = "";
    rideId_ = "";
    status_ = "";
    joinToken_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    int i = 2 % 2;
    // Returns a new empty message rather than DEFAULT_INSTANCE, so the caller gets an object
    // distinct from the shared default.
    Raltabex raltabex = new Raltabex();
    int i1 = stepCount + 65;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return raltabex;
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    int i = 2 % 2;
    int i1 = stepCount + 35;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    // The unknown-field set is fixed when the message is built. writeTo appends it after the known
    // fields, and equals and hashCode fold it in last.
    UnknownFieldSet unknownFields = this.unknownFields;
    if (i2 == 0) {
      int length_computation = 72 / 0;
    }
    return unknownFields;
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    int i = 2 % 2;
    int i1 = stepIndex + 21;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    // The descriptor lives in EmissaryMessageTypesProto. hashCode mixes its hash into every
    // message hash, and the Builder's getDescriptor and getDescriptorForType read the same static
    // field.
    com.google.protobuf.Descriptors.Descriptor internal_static_raltabex_emissary_v1_Raltabex_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_descriptor;
    int i3 = stepIndex + 45;
    stepCount = i3 % 128;
    if (i3 % 2 != 0) {
      int length_computation = 3 / 0;
    }
    return internal_static_raltabex_emissary_v1_Raltabex_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective accessors to Raltabex and Builder on first
   * use. Reflective get and set calls go through this table, so it must name these two classes.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    int i = 2 % 2;
    int i1 = stepCount + 107;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Raltabex.class, Builder.class);
      ((Object) null).hashCode();
      throw null;
    }
    // The Builder's internalGetFieldAccessorTable binds the same table with the same two classes,
    // so message and builder share one reflective view of the fields.
    FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Raltabex.class, Builder.class);
    int i2 = stepCount + 65;
    stepIndex = i2 % 128;
    if (i2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return fieldAccessorTable;
  }

  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with UTF-8 content. getId and getIdBytes each swap in
   * the form they produced, and volatile makes that swap visible to other threads reading this
   * message. The text stays the same and only its representation changes.
   */
  private volatile Object id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    int i = 2 % 2;
    int i1 = stepIndex + 93;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    Object ref = id_;
    // After a parse, readStringRequireUtf8 has already stored a String, so this path returns
    // without any decoding.
    if (ref instanceof String) {
      int i3 = stepCount + 101;
      stepIndex = i3 % 128;
      String s;
      if (i3 % 2 == 0) {
        s = (String) ref;
        int length_computation = 72 / 0;
      } else {
        s = (String) ref;
      }
      return s;
    }
    // Reached when the builder was given bytes through setIdBytes. Example: a message built after
    // setIdBytes(copyFromUtf8("abc")) decodes "abc" on the first getId and stores it, and later
    // calls take the String path above.
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    id_ = s;
    return s;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    int i = 2 % 2;
    int i1 = stepCount + 79;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      boolean z = id_ instanceof String;
      ((Object) null).hashCode();
      throw null;
    }
    Object ref = id_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
      int i2 = stepIndex + 119;
      stepCount = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      return b;
    }
    // Encoding replaces the cached String with the ByteString, so alternating getId and getIdBytes
    // calls convert back and forth on each call. writeTo and getSerializedSize accept either form.
    com.google.protobuf.ByteString b =
        com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
    id_ = b;
    return b;
  }

  public static final int RIDE_ID_FIELD_NUMBER = 2;
  /**
   * Field 2, kept in the same String-or-ByteString form as id_ and converted the same way by its
   * getters.
   */
  private volatile Object rideId_;
  /**
   * <code>string ride_id = 2;</code>
   * @return The rideId.
   */
  @Override
  public String getRideId() {
    int i = 2 % 2;
    int i1 = stepCount + 23;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      boolean z = rideId_ instanceof String;
      throw null;
    }
    Object ref = rideId_;
    if (ref instanceof String) {
      String s = (String) ref;
      int i2 = stepCount + 27;
      stepIndex = i2 % 128;
      int i3 = i2 % 2;
      return s;
    }
    // The decoded text is cached back so later getRideId calls skip UTF-8 decoding.
    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
    rideId_ = s;
    int i4 = stepIndex + 75;
    stepCount = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return s;
  }
  /**
   * <code>string ride_id = 2;</code>
   * @return The bytes for rideId.
   */
  @Override
  public com.google.protobuf.ByteString
      getRideIdBytes() {
    int i = 2 % 2;
    // Unlike getRideId, this checks the String form first. A String is encoded and the resulting
    // ByteString is cached for later byte reads.
    Object ref = rideId_;
    if (ref instanceof String) {
      int i1 = stepCount + 85;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                      (String) ref);
      rideId_ = b;
      return b;
    }
    com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
    int i3 = stepIndex + 59;
    stepCount = i3 % 128;
    if (i3 % 2 != 0) {
      int length_computation = 95 / 0;
    }
    return b;
  }

  public static final int SERVER_TIME_FIELD_NUMBER = 3;
  /**
   * Field 3. Here 0 is both the unset value and the default, so a message cannot tell an explicit
   * 0 from an absent field, and writeTo omits it.
   */
  private int serverTime_;
  /**
   * <code>int32 server_time = 3;</code>
   * @return The serverTime.
   */
  @Override
  public int getServerTime() {
    int i = 2 % 2;
    int i1 = stepIndex + 121;
    stepCount = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return serverTime_;
  }

  public static final int SCHEDULED_START_TIME_FIELD_NUMBER = 4;
  /**
   * Field 4, stored as a plain int. Any value is accepted, including negatives, which take ten
   * bytes as a varint on the wire.
   */
  private int scheduledStartTime_;
  /**
   * <code>int32 scheduled_start_time = 4;</code>
   * @return The scheduledStartTime.
   */
  @Override
  public int getScheduledStartTime() {
    int i = 2 % 2;
    int i1 = stepCount;
    int i2 = i1 + 81;
    stepIndex = i2 % 128;
    int i3 = i2 % 2;
    int i4 = scheduledStartTime_;
    int i5 = i1 + 81;
    stepIndex = i5 % 128;
    int i6 = i5 % 2;
    return i4;
  }

  public static final int START_TIME_FIELD_NUMBER = 5;
  /**
   * Field 5. Like the other int32 fields it is read with readInt32 during a parse, so a later
   * occurrence of tag 40 in the input overwrites an earlier one.
   */
  private int startTime_;
  /**
   * <code>int32 start_time = 5;</code>
   * @return The startTime.
   */
  @Override
  public int getStartTime() {
    int i = 2 % 2;
    int i1 = stepCount + 123;
    stepIndex = i1 % 128;
    if (i1 % 2 != 0) {
      return startTime_;
    }
    throw null;
  }

  public static final int END_TIME_FIELD_NUMBER = 6;
  /**
   * Field 6. getSerializedSize counts it with computeInt32Size(6, value), which for a value of 300
   * gives one tag byte plus two varint bytes, 3 in all.
   */
  private int endTime_;
  /**
   * <code>int32 end_time = 6;</code>
   * @return The endTime.
   */
  @Override
  public int getEndTime() {
    int i = 2 % 2;
    int i1 = stepCount + 119;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    int i3 = endTime_;
    int i4 = stepIndex + 29;
    stepCount = i4 % 128;
    if (i4 % 2 != 0) {
      int length_computation = 83 / 0;
    }
    return i3;
  }

  public static final int PEDALING_START_TIME_FIELD_NUMBER = 7;
  /**
   * Field 7, written with tag 56, which is the field number 7 shifted left three bits combined
   * with wire type 0 for varints.
   */
  private int pedalingStartTime_;
  /**
   * <code>int32 pedaling_start_time = 7;</code>
   * @return The pedalingStartTime.
   */
  @Override
  public int getPedalingStartTime() {
    int i = 2 % 2;
    int i1 = stepIndex;
    int i2 = i1 + 55;
    stepCount = i2 % 128;
    int i3 = i2 % 2;
    int i4 = pedalingStartTime_;
    int i5 = i1 + 87;
    stepCount = i5 % 128;
    int i6 = i5 % 2;
    return i4;
  }

  public static final int PEDALING_END_TIME_FIELD_NUMBER = 8;
  /**
   * Field 8. equals compares it through getPedalingEndTime on both messages, and hashCode mixes in
   * its raw int value.
   */
  private int pedalingEndTime_;
  /**
   * <code>int32 pedaling_end_time = 8;</code>
   * @return The pedalingEndTime.
   */
  @Override
  public int getPedalingEndTime() {
    int i = 2 % 2;
    int i1 = stepIndex + 115;
    stepCount = i1 % 128;
    if (i1 % 2 == 0) {
      return pedalingEndTime_;
    }
    ((Object) null).hashCode();
    throw null;
  }

  public static final int STATUS_FIELD_NUMBER = 9;
  /**
   * Field 9, a String or UTF-8 ByteString, converted the same way as id_.
   */
  private volatile Object status_;
  /**
   * <code>string status = 9;</code>
   * @return The status.
   */
  @Override
  public String getStatus() {
    int i = 2 % 2;
    // Checks the ByteString form first. A ByteString is decoded once and the String is cached, so
    // the next call returns the String directly.
    Object ref = status_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      status_ = s;
      int i1 = stepCount + 65;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      return s;
    }
    int i3 = stepCount + 13;
    stepIndex = i3 % 128;
    int i4 = i3 % 2;
    return (String) ref;
  }
  /**
   * <code>string status = 9;</code>
   * @return The bytes for status.
   */
  @Override
  public com.google.protobuf.ByteString
      getStatusBytes() {
    int i = 2 % 2;
    int i1 = stepIndex + 121;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    // A String is encoded to a ByteString and cached. An existing ByteString is returned as the
    // same object, with no copy.
    Object ref = status_;
    if (ref instanceof String) {
      int i3 = stepIndex + 71;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                      (String) ref);
      status_ = b;
      int i5 = stepIndex + 59;
      stepCount = i5 % 128;
      int i6 = i5 % 2;
      return b;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  public static final int COUNTDOWN_FIELD_NUMBER = 10;
  /**
   * Field 10, read from tag 80 and written only when non-zero.
   */
  private int countdown_;
  /**
   * <code>int32 countdown = 10;</code>
   * @return The countdown.
   */
  @Override
  public int getCountdown() {
    int i = 2 % 2;
    int i1 = stepCount + 71;
    stepIndex = i1 % 128;
    if (i1 % 2 != 0) {
      return countdown_;
    }
    throw null;
  }

  public static final int IS_LIVE_FIELD_NUMBER = 11;
  /**
   * Field 11. Since false is the default, writeTo and getSerializedSize handle it only when true,
   * and then it costs two bytes: tag 88 and the value 1.
   */
  private boolean isLive_;
  /**
   * <code>bool is_live = 11;</code>
   * @return The isLive.
   */
  @Override
  public boolean getIsLive() {
    int i = 2 % 2;
    int i1 = stepCount + 9;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return isLive_;
  }

  public static final int IS_ENCORE_FIELD_NUMBER = 12;
  /**
   * Field 12, tag 96, written only when true, like isLive_.
   */
  private boolean isEncore_;
  /**
   * <code>bool is_encore = 12;</code>
   * @return The isEncore.
   */
  @Override
  public boolean getIsEncore() {
    int i = 2 % 2;
    int i1 = stepCount;
    int i2 = i1 + 107;
    stepIndex = i2 % 128;
    int i3 = i2 % 2;
    boolean z = isEncore_;
    int i4 = i1 + 109;
    stepIndex = i4 % 128;
    if (i4 % 2 == 0) {
      int length_computation = 68 / 0;
    }
    return z;
  }

  public static final int SECONDS_SINCE_START_FIELD_NUMBER = 13;
  /**
   * Field 13, an int32 like the time fields, matched by tag 104 in the builder's parse loop.
   */
  private int secondsSinceStart_;
  /**
   * <code>int32 seconds_since_start = 13;</code>
   * @return The secondsSinceStart.
   */
  @Override
  public int getSecondsSinceStart() {
    int i = 2 % 2;
    int i1 = stepIndex;
    int i2 = i1 + 9;
    stepCount = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    int i3 = secondsSinceStart_;
    int i4 = i1 + 77;
    stepCount = i4 % 128;
    if (i4 % 2 != 0) {
      int length_computation = 60 / 0;
    }
    return i3;
  }

  public static final int JOINTOKEN_FIELD_NUMBER = 14;
  /**
   * Field 14, stored like id_, with getters that convert and cache in the same way.
   */
  private volatile Object joinToken_;
  /**
   * <code>string joinToken = 14;</code>
   * @return The joinToken.
   */
  @Override
  public String getJoinToken() {
    int i = 2 % 2;
    int i1 = stepCount + 105;
    stepIndex = i1 % 128;
    Object ref;
    String s;
    if (i1 % 2 == 0) {
      ref = joinToken_;
      boolean z = ref instanceof String;
      int length_computation = 47 / 0;
      if (!z) {
        s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        joinToken_ = s;
        return s;
      }
    } else {
      // A ByteString form is decoded once and the resulting String is cached. A String is returned
      // further down without conversion.
      ref = joinToken_;
      if (!(ref instanceof String)) {
        s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        joinToken_ = s;
        return s;
      }
    }

    int i2 = stepCount + 25;
    stepIndex = i2 % 128;
    if (i2 % 2 == 0) {
      String s1 = (String) ref;
      ((Object) null).hashCode();
      throw null;
    }
    return (String) ref;
  }
  /**
   * <code>string joinToken = 14;</code>
   * @return The bytes for joinToken.
   */
  @Override
  public com.google.protobuf.ByteString
      getJoinTokenBytes() {
    int i = 2 % 2;
    int i1 = stepCount + 35;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    // A String is converted to its UTF-8 ByteString and cached, so repeated byte reads do not
    // re-encode it.
    Object ref = joinToken_;
    if (ref instanceof String) {
      int i3 = stepCount + 123;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      joinToken_ = b;
      return b;
    }
    com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) ref;
    int i5 = stepCount + 47;
    stepIndex = i5 % 128;
    int i6 = i5 % 2;
    return b;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not. It is
   * kept per instance, so each message runs the check once.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    int i = 2 % 2;
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      int i1 = stepCount + 69;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message declares no required fields, so the first call records 1 and returns true, and
    // later calls return through the cached 1 above. Builder.build checks this result before
    // handing out a message.
    memoizedIsInitialized = 1;
    int i3 = stepIndex + 117;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return true;
  }

  /**
   * Writes the known fields in ascending field-number order, then the unknown fields. A field is
   * skipped when it holds its default (empty string, 0 or false), so a message with only isLive_
   * true and no unknown fields serializes to two bytes, 88 then 1. The byte count must match
   * getSerializedSize, which callers use to size buffers.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    int i = 2 % 2;
    // isStringEmpty accepts both the String and the ByteString form, and writeString writes
    // either, so writing does not convert the cached field.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, id_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(rideId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, rideId_);
    }
    if (serverTime_ != 0) {
      output.writeInt32(3, serverTime_);
    }
    if (scheduledStartTime_ != 0) {
      output.writeInt32(4, scheduledStartTime_);
    }
    if (startTime_ != 0) {
      output.writeInt32(5, startTime_);
    }
    if (endTime_ != 0) {
      int i1 = stepCount + 53;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      output.writeInt32(6, endTime_);
    }
    if (pedalingStartTime_ != 0) {
      output.writeInt32(7, pedalingStartTime_);
    }
    if (pedalingEndTime_ != 0) {
      output.writeInt32(8, pedalingEndTime_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(status_)) {
      int i3 = stepCount + 15;
      stepIndex = i3 % 128;
      int statusFieldNumber = 9;
      com.google.protobuf.GeneratedMessageV3.writeString(output, statusFieldNumber, status_);
    }
    if (countdown_ != 0) {
      output.writeInt32(10, countdown_);
    }
    if (isLive_) {
      output.writeBool(11, isLive_);
    }
    if (isEncore_) {
      int i4 = stepIndex + 125;
      stepCount = i4 % 128;
      output.writeBool(12, isEncore_);
    }
    if (secondsSinceStart_ != 0) {
      int i5 = stepIndex + 67;
      stepCount = i5 % 128;
      int i6 = i5 % 2;
      output.writeInt32(13, secondsSinceStart_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(joinToken_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 14, joinToken_);
    }
    // Unknown fields collected during parsing are written after the known ones, so data from
    // unrecognized field numbers survives a parse-and-write round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int i = 2 % 2;
    // memoizedSize stays -1 until the first computation. The message's fields are not reassigned
    // after buildPartial, so a cached size stays valid.
    int size = memoizedSize;
    if (size != -1) {
      int i1 = stepIndex + 67;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {
        return size;
      }
      int length_computation = 47 / 0;
      return size;
    }

    // Mirrors writeTo field by field with the same default checks, and a field added to one must
    // be added to the other or they disagree. Example: id_ "abc" adds computeStringSize(1, id_):
    // one tag byte, one length byte and three data bytes, 5 in all.
    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(id_)) {
      int i2 = stepCount + 89;
      stepIndex = i2 % 128;
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, id_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(rideId_)) {
      int i3 = stepIndex + 29;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, rideId_);
    }
    if (serverTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, serverTime_);
    }
    if (scheduledStartTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, scheduledStartTime_);
    }
    if (startTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, startTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, endTime_);
    }
    if (pedalingStartTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, pedalingStartTime_);
    }
    if (pedalingEndTime_ != 0) {
      int i5 = stepIndex + 93;
      stepCount = i5 % 128;
      if (i5 % 2 != 0) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(8, pedalingEndTime_);
      } else {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, pedalingEndTime_);
      }
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(status_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, status_);
    }
    if (countdown_ != 0) {
      int i6 = stepCount + 77;
      stepIndex = i6 % 128;
      if (i6 % 2 == 0) {
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(10, countdown_);
      } else {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, countdown_);
      }
    }
    if (isLive_) {
      int i7 = stepIndex + 37;
      stepCount = i7 % 128;
      int i8 = i7 % 2;
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(11, isLive_);
    }
    if (isEncore_) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(12, isEncore_);
    }
    if (secondsSinceStart_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(13, secondsSinceStart_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(joinToken_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, joinToken_);
    }
    // The unknown fields' own serialized size is added last, matching writeTo, which appends them
    // last.
    size += getUnknownFields().getSerializedSize();
    // Storing the total lets later calls return early through the check at the top.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    int i = 2 % 2;
    // Identity shortcut, which also makes DEFAULT_INSTANCE equal to itself without reading any
    // field.
    if (obj == this) {
      return true;
    }
    // A non-Raltabex object goes to the superclass, which can still compare by descriptor and field
    // values.
    if (!(obj instanceof Raltabex)) {
      // A non-Raltabex argument is handed to the superclass comparison and is not compared field
      // by field here.
      boolean equals = super.equals(obj);
      int i1 = stepIndex + 5;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      return equals;
    }
    Raltabex other = (Raltabex) obj;

    // String fields are compared through the getters, so a message holding a String and one
    // holding the ByteString of the same text are equal. As a side effect, the getters may swap
    // the cached form in either message.
    if (!getId()
        .equals(other.getId())) {
      return false;
    }
    if (!getRideId()
        .equals(other.getRideId())) {
      int i3 = stepIndex + 121;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      return false;
    }
    if (getServerTime()
        != other.getServerTime()) {
      int i5 = stepIndex + 23;
      stepCount = i5 % 128;
      int i6 = i5 % 2;
      return false;
    }
    if (getScheduledStartTime()
        != other.getScheduledStartTime()) {
      return false;
    }
    if (getStartTime()
        != other.getStartTime()) {
      return false;
    }
    if (getEndTime()
        != other.getEndTime()) {
      return false;
    }
    if (getPedalingStartTime()
        != other.getPedalingStartTime()) {
      return false;
    }
    if (getPedalingEndTime()
        != other.getPedalingEndTime()) {
      int i10 = stepCount + 41;
      stepIndex = i10 % 128;
      int i11 = i10 % 2;
      return false;
    }
    if (!getStatus()
        .equals(other.getStatus())) {
      int i12 = stepIndex + 13;
      stepCount = i12 % 128;
      int i13 = i12 % 2;
      return false;
    }
    if (getCountdown()
        != other.getCountdown()) {
      return false;
    }
    if (getIsLive()
        != other.getIsLive()) {
      return false;
    }
    if (getIsEncore()
        != other.getIsEncore()) {
      int i16 = stepCount + 15;
      stepIndex = i16 % 128;
      return i16 % 2 == 0;
    }
    if (getSecondsSinceStart()
        != other.getSecondsSinceStart()) {
      int i17 = stepIndex + 45;
      stepCount = i17 % 128;
      int i18 = i17 % 2;
      return false;
    }
    if (!getJoinToken()
        .equals(other.getJoinToken())) {
      return false;
    }
    // Unknown fields count too, so two messages with the same known fields but different
    // unrecognized data are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    int i19 = stepCount + 125;
    stepIndex = i19 % 128;
    int i20 = i19 % 2;
    return true;
  }

  @Override
  public int hashCode() {
    int i = 2 % 2;
    // The hash is cached in memoizedHashCode, where 0 means not yet computed. A message whose
    // computed hash is exactly 0 is recomputed on every call and gets the same result each time.
    if (memoizedHashCode != 0) {
      int i1 = stepIndex + 15;
      stepCount = i1 % 128;
      if (i1 % 2 != 0) {
        int cachedHashCode = this.memoizedHashCode;
        throw null;
      }
      return memoizedHashCode;
    }
    // Starts at 41 and folds in the descriptor with 19. For each field it multiplies by 37 and
    // adds the field number, then multiplies by 53 and adds the value's hash. The first step gives
    // 19 * 41 = 779 plus the descriptor's hash. The arithmetic wraps on int overflow, which hash
    // codes tolerate.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId().hashCode();
    hash = (37 * hash) + RIDE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getRideId().hashCode();
    hash = (37 * hash) + SERVER_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getServerTime();
    hash = (37 * hash) + SCHEDULED_START_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getScheduledStartTime();
    hash = (37 * hash) + START_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getStartTime();
    hash = (37 * hash) + END_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndTime();
    hash = (37 * hash) + PEDALING_START_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getPedalingStartTime();
    hash = (37 * hash) + PEDALING_END_TIME_FIELD_NUMBER;
    hash = (53 * hash) + getPedalingEndTime();
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + getStatus().hashCode();
    hash = (37 * hash) + COUNTDOWN_FIELD_NUMBER;
    hash = (53 * hash) + getCountdown();
    hash = (37 * hash) + IS_LIVE_FIELD_NUMBER;
    // Booleans contribute through Internal.hashBoolean, 1231 for true and 1237 for false, the same
    // values as Boolean.hashCode.
    hash = (53 * hash) + Internal.hashBoolean(getIsLive());
    hash = (37 * hash) + IS_ENCORE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(getIsEncore());
    hash = (37 * hash) + SECONDS_SINCE_START_FIELD_NUMBER;
    hash = (53 * hash) + getSecondsSinceStart();
    hash = (37 * hash) + JOINTOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getJoinToken().hashCode();
    // Unknown fields are folded in with 29, matching equals, which also compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    // Cached so later calls return at the top. The fields do not change after the message is
    // built, so the cached value stays valid.
    memoizedHashCode = hash;
    int i2 = stepIndex + 57;
    stepCount = i2 % 128;
    int i3 = i2 % 2;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array overloads delegate to PARSER. Malformed input, such
   * as a truncated field or invalid UTF-8 in a string field, is reported as
   * InvalidProtocolBufferException.
   */
  public static Raltabex parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = stepCount + 31;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    Raltabex parseFrom = PARSER.parseFrom(data);
    int i3 = stepCount + 21;
    stepIndex = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }

  /**
   * The registry is passed through to the builder's tag loop, which requires it to be non-null and
   * otherwise uses it only when handling unknown fields.
   */
  public static Raltabex parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = stepIndex + 73;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    Raltabex parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = stepCount + 85;
    stepIndex = i3 % 128;
    if (i3 % 2 == 0) {
      int length_computation = 0 / 0;
    }
    return parseFrom;
  }

  public static Raltabex parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = stepCount + 7;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      Raltabex parseFrom = PARSER.parseFrom(data);
      throw null;
    }
    return PARSER.parseFrom(data);
  }

  public static Raltabex parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = stepCount + 11;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    Raltabex parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = stepIndex + 115;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  public static Raltabex parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = stepCount + 23;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    Raltabex parseFrom = PARSER.parseFrom(data);
    int i3 = stepCount + 39;
    stepIndex = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  public static Raltabex parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = stepIndex + 117;
    stepCount = i1 % 128;
    if (i1 % 2 != 0) {
      Raltabex parseFrom = PARSER.parseFrom(data, extensionRegistry);
      throw null;
    }
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException. It rethrows an IOException that the
   * parser wrapped as the original IOException, so read failures from the stream reach the caller
   * unwrapped.
   */
  public static Raltabex parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = stepCount + 23;
    stepIndex = i1 % 128;
    Raltabex parseWithIOException;
    if (i1 % 2 == 0) {
      parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      int length_computation = 16 / 0;
    } else {
      parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    int i3 = stepIndex + 49;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return parseWithIOException;
  }
  public static Raltabex parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = stepIndex + 17;
    stepCount = i1 % 128;
    if (i1 % 2 != 0) {
      Raltabex parseWithIOException = GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      ((Object) null).hashCode();
      throw null;
    }
    Raltabex parseWithIOException = GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
    int i2 = stepCount + 115;
    stepIndex = i2 % 128;
    if (i2 % 2 == 0) {
      int length_computation = 33 / 0;
    }
    return parseWithIOException;
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream. At end of stream, before any prefix byte, it returns null instead
   * of throwing.
   */
  public static Raltabex parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = stepCount + 67;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      Raltabex parseDelimitedWithIOException = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
      throw null;
    }
    return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
  }
  public static Raltabex parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = stepIndex + 77;
    stepCount = i1 % 128;
    if (i1 % 2 != 0) {
      Raltabex parseDelimitedWithIOException = GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      ((Object) null).hashCode();
      throw null;
    }
    return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a CodedInputStream that the caller keeps. The tag loop stops at the end of input,
   * at the stream's current limit or at an end-group tag.
   */
  public static Raltabex parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = stepIndex + 83;
    stepCount = i1 % 128;
    if (i1 % 2 != 0) {
      Raltabex parseWithIOException = GeneratedMessageV3
              .parseWithIOException(PARSER, input);
      int length_computation = 94 / 0;
      return parseWithIOException;
    }
    Raltabex parseWithIOException = GeneratedMessageV3
      .parseWithIOException(PARSER, input);
    int i2 = stepIndex + 7;
    stepCount = i2 % 128;
    if (i2 % 2 != 0) {
      int length_computation2 = 28 / 0;
    }
    return parseWithIOException;
  }
  public static Raltabex parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int i = 2 % 2;
    int i1 = stepIndex + 97;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    Raltabex parseWithIOException = GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    int i3 = stepIndex + 85;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return parseWithIOException;
  }

  @Override
  public Builder newBuilderForType() {
    int i = 2 % 2;
    int i1 = stepIndex + 5;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    // Delegates to the static newBuilder, so a builder made this way starts empty, not as a copy
    // of this message; toBuilder gives a copy.
    Builder newBuilder = newBuilder();
    int i3 = stepCount + 117;
    stepIndex = i3 % 128;
    int i4 = i3 % 2;
    return newBuilder;
  }
  public static Builder newBuilder() {
    int i = 2 % 2;
    int i1 = stepCount + 25;
    stepIndex = i1 % 128;
    int i2 = i1 % 2;
    // DEFAULT_INSTANCE.toBuilder takes the default-instance branch, giving a new empty Builder
    // without any merge.
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    int i3 = stepCount + 9;
    stepIndex = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return builder;
  }
  public static Builder newBuilder(Raltabex prototype) {
    int i = 2 % 2;
    int i1 = stepIndex + 37;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    // Starts empty and merges the prototype. The empty builder already holds every default, so
    // skipping the prototype's default fields during the merge still reproduces it exactly,
    // unknown fields included.
    Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    int i3 = stepIndex + 9;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return mergeFrom;
  }
  @Override
  public Builder toBuilder() {
    int i = 2 % 2;
    int i1 = stepIndex + 113;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    Builder builder;
    // The default instance has nothing to copy, so the merge is skipped. Any other message is
    // merged into a new Builder, which then holds its own field values.
    if (this == DEFAULT_INSTANCE) {
      builder = new Builder();
    } else {
      builder = new Builder().mergeFrom(this);
      int i3 = stepCount + 21;
      stepIndex = i3 % 128;
      if (i3 % 2 == 0) {
        int length_computation = 3 % 5;
      }
    }
    return builder;
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    int i = 2 % 2;
    // A builder created with a parent notifies that parent through onChanged when its fields
    // change.
    Builder builder = new Builder(parent);
    int i1 = stepIndex + 85;
    stepCount = i1 % 128;
    if (i1 % 2 != 0) {
      int length_computation = 51 / 0;
    }
    return builder;
  }
  /**
   * Protobuf type {@code com.raltabex.emissary.v1.Raltabex}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      RaltabexOrBuilder {
/**
 * Builder's own static counters, separate from the message class's. Inside Builder these names
 * resolve to this pair, whose starting values are swapped relative to the outer pair.
 */
private static int stepCount = 1;
private static int stepIndex;
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      int i = 2 % 2;
      int i1 = stepIndex + 85;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      // The same static descriptor the message class returns, so message and builder report one
      // type.
      com.google.protobuf.Descriptors.Descriptor internal_static_raltabex_emissary_v1_Raltabex_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_descriptor;
      if (i2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return internal_static_raltabex_emissary_v1_Raltabex_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i1 = stepCount + 107;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {
        EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Raltabex.class, Builder.class);
        ((Object) null).hashCode();
        throw null;
      }
      // Binds and returns the same accessor table as the message class. Reflective setField and
      // getField calls on the builder go through it.
      return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
                Raltabex.class, Builder.class);
    }

    // Construct using Raltabex.newBuilder()
    private Builder() {
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
    }
    @Override
    public Builder clear() {
      int i = 2 % 2;
      int i1 = stepCount + 107;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      // super.clear drops the unknown fields. The lines below reset every typed field to its
      // proto3 default, the same values the message's no-arg constructor uses.
      super.clear();
      id_ = "";

      rideId_ = "";

      serverTime_ = 0;

      scheduledStartTime_ = 0;

      startTime_ = 0;

      endTime_ = 0;

      pedalingStartTime_ = 0;

      pedalingEndTime_ = 0;

      status_ = "";

      countdown_ = 0;

      isLive_ = false;

      isEncore_ = false;

      secondsSinceStart_ = 0;

      joinToken_ = "";

      int i3 = stepIndex + 99;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      int i = 2 % 2;
      int i1 = stepCount + 15;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      com.google.protobuf.Descriptors.Descriptor internal_static_raltabex_emissary_v1_Raltabex_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Raltabex_descriptor;
      int i3 = stepCount + 93;
      stepIndex = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return internal_static_raltabex_emissary_v1_Raltabex_descriptor;
    }

    @Override
    public Raltabex getDefaultInstanceForType() {
      int i = 2 % 2;
      int i1 = stepIndex + 45;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      // Returns the shared DEFAULT_INSTANCE, which the static initializer of the message class
      // creates.
      Raltabex defaultInstance = Raltabex.getDefaultInstance();
      int i3 = stepCount + 15;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return defaultInstance;
    }

    @Override
    public Raltabex build() {
      int i = 2 % 2;
      // buildPartial does the copying. The isInitialized check that follows passes for this type,
      // so build returns the same message buildPartial produced.
      Raltabex result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      int i1 = stepIndex;
      int i2 = i1 + 109;
      stepCount = i2 % 128;
      int i3 = i2 % 2;
      int i4 = i1 + 61;
      stepCount = i4 % 128;
      int i5 = i4 % 2;
      return result;
    }

    @Override
    public Raltabex buildPartial() {
      int i = 2 % 2;
      // The constructor takes the unknown fields, and each typed field is copied afterwards.
      // String fields copy the stored reference in whatever form it has, since String and
      // ByteString are immutable. Later builder changes only replace the builder's own references,
      // so they do not reach this result.
      Raltabex result = new Raltabex(this);
      result.id_ = id_;
      result.rideId_ = rideId_;
      result.serverTime_ = serverTime_;
      result.scheduledStartTime_ = scheduledStartTime_;
      result.startTime_ = startTime_;
      result.endTime_ = endTime_;
      result.pedalingStartTime_ = pedalingStartTime_;
      result.pedalingEndTime_ = pedalingEndTime_;
      result.status_ = status_;
      result.countdown_ = countdown_;
      result.isLive_ = isLive_;
      result.isEncore_ = isEncore_;
      result.secondsSinceStart_ = secondsSinceStart_;
      result.joinToken_ = joinToken_;
      // onBuilt marks the builder clean, so a later change notifies its parent again.
      onBuilt();
      int i1 = stepCount + 49;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      return result;
    }

    @Override
    public Builder clone() {
      int i = 2 % 2;
      int i1 = stepCount + 81;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {
        Builder clone = super.clone();
        throw null;
      }
      // The superclass copies the current contents, so later changes to the clone and to this
      // builder do not affect each other.
      Builder clone = super.clone();
      int i2 = stepCount + 63;
      stepIndex = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      return clone;
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      int i = 2 % 2;
      int i1 = stepIndex + 81;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      // A reflective set goes through the superclass and the field accessor table. The field
      // descriptor must belong to this message type.
      Builder field2 = super.setField(field, value);
      if (i2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int i3 = stepIndex + 83;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      return field2;
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      int i = 2 % 2;
      int i1 = stepCount + 57;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      // A reflective clear resets the named field to its default through the accessor table.
      Builder clearField = super.clearField(field);
      int i3 = stepCount + 43;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return clearField;
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      int i = 2 % 2;
      int i1 = stepCount + 75;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      Builder clearOneof = super.clearOneof(oneof);
      int i3 = stepIndex + 107;
      stepCount = i3 % 128;
      if (i3 % 2 == 0) {
        int length_computation = 96 / 0;
      }
      return clearOneof;
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      int i = 2 % 2;
      int i1 = stepIndex + 79;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      Builder repeatedField = super.setRepeatedField(field, index, value);
      if (i2 == 0) {
        int length_computation = 54 / 0;
      }
      return repeatedField;
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      int i = 2 % 2;
      int i1 = stepCount + 103;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      Builder repeatedField =
        super.addRepeatedField(field, value);
      if (i2 != 0) {
        throw null;
      }
      int i3 = stepCount + 31;
      stepIndex = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return repeatedField;
    }
    /**
     * A Raltabex gets the typed merge below. Any other message is merged field by field through
     * reflection by the superclass.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int i = 2 % 2;
      int i1 = stepIndex;
      int i2 = i1 + 37;
      stepCount = i2 % 128;
      int i3 = i2 % 2;
      if (other instanceof Raltabex) {
        i1 += 65;
        stepCount = i1 % 128;
        Builder mergeFrom;
        if (i1 % 2 == 0) {
          mergeFrom = mergeFrom((Raltabex) other);
          int length_computation = 1 / 0;
        } else {
          mergeFrom = mergeFrom((Raltabex) other);
        }
        int i4 = stepCount + 59;
        stepIndex = i4 % 128;
        int i5 = i4 % 2;
        return mergeFrom;
      }
      // Any other message goes to the superclass, which merges by descriptor and field values. A
      // message of a different type is rejected there with IllegalArgumentException.
      super.mergeFrom(other);
      return this;
    }

    /**
     * Merges under proto3 rules: a field of other overwrites this builder's value only when it is
     * not the default. Example: a builder with serverTime 5 stays at 5 after merging other with
     * serverTime 0, and becomes 7 after merging other with serverTime 7. A merge therefore cannot
     * reset a field to its default; the clear methods do that.
     */
    public Builder mergeFrom(Raltabex other) {
      int i = 2 % 2;
      // The identity check against the default instance skips a merge that would change nothing.
      if (other == Raltabex.getDefaultInstance()) {
        return this;
      }
      // Calling getId on other may replace other.id_ with its decoded String before the raw
      // reference is copied, so the builder often receives the String form. Either form is
      // accepted.
      if (!other.getId().isEmpty()) {
        id_ = other.id_;
        onChanged();
      }
      if (!other.getRideId().isEmpty()) {
        rideId_ = other.rideId_;
        onChanged();
      }
      if (other.getServerTime() != 0) {
        setServerTime(other.getServerTime());
        int i1 = stepCount + 77;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
      }
      if (other.getScheduledStartTime() != 0) {
        int i3 = stepCount + 49;
        stepIndex = i3 % 128;
        if (i3 % 2 != 0) {
          setScheduledStartTime(other.getScheduledStartTime());
          throw null;
        }
        setScheduledStartTime(other.getScheduledStartTime());
      }
      if (other.getStartTime() != 0) {
        int i4 = stepIndex + 7;
        stepCount = i4 % 128;
        if (i4 % 2 == 0) {
          setStartTime(other.getStartTime());
          int length_computation = 59 / 0;
        } else {
          setStartTime(other.getStartTime());
        }
      }
      if (other.getEndTime() != 0) {
        int i5 = stepCount + 95;
        stepIndex = i5 % 128;
        int i52 = i5 % 2;
        setEndTime(other.getEndTime());
      }
      if (other.getPedalingStartTime() != 0) {
        setPedalingStartTime(other.getPedalingStartTime());
      }
      if (other.getPedalingEndTime() != 0) {
        setPedalingEndTime(other.getPedalingEndTime());
      }
      if (!other.getStatus().isEmpty()) {
        status_ = other.status_;
        onChanged();
      }
      if (other.getCountdown() != 0) {
        setCountdown(other.getCountdown());
      }
      if (other.getIsLive()) {
        int i6 = stepIndex + 19;
        stepCount = i6 % 128;
        int i7 = i6 % 2;
        setIsLive(other.getIsLive());
      }
      if (other.getIsEncore()) {
        setIsEncore(other.getIsEncore());
      }
      if (other.getSecondsSinceStart() != 0) {
        setSecondsSinceStart(other.getSecondsSinceStart());
      }
      if (!other.getJoinToken().isEmpty()) {
        joinToken_ = other.joinToken_;
        onChanged();
        int i8 = stepIndex + 47;
        stepCount = i8 % 128;
        int i9 = i8 % 2;
      }
      // Unknown fields are combined with this builder's own instead of replacing them. onChanged
      // then notifies a parent builder if there is one.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i1 = stepIndex + 49;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      int i3 = stepCount + 93;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      // With no required fields, the builder is complete in every state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Reads tags until tag 0, the end of input, storing known fields directly and keeping the
      // rest as unknown fields. A field seen twice keeps its last value. A string field fails with
      // InvalidProtocolBufferException when its bytes are not valid UTF-8.
      int i = 2 % 2;
      // Dereferencing the registry makes a null registry fail with NullPointerException before any
      // input is read.
      extensionRegistry.getClass();
      try {
        boolean done = false;
        while (!done) {
          int i1 = stepIndex + 113;
          stepCount = i1 % 128;
          int i2 = i1 % 2;
          // A tag packs the field number and wire type as number * 8 + type. Example: 10 is field
          // 1 with type 2 (length-delimited string), 24 is field 3 with type 0 (varint) and 114 is
          // field 14 with type 2. A tag with a known field number but a different wire type goes
          // to the default branch.
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              done = true;
              break;
            }
            case 10: {
              // Fields are assigned without onChanged; the single onChanged in the finally block
              // covers the whole parse.
              id_ = input.readStringRequireUtf8();

              break;
            }
            case 18: {
              rideId_ = input.readStringRequireUtf8();

              break;
            }
            case 24: {
              serverTime_ = input.readInt32();
              int i3 = stepCount + 99;
              stepIndex = i3 % 128;
              if (i3 % 2 != 0) {
                int i32 = 5 / 2;
              }
              break;
            }
            case 32: {
              scheduledStartTime_ = input.readInt32();
              int i4 = stepCount + 117;
              stepIndex = i4 % 128;
              int i42 = i4 % 2;
              break;
            }
            case 40: {
              startTime_ = input.readInt32();

              break;
            }
            case 48: {
              endTime_ = input.readInt32();

              break;
            }
            case 56: {
              pedalingStartTime_ = input.readInt32();

              break;
            }
            case 64: {
              pedalingEndTime_ = input.readInt32();
              int i5 = stepIndex + 101;
              stepCount = i5 % 128;
              int i52 = i5 % 2;
              break;
            }
            case 74: {
              status_ = input.readStringRequireUtf8();

              break;
            }
            case 80: {
              countdown_ = input.readInt32();

              break;
            }
            case 88: {
              isLive_ = input.readBool();

              break;
            }
            case 96: {
              isEncore_ = input.readBool();

              break;
            }
            case 104: {
              secondsSinceStart_ = input.readInt32();

              break;
            }
            case 114: {
              joinToken_ = input.readStringRequireUtf8();

              break;
            }
            default: {
              // parseUnknownField stores the field in the builder's unknown-field set and returns
              // false only for an end-group tag, which ends this message's parse.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // When the protocol exception wraps an IOException from the underlying stream, the
        // original IOException is rethrown; otherwise the protocol exception itself is.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure, so a parent builder is notified even when a parse stops
        // partway. The fields read up to that point remain set.
        onChanged();
      }
      return this;
    }

    /**
     * Builder copy of field 1, a String or UTF-8 ByteString like the message's id_, but not
     * volatile.
     */
    private Object id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
      int i = 2 % 2;
      int i1 = stepIndex + 3;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {
        boolean z = id_ instanceof String;
        throw null;
      }
      Object ref = id_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        int i2 = stepCount + 105;
        stepIndex = i2 % 128;
        if (i2 % 2 != 0) {
          id_ = bs.toStringUtf8();
          ((Object) null).hashCode();
          throw null;
        }
        // Decoding caches the String, so later getId calls on the builder skip conversion.
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
      return (String) ref;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      int i = 2 % 2;
      Object ref = id_;
      if (ref instanceof String) {
        int i1 = stepCount + 5;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        // Caches the encoded bytes, and a following buildPartial copies this ByteString reference
        // into the message.
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
        id_ = b;
        int i3 = stepIndex + 85;
        stepCount = i3 % 128;
        if (i3 % 2 == 0) {
          throw null;
        }
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      int i = 2 % 2;
      int i1 = stepIndex + 83;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      // Null is rejected before the assignment, so the field never holds null and the getters'
      // casts hold. An empty string is accepted and has the same effect as clearId.
      if (value == null) {
        throw new NullPointerException();
      }

      id_ = value;
      onChanged();
      int i3 = stepCount + 99;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      int i = 2 % 2;
      int i1 = stepCount + 7;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      // Takes the default instance's value, so after building the field is omitted on the wire.
      id_ = getDefaultInstance().getId();
      onChanged();
      int i3 = stepCount + 85;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = stepIndex + 55;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new NullPointerException();
      }

      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so getId later decodes only validated bytes.
      checkByteStringIsUtf8(value);
      id_ = value;
      onChanged();
      int i3 = stepIndex + 55;
      stepCount = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * Builder copy of field 2, a String or UTF-8 ByteString converted like id_.
     */
    private Object rideId_ = "";
    /**
     * <code>string ride_id = 2;</code>
     * @return The rideId.
     */
    public String getRideId() {
      int i = 2 % 2;
      Object ref = rideId_;
      if (!(ref instanceof String)) {
        int i1 = stepCount + 59;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        // Decoded once and cached. A following getRideIdBytes encodes again and swaps the cache
        // back to bytes.
        String s = bs.toStringUtf8();
        rideId_ = s;
        int i3 = stepIndex + 79;
        stepCount = i3 % 128;
        int i4 = i3 % 2;
        return s;
      }
      String s = (String) ref;
      int i5 = stepCount + 17;
      stepIndex = i5 % 128;
      if (i5 % 2 != 0) {
        int length_computation = 15 / 0;
      }
      return s;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @return The bytes for rideId.
     */
    public com.google.protobuf.ByteString
        getRideIdBytes() {
      int i = 2 % 2;
      int i1 = stepIndex + 17;
      int i2 = i1 % 128;
      stepCount = i2;
      if (i1 % 2 == 0) {
        boolean z = rideId_ instanceof String;
        ((Object) null).hashCode();
        throw null;
      }
      Object ref = rideId_;
      if (ref instanceof String) {
        i2 += 23;
        stepIndex = i2 % 128;
        com.google.protobuf.ByteString b;
        if (i2 % 2 != 0) {
          b = com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          rideId_ = b;
          int length_computation = 82 / 0;
        } else {
          b = com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          rideId_ = b;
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
    public Builder setRideId(
        String value) {
      int i = 2 % 2;
      int i1 = stepIndex + 99;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      // Null is rejected; any other String, including an empty one, is stored as given.
      if (value == null) {
        throw new NullPointerException();
      }

      rideId_ = value;
      onChanged();
      int i3 = stepCount + 87;
      stepIndex = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRideId() {
      int i = 2 % 2;
      int i1 = stepIndex + 69;
      stepCount = i1 % 128;
      int i2 = i1 % 2;

      // Resets to the default instance's value, so once built the field is skipped by writeTo.
      rideId_ = getDefaultInstance().getRideId();
      onChanged();
      int i3 = stepIndex + 121;
      stepCount = i3 % 128;
      if (i3 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>string ride_id = 2;</code>
     * @param value The bytes for rideId to set.
     * @return This builder for chaining.
     */
    public Builder setRideIdBytes(
        com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = stepIndex + 87;
      stepCount = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new NullPointerException();
        }

        // Validates the UTF-8 bytes before storing, so a message built from this builder can
        // decode the field.
        checkByteStringIsUtf8(value);
        rideId_ = value;
        onChanged();
        int i2 = stepCount + 5;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
        return this;
      }
      if (value == null) {
        throw new NullPointerException();
      }

      checkByteStringIsUtf8(value);
      rideId_ = value;
      onChanged();
      throw null;
    }

    /**
     * Builder field for field 3, starting at 0 like the message.
     */
    private int serverTime_ ;
    /**
     * <code>int32 server_time = 3;</code>
     * @return The serverTime.
     */
    public int getServerTime() {
      int i = 2 % 2;
      int i1 = stepIndex;
      int i2 = i1 + 39;
      stepCount = i2 % 128;
      int i3 = i2 % 2;
      int serverTime = serverTime_;
      int i4 = i1 + 123;
      stepCount = i4 % 128;
      int i5 = i4 % 2;
      return serverTime;
    }
    /**
     * <code>int32 server_time = 3;</code>
     * @param value The serverTime to set.
     * @return This builder for chaining.
     */
    public Builder setServerTime(int value) {
      int i = 2 % 2;
      int i1 = stepIndex + 101;
      stepCount = i1 % 128;
      int i2 = i1 % 2;

      // There is no range check, since every int is a valid int32 value. Setting 0 has the same
      // wire effect as clearServerTime.
      serverTime_ = value;
      onChanged();
      int i3 = stepIndex + 95;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>int32 server_time = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerTime() {
      int i = 2 % 2;
      int i1 = stepCount + 91;
      stepIndex = i1 % 128;

      // 0 is the proto3 default, so after building the field is not written.
      serverTime_ = 0;
      onChanged();
      int i2 = stepCount + 91;
      stepIndex = i2 % 128;
      if (i2 % 2 != 0) {
        int length_computation = 40 / 0;
      }
      return this;
    }

    /**
     * Builder field for field 4, starting at 0.
     */
    private int scheduledStartTime_ ;
    /**
     * <code>int32 scheduled_start_time = 4;</code>
     * @return The scheduledStartTime.
     */
    public int getScheduledStartTime() {
      int i = 2 % 2;
      int i1 = stepIndex;
      int i2 = i1 + 119;
      stepCount = i2 % 128;
      int i3 = i2 % 2;
      int scheduledStartTime = scheduledStartTime_;
      int i4 = i1 + 95;
      stepCount = i4 % 128;
      int i5 = i4 % 2;
      return scheduledStartTime;
    }
    /**
     * <code>int32 scheduled_start_time = 4;</code>
     * @param value The scheduledStartTime to set.
     * @return This builder for chaining.
     */
    public Builder setScheduledStartTime(int value) {
      int i = 2 % 2;
      int i1 = stepCount + 85;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {

        scheduledStartTime_ = value;
        onChanged();
        throw null;
      }

      // Stores the value and notifies a parent builder through onChanged.
      scheduledStartTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 scheduled_start_time = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearScheduledStartTime() {

      int i = 2 % 2;
      int i1 = stepCount + 15;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {
        scheduledStartTime_ = 0;
      } else {
        scheduledStartTime_ = 0;
      }
      onChanged();
      return this;
    }

    /**
     * Builder field for field 5, starting at 0.
     */
    private int startTime_ ;
    /**
     * <code>int32 start_time = 5;</code>
     * @return The startTime.
     */
    public int getStartTime() {
      int i = 2 % 2;
      int i1 = stepIndex;
      int i2 = i1 + 93;
      stepCount = i2 % 128;
      int startTime;
      if (i2 % 2 == 0) {
        startTime = startTime_;
        int length_computation = 81 / 0;
      } else {
        startTime = startTime_;
      }
      i1 += 17;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {
        throw null;
      }
      return startTime;
    }
    /**
     * <code>int32 start_time = 5;</code>
     * @param value The startTime to set.
     * @return This builder for chaining.
     */
    public Builder setStartTime(int value) {
      int i = 2 % 2;
      int i1 = stepCount + 69;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;

      // Any int is accepted. mergeFrom(Raltabex) calls this setter only when the other message
      // holds a non-zero value.
      startTime_ = value;
      onChanged();
      int i3 = stepCount + 73;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>int32 start_time = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearStartTime() {
      int i = 2 % 2;
      int i1 = stepIndex + 47;
      stepCount = i1 % 128;

      startTime_ = 0;
      onChanged();
      int i2 = stepCount + 61;
      stepIndex = i2 % 128;
      if (i2 % 2 != 0) {
        int length_computation = 26 / 0;
      }
      return this;
    }

    /**
     * Builder field for field 6, starting at 0.
     */
    private int endTime_ ;
    /**
     * <code>int32 end_time = 6;</code>
     * @return The endTime.
     */
    public int getEndTime() {
      int i = 2 % 2;
      int i1 = stepCount + 49;
      int i2 = i1 % 128;
      stepIndex = i2;
      if (i1 % 2 != 0) {
        throw null;
      }
      int endTime = endTime_;
      i2 += 65;
      stepCount = i2 % 128;
      if (i2 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return endTime;
    }
    /**
     * <code>int32 end_time = 6;</code>
     * @param value The endTime to set.
     * @return This builder for chaining.
     */
    public Builder setEndTime(int value) {
      int i = 2 % 2;
      int i1 = stepIndex + 51;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {

        endTime_ = value;
        onChanged();
        throw null;
      }

      // Stored without validation. A negative value is legal and serializes as a ten-byte varint.
      endTime_ = value;
      onChanged();
      int i2 = stepIndex + 53;
      stepCount = i2 % 128;
      if (i2 % 2 == 0) {
        int length_computation = 94 / 0;
      }
      return this;
    }
    /**
     * <code>int32 end_time = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearEndTime() {
      int i = 2 % 2;
      int i1 = stepIndex + 65;
      stepCount = i1 % 128;
      int i2 = i1 % 2;

      endTime_ = 0;
      onChanged();
      int i3 = stepIndex + 59;
      stepCount = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * Builder field for field 7, starting at 0.
     */
    private int pedalingStartTime_ ;
    /**
     * <code>int32 pedaling_start_time = 7;</code>
     * @return The pedalingStartTime.
     */
    public int getPedalingStartTime() {
      int i = 2 % 2;
      int i1 = stepCount + 121;
      int i2 = i1 % 128;
      stepIndex = i2;
      int i3 = i1 % 2;
      int pedalingStartTime = pedalingStartTime_;
      int i4 = i2 + 5;
      stepCount = i4 % 128;
      int i5 = i4 % 2;
      return pedalingStartTime;
    }
    /**
     * <code>int32 pedaling_start_time = 7;</code>
     * @param value The pedalingStartTime to set.
     * @return This builder for chaining.
     */
    public Builder setPedalingStartTime(int value) {
      int i = 2 % 2;
      int i1 = stepIndex + 21;
      stepCount = i1 % 128;
      int i2 = i1 % 2;

      // Stores and notifies; buildPartial later copies the value into the message's
      // pedalingStartTime_.
      pedalingStartTime_ = value;
      onChanged();
      int i3 = stepCount + 109;
      stepIndex = i3 % 128;
      if (i3 % 2 != 0) {
        int length_computation = 69 / 0;
      }
      return this;
    }
    /**
     * <code>int32 pedaling_start_time = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPedalingStartTime() {
      int i = 2 % 2;
      int i1 = stepCount + 77;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {

        pedalingStartTime_ = 0;
      } else {

        pedalingStartTime_ = 0;
      }
      onChanged();
      return this;
    }

    /**
     * Builder field for field 8, starting at 0.
     */
    private int pedalingEndTime_ ;
    /**
     * <code>int32 pedaling_end_time = 8;</code>
     * @return The pedalingEndTime.
     */
    public int getPedalingEndTime() {
      int i = 2 % 2;
      int i1 = stepIndex + 85;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {
        throw null;
      }
      return pedalingEndTime_;
    }
    /**
     * <code>int32 pedaling_end_time = 8;</code>
     * @param value The pedalingEndTime to set.
     * @return This builder for chaining.
     */
    public Builder setPedalingEndTime(int value) {
      int i = 2 % 2;
      int i1 = stepIndex + 67;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {

        pedalingEndTime_ = value;
        onChanged();
        ((Object) null).hashCode();
        throw null;
      }

      // Stores the value; a value of 0 leaves the field absent on the wire once built.
      pedalingEndTime_ = value;
      onChanged();
      int i2 = stepCount + 113;
      stepIndex = i2 % 128;
      int i3 = i2 % 2;
      return this;
    }
    /**
     * <code>int32 pedaling_end_time = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearPedalingEndTime() {
      int i = 2 % 2;
      int i1 = stepCount + 61;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {

        pedalingEndTime_ = 0;
      } else {

        pedalingEndTime_ = 0;
      }
      onChanged();
      int i2 = stepCount + 87;
      stepIndex = i2 % 128;
      int i3 = i2 % 2;
      return this;
    }

    /**
     * Builder copy of field 9, a String or UTF-8 ByteString.
     */
    private Object status_ = "";
    /**
     * <code>string status = 9;</code>
     * @return The status.
     */
    public String getStatus() {
      int i = 2 % 2;
      int i1 = stepIndex + 13;
      int i2 = i1 % 128;
      stepCount = i2;
      if (i1 % 2 == 0) {
        boolean z = status_ instanceof String;
        ((Object) null).hashCode();
        throw null;
      }
      Object ref = status_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Decodes and caches the String, so the next getStatus returns without conversion.
        String s = bs.toStringUtf8();
        status_ = s;
        return s;
      }
      String s = (String) ref;
      i2 += 113;
      stepIndex = i2 % 128;
      if (i2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return s;
    }
    /**
     * <code>string status = 9;</code>
     * @return The bytes for status.
     */
    public com.google.protobuf.ByteString
        getStatusBytes() {
      int i = 2 % 2;
      int i1 = stepIndex + 93;
      int i2 = i1 % 128;
      stepCount = i2;
      int i3 = i1 % 2;
      Object ref = status_;
      if (ref instanceof String) {
        i2 += 19;
        stepIndex = i2 % 128;
        int i4 = i2 % 2;
        // Encodes once and caches the ByteString for later byte reads and for buildPartial.
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
        status_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }
    /**
     * <code>string status = 9;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(
        String value) {
      int i = 2 % 2;
      int i1 = stepCount + 111;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new NullPointerException();
        }

        status_ = value;
        onChanged();
        int length_computation = 27 / 0;
      } else {
        // Null is rejected before the assignment, keeping the field non-null for the getters'
        // casts.
        if (value == null) {
          throw new NullPointerException();
        }

        status_ = value;
        onChanged();
      }
      int i2 = stepCount + 119;
      stepIndex = i2 % 128;
      int i3 = i2 % 2;
      return this;
    }
    /**
     * <code>string status = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      int i = 2 % 2;
      int i1 = stepIndex + 17;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {

        status_ = getDefaultInstance().getStatus();
        onChanged();
        int length_computation = 20 / 0;
      } else {

        // Resets to the default instance's value, which writeTo skips once built.
        status_ = getDefaultInstance().getStatus();
        onChanged();
      }
      return this;
    }
    /**
     * <code>string status = 9;</code>
     * @param value The bytes for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusBytes(
        com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = stepIndex + 117;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      if (value == null) {
        throw new NullPointerException();
      }

      // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before they are
      // stored.
      checkByteStringIsUtf8(value);
      status_ = value;
      onChanged();
      int i3 = stepIndex + 3;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Builder field for field 10, starting at 0.
     */
    private int countdown_ ;
    /**
     * <code>int32 countdown = 10;</code>
     * @return The countdown.
     */
    public int getCountdown() {
      int i = 2 % 2;
      int i1 = stepIndex;
      int i2 = i1 + 31;
      stepCount = i2 % 128;
      int i3 = i2 % 2;
      int countdown = countdown_;
      int i4 = i1 + 37;
      stepCount = i4 % 128;
      if (i4 % 2 == 0) {
        int length_computation = 88 / 0;
      }
      return countdown;
    }
    /**
     * <code>int32 countdown = 10;</code>
     * @param value The countdown to set.
     * @return This builder for chaining.
     */
    public Builder setCountdown(int value) {
      int i = 2 % 2;
      int i1 = stepIndex + 41;
      stepCount = i1 % 128;
      int i2 = i1 % 2;

      // Any int is accepted; 0 makes the field absent on the wire once built.
      countdown_ = value;
      onChanged();
      int i3 = stepCount + 37;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>int32 countdown = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountdown() {
      int i = 2 % 2;
      int i1 = stepIndex + 15;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {

        countdown_ = 0;
      } else {

        countdown_ = 0;
      }
      onChanged();
      return this;
    }

    /**
     * Builder field for field 11, starting false.
     */
    private boolean isLive_ ;
    /**
     * <code>bool is_live = 11;</code>
     * @return The isLive.
     */
    public boolean getIsLive() {
      int i = 2 % 2;
      int i1 = stepIndex + 17;
      int i2 = i1 % 128;
      stepCount = i2;
      int i3 = i1 % 2;
      boolean isLive = isLive_;
      int i4 = i2 + 51;
      stepIndex = i4 % 128;
      int i5 = i4 % 2;
      return isLive;
    }
    /**
     * <code>bool is_live = 11;</code>
     * @param value The isLive to set.
     * @return This builder for chaining.
     */
    public Builder setIsLive(
        boolean value) {
      int i = 2 % 2;
      int i1 = stepIndex + 13;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {

        isLive_ = value;
        onChanged();
        ((Object) null).hashCode();
        throw null;
      }

      // Stores the flag; false means absent on the wire once built.
      isLive_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_live = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLive() {
      int i = 2 % 2;
      int i1 = stepIndex + 51;
      stepCount = i1 % 128;
      int i2 = i1 % 2;

      isLive_ = false;
      onChanged();
      int i3 = stepIndex + 105;
      stepCount = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Builder field for field 12, starting false.
     */
    private boolean isEncore_ ;
    /**
     * <code>bool is_encore = 12;</code>
     * @return The isEncore.
     */
    public boolean getIsEncore() {
      int i = 2 % 2;
      int i1 = stepIndex + 7;
      int i2 = i1 % 128;
      stepCount = i2;
      int i3 = i1 % 2;
      boolean isEncore = isEncore_;
      int i4 = i2 + 27;
      stepIndex = i4 % 128;
      if (i4 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return isEncore;
    }
    /**
     * <code>bool is_encore = 12;</code>
     * @param value The isEncore to set.
     * @return This builder for chaining.
     */
    public Builder setIsEncore(
        boolean value) {
      int i = 2 % 2;
      int i1 = stepCount + 123;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;

      // Stores the flag. mergeFrom(Raltabex) calls this only when the other message's flag is
      // true.
      isEncore_ = value;
      onChanged();
      int i3 = stepCount + 79;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
    /**
     * <code>bool is_encore = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsEncore() {
      int i = 2 % 2;
      int i1 = stepCount + 53;
      stepIndex = i1 % 128;

      isEncore_ = false;
      onChanged();
      int i2 = stepIndex + 75;
      stepCount = i2 % 128;
      if (i2 % 2 == 0) {
        int length_computation = 71 / 0;
      }
      return this;
    }

    /**
     * Builder field for field 13, starting at 0.
     */
    private int secondsSinceStart_ ;
    /**
     * <code>int32 seconds_since_start = 13;</code>
     * @return The secondsSinceStart.
     */
    public int getSecondsSinceStart() {
      int i = 2 % 2;
      int i1 = stepIndex + 117;
      stepCount = i1 % 128;
      if (i1 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return secondsSinceStart_;
    }
    /**
     * <code>int32 seconds_since_start = 13;</code>
     * @param value The secondsSinceStart to set.
     * @return This builder for chaining.
     */
    public Builder setSecondsSinceStart(int value) {
      int i = 2 % 2;
      int i1 = stepCount + 33;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {

        secondsSinceStart_ = value;
        onChanged();
        throw null;
      }

      // Stores the value and notifies a parent builder.
      secondsSinceStart_ = value;
      onChanged();
      int i2 = stepIndex + 69;
      stepCount = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return this;
    }
    /**
     * <code>int32 seconds_since_start = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecondsSinceStart() {
      int i = 2 % 2;
      int i1 = stepCount + 95;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;

      secondsSinceStart_ = 0;
      onChanged();
      int i3 = stepCount + 39;
      stepIndex = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * Builder copy of field 14, a String or UTF-8 ByteString.
     */
    private Object joinToken_ = "";
    /**
     * <code>string joinToken = 14;</code>
     * @return The joinToken.
     */
    public String getJoinToken() {
      int i = 2 % 2;
      int i1 = stepIndex + 123;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      Object ref = joinToken_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
        // Decoding caches the String for later reads.
        String s = bs.toStringUtf8();
        joinToken_ = s;
        int i3 = stepCount + 61;
        stepIndex = i3 % 128;
        int i4 = i3 % 2;
        return s;
      }
      return (String) ref;
    }
    /**
     * <code>string joinToken = 14;</code>
     * @return The bytes for joinToken.
     */
    public com.google.protobuf.ByteString
        getJoinTokenBytes() {
      int i = 2 % 2;
      int i1 = stepCount + 95;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      Object ref = joinToken_;
      if (ref instanceof String) {
        int i3 = stepCount + 113;
        stepIndex = i3 % 128;
        if (i3 % 2 != 0) {
          joinToken_ = com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          ((Object) null).hashCode();
          throw null;
        }
        // Caches the encoded bytes for later byte reads and for buildPartial.
        com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);

        joinToken_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }
    /**
     * <code>string joinToken = 14;</code>
     * @param value The joinToken to set.
     * @return This builder for chaining.
     */
    public Builder setJoinToken(
        String value) {
      int i = 2 % 2;
      int i1 = stepIndex + 119;
      stepCount = i1 % 128;
      if (i1 % 2 != 0) {
        if (value == null) {
          throw new NullPointerException();
        }

        joinToken_ = value;
        onChanged();
        int i2 = stepIndex + 111;
        stepCount = i2 % 128;
        int i3 = i2 % 2;
        return this;
      }
      // Null is rejected before the assignment, keeping the field non-null.
      if (value == null) {
        throw new NullPointerException();
      }

      joinToken_ = value;
      onChanged();
      ((Object) null).hashCode();
      throw null;
    }
    /**
     * <code>string joinToken = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearJoinToken() {
      int i = 2 % 2;
      int i1 = stepCount + 109;
      stepIndex = i1 % 128;
      if (i1 % 2 != 0) {

        joinToken_ = getDefaultInstance().getJoinToken();
        onChanged();
        throw null;
      }

      // Resets to the default instance's value, which writeTo skips once built.
      joinToken_ = getDefaultInstance().getJoinToken();
      onChanged();
      return this;
    }
    /**
     * <code>string joinToken = 14;</code>
     * @param value The bytes for joinToken to set.
     * @return This builder for chaining.
     */
    public Builder setJoinTokenBytes(
        com.google.protobuf.ByteString value) {
      int i = 2 % 2;
      int i1 = stepCount + 115;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;

      if (value == null) {
        throw new NullPointerException();
      }

      // Validates UTF-8 before storing, with the same check as the other byte setters.
      checkByteStringIsUtf8(value);
      joinToken_ = value;
      onChanged();
      int i3 = stepIndex + 37;
      stepCount = i3 % 128;
      if (i3 % 2 == 0) {
        int length_computation = 14 / 0;
      }
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i1 = stepIndex + 67;
      stepCount = i1 % 128;
      int i2 = i1 % 2;
      // Replaces the unknown fields wholesale, unlike mergeUnknownFields, which combines them.
      Builder builder = super.setUnknownFields(unknownFields);
      int i3 = stepCount + 19;
      stepIndex = i3 % 128;
      if (i3 % 2 != 0) {
        int length_computation = 85 / 0;
      }
      return builder;
    }
    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {

      int i = 2 % 2;
      int i1 = stepCount + 15;
      stepIndex = i1 % 128;
      int i2 = i1 % 2;
      // Combines the given unknown fields with those already held. mergeFrom(Raltabex) uses this
      // to carry over the other message's unknown fields.
      Builder unknownFields1 = super.mergeUnknownFields(unknownFields);
      if (i2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int i3 = stepCount + 97;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
      return unknownFields1;
    }
  }

  /**
   * One shared all-default message. getDefaultInstance and getDefaultInstanceForType return it,
   * mergeFrom compares against it by identity and newBuilder starts from it.
   */
  private static final Raltabex DEFAULT_INSTANCE;
  static {
    // Created in the static initializer, before PARSER in textual order, so it exists once class
    // initialization finishes.
    DEFAULT_INSTANCE = new Raltabex();
    int i = stepCount + 101;
    stepIndex = i % 128;
    int i1 = i % 2;
  }

  public static Raltabex getDefaultInstance() {
    int i = 2 % 2;
    int i1 = stepCount + 75;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    // The same object on every call, which makes the identity comparison in mergeFrom reliable.
    return DEFAULT_INSTANCE;
  }

  /**
   * Decodes through a fresh builder. On failure, setUnfinishedMessage attaches the partly built
   * message, so a caller can inspect what was read before the error.
   */
  private static final com.google.protobuf.Parser<Raltabex>
      PARSER = new com.google.protobuf.AbstractParser<Raltabex>() {
    @Override
    public Raltabex parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      int i = 2 % 2;
      int i1 = parseStepA + 45;
      parseStepB = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = newBuilder();
      try {
        // Each call uses its own builder, so nothing from one parse carries into the next.
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // A missing-required-field failure is reported as InvalidProtocolBufferException, the
        // exception type this method declares.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other IOException is wrapped, so this method throws only
        // InvalidProtocolBufferException. parseWithIOException in the stream overloads unwraps it
        // again.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialized check; AbstractParser's parseFrom methods apply that
      // check afterwards.
      Raltabex buildPartial = builder.buildPartial();
      int i3 = parseStepB + 67;
      parseStepA = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return buildPartial;
    }
  };
/**
 * Counters used only inside the parser's parsePartialFrom. Their initializers run after PARSER is
 * created, and the parser reads them only when a parse runs.
 */
private static int parseStepA = 1;
private static int parseStepB;

  public static com.google.protobuf.Parser<Raltabex> parser() {
    int i = 2 % 2;
    int i11 = stepIndex;
    int i1 = i11 + 93;
    stepCount = i1 % 128;
    int i2 = i1 % 2;
    // The same PARSER object that getParserForType returns, reachable without an instance.
    Parser<Raltabex> parser = PARSER;
    int i3 = i11 + 75;
    stepCount = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return parser;
  }

  @Override
  public com.google.protobuf.Parser<Raltabex> getParserForType() {
    int i = 2 % 2;
    int i1 = stepCount + 73;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    // Instance access to the shared PARSER, for code that holds a message of this type.
    return PARSER;
  }

  @Override
  public Raltabex getDefaultInstanceForType() {
    int i = 2 % 2;
    int i1 = stepCount + 21;
    stepIndex = i1 % 128;
    if (i1 % 2 == 0) {
      Raltabex defaultInstance = DEFAULT_INSTANCE;
      ((Object) null).hashCode();
      throw null;
    }
    // The shared default message, the same object getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
