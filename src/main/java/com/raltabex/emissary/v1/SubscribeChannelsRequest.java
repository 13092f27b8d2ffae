/*
 * Defines an immutable protocol buffer message that carries one repeated field, subscriptions
 * (field 1), made of Subscription messages, together with its Builder and a shared parser. Data
 * comes in through the Builder methods or through PARSER. PARSER feeds a CodedInputStream into
 * Builder.mergeFrom and returns buildPartial. Data goes out through writeTo and getSerializedSize,
 * which must agree on the same field-1 encoding. The Builder holds its entries in one of two
 * modes: a plain list that is copied on its first write, tracked by bit 0x1 of bitField0_, or a
 * RepeatedFieldBuilderV3 that takes over once a nested builder is requested. Static counters in
 * the message, the Builder and the parser are updated as side effects and are shared across all
 * instances.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubscribeChannelsRequest extends GeneratedMessageV3
    implements SubscribeChannelsRequestOrBuilder {
  private static final long serialVersionUID = 0L;
  // Call counters; their parity selects branches in the methods below.
  private static int counterB;
  private static int counterA = 1;

  static {
    // Runs once when the class loads, before DEFAULT_INSTANCE and PARSER further down are created,
    // because static initializers run in textual order. With counterA starting at 1, i is 124, so
    // counterB starts at 124 and the even sum takes the path without the throw.
    int i = counterA + 123;
    counterB = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  // Use SubscribeChannelsRequest.newBuilder() to construct.
  private SubscribeChannelsRequest(GeneratedMessageV3.Builder<?> builder) {
    // Leaves subscriptions_ unset; Builder.buildPartial assigns it right after this constructor
    // returns, so a message made here is complete only once buildPartial finishes.
    super(builder);
  }

  private SubscribeChannelsRequest() {
    // Gives the default and reflective instances the shared immutable empty list, so they report
    // zero subscriptions and their list rejects additions.
    subscriptions_ = java.util.Collections.emptyList();
  }

  /**
   * Returns a fresh empty message through the no-argument constructor; the parameter is not read.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    int i = 2 % 2;
    SubscribeChannelsRequest subscribeChannelsRequest = new SubscribeChannelsRequest();
    int i2 = counterB + 55;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    return subscribeChannelsRequest;
  }

  /**
   * Returns the fields read from input whose tags this message does not define; writeTo,
   * getSerializedSize, equals and hashCode all include them, so they survive a parse and
   * re-serialize round trip.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    int i = 2 % 2;
    int i2 = counterA + 37;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    UnknownFieldSet unknownFieldSet = unknownFields;
    if (i3 == 0) {
      return unknownFieldSet;
    }
    throw null;
  }

  /**
   * Static access to the schema descriptor held in EmissaryProto; hashCode mixes its hash in
   * first, and Builder.getDescriptor returns the same object.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    int i = 2 % 2;
    int i2 = counterB + 121;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor;
    int i4 = counterB + 21;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return descriptor;
  }

  /**
   * Binds the reflective field accessors to this class and its Builder the first time they are
   * needed; reflective Builder calls such as setField, clearField and addRepeatedField depend on
   * this table.
   */
  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    int i = 2 % 2;
    int i2 = counterB + 55;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryProto.internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
        SubscribeChannelsRequest.class, Builder.class);
    int i4 = counterA + 85;
    counterB = i4 % 128;
    if (i4 % 2 == 0) {
      return ensureFieldAccessorsInitialized;
    }
    ((Object) null).hashCode();
    throw null;
  }

  /**
   * Wire field number for subscriptions. writeTo, getSerializedSize and hashCode all use it, and
   * Builder.mergeFrom matches it as tag 10, which is (1 << 3) | 2 for a length-delimited value.
   */
  public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
  /**
   * Set by Builder.buildPartial and not reassigned anywhere else in this class; because
   * Builder.mergeFrom adopts lists without copying, the object may also be held by another message
   * or builder.
   */
  private List<Subscription> subscriptions_;

  /**
   * Returns the stored list itself rather than a copy.
   */
  @Override
  public List<Subscription> getSubscriptionsList() {
    int i = 2 % 2;
    int i2 = counterA;
    int i3 = i2 + 115;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    List<Subscription> list = subscriptions_;
    int i5 = i2 + 89;
    counterB = i5 % 128;
    int i6 = i5 % 2;
    return list;
  }

  /**
   * Returns the same list as getSubscriptionsList, since each built Subscription also serves as a
   * SubscriptionOrBuilder.
   */
  @Override
  public List<? extends SubscriptionOrBuilder> getSubscriptionsOrBuilderList() {
    int i = 2 % 2;
    int i2 = counterB + 23;
    int i3 = i2 % 128;
    counterA = i3;
    List<Subscription> list;
    if (i2 % 2 == 0) {
      list = subscriptions_;
      int i4 = 23 / 0;
    } else {
      list = subscriptions_;
    }
    i3 += 123;
    counterB = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return list;
  }

  /**
   * Returns the number of entries; hashCode uses a count of zero to leave the field out of the
   * hash.
   */
  @Override
  public int getSubscriptionsCount() {
    int i = 2 % 2;
    int i2 = counterA + 63;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      return subscriptions_.size();
    }
    subscriptions_.size();
    ((Object) null).hashCode();
    throw null;
  }

  /**
   * Reads one entry by position; an index outside 0 to count minus 1 makes the list throw
   * IndexOutOfBoundsException.
   */
  @Override
  public Subscription getSubscriptions(int index) {
    int i = 2 % 2;
    int i2 = counterB + 123;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    Subscription subscription = subscriptions_.get(index);
    int i4 = counterB + 49;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return subscription;
  }

  /**
   * Performs the same lookup as getSubscriptions, typed as the read-only view interface.
   */
  @Override
  public SubscriptionOrBuilder getSubscriptionsOrBuilder(int index) {
    int i = 2 % 2;
    int i2 = counterA + 109;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    SubscriptionOrBuilder subscriptionOrBuilder = subscriptions_.get(index);
    int i4 = counterB + 83;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return subscriptionOrBuilder;
  }

  /**
   * Caches the initialization check: -1 means not yet computed, 1 means initialized and 0 means
   * not; the shown code only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * The message checks no required fields, so the first call stores 1 and returns true, while a
   * stored 0 would return false.
   */
  @Override
  public final boolean isInitialized() {
    int i = 2 % 2;
    int i2 = counterA + 71;
    counterB = i2 % 128;
    if (i2 % 2 != 0) {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        int i3 = counterA + 43;
        counterB = i3 % 128;
        return i3 % 2 == 0;
      }
      if (isInitialized == 0) {
        return false;
      }
      memoizedIsInitialized = (byte) 1;
      return true;
    }
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      int i3 = counterA + 43;
      counterB = i3 % 128;
      return i3 % 2 == 0;
    }
    if (isInitialized == 0) {
      return false;
    }
    memoizedIsInitialized = (byte) 1;
    return true;
  }

  /**
   * Writes each subscription in list order as field 1 with a length prefix, then appends the
   * unknown fields. The byte count must equal getSerializedSize, which sums the same parts;
   * otherwise a length prefix written for this message by an enclosing one would not match.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    int i = 2 % 2;
    int i2 = counterA + 17;
    counterB = i2 % 128;
    int i3 = 0;
    if (i2 % 2 != 0) {
      i3 = 0;
    }
    // Loops until i3 reaches the list size. An empty list writes only the unknown fields, and a
    // message with neither subscriptions nor unknown fields writes zero bytes.
    while (true) {
      if (i3 >= subscriptions_.size()) {
        getUnknownFields().writeTo(output);
        int i4 = counterA + 23;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        return;
      }
      int i6 = counterB + 83;
      counterA = i6 % 128;
      if (i6 % 2 == 0) {
        output.writeMessage(1, subscriptions_.get(i3));
        i3++;
      } else {
        output.writeMessage(1, subscriptions_.get(i3));
        i3++;
      }
    }
  }

  /**
   * Computes the encoded length once and caches it in memoizedSize, where -1 means not computed;
   * the cache stays valid because a built message is not changed afterwards.
   */
  @Override
  public int getSerializedSize() {
    int i = 2 % 2;
    int i2 = memoizedSize;
    if (i2 != -1) {
      int i3 = counterA + 113;
      counterB = i3 % 128;
      int i4 = i3 % 2;
      int i5 = counterB + 53;
      counterA = i5 % 128;
      int i6 = i5 % 2;
      return i2;
    }
    int i7 = 0;
    int i8 = 0;
    while (i7 < subscriptions_.size()) {
      // Each entry adds its tag, its length prefix and its own encoded size. For example, a 5-byte
      // entry costs 1 + 1 + 5 = 7, since field 1 fits a one-byte tag and 5 fits a one-byte varint.
      i8 += CodedOutputStream.computeMessageSize(1, subscriptions_.get(i7));
      i7++;
      int i9 = counterB + 69;
      counterA = i9 % 128;
      int i10 = i9 % 2;
    }
    // Counts the unknown fields too, matching writeTo, which emits them after the subscriptions.
    int serializedSize = i8 + getUnknownFields().getSerializedSize();
    memoizedSize = serializedSize;
    return serializedSize;
  }

  /**
   * Two requests are equal when their subscription lists match element by element and their
   * unknown fields match; an object of another type is handed to super.equals.
   */
  @Override
  public boolean equals(final Object obj) {
    int i = 2 % 2;
    if (obj == this) {
      int i2 = counterA + 97;
      counterB = i2 % 128;
      return i2 % 2 == 0;
    }
    if (!(obj instanceof SubscribeChannelsRequest)) {
      return super.equals(obj);
    }
    SubscribeChannelsRequest other = (SubscribeChannelsRequest) obj;

    // List equality depends on order, so the same subscriptions in a different order make the
    // messages unequal.
    if (!getSubscriptionsList()
        .equals(other.getSubscriptionsList())) {
      int i3 = counterA + 109;
      counterB = i3 % 128;
      return i3 % 2 != 0;
    }
    if (getUnknownFields().equals(other.getUnknownFields())) {
      return true;
    }
    int i4 = counterB + 121;
    counterA = i4 % 128;
    return i4 % 2 == 0;
  }

  /**
   * Caches the hash in memoizedHashCode, with 0 meaning not computed, so a hash that works out to
   * exactly 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int i = 2 % 2;
    if (memoizedHashCode != 0) {
      int i2 = counterA + 63;
      counterB = i2 % 128;
      if (i2 % 2 == 0) {
        return memoizedHashCode;
      }
      int i3 = memoizedHashCode;
      ((Object) null).hashCode();
      throw null;
    }
    // Starts from 41 and mixes in the descriptor. With no subscriptions the result is 29 * (779 +
    // d) + u, where 779 is 19 * 41, d is the descriptor hash and u is the unknown-field hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Skips an empty list so that it hashes like an unset field, in line with equals treating any
    // two empty lists as equal.
    if (getSubscriptionsCount() > 0) {
      int i4 = counterA + 31;
      counterB = i4 % 128;
      if (i4 % 2 == 0) {
        // Mixes in the field number and then the list hash: for a running hash h and list hash L
        // this gives 53 * (37 * h + 1) + L.
        hash = (37 * hash) + SUBSCRIPTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getSubscriptionsList().hashCode();
      } else {
        hash = ((((hash % 15) >> 1) >>> 83) >> getSubscriptionsList().hashCode());
      }

    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    // Stores the hash so later calls return it without walking the list again.
    memoizedHashCode = hash;
    int i5 = counterA + 53;
    counterB = i5 % 128;
    int i6 = i5 % 2;
    return hash;
  }

  /**
   * Parses a whole buffer through PARSER; malformed bytes raise InvalidProtocolBufferException.
   */
  public static SubscribeChannelsRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = counterB + 115;
    counterA = i2 % 128;
    if (i2 % 2 == 0) {
      SubscribeChannelsRequest parseFrom = PARSER.parseFrom(data);
      int i3 = 79 / 0;
      return parseFrom;
    }
    SubscribeChannelsRequest parseFrom2 = PARSER.parseFrom(data);
    int i4 = counterA + 35;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom2;
  }

  /**
   * Works like the one-argument buffer form and passes the registry through to parsing.
   */
  public static SubscribeChannelsRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = counterB + 63;
    counterA = i2 % 128;
    if (i2 % 2 != 0) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    SubscribeChannelsRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = 60 / 0;
    return parseFrom;
  }

  /**
   * Parses an immutable ByteString through PARSER; malformed bytes raise
   * InvalidProtocolBufferException.
   */
  public static SubscribeChannelsRequest parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = counterA + 41;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    SubscribeChannelsRequest parseFrom = PARSER.parseFrom(data);
    if (i3 == 0) {
      return parseFrom;
    }
    int i4 = 36 / 0;
    return parseFrom;
  }

  /**
   * Works like the ByteString form and passes the registry through to parsing.
   */
  public static SubscribeChannelsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = counterA + 7;
    counterB = i2 % 128;
    if (i2 % 2 != 0) {
      SubscribeChannelsRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
      ((Object) null).hashCode();
      throw null;
    }
    SubscribeChannelsRequest parseFrom2 = PARSER.parseFrom(data, extensionRegistry);
    int i3 = counterA + 123;
    counterB = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return parseFrom2;
  }

  /**
   * Parses the whole array as one message; trailing bytes are read as more fields, not ignored.
   */
  public static SubscribeChannelsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = counterA + 17;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    SubscribeChannelsRequest parseFrom = PARSER.parseFrom(data);
    int i4 = counterB + 117;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }

  /**
   * Works like the array form and passes the registry through to parsing.
   */
  public static SubscribeChannelsRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = counterA + 17;
    counterB = i2 % 128;
    if (i2 % 2 == 0) {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    SubscribeChannelsRequest parseFrom = PARSER.parseFrom(data, extensionRegistry);
    throw null;
  }

  /**
   * Reads the stream to its end through GeneratedMessageV3.parseWithIOException, so a failure of
   * the stream itself surfaces as IOException rather than as a parse error.
   */
  public static SubscribeChannelsRequest parseFrom(java.io.InputStream input)
      throws IOException {
    int i = 2 % 2;
    int i2 = counterB + 41;
    counterA = i2 % 128;
    if (i2 % 2 == 0) {
      SubscribeChannelsRequest parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      ((Object) null).hashCode();
      throw null;
    }
    SubscribeChannelsRequest parseWithIOException2 = GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    int i3 = counterB + 13;
    counterA = i3 % 128;
    int i4 = i3 % 2;
    return parseWithIOException2;
  }

  /**
   * Works like the stream form and passes the registry through to parsing.
   */
  public static SubscribeChannelsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int i = 2 % 2;
    int i2 = counterA + 65;
    counterB = i2 % 128;
    if (i2 % 2 != 0) {
      SubscribeChannelsRequest parseWithIOException = GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      throw null;
    }
    SubscribeChannelsRequest parseWithIOException2 = GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    int i3 = counterB + 29;
    counterA = i3 % 128;
    int i4 = i3 % 2;
    return parseWithIOException2;
  }

  /**
   * Reads one varint length prefix and then exactly that many bytes, so several messages written
   * one after another can be read in turn from a single stream.
   */
  public static SubscribeChannelsRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    int i = 2 % 2;
    int i2 = counterA + 9;
    counterB = i2 % 128;
    SubscribeChannelsRequest parseDelimitedWithIOException;
    if (i2 % 2 != 0) {
      parseDelimitedWithIOException = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
      int i3 = 3 / 0;
    } else {
      parseDelimitedWithIOException = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    int i4 = counterA + 87;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return parseDelimitedWithIOException;
  }

  /**
   * Works like the delimited form and passes the registry through to parsing.
   */
  public static SubscribeChannelsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int i = 2 % 2;
    int i2 = counterA + 47;
    counterB = i2 % 128;
    if (i2 % 2 != 0) {
      SubscribeChannelsRequest parseDelimitedWithIOException = GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      ((Object) null).hashCode();
      throw null;
    }
    SubscribeChannelsRequest parseDelimitedWithIOException2 = GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    int i3 = counterA + 5;
    counterB = i3 % 128;
    if (i3 % 2 == 0) {
      return parseDelimitedWithIOException2;
    }
    ((Object) null).hashCode();
    throw null;
  }

  /**
   * Reads from a coded stream that the caller positions and owns; parsing stops at tag 0 or at an
   * end-group tag, as handled in Builder.mergeFrom.
   */
  public static SubscribeChannelsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    int i = 2 % 2;
    int i2 = counterB + 51;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    SubscribeChannelsRequest parseWithIOException = GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    int i4 = counterB + 121;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return parseWithIOException;
  }

  /**
   * Works like the coded-stream form and passes the registry through to parsing.
   */
  public static SubscribeChannelsRequest parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int i = 2 % 2;
    int i2 = counterB + 59;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    SubscribeChannelsRequest parseWithIOException = GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    int i4 = counterA + 39;
    counterB = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return parseWithIOException;
  }

  /**
   * Returns a new empty Builder, the same as newBuilder().
   */
  @Override
  public Builder newBuilderForType() {
    int i = 2 % 2;
    int i2 = counterB + 1;
    counterA = i2 % 128;
    if (i2 % 2 == 0) {
      newBuilder();
      throw null;
    }
    return newBuilder();
  }
  /**
   * Starts from DEFAULT_INSTANCE.toBuilder(), which takes the branch that yields a fresh Builder
   * with no subscriptions.
   */
  public static Builder newBuilder() {
    int i = 2 % 2;
    int i2 = counterA + 41;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    int i4 = counterA + 103;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return builder;
  }
  /**
   * Copies prototype into a fresh Builder through mergeFrom; a prototype that is the default
   * instance itself leaves the Builder empty.
   */
  public static Builder newBuilder(SubscribeChannelsRequest prototype) {
    int i = 2 % 2;
    int i2 = counterB + 93;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    int i4 = counterB + 41;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return mergeFrom;
  }
  /**
   * The default instance skips mergeFrom because it has nothing to copy. Any other message seeds
   * the new Builder with its subscriptions and unknown fields.
   */
  @Override
  public Builder toBuilder() {
    int i = 2 % 2;
    int i2 = counterB + 23;
    counterA = i2 % 128;
    int i3 = i2 % 2;
    Builder builder = this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
    int i4 = counterA + 51;
    counterB = i4 % 128;
    int i5 = i4 % 2;
    return builder;
  }

  /**
   * Creates a Builder attached to parent, so that edits made through it are reported to the
   * enclosing builder through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    int i = 2 % 2;
    Builder builder = new Builder(parent);
    int i2 = counterA + 57;
    counterB = i2 % 128;
    int i3 = i2 % 2;
    return builder;
  }

  /**
   * Mutable counterpart that collects subscriptions and produces messages through build or
   * buildPartial. Its entries live either in subscriptions_ or, once getSubscriptionsFieldBuilder
   * has run, in subscriptionsBuilder_. Each accessor checks subscriptionsBuilder_ for null to
   * choose between the two.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SubscribeChannelsRequestOrBuilder {
    // Call counters; their parity selects branches in the methods below.
    private static int counterB = 1;
    private static int counterC;
    /**
     * Returns the same descriptor object as SubscribeChannelsRequest.getDescriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      int i = 2 % 2;
      int i2 = counterB + 9;
      counterC = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor;
      if (i3 == 0) {
        return internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor;
      }
      throw null;
    }

    /**
     * Shares the accessor table of the message class, bound to both classes on first use.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i2 = counterB + 41;
      counterC = i2 % 128;
      GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized;
      if (i2 % 2 != 0) {
        ensureFieldAccessorsInitialized = EmissaryProto.internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SubscribeChannelsRequest.class, Builder.class);
        int i3 = 8 / 0;
      } else {
        ensureFieldAccessorsInitialized = EmissaryProto.internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SubscribeChannelsRequest.class, Builder.class);
      }
      int i4 = counterB + 13;
      counterC = i4 % 128;
      int i5 = i4 % 2;
      return ensureFieldAccessorsInitialized;
    }

    // Construct using SubscribeChannelsRequest.newBuilder()
    private Builder() {
    }

    /**
     * Attaches this Builder to a parent builder, which onChanged notifies when subscriptions are
     * edited.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
    }

    /**
     * Resets to no subscriptions and keeps the current storage mode: in field-builder mode the
     * field builder is kept and cleared, and subscriptions_ stays null.
     */
    @Override
    public Builder clear() {
      int i = 2 % 2;
      super.clear();
      if (subscriptionsBuilder_ == null) {
        int i2 = counterC + 53;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
          subscriptions_ = java.util.Collections.emptyList();
          throw null;
        }
        subscriptions_ = java.util.Collections.emptyList();
      } else {
        subscriptions_ = null;
        subscriptionsBuilder_.clear();
      }
      // Clears the ownership bit because the list is now the shared empty list, which must be
      // copied before any addition.
      bitField0_ = (bitField0_ & ~0x00000001);
      int i3 = counterB + 47;
      counterC = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Returns the descriptor from EmissaryProto, the same object the message class exposes.
     */
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      int i = 2 % 2;
      int i2 = counterC + 15;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor;
      int i4 = counterB + 125;
      counterC = i4 % 128;
      int i5 = i4 % 2;
      return internal_static_raltabex_emissary_v1_SubscribeChannelsRequest_descriptor;
    }

    /**
     * Returns the shared empty message that mergeFrom compares against by identity.
     */
    @Override
    public SubscribeChannelsRequest getDefaultInstanceForType() {
      int i = 2 % 2;
      int i2 = counterC + 111;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      SubscribeChannelsRequest defaultInstance = SubscribeChannelsRequest.getDefaultInstance();
      int i4 = counterC + 63;
      counterB = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return defaultInstance;
    }

    /**
     * Throws UninitializedMessageException when the partial result fails isInitialized;
     * buildPartial skips that check and is what the parser uses.
     */
    @Override
    public SubscribeChannelsRequest build() {
      int i = 2 % 2;
      SubscribeChannelsRequest buildPartial = buildPartial();
      if (!buildPartial.isInitialized()) {
        throw newUninitializedMessageException(buildPartial);
      }
      int i2 = counterC + 63;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      int i4 = counterB + 123;
      counterC = i4 % 128;
      int i5 = i4 % 2;
      return buildPartial;
    }

    /**
     * Creates the message and hands over the current entries; the Builder stays usable afterwards.
     */
    @Override
    public SubscribeChannelsRequest buildPartial() {
      int i = 2 % 2;
      SubscribeChannelsRequest result = new SubscribeChannelsRequest(this);
      int from_bitField0_ = bitField0_;
      if (subscriptionsBuilder_ == null) {
        // When the Builder owns a mutable list, wraps it read-only and clears the bit. The message
        // and the Builder then share the list, and the Builder's next write copies it first
        // instead of changing the message.
        if ((from_bitField0_ & 0x00000001) != 0) {
          int i2 = counterB + 71;
          counterC = i2 % 128;
          int i3 = i2 % 2;
          subscriptions_ = java.util.Collections.unmodifiableList(subscriptions_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.subscriptions_ = subscriptions_;
        int i4 = counterB + 45;
        counterC = i4 % 128;
        int i5 = i4 % 2;
      } else {
        // In field-builder mode the list is assembled from the current state of the nested
        // builders.
        result.subscriptions_ = subscriptionsBuilder_.build();
      }
      // Lets the base builder record that a message was produced from its current state.
      onBuilt();
      return result;
    }

    /**
     * Delegates to the base clone and returns the result typed as this Builder.
     */
    @Override
    public Builder clone() {
      int i = 2 % 2;
      int i2 = counterC + 29;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.clone();
      int i4 = counterB + 105;
      counterC = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }
    /**
     * Reflective setter that resolves field through the accessor table from
     * internalGetFieldAccessorTable.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      int i = 2 % 2;
      int i2 = counterC + 3;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.setField(field, value);
      if (i3 == 0) {
        throw null;
      }
      int i4 = counterB + 57;
      counterC = i4 % 128;
      if (i4 % 2 == 0) {
        return builder;
      }
      throw null;
    }

    /**
     * Reflective clear of one field, delegated to the base builder.
     */
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      int i = 2 % 2;
      int i2 = counterB + 63;
      counterC = i2 % 128;
      int i3 = i2 % 2;
      Builder clearField = super.clearField(field);
      if (i3 != 0) {
        throw null;
      }
      int i4 = counterC + 103;
      counterB = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return clearField;
    }
    /**
     * Reflective clear of a oneof group, delegated to the base builder.
     */
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      int i = 2 % 2;
      int i2 = counterC + 65;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Builder clearOneof = super.clearOneof(oneof);
      int i4 = counterC + 107;
      counterB = i4 % 128;
      if (i4 % 2 == 0) {
        int i5 = 17 / 0;
      }
      return clearOneof;
    }
    /**
     * Reflective replace by index within a repeated field, delegated to the base builder.
     */
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      int i = 2 % 2;
      int i2 = counterC + 39;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Builder repeatedField = super.setRepeatedField(field, index, value);
      int i4 = counterC + 79;
      counterB = i4 % 128;
      int i5 = i4 % 2;
      return repeatedField;
    }
    /**
     * Reflective append to a repeated field, delegated to the base builder.
     */
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      int i = 2 % 2;
      int i2 = counterC + 7;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Builder addRepeatedField = super.addRepeatedField(field, value);
      if (i3 == 0) {
        throw null;
      }
      int i4 = counterC + 23;
      counterB = i4 % 128;
      int i5 = i4 % 2;
      return addRepeatedField;
    }
    /**
     * Uses the typed merge when other is a SubscribeChannelsRequest; any other message is merged
     * field by field through reflection in the base class.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int i = 2 % 2;
      if (!(other instanceof SubscribeChannelsRequest)) {
        super.mergeFrom(other);
        return this;
      }
      int i2 = counterC + 33;
      counterB = i2 % 128;
      Builder mergeFrom;
      if (i2 % 2 == 0) {
        mergeFrom = mergeFrom((SubscribeChannelsRequest) other);
        int i3 = 31 / 0;
      } else {
        mergeFrom = mergeFrom((SubscribeChannelsRequest) other);
      }
      int i4 = counterC + 53;
      counterB = i4 % 128;
      int i5 = i4 % 2;
      return mergeFrom;
    }

    /**
     * Appends other's subscriptions after the current ones and merges its unknown fields; merging
     * the default instance returns at once without calling onChanged.
     */
    public Builder mergeFrom(SubscribeChannelsRequest other) {
      int i = 2 % 2;
      int i2 = counterB + 9;
      counterC = i2 % 128;
      int i3 = i2 % 2;
      if (other == SubscribeChannelsRequest.getDefaultInstance()) {
        return this;
      }
      if (subscriptionsBuilder_ == null) {
        // An empty incoming list leaves the entries unchanged.
        if (!other.subscriptions_.isEmpty()) {
          // If this Builder has no entries yet, it adopts other's list without copying and clears
          // the ownership bit, so the first later write copies the list instead of changing
          // other's.
          if (!!subscriptions_.isEmpty()) {
            subscriptions_ = other.subscriptions_;
            bitField0_ = (bitField0_ & ~0x00000001);
            int i4 = counterC + 3;
            counterB = i4 % 128;
            int i5 = i4 % 2;
          } else {
            // Otherwise makes the list owned first, then appends in order; for example, merging
            // [c] into [a, b] gives [a, b, c].
            ensureSubscriptionsIsMutable();
            subscriptions_.addAll(other.subscriptions_);
          }
          onChanged();
        }
      } else if (!other.subscriptions_.isEmpty()) {
        int i6 = counterC + 123;
        counterB = i6 % 128;
        int i7 = i6 % 2;
        RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = null;
        if (i7 == 0) {
          subscriptionsBuilder_.isEmpty();
          throw null;
        }
        // An empty field builder is disposed and replaced by other's list, again without copying.
        // A new field builder is built over that list only when alwaysUseFieldBuilders is set;
        // otherwise the Builder returns to plain-list mode.
        if (subscriptionsBuilder_.isEmpty()) {
          int i8 = counterB + 3;
          counterC = i8 % 128;
          int i9 = i8 % 2;
          if (i9 != 0) {
            subscriptionsBuilder_.dispose();
            subscriptionsBuilder_ = null;
            subscriptions_ = other.subscriptions_;
            bitField0_ = (bitField0_ & ~0x00000001);
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
              repeatedFieldBuilderV3 = getSubscriptionsFieldBuilder();
            }
          } else {
            subscriptionsBuilder_.dispose();
            subscriptionsBuilder_ = null;
            subscriptions_ = other.subscriptions_;
            bitField0_ = (bitField0_ & ~0x00000001);
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
              repeatedFieldBuilderV3 = getSubscriptionsFieldBuilder();
            }
          }
          subscriptionsBuilder_ = repeatedFieldBuilderV3;
        } else {
          // A non-empty field builder appends other's messages after its own.
          subscriptionsBuilder_.addAllMessages(other.subscriptions_);
        }
      }
      // Merges other's unknown fields with the existing ones rather than replacing them.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * The Builder checks no required fields, so the returning path reports true.
     */
    @Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i2 = counterB + 81;
      counterC = i2 % 128;
      int i3 = i2 % 2;
      int i4 = counterB + 53;
      counterC = i4 % 128;
      if (i4 % 2 == 0) {
        return true;
      }
      ((Object) null).hashCode();
      throw null;
    }

    /**
     * Reads tags until the end of input (tag 0) or until parseUnknownField reports an end-group
     * tag. Each tag 10 appends one parsed Subscription, and every other tag is kept as an unknown
     * field.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      int i = 2 % 2;
      int i2 = counterC + 31;
      counterB = i2 % 128;
      boolean z = false;
      if (i2 % 2 == 0) {
        // Calling getClass on the registry throws NullPointerException up front if it is null.
        extensionRegistry.getClass();
        z = false;
      } else {
        extensionRegistry.getClass();
      }
      while (!z) {
        try {
          try {
            int readTag = input.readTag();
            if (readTag == 0) {
              z = true;
            } else if (readTag != 10) {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it was read as a group.
              if (!super.parseUnknownField(input, extensionRegistry, readTag)) {
                z = true;
              }
            } else {
              // Tag 10: field 1 (subscriptions), length-delimited.
              Subscription readMessage = input.readMessage(Subscription.parser(), extensionRegistry);
              RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
              if (repeatedFieldBuilderV3 == null) {
                ensureSubscriptionsIsMutable();
                subscriptions_.add(readMessage);
              } else {
                repeatedFieldBuilderV3.addMessage(readMessage);
                int i3 = counterB + 61;
                counterC = i3 % 128;
                int i4 = i3 % 2;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Rethrows the wrapped IOException when the parse error came from the underlying
            // stream, so stream failures keep their own type.
            throw e.unwrapIOException();
          }
        } catch (Throwable e2) {
          // Calls onChanged on failure as well, since entries parsed before the error stay in the
          // Builder.
          onChanged();
          throw e2;
        }
      }
      onChanged();
      return this;
    }

    /**
     * Bit 0x1 set means subscriptions_ is an ArrayList this Builder created and may change in
     * place; cleared means the list may be shared and must be copied before any write.
     */
    private int bitField0_;
    /**
     * Starts as the shared immutable empty list and is null while subscriptionsBuilder_ is in use.
     */
    private List<Subscription> subscriptions_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard called before each in-place list change. The first call copies, for
     * example, a shared [a, b] into a new ArrayList and sets the bit, so later calls change that
     * copy directly.
     */
    private void ensureSubscriptionsIsMutable() {
      int i = 2 % 2;
      int i2 = counterB + 49;
      counterC = i2 % 128;
      if (i2 % 2 != 0 ? bitField0_ == 0 : (bitField0_ & 0x00000001) == 0) {
        subscriptions_ = new ArrayList<Subscription>(subscriptions_);
        bitField0_ |= 0x00000001;
        int i3 = counterB + 83;
        counterC = i3 % 128;
        int i4 = i3 % 2;
      }
    }

    /**
     * Non-null once a nested Subscription.Builder has been requested; from then on it holds the
     * entries and subscriptions_ is null.
     */
    private RepeatedFieldBuilderV3<
        Subscription, Subscription.Builder, SubscriptionOrBuilder> subscriptionsBuilder_;
    /**
     * In list mode returns a read-only view of the current list rather than a copy.
     */
    @Override
    public List<Subscription> getSubscriptionsList() {
      int i = 2 % 2;
      int i2 = counterB;
      int i3 = i2 + 35;
      counterC = i3 % 128;
      int i4 = i3 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        i2 += 29;
        counterC = i2 % 128;
        int i5 = i2 % 2;
        return java.util.Collections.unmodifiableList(subscriptions_);
      }
      return repeatedFieldBuilderV3.getMessageList();
    }

    /**
     * Counts from whichever store is active: the plain list or the field builder.
     */
    @Override
    public int getSubscriptionsCount() {
      int i = 2 % 2;
      int i2 = counterB + 91;
      int i3 = i2 % 128;
      counterC = i3;
      if (i2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        i3 += 21;
        counterB = i3 % 128;
        int size;
        if (i3 % 2 == 0) {
          size = subscriptions_.size();
          int i4 = 96 / 0;
        } else {
          size = subscriptions_.size();
        }
        return size;
      }
      return repeatedFieldBuilderV3.getCount();
    }

    /**
     * In list mode an index outside 0 to count minus 1 throws IndexOutOfBoundsException from the
     * list.
     */
    @Override
    public Subscription getSubscriptions(int index) {
      int i = 2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i2 = counterC + 113;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        Subscription subscription = subscriptions_.get(index);
        int i4 = counterC + 29;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
          return subscription;
        }
        int i5 = 81 / 0;
        return subscription;
      }
      return repeatedFieldBuilderV3.getMessage(index);
    }

    /**
     * Replaces the entry at index, which must already exist. In list mode a null value throws
     * NullPointerException from getClass before the list is touched.
     */
    public Builder setSubscriptions(
        int index, Subscription value) {
      int i = 2 % 2;
      int i2 = counterC + 45;
      counterB = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        value.getClass();
        ensureSubscriptionsIsMutable();
        subscriptions_.set(index, value);
        onChanged();
      } else {
        repeatedFieldBuilderV3.setMessage(index, value);
        int i3 = counterB + 83;
        counterC = i3 % 128;
        int i4 = i3 % 2;
      }
      return this;
    }

    /**
     * Stores builderForValue.build(), an immutable message, so later edits to builderForValue do
     * not reach this Builder.
     */
    public Builder setSubscriptions(
        int index, Subscription.Builder builderForValue) {
      int i = 2 % 2;
      int i2 = counterB + 55;
      int i3 = i2 % 128;
      counterC = i3;
      int i4 = i2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i5 = i3 + 111;
        counterB = i5 % 128;
        if (i5 % 2 == 0) {
          ensureSubscriptionsIsMutable();
          subscriptions_.set(index, builderForValue.build());
          onChanged();
          ((Object) null).hashCode();
          throw null;
        }
        ensureSubscriptionsIsMutable();
        subscriptions_.set(index, builderForValue.build());
        onChanged();
      } else {
        repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends at the end; in list mode a null value is rejected by getClass before the list is
     * copied or changed.
     */
    public Builder addSubscriptions(Subscription value) {
      int i = 2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i2 = counterB + 63;
        counterC = i2 % 128;
        if (i2 % 2 != 0) {
          value.getClass();
          ensureSubscriptionsIsMutable();
          subscriptions_.add(value);
          onChanged();
          ((Object) null).hashCode();
          throw null;
        }
        value.getClass();
        ensureSubscriptionsIsMutable();
        subscriptions_.add(value);
        onChanged();
      } else {
        repeatedFieldBuilderV3.addMessage(value);
      }
      int i3 = counterC + 71;
      counterB = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Inserts before the entry now at index and shifts later entries right; in list mode index may
     * equal the count, which appends.
     */
    public Builder addSubscriptions(
        int index, Subscription value) {
      int i = 2 % 2;
      int i2 = counterC;
      int i3 = i2 + 33;
      counterB = i3 % 128;
      int i4 = i3 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i5 = i2 + 25;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        value.getClass();
        ensureSubscriptionsIsMutable();
        subscriptions_.add(index, value);
        onChanged();
      } else {
        repeatedFieldBuilderV3.addMessage(index, value);
      }
      int i7 = counterB + 7;
      counterC = i7 % 128;
      if (i7 % 2 != 0) {
        throw null;
      }
      return this;
    }

    /**
     * Builds builderForValue once and appends the result, so later edits to builderForValue are
     * not seen here.
     */
    public Builder addSubscriptions(
        Subscription.Builder builderForValue) {
      int i = 2 % 2;
      int i2 = counterB;
      int i3 = i2 + 23;
      counterC = i3 % 128;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3;
      if (i3 % 2 != 0) {
        repeatedFieldBuilderV3 = subscriptionsBuilder_;
        int i4 = 42 / 0;
        if (repeatedFieldBuilderV3 != null) {
          repeatedFieldBuilderV3.addMessage(builderForValue.build());
          return this;
        }
      } else {
        repeatedFieldBuilderV3 = subscriptionsBuilder_;
        if (repeatedFieldBuilderV3 != null) {
          repeatedFieldBuilderV3.addMessage(builderForValue.build());
          return this;
        }
      }
      int i5 = i2 + 15;
      counterC = i5 % 128;
      if (i5 % 2 != 0) {
        ensureSubscriptionsIsMutable();
        subscriptions_.add(builderForValue.build());
        onChanged();
        throw null;
      }
      ensureSubscriptionsIsMutable();
      subscriptions_.add(builderForValue.build());
      onChanged();
      return this;
    }

    /**
     * Builds builderForValue and inserts the result at index, shifting later entries right.
     */
    public Builder addSubscriptions(
        int index, Subscription.Builder builderForValue) {
      int i = 2 % 2;
      int i2 = counterB + 27;
      counterC = i2 % 128;
      if (i2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        ensureSubscriptionsIsMutable();
        subscriptions_.add(index, builderForValue.build());
        onChanged();
        int i3 = counterC + 25;
        counterB = i3 % 128;
        int i4 = i3 % 2;
      } else {
        repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends every element of values in iteration order; in list mode the list is made owned
     * first.
     */
    public Builder addAllSubscriptions(
        Iterable<? extends Subscription> values) {
      int i = 2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i2 = counterC + 1;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ensureSubscriptionsIsMutable();
        AbstractMessageLite.Builder.addAll(values, subscriptions_);
        onChanged();
        int i4 = counterC + 5;
        counterB = i4 % 128;
        if (i4 % 2 == 0) {
          int i5 = 5 / 2;
        }
      } else {
        repeatedFieldBuilderV3.addAllMessages(values);
      }
      return this;
    }

    /**
     * In list mode swaps in the shared empty list and clears the ownership bit; in field-builder
     * mode empties the field builder.
     */
    public Builder clearSubscriptions() {
      int i = 2 % 2;
      int i2 = counterC;
      int i3 = i2 + 105;
      counterB = i3 % 128;
      int i4 = i3 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i5 = i2 + 7;
        counterB = i5 % 128;
        int i6 = i5 % 2;
        subscriptions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        repeatedFieldBuilderV3.clear();
      }
      return this;
    }

    /**
     * Removes the entry at index and shifts later entries left; in list mode an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    public Builder removeSubscriptions(int index) {
      int i = 2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i2 = counterC + 43;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        ensureSubscriptionsIsMutable();
        subscriptions_.remove(index);
        onChanged();
      } else {
        repeatedFieldBuilderV3.remove(index);
        int i4 = counterB + 125;
        counterC = i4 % 128;
        int i5 = i4 % 2;
      }
      return this;
    }

    /**
     * Switches to field-builder mode if needed and returns the nested builder for the entry at
     * index; edits made through it appear in the next build.
     */
    public Subscription.Builder getSubscriptionsBuilder(
        int index) {
      int i = 2 % 2;
      int i2 = counterB + 39;
      counterC = i2 % 128;
      int i3 = i2 % 2;
      Subscription.Builder builder = getSubscriptionsFieldBuilder().getBuilder(index);
      int i4 = counterB + 33;
      counterC = i4 % 128;
      if (i4 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return builder;
    }

    /**
     * In field-builder mode the result may be a live nested builder rather than a built message,
     * so reads also see edits that have not been built yet.
     */
    @Override
    public SubscriptionOrBuilder getSubscriptionsOrBuilder(
        int index) {
      int i = 2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 == null) {
        int i2 = counterC + 77;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return subscriptions_.get(index);
      }
      SubscriptionOrBuilder messageOrBuilder = repeatedFieldBuilderV3.getMessageOrBuilder(index);
      int i4 = counterC + 75;
      counterB = i4 % 128;
      if (i4 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return messageOrBuilder;
    }

    /**
     * Returns the field builder's mixed list of messages and nested builders, or a read-only view
     * of the plain list.
     */
    @Override
    public List<
        ? extends SubscriptionOrBuilder>
           getSubscriptionsOrBuilderList() {
      int i = 2 % 2;
      int i2 = counterC + 99;
      int i3 = i2 % 128;
      counterB = i3;
      int i4 = i2 % 2;
      RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder> repeatedFieldBuilderV3 = subscriptionsBuilder_;
      if (repeatedFieldBuilderV3 != null) {
        i3 += 93;
        counterC = i3 % 128;
        if (i3 % 2 != 0) {
          repeatedFieldBuilderV3.getMessageOrBuilderList();
          throw null;
        }
        return repeatedFieldBuilderV3.getMessageOrBuilderList();
      }
      return java.util.Collections.unmodifiableList(subscriptions_);
    }

    /**
     * Appends an entry that starts from the default Subscription and returns its nested builder;
     * this also switches to field-builder mode.
     */
    public Subscription.Builder addSubscriptionsBuilder() {
      int i = 2 % 2;
      int i2 = counterB + 103;
      counterC = i2 % 128;
      if (i2 % 2 != 0) {
        Subscription.Builder builder = getSubscriptionsFieldBuilder().addBuilder(
            Subscription.getDefaultInstance());
        int i3 = 78 / 0;
        return builder;
      }
      Subscription.Builder builder2 = getSubscriptionsFieldBuilder().addBuilder(
          Subscription.getDefaultInstance());
      int i4 = counterC + 109;
      counterB = i4 % 128;
      int i5 = i4 % 2;
      return builder2;
    }

    /**
     * Inserts a default entry at index and returns its nested builder, shifting later entries
     * right.
     */
    public Subscription.Builder addSubscriptionsBuilder(
        int index) {
      int i = 2 % 2;
      int i2 = counterC + 103;
      counterB = i2 % 128;
      if (i2 % 2 == 0) {
        Subscription.Builder builder = getSubscriptionsFieldBuilder().addBuilder(
            index, Subscription.getDefaultInstance());
        ((Object) null).hashCode();
        throw null;
      }
      Subscription.Builder builder2 = getSubscriptionsFieldBuilder().addBuilder(
          index, Subscription.getDefaultInstance());
      int i3 = counterB + 103;
      counterC = i3 % 128;
      int i4 = i3 % 2;
      return builder2;
    }

    /**
     * Switches to field-builder mode and returns the nested builders, one per entry, in list
     * order.
     */
    public List<Subscription.Builder>
         getSubscriptionsBuilderList() {
      int i = 2 % 2;
      int i2 = counterC + 43;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      List<Subscription.Builder> builderList = getSubscriptionsFieldBuilder().getBuilderList();
      int i4 = counterB + 71;
      counterC = i4 % 128;
      int i5 = i4 % 2;
      return builderList;
    }
    /**
     * Creates the field builder on first use from the current list, tells it whether the list is
     * owned and may be changed in place, and connects it to this Builder's change notifications.
     * subscriptions_ is then set to null, and accessors check subscriptionsBuilder_ before
     * touching the list.
     */
    private RepeatedFieldBuilderV3<
        Subscription, Subscription.Builder, SubscriptionOrBuilder>
        getSubscriptionsFieldBuilder() {
      int i = 2 % 2;
      int i2 = counterC + 29;
      int i3 = i2 % 128;
      counterB = i3;
      int i4 = i2 % 2;
      if (subscriptionsBuilder_ == null) {
        i3 += 17;
        int i5 = i3 % 128;
        counterC = i5;
        List<Subscription> list = subscriptions_;
        boolean isMutable;
        if (i3 % 2 == 0 && (bitField0_ & 0x00000001) != 0) {
          isMutable = true;
        } else {
          i5 += 33;
          counterB = i5 % 128;
          int i6 = i5 % 2;
          isMutable = false;
        }
        subscriptionsBuilder_ = new RepeatedFieldBuilderV3<Subscription, Subscription.Builder, SubscriptionOrBuilder>(
                list, isMutable, getParentForChildren(), isClean());
        subscriptions_ = null;
      }
      return subscriptionsBuilder_;
    }
    /**
     * Replaces the whole unknown-field set, delegated to the base builder.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i2 = counterB + 71;
      counterC = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.setUnknownFields(unknownFields);
      if (i3 != 0) {
        int i4 = 17 / 0;
      }
      return builder;
    }

    /**
     * Combines the given fields with the existing unknown fields; the typed mergeFrom calls this
     * for other's fields.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i2 = counterC + 41;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      Builder mergeUnknownFields = super.mergeUnknownFields(unknownFields);
      int i4 = counterC + 95;
      counterB = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return mergeUnknownFields;
    }
  }
  /**
   * Shared empty message that Builder.mergeFrom and toBuilder compare against by identity; it is
   * created in the static block that follows, after the counter setup at the top of the class has
   * run.
   */
  private static final com.raltabex.emissary.v1.SubscribeChannelsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.raltabex.emissary.v1.SubscribeChannelsRequest();
  }

  /**
   * Returns the single shared empty message, which is not changed after creation.
   */
  public static com.raltabex.emissary.v1.SubscribeChannelsRequest getDefaultInstance() {
    int i = 2 % 2;
    int i2 = counterA;
    int i3 = i2 + 11;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    SubscribeChannelsRequest subscribeChannelsRequest = DEFAULT_INSTANCE;
    int i5 = i2 + 45;
    counterB = i5 % 128;
    if (i5 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return subscribeChannelsRequest;
  }

  /**
   * Shared parser behind every parseFrom and parseDelimitedFrom overload, also returned by
   * parser() and getParserForType.
   */
  private static final Parser<SubscribeChannelsRequest>
      PARSER = new com.google.protobuf.AbstractParser<SubscribeChannelsRequest>() {
    private static int counterA;
    private static int counterB = 1;
    // Parsing entry point that returns a message without the initialization check.
    @Override
    public SubscribeChannelsRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = counterA + 19;
      counterB = i2 % 128;
      if (i2 % 2 == 0) {
        parseRequest(input, extensionRegistry);
        throw null;
      }
      return parseRequest(input, extensionRegistry);
    }

    // Parses into a fresh Builder and returns buildPartial. On failure the thrown exception
    // carries whatever was parsed so far, attached through setUnfinishedMessage.
    public SubscribeChannelsRequest parseRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = counterB + 31;
      counterA = i2 % 128;
      int i3 = i2 % 2;
      Builder newBuilder = SubscribeChannelsRequest.newBuilder();
      try {
        newBuilder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(newBuilder.buildPartial());
      } catch (UninitializedMessageException e2) {
        // Converts an initialization failure into the same checked exception type that malformed
        // input raises.
        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(
            newBuilder.buildPartial());
      } catch (IOException e3) {
        // Wraps a plain stream failure as InvalidProtocolBufferException, so this method throws
        // only that one checked type.
        throw new InvalidProtocolBufferException(e3)
            .setUnfinishedMessage(newBuilder.buildPartial());
      }
      SubscribeChannelsRequest buildPartial = newBuilder.buildPartial();
      int i4 = counterB + 39;
      counterA = i4 % 128;
      int i5 = i4 % 2;
      return buildPartial;
    }
  };

  /**
   * Static access to the same PARSER that getParserForType returns.
   */
  public static Parser<SubscribeChannelsRequest> parser() {
    int i = 2 % 2;
    int i2 = counterA + 35;
    int i3 = i2 % 128;
    counterB = i3;
    int i4 = i2 % 2;
    Parser<SubscribeChannelsRequest> parser = PARSER;
    int i5 = i3 + 53;
    counterA = i5 % 128;
    if (i5 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return parser;
  }

  /**
   * Instance access to the shared PARSER.
   */
  @Override
  public Parser<SubscribeChannelsRequest> getParserForType() {
    int i = 2 % 2;
    int i2 = counterA;
    int i3 = i2 + 107;
    counterB = i3 % 128;
    int i4 = i3 % 2;
    Parser<SubscribeChannelsRequest> parser = PARSER;
    int i5 = i2 + 61;
    counterB = i5 % 128;
    int i6 = i5 % 2;
    return parser;
  }

  /**
   * Returns DEFAULT_INSTANCE, the same object as the static getDefaultInstance.
   */
  @Override
  public SubscribeChannelsRequest getDefaultInstanceForType() {
    int i = 2 % 2;
    int i2 = counterA + 83;
    int i3 = i2 % 128;
    counterB = i3;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    SubscribeChannelsRequest subscribeChannelsRequest = DEFAULT_INSTANCE;
    int i4 = i3 + 103;
    counterA = i4 % 128;
    int i5 = i4 % 2;
    return subscribeChannelsRequest;
  }

}
