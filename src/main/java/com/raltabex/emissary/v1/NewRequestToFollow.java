/*
 * Defines a protocol buffer message with two fields: a string text (field 1) and a nested User
 * (field 2). It also defines a Builder that assembles such messages and a Parser that decodes them
 * from the wire format. Decoding runs from a parseFrom overload through PARSER into a fresh
 * Builder's mergeFromStream and ends in buildPartialMessage. Encoding runs getSerializedSize and
 * writeTo over the same two fields, followed by any unknown fields. A built message has no
 * setters, but it caches its encoded size, its hash code, its initialization state and whichever
 * String or UTF-8 byte form of text was last asked for. Static counters in the outer class, the
 * Builder and the parser are read and rewritten by most methods, so every instance and thread
 * shares them.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Instances come from three places: Builder.buildPartialMessage through the private builder
 * constructor, the no-argument constructor used for DEFAULT_INSTANCE and newInstance, and PARSER,
 * which itself goes through a Builder.
 */
public final class NewRequestToFollow extends
        GeneratedMessageV3 implements
        NewRequestToFollowOrBuilder {
    // Parity counters that drive the branch checks throughout this class.
    private static int branchSeed = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Together with branchSeed, this is rewritten on most calls as a counter plus an odd constant,
     * reduced mod 128, so both values stay within 0..127. Because both are static, every message
     * instance and every thread reads and writes the same pair.
     */
    private static int branchState;

    /**
     * Called only from Builder.buildPartialMessage. The superclass constructor picks up the
     * builder's unknown fields, and the caller copies text_ and user_ into the new object right
     * after construction.
     */
    private NewRequestToFollow(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Produces the all-default message: text is the empty string and user_ stays null, which
     * hasUser reads as absent. DEFAULT_INSTANCE and newInstance both come from this constructor.
     */
    private NewRequestToFollow() {
        text_ = "";
    }

    /**
     * Returns the unknown-field set kept by the superclass. writeTo, getSerializedSize, equals and
     * hashCode all include it, so fields this schema does not declare survive a parse and
     * re-encode round trip unchanged.
     */
    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        int i = 2 % 2;
        int i1 = branchSeed + 3;
        branchState = i1 % 128;
        UnknownFieldSet unknownFields;
        if (i1 % 2 != 0) {
            unknownFields = this.unknownFields;
            int i2 = 80 / 0;
        } else {
            unknownFields = this.unknownFields;
        }
        int i2 = branchSeed + 83;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return unknownFields;
    }

    /**
     * Hook the protobuf runtime calls when it needs a blank instance. It returns a new
     * default-valued message each time rather than the shared DEFAULT_INSTANCE.
     */
    @java.lang.Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        int i = 2 % 2;
        NewRequestToFollow newRequestToFollow = new NewRequestToFollow();
        int i1 = branchSeed + 121;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return newRequestToFollow;
    }

    /**
     * Returns the schema descriptor held by EmissaryMessageTypesProto. hashCode mixes this
     * descriptor's hash in first, and the Builder's getDescriptor and getDescriptorForType return
     * the same object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        int i = 2 % 2;
        int i1 = branchSeed + 101;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor;
            throw null;
        }
        Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor;
        int i2 = branchSeed + 61;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and its Builder the first time any caller
     * asks. Later calls get the already-initialized table. Reflective getField, setField and
     * clearField calls from both the message and the builder resolve through it.
     */
    @java.lang.Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        int i = 2 % 2;
        int i1 = branchState + 61;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NewRequestToFollow.class, NewRequestToFollow.Builder.class);
        int i3 = branchSeed + 35;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 48 / 0;
        }
        return fieldAccessorTable;
    }

    /**
     * Wire field numbers. hashCode mixes each number in just before that field's value, so equal
     * values held in different fields still change the hash differently.
     */
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes. getText and getTextBytes convert
     * between the two forms and store the converted form back. The field is volatile, so a
     * converted value written by one thread is visible to other threads reading the same message.
     */
    private volatile Object text_;

    /**
     * <code>string text = 1;</code>
     * @return The text.
     */
    @java.lang.Override
    public String getText() {
        int i = 2 % 2;
        int i1 = branchState + 9;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // A String is returned as is. Any other value must be the ByteString form, for example
        // text that has just been parsed and not yet read.
        Object obj = text_;
        if (obj instanceof String) {
            int i3 = branchSeed + 71;
            int i4 = branchState = i3 % 128;
            int i5 = i3 % 2;
            String str = (String) obj;
            int i6 = i4 + 47;
            branchSeed = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 88 / 0;
            }
            return str;
        }
        // Decodes the bytes once and caches the String, so later calls take the fast path above.
        // Example: the two bytes 0x68 0x69 decode to "hi", and text_ then holds "hi".
        ByteString bs = (ByteString) obj;
        String s = bs.toStringUtf8();
        this.text_ = s;
        return s;
    }

    /**
     * <code>string text = 1;</code>
     * @return The bytes for text.
     */
    @java.lang.Override
    public ByteString getTextBytes() {
        int i = 2 % 2;
        int i1 = branchSeed + 121;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Object obj = text_;
        if (obj instanceof String) {
            int i3 = branchState + 47;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            // Mirrors getText: the String is encoded to UTF-8 and the ByteString replaces it in
            // text_. A later getText call therefore decodes again, so alternating calls keep
            // switching the cached form.
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.text_ = b;
            return b;
        }
        ByteString byteString = (ByteString) obj;
        int i3 = branchState + 39;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return byteString;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * A null value means the user field is absent. hasUser tests exactly this reference, and
     * getUser substitutes User.getDefaultInstance() so that callers never receive null.
     */
    private User user_;

    /**
     * <code>User user = 2;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        int i = 2 % 2;
        int i1 = branchState + 35;
        int i2 = i1 % 128;
        branchSeed = i2;
        int i3 = i1 % 2;
        // Presence is tracked by reference only. A user_ that holds an all-default User still
        // counts as present and is still written by writeTo and counted by getSerializedSize.
        boolean z = user_ != null;
        i2 += 59;
        branchState = i2 % 128;
        int i4 = i2 % 2;
        return z;
    }

    /**
     * <code>User user = 2;</code>
     * @return The user.
     */
    @java.lang.Override
    public User getUser() {
        int i = 2 % 2;
        User user = user_;
        // An absent user yields the shared default User. Reads therefore never return null, but
        // they cannot tell absence apart from an empty User; hasUser is the only way to
        // distinguish the two.
        if (user == null) {
            int i1 = branchSeed + 25;
            branchState = i1 % 128;
            if (i1 % 2 != 0) {
                User.getDefaultInstance();
                throw null;
            }
            user = User.getDefaultInstance();
            int i2 = branchSeed + 85;
            branchState = i2 % 128;
            int i3 = i2 % 2;
        }
        return user;
    }

    /**
     * <code>User user = 2;</code>
     */
    @java.lang.Override
    public UserOrBuilder getUserOrBuilder() {
        int i = 2 % 2;
        int i1 = branchSeed + 21;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        // On a built message the User value itself serves as the read-only view, so this just
        // returns whatever getUser returns.
        User user = getUser();
        int i3 = branchSeed + 59;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return user;
    }

    /**
     * A value of -1 means not yet checked, 1 means initialized and 0 means not initialized.
     * isInitialized fills it in lazily. Nothing in this class ever stores 0, so the first call
     * always settles the value at 1.
     */
    private byte memoizedIsInitialized = -1;

    @java.lang.Override
    public final boolean isInitialized() {
        int i = 2 % 2;
        byte b = memoizedIsInitialized;
        if (b == 1) {
            int i1 = branchSeed + 93;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        if (b == 0) {
            int i1 = branchState + 59;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return false;
        }

        // No field or nested message is examined here, so the first call records success and
        // returns true. Every later call then takes the b == 1 branch.
        memoizedIsInitialized = 1;
        int i1 = branchState + 115;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return true;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchState + 55;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Proto3-style encoding: an empty text counts as the default and is left out, so an empty
        // text and a never-set text encode to identical bytes. isStringEmpty accepts either the
        // String or the ByteString form of text_.
        if (!GeneratedMessageV3.isStringEmpty(text_)) {
            GeneratedMessageV3.writeString(output, 1, text_);
            int i3 = branchState + 75;
            branchSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 3 / 5;
            }
        }
        // The user is written whenever the reference is set, even when it holds the default User.
        // It is emitted as field 2, length-delimited, which prefixes the nested bytes with their
        // length.
        if (user_ != null) {
            int i3 = branchState + 3;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            output.writeMessage(2, getUser());
        }
        // Unknown fields go last, after the known fields, in the same order that getSerializedSize
        // counts them.
        getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
        int i = 2 % 2;
        int i1 = branchSeed + 115;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            int size = memoizedSize;
            throw null;
        }
        // A memoizedSize of -1 means not yet computed. The declared fields of a built message do
        // not change afterwards, so the first computed size is returned on every later call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        int size2 = 0;
        if (!GeneratedMessageV3.isStringEmpty(text_)) {
            // Example: text "hi" costs one tag byte, one length byte and two data bytes, so size2
            // becomes 4.
            size2 += GeneratedMessageV3.computeStringSize(1, text_);
        }
        if (user_ != null) {
            // computeMessageSize counts three parts: the tag, the varint length prefix and the
            // nested User's own serialized size.
            size2 += CodedOutputStream
                    .computeMessageSize(2, getUser());
        }
        // This total must match exactly what writeTo emits, because callers size their buffers and
        // their delimited length prefixes from it.
        int serializedSize = size2 + getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        int i3 = branchState + 19;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return serializedSize;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        int i = 2 % 2;
        if (obj == this) {
            return true;
        }
        // Objects of any other type go to the superclass comparison instead of being rejected
        // here.
        if (!(obj instanceof NewRequestToFollow)) {
            return super.equals(obj);
        }
        NewRequestToFollow other = (NewRequestToFollow) obj;

        // Fields are compared one at a time, and the first mismatch returns false. Text is
        // compared as decoded strings, so a String form and a ByteString form of the same text are
        // equal. User presence is compared next, then user content, then unknown fields.
        if (getText().equals(other.getText())) {
            if (hasUser() != other.hasUser()) {
                int i1 = branchSeed + 21;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                return false;
            }
            if (hasUser() && !getUser().equals(other.getUser())) {
                return false;
            }
            if (getUnknownFields().equals(other.getUnknownFields())) {
                return true;
            }
            int i1 = branchState + 31;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
        }
        return false;
    }

    @java.lang.Override
    public int hashCode() {
        int i = 2 % 2;
        // A value of 0 means not yet computed. A hash that really works out to 0 is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts at 41 and mixes in the descriptor. Then come field number and value for
        // text, and for user only when present. Unknown fields come last. These are the same
        // fields equals compares.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Text is mixed in unconditionally. An empty text still contributes "".hashCode(), which
        // is 0, after its field number.
        hash = (37 * hash) + TEXT_FIELD_NUMBER;
        hash = (53 * hash) + getText().hashCode();
        if (hasUser()) {
            int i1 = branchState + 111;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                hash = hash % 29 / 3 * 38 % getUser().hashCode();
            } else {
                hash = (37 * hash) + USER_FIELD_NUMBER;
                hash = (53 * hash) + getUser().hashCode();
            }
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        int i2 = branchState + 27;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 17 / 0;
        }
        return hash;
    }

    /**
     * Decodes the whole remaining buffer as one message through PARSER. Malformed or truncated
     * input raises InvalidProtocolBufferException, which carries whatever was decoded before the
     * failure.
     */
    public static NewRequestToFollow parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = branchState + 57;
        branchSeed = i1 % 128;
        NewRequestToFollow parseFrom;
        if (i1 % 2 == 0) {
            parseFrom = PARSER.parseFrom(data);
            int i2 = 55 / 0;
        } else {
            parseFrom = PARSER.parseFrom(data);
        }
        return parseFrom;
    }

    /**
     * Same decoding as the overload above, with the extension registry passed through to PARSER
     * and on into mergeFromStream.
     */
    public static NewRequestToFollow parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = branchState + 21;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            NewRequestToFollow parseFrom = PARSER.parseFrom(data, extensionRegistry);
            ((Object) null).hashCode();
            throw null;
        }
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * ByteString input: PARSER consumes the entire ByteString as a single message and rejects
     * leftover malformed bytes.
     */
    public static NewRequestToFollow parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = branchState + 3;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow parseFrom = PARSER.parseFrom(data);
        int i3 = branchState + 125;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return parseFrom;
    }

    public static NewRequestToFollow parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = branchState + 95;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            NewRequestToFollow parseFrom = PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        NewRequestToFollow parseFrom = PARSER.parseFrom(data, extensionRegistry);
        int i2 = branchState + 111;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return parseFrom;
    }

    /**
     * Array input is decoded in full as one message, with the same error behaviour as the other
     * in-memory overloads.
     */
    public static NewRequestToFollow parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = branchSeed + 61;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow parseFrom = PARSER.parseFrom(data);
        int i3 = branchSeed + 125;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return parseFrom;
    }

    public static NewRequestToFollow parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i1 = branchState + 117;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow parseFrom = PARSER.parseFrom(data, extensionRegistry);
        int i3 = branchState + 17;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return parseFrom;
    }

    /**
     * The InputStream overloads go through parseWithIOException, so a failure of the stream itself
     * surfaces as an IOException and not as a protocol error. The whole remaining stream is read
     * as one message.
     */
    public static NewRequestToFollow parseFrom(InputStream input)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchSeed + 63;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow newRequestToFollow = GeneratedMessageV3.parseWithIOException(PARSER, input);
        int i3 = branchState + 61;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return newRequestToFollow;
    }

    public static NewRequestToFollow parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchSeed + 45;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow newRequestToFollow = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        int i3 = branchState + 79;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newRequestToFollow;
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can be read back to back from one stream. It returns null if the stream is already
     * at its end.
     */
    public static NewRequestToFollow parseDelimitedFrom(InputStream input)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchSeed + 61;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow newRequestToFollow = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        int i3 = branchState + 21;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 60 / 0;
        }
        return newRequestToFollow;
    }

    public static NewRequestToFollow parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchSeed + 115;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow newRequestToFollow = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        int i3 = branchSeed + 111;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return newRequestToFollow;
    }

    /**
     * Reads from the stream's current position until tag 0, which marks the end of input or of a
     * limit the caller has set, through the builder's mergeFromStream loop.
     */
    public static NewRequestToFollow parseFrom(
            CodedInputStream input)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchState + 31;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow newRequestToFollow = GeneratedMessageV3.parseWithIOException(PARSER, input);
        int i3 = branchState + 63;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return newRequestToFollow;
    }

    public static NewRequestToFollow parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int i = 2 % 2;
        int i1 = branchSeed + 23;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow newRequestToFollow = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        int i3 = branchState + 117;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return newRequestToFollow;
    }

    /**
     * Both getDefaultInstanceForType overloads return DEFAULT_INSTANCE through
     * getTypedDefaultInstance. The _2 variant exists to satisfy the MessageLite return type.
     */
    @java.lang.Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        int i = 2 % 2;
        int i1 = branchSeed + 121;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow defaultInstance = getTypedDefaultInstance();
        if (i2 != 0) {
            int i3 = 86 / 0;
        }
        return defaultInstance;
    }

    @java.lang.Override
    public MessageLite getDefaultInstanceForType_2() {
        int i = 2 % 2;
        int i1 = branchSeed + 37;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        NewRequestToFollow defaultInstance = getTypedDefaultInstance();
        int i3 = branchState + 39;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 95 / 0;
        }
        return defaultInstance;
    }

    /**
     * Returns a fresh empty builder that starts from DEFAULT_INSTANCE, so it carries none of this
     * message's values; toBuilder is the call that copies them.
     */
    @java.lang.Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        int i = 2 % 2;
        int i1 = branchState + 107;
        branchSeed = i1 % 128;
        Builder builder;
        if (i1 % 2 == 0) {
            builder = newTypedBuilder();
            int i2 = 59 / 0;
        } else {
            builder = newTypedBuilder();
        }
        int i2 = branchState + 105;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    /**
     * Variant used when this message sits inside another builder. The parent is passed on, so
     * changes made through the new builder are reported up to it.
     */
    @java.lang.Override
    public com.google.protobuf.Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        int i = 2 % 2;
        int i1 = branchSeed + 115;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Builder builder = newBuilderWithParent(parent);
        int i3 = branchSeed + 111;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return builder;
    }

    /**
     * MessageLite-typed twin of newBuilderForType(): same empty builder, different interface
     * return type.
     */
    @java.lang.Override
    public MessageLite.Builder newBuilderForType_2() {
        int i = 2 % 2;
        int i1 = branchSeed + 95;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            newTypedBuilder();
            ((Object) null).hashCode();
            throw null;
        }
        Builder builder = newTypedBuilder();
        int i2 = branchState + 11;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    /**
     * Both toBuilder overloads go through toBuilderCopy, so the returned builder starts out
     * holding this message's values.
     */
    @java.lang.Override
    public com.google.protobuf.Message.Builder toBuilder() {
        int i = 2 % 2;
        int i1 = branchSeed + 7;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Builder builder = toBuilderCopy();
        int i3 = branchSeed + 93;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return builder;
    }

    @java.lang.Override
    public MessageLite.Builder toBuilder_2() {
        int i = 2 % 2;
        int i1 = branchSeed + 81;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Builder builder = toBuilderCopy();
        int i3 = branchSeed + 113;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * An instance method that ignores this message's contents and returns the same empty builder
     * as the static newBuilder.
     */
    public Builder newTypedBuilder() {
        int i = 2 % 2;
        int i1 = branchSeed + 13;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Builder builder = newBuilder();
        int i3 = branchSeed + 47;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Returns a builder that starts from default values. toBuilderCopy recognises DEFAULT_INSTANCE
     * and skips the merge step.
     */
    public static Builder newBuilder() {
        int i = 2 % 2;
        int i1 = branchSeed + 123;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Builder builder = DEFAULT_INSTANCE.toBuilderCopy();
        int i3 = branchState + 93;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        }
        return builder;
    }

    /**
     * Copies the prototype's values through Builder.mergeFrom, which applies merge rules. An empty
     * prototype text leaves the builder's text as "", and an absent prototype user leaves the user
     * unset.
     */
    public static Builder newBuilder(NewRequestToFollow prototype) {
        int i = 2 % 2;
        int i1 = branchState + 99;
        branchSeed = i1 % 128;
        Builder builder;
        if (i1 % 2 == 0) {
            builder = DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(prototype);
            int i2 = 12 / 0;
        } else {
            builder = DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(prototype);
        }
        int i2 = branchState + 47;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 69 / 0;
        }
        return builder;
    }

    public Builder toBuilderCopy() {
        int i = 2 % 2;
        Builder builder;
        // This is an identity check, not equals. Only the shared default instance takes the
        // no-merge path; any other message is merged field by field, even one equal in value to
        // the default.
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder().mergeFrom(this);
            int i1 = branchState + 59;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
        }
        int i1 = branchState + 69;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    /**
     * Creates a builder tied to a parent builder, so that onChanged can notify the parent when
     * this builder changes.
     */
    protected Builder newBuilderWithParent(
            GeneratedMessageV3.BuilderParent parent) {
        int i = 2 % 2;
        Builder builder = new Builder(parent);
        int i1 = branchSeed + 99;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    /**
     * Mutable counterpart of the message that accumulates text and user and produces
     * NewRequestToFollow instances. The user value lives in user_ until getUserFieldBuilder runs;
     * from then on userBuilder_ holds it and user_ is null. Every user accessor checks
     * userBuilder_ first to find the current value.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder implements
            NewRequestToFollowOrBuilder {
        // Parity counters that drive the branch checks in the builder.
        private static int builderState;
        /**
         * Static, so these counters are shared by every Builder instance and every thread using
         * one.
         */
        private static int builderSeed = 1;

        /**
         * The _N-suffixed overrides below bridge the different return types required by the
         * protobuf builder interfaces. Each forwards to one typed helper later in this class, so
         * the behaviour for each operation lives in a single place.
         */
        @java.lang.Override
        public GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor field, Object value) {
            int i = 2 % 2;
            int i1 = builderState + 121;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                addRepeatedFieldValue(field, value);
                ((Object) null).hashCode();
                throw null;
            }
            return addRepeatedFieldValue(field, value);
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            int i = 2 % 2;
            int i1 = builderSeed + 113;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                addRepeatedFieldValue(field, value);
                throw null;
            }
            return addRepeatedFieldValue(field, value);
        }

        /**
         * Forwards to buildMessage, which throws UninitializedMessageException when the result
         * reports itself as uninitialized. The buildPartial overloads skip that check.
         */
        @java.lang.Override
        public com.google.protobuf.Message build() {
            int i = 2 % 2;
            int i1 = builderState + 67;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                buildMessage();
                ((Object) null).hashCode();
                throw null;
            }
            return buildMessage();
        }

        @java.lang.Override
        public MessageLite build_2() {
            int i = 2 % 2;
            int i1 = builderSeed + 35;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                buildMessage();
                ((Object) null).hashCode();
                throw null;
            }
            NewRequestToFollow result = buildMessage();
            int i2 = builderState + 61;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        /**
         * Both buildPartial overloads return buildPartialMessage's result without any
         * initialization check.
         */
        @java.lang.Override
        public com.google.protobuf.Message buildPartial() {
            int i = 2 % 2;
            int i1 = builderState + 109;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                buildPartialMessage();
                throw null;
            }
            NewRequestToFollow result = buildPartialMessage();
            int i2 = builderSeed + 119;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            return result;
        }

        @java.lang.Override
        public MessageLite buildPartial_2() {
            int i = 2 % 2;
            int i1 = builderState + 13;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                buildPartialMessage();
                ((Object) null).hashCode();
                throw null;
            }
            return buildPartialMessage();
        }

        /**
         * Every clear overload routes to clearBuilder, which resets text, user and unknown fields
         * together.
         */
        @java.lang.Override
        public AbstractMessage.Builder clear_4() {
            int i = 2 % 2;
            int i1 = builderState + 99;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = clearBuilder();
            int i3 = builderState + 101;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 79 / 0;
            }
            return builder;
        }

        @java.lang.Override
        public GeneratedMessageV3.Builder clear_2() {
            int i = 2 % 2;
            int i1 = builderState + 67;
            builderSeed = i1 % 128;
            Builder builder;
            if (i1 % 2 == 0) {
                builder = clearBuilder();
                int i2 = 61 / 0;
            } else {
                builder = clearBuilder();
            }
            int i2 = builderState + 81;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder clear() {
            int i = 2 % 2;
            int i1 = builderSeed + 35;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                clearBuilder();
                throw null;
            }
            return clearBuilder();
        }

        @java.lang.Override
        public MessageLite.Builder clear_3() {
            int i = 2 % 2;
            int i1 = builderState + 65;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                clearBuilder();
                throw null;
            }
            return clearBuilder();
        }

        /**
         * Reflective clear by field descriptor, delegated through clearFieldValue to the
         * superclass, which uses the field accessor table to find the field.
         */
        @java.lang.Override
        public GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i1 = builderState + 49;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = clearFieldValue(field);
            int i3 = builderState + 27;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder clearField(Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i1 = builderState + 83;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = clearFieldValue(field);
            int i3 = builderSeed + 107;
            builderState = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        /**
         * Oneof clearing is passed unchanged to the superclass through clearOneofValue.
         */
        @java.lang.Override
        public AbstractMessage.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i1 = builderState + 109;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = clearOneofValue(oneof);
            int i3 = builderState + 21;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        @java.lang.Override
        public GeneratedMessageV3.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i1 = builderSeed + 57;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = clearOneofValue(oneof);
            int i3 = builderSeed + 99;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i1 = builderSeed + 55;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = clearOneofValue(oneof);
            int i3 = builderState + 63;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 71 / 0;
            }
            return builder;
        }

        /**
         * Every clone overload returns cloneBuilder's copy, typed to whatever the interface being
         * overridden requires.
         */
        @java.lang.Override
        public AbstractMessage.Builder clone_6() {
            int i = 2 % 2;
            int i1 = builderState + 111;
            builderSeed = i1 % 128;
            Builder builder;
            if (i1 % 2 == 0) {
                builder = cloneBuilder();
                int i2 = 79 / 0;
            } else {
                builder = cloneBuilder();
            }
            int i2 = builderState + 37;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        @java.lang.Override
        public AbstractMessageLite.Builder clone_3() {
            int i = 2 % 2;
            int i1 = builderState + 89;
            builderSeed = i1 % 128;
            Builder builder;
            if (i1 % 2 == 0) {
                builder = cloneBuilder();
                int i2 = 0 / 0;
            } else {
                builder = cloneBuilder();
            }
            int i2 = builderState + 87;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        @java.lang.Override
        public GeneratedMessageV3.Builder clone_4() {
            int i = 2 % 2;
            int i1 = builderSeed + 103;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = cloneBuilder();
            int i3 = builderSeed + 99;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 56 / 0;
            }
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder clone_2() {
            int i = 2 % 2;
            int i1 = builderState + 1;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = cloneBuilder();
            int i3 = builderState + 19;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        @java.lang.Override
        public MessageLite.Builder clone_5() {
            int i = 2 % 2;
            int i1 = builderState + 111;
            builderSeed = i1 % 128;
            Builder builder;
            if (i1 % 2 == 0) {
                builder = cloneBuilder();
                int i2 = 41 / 0;
            } else {
                builder = cloneBuilder();
            }
            int i2 = builderState + 73;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        @java.lang.Override
        public Object clone() throws CloneNotSupportedException {
            int i = 2 % 2;
            int i1 = builderSeed + 75;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = cloneBuilder();
            int i3 = builderState + 39;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        /**
         * Reports the message type this builder produces by returning DEFAULT_INSTANCE.
         */
        @java.lang.Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            int i = 2 % 2;
            int i1 = builderSeed + 81;
            builderState = i1 % 128;
            NewRequestToFollow defaultInstance;
            if (i1 % 2 != 0) {
                defaultInstance = getTypedDefaultInstance();
                int i2 = 5 / 0;
            } else {
                defaultInstance = getTypedDefaultInstance();
            }
            int i2 = builderState + 19;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return defaultInstance;
        }

        @java.lang.Override
        public MessageLite getDefaultInstanceForType_2() {
            int i = 2 % 2;
            int i1 = builderSeed + 43;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            NewRequestToFollow defaultInstance = getTypedDefaultInstance();
            if (i2 != 0) {
                int i3 = 29 / 0;
            }
            return defaultInstance;
        }

        /**
         * Every stream merge overload ends in mergeFromStream, so all wire decoding for this
         * message happens in that one loop.
         */
        @java.lang.Override
        public AbstractMessage.Builder mergeFrom_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int i = 2 % 2;
            int i1 = builderState + 81;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                mergeFromStream(input, extensionRegistry);
                ((Object) null).hashCode();
                throw null;
            }
            Builder builder = mergeFromStream(input, extensionRegistry);
            int i2 = builderState + 71;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        /**
         * Message merges go through mergeFromMessage. It takes the typed field-wise path when the
         * argument is a NewRequestToFollow.
         */
        @java.lang.Override
        public AbstractMessage.Builder mergeFrom_2(com.google.protobuf.Message other) {
            int i = 2 % 2;
            int i1 = builderState + 7;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = mergeFromMessage(other);
            int i3 = builderState + 15;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        @java.lang.Override
        public AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int i = 2 % 2;
            int i1 = builderState + 125;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = mergeFromStream(input, extensionRegistry);
            int i3 = builderState + 99;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int i = 2 % 2;
            int i1 = builderState + 105;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                mergeFromStream(input, extensionRegistry);
                ((Object) null).hashCode();
                throw null;
            }
            return mergeFromStream(input, extensionRegistry);
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder mergeFrom(final com.google.protobuf.Message other) {
            int i = 2 % 2;
            int i1 = builderSeed + 33;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = mergeFromMessage(other);
            int i3 = builderState + 15;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 51 / 0;
            }
            return builder;
        }

        @java.lang.Override
        public MessageLite.Builder mergeFrom_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int i = 2 % 2;
            int i1 = builderState + 31;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                mergeFromStream(input, extensionRegistry);
                ((Object) null).hashCode();
                throw null;
            }
            Builder builder = mergeFromStream(input, extensionRegistry);
            int i2 = builderSeed + 33;
            builderState = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        /**
         * Unknown-field merges and replacements all go through the two final helpers near the end
         * of this class.
         */
        @java.lang.Override
        public AbstractMessage.Builder mergeUnknownFields_3(UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderState + 87;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = mergeUnknownFieldsValue(unknownFields);
            if (i2 == 0) {
                int i3 = 42 / 0;
            }
            return builder;
        }

        @java.lang.Override
        public GeneratedMessageV3.Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderState + 101;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = mergeUnknownFieldsValue(unknownFields);
            if (i2 == 0) {
                int i3 = 0 / 0;
            }
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderSeed + 93;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = mergeUnknownFieldsValue(unknownFields);
            int i3 = builderSeed + 69;
            builderState = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        /**
         * Reflective set by descriptor, handled by the superclass through the field accessor
         * table.
         */
        @java.lang.Override
        public GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
            int i = 2 % 2;
            int i1 = builderState + 31;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = setFieldValue(field, value);
            int i3 = builderState + 3;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            int i = 2 % 2;
            int i1 = builderState + 65;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                setFieldValue(field, value);
                throw null;
            }
            return setFieldValue(field, value);
        }

        /**
         * Reflective indexed set for repeated fields, passed to the superclass through
         * setRepeatedFieldValue.
         */
        @java.lang.Override
        public GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index, Object value) {
            int i1 = 2 % 2;
            int i2 = builderSeed + 35;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            Builder builder = setRepeatedFieldValue(field, index, value);
            if (i3 != 0) {
                int i4 = 87 / 0;
            }
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                Object value) {
            int i1 = 2 % 2;
            int i2 = builderState + 121;
            builderSeed = i2 % 128;
            if (i2 % 2 == 0) {
                setRepeatedFieldValue(field, index, value);
                throw null;
            }
            Builder builder = setRepeatedFieldValue(field, index, value);
            int i3 = builderState + 41;
            builderSeed = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return builder;
        }

        @java.lang.Override
        public GeneratedMessageV3.Builder setUnknownFields_2(UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderSeed + 47;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = setUnknownFieldsValue(unknownFields);
            if (i2 != 0) {
                int i3 = 86 / 0;
            }
            int i3 = builderState + 55;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return builder;
        }

        @java.lang.Override
        public com.google.protobuf.Message.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderState + 41;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder builder = setUnknownFieldsValue(unknownFields);
            if (i2 == 0) {
                int i3 = 72 / 0;
            }
            return builder;
        }

        /**
         * Static twin of the outer class's getDescriptor, returning the same descriptor object.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            int i = 2 % 2;
            int i1 = builderState + 81;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor;
            if (i2 == 0) {
                int i3 = 52 / 0;
            }
            return descriptor;
        }

        /**
         * Uses the same accessor table as the message, so reflective access resolves the same way
         * whether it goes through a builder or a built message.
         */
        @java.lang.Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            int i = 2 % 2;
            int i1 = builderSeed + 17;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NewRequestToFollow.class, NewRequestToFollow.Builder.class);
                ((Object) null).hashCode();
                throw null;
            }
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NewRequestToFollow.class, NewRequestToFollow.Builder.class);
            int i2 = builderState + 121;
            builderSeed = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return ensureFieldAccessorsInitialized;
        }

        /**
         * Text starts as the empty string, matching the message default. user_ and userBuilder_
         * start as null, which means no user is set.
         */
        private Builder() {
            text_ = "";
        }

        /**
         * Builder nested under a parent builder. super(parent) records the parent so that later
         * onChanged calls reach it.
         */
        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            text_ = "";
        }

        public Builder clearBuilder() {
            int i = 2 % 2;
            int i1 = builderState + 29;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            // The superclass clear runs first and resets the unknown fields and the shared builder
            // state. The declared fields are reset after it.
            super.clear_2();
            text_ = "";
            // Both storage slots for user are emptied. The field builder is dropped rather than
            // cleared, so a User.Builder handed out earlier by getUserBuilder no longer affects
            // this builder.
            SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = userBuilder_;
            this.user_ = null;
            if (singleFieldBuilderV3 != null) {
                userBuilder_ = null;
            }
            int i3 = builderSeed + 105;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }

            return this;
        }

        @java.lang.Override
        public Descriptors.Descriptor getDescriptorForType() {
            int i = 2 % 2;
            int i1 = builderState + 119;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor;
            if (i2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return descriptor;
        }

        /**
         * Returns the same object as NewRequestToFollow.getDefaultInstance().
         */
        public NewRequestToFollow getTypedDefaultInstance() {
            int i = 2 % 2;
            int i1 = builderState + 43;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                NewRequestToFollow.getDefaultInstance();
                ((Object) null).hashCode();
                throw null;
            }
            NewRequestToFollow defaultInstance = NewRequestToFollow.getDefaultInstance();
            int i2 = builderState + 91;
            builderSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 16 / 0;
            }
            return defaultInstance;
        }

        public NewRequestToFollow buildMessage() {
            int i = 2 % 2;
            int i1 = builderState + 53;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            // Builds first and checks afterwards, so the thrown exception can carry the built
            // result. With the message's isInitialized as shown, the check passes.
            NewRequestToFollow result = buildPartialMessage();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            int i3 = builderSeed + 59;
            int i4 = i3 % 128;
            builderState = i4;
            if (i3 % 2 != 0) {
                int i5 = 62 / 0;
            }
            i4 += 125;
            builderSeed = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 13 / 0;
            }
            return result;
        }

        public NewRequestToFollow buildPartialMessage() {
            int i = 2 % 2;
            NewRequestToFollow result = new NewRequestToFollow(this);
            // text_ is copied by reference in whichever form it currently has. The message
            // converts it lazily the first time it is read.
            result.text_ = text_;
            SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = userBuilder_;
            int i1;
            // With no field builder, the plain value is copied, and null still means absent.
            // Otherwise the field builder builds the current nested User, so edits made through
            // getUserBuilder appear in the result.
            if (singleFieldBuilderV3 == null) {
                int i2 = builderSeed + 111;
                builderState = i2 % 128;
                if (i2 % 2 != 0) {
                    result.user_ = user_;
                    int i3 = 45 / 0;
                } else {
                    result.user_ = user_;
                }
                i1 = builderSeed + 43;
                builderState = i1 % 128;
            } else {
                result.user_ = singleFieldBuilderV3.build();
                i1 = builderState + 75;
                builderSeed = i1 % 128;
            }
            int i2 = i1 % 2;
            // onBuilt marks a builder that has a parent as clean, so the next change is reported
            // to that parent again.
            onBuilt();
            return result;
        }

        public Builder cloneBuilder() {
            int i = 2 % 2;
            int i1 = builderState + 123;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            // The superclass clone result is cast back to this Builder type so that callers can
            // keep chaining typed calls.
            Builder builder = (Builder) super.clone_4();
            if (i2 == 0) {
                int i3 = 25 / 0;
            }
            return builder;
        }

        /**
         * Typed wrappers over the superclass's reflective operations follow. Each casts the
         * superclass result back to this Builder so calls can be chained.
         */
        public Builder setFieldValue(
                final Descriptors.FieldDescriptor field, final Object value) {
            int i = 2 % 2;
            int i1 = builderSeed + 115;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder field2 = (Builder) super.setField_2(field, value);
            if (i2 != 0) {
                throw null;
            }
            return field2;
        }

        public Builder clearFieldValue(
                final Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i1 = builderState + 47;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder clearField2 = (Builder) super.clearField_2(field);
            int i3 = builderSeed + 81;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return clearField2;
        }

        public Builder clearOneofValue(
                final Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i1 = builderSeed + 93;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder clearOneof2 = (Builder) super.clearOneof_2(oneof);
            int i3 = builderState + 107;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return clearOneof2;
        }

        public Builder setRepeatedFieldValue(
                final Descriptors.FieldDescriptor field, final int index, final Object value) {
            int i = 2 % 2;
            int i1 = builderSeed + 19;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder repeatedField2 = (Builder) super.setRepeatedField_2(field, index, value);
            int i3 = builderSeed + 71;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return repeatedField2;
        }

        public Builder addRepeatedFieldValue(
                final Descriptors.FieldDescriptor field, final Object value) {
            int i = 2 % 2;
            int i1 = builderSeed + 61;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder addRepeatedField2 = (Builder) super.addRepeatedField_2(field, value);
            int i3 = builderState + 103;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return addRepeatedField2;
        }

        public Builder mergeFromMessage(final com.google.protobuf.Message other) {
            int i = 2 % 2;
            // A message of the same type takes the field-wise merge below. Any other Message goes
            // to the superclass's reflective merge, which requires a matching descriptor.
            if (other instanceof NewRequestToFollow) {
                int i1 = builderState + 87;
                builderSeed = i1 % 128;
                if (i1 % 2 == 0) {
                    mergeFrom((NewRequestToFollow) other);
                    throw null;
                }
                return mergeFrom((NewRequestToFollow) other);
            }
            super.mergeFrom_2(other);
            int i1 = builderSeed + 85;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }

        public Builder mergeFrom(NewRequestToFollow other) {
            int i = 2 % 2;
            // Merging the default instance changes nothing, so the method returns before touching
            // any state or calling onChanged.
            if (other == NewRequestToFollow.getDefaultInstance()) {
                int i1 = builderSeed + 59;
                builderState = i1 % 128;
                if (i1 % 2 != 0) {
                    int i2 = 76 / 0;
                }
                return this;
            }
            // Proto3 merge rule: a non-empty text overwrites and an empty one leaves the builder's
            // text alone. Example: with builder text "a", another text of "" keeps "a", and
            // another text of "b" gives "b". other.text_ is copied in whichever form it is stored.
            if (!other.getText().isEmpty()) {
                int i1 = builderState + 35;
                builderSeed = i1 % 128;
                int i2 = i1 % 2;
                text_ = other.text_;
                onChanged();
            }
            // A present user is merged recursively rather than replaced, so fields set only in the
            // builder's current user are kept.
            if (other.hasUser()) {
                int i1 = builderState + 97;
                builderSeed = i1 % 128;
                int i2 = i1 % 2;
                mergeUser(other.getUser());
            }
            // Unknown fields from the other message are merged into this builder's set rather than
            // replacing it.
            mergeUnknownFieldsValue(other.getUnknownFields());
            onChanged();
            return this;
        }

        public Builder mergeFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int i = 2 % 2;
            // getClass() makes a null registry throw NullPointerException before any input is
            // read.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input or at the end of a pushed limit, which
                    // ends the loop normally.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    int seed = builderSeed;
                    int i2 = seed + 3;
                    builderState = i2 % 128;
                    // Field 1 with wire type 2 has tag (1 << 3) | 2 = 10. readStringRequireUtf8
                    // rejects invalid UTF-8 with InvalidProtocolBufferException.
                    if (i2 % 2 != 0 ? tag == 67 : tag == 10) {
                        text_ = input.readStringRequireUtf8();
                        continue;
                    }
                    // Tag 18 is (2 << 3) | 2, the length-delimited user field. Reading into the
                    // field builder's User.Builder merges with any user read earlier, so repeated
                    // occurrences of field 2 in the input combine. It also moves the user into
                    // userBuilder_ storage.
                    if (tag == 18) {
                        input.readMessage(
                                getUserFieldBuilder().getBuilder(),
                                extensionRegistry);
                        continue;
                    }
                    seed += 71;
                    builderState = seed % 128;
                    int i3 = seed % 2;
                    // Any other tag is kept in the unknown-field set. parseUnknownField returns
                    // false for an end-group tag, which also stops the loop.
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (final InvalidProtocolBufferException e) {
                // unwrapIOException surfaces an underlying I/O failure as that IOException rather
                // than as a protocol error.
                throw e.unwrapIOException();
            } finally {
                // Runs on failure as well, so a parent builder learns about data that was only
                // partly merged.
                onChanged();
            }
            return this;
        }

        /**
         * Plain user value, used only while userBuilder_ is null, where null means absent. Once
         * userBuilder_ exists, this field stays null.
         */
        private User user_;
        /**
         * Created lazily by getUserFieldBuilder. Once it is non-null, it is the only place the
         * user value is held.
         */
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder> userBuilder_;
        /**
         * Holds a String or a UTF-8 ByteString, converted lazily by getText and getTextBytes in
         * the same way as the message's text_.
         */
        private Object text_ = "";

        /**
         * <code>string text = 1;</code>
         * @return The text.
         */
        @java.lang.Override
        public String getText() {
            int i = 2 % 2;
            int i1 = builderState + 81;
            int i2 = i1 % 128;
            builderSeed = i2;
            if (i1 % 2 == 0) {
                boolean z = this.text_ instanceof String;
                ((Object) null).hashCode();
                throw null;
            }
            Object obj = text_;
            if (!(obj instanceof String)) {
                i2 += 115;
                builderState = i2 % 128;
                int i3 = i2 % 2;
                // Decodes the bytes once and keeps the String, so repeated reads do not decode
                // again.
                ByteString bs = (ByteString) obj;
                String str = bs.toStringUtf8();
                text_ = str;
                return str;
            }
            String str2 = (String) obj;
            i2 += 119;
            builderState = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return str2;
        }

        /**
         * <code>string text = 1;</code>
         * @return The bytes for text.
         */
        @java.lang.Override
        public ByteString getTextBytes() {
            int i = 2 % 2;
            int state = builderState;
            int i1 = state + 109;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                boolean z = this.text_ instanceof String;
                ((Object) null).hashCode();
                throw null;
            }
            Object obj = text_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            state += 73;
            builderSeed = state % 128;
            if (state % 2 == 0) {
                this.text_ = ByteString.copyFromUtf8((String) obj);
                throw null;
            }
            // Encoding replaces the String in text_ with the bytes. buildPartialMessage then
            // passes this ByteString form on to the message.
            ByteString b = ByteString.copyFromUtf8((String) obj);
            text_ = b;
            return b;
        }

        /**
         * <code>string text = 1;</code>
         * @param value The text to set.
         * @return This builder for chaining.
         */
        public Builder setText(String value) {
            int i = 2 % 2;
            int i1 = builderState + 45;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                value.getClass();
                text_ = value;
                onChanged();
                throw null;
            }
            // getClass() serves as a null check: a null value throws NullPointerException before
            // text_ is changed.
            value.getClass();

            text_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string text = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearText() {
            int i = 2 % 2;
            int i1 = builderSeed + 49;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                text_ = NewRequestToFollow.getDefaultInstance().getText();
                onChanged();
                throw null;
            }
            // Resets text to the default instance's text, which that instance's constructor set to
            // the empty string.
            text_ = NewRequestToFollow.getDefaultInstance().getText();
            onChanged();
            return this;
        }

        /**
         * <code>string text = 1;</code>
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */
        public Builder setTextBytes(
                ByteString value) {
            int i = 2 % 2;
            int i1 = builderSeed + 105;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
            // text_ is assigned.
            checkByteStringIsUtf8(value);

            text_ = value;
            onChanged();
            int i3 = builderSeed + 37;
            builderState = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * <code>User user = 2;</code>
         * @return The user.
         */
        @java.lang.Override
        public User getUser() {
            int i = 2 % 2;
            int i1 = builderSeed + 55;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Reads from whichever slot holds the user. That is either the plain value, with the
            // default User substituted when absent, or the field builder's current message.
            if (userBuilder_ == null) {
                User user = user_;
                if (user == null) {
                    user = User.getDefaultInstance();
                    int i2 = builderSeed + 43;
                    builderState = i2 % 128;
                    int i3 = i2 % 2;
                }
                return user;
            }
            return userBuilder_.getMessage();
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder setUser(User value) {
            int i = 2 % 2;
            // The user is replaced, not merged. In plain-value mode a null value is rejected by
            // getClass() before user_ changes. Otherwise the field builder takes the new value.
            if (userBuilder_ == null) {
                int i1 = builderSeed + 31;
                builderState = i1 % 128;
                if (i1 % 2 != 0) {
                    value.getClass();
                    user_ = value;
                    onChanged();
                    int i2 = 96 / 0;
                } else {
                    value.getClass();
                    user_ = value;
                    onChanged();
                }
                int i2 = builderState + 47;
                builderSeed = i2 % 128;
                int i3 = i2 % 2;
            } else {
                userBuilder_.setMessage(value);
            }
            int i1 = builderState + 27;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }

            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder setUser(
                User.Builder builderForValue) {
            int i = 2 % 2;
            int i1 = builderState + 23;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            // builderForValue is built immediately with buildMessage, and the resulting User is
            // stored or handed to the field builder.
            if (userBuilder_ == null) {
                user_ = builderForValue.buildMessage();
                onChanged();
                int i3 = builderState + 65;
                builderSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 5 / 4;
                }
            } else {
                userBuilder_.setMessage(builderForValue.buildMessage());
            }
            int i3 = builderSeed + 41;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }

            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder mergeUser(User value) {
            int i = 2 % 2;
            int i1 = builderSeed + 109;
            builderState = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 85 / 0;
            }
            if (userBuilder_ == null) {
                // With an existing user, the two are combined through
                // User.newBuilder(user_).mergeFrom(value). With no existing user, value is stored
                // as it is.
                if (user_ != null) {
                    user_ =
                            User.newBuilder(user_).mergeFrom(value).buildPartialMessage();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            int i2 = builderState + 11;
            builderSeed = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder clearUser() {
            int i = 2 % 2;
            int state = builderState;
            int i1 = state + 45;
            int i2 = i1 % 128;
            builderSeed = i2;
            int i3 = i1 % 2;
            // The plain-value path clears user_ and reports the change. The field-builder path
            // drops the field builder entirely, so a User.Builder obtained earlier from
            // getUserBuilder is detached from this builder.
            if (userBuilder_ == null) {
                state += 23;
                builderSeed = state % 128;
                if (state % 2 == 0) {
                    user_ = null;
                    onChanged();
                    ((Object) null).hashCode();
                    throw null;
                }
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
                i2 += 113;
                builderState = i2 % 128;
                if (i2 % 2 != 0) {
                    int i4 = 3 % 4;
                }
            }

            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public User.Builder getUserBuilder() {
            int i = 2 % 2;
            int i1 = builderState + 91;
            builderSeed = i1 % 128;
            if (i1 % 2 == 0) {
                onChanged();
                User.Builder builder2 = (User.Builder) getUserFieldBuilder().getBuilder();
                throw null;
            }
            onChanged();
            // Forces the switch to field-builder storage, so hasUser returns true from now on even
            // if nothing is set on the returned builder. Edits to the returned User.Builder show
            // up in the next build.
            User.Builder builder = (User.Builder) getUserFieldBuilder().getBuilder();
            int i2 = builderState + 37;
            builderSeed = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }

            return builder;
        }

        /**
         * <code>User user = 2;</code>
         */
        @java.lang.Override
        public UserOrBuilder getUserOrBuilder() {
            int i = 2 % 2;
            int i1 = builderState + 5;
            int i2 = i1 % 128;
            builderSeed = i2;
            int i3 = i1 % 2;
            // Returns a live view when a field builder exists. Otherwise it returns the stored
            // value, or the default User when the field is absent.
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            }
            User defaultInstance = user_;
            if (defaultInstance == null) {
                i2 += 21;
                builderState = i2 % 128;
                int i4 = i2 % 2;
                defaultInstance = User.getDefaultInstance();
                if (i4 != 0) {
                    int i5 = 26 / 0;
                }
            }
            return defaultInstance;
        }

        /**
         * <code>User user = 2;</code>
         */
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder>
        getUserFieldBuilder() {
            int i = 2 % 2;
            int i1 = builderSeed + 93;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            // The first call moves the current user, or the default User if absent, into a new
            // SingleFieldBuilderV3 whose parent is this builder. isClean() tells it this builder's
            // current clean state, and user_ is then nulled so the value is held in one place
            // only.
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<
                        User, User.Builder, UserOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> singleFieldBuilderV3 = userBuilder_;
            int i3 = builderState + 123;
            builderSeed = i3 % 128;
            int i4 = i3 % 2;
            return singleFieldBuilderV3;
        }

        /**
         * Replaces the whole unknown-field set, whereas mergeUnknownFieldsValue below combines the
         * incoming set with the existing one.
         */
        public final Builder setUnknownFieldsValue(
                final UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderState + 71;
            builderSeed = i1 % 128;
            int i2 = i1 % 2;
            Builder unknownFieldsValue = (Builder) super.setUnknownFields_2(unknownFields);
            if (i2 == 0) {
                throw null;
            }
            return unknownFieldsValue;
        }

        public final Builder mergeUnknownFieldsValue(
                final UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i1 = builderSeed + 69;
            builderState = i1 % 128;
            int i2 = i1 % 2;
            Builder unknownFieldsValue = (Builder) super.mergeUnknownFields_2(unknownFields);
            if (i2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int i3 = builderSeed + 49;
            builderState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 2 / 0;
            }
            return unknownFieldsValue;
        }

        /**
         * No field is checked here, so a builder always reports that it is ready to build.
         */
        @java.lang.Override
        public final boolean isInitialized() {
            int i = 2 % 2;
            int i1 = builderState + 17;
            int i2 = builderSeed = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 1;
            builderState = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }

        /**
         * <code>User user = 2;</code>
         * @return Whether the user field is set.
         */
        @java.lang.Override
        public boolean hasUser() {
            int i = 2 % 2;
            // An existing field builder counts as present whatever its content. Only in
            // plain-value mode does a null user_ mean absent.
            if (userBuilder_ == null) {
                int seed = builderSeed;
                int i1 = seed + 13;
                builderState = i1 % 128;
                if (i1 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (user_ == null) {
                    seed += 79;
                    builderState = seed % 128;
                    if (seed % 2 != 0) {
                        int i2 = 2 / 5;
                    }
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The shared all-default message. toBuilderCopy and Builder.mergeFrom compare against it by
     * identity to skip work. It is declared before PARSER, so it exists before any parse can call
     * newBuilder.
     */
    private static final NewRequestToFollow DEFAULT_INSTANCE;
    static {
        // branchSeed is still 1 at this point, so i is 62, which is even, and the default instance
        // is created.
        int i = branchSeed + 61;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        DEFAULT_INSTANCE = new NewRequestToFollow();
    }

    /**
     * Returns the singleton. clearText and Builder.mergeFrom rely on getting this exact object
     * back.
     */
    public static NewRequestToFollow getDefaultInstance() {
        int i = 2 % 2;
        int i1 = branchState + 105;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Anonymous parser behind every parseFrom overload. It decodes through a fresh Builder, so the
     * wire-reading logic exists only in mergeFromStream.
     */
    private static final Parser<NewRequestToFollow>
            PARSER = new AbstractParser<NewRequestToFollow>() {
        // Parity counters that drive the branch checks in the parser.
        private static int parserSeed = 1;
        private static int parserState;

        // Partial means no initialization check happens here. The non-partial parse methods of
        // AbstractParser run that check afterwards.
        @java.lang.Override
        public NewRequestToFollow parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i1 = parserState + 115;
            parserSeed = i1 % 128;
            if (i1 % 2 == 0) {
                parsePartialFromStream(input, extensionRegistry);
                throw null;
            }
            return parsePartialFromStream(input, extensionRegistry);
        }

        public NewRequestToFollow parsePartialFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i1 = parserState + 121;
            parserSeed = i1 % 128;
            // newBuilder starts from DEFAULT_INSTANCE, so every parse begins from default values
            // and a fresh unknown-field set.
            NewRequestToFollow.Builder newBuilder = NewRequestToFollow.newBuilder();
            try {
                newBuilder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches whatever was decoded so far as the unfinished
                // message. UninitializedMessageException and plain IOException are converted
                // because this method may only throw InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(newBuilder.buildPartialMessage());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(
                        newBuilder.buildPartialMessage());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(newBuilder.buildPartialMessage());
            }
            if (i1 % 2 == 0) {
                NewRequestToFollow result = newBuilder.buildPartialMessage();
                int i2 = 31 / 0;
                return result;
            }
            return newBuilder.buildPartialMessage();
        }
    };

    /**
     * Static access to the single shared PARSER instance.
     */
    public static Parser<NewRequestToFollow> parser() {
        int i = 2 % 2;
        int i1 = branchState + 85;
        int i2 = branchSeed = i1 % 128;
        int i3 = i1 % 2;
        Parser<NewRequestToFollow> parser = PARSER;
        int i4 = i2 + 87;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return parser;
    }

    /**
     * Instance-level access to the same PARSER, for generic protobuf code that holds only a
     * Message reference.
     */
    @java.lang.Override
    public Parser<NewRequestToFollow> getParserForType() {
        int i = 2 % 2;
        int i1 = branchSeed + 55;
        int i2 = i1 % 128;
        branchState = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        Parser<NewRequestToFollow> parser = PARSER;
        i2 += 65;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 53 / 0;
        }
        return parser;
    }

    /**
     * Returns DEFAULT_INSTANCE typed as this class; it backs both getDefaultInstanceForType
     * overloads.
     */
    public NewRequestToFollow getTypedDefaultInstance() {
        int i = 2 % 2;
        int i1 = branchState + 93;
        int i2 = branchSeed = i1 % 128;
        int i3 = i1 % 2;
        NewRequestToFollow newRequestToFollow = DEFAULT_INSTANCE;
        int i4 = i2 + 105;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return newRequestToFollow;
    }

}
