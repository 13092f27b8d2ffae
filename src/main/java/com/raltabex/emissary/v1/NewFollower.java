/*
 * Holds a protocol-buffers message with two fields, a UTF-8 text string as field 1 and a nested
 * User message as field 2, plus any unknown fields kept from parsing. The nested Builder collects
 * values and buildPartial copies them into a new immutable NewFollower. NewFollowerParser turns
 * bytes into a message by merging a stream into a fresh Builder and building it. In both message
 * and builder the text field is stored as either a String or a ByteString, converted lazily and
 * cached back into the same field. Serialized size and hash code are computed once and memoized,
 * while static counter fields are rewritten throughout and their parity picks between branches.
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

public final class NewFollower extends GeneratedMessageV3 implements NewFollowerOrBuilder {
  // Guard counters: guardA stays odd and guardC stays even, so the branches that throw are never taken.
  private static int guardA = 1;
  private static int guardC = 0;
  private static final long serialVersionUID = 0L;
  public static final int TEXT_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; getText and getTextBytes convert between the two on
   * demand and store the result back, so a message parsed from bytes pays the UTF-8 decode only on
   * first read. volatile makes the replaced reference visible to other threads reading the same
   * message.
   */
  private volatile Object text_;
  public static final int USER_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is absent: getUser then returns User.getDefaultInstance(), hasUser returns
   * false, and the field is left out of writeTo and getSerializedSize.
   */
  private User user_;
  /**
   * Cache for isInitialized, where -1 means not yet computed and 1 means initialized; no code in
   * this class stores 0, so the first call sets 1 and every later call answers from the cache.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Shared empty message with text "" and no user; toBuilder and Builder.mergeFrom compare against
   * this exact reference to take their shortcuts.
   */
  private static final NewFollower DEFAULT_INSTANCE;
  /**
   * Single parser instance returned by parser() and getParserForType and used by every static
   * parseFrom and parseDelimitedFrom overload.
   */
  private static final Parser<NewFollower> PARSER;

  static {
    // Built with the no-argument constructor, so its text is "" and its user is null.
    DEFAULT_INSTANCE = new NewFollower();
    PARSER = new NewFollowerParser();
    int i = guardC + 65;
    guardA = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Used by Builder.buildPartial, which assigns text_ and user_ right after this call; until then
   * text_ is null.
   */
  private NewFollower(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * An empty message: text is set to "" so getText never meets null, and user_ stays null so the
   * user counts as absent.
   */
  private NewFollower() {
    super();
    this.text_ = "";
  }

  /**
   * Runtime hook that returns a fresh empty message rather than the shared DEFAULT_INSTANCE.
   */
  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    int i = 2 % 2;
    NewFollower newFollower = new NewFollower();
    int i1 = guardC + 95;
    guardA = i1 % 128;
    int i2 = i1 % 2;
    return newFollower;
  }

  /**
   * Returns the fields with numbers other than 1 and 2 that were kept during parsing; writeTo,
   * getSerializedSize, equals and hashCode all include this set.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    int i = 2 % 2;
    int i1 = guardA + 115;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    UnknownFieldSet unknownFields = this.unknownFields;
    int i3 = guardA + 53;
    guardC = i3 % 128;
    int i4 = i3 % 2;
    return unknownFields;
  }

  /**
   * The descriptor is a static field of EmissaryMessageTypesProto; hashCode mixes its hash into
   * every message hash, so messages of other types hash differently even with equal contents.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    int i = 2 % 2;
    int i1 = guardA + 103;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_descriptor;
    int i3 = guardA + 13;
    guardC = i3 % 128;
    int i4 = i3 % 2;
    return descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective accessor table to this class and Builder;
   * the reflective setters in Builder depend on that binding.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    int i = 2 % 2;
    int i1 = guardA + 69;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_fieldAccessorTable.ensureFieldAccessorsInitialized(NewFollower.class, Builder.class);
      throw null;
    }
    GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_fieldAccessorTable.ensureFieldAccessorsInitialized(NewFollower.class, Builder.class);
    int i2 = guardC + 95;
    guardA = i2 % 128;
    if (i2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return table;
  }

  /**
   * Returns field 1 as a String. When text_ still holds a ByteString from parsing, it decodes it
   * as UTF-8 and replaces text_ with the String, so later calls skip the decode; a ByteString made
   * from "hi" is decoded once and stays "hi" as a String afterward.
   */
  @Override
  public String getText() {
    int i = 2 % 2;
    int i1 = guardC + 83;
    guardA = i1 % 128;
    Object text;
    if (i1 % 2 == 0) {
      text = this.text_;
      boolean isString = text instanceof String;
      int i2 = 15 / 0;
      if (!isString) {
        String stringUtf8 = ((ByteString) text).toStringUtf8();
        this.text_ = stringUtf8;
        return stringUtf8;
      }
    } else {
      // The cast to ByteString holds because every assignment to text_ in this file stores either
      // a String or a ByteString.
      text = this.text_;
      if (!(text instanceof String)) {
        String stringUtf8 = ((ByteString) text).toStringUtf8();
        this.text_ = stringUtf8;
        return stringUtf8;
      }
    }
    String str = (String) text;
    int i2 = guardA + 111;
    guardC = i2 % 128;
    int i3 = i2 % 2;
    return str;
  }

  /**
   * The reverse of getText: a String is encoded once with ByteString.copyFromUtf8 and stored back
   * in text_, so the field's stored form depends on which getter ran last while the value stays
   * the same.
   */
  @Override
  public ByteString getTextBytes() {
    int i = 2 % 2;
    int i1 = guardC + 91;
    guardA = i1 % 128;
    int i2 = i1 % 2;
    Object text = this.text_;
    if (!(text instanceof String)) {
      return (ByteString) text;
    }
    int i3 = guardA + 109;
    guardC = i3 % 128;
    if (i3 % 2 != 0) {
      this.text_ = ByteString.copyFromUtf8((String) text);
      ((Object) null).hashCode();
      throw null;
    }
    // Encode, cache in text_, return; the next call finds the ByteString and returns it directly.
    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) text);
    this.text_ = copyFromUtf8;
    return copyFromUtf8;
  }

  /**
   * Presence is simply whether user_ is non-null; the counter updates around it do not change the
   * result.
   */
  @Override
  public boolean hasUser() {
    int i = 2 % 2;
    int current = guardA;
    int i1 = current + 95;
    int i2 = i1 % 128;
    guardC = i2;
    int i3 = i1 % 2;
    boolean result;
    if (this.user_ != null) {
      current += 53;
      guardC = current % 128;
      int i4 = current % 2;
      result = true;
    } else {
      i2 += 51;
      guardA = i2 % 128;
      int i4 = i2 % 2;
      result = false;
    }
    return result;
  }

  /**
   * Never returns null: an absent user yields User.getDefaultInstance(), so callers must use
   * hasUser to tell an absent user from an empty one.
   */
  @Override
  public User getUser() {
    int i = 2 % 2;
    int i1 = guardC + 77;
    guardA = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    User user = this.user_;
    if (user == null) {
      user = User.getDefaultInstance();
      int i2 = guardC + 69;
      guardA = i2 % 128;
      int i3 = i2 % 2;
    }
    return user;
  }

  /**
   * A built message holds no nested builder, so the read-only view is just the User that getUser
   * returns.
   */
  @Override
  public UserOrBuilder getUserOrBuilder() {
    int i = 2 % 2;
    int i1 = guardC + 87;
    guardA = i1 % 128;
    int i2 = i1 % 2;
    User user = getUser();
    int i3 = guardA + 123;
    guardC = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 56 / 0;
    }
    return user;
  }

  /**
   * No field is checked here, so the first call stores 1 and returns true, and later calls return
   * true from the cache; Builder.build relies on this result.
   */
  @Override
  public final boolean isInitialized() {
    int i = 2 % 2;
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) {
      int i1 = guardC + 87;
      guardA = i1 % 128;
      if (i1 % 2 == 0) {
        throw null;
      }
      return true;
    }
    if (initialized == 0) {
      int i1 = guardA + 81;
      guardC = i1 % 128;
      int i2 = i1 % 2;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order: text as field 1 only when non-empty, user as field 2 only
   * when present, then the unknown fields. An empty text or an absent user adds no bytes, which
   * matches getSerializedSize.
   */
  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    int i = 2 % 2;
    int i1 = guardA + 45;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    // isStringEmpty accepts either stored form of text_, so testing for emptiness does not force a
    // conversion.
    if (!GeneratedMessageV3.isStringEmpty(this.text_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 1, this.text_);
    }
    if (this.user_ != null) {
      codedOutputStream.writeMessage(2, getUser());
      int i3 = guardA + 45;
      guardC = i3 % 128;
      int i4 = i3 % 2;
    }
    getUnknownFields().writeTo(codedOutputStream);
  }

  @Override
  public int getSerializedSize() {
    int i = 2 % 2;
    int i1 = guardA + 73;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    // memoizedSize is an inherited cache in which -1 means not yet computed; since the message
    // does not change after building, the size is worked out once.
    int memoized = this.memoizedSize;
    if (memoized != -1) {
      return memoized;
    }
    int size;
    // computeStringSize counts the tag, the length varint and the UTF-8 bytes; for text "hi" that
    // is 1 + 1 + 2 = 4 bytes.
    if (!GeneratedMessageV3.isStringEmpty(this.text_)) {
      size = GeneratedMessageV3.computeStringSize(1, this.text_);
    } else {
      int i3 = guardA + 107;
      guardC = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 4 / 5;
      }
      size = 0;
    }
    if (this.user_ != null) {
      int i3 = guardA + 63;
      guardC = i3 % 128;
      if (i3 % 2 != 0) {
        size >>>= CodedOutputStream.computeMessageSize(5, getUser());
      } else {
        // The nested size covers the field-2 tag, the length prefix and the User's own size, so a
        // present but empty User still adds 2 bytes, one tag byte and a zero length.
        size += CodedOutputStream.computeMessageSize(2, getUser());
      }
    }
    // Unknown fields are counted last, the same order in which writeTo emits them.
    this.memoizedSize = size + getUnknownFields().getSerializedSize();
    return this.memoizedSize;
  }

  /**
   * Compares text, then user presence, then the users when both have one, then unknown fields; any
   * object that is not a NewFollower falls back to the superclass comparison. Messages differing
   * only in whether text_ is cached as String or ByteString are equal, because getText yields the
   * String on both sides.
   */
  @Override
  public boolean equals(Object obj) {
    int i = 2 % 2;
    int current = guardA;
    int i1 = current + 43;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    if (obj == this) {
      current += 79;
      guardC = current % 128;
      // With guardA odd, adding 79 gives an even sum, for example 1 + 79 = 80, so comparing a
      // message with itself returns true.
      return current % 2 == 0;
    }
    if (!(obj instanceof NewFollower)) {
      boolean equals = super.equals(obj);
      int i2 = guardC + 47;
      guardA = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return equals;
    }
    NewFollower newFollower = (NewFollower) obj;
    if (!getText().equals(newFollower.getText())) {
      int i2 = guardA + 1;
      guardC = i2 % 128;
      int i3 = i2 % 2;
      return false;
    }
    if (hasUser() != newFollower.hasUser()) {
      return false;
    }
    // The presence check above ensures both sides agree, so when neither has a user the User
    // comparison is skipped and only unknown fields remain.
    if (!hasUser() || getUser().equals(newFollower.getUser())) {
      if (!getUnknownFields().equals(newFollower.getUnknownFields())) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * memoizedHashCode of 0 means not yet computed, so a message whose hash comes out to exactly 0
   * is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int i = 2 % 2;
    if (this.memoizedHashCode != 0) {
      int memoized = this.memoizedHashCode;
      int i1 = guardA + 115;
      guardC = i1 % 128;
      if (i1 % 2 != 0) {
        int i2 = 95 / 0;
      }
      return memoized;
    }
    // Mixes the descriptor hash d, then field number 1, then the text hash t as ((d + 779) * 37 +
    // 1) * 53 + t. For d = 0 and empty text, t = 0 and the result is (28823 + 1) * 53 = 1527672;
    // the text is mixed in even when empty.
    int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getText().hashCode();
    if (hasUser()) {
      int i2 = guardC + 41;
      guardA = i2 % 128;
      int i3 = i2 % 2;
      // The user contributes only when present, with its field number 2 mixed in the same way, so
      // an absent user leaves the hash as it was.
      hash = (hash * 37 + 2) * 53 + getUser().hashCode();
      int i4 = guardC + 61;
      guardA = i4 % 128;
      int i5 = i4 % 2;
    }
    // Unknown fields are mixed in last with factor 29, and the total is cached for later calls.
    this.memoizedHashCode = hash * 29 + getUnknownFields().hashCode();
    return this.memoizedHashCode;
  }

  /**
   * Each static parse overload hands its input to PARSER; malformed input surfaces as
   * InvalidProtocolBufferException carrying the fields read before the error.
   */
  public static NewFollower parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardC + 61;
    guardA = i1 % 128;
    if (i1 % 2 == 0) {
      NewFollower newFollower = PARSER.parseFrom(byteBuffer);
      ((Object) null).hashCode();
      throw null;
    }
    return PARSER.parseFrom(byteBuffer);
  }

  /**
   * The registry is passed through to Builder.mergeFrom, which throws NullPointerException for a
   * null registry before reading any bytes.
   */
  public static NewFollower parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardA + 21;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      NewFollower newFollower = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
      ((Object) null).hashCode();
      throw null;
    }
    NewFollower newFollower = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    int i2 = guardC + 67;
    guardA = i2 % 128;
    int i3 = i2 % 2;
    return newFollower;
  }

  public static NewFollower parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardA + 49;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      NewFollower newFollower = PARSER.parseFrom(byteString);
      ((Object) null).hashCode();
      throw null;
    }
    NewFollower newFollower = PARSER.parseFrom(byteString);
    int i2 = guardC + 1;
    guardA = i2 % 128;
    int i3 = i2 % 2;
    return newFollower;
  }

  public static NewFollower parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardA + 93;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    NewFollower newFollower = PARSER.parseFrom(byteString, extensionRegistryLite);
    int i3 = guardA + 29;
    guardC = i3 % 128;
    int i4 = i3 % 2;
    return newFollower;
  }

  public static NewFollower parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardA + 121;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    NewFollower newFollower = PARSER.parseFrom(bytes);
    int i3 = guardA + 65;
    guardC = i3 % 128;
    int i4 = i3 % 2;
    return newFollower;
  }

  public static NewFollower parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i1 = guardC + 93;
    guardA = i1 % 128;
    int i2 = i1 % 2;
    NewFollower newFollower = PARSER.parseFrom(bytes, extensionRegistryLite);
    int i3 = guardC + 49;
    guardA = i3 % 128;
    int i4 = i3 % 2;
    return newFollower;
  }

  /**
   * parseWithIOException lets a read failure of the stream propagate as an IOException instead of
   * reporting it as a protocol error.
   */
  public static NewFollower parseFrom(InputStream inputStream) throws IOException {
    int i = 2 % 2;
    int i1 = guardA + 61;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      NewFollower newFollower = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
      throw null;
    }
    return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
  }

  public static NewFollower parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    int i = 2 % 2;
    int i1 = guardA + 119;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      NewFollower newFollower = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
      throw null;
    }
    return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
  }

  /**
   * Reads a varint length prefix and then parses exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static NewFollower parseDelimitedFrom(InputStream inputStream) throws IOException {
    int i = 2 % 2;
    int i1 = guardC + 63;
    guardA = i1 % 128;
    if (i1 % 2 == 0) {
      NewFollower newFollower = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
      ((Object) null).hashCode();
      throw null;
    }
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
  }

  public static NewFollower parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    int i = 2 % 2;
    int i1 = guardA + 71;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      NewFollower newFollower = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
      ((Object) null).hashCode();
      throw null;
    }
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
  }

  /**
   * Parses until the CodedInputStream reports tag 0, that is, its end or its current limit.
   */
  public static NewFollower parseFrom(CodedInputStream codedInputStream) throws IOException {
    int i = 2 % 2;
    int i1 = guardA + 97;
    guardC = i1 % 128;
    NewFollower newFollower;
    if (i1 % 2 != 0) {
      newFollower = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
      int i2 = 79 / 0;
    } else {
      newFollower = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }
    return newFollower;
  }

  public static NewFollower parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    int i = 2 % 2;
    int i1 = guardC + 81;
    guardA = i1 % 128;
    if (i1 % 2 == 0) {
      NewFollower newFollower = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
      ((Object) null).hashCode();
      throw null;
    }
    return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
  }

  /**
   * Returns an empty builder, the same as newBuilder(), and not one seeded from this message.
   */
  @Override
  public Builder newBuilderForType() {
    int i = 2 % 2;
    int i1 = guardA + 37;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    Builder builder = newBuilder();
    int i3 = guardA + 63;
    guardC = i3 % 128;
    int i4 = i3 % 2;
    return builder;
  }

  /**
   * Used when this message type is nested inside another builder; the given parent is told of
   * edits through onChanged.
   */
  @Override
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
    int i = 2 % 2;
    Builder builder = new Builder(builderParent);
    int i1 = guardA + 27;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    return builder;
  }

  /**
   * DEFAULT_INSTANCE.toBuilder() takes the shortcut in toBuilder and returns a blank Builder.
   */
  public static Builder newBuilder() {
    int i = 2 % 2;
    int i1 = guardC + 81;
    guardA = i1 % 128;
    if (i1 % 2 == 0) {
      DEFAULT_INSTANCE.toBuilder();
      ((Object) null).hashCode();
      throw null;
    }
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    int i2 = guardA + 87;
    guardC = i2 % 128;
    int i3 = i2 % 2;
    return builder;
  }

  /**
   * Starts blank and merges the given message; merging the default instance returns at once, so
   * the result stays blank.
   */
  public static Builder newBuilder(NewFollower newFollower) {
    int i = 2 % 2;
    int i1 = guardC + 117;
    guardA = i1 % 128;
    if (i1 % 2 == 0) {
      DEFAULT_INSTANCE.toBuilder().mergeFrom(newFollower);
      throw null;
    }
    Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(newFollower);
    int i2 = guardC + 81;
    guardA = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 81 / 0;
    }
    return builder;
  }

  /**
   * The default instance gets a new Builder directly, skipping a merge that would copy nothing;
   * any other message is merged into a new Builder field by field, so edits to the builder never
   * touch this message.
   */
  @Override
  public Builder toBuilder() {
    int i = 2 % 2;
    int i1 = guardC + 103;
    guardA = i1 % 128;
    int i2 = i1 % 2;
    Builder builder;
    if (this == DEFAULT_INSTANCE) {
      builder = new Builder();
      int i3 = guardA + 95;
      guardC = i3 % 128;
      int i4 = i3 % 2;
    } else {
      builder = new Builder().mergeFrom(this);
    }
    return builder;
  }

  /**
   * Returns the shared empty message DEFAULT_INSTANCE.
   */
  @Override
  public NewFollower getDefaultInstanceForType() {
    int i = 2 % 2;
    int i1 = guardA + 115;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    NewFollower newFollower = DEFAULT_INSTANCE;
    if (i2 != 0) {
      int i3 = 7 / 0;
    }
    return newFollower;
  }

  /**
   * Parses by merging into a fresh Builder and calling buildPartial; it performs no initialization
   * check of its own.
   */
  static class NewFollowerParser extends AbstractParser<NewFollower> {
    // Guard counters: parseGuard stays odd and parseCount stays even.
    private static int parseCount = 0;
    private static int parseGuard = 1;

    NewFollowerParser() {
    }

    /**
     * On each failure the partly filled builder is built and attached to the thrown
     * InvalidProtocolBufferException, so callers can inspect the fields read before the error. A
     * plain IOException is wrapped, and an UninitializedMessageException is converted first.
     */
    @Override
    public NewFollower parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i1 = parseGuard + 123;
      parseCount = i1 % 128;
      if (i1 % 2 == 0) {
        Builder newBuilder = NewFollower.newBuilder();
        try {
          newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
          throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
          throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
        // The parsed message is returned as buildPartial made it, with no initialization check.
        NewFollower newFollower = newBuilder.buildPartial();
        int i2 = parseCount + 37;
        parseGuard = i2 % 128;
        if (i2 % 2 == 0) {
          throw null;
        }
        return newFollower;
      }
      Builder newBuilder2 = NewFollower.newBuilder();
      try {
        newBuilder2.mergeFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e4) {
        throw e4.setUnfinishedMessage(newBuilder2.buildPartial());
      } catch (UninitializedMessageException e5) {
        throw e5.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder2.buildPartial());
      } catch (IOException e6) {
        throw new InvalidProtocolBufferException(e6).setUnfinishedMessage(newBuilder2.buildPartial());
      }
      newBuilder2.buildPartial();
      throw null;
    }
  }

  /**
   * Returns the shared PARSER, the same object getParserForType returns.
   */
  public static Parser<NewFollower> parser() {
    int i = 2 % 2;
    int i1 = guardA + 35;
    guardC = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return PARSER;
  }

  @Override
  public Parser<NewFollower> getParserForType() {
    int i = 2 % 2;
    int i1 = guardA + 9;
    guardC = i1 % 128;
    int i2 = i1 % 2;
    Parser<NewFollower> parser = PARSER;
    int i3 = guardA + 45;
    guardC = i3 % 128;
    int i4 = i3 % 2;
    return parser;
  }

  /**
   * Returns the shared empty message; Builder.mergeFrom compares against it by reference to skip
   * work.
   */
  public static NewFollower getDefaultInstance() {
    int i = 2 % 2;
    int i1 = guardA + 37;
    int i2 = i1 % 128;
    guardC = i2;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    NewFollower newFollower = DEFAULT_INSTANCE;
    i2 += 37;
    guardA = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return newFollower;
  }

  /**
   * Mutable counterpart of NewFollower. The user value lives in user_ until getUserFieldBuilder
   * moves it into userBuilder_ and nulls user_. Each user accessor checks userBuilder_ first, and
   * mutations call onChanged so a parent builder learns of edits.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewFollowerOrBuilder {
    // Guard counters: guardD stays odd and guardB stays even.
    private static int guardB = 0;
    private static int guardD = 1;
    /**
     * Holds a String or a ByteString like the message's text_: parsing and setText store a String,
     * while setTextBytes and mergeFrom can store a ByteString.
     */
    private Object text_;
    /**
     * Created lazily by getUserFieldBuilder; once non-null it owns the user value until clear or
     * clearUser drop it.
     */
    private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder_;
    private User user_;

    public static final Descriptors.Descriptor getDescriptor() {
      int i = 2 % 2;
      int i1 = guardD + 57;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_descriptor;
      int i3 = guardD + 61;
      guardB = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i1 = guardB + 77;
      guardD = i1 % 128;
      if (i1 % 2 == 0) {
        EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_fieldAccessorTable.ensureFieldAccessorsInitialized(NewFollower.class, Builder.class);
        ((Object) null).hashCode();
        throw null;
      }
      GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_fieldAccessorTable.ensureFieldAccessorsInitialized(NewFollower.class, Builder.class);
      int i2 = guardD + 3;
      guardB = i2 % 128;
      int i3 = i2 % 2;
      return table;
    }

    /**
     * text_ starts as "", so building without setting text gives an empty string rather than null.
     */
    private Builder() {
      this.text_ = "";
    }

    private Builder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
      this.text_ = "";
    }

    /**
     * Resets both fields. Dropping userBuilder_ instead of clearing it detaches any User.Builder
     * handed out earlier by getUserBuilder, so later edits through that handle no longer affect
     * what buildPartial produces.
     */
    @Override
    public Builder clear() {
      int i = 2 % 2;
      int i1 = guardB + 81;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      super.clear();
      this.text_ = "";
      if (i2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (this.userBuilder_ == null) {
        int i3 = guardB + 19;
        guardD = i3 % 128;
        int i4 = i3 % 2;
        this.user_ = null;
      } else {
        this.user_ = null;
        this.userBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      int i = 2 % 2;
      int i1 = guardB + 3;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewFollower_descriptor;
      int i3 = guardD + 69;
      guardB = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return descriptor;
    }

    @Override
    public NewFollower getDefaultInstanceForType() {
      int i = 2 % 2;
      int i1 = guardD + 29;
      guardB = i1 % 128;
      if (i1 % 2 != 0) {
        NewFollower.getDefaultInstance();
        throw null;
      }
      NewFollower defaultInstance = NewFollower.getDefaultInstance();
      int i2 = guardD + 59;
      guardB = i2 % 128;
      if (i2 % 2 != 0) {
        int i3 = 23 / 0;
      }
      return defaultInstance;
    }

    /**
     * NewFollower.isInitialized returns true, so this check does not throw and build returns the
     * same object that buildPartial made.
     */
    @Override
    public NewFollower build() {
      int i = 2 % 2;
      NewFollower newFollower = buildPartial();
      if (!newFollower.isInitialized()) {
        throw newUninitializedMessageException(newFollower);
      }
      int current = guardD;
      int i1 = current + 39;
      guardB = i1 % 128;
      if (i1 % 2 != 0) {
        throw null;
      }
      current += 55;
      guardB = current % 128;
      if (current % 2 != 0) {
        throw null;
      }
      return newFollower;
    }

    /**
     * Copies current values into a new message: text_ by reference in whatever form it holds, and
     * the user either as user_ or as the field builder's built User. The builder stays usable
     * afterward, and onBuilt marks it clean.
     */
    @Override
    public NewFollower buildPartial() {
      int i = 2 % 2;
      NewFollower newFollower = new NewFollower(this);
      newFollower.text_ = this.text_;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      if (userBuilder == null) {
        int i1 = guardD + 103;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        newFollower.user_ = this.user_;
      } else {
        newFollower.user_ = userBuilder.build();
      }
      onBuilt();
      int i1 = guardD + 119;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      return newFollower;
    }

    /**
     * Delegates to the superclass clone, which produces a separate Builder with the same field
     * values.
     */
    @Override
    public Builder clone() {
      int i = 2 % 2;
      int i1 = guardD + 35;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.clone();
      if (i2 != 0) {
        int i3 = 75 / 0;
      }
      return builder;
    }

    /**
     * This setter and the reflective ones below forward to the superclass, which uses the accessor
     * table bound in internalGetFieldAccessorTable.
     */
    @Override
    public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
      int i = 2 % 2;
      int i1 = guardB + 89;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.setField(fieldDescriptor, obj);
      int i3 = guardD + 57;
      guardB = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 35 / 0;
      }
      return builder;
    }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
      int i = 2 % 2;
      int i1 = guardD + 7;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.clearField(fieldDescriptor);
      if (i2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int i3 = guardB + 119;
      guardD = i3 % 128;
      int i4 = i3 % 2;
      return builder;
    }

    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
      int i = 2 % 2;
      int i1 = guardB + 125;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.clearOneof(oneofDescriptor);
      int i3 = guardB + 101;
      guardD = i3 % 128;
      int i4 = i3 % 2;
      return builder;
    }

    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
      int i1 = 2 % 2;
      int i2 = guardD + 3;
      guardB = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.setRepeatedField(fieldDescriptor, index, obj);
      if (i3 != 0) {
        throw null;
      }
      return builder;
    }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
      int i = 2 % 2;
      int i1 = guardB + 43;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.addRepeatedField(fieldDescriptor, obj);
      if (i2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int i3 = guardB + 21;
      guardD = i3 % 128;
      int i4 = i3 % 2;
      return builder;
    }

    /**
     * A NewFollower goes to the typed merge below; any other message goes through the superclass's
     * reflective merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message message) {
      int i = 2 % 2;
      int i1 = guardD + 23;
      guardB = i1 % 128;
      if (i1 % 2 != 0) {
        boolean isNewFollower = message instanceof NewFollower;
        throw null;
      }
      if (!(message instanceof NewFollower)) {
        super.mergeFrom(message);
        int i2 = guardD + 27;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        return this;
      }
      return mergeFrom((NewFollower) message);
    }

    /**
     * Merges another message into this builder. Non-empty text replaces this builder's text, while
     * empty text leaves it. A present user is combined with the current one through mergeUser
     * rather than replacing it, and unknown fields are appended. Merging the default instance
     * returns without calling onChanged.
     */
    public Builder mergeFrom(NewFollower newFollower) {
      int i = 2 % 2;
      int i1 = guardB + 41;
      guardD = i1 % 128;
      if (i1 % 2 == 0) {
        NewFollower.getDefaultInstance();
        throw null;
      }
      if (newFollower == NewFollower.getDefaultInstance()) {
        return this;
      }
      if (!newFollower.getText().isEmpty()) {
        int i2 = guardD + 89;
        guardB = i2 % 128;
        if (i2 % 2 != 0) {
          this.text_ = newFollower.text_;
          onChanged();
          throw null;
        }
        // text_ is copied in its stored form, so a ByteString stays undecoded until someone calls
        // getText.
        this.text_ = newFollower.text_;
        onChanged();
        int i3 = guardB + 59;
        guardD = i3 % 128;
        int i4 = i3 % 2;
      }
      if (newFollower.hasUser()) {
        int i2 = guardB + 15;
        guardD = i2 % 128;
        int i3 = i2 % 2;
        mergeUser(newFollower.getUser());
      }
      mergeUnknownFields(newFollower.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Reads tags until the stream reports 0 or parseUnknownField signals an end. Tag 10 is field 1
     * with the length-delimited wire type, (1 << 3) | 2, and tag 18 is field 2, (2 << 3) | 2. Any
     * other tag, including a known field number sent with another wire type, goes to
     * parseUnknownField.
     */
    @Override
    public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      int i = 2 % 2;
      int i1 = guardD + 43;
      guardB = i1 % 128;
      // The registry is required even though no extensions are read here, and the check runs
      // before any bytes are consumed.
      if (extensionRegistryLite == null) {
        throw new NullPointerException();
      }
      // done starts false because guardD is odd and adding 43 gives an even sum, for example 1 +
      // 43 = 44, so the loop runs.
      boolean done = i1 % 2 != 0;
      while (!done) {
        boolean finished;
        try {
          int readTag = codedInputStream.readTag();
          if (readTag == 0) {
            finished = true;
          } else {
            int i3 = guardD + 125;
            int i4 = i3 % 128;
            guardB = i4;
            int i5 = i3 % 2;
            if (readTag == 10) {
              // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException;
              // when field 1 appears more than once, the last value read wins.
              this.text_ = codedInputStream.readStringRequireUtf8();
              finished = false;
            } else if (readTag == 18) {
              // The nested User is merged into the field builder, so two occurrences of field 2
              // are combined instead of the later replacing the earlier; this also switches the
              // builder into userBuilder_ mode.
              codedInputStream.readMessage(getUserFieldBuilder().getBuilder(), extensionRegistryLite);
              finished = false;
            } else {
              i4 += 59;
              guardD = i4 % 128;
              if (i4 % 2 == 0) {
                super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag);
                throw null;
              }
              // parseUnknownField keeps the field in the unknown set and returns false on an
              // end-group tag, which ends the loop.
              finished = !super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag);
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // unwrapIOException returns the underlying IOException when the protocol error wraps
          // one, so callers see the original read failure; onChanged still runs so a parent learns
          // of the partly merged state.
          IOException unwrapped = e.unwrapIOException();
          onChanged();
          throw unwrapped;
        } catch (Throwable th) {
          onChanged();
          throw th;
        }
        if (finished) {
          int i3 = guardB + 79;
          guardD = i3 % 128;
          int i4 = i3 % 2;
          done = true;
        }
      }
      onChanged();
      return this;
    }

    /**
     * Same lazy decode as NewFollower.getText; the decoded String replaces text_, so the next
     * buildPartial passes on the String form.
     */
    @Override
    public String getText() {
      int i = 2 % 2;
      int current = guardD;
      int i1 = current + 113;
      int i2 = i1 % 128;
      guardB = i2;
      Object text;
      convert: {
        if (i1 % 2 != 0) {
          text = this.text_;
          boolean isString = text instanceof String;
          int i3 = 91 / 0;
          if (isString) {
            break convert;
          }
        } else {
          text = this.text_;
          if (text instanceof String) {
            break convert;
          }
        }
        current += 117;
        guardB = current % 128;
        int i3 = current % 2;
        String stringUtf8 = ((ByteString) text).toStringUtf8();
        this.text_ = stringUtf8;
        int i4 = guardD + 47;
        guardB = i4 % 128;
        if (i4 % 2 != 0) {
          int i5 = 49 / 0;
        }
        return stringUtf8;
      }
      String str = (String) text;
      i2 += 55;
      guardD = i2 % 128;
      if (i2 % 2 == 0) {
        int i3 = 95 / 0;
      }
      return str;
    }

    /**
     * Encodes and caches like the message version; the cached ByteString is what the next
     * buildPartial copies.
     */
    @Override
    public ByteString getTextBytes() {
      int i = 2 % 2;
      Object text = this.text_;
      if (text instanceof String) {
        int i1 = guardD + 3;
        guardB = i1 % 128;
        if (i1 % 2 != 0) {
          this.text_ = ByteString.copyFromUtf8((String) text);
          ((Object) null).hashCode();
          throw null;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) text);
        this.text_ = copyFromUtf8;
        return copyFromUtf8;
      }
      ByteString byteString = (ByteString) text;
      int i1 = guardD + 107;
      guardB = i1 % 128;
      if (i1 % 2 != 0) {
        throw null;
      }
      return byteString;
    }

    /**
     * Null is rejected with NullPointerException; otherwise the String is stored as given and any
     * parent is notified.
     */
    public Builder setText(String str) {
      int i = 2 % 2;
      int i1 = guardB + 15;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      if (str == null) {
        throw new NullPointerException();
      }
      this.text_ = str;
      onChanged();
      int i3 = guardB + 85;
      guardD = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Resets to the default instance's text, which is "".
     */
    public Builder clearText() {
      int i = 2 % 2;
      int i1 = guardB + 73;
      guardD = i1 % 128;
      if (i1 % 2 == 0) {
        this.text_ = NewFollower.getDefaultInstance().getText();
        onChanged();
        ((Object) null).hashCode();
        throw null;
      }
      this.text_ = NewFollower.getDefaultInstance().getText();
      onChanged();
      return this;
    }

    /**
     * Null is rejected, and checkByteStringIsUtf8 throws IllegalArgumentException for bytes that
     * are not valid UTF-8 before text_ changes.
     */
    public Builder setTextBytes(ByteString byteString) {
      int i = 2 % 2;
      int i1 = guardD + 123;
      guardB = i1 % 128;
      if (i1 % 2 == 0) {
        if (byteString == null) {
          throw new NullPointerException();
        }
        NewFollower.checkByteStringIsUtf8(byteString);
        this.text_ = byteString;
        onChanged();
        return this;
      }
      if (byteString == null) {
        throw new NullPointerException();
      }
      NewFollower.checkByteStringIsUtf8(byteString);
      this.text_ = byteString;
      onChanged();
      ((Object) null).hashCode();
      throw null;
    }

    /**
     * Once a field builder exists, the user counts as present even if nothing was set on it, so
     * calling getUserBuilder alone makes the built message carry an empty User, which writeTo then
     * emits as 2 bytes.
     */
    @Override
    public boolean hasUser() {
      int i = 2 % 2;
      boolean result;
      if (this.userBuilder_ == null) {
        if (this.user_ == null) {
          result = false;
        } else {
          int i1 = guardD + 33;
          guardB = i1 % 128;
          int i2 = i1 % 2;
          result = true;
        }
      } else {
        result = true;
      }
      int i1 = guardB + 71;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      return result;
    }

    /**
     * Reads from the field builder when one exists, otherwise from user_, falling back to the
     * default User so the result is never null.
     */
    @Override
    public User getUser() {
      int i = 2 % 2;
      int i1 = guardD + 29;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      if (userBuilder == null) {
        User user = this.user_;
        if (user == null) {
          user = User.getDefaultInstance();
          int i3 = guardD + 121;
          guardB = i3 % 128;
          int i4 = i3 % 2;
        }
        return user;
      }
      User message = userBuilder.getMessage();
      int i3 = guardD + 47;
      guardB = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return message;
    }

    /**
     * Replaces the user outright, unlike mergeUser. Without a field builder a null argument throws
     * NullPointerException; with one, the value goes to the field builder.
     */
    public Builder setUser(User user) {
      int i = 2 % 2;
      int current = guardD;
      int i1 = current + 15;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      if (userBuilder == null) {
        current += 45;
        guardB = current % 128;
        int i3 = current % 2;
        if (user == null) {
          throw new NullPointerException();
        }
        this.user_ = user;
        onChanged();
      } else {
        userBuilder.setMessage(user);
      }
      return this;
    }

    /**
     * The given builder is built at once, so edits made to it afterward are not seen by this
     * builder.
     */
    public Builder setUser(User.Builder builder) {
      int i = 2 % 2;
      int i1 = guardB + 35;
      guardD = i1 % 128;
      if (i1 % 2 == 0) {
        throw null;
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      if (userBuilder == null) {
        this.user_ = builder.build();
        onChanged();
        int i2 = guardD + 35;
        guardB = i2 % 128;
        int i3 = i2 % 2;
      } else {
        userBuilder.setMessage(builder.build());
      }
      return this;
    }

    /**
     * With an existing user, the two are combined through User.Builder.mergeFrom and buildPartial,
     * so fields set in the argument override and unset ones keep the old values; with no existing
     * user, the argument is stored directly.
     */
    public Builder mergeUser(User user) {
      int i = 2 % 2;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      if (userBuilder == null) {
        User existing = this.user_;
        if (existing != null) {
          int i1 = guardB + 19;
          guardD = i1 % 128;
          int i2 = i1 % 2;
          user = User.newBuilder(existing).mergeFrom(user).buildPartial();
        }
        this.user_ = user;
        onChanged();
      } else {
        userBuilder.mergeFrom(user);
      }
      int i1 = guardB + 73;
      guardD = i1 % 128;
      if (i1 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * Makes the user absent again; in field-builder mode the builder is dropped rather than
     * cleared, which returns this builder to plain user_ mode.
     */
    public Builder clearUser() {
      int i = 2 % 2;
      if (this.userBuilder_ == null) {
        int i1 = guardB + 41;
        guardD = i1 % 128;
        if (i1 % 2 == 0) {
          this.user_ = null;
          onChanged();
          throw null;
        }
        this.user_ = null;
        onChanged();
      } else {
        this.user_ = null;
        this.userBuilder_ = null;
      }
      int i1 = guardD + 41;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      return this;
    }

    /**
     * Switches to field-builder mode and hands out the nested User.Builder, whose edits appear in
     * the next buildPartial. onChanged runs first because taking the handle alone already makes
     * hasUser true.
     */
    public User.Builder getUserBuilder() {
      int i = 2 % 2;
      int i1 = guardD + 101;
      guardB = i1 % 128;
      if (i1 % 2 != 0) {
        onChanged();
        User.Builder builder = getUserFieldBuilder().getBuilder();
        ((Object) null).hashCode();
        throw null;
      }
      onChanged();
      User.Builder builder = getUserFieldBuilder().getBuilder();
      int i2 = guardD + 57;
      guardB = i2 % 128;
      int i3 = i2 % 2;
      return builder;
    }

    /**
     * Avoids creating a field builder: without one it returns the stored or default User instead
     * of forcing the switch that getUserBuilder makes.
     */
    @Override
    public UserOrBuilder getUserOrBuilder() {
      int i = 2 % 2;
      int i1 = guardD + 21;
      guardB = i1 % 128;
      if (i1 % 2 != 0) {
        throw null;
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      if (userBuilder != null) {
        return userBuilder.getMessageOrBuilder();
      }
      User user = this.user_;
      if (user == null) {
        user = User.getDefaultInstance();
        int i2 = guardD + 53;
        guardB = i2 % 128;
        int i3 = i2 % 2;
      }
      return user;
    }

    /**
     * Moves the current user, or the default User when none is set, into a new
     * SingleFieldBuilderV3 and nulls user_, so from then on userBuilder_ alone holds the value.
     * isClean tells the new builder whether the parent has already been notified.
     */
    private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> getUserFieldBuilder() {
      int i = 2 % 2;
      if (this.userBuilder_ == null) {
        this.userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());
        this.user_ = null;
        int i1 = guardD + 25;
        guardB = i1 % 128;
        int i2 = i1 % 2;
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder = this.userBuilder_;
      int i1 = guardD + 91;
      guardB = i1 % 128;
      int i2 = i1 % 2;
      return userBuilder;
    }

    /**
     * Replaces the whole unknown-field set through the superclass, discarding what parsing or
     * merging collected.
     */
    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      int i = 2 % 2;
      int i1 = guardB + 21;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.setUnknownFields(unknownFieldSet);
      if (i2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int i3 = guardB + 111;
      guardD = i3 % 128;
      int i4 = i3 % 2;
      return builder;
    }

    /**
     * Adds to the unknown-field set instead of replacing it; mergeFrom(NewFollower) uses this so
     * unknown fields from several sources accumulate.
     */
    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      int i = 2 % 2;
      int i1 = guardB + 23;
      guardD = i1 % 128;
      int i2 = i1 % 2;
      Builder builder = super.mergeUnknownFields(unknownFieldSet);
      if (i2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int i3 = guardD + 31;
      guardB = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 80 / 0;
      }
      return builder;
    }

    /**
     * Returns true on every path; the counter updates before it do not change the result.
     */
    @Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i1 = guardB + 71;
      int i2 = guardD = i1 % 128;
      int i3 = i1 % 2;
      int i4 = i2 + 107;
      guardB = i4 % 128;
      int i5 = i4 % 2;
      return true;
    }
  }
}
