/*
 * Defines a protobuf message with two fields, a UTF-8 text string under field number 1 and a
 * nested User message under field number 2, along with its Builder and its parser. Bytes come in
 * through the static parseFrom and parseDelimitedFrom methods, which hand off to PARSER. PARSER
 * creates a Builder, lets Builder.mergeFrom read tags from a CodedInputStream, and returns what
 * buildPartial produces. Going out, writeTo and getSerializedSize emit the text, then the user,
 * then any unknown fields kept from parsing. Both the message and the builder hold text as a
 * String or a ByteString and convert it lazily, caching the form last asked for. In the Builder
 * the user value sits either in a plain field or in a lazily created SingleFieldBuilderV3, and
 * creating the latter moves the value into it and clears the plain field.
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

/**
 * Instances come from the parser, the Builder or DEFAULT_INSTANCE, and their field values do not
 * change afterwards. That is what lets the serialized size and the hash code be memoized. Equality
 * and hashing cover both fields plus any unknown fields.
 */
public final class FriendChangedUsername extends GeneratedMessageV3 implements FriendChangedUsernameOrBuilder {

  /**
   * The parser matches these numbers as wire tags: 10 for text (1 << 3 | 2, length-delimited) and
   * 18 for user (2 << 3 | 2).
   */
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int USER_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  // Branch-selection counters, updated throughout this class.
  private static int sequenceA = 1;
  /**
   * Shared empty message with text "" and no user. Builder.mergeFrom returns early when handed
   * this exact object, and toBuilder gives it a blank Builder without merging.
   */
  private static final FriendChangedUsername DEFAULT_INSTANCE = new FriendChangedUsername();
  /**
   * Single shared parser: the static parse methods, parser() and getParserForType all route
   * through it, so a change here reaches every parsing entry point.
   */
  private static final Parser<FriendChangedUsername> PARSER = new AbstractParser<FriendChangedUsername>() {
    // Branch-selection counters of the parser.
    private static int parseSequenceA;
    private static int parseSequenceB = 1;

    @Override // com.google.protobuf.Parser
    public FriendChangedUsername parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = parseSequenceB + 99;
      parseSequenceA = i2 % 128;
      int i3 = i2 % 2;
      FriendChangedUsername parseMessage = parseMessage(input, extensionRegistry);
      if (i3 != 0) {
        int i4 = 35 / 0;
      }
      return parseMessage;
    }

    // Reads into a fresh Builder and returns buildPartial, so no required-field check runs. The
    // message declares no required fields, so nothing is lost by skipping it. On failure the
    // exception carries the fields read so far through setUnfinishedMessage, which lets a caller
    // inspect a truncated message.
    public FriendChangedUsername parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = parseSequenceA + 61;
      parseSequenceB = i2 % 128;
      int i3 = i2 % 2;
      FriendChangedUsername.Builder newBuilder = FriendChangedUsername.newBuilder();
      try {
        newBuilder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(newBuilder.buildPartial());
      } catch (UninitializedMessageException e2) {
        // A missing required field is turned into an InvalidProtocolBufferException so this parser
        // reports only that exception type.
        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
      } catch (IOException e3) {
        // Plain I/O errors are wrapped the same way, again with the partial message attached.
        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
      }
      FriendChangedUsername buildPartial = newBuilder.buildPartial();
      int i4 = parseSequenceA + 103;
      parseSequenceB = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return buildPartial;
    }
  };
  private static int sequenceB;

  static {
    int i = sequenceA + 3;
    sequenceB = i % 128;
    int i2 = i % 2;
  }

  /**
   * Cached isInitialized result: -1 means not yet computed, 1 means initialized and 0 means not.
   */
  private byte memoizedIsInitialized;
  /**
   * Null when the user field is absent. Because getUser substitutes User's default instance,
   * presence has to be tested with hasUser.
   */
  private User user_;
  /**
   * Holds either a String or a UTF-8 ByteString, and getText and getTextBytes replace it with
   * whichever form they produce. It is volatile so that a conversion cached by one thread is seen
   * by other threads reading the same message.
   */
  private volatile Object text_;

  /**
   * Used by Builder.buildPartial, which assigns text_ and user_ directly afterwards; the
   * superclass takes the builder's unknown fields.
   */
  private FriendChangedUsername(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    this.memoizedIsInitialized = -1;
  }

  /**
   * Produces the empty state used for DEFAULT_INSTANCE and for newInstance.
   */
  private FriendChangedUsername() {
    this.memoizedIsInitialized = -1;
    this.text_ = "";
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
    int i = 2 % 2;
    FriendChangedUsername friendChangedUsername = new FriendChangedUsername();
    int i2 = sequenceA + 87;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    return friendChangedUsername;
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  public final UnknownFieldSet getUnknownFields() {
    int i = 2 % 2;
    int i2 = sequenceB + 23;
    sequenceA = i2 % 128;
    int i3 = i2 % 2;
    UnknownFieldSet unknownFieldSet = this.unknownFields;
    if (i3 == 0) {
      int i4 = 18 / 0;
    }
    return unknownFieldSet;
  }

  /**
   * The descriptor comes from the file-level holder EmissaryMessageTypesProto, and the Builder
   * returns the same object.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    int i = 2 % 2;
    int i2 = sequenceB + 73;
    sequenceA = i2 % 128;
    Descriptors.Descriptor descriptor;
    if (i2 % 2 == 0) {
      descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor;
      int i3 = 79 / 0;
    } else {
      descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor;
    }
    int i4 = sequenceB + 47;
    sequenceA = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return descriptor;
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    int i = 2 % 2;
    int i2 = sequenceA + 77;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_fieldAccessorTable.ensureFieldAccessorsInitialized(FriendChangedUsername.class, Builder.class);
      int i3 = 77 / 0;
      return ensureFieldAccessorsInitialized;
    }
    return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_fieldAccessorTable.ensureFieldAccessorsInitialized(FriendChangedUsername.class, Builder.class);
  }

  @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
  public String getText() {
    int i = 2 % 2;
    int i2 = sequenceA + 115;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    Object obj = this.text_;
    if (obj instanceof String) {
      int i4 = sequenceA + 105;
      sequenceB = i4 % 128;
      if (i4 % 2 == 0) {
        return (String) obj;
      }
      String str = (String) obj;
      int i5 = 93 / 0;
      return str;
    }
    ByteString byteString = (ByteString) obj;
    String stringUtf8 = byteString.toStringUtf8();
    this.text_ = stringUtf8;
    int i6 = sequenceB + 117;
    sequenceA = i6 % 128;
    int i7 = i6 % 2;
    return stringUtf8;
  }

  @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
  public ByteString getTextBytes() {
    int i = 2 % 2;
    int i2 = sequenceA + 37;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      boolean z = this.text_ instanceof String;
      throw null;
    }
    Object obj = this.text_;
    if (obj instanceof String) {
      int i3 = sequenceB + 115;
      sequenceA = i3 % 128;
      if (i3 % 2 == 0) {
        this.text_ = ByteString.copyFromUtf8((String) obj);
        throw null;
      }
      ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
      this.text_ = copyFromUtf8;
      return copyFromUtf8;
    }
    ByteString byteString = (ByteString) obj;
    int i4 = sequenceB + 87;
    sequenceA = i4 % 128;
    int i5 = i4 % 2;
    return byteString;
  }

  @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
  public User getUser() {
    int i = 2 % 2;
    int i2 = sequenceA + 65;
    sequenceB = i2 % 128;
    User user;
    if (i2 % 2 != 0) {
      user = this.user_;
      int i3 = 65 / 0;
      if (user != null) {
        int i4 = sequenceB + 1;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return user;
      }
    } else {
      user = this.user_;
      if (user != null) {
        int i4 = sequenceB + 1;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return user;
      }
    }
    User defaultInstance = User.getDefaultInstance();
    int i7 = sequenceA + 33;
    sequenceB = i7 % 128;
    int i8 = i7 % 2;
    int i9 = sequenceB + 1;
    sequenceA = i9 % 128;
    int i10 = i9 % 2;
    return defaultInstance;
  }

  @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
  public UserOrBuilder getUserOrBuilder() {
    int i = 2 % 2;
    int i2 = sequenceB + 47;
    sequenceA = i2 % 128;
    User user;
    if (i2 % 2 == 0) {
      user = getUser();
      int i3 = 55 / 0;
    } else {
      user = getUser();
    }
    int i4 = sequenceA + 39;
    sequenceB = i4 % 128;
    int i5 = i4 % 2;
    return user;
  }

  @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
  public void writeTo(CodedOutputStream output) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceB + 43;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      GeneratedMessageV3.isStringEmpty(this.text_);
      throw null;
    }
    if (!GeneratedMessageV3.isStringEmpty(this.text_)) {
      int i3 = sequenceB + 57;
      sequenceA = i3 % 128;
      int i4 = i3 % 2;
      GeneratedMessageV3.writeString(output, 1, this.text_);
      int i5 = sequenceB + 79;
      sequenceA = i5 % 128;
      if (i5 % 2 == 0) {
        int i6 = 2 % 3;
      }
    }
    // Presence is read from the field and not from getUser, because getUser returns a default
    // instance for an absent user and that must not be written.
    if (this.user_ != null) {
      int i7 = sequenceA + 83;
      sequenceB = i7 % 128;
      int i8 = i7 % 2;
      output.writeMessage(2, getUser());
    }
    getUnknownFields().writeTo(output);
  }

  @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.MessageLite
  public int getSerializedSize() {
    int i2 = 2 % 2;
    int i3 = this.memoizedSize;
    if (i3 != -1) {
      return i3;
    }
    int i4 = 0;
    // Empty text adds no bytes, which matches writeTo skipping it.
    if (!GeneratedMessageV3.isStringEmpty(this.text_)) {
      int i5 = sequenceA + 113;
      sequenceB = i5 % 128;
      if (i5 % 2 == 0) {
        i4 = 1;
      }
      i4 = GeneratedMessageV3.computeStringSize(i4, this.text_);
    }
    // computeMessageSize counts the tag, a varint length and the User's own size. For example, a
    // User of 3 bytes costs 1 + 1 + 3 = 5 bytes here.
    if (this.user_ != null) {
      int i7 = sequenceB + 87;
      sequenceA = i7 % 128;
      if (i7 % 2 == 0) {
        i4 += CodedOutputStream.computeMessageSize(2, getUser());
      } else {
        i4 += CodedOutputStream.computeMessageSize(2, getUser());
      }
    }
    // Unknown fields are counted because writeTo also emits them.
    int serializedSize = i4 + getUnknownFields().getSerializedSize();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }

  @Override // com.google.protobuf.AbstractMessage, java.lang.Object
  public boolean equals(Object obj) {
    int i = 2 % 2;
    int i2 = sequenceA + 53;
    int i3 = i2 % 128;
    sequenceB = i3;
    if (i2 % 2 != 0) {
      throw null;
    }
    boolean z = true;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FriendChangedUsername)) {
      i3 += 11;
      sequenceA = i3 % 128;
      int i4 = i3 % 2;
      return super.equals(obj);
    }
    FriendChangedUsername friendChangedUsername = (FriendChangedUsername) obj;
    // getText is called on both sides, so a String and a ByteString holding the same UTF-8 text
    // compare as equal.
    if (getText().equals(friendChangedUsername.getText())) {
      // Presence is compared first because getUser yields the default instance for an absent user.
      // Without this step, an absent user would equal an explicitly set empty one.
      if (hasUser() != friendChangedUsername.hasUser()) {
        int i5 = sequenceB + 115;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return false;
      }
      if (hasUser() && !getUser().equals(friendChangedUsername.getUser())) {
        int i7 = sequenceA + 63;
        sequenceB = i7 % 128;
        if (i7 % 2 != 0) {
          int i8 = 10 / 0;
        }
        return false;
      }
      if (!getUnknownFields().equals(friendChangedUsername.getUnknownFields())) {
        z = false;
        int i9 = sequenceA + 47;
        sequenceB = i9 % 128;
        if (i9 % 2 == 0) {
          z = false;
        }
      }
      return z;
    }
    return false;
  }

  @Override // com.google.protobuf.AbstractMessage
  public int hashCode() {
    int i = 2 % 2;
    if (this.memoizedHashCode != 0) {
      int i2 = this.memoizedHashCode;
      int i3 = sequenceA + 71;
      sequenceB = i3 % 128;
      int i4 = i3 % 2;
      return i2;
    }
    // Mixes in the descriptor, then each present field's number and value, using the fixed
    // multipliers 37 and 53. With a descriptor hash of 0, empty text and no user, this gives ((0 +
    // 779) * 37 + 1) * 53 = 1527672. The final step then yields 1527672 * 29 = 44302488 plus the
    // unknown-field hash.
    int hash = ((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getText().hashCode();
    // The user contributes only when present, following the same number-then-value pattern as the
    // text, so an absent user and a set-but-empty user take different paths.
    if (hasUser()) {
      int i6 = sequenceA + 95;
      sequenceB = i6 % 128;
      int i7 = i6 % 2;
      hash = (hash * 37 + 2) * 53 + getUser().hashCode();
    }
    int hashCode = hash * 29 + getUnknownFields().hashCode();
    this.memoizedHashCode = hashCode;
    return hashCode;
  }

  /**
   * Every parseFrom overload goes through PARSER and reports malformed input as
   * InvalidProtocolBufferException. The overloads that take an ExtensionRegistryLite pass that
   * registry on to the parse.
   */
  public static FriendChangedUsername parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = sequenceB + 3;
    sequenceA = i2 % 128;
    int i3 = i2 % 2;
    FriendChangedUsername parseFrom = PARSER.parseFrom(byteBuffer);
    int i4 = sequenceB + 119;
    sequenceA = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }

  /**
   * Same as the ByteBuffer form above, but with an explicit extension registry.
   */
  public static FriendChangedUsername parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = sequenceB + 79;
    sequenceA = i2 % 128;
    FriendChangedUsername parseFrom;
    if (i2 % 2 == 0) {
      parseFrom = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
      int i3 = 12 / 0;
    } else {
      parseFrom = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }
    int i4 = sequenceA + 79;
    sequenceB = i4 % 128;
    int i5 = i4 % 2;
    return parseFrom;
  }

  /**
   * Parses a whole ByteString as one message.
   */
  public static FriendChangedUsername parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = sequenceB + 1;
    sequenceA = i2 % 128;
    FriendChangedUsername parseFrom;
    if (i2 % 2 == 0) {
      parseFrom = PARSER.parseFrom(byteString);
      int i3 = 9 / 0;
    } else {
      parseFrom = PARSER.parseFrom(byteString);
    }
    return parseFrom;
  }

  /**
   * ByteString form with an explicit extension registry.
   */
  public static FriendChangedUsername parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = sequenceA + 105;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    FriendChangedUsername parseFrom = PARSER.parseFrom(byteString, extensionRegistryLite);
    int i4 = sequenceA + 31;
    sequenceB = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return parseFrom;
  }

  /**
   * Parses a whole byte array as one message.
   */
  public static FriendChangedUsername parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = sequenceB + 61;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      FriendChangedUsername parseFrom = PARSER.parseFrom(bytes);
      throw null;
    }
    return PARSER.parseFrom(bytes);
  }

  /**
   * Byte array form with an explicit extension registry.
   */
  public static FriendChangedUsername parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    int i = 2 % 2;
    int i2 = sequenceB + 15;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      FriendChangedUsername parseFrom = PARSER.parseFrom(bytes, extensionRegistryLite);
      throw null;
    }
    return PARSER.parseFrom(bytes, extensionRegistryLite);
  }

  /**
   * Reads the stream as a single message. parseWithIOException lets underlying I/O failures
   * surface as IOException instead of wrapped parse errors.
   */
  public static FriendChangedUsername parseFrom(InputStream inputStream) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceB + 3;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      FriendChangedUsername parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
      throw null;
    }
    return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
  }

  /**
   * InputStream form with an explicit extension registry.
   */
  public static FriendChangedUsername parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceB + 41;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      FriendChangedUsername parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
      throw null;
    }
    FriendChangedUsername parseWithIOException2 = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    int i3 = sequenceB + 81;
    sequenceA = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 27 / 0;
    }
    return parseWithIOException2;
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream. At a clean end of stream it returns null instead of throwing.
   */
  public static FriendChangedUsername parseDelimitedFrom(InputStream inputStream) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceA + 73;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      FriendChangedUsername parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
      throw null;
    }
    FriendChangedUsername parseDelimitedWithIOException2 = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    int i3 = sequenceB + 1;
    sequenceA = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return parseDelimitedWithIOException2;
  }

  /**
   * Length-prefixed read with an explicit extension registry.
   */
  public static FriendChangedUsername parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceA + 101;
    sequenceB = i2 % 128;
    FriendChangedUsername parseDelimitedWithIOException;
    if (i2 % 2 != 0) {
      parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
      int i3 = 96 / 0;
    } else {
      parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }
    return parseDelimitedWithIOException;
  }

  /**
   * Parses from a CodedInputStream that the caller has already positioned.
   */
  public static FriendChangedUsername parseFrom(CodedInputStream codedInputStream) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceB + 45;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      FriendChangedUsername parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
      throw null;
    }
    FriendChangedUsername parseWithIOException2 = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    int i3 = sequenceB + 71;
    sequenceA = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return parseWithIOException2;
  }

  /**
   * CodedInputStream form with an explicit extension registry.
   */
  public static FriendChangedUsername parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    int i = 2 % 2;
    int i2 = sequenceA + 65;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      FriendChangedUsername parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
      throw null;
    }
    FriendChangedUsername parseWithIOException2 = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    int i3 = sequenceB + 125;
    sequenceA = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return parseWithIOException2;
  }

  @Override
  public Builder newBuilderForType() {
    int i = 2 % 2;
    int i2 = sequenceA + 27;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    Builder newBuilder = newBuilder();
    int i4 = sequenceA + 79;
    sequenceB = i4 % 128;
    int i5 = i4 % 2;
    return newBuilder;
  }

  /**
   * Calling toBuilder on DEFAULT_INSTANCE takes the branch that skips merging, so the result is a
   * blank Builder.
   */
  public static Builder newBuilder() {
    int i = 2 % 2;
    int i2 = sequenceB + 65;
    sequenceA = i2 % 128;
    if (i2 % 2 == 0) {
      DEFAULT_INSTANCE.toBuilder();
      throw null;
    }
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from an empty Builder and merges the prototype into it, so the Builder begins with the
   * prototype's field values.
   */
  public static Builder newBuilder(FriendChangedUsername friendChangedUsername) {
    int i = 2 % 2;
    int i2 = sequenceA + 119;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(friendChangedUsername);
    int i4 = sequenceB + 45;
    sequenceA = i4 % 128;
    int i5 = i4 % 2;
    return mergeFrom;
  }

  @Override
  public Builder toBuilder() {
    Builder builder;
    int i = 2 % 2;
    int i2 = sequenceA + 9;
    sequenceB = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    if (this == DEFAULT_INSTANCE) {
      builder = new Builder();
    } else {
      builder = new Builder().mergeFrom(this);
      int i3 = sequenceA + 57;
      sequenceB = i3 % 128;
      int i4 = i3 % 2;
    }
    return builder;
  }

  @Override // com.google.protobuf.GeneratedMessageV3
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
    int i = 2 % 2;
    Builder builder = new Builder(builderParent);
    int i2 = sequenceA + 49;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    return builder;
  }

  @Override
  public final boolean isInitialized() {
    byte b;
    int i = 2 % 2;
    int i2 = sequenceA + 89;
    int i3 = i2 % 128;
    sequenceB = i3;
    boolean z = true;
    if (i2 % 2 != 0) {
      b = this.memoizedIsInitialized;
      if (b == 0) {
        return true;
      }
    } else {
      b = this.memoizedIsInitialized;
      if (b == 1) {
        return true;
      }
    }
    if (b == 0) {
      i3 += 29;
      sequenceA = i3 % 128;
      return i3 % 2 != 0 ? false : z;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
  public boolean hasUser() {
    boolean z;
    int i = 2 % 2;
    if (this.user_ != null) {
      int i2 = sequenceA + 119;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      z = true;
    } else {
      z = false;
    }
    int i4 = sequenceB + 19;
    sequenceA = i4 % 128;
    int i5 = i4 % 2;
    return z;
  }

  @Override
  public Parser<FriendChangedUsername> getParserForType() {
    Parser<FriendChangedUsername> parser;
    int i = 2 % 2;
    int i2 = sequenceA + 107;
    int i3 = i2 % 128;
    sequenceB = i3;
    if (i2 % 2 != 0) {
      parser = PARSER;
      int i4 = 65 / 0;
    } else {
      parser = PARSER;
    }
    i3 += 21;
    sequenceA = i3 % 128;
    int i5 = i3 % 2;
    return parser;
  }

  @Override
  public FriendChangedUsername getDefaultInstanceForType() {
    int i = 2 % 2;
    int i2 = sequenceB + 119;
    sequenceA = i2 % 128;
    int i3 = i2 % 2;
    int i4 = sequenceA + 81;
    sequenceB = i4 % 128;
    int i5 = i4 % 2;
    return DEFAULT_INSTANCE;
  }

  /**
   * Gives static access to PARSER for code that parses without having an instance.
   */
  public static Parser<FriendChangedUsername> parser() {
    int i = 2 % 2;
    int i2 = sequenceA + 99;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    Parser<FriendChangedUsername> parser = PARSER;
    int i4 = sequenceB + 25;
    sequenceA = i4 % 128;
    int i5 = i4 % 2;
    return parser;
  }

  /**
   * Returns the empty message. Builder.mergeFrom and toBuilder compare against this exact object
   * by identity.
   */
  public static FriendChangedUsername getDefaultInstance() {
    int i = 2 % 2;
    int i2 = sequenceA + 113;
    sequenceB = i2 % 128;
    int i3 = i2 % 2;
    FriendChangedUsername friendChangedUsername = DEFAULT_INSTANCE;
    int i4 = sequenceB + 119;
    sequenceA = i4 % 128;
    int i5 = i4 % 2;
    return friendChangedUsername;
  }

  /**
   * Mutable counterpart of the message. buildPartial copies text and user into a new message, and
   * the builder caches text with the same String/ByteString scheme the message uses.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FriendChangedUsernameOrBuilder {

    // Branch-selection counters, updated throughout this builder.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Created on demand by getUserFieldBuilder. Once it is non-null it owns the user value, and
     * user_ stays null.
     */
    private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userBuilder_;
    /**
     * Plain user value, used only while userBuilder_ is null; null here means no user.
     */
    private User user_;
    /**
     * Holds a String or a ByteString and starts as the empty string, which is never written to the
     * wire.
     */
    private Object text_ = "";

    /**
     * Returns the same descriptor object the message class uses.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      int i = 2 % 2;
      int i2 = sequenceB + 83;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor;
      int i4 = sequenceB + 75;
      sequenceA = i4 % 128;
      if (i4 % 2 == 0) {
        int i5 = 17 / 0;
      }
      return descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i2 = sequenceB + 7;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_fieldAccessorTable.ensureFieldAccessorsInitialized(FriendChangedUsername.class, Builder.class);
      int i4 = sequenceB + 5;
      sequenceA = i4 % 128;
      int i5 = i4 % 2;
      return table;
    }

    /**
     * Top-level builder with no parent, reached through newBuilder and toBuilder.
     */
    private Builder() {
    }

    /**
     * Child builder whose changes are reported to builderParent.
     */
    private Builder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
    }

    @Override
    public Builder clear() {
      int i = 2 % 2;
      int i2 = sequenceA + 85;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      super.clear();
      this.text_ = "";
      if (this.userBuilder_ == null) {
        int i4 = sequenceB;
        int i5 = i4 + 63;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        this.user_ = null;
        if (i6 == 0) {
          throw null;
        }
        i4 += 41;
        sequenceA = i4 % 128;
        int i7 = i4 % 2;
      } else {
        this.user_ = null;
        this.userBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      int i = 2 % 2;
      int i2 = sequenceA + 99;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor;
      int i4 = sequenceA + 19;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 93 / 0;
      }
      return descriptor;
    }

    @Override
    public FriendChangedUsername getDefaultInstanceForType() {
      int i = 2 % 2;
      int i2 = sequenceA + 79;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      FriendChangedUsername defaultInstance = FriendChangedUsername.getDefaultInstance();
      int i4 = sequenceA + 95;
      sequenceB = i4 % 128;
      int i5 = i4 % 2;
      return defaultInstance;
    }

    @Override
    public FriendChangedUsername build() {
      int i = 2 % 2;
      FriendChangedUsername buildPartial = buildPartial();
      if (!buildPartial.isInitialized()) {
        throw newUninitializedMessageException(buildPartial);
      }
      int i2 = sequenceB;
      int i3 = i2 + 23;
      sequenceA = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      i2 += 27;
      sequenceA = i2 % 128;
      int i4 = i2 % 2;
      return buildPartial;
    }

    @Override
    public FriendChangedUsername buildPartial() {
      int i = 2 % 2;
      FriendChangedUsername friendChangedUsername = new FriendChangedUsername(this);
      friendChangedUsername.text_ = this.text_;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      if (singleFieldBuilderV3 == null) {
        int i2 = sequenceA + 69;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
          friendChangedUsername.user_ = this.user_;
          int i3 = 39 / 0;
        } else {
          friendChangedUsername.user_ = this.user_;
        }
      } else {
        friendChangedUsername.user_ = singleFieldBuilderV3.build();
      }
      onBuilt();
      int i4 = sequenceB + 103;
      sequenceA = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return friendChangedUsername;
    }

    @Override
    public Builder clone() {
      int i = 2 % 2;
      int i2 = sequenceB + 27;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      Builder clone = super.clone();
      int i4 = sequenceB + 37;
      sequenceA = i4 % 128;
      int i5 = i4 % 2;
      return clone;
    }

    @Override
    public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
      int i = 2 % 2;
      int i2 = sequenceA + 75;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      Builder field = super.setField(fieldDescriptor, obj);
      int i4 = sequenceA + 95;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 68 / 0;
      }
      return field;
    }

    @Override
    public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
      int i = 2 % 2;
      int i2 = sequenceB + 87;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      Builder clearField = super.clearField(fieldDescriptor);
      int i4 = sequenceB + 83;
      sequenceA = i4 % 128;
      int i5 = i4 % 2;
      return clearField;
    }

    @Override
    public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
      int i = 2 % 2;
      int i2 = sequenceB + 17;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      Builder clearOneof = super.clearOneof(oneofDescriptor);
      int i4 = sequenceB + 11;
      sequenceA = i4 % 128;
      int i5 = i4 % 2;
      return clearOneof;
    }

    @Override
    public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
      int i2 = 2 % 2;
      int i3 = sequenceA + 99;
      sequenceB = i3 % 128;
      int i4 = i3 % 2;
      Builder repeatedField = super.setRepeatedField(fieldDescriptor, i, obj);
      int i5 = sequenceA + 35;
      sequenceB = i5 % 128;
      if (i5 % 2 != 0) {
        throw null;
      }
      return repeatedField;
    }

    @Override
    public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
      int i = 2 % 2;
      int i2 = sequenceB + 43;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      Builder addRepeatedField = super.addRepeatedField(fieldDescriptor, obj);
      int i4 = sequenceB + 69;
      sequenceA = i4 % 128;
      if (i4 % 2 == 0) {
        throw null;
      }
      return addRepeatedField;
    }

    @Override
    public Builder mergeFrom(Message message) {
      int i = 2 % 2;
      int i2 = sequenceB + 57;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      if (message instanceof FriendChangedUsername) {
        Builder mergeFrom = mergeFrom((FriendChangedUsername) message);
        int i4 = sequenceB + 43;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
          int i5 = 30 / 0;
        }
        return mergeFrom;
      }
      super.mergeFrom(message);
      int i6 = sequenceB + 109;
      sequenceA = i6 % 128;
      if (i6 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * Applies proto3 merge rules. A non-empty text replaces the current text, a set user is merged
     * into the existing one rather than replacing it, and unknown fields are added. Merging the
     * default instance returns at once without changing anything.
     */
    public Builder mergeFrom(FriendChangedUsername friendChangedUsername) {
      int i = 2 % 2;
      if (friendChangedUsername == FriendChangedUsername.getDefaultInstance()) {
        int i2 = sequenceA + 85;
        int i3 = i2 % 128;
        sequenceB = i3;
        if (i2 % 2 != 0) {
          throw null;
        }
        i3 += 121;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return this;
      }
      // Only non-empty text overwrites. For example, merging a message with text "" into a builder
      // holding "bob" keeps "bob". The stored form is copied as is, so a parsed ByteString is
      // shared without being decoded.
      if (!friendChangedUsername.getText().isEmpty()) {
        int i4 = sequenceA + 95;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
          this.text_ = friendChangedUsername.text_;
          onChanged();
          int i5 = 56 / 0;
        } else {
          this.text_ = friendChangedUsername.text_;
          onChanged();
        }
      }
      // The double negation reads as hasUser(), so any set user, even an empty one, goes through
      // mergeUser.
      if (!!friendChangedUsername.hasUser()) {
        int i5 = sequenceB + 17;
        sequenceA = i5 % 128;
        if (i5 % 2 == 0) {
          mergeUser(friendChangedUsername.getUser());
          throw null;
        }
        mergeUser(friendChangedUsername.getUser());
      }
      // Unknown fields from the source are added to this builder's own.
      mergeUnknownFields(friendChangedUsername.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      int i = 2 % 2;
      int i2 = sequenceA + 7;
      sequenceB = i2 % 128;
      // A null registry is refused before any bytes are read.
      if (extensionRegistryLite == null) {
        throw new NullPointerException();
      }
      // The read continues until an end tag is met.
      boolean done = false;
      try {
        while (!done) {
          int i3 = sequenceB + 1;
          sequenceA = i3 % 128;
          int i4 = i3 % 2;
          int readTag = codedInputStream.readTag();
          // readTag returns 0 at the end of input, which ends the loop normally.
          if (readTag == 0) {
            done = true;
            continue;
          }
          int i5 = sequenceB;
          int i6 = i5 + 41;
          sequenceA = i6 % 128;
          int i7 = i6 % 2;
          if (readTag == 10) {
            // readStringRequireUtf8 throws on malformed UTF-8, so text set here is valid text.
            this.text_ = codedInputStream.readStringRequireUtf8();
            continue;
          }
          if (readTag == 18) {
            // Going through getUserFieldBuilder first moves any plain user_ into the field
            // builder, so the incoming bytes are merged onto the user already held.
            codedInputStream.readMessage(getUserFieldBuilder().getBuilder(), extensionRegistryLite);
            continue;
          }
          i5 += 27;
          sequenceA = i5 % 128;
          if (i5 % 2 == 0) {
            super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag);
            throw null;
          }
          // parseUnknownField stores the field and returns false on an end-group tag, which ends
          // this message.
          if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
            done = true;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // When the parse error wraps an underlying IOException, that IOException is rethrown
        // instead, so stream failures keep their original type.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so the parent builder hears about fields that were merged before
        // the error.
        onChanged();
      }
      return this;
    }

    @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
    public String getText() {
      int i = 2 % 2;
      int i2 = sequenceA + 105;
      int i3 = i2 % 128;
      sequenceB = i3;
      if (i2 % 2 != 0) {
        boolean z = this.text_ instanceof String;
        throw null;
      }
      Object obj = this.text_;
      if (!(obj instanceof String)) {
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.text_ = stringUtf8;
        return stringUtf8;
      }
      String str = (String) obj;
      i3 += 17;
      sequenceA = i3 % 128;
      if (i3 % 2 == 0) {
        int i4 = 42 / 0;
      }
      return str;
    }

    @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
    public ByteString getTextBytes() {
      int i = 2 % 2;
      int i2 = sequenceB + 43;
      int i3 = i2 % 128;
      sequenceA = i3;
      if (i2 % 2 == 0) {
        boolean z = this.text_ instanceof String;
        throw null;
      }
      Object obj = this.text_;
      if (obj instanceof String) {
        i3 += 101;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.text_ = copyFromUtf8;
        return copyFromUtf8;
      }
      return (ByteString) obj;
    }

    /**
     * Stores the String as given with no UTF-8 check, because a Java String is encoded only when
     * bytes are needed; null is refused with NullPointerException.
     */
    public Builder setText(String str) {
      int i = 2 % 2;
      int i2 = sequenceA + 33;
      sequenceB = i2 % 128;
      if (i2 % 2 == 0) {
        if (str == null) {
          throw new NullPointerException();
        }
        this.text_ = str;
        onChanged();
        return this;
      } else if (str != null) {
        this.text_ = str;
        onChanged();
        throw null;
      } else {
        throw null;
      }
    }

    /**
     * Resets the text to the default instance's text, the empty string, which writeTo then omits.
     */
    public Builder clearText() {
      int i = 2 % 2;
      int i2 = sequenceB + 121;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      this.text_ = FriendChangedUsername.getDefaultInstance().getText();
      onChanged();
      int i4 = sequenceA + 99;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 96 / 0;
      }
      return this;
    }

    /**
     * Unlike setText, raw bytes are checked with checkByteStringIsUtf8 before they are stored, so
     * malformed UTF-8 is rejected here instead of surfacing later in getText.
     */
    public Builder setTextBytes(ByteString byteString) {
      int i = 2 % 2;
      int i2 = sequenceB + 43;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      if (byteString == null) {
        throw new NullPointerException();
      }
      FriendChangedUsername.checkByteStringIsUtf8(byteString);
      this.text_ = byteString;
      onChanged();
      int i4 = sequenceA + 85;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return this;
    }

    @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
    public User getUser() {
      int i = 2 % 2;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      if (singleFieldBuilderV3 == null) {
        int i2 = sequenceB + 81;
        sequenceA = i2 % 128;
        User user;
        if (i2 % 2 == 0) {
          user = this.user_;
          int i3 = 15 / 0;
          if (user != null) {
            return user;
          }
        } else {
          user = this.user_;
          if (user != null) {
            return user;
          }
        }
        return User.getDefaultInstance();
      }
      User message = singleFieldBuilderV3.getMessage();
      int i4 = sequenceA + 47;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return message;
    }

    /**
     * Replaces the whole user rather than merging. With a field builder present, the value goes
     * into it; otherwise it goes into user_ with a change notification, and null is refused with
     * NullPointerException.
     */
    public Builder setUser(User user) {
      int i = 2 % 2;
      int i2 = sequenceB + 47;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      if (singleFieldBuilderV3 != null) {
        singleFieldBuilderV3.setMessage(user);
        return this;
      } else if (user != null) {
        this.user_ = user;
        onChanged();
        int i4 = sequenceB + 13;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return this;
      } else {
        throw new NullPointerException();
      }
    }

    /**
     * Builds the given builder straight away, so later edits to that builder do not reach this
     * one.
     */
    public Builder setUser(User.Builder builder) {
      int i = 2 % 2;
      int i2 = sequenceB + 7;
      sequenceA = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      if (singleFieldBuilderV3 == null) {
        this.user_ = builder.build();
        onChanged();
      } else {
        singleFieldBuilderV3.setMessage(builder.build());
      }
      int i3 = sequenceB + 43;
      sequenceA = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * If a user is already stored, the two are combined by proto merge rules, with fields set in
     * the argument overriding and nested messages merging. If none is stored, the argument is
     * adopted as is. When a field builder exists, the merge is delegated to it.
     */
    public Builder mergeUser(User user) {
      int i = 2 % 2;
      int i2 = sequenceB + 53;
      int i3 = i2 % 128;
      sequenceA = i3;
      int i4 = i2 % 2;
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      if (singleFieldBuilderV3 == null) {
        i3 += 59;
        int i5 = i3 % 128;
        sequenceB = i5;
        if (i3 % 2 != 0) {
          throw null;
        }
        User user2 = this.user_;
        if (user2 != null) {
          User.Builder newBuilder = User.newBuilder(user2);
          // buildPartial skips the required-field check, so the merged user is stored even if
          // incomplete.
          this.user_ = newBuilder.mergeFrom(user).buildPartial();
        } else {
          this.user_ = user;
          i5 += 27;
          sequenceA = i5 % 128;
          int i6 = i5 % 2;
        }
        onChanged();
      } else {
        singleFieldBuilderV3.mergeFrom(user);
      }
      return this;
    }

    /**
     * Drops the user and discards any field builder, so a later getUserBuilder starts from the
     * default User.
     */
    public Builder clearUser() {
      int i = 2 % 2;
      int i2 = sequenceB + 53;
      int i3 = i2 % 128;
      sequenceA = i3;
      if (i2 % 2 == 0) {
        throw null;
      }
      if (this.userBuilder_ == null) {
        this.user_ = null;
        onChanged();
      } else {
        this.user_ = null;
        this.userBuilder_ = null;
        i3++;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
      }
      return this;
    }

    /**
     * Hands out the nested builder for in-place editing. Calling it marks the user as present, so
     * hasUser becomes true even if nothing is set afterwards.
     */
    public User.Builder getUserBuilder() {
      int i = 2 % 2;
      int i2 = sequenceA + 125;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      onChanged();
      User.Builder builder = getUserFieldBuilder().getBuilder();
      int i4 = sequenceB + 31;
      sequenceA = i4 % 128;
      int i5 = i4 % 2;
      return builder;
    }

    @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
    public UserOrBuilder getUserOrBuilder() {
      int i = 2 % 2;
      int i2 = sequenceB;
      int i3 = i2 + 123;
      sequenceA = i3 % 128;
      if (i3 % 2 == 0) {
        throw null;
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      if (singleFieldBuilderV3 != null) {
        i2 += 73;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
          UserOrBuilder messageOrBuilder = singleFieldBuilderV3.getMessageOrBuilder();
          throw null;
        }
        return singleFieldBuilderV3.getMessageOrBuilder();
      }
      User user = this.user_;
      return user == null ? User.getDefaultInstance() : user;
    }

    /**
     * Created on first use and seeded with the current user, or the default User. It is wired to
     * this builder's parent for change notifications and takes the current clean state. user_ is
     * then cleared because the field builder owns the value from here on.
     */
    private SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> getUserFieldBuilder() {
      int i = 2 % 2;
      int i2 = sequenceB + 17;
      sequenceA = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      if (this.userBuilder_ == null) {
        User user = getUser();
        GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
        boolean isClean = isClean();
        this.userBuilder_ = new SingleFieldBuilderV3<>(user, parentForChildren, isClean);
        this.user_ = null;
      }
      SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = this.userBuilder_;
      int i4 = sequenceA + 17;
      sequenceB = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return singleFieldBuilderV3;
    }

    @Override
    public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      int i = 2 % 2;
      int i2 = sequenceB + 61;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      Builder unknownFields = super.setUnknownFields(unknownFieldSet);
      if (i3 == 0) {
        throw null;
      }
      int i4 = sequenceB + 53;
      sequenceA = i4 % 128;
      int i5 = i4 % 2;
      return unknownFields;
    }

    @Override
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      int i = 2 % 2;
      int i2 = sequenceA + 21;
      sequenceB = i2 % 128;
      int i3 = i2 % 2;
      Builder unknownFields = super.mergeUnknownFields(unknownFieldSet);
      int i4 = sequenceA + 15;
      sequenceB = i4 % 128;
      int i5 = i4 % 2;
      return unknownFields;
    }

    @Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i2 = sequenceB + 115;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      int i4 = sequenceA + 27;
      sequenceB = i4 % 128;
      int i5 = i4 % 2;
      return true;
    }

    @Override // com.raltabex.emissary.v1.FriendChangedUsernameOrBuilder
    public boolean hasUser() {
      int i = 2 % 2;
      boolean z = true;
      if (this.userBuilder_ == null && this.user_ == null) {
        z = false;
      }
      if (z) {
        int i2 = sequenceB + 113;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
      }
      int i4 = sequenceA + 61;
      sequenceB = i4 % 128;
      int i5 = i4 % 2;
      return z;
    }
  }
}
