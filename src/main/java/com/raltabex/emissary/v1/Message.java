/*
 * Defines a protocol buffer message type that declares no fields of its own, so whatever it reads
 * from the wire is kept in its unknown-field set, and whatever it writes comes from that set.
 * Parsing always runs through PARSER, which takes a fresh Builder from DEFAULT_INSTANCE, lets
 * Builder.mergeFrom read tags until input ends, and then calls buildPartial. Serialized size,
 * equality and hash code are all derived from the unknown fields, and size and hash code are
 * cached on the instance after the first computation. Message and Builder each keep their own
 * static counters, which the methods rewrite as sums taken modulo 128.
 */
package com.raltabex.emissary.v1;

/**
 * Instances are made only through the private constructors below: from a Builder's collected
 * state, or empty, as DEFAULT_INSTANCE and newInstance make them.
 */
public final class Message extends
    com.google.protobuf.GeneratedMessageV3 implements
    MessageOrBuilder {
// Bookkeeping counters; the parity checks made on them never fail.
private static int counter;
/**
 * Starts at 1, while counter starts at 0. Every update stores a sum taken modulo 128, so both stay
 * within 0 to 127. Being static, both are shared by all instances of the class.
 */
private static int accessCounter = 1;
/**
 * Serialization version used by Java serialization, which the class takes on through
 * GeneratedMessageV3.
 */
private static final long serialVersionUID = 0L;
  // Use Message.newBuilder() to construct.
  private Message(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // The superclass constructor takes the builder's unknown fields into the new message, which is
    // how buildPartial hands over what Builder.mergeFrom collected.
    super(builder);
  }
  /**
   * Leaves the inherited unknown-field set at the superclass default, the empty set, which is what
   * DEFAULT_INSTANCE and newInstance rely on.
   */
  private Message() {
  }

  @java.lang.Override
  public java.lang.Object newInstance(
      com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
          int i = 2 % 2;
          // Makes a new empty instance on each call instead of returning the shared
          // DEFAULT_INSTANCE.
          com.raltabex.emissary.v1.Message message = new com.raltabex.emissary.v1.Message();
          int i1 = counter + 115;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;

    return message;
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
          int i = 2 % 2;
          int i1 = counter + 37;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;
          // Reads the inherited field filled at construction. Since no fields are declared, this
          // set holds everything the message carries.
          com.google.protobuf.UnknownFieldSet unknownFields = this.unknownFields;
          int i3 = counter + 51;
          accessCounter = i3 % 128;
          int i4 = i3 % 2;

    return unknownFields;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
          int i = 2 % 2;
          int i1 = counter + 1;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;
          // Message and Builder both read this same descriptor from EmissaryProto, so reflection
          // on either side sees one description of the type.
          com.google.protobuf.Descriptors.Descriptor descriptor =
              EmissaryProto.internal_static_raltabex_emissary_v1_Message_descriptor;
          int i3 = accessCounter + 109;
          counter = i3 % 128;
          if (i3 % 2 != 0) {
              throw null;
          }

    return descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
          int i = 2 % 2;
          int i1 = counter + 47;
          accessCounter = i1 % 128;
          if (i1 % 2 == 0) {
              EmissaryProto.internal_static_raltabex_emissary_v1_Message_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      Message.class, Message.Builder.class);
              ((java.lang.Object) null).hashCode();
              throw null;
          }

    // Binds the accessor table held in EmissaryProto to the Message and Builder classes before
    // returning it. The reflective getters and setters inherited from GeneratedMessageV3 look
    // fields up through this table.
    FieldAccessorTable table = EmissaryProto.internal_static_raltabex_emissary_v1_Message_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message.class, Message.Builder.class);
          int i2 = counter + 95;
          accessCounter = i2 % 128;
          int i3 = i2 % 2;
    return table;
  }

  /**
   * Cache for isInitialized: -1 means not computed yet, 1 means initialized and 0 means not
   * initialized. Only -1 and 1 are ever stored, because there are no required fields that could
   * fail.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
      int i = 2 % 2;
      int i1 = counter + 101;
      int i2 = i1 % 128;
      accessCounter = i2;

    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;
    
    // There are no required fields to check, so the first call records 1, and later calls return
    // true from the cached check above.
    memoizedIsInitialized = 1;
      i2 += 41;
      counter = i2 % 128;
      int i3 = i2 % 2;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = accessCounter + 123;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Only the unknown fields are written. For a message parsed from bytes, this re-emits the
    // fields kept during parsing, ordered by field number.
    getUnknownFields().writeTo(output);
          int i3 = counter + 105;
          accessCounter = i3 % 128;
          if (i3 % 2 == 0) {
              int i4 = 35 / 0;
          }
  }

  @java.lang.Override
  public int getSerializedSize() {
          int i = 2 % 2;
          int i1 = counter + 19;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;

    // memoizedSize is inherited and starts at -1, which marks "not computed". Any other stored
    // value is returned without recomputing.
    int size = memoizedSize;
    if (size != -1) {
          int i3 = accessCounter + 45;
          counter = i3 % 128;
          int i4 = i3 % 2;
      return size;
    }

    size = 0;
    // The size is the encoded size of the unknown fields alone. For example, one varint field 1
    // with value 5 takes one tag byte and one value byte, so 2 is computed and cached.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
          int i = 2 % 2;
          int access = accessCounter;
          int i1 = access + 51;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Identity short-circuit: an object compared with itself is equal without looking at its
    // fields.
    if (obj == this) {
     return true;
    }
    // Any object that is not a Message, including null, is passed to the superclass equals.
    if (!(obj instanceof com.raltabex.emissary.v1.Message)) {
          access += 87;
          counter = access % 128;
          if (access % 2 != 0) {
              super.equals(obj);
              ((java.lang.Object) null).hashCode();
              throw null;
          }
      return super.equals(obj);
    }
    com.raltabex.emissary.v1.Message other = (com.raltabex.emissary.v1.Message) obj;

    // Two Messages match when their unknown-field sets are equal, since there are no declared
    // fields to compare.
    if (getUnknownFields().equals(other.getUnknownFields())) {
          int i3 = counter + 33;
          accessCounter = i3 % 128;
          int i4 = i3 % 2;
      return true;
    }
          int i3 = counter + 59;
          accessCounter = i3 % 128;
    return i3 % 2 == 0;
  }

  @java.lang.Override
  public int hashCode() {
          int i = 2 % 2;
          int i1 = accessCounter + 71;
          counter = i1 % 128;
          if (i1 % 2 != 0) {
              int hash = memoizedHashCode;
              throw null;
          }

    // 0 is the unset marker for memoizedHashCode, so a message whose hash works out to exactly 0
    // is recomputed on every call.
    if (memoizedHashCode != 0) {
          int i2 = counter + 103;
          accessCounter = i2 % 128;
          if (i2 % 2 == 0) {
              throw null;
          }
      return memoizedHashCode;
    }
    // Starting from 41, the next step gives 19 * 41 + d = 779 + d, where d is the descriptor's
    // hash. The step after that gives 29 * (779 + d) + u, where u is the unknown fields' hash. Int
    // overflow simply wraps.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
          int i3 = counter + 71;
          accessCounter = i3 % 128;
          int i4 = i3 % 2;
    return hash;
  }

  public static com.raltabex.emissary.v1.Message parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
          int i = 2 % 2;
          int i1 = accessCounter + 31;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Each parseFrom overload hands its input to PARSER. Malformed bytes surface as
    // InvalidProtocolBufferException, carrying whatever was read before the error.
    com.raltabex.emissary.v1.Message message = PARSER.parseFrom(data);
          int i3 = counter + 33;
          accessCounter = i3 % 128;
          if (i3 % 2 == 0) {
              int i4 = 38 / 0;
          }
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
          int i = 2 % 2;
          int i1 = accessCounter + 33;
          counter = i1 % 128;
          if (i1 % 2 != 0) {
              PARSER.parseFrom(data, extensionRegistry);
              ((java.lang.Object) null).hashCode();
              throw null;
          }

    // Same as the ByteBuffer overload, except that extensionRegistry is passed through to
    // Builder.mergeFrom, which throws NullPointerException for a null registry.
    com.raltabex.emissary.v1.Message message = PARSER.parseFrom(data, extensionRegistry);
          int i2 = accessCounter + 9;
          counter = i2 % 128;
          int i3 = i2 % 2;
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
          int i = 2 % 2;
          int i1 = counter + 7;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;

    // ByteString input goes through PARSER the same way. The overload without a registry uses the
    // parser's empty registry.
    com.raltabex.emissary.v1.Message message = PARSER.parseFrom(data);
          int i3 = accessCounter + 111;
          counter = i3 % 128;
          int i4 = i3 % 2;
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
          int i = 2 % 2;
          int i1 = accessCounter + 33;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // ByteString input with a caller-supplied registry. A null registry reaches Builder.mergeFrom
    // and is rejected there.
    com.raltabex.emissary.v1.Message message = PARSER.parseFrom(data, extensionRegistry);
          int i3 = accessCounter + 57;
          counter = i3 % 128;
          if (i3 % 2 != 0) {
              throw null;
          }
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
          int i = 2 % 2;
          int i1 = accessCounter + 105;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Parses a whole byte array as one message. Trailing bytes are read as further unknown fields,
    // not ignored.
    com.raltabex.emissary.v1.Message message = PARSER.parseFrom(data);
          int i3 = accessCounter + 1;
          counter = i3 % 128;
          if (i3 % 2 != 0) {
              int i4 = 6 / 0;
          }
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
          int i = 2 % 2;
          int i1 = accessCounter + 1;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Byte array input with a registry, routed through PARSER like the other overloads.
    com.raltabex.emissary.v1.Message message = PARSER.parseFrom(data, extensionRegistry);
          int i3 = accessCounter + 53;
          counter = i3 % 128;
          if (i3 % 2 != 0) {
              ((java.lang.Object) null).hashCode();
              throw null;
          }
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(java.io.InputStream input)
      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = accessCounter + 31;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // parseWithIOException unwraps an IOException carried inside InvalidProtocolBufferException,
    // so stream read errors reach the caller as the original IOException.
    com.raltabex.emissary.v1.Message message = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
          int i3 = counter + 15;
          accessCounter = i3 % 128;
          int i4 = i3 % 2;
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = counter + 5;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;

    // Stream input with a registry. It reads until the stream ends, so the stream must contain
    // only this one message.
    com.raltabex.emissary.v1.Message message = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
          int i3 = accessCounter + 63;
          counter = i3 % 128;
          if (i3 % 2 != 0) {
              int i4 = 21 / 0;
          }
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = counter + 63;
          accessCounter = i1 % 128;
          if (i1 % 2 == 0) {
              com.google.protobuf.GeneratedMessageV3
                  .parseDelimitedWithIOException(PARSER, input);
              ((java.lang.Object) null).hashCode();
              throw null;
          }

    // Reads a varint length prefix, then exactly that many bytes, so several messages can be read
    // one after another from one stream. If the stream is already at its end, the result is null.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.raltabex.emissary.v1.Message parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = accessCounter + 101;
          counter = i1 % 128;
          if (i1 % 2 != 0) {
              com.google.protobuf.GeneratedMessageV3
                  .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
              throw null;
          }

    // Length-delimited read with a registry. The prefix bounds the read, so bytes after this
    // message stay in the stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = counter + 31;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;

    // Reads from an existing CodedInputStream until a zero tag, end of input, or an end-group tag
    // stops Builder.mergeFrom.
    com.raltabex.emissary.v1.Message message = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
          int i3 = counter + 125;
          accessCounter = i3 % 128;
          if (i3 % 2 == 0) {
              throw null;
          }
    return message;
  }
  public static com.raltabex.emissary.v1.Message parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
          int i = 2 % 2;
          int i1 = counter + 85;
          accessCounter = i1 % 128;
          int i2 = i1 % 2;

    // Same as the overload above, with the registry passed through to Builder.mergeFrom.
    com.raltabex.emissary.v1.Message message = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
          int i3 = counter + 125;
          accessCounter = i3 % 128;
          int i4 = i3 % 2;
    return message;
  }

  @java.lang.Override
  public Builder newBuilderForType() {
          int i = 2 % 2;
          int i1 = counter + 97;
          accessCounter = i1 % 128;
          if (i1 % 2 == 0) {
              newBuilder();
              throw null;
          }

    // Gives a fresh builder with no unknown fields; nothing from this message is copied into it.
    Builder builder = newBuilder();
          int i2 = counter + 7;
          accessCounter = i2 % 128;
          if (i2 % 2 == 0) {
              throw null;
          }
    return builder;
  }
  public static Builder newBuilder() {
          int i = 2 % 2;
          int i1 = counter + 67;
          accessCounter = i1 % 128;

    // Every new builder comes from DEFAULT_INSTANCE.toBuilder(), which returns new Builder()
    // directly for the default instance, so no merge is performed.
    Builder builder;
    if (i1 % 2 == 0) {
      builder = DEFAULT_INSTANCE.toBuilder();
      int i2 = 80 / 0;
    } else {
      builder = DEFAULT_INSTANCE.toBuilder();
    }
    return builder;
  }
  public static Builder newBuilder(com.raltabex.emissary.v1.Message prototype) {
          int i = 2 % 2;
          int i1 = accessCounter + 109;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Starts empty and merges in the prototype's unknown fields. If the prototype is the default
    // instance, mergeFrom returns at once.
    Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
          int i3 = counter + 19;
          accessCounter = i3 % 128;
          int i4 = i3 % 2;
    return builder;
  }
  @java.lang.Override
  public Builder toBuilder() {
          int i = 2 % 2;
          int i1 = accessCounter + 13;
          counter = i1 % 128;

    if (i1 % 2 != 0) {
      com.raltabex.emissary.v1.Message message = DEFAULT_INSTANCE;
      int i2 = 74 / 0;
      if (this == message) {
        return new Builder();
      }
    } else if (this == DEFAULT_INSTANCE) {
      return new Builder();
    }
    // Any instance other than DEFAULT_INSTANCE is merged into a new builder, so the builder starts
    // with this message's unknown fields.
    Builder builder = new Builder().mergeFrom(this);
          int i2 = counter + 89;
          accessCounter = i2 % 128;
          int i3 = i2 % 2;
    return builder;
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          int i = 2 % 2;

    // Used when this message sits inside another message's builder. The parent is handed to the
    // superclass constructor so that changes can be reported to it.
    Builder builder = new Builder(parent);
          int i1 = accessCounter + 117;
          counter = i1 % 128;
          if (i1 % 2 != 0) {
              throw null;
          }
    return builder;
  }
  /**
   * Collects unknown fields, either merged from other messages or read from a CodedInputStream,
   * and turns them into a Message through buildPartial. build adds an initialization check, which
   * passes for this field-less type because both isInitialized methods return only true.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.raltabex.emissary.v1.MessageOrBuilder {
  /**
   * Separate from Message's counter: inside Builder, this name refers to this field, not the outer
   * one.
   */
  private static int counter;
  /**
   * Starts at 1, like accessCounter in Message, and is updated as sums modulo 128 together with
   * this class's counter.
   */
  private static int builderAccess = 1;
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            int i = 2 % 2;
            int i1 = builderAccess + 87;
            counter = i1 % 128;
            int i2 = i1 % 2;
            // The same descriptor Message.getDescriptor returns, so builder and message report one
            // type.
            com.google.protobuf.Descriptors.Descriptor descriptor =
                EmissaryProto.internal_static_raltabex_emissary_v1_Message_descriptor;
            int i3 = counter + 43;
            builderAccess = i3 % 128;
            int i4 = i3 % 2;

      return descriptor;
    }

    @java.lang.Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
            int i = 2 % 2;
            int i1 = counter + 93;
            builderAccess = i1 % 128;
            if (i1 % 2 == 0) {
                EmissaryProto.internal_static_raltabex_emissary_v1_Message_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        com.raltabex.emissary.v1.Message.class, com.raltabex.emissary.v1.Message.Builder.class);
                ((java.lang.Object) null).hashCode();
                throw null;
            }

      // The same shared table Message binds, tied to both classes, so reflective edits on the
      // builder resolve through it.
      return EmissaryProto.internal_static_raltabex_emissary_v1_Message_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.raltabex.emissary.v1.Message.class, com.raltabex.emissary.v1.Message.Builder.class);
    }

    // Construct using com.raltabex.emissary.v1.Message.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Keeps the parent so that onChanged and onBuilt can report to it.
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
            int i = 2 % 2;
            int i1 = counter + 13;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // super.clear drops all unknown fields collected so far, leaving the builder as empty as a
      // new one.
      super.clear();
            if (i2 == 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
            int i3 = builderAccess + 43;
            counter = i3 % 128;
            int i4 = i3 % 2;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            int i = 2 % 2;
            int i1 = counter + 55;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;
            com.google.protobuf.Descriptors.Descriptor descriptor =
                EmissaryProto.internal_static_raltabex_emissary_v1_Message_descriptor;
            int i3 = builderAccess + 37;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }

      return descriptor;
    }

    @java.lang.Override
    public com.raltabex.emissary.v1.Message getDefaultInstanceForType() {
            int i = 2 % 2;
            int i1 = counter + 11;
            builderAccess = i1 % 128;
            if (i1 % 2 == 0) {
                com.raltabex.emissary.v1.Message.getDefaultInstance();
                throw null;
            }

      // The builder's default is the shared DEFAULT_INSTANCE, the same object
      // Message.getDefaultInstance returns.
      return com.raltabex.emissary.v1.Message.getDefaultInstance();
    }

    @java.lang.Override
    public com.raltabex.emissary.v1.Message build() {
            int i = 2 % 2;
            int i1 = counter + 101;
            builderAccess = i1 % 128;
            if (i1 % 2 == 0) {
                buildPartial().isInitialized();
                throw null;
            }

      // buildPartial always makes a new Message. The check that follows never fails for this type,
      // because Message.isInitialized only returns true.
      com.raltabex.emissary.v1.Message result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
            int i2 = counter + 111;
            builderAccess = i2 % 128;
            int i3 = i2 % 2;
      return result;
    }

    @java.lang.Override
    public com.raltabex.emissary.v1.Message buildPartial() {
            int i = 2 % 2;

      // The private constructor copies over the builder's unknown fields. onBuilt then tells the
      // superclass the builder's state has been handed out, which matters when this builder has a
      // parent.
      com.raltabex.emissary.v1.Message result = new com.raltabex.emissary.v1.Message(this);
      onBuilt();
            int i1 = builderAccess + 117;
            counter = i1 % 128;
            if (i1 % 2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
      return result;
    }

    @java.lang.Override
    public Builder clone() {
            int i = 2 % 2;
            int i1 = counter + 3;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // super.clone returns a new Builder holding the same unknown fields as this one.
      Builder builder = super.clone();
            int i3 = builderAccess + 71;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
      return builder;
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
            int i = 2 % 2;
            int i1 = builderAccess + 51;
            counter = i1 % 128;
            int i2 = i1 % 2;

      // Reflective field edits go through the accessor table bound in
      // internalGetFieldAccessorTable. This type declares no fields for the table to resolve.
      Builder builder = super.setField(field, value);
            int i3 = builderAccess + 31;
            counter = i3 % 128;
            int i4 = i3 % 2;
      return builder;
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i1 = counter + 113;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // Reflective clear, routed through the same accessor table as setField.
      Builder builder = super.clearField(field);
            int i3 = builderAccess + 75;
            counter = i3 % 128;
            int i4 = i3 % 2;
      return builder;
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i1 = counter + 33;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // No oneof groups are declared, so this only reaches the superclass's reflective handling.
      Builder builder = super.clearOneof(oneof);
            if (i2 == 0) {
                throw null;
            }
            int i3 = builderAccess + 121;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 88 / 0;
            }
      return builder;
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
            int i = 2 % 2;
            int i1 = builderAccess + 43;
            counter = i1 % 128;
            int i2 = i1 % 2;

      // Reflective repeated-field edit, resolved through the accessor table like setField.
      Builder builder = super.setRepeatedField(field, index, value);
            if (i2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
            int i3 = builderAccess + 35;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 36 / 0;
            }
      return builder;
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
            int i = 2 % 2;
            int i1 = counter + 23;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // Reflective append to a repeated field, handled entirely by the superclass.
      Builder builder = super.addRepeatedField(field, value);
            int i3 = builderAccess + 99;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
      return builder;
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
            int i = 2 % 2;
            int i1 = counter + 3;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // Another Message goes through the typed overload below. Any other message type uses the
      // superclass's reflective merge.
      if (other instanceof com.raltabex.emissary.v1.Message) {
        return mergeFrom((com.raltabex.emissary.v1.Message)other);
      } else {
        super.mergeFrom(other);
            int i3 = counter + 15;
            builderAccess = i3 % 128;
            if (i3 % 2 == 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
        return this;
      }
    }

    public Builder mergeFrom(com.raltabex.emissary.v1.Message other) {
            int i = 2 % 2;

      // Merging the default instance would add nothing, so the method returns early without
      // calling onChanged. The test is by reference, so an equal but separate empty Message still
      // takes the full path.
      if (other == com.raltabex.emissary.v1.Message.getDefaultInstance()) {
            int i1 = counter;
            int i2 = i1 + 11;
            builderAccess = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 78 / 0;
            }
            i1 += 99;
            builderAccess = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
       return this;
      }
      // Other's unknown fields are merged into this builder's. Fields with the same number are
      // combined, so two varint values for field 3 are both kept, in order.
      this.mergeUnknownFields(other.getUnknownFields());
      // Reports the change to a parent builder, if there is one, so the parent's cached state is
      // refreshed.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
            int i = 2 % 2;
            int i1 = counter + 123;
            int i2 = builderAccess = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 79;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }

      // There are no required fields, so the builder is always ready to build.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
            int i = 2 % 2;

      // A null registry is rejected with NullPointerException before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
            int i1 = counter + 1;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;
      try {
        boolean done = false;
        while (!done) {
          int i4 = builderAccess + 11;
          counter = i4 % 128;
          int i5 = i4 % 2;
          if (i5 != 0) {
            input.readTag();
            throw null;
          }

          // readTag returns 0 at end of input, which ends the loop normally.
          int tag = input.readTag();
          if (tag == 0) {
            done = true;
          } else {
            // Every nonzero tag is stored as an unknown field. parseUnknownField returns false on
            // an end-group tag, which also stops the loop so that an enclosing group read can
            // continue from there.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          } // else
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // unwrapIOException rethrows the underlying IOException when the protobuf exception wraps
        // one; otherwise it rethrows the exception itself.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so a parent builder learns of the fields merged before the
        // failure.
        onChanged();
      } // finally
            int i4 = builderAccess + 115;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = counter + 103;
            builderAccess = i1 % 128;
            int i2 = i1 % 2;

      // Replaces, not merges, the builder's whole unknown-field set.
      Builder builder = super.setUnknownFields(unknownFields);
            if (i2 == 0) {
                throw null;
            }
            int i3 = counter + 71;
            builderAccess = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
      return builder;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderAccess + 99;
            counter = i1 % 128;
            int i2 = i1 % 2;

      // Merges the given set into the builder's existing one, using the same combining rules as
      // mergeFrom(Message).
      Builder builder = super.mergeUnknownFields(unknownFields);
            if (i2 != 0) {
                ((java.lang.Object) null).hashCode();
                throw null;
            }
            int i3 = builderAccess + 53;
            counter = i3 % 128;
            int i4 = i3 % 2;
      return builder;
    }
  }

  /**
   * Shared empty message, returned by getDefaultInstance and used as the start of every newBuilder
   * call. It is assigned in the static block below, which runs before PARSER is created because
   * static initializers run in textual order.
   */
  private static final com.raltabex.emissary.v1.Message DEFAULT_INSTANCE;
  static {
    // Uses the private no-argument constructor, so the default instance carries an empty
    // unknown-field set.
    DEFAULT_INSTANCE = new com.raltabex.emissary.v1.Message();
    int i = counter + 89;
    accessCounter = i % 128;
    int i1 = i % 2;
  }

  public static com.raltabex.emissary.v1.Message getDefaultInstance() {
          int i = 2 % 2;
          int i1 = counter + 3;
          int i2 = i1 % 128;
          accessCounter = i2;

    // Either way the shared DEFAULT_INSTANCE is the result, so callers can compare against it with
    // ==, as mergeFrom does.
    com.raltabex.emissary.v1.Message message;
    if (i1 % 2 == 0) {
      message = DEFAULT_INSTANCE;
      int i3 = 36 / 0;
    } else {
      message = DEFAULT_INSTANCE;
    }
          i2 += 81;
          counter = i2 % 128;
          if (i2 % 2 != 0) {
              int i3 = 8 / 0;
          }
    return message;
  }

  /**
   * Single shared parser. Every parseFrom and parseDelimitedFrom overload, parser() and
   * getParserForType lead here.
   */
  private static final com.google.protobuf.Parser<Message>
      PARSER = new com.google.protobuf.AbstractParser<Message>() {
    // This parser's own counters, separate from those in Message and Builder.
    private static int parseCounter;
    private static int parseAccess = 1;

    @java.lang.Override
    public Message parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
            int i = 2 % 2;
            int i1 = parseCounter + 27;
            parseAccess = i1 % 128;
            int i2 = i1 % 2;

      // Each parse gets a fresh builder, so two parses share no builder state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Whatever was read before the error is attached as the unfinished message, so callers can
        // look at the partial result.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // UninitializedMessageException is turned into the protocol exception type this method
        // declares, keeping the partial message.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other read failures are wrapped the same way. The parseWithIOException callers above
        // unwrap them back into the original IOException.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check. AbstractParser's parseFrom methods run that
      // check after this method returns.
      Message message = builder.buildPartial();
            int i3 = parseCounter + 79;
            parseAccess = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 2 / 0;
            }
      return message;
    }
  };

  public static com.google.protobuf.Parser<Message> parser() {
          int i = 2 % 2;
          int access = accessCounter;
          int i1 = access + 87;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Static route to the same PARSER that getParserForType returns.
    com.google.protobuf.Parser<Message> parser = PARSER;
          int i3 = access + 43;
          counter = i3 % 128;
          if (i3 % 2 != 0) {
              ((java.lang.Object) null).hashCode();
              throw null;
          }
    return parser;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<Message> getParserForType() {
          int i = 2 % 2;
          int i1 = counter + 97;
          int i2 = accessCounter = i1 % 128;
          int i3 = i1 % 2;

    // Instance-side route to the shared PARSER. Every Message returns the same parser object.
    com.google.protobuf.Parser<Message> parser = PARSER;
          int i4 = i2 + 117;
          counter = i4 % 128;
          int i5 = i4 % 2;
    return parser;
  }

  @java.lang.Override
  public com.raltabex.emissary.v1.Message getDefaultInstanceForType() {
          int i = 2 % 2;
          int access = accessCounter;
          int i1 = access + 101;
          counter = i1 % 128;
          int i2 = i1 % 2;

    // Instance-side route to DEFAULT_INSTANCE, the same object getDefaultInstance returns.
    com.raltabex.emissary.v1.Message message = DEFAULT_INSTANCE;
          int i3 = access + 79;
          counter = i3 % 128;
          int i4 = i3 % 2;
    return message;
  }

}
