/*
 * Defines a protocol buffer message that carries one string, the tablet serial number in field 1,
 * along with any unknown fields read from the wire. It also holds its mutable Builder and a static
 * PARSER. PARSER feeds bytes into a fresh Builder, whose mergeFrom reads tags from a
 * CodedInputStream, and buildPartial then copies the builder's value into a new immutable message.
 * Both classes keep the field as an Object that is either a String or a UTF-8 ByteString, and they
 * swap in whichever form a getter last produced. The message computes its serialized size and hash
 * code once and caches them, and most methods update static counters shared across all instances.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UploadLogs extends GeneratedMessageV3 implements UploadLogsOrBuilder {
   // Counters whose parity selects the branches taken in the methods below.
   private static int guardOne = 1;
   private static int guardTwo;
   private static final long serialVersionUID = 0L;
   /**
    * Field number 1 with the length-delimited wire type 2 gives the tag byte (1 << 3) | 2 = 10,
    * which is the case Builder.mergeFrom matches when reading this field from a stream.
    */
   public static final int TABLET_SERIAL_NUMBER_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString holding the same UTF-8 text. Each getter replaces it
    * with the form it had to compute, so repeated calls of one getter convert only once. The field
    * is volatile so that a form cached by one thread is seen by others reading the same immutable
    * message.
    */
   private volatile Object tabletSerialNumber_;
   /**
    * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
    * Within this class only the value 1 is ever stored.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Empty message built by the no-argument constructor in the static block. toBuilder and
    * Builder.mergeFrom compare against it by identity to skip copying work.
    */
   private static final UploadLogs DEFAULT_INSTANCE;
   /**
    * Shared stateless parser. Every static parseFrom and parseDelimitedFrom overload delegates to
    * it, and it builds messages through the Builder.
    */
   private static final Parser<UploadLogs> PARSER;

   /**
    * Used only by Builder.buildPartial. super(builder) takes the builder's unknown fields, but the
    * serial number is not set here; buildPartial assigns it right after construction.
    */
   private UploadLogs(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Gives the serial number its proto3 default of the empty string. This is the state of
    * DEFAULT_INSTANCE and of instances from newInstance.
    */
   private UploadLogs() {
      this.tabletSerialNumber_ = "";
   }

   /**
    * Called by the protobuf runtime when it needs a blank instance of this type. It returns a new
    * message with an empty serial number rather than the shared default instance.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      int i = 2 % 2;
      UploadLogs uploadLogs = new UploadLogs();
      int i2 = guardOne + 5;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      return uploadLogs;
   }

   /**
    * Returns the unknown fields captured by the builder this message was built from, which hold
    * any tags other than 10 that were met while parsing.
    */
   public final UnknownFieldSet getUnknownFields() {
      int i = 2 % 2;
      int i2 = guardOne + 97;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UnknownFieldSet unknownFieldSet = this.unknownFields;
      int i4 = guardOne + 73;
      guardTwo = i4 % 128;
      if (i4 % 2 != 0) {
         throw null;
      }
      return unknownFieldSet;
   }

   /**
    * The descriptor lives in the generated EmissaryMessageTypesProto holder. Message and builder
    * read the same static, so reflection on either sees one schema.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      int i = 2 % 2;
      int i2 = guardTwo + 117;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_descriptor;
      int i4 = guardTwo + 89;
      guardOne = i4 % 128;
      int i5 = i4 % 2;
      return descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    * the first time it runs. Later calls reuse the same table, which reflection-based merge,
    * equality and printing rely on.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i2 = guardTwo + 121;
      guardOne = i2 % 128;
      if (i2 % 2 == 0) {
         EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_fieldAccessorTable.ensureFieldAccessorsInitialized(UploadLogs.class, UploadLogs.Builder.class);
         throw null;
      } else {
         GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_fieldAccessorTable.ensureFieldAccessorsInitialized(UploadLogs.class, UploadLogs.Builder.class);
         int i3 = guardOne + 103;
         guardTwo = i3 % 128;
         if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return fieldAccessorTable;
      }
   }

   /**
    * Returns the serial number as a String. If the stored form is a ByteString, it decodes the
    * bytes as UTF-8 and caches the String. For example, stored bytes 0x41 0x31 become "A1", and
    * the next call returns "A1" without decoding again.
    */
   public String getTabletSerialNumber() {
      int i = 2 % 2;
      int i2 = guardTwo + 49;
      guardOne = i2 % 128;
      if (i2 % 2 == 0) {
         boolean isString = this.tabletSerialNumber_ instanceof String;
         ((Object) null).hashCode();
         throw null;
      }

      Object object = this.tabletSerialNumber_;
      if (object instanceof String) {
         return (String)object;
      } else {
         ByteString byteString = (ByteString)object;
         String string = byteString.toStringUtf8();
         this.tabletSerialNumber_ = string;
         int i4 = guardTwo + 7;
         guardOne = i4 % 128;
         int i5 = i4 % 2;
         return string;
      }
   }

   /**
    * Mirror of getTabletSerialNumber. A stored String is encoded to UTF-8 once and the ByteString
    * is cached, so "A1" yields the two bytes 0x41 0x31 and later calls return the same ByteString
    * object.
    */
   public ByteString getTabletSerialNumberBytes() {
      int i = 2 % 2;
      Object object = this.tabletSerialNumber_;
      if (object instanceof String) {
         ByteString byteString = ByteString.copyFromUtf8((String)object);
         this.tabletSerialNumber_ = byteString;
         int i2 = guardOne + 47;
         guardTwo = i2 % 128;
         int i3 = i2 % 2;
         int i4 = guardOne + 117;
         guardTwo = i4 % 128;
         int i5 = i4 % 2;
         return byteString;
      } else {
         return (ByteString)object;
      }
   }

   /**
    * Writes the known field first and the unknown fields after it. A message parsed and
    * re-serialized therefore keeps unrecognized data, though not necessarily in its original order
    * relative to field 1.
    */
   public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      int i = 2 % 2;
      int i2 = guardTwo + 21;
      guardOne = i2 % 128;
      if (i2 % 2 == 0) {
         GeneratedMessageV3.isStringEmpty(this.tabletSerialNumber_);
         ((Object) null).hashCode();
         throw null;
      }

      // proto3 omits scalars equal to their default, so an empty serial number produces no bytes.
      // A message with nothing else serializes to zero bytes.
      if (!GeneratedMessageV3.isStringEmpty(this.tabletSerialNumber_)) {
         GeneratedMessageV3.writeString(codedOutputStream, 1, this.tabletSerialNumber_);
      }

      this.getUnknownFields().writeTo(codedOutputStream);
      int i4 = guardTwo + 31;
      guardOne = i4 % 128;
      int i5 = i4 % 2;
   }

   /**
    * Size in bytes of what writeTo emits, computed once and kept in memoizedSize. This is safe
    * only because the message never changes after construction.
    */
   public int getSerializedSize() {
      int i = 2 % 2;
      int i2 = guardOne + 63;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      // -1 marks the cache as empty. Any other value is a size computed earlier and is returned
      // directly.
      int i4 = this.memoizedSize;
      if (i4 != -1) {
         return i4;
      } else {
         int i5 = 0;
         boolean isEmpty = GeneratedMessageV3.isStringEmpty(this.tabletSerialNumber_);
         if (!isEmpty) {
            int i6 = guardOne + 83;
            guardTwo = i6 % 128;
            Object object;
            if (i6 % 2 != 0) {
               object = this.tabletSerialNumber_;
            } else {
               object = this.tabletSerialNumber_;
               i5 = 1;
            }

            // computeStringSize adds the one-byte tag, a varint length and the UTF-8 bytes. For
            // "ABC123" that is 1 + 1 + 6 = 8 bytes. A 200-byte serial needs a two-byte length
            // varint, giving 1 + 2 + 200 = 203.
            i5 = GeneratedMessageV3.computeStringSize(i5, object);
            int i8 = guardOne + 75;
            guardTwo = i8 % 128;
            int i9 = i8 % 2;
         } else {
            int i6 = guardTwo + 51;
            guardOne = i6 % 128;
            if (i6 % 2 == 0) {
               int i7 = 3 / 5;
            }
         }

         // The unknown fields are counted after the known field, matching the order writeTo uses,
         // and the total is cached before returning.
         i5 += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = i5;
         return i5;
      }
   }

   /**
    * Compares by content. Identity short-cuts to true, and objects of another type fall back to
    * the base class comparison. Two UploadLogs are equal when their decoded serial numbers and
    * their unknown field sets are both equal.
    */
   public boolean equals(Object object) {
      int i = 2 % 2;
      if (object == this) {
         int i2 = guardOne + 109;
         guardTwo = i2 % 128;
         int i3 = i2 % 2;
         return true;
      } else if (!(object instanceof UploadLogs)) {
         return super.equals(object);
      } else {
         UploadLogs uploadLogs = (UploadLogs)object;
         // Comparing through the String getter makes a message holding a ByteString equal to one
         // holding the same text as a String. As a side effect, it caches the String form in both
         // messages.
         if (!this.getTabletSerialNumber().equals(uploadLogs.getTabletSerialNumber())) {
            int i4 = guardOne + 31;
            guardTwo = i4 % 128;
            int i5 = i4 % 2;
            return false;
         } else if (!this.getUnknownFields().equals(uploadLogs.getUnknownFields())) {
            int i6 = guardTwo;
            int i7 = i6 + 61;
            guardOne = i7 % 128;
            int i8 = i7 % 2;
            int i9 = i6 + 1;
            guardOne = i9 % 128;
            int i10 = i9 % 2;
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Hash consistent with equals, cached in memoizedHashCode. Zero means not yet computed, so a
    * message whose hash really is zero recomputes it on every call.
    */
   public int hashCode() {
      int i = 2 % 2;
      int i2 = guardTwo + 39;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      if (this.memoizedHashCode != 0) {
         int i4 = guardOne + 35;
         guardTwo = i4 % 128;
         if (i4 % 2 != 0) {
            int cached = this.memoizedHashCode;
            throw null;
         } else {
            return this.memoizedHashCode;
         }
      } else {
         // Mixes in the descriptor, then the field number 1, then the serial text, then the
         // unknown fields, each step multiplied by a fixed prime. With an empty serial the string
         // step adds 0, because "".hashCode() is 0.
         int hashCode = 779;
         int result = hashCode + this.getDescriptor().hashCode();
         result = 37 * result + 1;
         result = 53 * result + this.getTabletSerialNumber().hashCode();
         result = 29 * result + this.getUnknownFields().hashCode();
         this.memoizedHashCode = result;
         int i5 = guardOne + 17;
         guardTwo = i5 % 128;
         if (i5 % 2 != 0) {
            hashCode = 99 / 0;
         }

         return result;
      }
   }

   /**
    * Parses a complete message from the buffer's remaining bytes. Malformed input or invalid UTF-8
    * in field 1 raises InvalidProtocolBufferException.
    */
   public static UploadLogs parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = guardTwo + 59;
      guardOne = i2 % 128;
      UploadLogs uploadLogs;
      if (i2 % 2 == 0) {
         uploadLogs = PARSER.parseFrom(byteBuffer);
         int i3 = 45 / 0;
      } else {
         uploadLogs = PARSER.parseFrom(byteBuffer);
      }

      return uploadLogs;
   }

   /**
    * Same as the single-argument form, but the registry is passed through to mergeFrom, which
    * rejects a null registry with NullPointerException.
    */
   public static UploadLogs parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = guardOne + 75;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = PARSER.parseFrom(byteBuffer, extensionRegistryLite);
      int i4 = guardTwo + 115;
      guardOne = i4 % 128;
      if (i4 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      } else {
         return uploadLogs;
      }
   }

   /**
    * Parses from an immutable ByteString. The parser adds an initialization check after parsing,
    * and with no required fields that check passes.
    */
   public static UploadLogs parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = guardOne + 45;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = PARSER.parseFrom(byteString);
      int i4 = guardTwo + 29;
      guardOne = i4 % 128;
      if (i4 % 2 == 0) {
         int i5 = 62 / 0;
      }

      return uploadLogs;
   }

   public static UploadLogs parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = guardTwo + 15;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = PARSER.parseFrom(byteString, extensionRegistryLite);
      int i4 = guardOne + 121;
      guardTwo = i4 % 128;
      int i5 = i4 % 2;
      return uploadLogs;
   }

   /**
    * Byte-array variant; the array is read from index 0 to its end.
    */
   public static UploadLogs parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = guardOne + 59;
      guardTwo = i2 % 128;
      UploadLogs uploadLogs;
      if (i2 % 2 != 0) {
         uploadLogs = PARSER.parseFrom(bytes);
         int i3 = 18 / 0;
      } else {
         uploadLogs = PARSER.parseFrom(bytes);
      }

      return uploadLogs;
   }

   public static UploadLogs parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = guardOne + 45;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = PARSER.parseFrom(bytes, extensionRegistryLite);
      int i4 = guardTwo + 57;
      guardOne = i4 % 128;
      if (i4 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      } else {
         return uploadLogs;
      }
   }

   /**
    * parseWithIOException unwraps an IOException raised by the stream, so the caller sees the
    * original I/O error rather than a protobuf wrapper. The stream is read up to its end.
    */
   public static UploadLogs parseFrom(InputStream inputStream) throws IOException {
      int i = 2 % 2;
      int i2 = guardOne + 113;
      guardTwo = i2 % 128;
      UploadLogs uploadLogs;
      if (i2 % 2 != 0) {
         uploadLogs = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
         int i3 = 37 / 0;
      } else {
         uploadLogs = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
      }

      return uploadLogs;
   }

   public static UploadLogs parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      int i = 2 % 2;
      int i2 = guardOne + 25;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
      int i4 = guardTwo + 55;
      guardOne = i4 % 128;
      int i5 = i4 % 2;
      return uploadLogs;
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from one stream. By the protobuf library's contract it returns null
    * when the stream is already at its end.
    */
   public static UploadLogs parseDelimitedFrom(InputStream inputStream) throws IOException {
      int i = 2 % 2;
      int i2 = guardTwo + 85;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
      int i4 = guardTwo + 57;
      guardOne = i4 % 128;
      int i5 = i4 % 2;
      return uploadLogs;
   }

   public static UploadLogs parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      int i = 2 % 2;
      int i2 = guardTwo + 63;
      guardOne = i2 % 128;
      UploadLogs uploadLogs;
      if (i2 % 2 == 0) {
         uploadLogs = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
         int i3 = 62 / 0;
      } else {
         uploadLogs = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
      }

      int i4 = guardOne + 103;
      guardTwo = i4 % 128;
      if (i4 % 2 != 0) {
         throw null;
      } else {
         return uploadLogs;
      }
   }

   /**
    * Reads from an existing CodedInputStream, which keeps its own position and limits. This lets
    * the caller read this message as part of a larger stream.
    */
   public static UploadLogs parseFrom(CodedInputStream codedInputStream) throws IOException {
      int i = 2 % 2;
      int i2 = guardOne + 119;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
      int i4 = guardTwo + 49;
      guardOne = i4 % 128;
      if (i4 % 2 == 0) {
         int i5 = 67 / 0;
      }

      return uploadLogs;
   }

   public static UploadLogs parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      int i = 2 % 2;
      int i2 = guardOne + 69;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs uploadLogs;
      if (i3 != 0) {
         uploadLogs = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
         throw null;
      } else {
         uploadLogs = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
         int i4 = guardTwo + 117;
         guardOne = i4 % 128;
         int i5 = i4 % 2;
         return uploadLogs;
      }
   }

   /**
    * Instance form of newBuilder, used by the runtime when it holds only a message and needs a
    * fresh, empty builder of the same type.
    */
   public UploadLogs.Builder newBuilderForType() {
      int i = 2 % 2;
      int i2 = guardTwo + 45;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs.Builder builder = newBuilder();
      if (i3 == 0) {
         int i4 = 59 / 0;
      }

      return builder;
   }

   /**
    * Starts from the default instance, so toBuilder returns an empty Builder without any merge.
    */
   public static UploadLogs.Builder newBuilder() {
      int i = 2 % 2;
      int i2 = guardTwo + 1;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs.Builder builder = DEFAULT_INSTANCE.toBuilder();
      int i4 = guardOne + 7;
      guardTwo = i4 % 128;
      int i5 = i4 % 2;
      return builder;
   }

   /**
    * Produces a builder pre-filled with the given message's serial number and unknown fields,
    * ready to be changed and rebuilt.
    */
   public static UploadLogs.Builder newBuilder(UploadLogs uploadLogs) {
      int i = 2 % 2;
      int i2 = guardTwo + 71;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs.Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(uploadLogs);
      int i4 = guardTwo + 43;
      guardOne = i4 % 128;
      if (i4 % 2 == 0) {
         throw null;
      } else {
         return builder;
      }
   }

   /**
    * The default instance has nothing to copy, so it gets a bare Builder. Any other message is
    * merged into a new builder, so editing the builder never affects this message.
    */
   public UploadLogs.Builder toBuilder() {
      int i = 2 % 2;
      int i2 = guardOne + 69;
      guardTwo = i2 % 128;
      int i3 = i2 % 2;
      UploadLogs.Builder builder;
      if (this == DEFAULT_INSTANCE) {
         builder = new UploadLogs.Builder();
      } else {
         builder = (new UploadLogs.Builder()).mergeFrom(this);
         int i4 = guardOne + 109;
         guardTwo = i4 % 128;
         int i5 = i4 % 2;
      }

      return builder;
   }

   /**
    * Builder tied to a parent builder. The base class reports this builder's changes to that
    * parent, as nested message builders need.
    */
   protected UploadLogs.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
      int i = 2 % 2;
      UploadLogs.Builder builder = new UploadLogs.Builder(builderParent);
      int i2 = guardTwo + 65;
      guardOne = i2 % 128;
      int i3 = i2 % 2;
      return builder;
   }

   /**
    * There are no required fields to check. A fresh message starts at -1, falls to the last case,
    * caches 1 and reports true. A stored 0 would report false, but nothing in this class stores 0.
    */
   public final boolean isInitialized() {
      int i = 2 % 2;
      int i2 = guardTwo;
      int i3 = i2 + 105;
      int i4 = i3 % 128;
      guardOne = i4;
      byte b;
      if (i3 % 2 == 0) {
         b = this.memoizedIsInitialized;
      } else {
         b = this.memoizedIsInitialized;
      }

      if (b == 1) {
         i4 += 71;
         guardTwo = i4 % 128;
         if (i4 % 2 != 0) {
            int i5 = 8 / 0;
         }

         return true;
      }

      if (b == 0) {
         int i6 = i2 + 23;
         guardOne = i6 % 128;
         int i7 = i6 % 2;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Returns the same static parser for every instance, so reflective code can parse this type
    * without naming it.
    */
   public Parser<UploadLogs> getParserForType() {
      int i = 2 % 2;
      int i2 = guardOne + 115;
      guardTwo = i2 % 128;
      if (i2 % 2 != 0) {
         throw null;
      } else {
         return PARSER;
      }
   }

   /**
    * All instances share one default, the empty message built in the static block.
    */
   public UploadLogs getDefaultInstanceForType() {
      int i = 2 % 2;
      int i2 = guardTwo;
      int i3 = i2 + 55;
      guardOne = i3 % 128;
      int i4 = i3 % 2;
      UploadLogs uploadLogs = DEFAULT_INSTANCE;
      int i5 = i2 + 55;
      guardOne = i5 % 128;
      if (i5 % 2 == 0) {
         int i6 = 7 / 0;
      }

      return uploadLogs;
   }

   public static UploadLogs getDefaultInstance() {
      int i = 2 % 2;
      int i2 = guardOne + 37;
      guardTwo = i2 % 128;
      if (i2 % 2 != 0) {
         throw null;
      } else {
         return DEFAULT_INSTANCE;
      }
   }

   public static Parser<UploadLogs> parser() {
      int i = 2 % 2;
      int i2 = guardOne + 25;
      guardTwo = i2 % 128;
      if (i2 % 2 != 0) {
         throw null;
      } else {
         return PARSER;
      }
   }

   static {
      int i = guardOne + 103;
      guardTwo = i % 128;
      int i2 = i % 2;
      DEFAULT_INSTANCE = new UploadLogs();
      PARSER = new AbstractParser<UploadLogs>() {
         // The anonymous parser keeps its own pair of counters, separate from the message's and
         // the builder's.
         private static int guardThree;
         private static int guardFour = 1;

         // Called by AbstractParser's parseFrom methods. The partial result is not checked for
         // initialization here; AbstractParser does that afterwards.
         public UploadLogs parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i2 = guardThree + 83;
            guardFour = i2 % 128;
            int i3 = i2 % 2;
            UploadLogs uploadLogs = this.parseLogs(codedInputStream, extensionRegistryLite);
            int i4 = guardThree + 17;
            guardFour = i4 % 128;
            int i5 = i4 % 2;
            return uploadLogs;
         }

         // Builds a message from the stream through a fresh Builder. On any protobuf or I/O
         // failure it attaches the partly read message to the thrown
         // InvalidProtocolBufferException, so callers can inspect what was decoded before the
         // error.
         public UploadLogs parseLogs(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i2 = guardFour + 95;
            guardThree = i2 % 128;
            int i3 = i2 % 2;
            UploadLogs.Builder builder = UploadLogs.newBuilder();

            try {
               builder.mergeFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               // UninitializedMessageException is converted into the checked
               // InvalidProtocolBufferException type that parse methods declare.
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               // A plain IOException from the underlying input is wrapped so that every parse
               // failure from this method shares one exception type.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            } catch (Exception e) {
               throw e;
            }

            // buildPartial skips the initialization check. The check, if any, is left to the
            // AbstractParser method that called parsePartialFrom.
            UploadLogs uploadLogs = builder.buildPartial();
            int i4 = guardFour + 31;
            guardThree = i4 % 128;
            if (i4 % 2 != 0) {
               ((Object) null).hashCode();
               throw null;
            } else {
               return uploadLogs;
            }
         }
      };
   }

   /**
    * Mutable counterpart of UploadLogs. It stores the serial number in the same dual String or
    * ByteString form but without volatile, since a builder is meant for use by one thread. It
    * keeps its own static counters and also updates the message's counters in some methods.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<UploadLogs.Builder> implements UploadLogsOrBuilder {
      private static int guardFive;
      private static int guardSix = 1;
      /**
       * Starts at the proto3 default "". After a merge or a set it may hold a ByteString copied
       * from a message or a parse.
       */
      private Object tabletSerialNumber_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
         int i = 2 % 2;
         int i2 = guardFive + 3;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_descriptor;
         if (i3 == 0) {
            throw null;
         } else {
            return descriptor;
         }
      }

      /**
       * Same table as the message's. ensureFieldAccessorsInitialized is keyed on both classes, so
       * either caller triggers a single setup.
       */
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         int i = 2 % 2;
         int i2 = guardSix + 25;
         guardFive = i2 % 128;
         if (i2 % 2 != 0) {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_fieldAccessorTable.ensureFieldAccessorsInitialized(UploadLogs.class, UploadLogs.Builder.class);
            int i3 = 36 / 0;
            return fieldAccessorTable;
         } else {
            return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_fieldAccessorTable.ensureFieldAccessorsInitialized(UploadLogs.class, UploadLogs.Builder.class);
         }
      }

      /**
       * Created through UploadLogs.newBuilder or toBuilder rather than directly.
       */
      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent builderParent) {
         super(builderParent);
      }

      /**
       * super.clear resets the base builder's state, including unknown fields. The serial number
       * is then set back to "", so a build afterwards equals the default instance.
       */
      public UploadLogs.Builder clear() {
         int i = 2 % 2;
         int i2 = guardFive + 13;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         super.clear();
         this.tabletSerialNumber_ = "";
         if (i3 == 0) {
            throw null;
         } else {
            return this;
         }
      }

      public Descriptors.Descriptor getDescriptorForType() {
         int i = 2 % 2;
         int i2 = guardSix + 61;
         guardFive = i2 % 128;
         int i3 = i2 % 2;
         Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_UploadLogs_descriptor;
         int i4 = guardFive + 69;
         guardSix = i4 % 128;
         int i5 = i4 % 2;
         return descriptor;
      }

      /**
       * Delegates to the message's static default, so builder and message report the same empty
       * instance.
       */
      public UploadLogs getDefaultInstanceForType() {
         int i = 2 % 2;
         int i2 = guardSix + 77;
         guardFive = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs uploadLogs = UploadLogs.getDefaultInstance();
         int i4 = guardFive + 55;
         guardSix = i4 % 128;
         if (i4 % 2 == 0) {
            int i5 = 41 / 0;
         }

         return uploadLogs;
      }

      /**
       * Builds and then verifies initialization. A freshly constructed message caches its flag as
       * -1, and isInitialized turns that into true, so no required-field error arises from this
       * type's own fields.
       */
      public UploadLogs build() {
         int i = 2 % 2;
         int i2 = guardFive + 93;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs uploadLogs = this.buildPartial();
         if (!uploadLogs.isInitialized()) {
            throw newUninitializedMessageException(uploadLogs);
         } else {
            int i4 = guardSix + 15;
            guardFive = i4 % 128;
            if (i4 % 2 != 0) {
               int i5 = 45 / 0;
            }

            return uploadLogs;
         }
      }

      /**
       * Copies the current serial number reference into a new message. Both String and ByteString
       * are immutable, so sharing the object is enough, and later setter calls replace the
       * builder's reference without touching built messages.
       */
      public UploadLogs buildPartial() {
         int i = 2 % 2;
         UploadLogs uploadLogs = new UploadLogs(this);
         int i2 = 2 % 2;
         int i3 = guardOne + 61;
         guardTwo = i3 % 128;
         int i4 = i3 % 2;
         uploadLogs.tabletSerialNumber_ = this.tabletSerialNumber_;
         if (i4 != 0) {
            throw null;
         } else {
            int i5 = guardOne + 119;
            guardTwo = i5 % 128;
            int i6 = i5 % 2;
            // onBuilt tells the base builder that a message was built from its current state,
            // which matters when this builder has a parent.
            this.onBuilt();
            int i7 = guardSix + 71;
            guardFive = i7 % 128;
            int i8 = i7 % 2;
            return uploadLogs;
         }
      }

      /**
       * Returns a separate builder with the same contents, so changes to the copy do not affect
       * this builder.
       */
      public UploadLogs.Builder clone() {
         int i = 2 % 2;
         int i2 = guardFive + 53;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder;
         if (i3 == 0) {
            builder = super.clone();
            ((Object) null).hashCode();
            throw null;
         } else {
            builder = super.clone();
            int i4 = guardSix + 15;
            guardFive = i4 % 128;
            if (i4 % 2 != 0) {
               int i5 = 56 / 0;
            }

            return builder;
         }
      }

      /**
       * Reflective setter handled by the base class through the field accessor table. The override
       * only narrows the return type to this Builder so calls can be chained.
       */
      public UploadLogs.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
         int i = 2 % 2;
         int i2 = guardSix + 39;
         guardFive = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder = super.setField(fieldDescriptor, object);
         if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
         } else {
            return builder;
         }
      }

      /**
       * Reflective clear. For field 1 this resets the serial number to its empty default through
       * the accessor table.
       */
      public UploadLogs.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
         int i = 2 % 2;
         int i2 = guardSix + 113;
         guardFive = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder = super.clearField(fieldDescriptor);
         if (i3 != 0) {
            int i4 = 68 / 0;
         }

         return builder;
      }

      /**
       * The message declares no oneof, so this passes straight to the base implementation and
       * exists for the common Builder interface.
       */
      public UploadLogs.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
         int i = 2 % 2;
         int i2 = guardSix + 113;
         guardFive = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder = super.clearOneof(oneofDescriptor);
         if (i3 != 0) {
            int i4 = 28 / 0;
         }

         int i5 = guardFive + 53;
         guardSix = i5 % 128;
         if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         } else {
            return builder;
         }
      }

      /**
       * Repeated-field setters come from the Message.Builder interface. This message has no
       * repeated field, so the base class handles whatever descriptor is passed.
       */
      public UploadLogs.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object object) {
         int i2 = 2 % 2;
         int i3 = guardSix + 89;
         guardFive = i3 % 128;
         int i4 = i3 % 2;
         UploadLogs.Builder builder = super.setRepeatedField(fieldDescriptor, i, object);
         if (i4 != 0) {
            ((Object) null).hashCode();
            throw null;
         } else {
            return builder;
         }
      }

      public UploadLogs.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
         int i = 2 % 2;
         int i2 = guardFive + 115;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder = super.addRepeatedField(fieldDescriptor, object);
         if (i3 == 0) {
            int i4 = 55 / 0;
         }

         return builder;
      }

      /**
       * A message of this type takes the direct field copy below. Any other Message goes through
       * the base class's reflective merge, which matches fields by descriptor.
       */
      public UploadLogs.Builder mergeFrom(Message message) {
         int i = 2 % 2;
         if (message instanceof UploadLogs) {
            int i2 = guardFive + 9;
            guardSix = i2 % 128;
            int i3 = i2 % 2;
            return this.mergeFrom((UploadLogs)message);
         } else {
            super.mergeFrom(message);
            int i4 = guardSix + 99;
            guardFive = i4 % 128;
            int i5 = i4 % 2;
            return this;
         }
      }

      /**
       * Merges by proto3 rules: a non-empty serial in the source overwrites this builder's value,
       * and an empty one leaves it. For example, a builder holding "A1" keeps it when merged with
       * "", but becomes "B2" when merged with "B2". Unknown fields are always appended.
       */
      public UploadLogs.Builder mergeFrom(UploadLogs uploadLogs) {
         int i = 2 % 2;
         int i2 = guardSix + 55;
         guardFive = i2 % 128;
         if (i2 % 2 != 0) {
            UploadLogs.getDefaultInstance();
            ((Object) null).hashCode();
            throw null;
         } else if (uploadLogs == UploadLogs.getDefaultInstance()) {
            return this;
         } else {
            if (!uploadLogs.getTabletSerialNumber().isEmpty()) {
               int i3 = guardSix + 9;
               guardFive = i3 % 128;
               int i4 = i3 % 2;
               int i5 = guardOne + 67;
               guardTwo = i5 % 128;
               int i6 = i5 % 2;
               // Reads the raw field rather than calling a getter, so a ByteString is copied as is
               // and not decoded.
               Object value = uploadLogs.tabletSerialNumber_;
               if (i6 != 0) {
                  int i7 = 62 / 0;
               }

               int i8 = guardTwo + 121;
               guardOne = i8 % 128;
               if (i8 % 2 == 0) {
                  int i9 = 56 / 0;
               }

               this.tabletSerialNumber_ = value;
               this.onChanged();
            }

            this.mergeUnknownFields(uploadLogs.getUnknownFields());
            this.onChanged();
            int i10 = guardSix + 61;
            guardFive = i10 % 128;
            int i11 = i10 % 2;
            return this;
         }
      }

      /**
       * Reads tag after tag until the input ends. Tag 10 sets the serial number, and if tag 10
       * appears more than once the last value wins. Every other tag is kept as an unknown field.
       * onChanged runs on every exit path, including failures, so a parent builder learns about
       * fields already read.
       */
      public UploadLogs.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
         int i = 2 % 2;
         // The registry is required even though this message has no extensions, because it is
         // passed on to parseUnknownField.
         if (extensionRegistryLite == null) {
            throw new NullPointerException();
         }

         boolean done;
         try {
            done = false;

            while(!done) {
               int tag = codedInputStream.readTag();
               switch(tag) {
               // readTag returns 0 at the end of the input or at the end of the current length
               // limit, which ends the loop normally.
               case 0:
                  done = true;
                  break;
               case 10:
                  // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are
                  // not valid UTF-8, so the builder never stores a malformed serial number from
                  // the wire.
                  this.tabletSerialNumber_ = codedInputStream.readStringRequireUtf8();
                  int i2 = guardSix + 17;
                  guardFive = i2 % 128;
                  int i3 = i2 % 2;
                  break;
               default:
                  int i4 = guardFive + 17;
                  guardSix = i4 % 128;
                  int i5 = i4 % 2;
                  // parseUnknownField stores the field in this builder's unknown set. It returns
                  // false on an end-group tag, which also stops the loop.
                  if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            this.onChanged();
            // unwrapIOException returns the underlying IOException when the protobuf exception
            // wraps one, so callers see the original I/O failure.
            throw e.unwrapIOException();
         } catch (Throwable e) {
            this.onChanged();
            throw e;
         }

         this.onChanged();
         return this;
      }

      /**
       * Same lazy decoding as the message getter. A stored ByteString is turned into a String and
       * cached in the builder.
       */
      public String getTabletSerialNumber() {
         int i = 2 % 2;
         int i2 = guardFive;
         int i3 = i2 + 95;
         guardSix = i3 % 128;
         int i4 = i3 % 2;
         Object object = this.tabletSerialNumber_;
         if (!(object instanceof String)) {
            ByteString byteString = (ByteString)object;
            String string = byteString.toStringUtf8();
            this.tabletSerialNumber_ = string;
            return string;
         } else {
            String string = (String)object;
            i2 += 31;
            guardSix = i2 % 128;
            if (i2 % 2 == 0) {
               ((Object) null).hashCode();
               throw null;
            } else {
               return string;
            }
         }
      }

      /**
       * Same lazy encoding as the message getter. A stored String is encoded to UTF-8 and cached
       * as a ByteString.
       */
      public ByteString getTabletSerialNumberBytes() {
         int i = 2 % 2;
         int i2 = guardFive;
         int i3 = i2 + 79;
         guardSix = i3 % 128;
         if (i3 % 2 == 0) {
            boolean isString = this.tabletSerialNumber_ instanceof String;
            ((Object) null).hashCode();
            throw null;
         } else {
            Object object = this.tabletSerialNumber_;
            if (object instanceof String) {
               ByteString byteString = ByteString.copyFromUtf8((String)object);
               this.tabletSerialNumber_ = byteString;
               return byteString;
            } else {
               ByteString byteString = (ByteString)object;
               i2 += 63;
               guardSix = i2 % 128;
               int i4 = i2 % 2;
               return byteString;
            }
         }
      }

      /**
       * Rejects null with NullPointerException. An empty string is accepted and means the field is
       * left out when the built message is written.
       */
      public UploadLogs.Builder setTabletSerialNumber(String string) {
         int i = 2 % 2;
         int i2 = guardFive + 79;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         if (string != null) {
            this.tabletSerialNumber_ = string;
            this.onChanged();
            int i4 = guardSix + 43;
            guardFive = i4 % 128;
            if (i4 % 2 != 0) {
               ((Object) null).hashCode();
               throw null;
            } else {
               return this;
            }
         } else {
            throw new NullPointerException();
         }
      }

      /**
       * Resets to the default instance's value, the empty string, and reports the change.
       */
      public UploadLogs.Builder clearTabletSerialNumber() {
         int i = 2 % 2;
         int i2 = guardFive + 125;
         guardSix = i2 % 128;
         if (i2 % 2 == 0) {
            this.tabletSerialNumber_ = UploadLogs.getDefaultInstance().getTabletSerialNumber();
            this.onChanged();
            int i3 = 98 / 0;
         } else {
            this.tabletSerialNumber_ = UploadLogs.getDefaultInstance().getTabletSerialNumber();
            this.onChanged();
         }

         return this;
      }

      /**
       * Rejects null with NullPointerException. checkByteStringIsUtf8 throws
       * IllegalArgumentException for bytes that are not valid UTF-8. Valid bytes are stored as
       * they are and decoded only when a String getter is called.
       */
      public UploadLogs.Builder setTabletSerialNumberBytes(ByteString byteString) {
         int i = 2 % 2;
         int i2 = guardSix + 31;
         guardFive = i2 % 128;
         if (i2 % 2 != 0) {
            if (byteString != null) {
               int i3 = 2 % 2;
               int i4 = guardOne + 115;
               guardTwo = i4 % 128;
               int i5 = i4 % 2;
               UploadLogs.checkByteStringIsUtf8(byteString);
               int i6 = guardTwo + 69;
               guardOne = i6 % 128;
               if (i6 % 2 == 0) {
                  ((Object) null).hashCode();
                  throw null;
               }

               this.tabletSerialNumber_ = byteString;
               this.onChanged();
               int i7 = 66 / 0;
               return this;
            } else {
               throw new NullPointerException();
            }
         } else if (byteString != null) {
            int i3 = 2 % 2;
            int i4 = guardOne + 115;
            guardTwo = i4 % 128;
            int i5 = i4 % 2;
            UploadLogs.checkByteStringIsUtf8(byteString);
            int i6 = guardTwo + 69;
            guardOne = i6 % 128;
            if (i6 % 2 == 0) {
               throw null;
            }

            this.tabletSerialNumber_ = byteString;
            this.onChanged();
            return this;
         } else {
            throw new NullPointerException();
         }
      }

      /**
       * Replaces the builder's unknown fields wholesale. The base class does the work, and the
       * override narrows the return type.
       */
      public final UploadLogs.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
         int i = 2 % 2;
         int i2 = guardFive + 55;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder = super.setUnknownFields(unknownFieldSet);
         int i4 = guardFive + 97;
         guardSix = i4 % 128;
         if (i4 % 2 == 0) {
            throw null;
         } else {
            return builder;
         }
      }

      /**
       * Adds to the unknown fields already present instead of replacing them, which is how
       * mergeFrom(UploadLogs) carries over the source's unknown data.
       */
      public final UploadLogs.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
         int i = 2 % 2;
         int i2 = guardFive + 107;
         guardSix = i2 % 128;
         int i3 = i2 % 2;
         UploadLogs.Builder builder = super.mergeUnknownFields(unknownFieldSet);
         if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
         } else {
            int i4 = guardSix + 47;
            guardFive = i4 % 128;
            int i5 = i4 % 2;
            return builder;
         }
      }

      /**
       * There are no required fields to check, and the method does not inspect the builder's
       * state.
       */
      public final boolean isInitialized() {
         int i = 2 % 2;
         int i2 = guardFive;
         int i3 = i2 + 81;
         guardSix = i3 % 128;
         int i4 = i3 % 2;
         int i5 = i2 + 105;
         guardSix = i5 % 128;
         if (i5 % 2 == 0) {
            int i6 = 55 / 0;
         }

         return true;
      }
   }
}
