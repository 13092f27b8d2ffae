/*
 * Defines an immutable message with two UTF-8 string fields, field 1 (name) and field 2
 * (firstName), plus any unrecognized fields kept from parsing. Values are built through the nested
 * Builder, whose buildPartial copies its field objects into a new Instructor, and bytes are
 * decoded by PARSER, which feeds a fresh Builder through Builder.mergeFrom(CodedInputStream). Each
 * string field holds either a String or a ByteString and converts lazily between the two on first
 * access, caching the result. Serialized size and hash code are memoized on the instance. One
 * shared DEFAULT_INSTANCE with empty strings seeds every new Builder.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Once built, the only fields that change are the lazily converted name_/firstName_ values and the
 * memoized size, hash and initialization caches, none of which changes what the message means.
 */
public final  class Instructor extends
    GeneratedMessageV3 implements
    InstructorOrBuilder {
// Parity counters; stateA stays odd and stateB even, so the guarded throwing branches are never taken.
private static int stateB;
private static int stateA = 1;
private static final long serialVersionUID = 0L;

  @Override
  public final UnknownFieldSet getUnknownFields() {
    int i = 2 % 2;
    int i2 = stateA + 125;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    UnknownFieldSet unknownFieldSet = this.unknownFields;
    int i4 = stateB + 29;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return unknownFieldSet;
  }

  // Use Instructor.newBuilder() to construct.
  private Instructor(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Empty strings are the default for both fields. This constructor backs DEFAULT_INSTANCE and
   * newInstance, so both start out with no content.
   */
  private Instructor() {
    name_ = "";
    firstName_ = "";
  }

  @Override
  public Object newInstance(UnusedPrivateParameter unused) {
    int i = 2 % 2;
    Instructor instructor = new Instructor();
    int i2 = stateB + 17;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    return instructor;
  }


  /**
   * Assigned in the static block below. Every parseFrom and parseDelimitedFrom overload, plus
   * parser() and getParserForType, returns or delegates to this single instance.
   */
  private static final Parser<Instructor> PARSER;

  static {
    stateA = 1;
    // DEFAULT_INSTANCE must exist before any parse runs, because parsePartialFrom starts from
    // newBuilder(), which calls DEFAULT_INSTANCE.toBuilder().
    DEFAULT_INSTANCE = new Instructor();
    PARSER = new AbstractParser<Instructor>() {
      private static int stateA = 1;
      private static int stateC;

      @Override
      public Instructor parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
          throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = stateC + 119;
        stateA = i2 % 128;
        int i4 = i2 % 2;
        Builder newBuilder = Instructor.newBuilder();
        try {
          newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
          // buildPartial runs again inside the handler to capture the Builder's state at the
          // moment of failure, not the state before the merge began.
          throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
          throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
          throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
        Instructor buildPartial = newBuilder.buildPartial();
        int i3 = stateA + 125;
        stateC = i3 % 128;
        if (!(i3 % 2 != 0)) {
          return buildPartial;
        }
        throw null;
      }
    };
    int i = stateB + 85;
    stateA = i % 128;
    if (i % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
  }

  /**
   * Exposes the shared PARSER to code that has the class but no instance, for example to call
   * parseFrom with custom options.
   */
  public static Parser<Instructor> parser() {
    int i = 2 % 2;
    int i2 = stateA;
    int i3 = i2 + 125;
    stateB = i3 % 128;
    Parser<Instructor> parser;
    if (i3 % 2 != 0) {
      parser = PARSER;
      int i4 = 31 / 0;
    } else {
      parser = PARSER;
    }
    i2 += 67;
    stateB = i2 % 128;
    int i5 = i2 % 2;
    return parser;
  }


  /**
   * Reads the message descriptor from EmissaryMessageTypesProto. The same descriptor is mixed into
   * hashCode and returned by Builder.getDescriptorForType.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    int i = 2 % 2;
    int i2 = stateA + 35;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Instructor_descriptor;
    int i4 = stateB + 55;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return descriptor;
  }


  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    int i = 2 % 2;
    int i2 = stateB + 109;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Instructor_fieldAccessorTable.ensureFieldAccessorsInitialized(
        Instructor.class, Builder.class);
    int i4 = stateB + 1;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return ensureFieldAccessorsInitialized;
  }

  /**
   * Wire field number of name. It appears in writeTo and computeStringSize as the literal 1, and
   * inside tag 10 in Builder.mergeFrom.
   */
  public static final int NAME_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private volatile Object name_;

  @Override
  public String getName() {
    int i = 2 % 2;
    int i2 = stateA + 37;
    stateB = i2 % 128;
    if (i2 % 2 != 0) {
      boolean z = this.name_ instanceof String;
      throw null;
    }
    Object obj = this.name_;
    if (obj instanceof String) {
      String str = (String) obj;
      int i3 = stateA + 119;
      stateB = i3 % 128;
      if (i3 % 2 != 0) {
        Object obj2 = null;
        obj2.hashCode();
        throw null;
      }
      return str;
    }
    // The cast relies on name_ only ever holding a String or a ByteString, which is all that the
    // constructors, buildPartial and the Builder setters store.
    String stringUtf8 = ((ByteString) obj).toStringUtf8();
    this.name_ = stringUtf8;
    return stringUtf8;
  }

  @Override
  public ByteString getNameBytes() {
    int i = 2 % 2;
    int i2 = stateA + 71;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Object obj = this.name_;
    if (obj instanceof String) {
      int i4 = stateA + 71;
      stateB = i4 % 128;
      if (!(i4 % 2 != 0)) {
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name_ = copyFromUtf8;
        return copyFromUtf8;
      }
      ByteString copyFromUtf82 = ByteString.copyFromUtf8((String) obj);
      this.name_ = copyFromUtf82;
      int i5 = 24 / 0;
      return copyFromUtf82;
    }
    return (ByteString) obj;
  }

  /**
   * Wire field number of firstName. It appears as the literal 2 in writeTo and getSerializedSize
   * and inside tag 18 in Builder.mergeFrom.
   */
  public static final int FIRST_NAME_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object firstName_;

  @Override
  public String getFirstName() {
    int i = 2 % 2;
    int i2 = stateB + 91;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    Object obj = this.firstName_;
    if (!(obj instanceof String)) {
      String stringUtf8 = ((ByteString) obj).toStringUtf8();
      this.firstName_ = stringUtf8;
      return stringUtf8;
    }
    String str = (String) obj;
    int i4 = stateB + 115;
    stateA = i4 % 128;
    if ((i4 % 2 == 0 ? '4' : '-') != '-') {
      Object obj2 = null;
      obj2.hashCode();
      throw null;
    }
    return str;
  }

  @Override
  public ByteString getFirstNameBytes() {
    int i = 2 % 2;
    int i2 = stateA + 99;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Object obj = this.firstName_;
    if (!(obj instanceof String)) {
      ByteString byteString = (ByteString) obj;
      int i4 = stateA + 67;
      stateB = i4 % 128;
      int i5 = i4 % 2;
      return byteString;
    }
    int i6 = stateA + 69;
    stateB = i6 % 128;
    if (i6 % 2 != 0) {
      this.firstName_ = ByteString.copyFromUtf8((String) obj);
      throw null;
    }
    ByteString copyFromUtf82 = ByteString.copyFromUtf8((String) obj);
    this.firstName_ = copyFromUtf82;
    return copyFromUtf82;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means not initialized and 1 means initialized.
   * Only the value 1 is ever written here.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    int i = 2 % 2;
    int i2 = stateB;
    int i3 = i2 + 79;
    stateA = i3 % 128;
    byte b;
    if (i3 % 2 == 0) {
      b = this.memoizedIsInitialized;
      if (b == 1) {
        i2 += 21;
        stateA = i2 % 128;
        int i4 = i2 % 2;
        return true;
      }
    } else {
      b = this.memoizedIsInitialized;
      if (b == 1) {
        i2 += 21;
        stateA = i2 % 128;
        int i4 = i2 % 2;
        return true;
      }
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    int i = 2 % 2;
    if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 1, this.name_);
    }
    if (!GeneratedMessageV3.isStringEmpty(this.firstName_)) {
      int i2 = stateB + 41;
      stateA = i2 % 128;
      int i4 = i2 % 2;
      GeneratedMessageV3.writeString(codedOutputStream, 2, this.firstName_);
    }
    // Appending the unknown fields last reproduces tags this class did not recognize when the
    // message was parsed.
    getUnknownFields().writeTo(codedOutputStream);
    int i3 = stateB + 31;
    stateA = i3 % 128;
    if (!(i3 % 2 == 0)) {
      return;
    }
    Object obj2 = null;
    obj2.hashCode();
    throw null;
  }

  @Override
  public int getSerializedSize() {
    int i = 2 % 2;
    int i2 = this.memoizedSize;
    if (i2 != -1) {
      return i2;
    }
    int i3;
    if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
      int i4 = stateB + 107;
      stateA = i4 % 128;
      int i7 = i4 % 2;
      i3 = GeneratedMessageV3.computeStringSize(1, this.name_);
    } else {
      int i5 = stateB + 45;
      stateA = i5 % 128;
      int i8 = i5 % 2;
      i3 = 0;
    }
    if (!GeneratedMessageV3.isStringEmpty(this.firstName_)) {
      int i6 = stateA + 35;
      stateB = i6 % 128;
      int i9 = i6 % 2;
      i3 += GeneratedMessageV3.computeStringSize(2, this.firstName_);
    }
    // Adds the unknown fields' own encoded size so the total matches exactly what writeTo emits.
    i2 = i3 + getUnknownFields().getSerializedSize();
    this.memoizedSize = i2;
    return i2;
  }

  @Override
  public boolean equals(final Object other) {
    int i = 2 % 2;
    if (other == this) {
      return true;
    }
    if (!(other instanceof Instructor)) {
      int i2 = stateA + 107;
      stateB = i2 % 128;
      if (!(i2 % 2 != 0)) {
        // Objects that are not Instructor instances are handed to the base class comparison and
        // not rejected outright.
        return super.equals(other);
      }
      boolean equals = super.equals(other);
      int i3 = 18 / 0;
      return equals;
    }
    Instructor other2 = (Instructor) other;
    if (!getName().equals(other2.getName())) {
      int i4 = stateB + 97;
      stateA = i4 % 128;
      int i5 = i4 % 2;
      return false;
    }
    // Unknown fields take part in equality, so two messages with the same names but different
    // unrecognized data are not equal.
    if ((!getFirstName().equals(other2.getFirstName())) || !getUnknownFields().equals(other2.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int i = 2 % 2;
    int i2 = stateA + 45;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    int i4 = this.memoizedHashCode;
    if ((i4 != 0 ? '?' : 'T') != 'T') {
      int i5 = stateB + 97;
      stateA = i5 % 128;
      if (i5 % 2 == 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      return i4;
    }
    // The hash starts from the descriptor's hash, then mixes in each field number followed by that
    // field's string hash using multipliers 37 and 53, and finally the unknown fields with
    // multiplier 29. Equal messages under equals produce equal hashes because the same three
    // values are compared.
    int hashCode = ((((((((getName().hashCode() + ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53)) * 37) + 2) * 53) + getFirstName().hashCode()) * 29) + getUnknownFields().hashCode()));
    this.memoizedHashCode = hashCode;
    return hashCode;
  }

  /**
   * Each parseFrom overload delegates to PARSER, which requires the buffer to hold exactly one
   * complete message and throws InvalidProtocolBufferException for malformed input.
   */
  public static Instructor parseFrom(final ByteBuffer data)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = stateB + 123;
    stateA = i2 % 128;
    Instructor parseFrom;
    if (i2 % 2 == 0) {
      parseFrom = PARSER.parseFrom(data);
      int i3 = 47 / 0;
    } else {
      parseFrom = PARSER.parseFrom(data);
    }
    int i4 = stateA + 63;
    stateB = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 75 / 0;
    }
    return parseFrom;
  }
  /**
   * The registry variant passes extensionRegistry through to Builder.mergeFrom, which rejects a
   * null registry with requireNonNull.
   */
  public static Instructor parseFrom(
      final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = stateA + 25;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Instructor parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i4 = stateB + 17;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }
  public static Instructor parseFrom(final ByteString data)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = stateA + 15;
    stateB = i2 % 128;
    boolean z = i2 % 2 != 0;
    Instructor parseFrom = PARSER.parseFrom(data);
    if (z) {
      throw null;
    }
    int i3 = stateA + 85;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }

  public static Instructor parseFrom(
      final ByteString data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = stateB + 35;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      Instructor parseFrom2 = PARSER.parseFrom(data, extensionRegistry);
      throw null;
    }
    Instructor parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i4 = stateA + 17;
    stateB = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 14 / 0;
    }
    return parseFrom;
  }

  public static Instructor parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = stateA + 39;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Instructor parseFrom = PARSER.parseFrom(data);
    int i4 = stateB + 123;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }
  public static Instructor parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = stateB + 33;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      Instructor parseFrom2 = PARSER.parseFrom(data, extensionRegistry);
      Object obj2 = null;
      obj2.hashCode();
      throw null;
    }
    Instructor parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int i3 = stateA + 45;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return parseFrom;
  }
  /**
   * parseWithIOException rethrows an IOException raised by the stream itself, not wrapped, so I/O
   * failures and format errors reach the caller as different exception types.
   */
  public static Instructor parseFrom(final InputStream input)
      throws IOException {
    int i = 2 % 2;
    int i2 = stateB + 115;
    stateA = i2 % 128;
    Instructor parseFrom;
    if (i2 % 2 == 0) {
      parseFrom = GeneratedMessageV3.parseWithIOException(PARSER, input);
      int i3 = 60 / 0;
    } else {
      parseFrom = GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    int i4 = stateA + 5;
    stateB = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }
  public static Instructor parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int i = 2 % 2;
    int i2 = stateB + 47;
    stateA = i2 % 128;
    Instructor parseFrom;
    if (i2 % 2 == 0) {
      parseFrom = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      int i3 = 9 / 0;
    } else {
      parseFrom = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    int i4 = stateA + 17;
    stateB = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be
   * stored back to back on one stream. It returns null when the stream is already at its end
   * before the prefix.
   */
  public static Instructor parseDelimitedFrom(final InputStream input)
      throws IOException {
    int i = 2 % 2;
    int i2 = stateA + 29;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Instructor parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    int i4 = stateA + 111;
    stateB = i4 % 128;
    int i5 = i4 % 2;
    return parseDelimitedWithIOException;
  }
  public static Instructor parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int i = 2 % 2;
    int i2 = stateA + 65;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Instructor parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    int i4 = stateA + 5;
    stateB = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 14 / 0;
    }
    return parseDelimitedWithIOException;
  }
  /**
   * Reads from an existing CodedInputStream, which lets a caller decode nested or length-limited
   * data without copying it into a new buffer.
   */
  public static Instructor parseFrom(final CodedInputStream input)
      throws IOException {
    int i = 2 % 2;
    int i2 = stateB + 93;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    Instructor parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, input);
    int i4 = stateB + 53;
    stateA = i4 % 128;
    if (i4 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return parseWithIOException;
  }
  public static Instructor parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    int i = 2 % 2;
    int i2 = stateA + 25;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Instructor parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    int i4 = stateB + 19;
    stateA = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 51 / 0;
    }
    return parseWithIOException;
  }

  @Override
  public Builder newBuilderForType() {
    int i = 2 % 2;
    int i2 = stateA + 59;
    stateB = i2 % 128;
    int i3 = i2 % 2;
    Builder newBuilder = newBuilder();
    int i4 = stateA + 97;
    stateB = i4 % 128;
    int i5 = i4 % 2;
    return newBuilder;
  }

  /**
   * Starting from DEFAULT_INSTANCE means the new Builder has empty strings and no unknown fields.
   */
  public static Builder newBuilder() {
    int i = 2 % 2;
    int i2 = stateB + 73;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    Builder newBuilder = DEFAULT_INSTANCE.toBuilder();
    int i4 = stateB + 75;
    stateA = i4 % 128;
    int i5 = i4 % 2;
    return newBuilder;
  }

  /**
   * Produces a Builder pre-filled with the prototype's non-empty fields and its unknown fields,
   * through the same path as Builder.mergeFrom(Instructor).
   */
  public static Builder newBuilder(Instructor prototype) {
    int i = 2 % 2;
    int i2 = stateB + 45;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      throw null;
    }
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    int i = 2 % 2;
    int i2 = stateA + 57;
    stateB = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 33 / 0;
    }
    if (this == DEFAULT_INSTANCE) {
      Builder builder3 = new Builder();
      int i7 = stateB + 5;
      stateA = i7 % 128;
      int i8 = i7 % 2;
      return builder3;
    }
    Builder builder2 = new Builder().mergeFrom(this);
    int i5 = stateB + 5;
    stateA = i5 % 128;
    int i6 = i5 % 2;
    return builder2;
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    int i = 2 % 2;
    Builder builder = new Builder(parent);
    int i2 = stateB + 41;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 28 / 0;
    }
    return builder;
  }

  /**
   * A mutable builder with its own name_ and firstName_ slots using the same String-or-ByteString
   * scheme. Setters, clears and merges call onChanged so that any parent builder is notified.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      com.raltabex.emissary.v1.InstructorOrBuilder {
// Parity counters; stateC stays odd and stateD even, so the guarded throwing branches are never taken.
private static int stateC = 1;
private static int stateD;

    public static final Descriptors.Descriptor
        getDescriptor() {
      int i = 2 % 2;
      int i2 = stateD + 81;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Instructor_descriptor;
      int i4 = stateC + 97;
      stateD = i4 % 128;
      int i5 = i4 % 2;
      return descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i2 = stateD + 99;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Instructor_fieldAccessorTable.ensureFieldAccessorsInitialized(
          Instructor.class, Builder.class);
      int i4 = stateC + 9;
      stateD = i4 % 128;
      int i5 = i4 % 2;
      return ensureFieldAccessorsInitialized;
    }

    // Construct using com.raltabex.emissary.v1.Instructor.newBuilder()
    private Builder() {

    }

    /**
     * Passes the parent to the base builder, which later receives change notifications from
     * onChanged.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      int i = 2 % 2;
      int i2 = stateC + 99;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      super.clear();
      name_ = "";
      firstName_ = "";
      int i4 = stateD + 57;
      stateC = i4 % 128;
      if (!(i4 % 2 == 0)) {
        return this;
      }
      throw null;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      int i = 2 % 2;
      int i2 = stateC + 53;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Instructor_descriptor;
      int i4 = stateC + 97;
      stateD = i4 % 128;
      if (i4 % 2 != 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      return descriptor;
    }

    @Override
    public Instructor getDefaultInstanceForType() {
      int i = 2 % 2;
      int i2 = stateC + 9;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Instructor defaultInstance = Instructor.getDefaultInstance();
      int i4 = stateC + 43;
      stateD = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 83 / 0;
      }
      return defaultInstance;
    }

    @Override
    public Instructor build() {
      int i = 2 % 2;
      Instructor buildPartial = buildPartial();
      if (!(buildPartial.isInitialized())) {
        throw newUninitializedMessageException(buildPartial);
      }
      int i2 = stateC + 91;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      int i4 = stateD + 55;
      stateC = i4 % 128;
      int i5 = i4 % 2;
      return buildPartial;
    }

    @Override
    public Instructor buildPartial() {
      int i = 2 % 2;
      Instructor instructor = new Instructor(this);
      instructor.name_ = name_;
      instructor.firstName_ = firstName_;
      // onBuilt is a base-class hook run after each build; it lets the base builder handle its own
      // post-build state, such as change notification.
      onBuilt();
      int i2 = stateD + 115;
      stateC = i2 % 128;
      if (i2 % 2 == 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      return instructor;
    }

    @Override
    public Builder clone() {
      int i = 2 % 2;
      int i2 = stateD + 25;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.clone();
      int i4 = stateD + 1;
      stateC = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }

    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      int i = 2 % 2;
      int i2 = stateD + 81;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.setField(field, value);
      if (i3 == 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      int i4 = stateC + 1;
      stateD = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }

    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      int i = 2 % 2;
      int i2 = stateC + 1;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.clearField(field);
      int i4 = stateC + 33;
      stateD = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 8 / 0;
      }
      return builder;
    }

    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      int i = 2 % 2;
      int i2 = stateC + 15;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.clearOneof(oneof);
      int i4 = stateD + 73;
      stateC = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }

    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      int i = 2 % 2;
      int i2 = stateD + 49;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.setRepeatedField(field, index, value);
      int i4 = stateC + 51;
      stateD = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      int i = 2 % 2;
      int i2 = stateC + 101;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Builder builder2 = super.addRepeatedField(field, value);
      int i4 = stateC + 3;
      stateD = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return builder2;
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int i = 2 % 2;
      int i2 = stateD;
      int i3 = i2 + 89;
      stateC = i3 % 128;
      int i4 = i3 % 2;
      if (other instanceof Instructor) {
        i2 += 11;
        stateC = i2 % 128;
        int i5 = i2 % 2;
        return mergeFrom((Instructor)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Follows proto3 merge rules: only non-empty strings from other overwrite this builder's
     * values, and unknown fields are combined.
     */
    public Builder mergeFrom(Instructor other) {
      int i = 2 % 2;
      int i2 = stateD + 107;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      // Merging the default instance changes nothing, so the method returns early without calling
      // onChanged.
      if (other == Instructor.getDefaultInstance()) {
        int i4 = stateC + 87;
        stateD = i4 % 128;
        int i5 = i4 % 2;
        return this;
      }
      // Example: if this builder has name "Lee" and other has name "", the name stays "Lee"; if
      // other has "Kim", it becomes "Kim". The raw other.name_ object is copied, so a cached
      // ByteString is shared and not re-encoded.
      if (!other.getName().isEmpty()) {
        int i6 = stateC + 19;
        stateD = i6 % 128;
        if (i6 % 2 != 0) {
          name_ = other.name_;
          onChanged();
          int i7 = 47 / 0;
        } else {
          name_ = other.name_;
          onChanged();
        }
      }
      if (!other.getFirstName().isEmpty()) {
        firstName_ = other.firstName_;
        onChanged();
      }
      // Unknown fields are merged last, after the known fields have been copied.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i2 = stateC;
      int i3 = i2 + 119;
      stateD = i3 % 128;
      int i4 = i3 % 2;
      int i5 = i2 + 3;
      stateD = i5 % 128;
      int i6 = i5 % 2;
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      int i = 2 % 2;
      // The registry is required even though this message uses it only when passing it to
      // parseUnknownField.
      Objects.requireNonNull(extensionRegistry);
      int i2 = stateD + 59;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      boolean done = false;
      while (!done) {
        int i4 = stateC + 15;
        stateD = i4 % 128;
        int i5 = i4 % 2;
        try {
          if (i5 == 0) {
            // readTag returns 0 at the end of input or of the current length limit, which ends the
            // loop normally.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              name_ = input.readStringRequireUtf8();
            } else {
              int i6 = stateC + 47;
              stateD = i6 % 128;
              int i7 = i6 % 2;
              // On the path taken here, tag 18 is field 2 with wire type 2 (2 << 3 | 2), the
              // length-delimited firstName.
              if (i7 != 0 ? tag == 54 : tag == 18) {
                firstName_ = input.readStringRequireUtf8();
              } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
            }
            continue;
          }
          input.readTag();
        } catch (InvalidProtocolBufferException e) {
          // When the exception wraps an I/O failure, the underlying IOException is rethrown;
          // otherwise the protocol exception itself is. onChanged still runs first, so a parent
          // sees the fields read before the failure.
          IOException unwrapped = e.unwrapIOException();
          onChanged();
          throw unwrapped;
        } catch (Throwable th) {
          // Any other failure also calls onChanged before rethrowing, so state changed by a
          // partial read is never left unreported.
          onChanged();
          throw th;
        }
        throw null;
      }
      // One final notification after a successful read covers every field assigned in the loop.
      onChanged();
      return this;
    }

    /**
     * Starts out empty, matching the message default. It holds a String or a ByteString depending
     * on whether setName or setNameBytes was used last.
     */
    private Object name_ = "";

    @Override
    public String getName() {
      int i = 2 % 2;
      Object obj = this.name_;
      if (!(obj instanceof String)) {
        int i2 = stateC + 33;
        stateD = i2 % 128;
        int i3 = i2 % 2;
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.name_ = stringUtf8;
        return stringUtf8;
      }
      String str = (String) obj;
      int i4 = stateD + 115;
      stateC = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return str;
    }

    @Override
    public ByteString
        getNameBytes() {
      int i = 2 % 2;
      Object obj = this.name_;
      if (obj instanceof String) {
        int i2 = stateC + 93;
        stateD = i2 % 128;
        if (i2 % 2 != 0) {
          this.name_ = ByteString.copyFromUtf8((String) obj);
          Object obj2 = null;
          obj2.hashCode();
          throw null;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name_ = copyFromUtf8;
        int i3 = stateD + 21;
        stateC = i3 % 128;
        if (i3 % 2 == 0) {
          throw null;
        }
        return copyFromUtf8;
      }
      return (ByteString) obj;
    }

    /**
     * Rejects null with NullPointerException, since null is not a valid field value; use clearName
     * to return to the default.
     */
    public Builder setName(
        String value) {
      int i = 2 % 2;
      int i2 = stateC + 49;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      onChanged();
      int i4 = stateD + 45;
      stateC = i4 % 128;
      if (i4 % 2 == 0) {
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      return this;
    }

    /**
     * Resets to the default instance's name, which is "", so a later writeTo leaves field 1 out.
     */
    public Builder clearName() {
      int i = 2 % 2;
      int i2 = stateC + 23;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      name_ = Instructor.getDefaultInstance().getName();
      onChanged();
      int i4 = stateD + 103;
      stateC = i4 % 128;
      if (i4 % 2 == 0) {
        int i5 = 43 / 0;
      }
      return this;
    }

    /**
     * Checks the bytes are valid UTF-8 before storing them, so an invalid value fails here with
     * IllegalArgumentException and not later when getName decodes it.
     */
    public Builder setNameBytes(
        ByteString value) {
      int i = 2 % 2;
      int i2 = stateD + 71;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      name_ = value;
      onChanged();
      int i4 = stateD + 97;
      stateC = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * Starts out empty and follows the same String-or-ByteString caching as name_.
     */
    private Object firstName_ = "";

    @Override
    public String getFirstName() {
      int i = 2 % 2;
      int i2 = stateC + 63;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Object obj = this.firstName_;
      if (!(obj instanceof String)) {
        int i4 = stateC + 85;
        stateD = i4 % 128;
        int i5 = i4 % 2;
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.firstName_ = stringUtf8;
        return stringUtf8;
      }
      String str = (String) obj;
      int i6 = stateC + 91;
      stateD = i6 % 128;
      if (!(i6 % 2 != 0)) {
        return str;
      }
      Object obj2 = null;
      obj2.hashCode();
      throw null;
    }

    @Override
    public ByteString
        getFirstNameBytes() {
      int i = 2 % 2;
      Object obj = this.firstName_;
      if (obj instanceof String) {
        int i2 = stateC + 13;
        stateD = i2 % 128;
        if ((i2 % 2 != 0 ? '#' : 'N') == 'N') {
          ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
          this.firstName_ = copyFromUtf8;
          return copyFromUtf8;
        } else {
          ByteString copyFromUtf82 = ByteString.copyFromUtf8((String) obj);
          this.firstName_ = copyFromUtf82;
          int i3 = 92 / 0;
          return copyFromUtf82;
        }
      } else {
        int i4 = stateD + 125;
        stateC = i4 % 128;
        if ((i4 % 2 == 0 ? (char) 16 : '/') == '/') {
          return (ByteString) obj;
        }
        throw null;
      }
    }

    /**
     * Null is rejected before anything is stored, so a failed call leaves the previous value in
     * place.
     */
    public Builder setFirstName(
        String value) {
      int i = 2 % 2;
      int i2 = stateC + 89;
      stateD = i2 % 128;
      if (i2 % 2 != 0) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.firstName_ = value;
        onChanged();
        int i3 = 32 / 0;
      } else {
        if (value == null) {
          throw new NullPointerException();
        }
        this.firstName_ = value;
        onChanged();
      }
      int i4 = stateD + 119;
      stateC = i4 % 128;
      if (i4 % 2 == 0) {
        int i5 = 28 / 0;
      }
      return this;
    }

    /**
     * Restores "" from the default instance, which makes writeTo and getSerializedSize skip field
     * 2.
     */
    public Builder clearFirstName() {
      int i = 2 % 2;
      int i2 = stateC + 115;
      stateD = i2 % 128;
      if (i2 % 2 != 0) {
        firstName_ = Instructor.getDefaultInstance().getFirstName();
        onChanged();
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      firstName_ = Instructor.getDefaultInstance().getFirstName();
      onChanged();
      return this;
    }

    /**
     * The null and UTF-8 checks both run before firstName_ is assigned, so bad input leaves the
     * old value unchanged.
     */
    public Builder setFirstNameBytes(
        ByteString value) {
      int i = 2 % 2;
      int i2 = stateD + 73;
      stateC = i2 % 128;
      if (i2 % 2 != 0) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.firstName_ = value;
        onChanged();
        return this;
      }
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      this.firstName_ = value;
      onChanged();
      throw null;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i2 = stateD + 37;
      stateC = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.setUnknownFields(unknownFields);
      int i4 = stateC + 63;
      stateD = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }


    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      int i = 2 % 2;
      int i2 = stateC + 115;
      stateD = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = super.mergeUnknownFields(unknownFields);
      int i4 = stateC + 99;
      stateD = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return builder;
    }

  }

  /**
   * Created in the static block ahead of PARSER. Its two fields are "" and it is shared by every
   * caller of getDefaultInstance.
   */
  private static final Instructor DEFAULT_INSTANCE;

  /**
   * Returns the shared empty message; callers must not assume they get a new object.
   */
  public static Instructor getDefaultInstance() {
    int i = 2 % 2;
    int i2 = stateB + 15;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return DEFAULT_INSTANCE;
  }

  @Override
  public Parser<Instructor> getParserForType() {
    int i = 2 % 2;
    int i2 = stateA + 35;
    int i3 = stateB = i2 % 128;
    int i4 = i2 % 2;
    Parser<Instructor> parser = PARSER;
    int i5 = i3 + 115;
    stateA = i5 % 128;
    int i6 = i5 % 2;
    return parser;
  }

  @Override
  public Instructor getDefaultInstanceForType() {
    int i = 2 % 2;
    int i2 = stateA + 97;
    int i3 = stateB = i2 % 128;
    int i4 = i2 % 2;
    Instructor instructor = DEFAULT_INSTANCE;
    int i5 = i3 + 121;
    stateA = i5 % 128;
    int i6 = i5 % 2;
    return instructor;
  }

}
