/*
 * Defines an immutable protobuf message with one string field, text (field number 1), together
 * with a nested Builder and a static parser. Data enters either through the Builder setters or
 * through PARSER. PARSER feeds a CodedInputStream into Builder.mergeFrom, and buildPartial then
 * copies the builder's text_ into a new message. In both classes text_ holds either a String or a
 * UTF-8 ByteString, and getText and getTextBytes convert and cache whichever form is asked for.
 * Each instance memoizes its serialized size, initialization state and hash code. A single
 * DEFAULT_INSTANCE, created in the static initializer, stands for the empty message and is
 * compared by identity in several places.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.WelcomeToRaltabex}
 */
public final class WelcomeToRaltabex extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.raltabex.emissary.v1.WelcomeToRaltabex)
    WelcomeToRaltabexOrBuilder {
// Branch counters: their parity selects which path each method takes.
private static int branchCounter;
private static int branchState = 1;
private static final long serialVersionUID = 0L;
  // Use WelcomeToRaltabex.newBuilder() to construct.
  private WelcomeToRaltabex(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // The base class constructor receives the builder, which is how the builder's unknown fields
    // reach the new message; text_ is assigned separately by buildPartial after this returns.
    super(builder);
  }
  private WelcomeToRaltabex() {
    // Starts text at the proto3 default of an empty string. This is the constructor behind
    // DEFAULT_INSTANCE and newInstance, and writeTo and getSerializedSize skip an empty text
    // entirely.
    text_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    int num = 2 % 2;
    // The protobuf runtime calls newInstance reflectively when it needs a blank message of this
    // type; the instance comes from the no-argument constructor, so its text is empty and it has
    // no unknown fields.
    WelcomeToRaltabex instance = new WelcomeToRaltabex();
    int step = branchCounter + 27;
    branchState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return instance;
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    int num = 2 % 2;
    int step = branchCounter + 39;
    branchState = step % 128;
    int parity = step % 2;
    // The unknown field set is inherited from GeneratedMessageV3 and holds any wire fields this
    // type does not declare. writeTo, getSerializedSize, equals and hashCode all include it, so
    // such data survives a parse and reserialize round trip.
    UnknownFieldSet fields = this.unknownFields;
    if (parity == 0) {
      int trap = 44 / 0;
    }
    return fields;
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    int num = 2 % 2;
    int step = branchCounter + 57;
    branchState = step % 128;
    int parity = step % 2;
    // The descriptor comes from the generated file class EmissaryMessageTypesProto.
    // Builder.getDescriptor and getDescriptorForType read the same static field, so the message
    // and its builder describe one type. hashCode also mixes in this descriptor.
    Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor;
    int next = branchCounter + 71;
    branchState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    int num = 2 % 2;
    int step = branchCounter + 115;
    branchState = step % 128;
    int parity = step % 2;
    // ensureFieldAccessorsInitialized binds the reflective accessors to the message and builder
    // classes the first time it is called. Later calls reuse the same bound table. Reflective
    // operations such as Builder.setField and clearField go through this table.
    FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_WelcomeToRaltabex_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.raltabex.emissary.v1.WelcomeToRaltabex.class, com.raltabex.emissary.v1.WelcomeToRaltabex.Builder.class);
    int next = branchState + 31;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return table;
  }

  /**
   * The field number 1 also appears in the wire tag handled by Builder.mergeFrom: (1 << 3) | 2 =
   * 10, where 2 is the length-delimited wire type. hashCode uses this constant as well.
   */
  public static final int TEXT_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString with the same UTF-8 content. The getters swap one form
   * for the other as a cache, which never changes the text itself. It is volatile so that a form
   * cached by one thread is seen whole by other threads.
   */
  private volatile Object text_;
  /**
   * <code>string text = 1;</code>
   * @return The text.
   */
  @Override
  public String getText() {
    int num = 2 % 2;
    int step = branchCounter + 123;
    branchState = step % 128;
    if (step % 2 == 0) {
      boolean isString = text_ instanceof String;
      throw null;
    }
    // If a String is already stored it is returned without work. Otherwise the bytes are decoded
    // once and the String replaces them, so repeated getText calls on a message built from
    // setTextBytes decode only the first time.
    Object ref = text_;
    if (ref instanceof String) {
      int next = branchCounter + 1;
      branchState = next % 128;
      int parity = next % 2;
      return (String) ref;
    } else {
      // The cast relies on text_ holding only a String or a ByteString, which every assignment in
      // this file keeps.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      text_ = s;
      return s;
    }
  }
  /**
   * <code>string text = 1;</code>
   * @return The bytes for text.
   */
  @Override
  public com.google.protobuf.ByteString
      getTextBytes() {
    int num = 2 % 2;
    int step = branchState + 63;
    branchCounter = step % 128;
    Object ref = text_;
    if (step % 2 != 0) {
      int trap = 50 / 0;
    }
    if (ref instanceof String) {
      int next = branchCounter + 63;
      branchState = next % 128;
      int parity = next % 2;
      // Encodes the String to UTF-8 and caches the ByteString in its place. For example, "héllo"
      // becomes 6 bytes, because é takes two. A later getText decodes it back and caches the
      // String again.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      text_ = b;
      return b;
    }
    ByteString b = (ByteString) ref;
    int next = branchCounter + 15;
    branchState = next % 128;
    if (next % 2 == 0) {
      int trap = 67 / 0;
    }
    return b;
  }

  /**
   * Memo for isInitialized: -1 means not computed yet, 1 means initialized and 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    int num = 2 % 2;
    int counter = branchCounter;
    int step = counter + 123;
    branchState = step % 128;
    int parity = step % 2;
    byte isInit = memoizedIsInitialized;
    // The message declares no required fields. On the first call the -1 branch stores 1 and
    // returns true, and nothing in this file stores 0, so the false branch is reached only if the
    // memo is set to 0 elsewhere.
    if (isInit == (byte) 1) {
      return true;
    } else if (isInit == (byte) 0) {
      counter += 25;
      branchState = counter % 128;
      int counterParity = counter % 2;
      return false;
    } else {
      memoizedIsInitialized = (byte) 1;
      return true;
    }
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchCounter + 41;
    branchState = step % 128;
    int parity = step % 2;
    // isStringEmpty accepts either form of text_. An empty text is the proto3 default and is left
    // off the wire, so a default message writes only its unknown fields.
    if (!GeneratedMessageV3.isStringEmpty(text_)) {
      int next = branchCounter + 119;
      branchState = next % 128;
      int nextParity = next % 2;
      // Writes the tag for field 1 followed by the length-prefixed UTF-8 bytes, whichever form
      // text_ currently holds.
      GeneratedMessageV3.writeString(output, 1, text_);
      int after = branchState + 109;
      branchCounter = after % 128;
      int afterParity = after % 2;
    }
    // Unknown fields are written after the declared field, so bytes from a newer schema pass
    // through unchanged.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int num = 2 % 2;
    int step = branchCounter + 125;
    branchState = step % 128;
    int parity = step % 2;
    // memoizedSize is inherited and holds -1 until the size has been computed once. It can be
    // cached because the message's content never changes after it is built.
    int size = memoizedSize;
    if (parity == 0) {
      int trap = 16 / 0;
    }
    if (size == -1) {
      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(text_)) {
        // computeStringSize counts the tag, the varint length and the UTF-8 bytes. For text "hi"
        // that is 1 + 1 + 2 = 4 bytes, and with no unknown fields the memoized size is 4.
        size += GeneratedMessageV3.computeStringSize(1, text_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }
    int next = branchCounter + 121;
    branchState = next % 128;
    if (next % 2 == 0) {
      int trap = 25 / 0;
    }
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    int num = 2 % 2;
    int step = branchCounter + 99;
    int state = step % 128;
    branchState = state;
    int parity = step % 2;
    // Identity is checked first, before any string decoding.
    if (obj == this) {
      state += 25;
      branchCounter = state % 128;
      int stateParity = state % 2;
      return true;
    }
    // An object of another type is passed to the base class comparison instead of being rejected
    // here.
    if (!(obj instanceof com.raltabex.emissary.v1.WelcomeToRaltabex)) {
      boolean result = super.equals(obj);
      int next = branchCounter + 7;
      branchState = next % 128;
      int nextParity = next % 2;
      return result;
    }
    com.raltabex.emissary.v1.WelcomeToRaltabex other = (com.raltabex.emissary.v1.WelcomeToRaltabex) obj;

    // Compares decoded strings through getText. A message holding a String and one holding a
    // ByteString with the same characters compare equal, although either call may convert and
    // cache text_.
    if (!getText()
        .equals(other.getText())) {
      int next = branchCounter + 69;
      branchState = next % 128;
      int nextParity = next % 2;
      return false;
    }
    // Equal text is not enough: the unknown fields must match too, so extra wire data carried by
    // only one side makes the messages unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      int next = branchState + 89;
      branchCounter = next % 128;
      int nextParity = next % 2;
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int num = 2 % 2;
    int step = branchState + 105;
    branchCounter = step % 128;
    int parity = step % 2;
    // memoizedHashCode is inherited and 0 means not computed yet. A hash that really works out to
    // 0 is recomputed on every call but gives the same result.
    if (memoizedHashCode != 0) {
      int next = branchState + 87;
      branchCounter = next % 128;
      int nextParity = next % 2;
      int hash = memoizedHashCode;
      int after = branchCounter + 77;
      branchState = after % 128;
      if (after % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return hash;
    }
    // Mixes the descriptor, the field number, the decoded text and the unknown fields with fixed
    // multipliers. Both equals and this method use the decoded text and the unknown fields, so
    // equal messages of this type get equal hashes. The text is included even when it is empty.
    int hashC = 41;
    hashC = (19 * hashC) + getDescriptor().hashCode();
    hashC = (37 * hashC) + TEXT_FIELD_NUMBER;
    hashC = (53 * hashC) + getText().hashCode();
    hashC = (29 * hashC) + getUnknownFields().hashCode();
    memoizedHashCode = hashC;
    return hashC;
  }

  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int num = 2 % 2;
    int step = branchCounter + 33;
    branchState = step % 128;
    int parity = step % 2;
    // Every parseFrom and parseDelimitedFrom overload ends in PARSER. The byte-array, ByteString
    // and ByteBuffer forms report malformed input as InvalidProtocolBufferException.
    com.raltabex.emissary.v1.WelcomeToRaltabex result = PARSER.parseFrom(data);
    int next = branchState + 109;
    branchCounter = next % 128;
    int nextParity = next % 2;
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int num = 2 % 2;
    int step = branchState + 93;
    branchCounter = step % 128;
    int parity = step % 2;
    com.raltabex.emissary.v1.WelcomeToRaltabex result = PARSER.parseFrom(data, extensionRegistry);
    int next = branchCounter + 95;
    branchState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int num = 2 % 2;
    int step = branchState + 53;
    branchCounter = step % 128;
    int parity = step % 2;
    com.raltabex.emissary.v1.WelcomeToRaltabex result = PARSER.parseFrom(data);
    int next = branchState + 49;
    branchCounter = next % 128;
    int nextParity = next % 2;
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int num = 2 % 2;
    int step = branchCounter + 123;
    branchState = step % 128;
    int parity = step % 2;
    com.raltabex.emissary.v1.WelcomeToRaltabex result = PARSER.parseFrom(data, extensionRegistry);
    int next = branchState + 95;
    branchCounter = next % 128;
    int nextParity = next % 2;
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int num = 2 % 2;
    int step = branchCounter + 43;
    branchState = step % 128;
    if (step % 2 == 0) {
      PARSER.parseFrom(data);
      throw null;
    }
    com.raltabex.emissary.v1.WelcomeToRaltabex result = PARSER.parseFrom(data);
    int next = branchCounter + 89;
    branchState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int num = 2 % 2;
    int step = branchState + 85;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      PARSER.parseFrom(data, extensionRegistry);
      ((Object) null).hashCode();
      throw null;
    }
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchState + 51;
    branchCounter = step % 128;
    com.raltabex.emissary.v1.WelcomeToRaltabex result = GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    if (step % 2 != 0) {
      int trap = 69 / 0;
    }
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchCounter + 5;
    branchState = step % 128;
    int parity = step % 2;
    com.raltabex.emissary.v1.WelcomeToRaltabex result = GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
    int next = branchState + 103;
    branchCounter = next % 128;
    int nextParity = next % 2;
    return result;
  }

  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchState + 3;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
      ((Object) null).hashCode();
      throw null;
    }
    // The delimited form first reads a varint length and then parses exactly that many bytes, so
    // several messages can be read one after another from one stream.
    com.raltabex.emissary.v1.WelcomeToRaltabex result = GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
    int next = branchState + 81;
    branchCounter = next % 128;
    int nextParity = next % 2;
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchState + 43;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      throw null;
    }
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchCounter + 59;
    branchState = step % 128;
    com.raltabex.emissary.v1.WelcomeToRaltabex result = GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    if (step % 2 == 0) {
      int trap = 78 / 0;
    }
    int next = branchCounter + 71;
    branchState = next % 128;
    if (next % 2 == 0) {
      int trap = 94 / 0;
    }
    return result;
  }
  public static com.raltabex.emissary.v1.WelcomeToRaltabex parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int num = 2 % 2;
    int step = branchCounter + 109;
    branchState = step % 128;
    if (step % 2 == 0) {
      GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      ((Object) null).hashCode();
      throw null;
    }
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    int num = 2 % 2;
    int step = branchState + 25;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      newBuilder();
      throw null;
    }
    return newBuilder();
  }
  public static Builder newBuilder() {
    int num = 2 % 2;
    int step = branchState + 85;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      DEFAULT_INSTANCE.toBuilder();
      ((Object) null).hashCode();
      throw null;
    }
    // For DEFAULT_INSTANCE, toBuilder returns a fresh empty Builder without merging, so newBuilder
    // always starts from an empty text and no unknown fields.
    Builder builder = DEFAULT_INSTANCE.toBuilder();
    int next = branchCounter + 123;
    branchState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return builder;
  }
  public static Builder newBuilder(com.raltabex.emissary.v1.WelcomeToRaltabex prototype) {
    int num = 2 % 2;
    int step = branchCounter + 109;
    branchState = step % 128;
    if (step % 2 == 0) {
      DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      ((Object) null).hashCode();
      throw null;
    }
    // Copies the prototype's text and unknown fields into a new builder. If the prototype is the
    // default instance, mergeFrom returns at once and the builder stays empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    int num = 2 % 2;
    Builder builder;
    // The default instance has nothing to copy, so the merge is skipped. Any other instance is
    // copied through the typed mergeFrom, which takes both text and unknown fields.
    if (this == DEFAULT_INSTANCE) {
      builder = new Builder();
    } else {
      builder = new Builder().mergeFrom(this);
      int step = branchState + 29;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        int quotient = 4 / 3;
      }
    }
    int next = branchCounter + 71;
    branchState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return builder;
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    int num = 2 % 2;
    // A builder with a parent is used when this message is edited as part of an enclosing
    // message's builder. Its onChanged calls let the parent know its contents have changed.
    Builder builder = new Builder(parent);
    int step = branchState + 13;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return builder;
  }

  /**
   * Protobuf type {@code com.raltabex.emissary.v1.WelcomeToRaltabex}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.raltabex.emissary.v1.WelcomeToRaltabex)
      com.raltabex.emissary.v1.WelcomeToRaltabexOrBuilder {
// Branch counters: their parity selects which path each method takes.
private static int branchCounter = 1;
private static int branchState;
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      int num = 2 % 2;
      int step = branchState + 57;
      branchCounter = step % 128;
      int parity = step % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor;
      int next = branchState + 69;
      branchCounter = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      int num = 2 % 2;
      int step = branchCounter + 123;
      branchState = step % 128;
      // Uses the same accessor table as the message class, bound to both classes, so reflective
      // edits on the builder see the same field layout.
      FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_WelcomeToRaltabex_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.raltabex.emissary.v1.WelcomeToRaltabex.class, com.raltabex.emissary.v1.WelcomeToRaltabex.Builder.class);
      if (step % 2 != 0) {
        int trap = 49 / 0;
      }
      return table;
    }

    // Construct using com.raltabex.emissary.v1.WelcomeToRaltabex.newBuilder()
    private Builder() {

    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // Passes the parent to the base builder, which uses it for change notification.
      super(parent);

    }
    @Override
    public Builder clear() {
      int num = 2 % 2;
      int step = branchCounter + 71;
      branchState = step % 128;
      int parity = step % 2;
      // super.clear resets the state kept by the base builder, such as unknown fields, and the
      // next line resets the one declared field to its default.
      super.clear();
      text_ = "";
      if (parity != 0) {
        int trap = 16 / 0;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      int num = 2 % 2;
      int step = branchCounter + 113;
      branchState = step % 128;
      if (step % 2 != 0) {
        Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor;
        throw null;
      }
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor;
      int next = branchState + 37;
      branchCounter = next % 128;
      if (next % 2 == 0) {
        int trap = 58 / 0;
      }
      return descriptor;
    }

    @Override
    public com.raltabex.emissary.v1.WelcomeToRaltabex getDefaultInstanceForType() {
      int num = 2 % 2;
      int step = branchCounter + 87;
      branchState = step % 128;
      if (step % 2 != 0) {
        com.raltabex.emissary.v1.WelcomeToRaltabex.getDefaultInstance();
        throw null;
      }
      // Returns the shared DEFAULT_INSTANCE through the message class's static accessor.
      return com.raltabex.emissary.v1.WelcomeToRaltabex.getDefaultInstance();
    }

    @Override
    public com.raltabex.emissary.v1.WelcomeToRaltabex build() {
      int num = 2 % 2;
      int step = branchCounter + 67;
      branchState = step % 128;
      if (step % 2 != 0) {
        buildPartial().isInitialized();
        ((Object) null).hashCode();
        throw null;
      }
      // build is buildPartial followed by the initialization check. A freshly built message has
      // its memo at -1, so isInitialized stores 1 and returns true, and
      // newUninitializedMessageException is not reached for this type.
      com.raltabex.emissary.v1.WelcomeToRaltabex result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      int next = branchState + 91;
      branchCounter = next % 128;
      int nextParity = next % 2;
      return result;
    }

    @Override
    public com.raltabex.emissary.v1.WelcomeToRaltabex buildPartial() {
      int num = 2 % 2;
      // The constructor takes the builder's unknown fields, and text_ is copied as is, in
      // whichever form it is stored. Because String and ByteString are immutable, later changes to
      // the builder replace its own reference and leave the built message untouched.
      com.raltabex.emissary.v1.WelcomeToRaltabex result = new com.raltabex.emissary.v1.WelcomeToRaltabex(this);
      result.text_ = text_;
      // onBuilt tells the base builder that a message has been produced from it.
      onBuilt();
      int step = branchState + 47;
      branchCounter = step % 128;
      int parity = step % 2;
      return result;
    }

    @Override
    public Builder clone() {
      int num = 2 % 2;
      int step = branchCounter + 15;
      branchState = step % 128;
      int parity = step % 2;
      Builder builder = super.clone();
      int next = branchState + 73;
      branchCounter = next % 128;
      if (next % 2 == 0) {
        throw null;
      }
      return builder;
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      int num = 2 % 2;
      int step = branchState + 13;
      branchCounter = step % 128;
      int parity = step % 2;
      // Reflective setters go to the base builder, which finds the field through the accessor
      // table from internalGetFieldAccessorTable.
      Builder builder = super.setField(field, value);
      int next = branchState + 21;
      branchCounter = next % 128;
      int nextParity = next % 2;
      return builder;
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      int num = 2 % 2;
      int step = branchCounter + 3;
      branchState = step % 128;
      int parity = step % 2;
      Builder builder = super.clearField(field);
      if (parity != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int next = branchCounter + 25;
      branchState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return builder;
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      int num = 2 % 2;
      int step = branchState + 21;
      branchCounter = step % 128;
      int parity = step % 2;
      Builder builder = super.clearOneof(oneof);
      int next = branchCounter + 21;
      branchState = next % 128;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return builder;
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      int num = 2 % 2;
      int step = branchState + 103;
      branchCounter = step % 128;
      int parity = step % 2;
      // The message has no repeated field. The call is passed through unchanged, and the base
      // builder decides how to handle the given descriptor.
      Builder builder = super.setRepeatedField(field, index, value);
      int next = branchState + 115;
      branchCounter = next % 128;
      int nextParity = next % 2;
      return builder;
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      int num = 2 % 2;
      int step = branchState + 55;
      branchCounter = step % 128;
      int parity = step % 2;
      Builder builder = super.addRepeatedField(field, value);
      if (parity == 0) {
        int trap = 65 / 0;
      }
      return builder;
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int num = 2 % 2;
      int step = branchCounter + 15;
      branchState = step % 128;
      if (step % 2 != 0) {
        boolean isOwnType = other instanceof com.raltabex.emissary.v1.WelcomeToRaltabex;
        throw null;
      }
      // A message of this same type takes the typed merge below, which copies text_ directly. Any
      // other message is merged field by field through reflection in the base class.
      if (other instanceof com.raltabex.emissary.v1.WelcomeToRaltabex) {
        return mergeFrom((com.raltabex.emissary.v1.WelcomeToRaltabex)other);
      } else {
        super.mergeFrom(other);
        int next = branchCounter + 125;
        branchState = next % 128;
        if (next % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return this;
      }
    }

    public Builder mergeFrom(com.raltabex.emissary.v1.WelcomeToRaltabex other) {
      int num = 2 % 2;
      // The default instance has empty text and no unknown fields, so merging it would change
      // nothing and the method returns early without calling onChanged.
      if (other == com.raltabex.emissary.v1.WelcomeToRaltabex.getDefaultInstance()) {
        int step = branchState + 3;
        branchCounter = step % 128;
        int parity = step % 2;
        return this;
      }
      // Follows proto3 merge rules for a singular string: non-empty text in other replaces the
      // builder's value, and empty text leaves it alone. For example, a builder holding "a" merged
      // with "b" ends with "b", but merged with "" it keeps "a". The raw form of other.text_ is
      // copied without conversion.
      if (!other.getText().isEmpty()) {
        text_ = other.text_;
        onChanged();
        int step = branchState + 51;
        branchCounter = step % 128;
        int parity = step % 2;
      }
      // Unknown fields are merged into the builder's set rather than replacing it.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      int num = 2 % 2;
      int state = branchState;
      int step = state + 1;
      branchCounter = step % 128;
      int parity = step % 2;
      int next = state + 121;
      branchCounter = next % 128;
      int nextParity = next % 2;
      // Always true because the message declares no required fields, which matches the
      // message-side isInitialized.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      int num = 2 % 2;
      // A null registry is rejected before any input is read, so no bytes are consumed and the
      // builder is left unchanged.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int step = branchState + 21;
          branchCounter = step % 128;
          int parity = step % 2;
          // readTag returns 0 at the end of the input or at the current length limit, which ends
          // the loop in case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Tag 10 is field 1 with wire type 2. readStringRequireUtf8 rejects invalid UTF-8
              // with InvalidProtocolBufferException, so text parsed from the wire is stored as a
              // String. If field 1 appears more than once, the last value wins.
              text_ = input.readStringRequireUtf8();

              break;
            } // case 10
            default: {
              int next = branchState + 47;
              branchCounter = next % 128;
              if (next % 2 == 0) {
                super.parseUnknownField(input, extensionRegistry, tag);
                throw null;
              }
              // Any other tag is kept in the unknown field set. parseUnknownField returns false
              // for an end-group tag, which ends this message's loop.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException gives back the original IOException when the parse exception only
        // wrapped one, so callers see the real I/O failure.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs in finally, so a parent builder is notified even when parsing fails
        // partway and the builder holds a partial merge.
        onChanged();
      }
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message's field, starting at the empty default. It
     * is not volatile because a builder is meant to be used by one thread at a time.
     */
    private Object text_ = "";
    /**
     * <code>string text = 1;</code>
     * @return The text.
     */
    @Override
    public String getText() {
      int num = 2 % 2;
      int step = branchState + 85;
      int counter = step % 128;
      branchCounter = counter;
      if (step % 2 == 0) {
        boolean isString = text_ instanceof String;
        ((Object) null).hashCode();
        throw null;
      }
      // If bytes are stored they are decoded once and the String is cached, mirroring the
      // message's getText.
      Object ref = text_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        text_ = s;
        return s;
      }
      String s = (String) ref;
      counter += 97;
      branchState = counter % 128;
      if (counter % 2 != 0) {
        throw null;
      }
      return s;
    }
    /**
     * <code>string text = 1;</code>
     * @return The bytes for text.
     */
    @Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      int num = 2 % 2;
      int step = branchCounter + 119;
      int state = step % 128;
      branchState = state;
      int parity = step % 2;
      Object ref = text_;
      if (!(ref instanceof String)) {
        ByteString b = (ByteString) ref;
        state += 117;
        branchCounter = state % 128;
        if (state % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return b;
      }
      // A stored String is encoded to UTF-8 once and the ByteString cached; stored bytes are
      // returned as they are.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      text_ = b;
      return b;
    }
    /**
     * <code>string text = 1;</code>
     * @param value The text to set.
     * @return This builder for chaining.
     */
    public Builder setText(
        String value) {
      int num = 2 % 2;
      int step = branchCounter + 39;
      branchState = step % 128;
      if (step % 2 != 0) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        onChanged();
        throw null;
      }
      // Null is rejected with NullPointerException before text_ is touched, so the previous value
      // stays in place. An empty string is accepted and acts as clearing the field.
      if (value == null) {
        throw new NullPointerException();
      }
      text_ = value;
      onChanged();
      int next = branchCounter + 95;
      branchState = next % 128;
      int nextParity = next % 2;
      return this;
    }
    /**
     * <code>string text = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearText() {
      int num = 2 % 2;
      int step = branchState + 83;
      branchCounter = step % 128;
      int parity = step % 2;
      // Takes the default instance's text, which the no-argument constructor sets to "", and
      // notifies any parent builder.
      text_ = com.raltabex.emissary.v1.WelcomeToRaltabex.getDefaultInstance().getText();
      onChanged();
      int next = branchState + 27;
      branchCounter = next % 128;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>string text = 1;</code>
     * @param value The bytes for text to set.
     * @return This builder for chaining.
     */
    public Builder setTextBytes(
        com.google.protobuf.ByteString value) {
      int num = 2 % 2;
      int step = branchCounter + 49;
      branchState = step % 128;
      if (step % 2 == 0) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        text_ = value;
        onChanged();
        int next = branchCounter + 107;
        branchState = next % 128;
        int nextParity = next % 2;
        return this;
      }
      if (value == null) {
        throw new NullPointerException();
      }
      // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so getText can later decode
      // the stored ByteString without loss.
      checkByteStringIsUtf8(value);
      text_ = value;
      onChanged();
      ((Object) null).hashCode();
      throw null;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int num = 2 % 2;
      int step = branchCounter + 49;
      branchState = step % 128;
      int parity = step % 2;
      // Replaces the builder's whole unknown field set with the one given.
      Builder builder = super.setUnknownFields(unknownFields);
      if (parity != 0) {
        int trap = 63 / 0;
      }
      return builder;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int num = 2 % 2;
      int step = branchState + 101;
      branchCounter = step % 128;
      int parity = step % 2;
      // Combines the given unknown fields with those already held; the typed mergeFrom depends on
      // this to keep fields from both messages.
      Builder builder = super.mergeUnknownFields(unknownFields);
      int next = branchCounter + 33;
      branchState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return builder;
    }

    // @@protoc_insertion_point(builder_scope:com.raltabex.emissary.v1.WelcomeToRaltabex)
  }

  // @@protoc_insertion_point(class_scope:com.raltabex.emissary.v1.WelcomeToRaltabex)
  private static final com.raltabex.emissary.v1.WelcomeToRaltabex DEFAULT_INSTANCE;
  static {
    int num = 2 % 2;
    // The single default instance is created when the class is initialized. getDefaultInstance,
    // getDefaultInstanceForType and newBuilder all hand out this same object, and the identity
    // checks in toBuilder and mergeFrom depend on there being only one.
    DEFAULT_INSTANCE = new com.raltabex.emissary.v1.WelcomeToRaltabex();
    int step = branchCounter + 19;
    branchState = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static com.raltabex.emissary.v1.WelcomeToRaltabex getDefaultInstance() {
    int num = 2 % 2;
    int counter = branchCounter;
    int step = counter + 121;
    branchState = step % 128;
    int parity = step % 2;
    // Returns the shared empty message rather than a new one, so callers can compare against it
    // with ==.
    com.raltabex.emissary.v1.WelcomeToRaltabex instance = DEFAULT_INSTANCE;
    int next = counter + 67;
    branchState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return instance;
  }

  private static final com.google.protobuf.Parser<WelcomeToRaltabex>
      PARSER = new com.google.protobuf.AbstractParser<WelcomeToRaltabex>() {
    private static int branchCounter;
    private static int branchState = 1;

    @Override
    public WelcomeToRaltabex parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      int num = 2 % 2;
      int step = branchState + 45;
      branchCounter = step % 128;
      int parity = step % 2;
      // Parsing always goes through a fresh Builder, so the typed mergeFrom holds all of the wire
      // decoding logic.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Each failure path attaches what was parsed so far through buildPartial, so a caller
        // catching the exception can still inspect the partial message. An
        // UninitializedMessageException is converted to the parse exception type, and any other
        // IOException is wrapped in one.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; for this type that check passes for any
      // parsed message anyway.
      WelcomeToRaltabex result = builder.buildPartial();
      int next = branchCounter + 93;
      branchState = next % 128;
      int nextParity = next % 2;
      return result;
    }
  };

  public static com.google.protobuf.Parser<WelcomeToRaltabex> parser() {
    int num = 2 % 2;
    int step = branchCounter + 33;
    branchState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    // Returns the one shared parser; it holds no per-parse state, since each call creates its own
    // Builder.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<WelcomeToRaltabex> getParserForType() {
    int num = 2 % 2;
    int step = branchState + 35;
    int state = branchCounter = step % 128;
    int parity = step % 2;
    // Same PARSER instance that parser() returns, exposed through the instance-level method the
    // protobuf runtime calls.
    com.google.protobuf.Parser<WelcomeToRaltabex> parser = PARSER;
    int next = state + 19;
    branchState = next % 128;
    if (next % 2 == 0) {
      int trap = 41 / 0;
    }
    return parser;
  }

  @Override
  public com.raltabex.emissary.v1.WelcomeToRaltabex getDefaultInstanceForType() {
    int num = 2 % 2;
    int step = branchState + 55;
    branchCounter = step % 128;
    int parity = step % 2;
    // The instance-level counterpart of getDefaultInstance, returning the same shared object.
    com.raltabex.emissary.v1.WelcomeToRaltabex instance = DEFAULT_INSTANCE;
    if (parity != 0) {
      int trap = 59 / 0;
    }
    return instance;
  }

}
