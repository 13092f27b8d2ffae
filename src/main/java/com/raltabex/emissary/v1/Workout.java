/*
 * Defines an immutable protocol-buffer message that holds a single UTF-8 string, id, as field
 * number 1, along with its mutable Builder and a shared static parser. Incoming bytes pass through
 * the parseFrom and parseDelimitedFrom overloads to PARSER, which fills a fresh Builder through
 * the stream-reading mergeFrom and turns it into a message with buildPartial. Outgoing data goes
 * through writeTo and getSerializedSize, which emit id only when it is non-empty and then any
 * unknown fields kept from parsing. The message and the builder each store id as either a String
 * or a ByteString and swap in the other form when that form is requested. A shared
 * DEFAULT_INSTANCE with an empty id seeds both newBuilder overloads and is the shortcut case in
 * toBuilder and in the typed mergeFrom.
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

/**
 * Immutable message type with private constructors: the builder-taking one is used by
 * buildPartial, and the no-argument one is used for DEFAULT_INSTANCE and newInstance.
 */
public final class Workout extends
        GeneratedMessageV3 implements
        WorkoutOrBuilder {

    // Counters advanced by the accessors below; their parity guards branches that throw.
    private static int findState = 1;
    private static int accessState;
    private static final long serialVersionUID = 0L;

    // Use Workout.newBuilder() to construct.
    private Workout(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; id_ is left null here and is
        // assigned only afterwards, by buildPartial.
        super(builder);
    }

    private Workout() {
        // The empty string is the proto3 default for id, so a message made this way reports an
        // empty id and writes nothing for field 1.
        id_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        int i = 2 % 2;
        // Creates a separate empty message rather than handing out DEFAULT_INSTANCE.
        Workout workout = new Workout();
        int i2 = findState + 23;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        return workout;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        int i = 2 % 2;
        int i2 = findState + 83;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        // unknownFields is inherited state taken from the builder; it carries fields whose tags
        // this class does not handle, so writeTo can emit them again unchanged.
        UnknownFieldSet unknownFields = this.unknownFields;
        if (i3 != 0) {
            throw null;
        }
        return unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        int i = 2 % 2;
        int i2 = accessState + 71;
        findState = i2 % 128;
        int i3 = i2 % 2;
        // The descriptor is held in EmissaryMessageTypesProto and is the same object
        // Builder.getDescriptor returns, so the message and its builder describe one schema.
        Descriptors.Descriptor internal_static_raltabex_emissary_v1_Workout_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Workout_descriptor;
        if (i3 == 0) {
            int i4 = 5 / 0;
        }
        return internal_static_raltabex_emissary_v1_Workout_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        int i = 2 % 2;
        int i2 = findState + 21;
        accessState = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // Binding the shared accessor table to Workout and Builder is what lets reflective calls
        // such as Builder.setField and clearField work on this message's fields.
        GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Workout_fieldAccessorTable.ensureFieldAccessorsInitialized(
                Workout.class, Builder.class);
        int i3 = accessState + 15;
        findState = i3 % 128;
        int i4 = i3 % 2;
        return ensureFieldAccessorsInitialized;
    }

    /**
     * Field 1 with wire type 2 (length-delimited) gives the tag value 1 << 3 | 2 = 10, which is
     * the value Builder.mergeFrom matches when reading input.
     */
    public static final int ID_FIELD_NUMBER = 1;

    @SuppressWarnings("serial")
    private volatile Object id_;

    /**
     * @return The id.
     */
    @Override
    public String getId() {
        int i = 2 % 2;
        Object obj = this.id_;
        // id_ can hold a ByteString when the builder was filled through setIdBytes or had cached
        // bytes via getIdBytes; it is decoded once and the String is kept, so bytes 0x61 0x62
        // become "ab" on the first call and later calls return that String directly.
        if (!(obj instanceof String)) {
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.id_ = stringUtf8;
            return stringUtf8;
        }
        int i2 = findState + 113;
        int i3 = i2 % 128;
        accessState = i3;
        int i4 = i2 % 2;
        String str = (String) obj;
        int i5 = i3 + 19;
        findState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 62 / 0;
        }
        return str;
    }

    /**
     * @return The bytes for id.
     */
    @Override
    public ByteString
    getIdBytes() {
        int i = 2 % 2;
        Object obj = this.id_;
        // A String is encoded to UTF-8 once and replaced by the ByteString; a later getId converts
        // it back, so calls that alternate between the two getters convert on every call.
        if (obj instanceof String) {
            int i2 = accessState + 61;
            findState = i2 % 128;
            if (i2 % 2 == 0) {
                this.id_ = ByteString.copyFromUtf8((String) obj);
                throw null;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id_ = copyFromUtf8;
            return copyFromUtf8;
        }
        ByteString byteString = (ByteString) obj;
        int i3 = findState + 101;
        accessState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return byteString;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized; isInitialized
     * stores 1 the first time it runs.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        int i = 2 % 2;
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            int i2 = findState + 107;
            int i3 = i2 % 128;
            accessState = i3;
            int i4 = i2 % 2;
            int i5 = i3 + 71;
            findState = i5 % 128;
            int i6 = i5 % 2;
            return false;
        }
        // Workout has no required fields, so there is nothing to check: the first call records 1
        // and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        int i = 2 % 2;
        int i2 = accessState + 29;
        findState = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // isStringEmpty accepts either stored form; an empty id is left off the wire as proto3
        // defaults are, which matches the zero size getSerializedSize counts for it.
        if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
            int i3 = accessState + 121;
            findState = i3 % 128;
            int i4 = i3 % 2;
            GeneratedMessageV3.writeString(output, 1, this.id_);
        }
        // Unknown fields are written after id, so fields kept from parsing go back out unchanged.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i = 2 % 2;
        int i2 = findState + 93;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        // memoizedSize is inherited and is -1 until the first computation; the cached value stays
        // correct because nothing changes a message after it is built.
        int i4 = this.memoizedSize;
        if (i4 != -1) {
            int i5 = findState + 99;
            accessState = i5 % 128;
            int i6 = i5 % 2;
            return i4;
        }
        // For example, id "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so
        // computeStringSize returns 4, while an empty id contributes 0.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.id_) ? GeneratedMessageV3.computeStringSize(1, this.id_) : 0;
        // Adding the unknown fields' size makes the total equal to the number of bytes writeTo
        // produces.
        int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
        this.memoizedSize = serializedSize;
        int i7 = accessState + 71;
        findState = i7 % 128;
        int i8 = i7 % 2;
        return serializedSize;
    }

    @Override
    public boolean equals(final Object obj) {
        int i = 2 % 2;
        int i2 = accessState + 89;
        findState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (obj == this) {
            return true;
        }
        // Any argument that is not a Workout, null included, is handed to the inherited equals.
        if (!(obj instanceof Workout)) {
            int i3 = findState + 25;
            accessState = i3 % 128;
            if (i3 % 2 != 0) {
                super.equals(obj);
                throw null;
            }
            return super.equals(obj);
        }
        Workout other = (Workout) obj;
        // getId is compared on both sides, so a message storing a String and one storing a
        // ByteString with the same UTF-8 text compare equal.
        if (!getId()
                .equals(other.getId())) {
            int i4 = findState + 119;
            accessState = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        // Unknown fields count toward equality, so two messages with the same id but different
        // kept fields are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = findState + 25;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        // 0 means not yet computed; a hash that really comes out as 0 is recomputed on each call
        // but is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from the descriptor hash h, the result is ((((h + 779) * 37) + 1) * 53 +
        // idHash) * 29 + unknownHash, where the added 1 equals ID_FIELD_NUMBER; equal messages
        // share the descriptor, the id text and the unknown fields, so they get the same value, as
        // equals requires.
        int hashCode = (((((getDescriptor()
                .hashCode() + 779) * 37) + 1) * 53) + getId()
                .hashCode()) * 29 + getUnknownFields().hashCode();
        memoizedHashCode = hashCode;
        int i4 = accessState + 85;
        findState = i4 % 128;
        int i5 = i4 % 2;
        return hashCode;
    }

    /**
     * Each in-memory overload (ByteBuffer, ByteString, byte[]) hands the data to PARSER, which
     * throws InvalidProtocolBufferException on malformed input and carries what was read as the
     * unfinished message.
     */
    public static Workout parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = accessState + 51;
        findState = i2 % 128;
        if (i2 % 2 == 0) {
            Workout
                    parseFrom = PARSER.parseFrom(data);
            throw null;
        }
        Workout
                parseFrom2 = PARSER.parseFrom(data);
        int i3 = accessState + 81;
        findState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return parseFrom2;
    }

    /**
     * The registry is passed down to Builder.mergeFrom, which rejects a null registry with
     * NullPointerException before reading anything.
     */
    public static Workout parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 1;
        findState = i3 % 128;
        int i4 = i3 % 2;
        Workout
                parseFrom = PARSER.parseFrom(data, extensionRegistry);
        int i5 = findState + 59;
        accessState = i5 % 128;
        int i6 = i5 % 2;
        return parseFrom;
    }

    public static Workout parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 21;
        findState = i3 % 128;
        if (i3 % 2 == 0) {
            Workout
                    parseFrom = PARSER.parseFrom(data);
            throw null;
        }
        Workout
                parseFrom = PARSER.parseFrom(data);
        int i4 = accessState + 71;
        findState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 16 / 0;
        }
        return parseFrom;
    }

    public static Workout parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 93;
        findState = i3 % 128;
        if (i3 % 2 == 0) {
            Workout
                    parseFrom = PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        Workout
                parseFrom2 = PARSER.parseFrom(data, extensionRegistry);
        return parseFrom2;
    }

    public static Workout parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = accessState + 67;
        findState = i2 % 128;
        if (i2 % 2 == 0) {
            Workout
                    parseFrom = PARSER.parseFrom(data);
            throw null;
        }
        Workout
                parseFrom2 = PARSER.parseFrom(data);
        return parseFrom2;
    }

    public static Workout parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 117;
        findState = i3 % 128;
        int i4 = i3 % 2;
        Workout
                parseFrom = PARSER.parseFrom(data, extensionRegistry);
        int i5 = accessState + 87;
        findState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return parseFrom;
    }

    /**
     * Stream overloads go through parseWithIOException, so a failure while reading the stream
     * reaches the caller as an IOException rather than only as a protocol error.
     */
    public static Workout parseFrom(InputStream input)
            throws IOException {
        int i = 2 % 2;
        int i2 = findState + 95;
        accessState = i2 % 128;
        if (i2 % 2 != 0) {
            Workout
                    parseWithIOException = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            throw null;
        }
        Workout
                parseWithIOException2 = GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        int i3 = findState + 79;
        accessState = i3 % 128;
        int i4 = i3 % 2;
        return parseWithIOException2;
    }

    public static Workout parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int i = 2 % 2;
        int i2 = accessState + 109;
        findState = i2 % 128;
        int i3 = i2 % 2;
        Workout
                parseWithIOException = GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        int i4 = accessState + 109;
        findState = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return parseWithIOException;
    }

    /**
     * The delimited form first reads a varint length prefix and then exactly that many bytes, so
     * several messages can be read back to back from one stream; if the stream is already at its
     * end, null is returned.
     */
    public static Workout parseDelimitedFrom(InputStream input)
            throws IOException {
        int i = 2 % 2;
        int i2 = accessState + 31;
        findState = i2 % 128;
        if (i2 % 2 == 0) {
            Workout
                    parseDelimitedWithIOException = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
            throw null;
        }
        Workout
                parseDelimitedWithIOException2 = GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        int i3 = accessState + 51;
        findState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return parseDelimitedWithIOException2;
    }

    public static Workout parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int i = 2 % 2;
        int i2 = accessState + 65;
        findState = i2 % 128;
        if (i2 % 2 == 0) {
            Workout
                    parseDelimitedWithIOException = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            throw null;
        }
        Workout
                parseDelimitedWithIOException = GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        int i4 = accessState + 5;
        findState = i4 % 128;
        int i5 = i4 % 2;
        return parseDelimitedWithIOException;
    }

    /**
     * Reading starts at the CodedInputStream's current position and stops at end of input or at an
     * end-group tag; the caller keeps ownership of the stream.
     */
    public static Workout parseFrom(
            CodedInputStream input)
            throws IOException {
        int i = 2 % 2;
        int i2 = findState + 63;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        Workout
                parseWithIOException = GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        int i4 = accessState + 73;
        findState = i4 % 128;
        int i5 = i4 % 2;
        return parseWithIOException;
    }

    public static Workout parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int i = 2 % 2;
        int i4 = findState + 35;
        accessState = i4 % 128;
        int i5 = i4 % 2;
        Workout
                parseWithIOException = GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        int i6 = findState + 33;
        accessState = i6 % 128;
        int i7 = i6 % 2;
        return parseWithIOException;
    }

    @Override
    public Builder newBuilderForType() {
        int i = 2 % 2;
        int i3 = accessState + 51;
        findState = i3 % 128;
        if (i3 % 2 == 0) {
            newBuilder();
            throw null;
        }
        // Gives the same result as the static newBuilder, an empty builder not tied to any parent.
        Builder newBuilder = newBuilder();
        int i4 = accessState + 111;
        findState = i4 % 128;
        int i5 = i4 % 2;
        return newBuilder;
    }

    public static Builder newBuilder() {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 69;
        findState = i3 % 128;
        int i4 = i3 % 2;
        // Going through DEFAULT_INSTANCE.toBuilder takes its shortcut and returns a new Builder
        // with nothing to merge.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        int i5 = accessState + 91;
        findState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return builder;
    }

    public static Builder newBuilder(Workout prototype) {
        int i = 2 % 2;
        int i2 = findState + 77;
        accessState = i2 % 128;
        if (i2 % 2 != 0) {
            DEFAULT_INSTANCE.toBuilder().
                    mergeFrom(prototype);
            throw null;
        }
        // Copies the prototype's id, when non-empty, and its unknown fields into a new builder;
        // the prototype itself is not changed.
        Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().
                mergeFrom(prototype);
        return mergeFrom;
    }

    @Override
    public Builder toBuilder() {
        int i = 2 % 2;
        int i2 = findState;
        int i3 = i2 + 39;
        accessState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 54 / 0;
        }
        // A reference check: the default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        // Any other message starts the builder with its own id and unknown fields, through the
        // typed mergeFrom(Workout).
        Builder builder2 = new Builder().
                mergeFrom(this);
        int i9 = accessState + 31;
        findState = i9 % 128;
        int i10 = i9 % 2;
        return builder2;
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        int i = 2 % 2;
        // A builder created with a parent reports its changes to that parent through onChanged,
        // which is how a nested message's edits reach the enclosing builder.
        Builder builder = new Builder(parent);
        int i2 = findState + 19;
        accessState = i2 % 128;
        if (i2 % 2 == 0) {
            return builder;
        }
        throw null;
    }

    @Override
    public Workout getDefaultInstanceForType() {
        int i = 2 % 2;
        int i2 = accessState;
        int i3 = i2 + 49;
        findState = i3 % 128;
        int i4 = i3 % 2;
        // Always the shared empty instance, whatever this message holds.
        Workout workout = DEFAULT_INSTANCE;
        int i5 = i2 + 35;
        findState = i5 % 128;
        int i6 = i5 % 2;
        return workout;
    }

    private static final Workout DEFAULT_INSTANCE;

    static {
        // Static initializers run in textual order, so the default instance exists before PARSER
        // is created; it comes from the no-argument constructor and so has an empty id.
        DEFAULT_INSTANCE = new Workout();
        int i = accessState + 37;
        findState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static Workout getDefaultInstance() {
        int i = 2 % 2;
        int i2 = findState + 89;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        Workout workout = DEFAULT_INSTANCE;
        int i4 = i2 + 119;
        findState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 73 / 0;
        }
        return workout;
    }

    /**
     * AbstractParser supplies the public parseFrom entry points and routes each one to
     * parsePartialFrom; for non-partial calls it then checks isInitialized, which for Workout
     * always returns true.
     */
    private static final Parser<Workout>
            PARSER = new AbstractParser<Workout>() {
        @Override
        public Workout parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int i = 2 % 2;
            int i2 = parserState + 121;
            parserCounter = i2 % 128;
            int i4 = i2 % 2;
            // The actual reading is done by parsePartialWorkout below.
            Workout result = parsePartialWorkout(input, extensionRegistry);
            int i5 = parserState + 111;
            parserCounter = i5 % 128;
            int i6 = i5 % 2;
            return result;
        }

        private static int parserState;
        private static int parserCounter = 1;

        public Workout parsePartialWorkout(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int i = 2 % 2;
            // Each call gets its own new builder, so fields from one parse never leak into the
            // next.
            Builder builder = Workout.newBuilder();
            int i2 = parserCounter + 31;
            parserState = i2 % 128;
            Workout result;
            try {
                // Reads fields until end of input or an end-group tag; if field 1 appears more
                // than once, the last value read wins.
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was read before the error is attached as the unfinished message, so
                // callers can recover partial data from the exception.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // An uninitialized-message error is turned into the protocol exception type, the
                // only checked exception this method declares.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other I/O failure is wrapped the same way, with the partial message
                // attached.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; AbstractParser applies that check
            // afterward for the non-partial entry points.
            result = builder.buildPartial();
            if (i2 % 2 != 0) {
                int i5 = 50 / 0;
            }
            int i3 = parserState + 115;
            parserCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
    };

    public static Parser<Workout> parser() {
        int i = 2 % 2;
        int i2 = findState + 73;
        int i3 = i2 % 128;
        accessState = i3;
        if (i2 % 2 != 0) {
            throw null;
        }
        // parser() and getParserForType hand out the same PARSER instance.
        Parser<Workout> parser = PARSER;
        int i4 = i3 + 91;
        findState = i4 % 128;
        int i5 = i4 % 2;
        return parser;
    }

    @Override
    public Parser<Workout> getParserForType() {
        int i = 2 % 2;
        int i2 = accessState + 99;
        int i3 = i2 % 128;
        findState = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        Parser<Workout> parser = PARSER;
        int i5 = i3 + 15;
        accessState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return parser;
    }

    /**
     * Mutable builder for Workout; its own id_ follows the same String-or-ByteString caching as
     * the message, and it stays usable after build or buildPartial.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            WorkoutOrBuilder {

        private static int builderState;
        private static int builderCounter = 1;

        public static final Descriptors.Descriptor
        getDescriptor() {
            int i = 2 % 2;
            int i2 = builderCounter + 121;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            // The same descriptor object as Workout.getDescriptor.
            Descriptors.Descriptor internal_static_raltabex_emissary_v1_Workout_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Workout_descriptor;
            int i4 = builderState + 43;
            builderCounter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 42 / 0;
            }
            return internal_static_raltabex_emissary_v1_Workout_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            int i = 2 % 2;
            int i2 = builderCounter + 39;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Workout_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Workout.class, Builder.class);
            int i4 = builderState + 73;
            builderCounter = i4 % 128;
            int i5 = i4 % 2;
            return ensureFieldAccessorsInitialized;
        }

        // Construct using Workout.newBuilder()
        private Builder() {
        }

        private Builder(BuilderParent parent) {
            // The parent passed here is the one notified through onChanged whenever this builder
            // changes.
            super(parent);
        }

        @Override
        public Builder clear() {
            int i = 2 % 2;
            int i2 = builderCounter + 91;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            // super.clear resets the inherited state such as unknown fields; id_ is declared in
            // this class, so it has to be reset here to the empty default.
            super.clear();
            id_ = "";
            int i4 = builderCounter + 3;
            builderState = i4 % 128;
            if (i4 % 2 == 0) {
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            int i = 2 % 2;
            int i2 = builderState + 47;
            builderCounter = i2 % 128;
            if (i2 % 2 == 0) {
                Descriptors.Descriptor internal_static_raltabex_emissary_v1_Workout_descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Workout_descriptor;
                int i3 = 43 / 0;
                return internal_static_raltabex_emissary_v1_Workout_descriptor;
            }
            Descriptors.Descriptor internal_static_raltabex_emissary_v1_Workout_descriptor2 = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Workout_descriptor;
            int i4 = builderState + 93;
            builderCounter = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 82 / 0;
            }
            return internal_static_raltabex_emissary_v1_Workout_descriptor2;
        }

        @Override
        public Workout getDefaultInstanceForType() {
            int i = 2 % 2;
            int i2 = builderState + 97;
            builderCounter = i2 % 128;
            int i3 = i2 % 2;
            Workout defaultInstance = Workout.getDefaultInstance();
            int i4 = builderCounter + 61;
            builderState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return defaultInstance;
        }

        @Override
        public Workout build() {
            int i = 2 % 2;
            int i2 = builderState + 103;
            builderCounter = i2 % 128;
            if (i2 % 2 != 0) {
            }
            // build is buildPartial plus the initialization check; when the check fails it throws
            // the unchecked exception from newUninitializedMessageException.
            Workout result = buildPartial();
            if (result.isInitialized()) {
                int i3 = builderCounter + 93;
                builderState = i3 % 128;
                if (i3 % 2 != 0) {
                }
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public Workout buildPartial() {
            int i = 2 % 2;
            // The message constructor takes this builder's unknown fields before id_ is copied
            // across.
            Workout result = new Workout(this);
            // Copies the reference as it stands, either a String or a ByteString; both are
            // immutable, so later edits to the builder leave the built message unchanged.
            result.id_ = id_;
            // onBuilt lets the base builder record that its current state has been handed to a
            // message.
            onBuilt();
            int i2 = builderState + 47;
            builderCounter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override
        public Builder clone() {
            int i = 2 % 2;
            int i3 = builderState + 19;
            builderCounter = i3 % 128;
            int i4 = i3 % 2;
            Builder builder = super.clone();
            if (i4 == 0) {
                int i5 = 4 / 0;
            }
            return builder;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int i = 2 % 2;
            int i2 = builderCounter + 57;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            // Reflective setters resolve the field through the accessor table bound in
            // internalGetFieldAccessorTable.
            Builder builder = super.setField(field, value);
            if (i3 != 0) {
                throw null;
            }
            int i5 = builderState;
            int i6 = i5 + 89;
            builderCounter = i6 % 128;
            int i7 = i6 % 2;
            return builder;
        }


        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            int i = 2 % 2;
            int i2 = builderState + 37;
            builderCounter = i2 % 128;
            int i3 = i2 % 2;
            Builder builder = super.clearField(field);
            if (i3 == 0) {
                int i5 = 48 / 0;
            }
            int i4 = builderCounter + 79;
            builderState = i4 % 128;
            if (i4 % 2 != 0) {
                int i6 = 92 / 0;
            }
            return builder;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            int i = 2 % 2;
            int i3 = builderState + 59;
            builderCounter = i3 % 128;
            if (i3 % 2 != 0) {
            }
            Builder builder = super.clearOneof(oneof);
            int i4 = builderState + 71;
            builderCounter = i4 % 128;
            int i5 = i4 % 2;
            return builder;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            int i = 2 % 2;
            int i2 = builderState;
            int i3 = i2 + 125;
            builderCounter = i3 % 128;
            if (i3 % 2 == 0) {
            }
            Builder builder = super.setRepeatedField(field, index, value);
            int i4 = builderState + 81;
            builderCounter = i4 % 128;
            if (i4 % 2 == 0) {
            }
            return builder;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int i = 2 % 2;
            int i2 = builderState + 51;
            builderCounter = i2 % 128;
            int i3 = i2 % 2;
            Builder builder = super.addRepeatedField(field, value);
            int i4 = builderState + 69;
            builderCounter = i4 % 128;
            int i5 = i4 % 2;
            return builder;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            int i = 2 % 2;
            int i2 = builderState;
            int i3 = i2 + 13;
            builderCounter = i3 % 128;
            if (i3 % 2 == 0) {
                boolean z = other instanceof Workout;
                throw null;
            }
            // A Workout takes the typed merge below; any other message is merged by the base class
            // field by field through reflection.
            if (other instanceof Workout) {
                int i4 = i2 + 87;
                builderCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    mergeFrom((Workout) other);
                    throw null;
                }
                return mergeFrom((Workout) other);
            }
            super.mergeFrom(other);
            int i5 = builderState + 17;
            builderCounter = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = 80 / 0;
            }
            return this;
        }

        public Builder mergeFrom(Workout other) {
            int i = 2 % 2;
            // Merging the default instance changes nothing, so the builder is returned as is,
            // without calling onChanged.
            if (other == Workout.getDefaultInstance()) {
                int i2 = builderCounter + 7;
                builderState = i2 % 128;
                if (i2 % 2 != 0) {
                }
                return this;
            }
            // Proto3 merge rule: an empty id in other leaves the builder's id alone, while a
            // non-empty one replaces it; with builder "a", merging "" keeps "a" and merging "b"
            // gives "b".
            if (!other.getId()
                    .isEmpty()) {
                int i3 = builderCounter + 7;
                builderState = i3 % 128;
                if (i3 % 2 == 0) {
                }
                // Copies other.id_ in whichever form it holds, so no UTF-8 conversion happens
                // here.
                id_ = other.id_;
                onChanged();
            }
            // Unknown fields are merged rather than replaced, so fields from both sides are kept.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            int i4 = builderState + 5;
            builderCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            int i = 2 % 2;
            int i2 = builderCounter + 63;
            builderState = i2 % 128;
            boolean z = i2 % 2 == 0;
            int i4 = builderState + 55;
            builderCounter = i4 % 128;
            int i5 = i4 % 2;
            return z;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int i = 2 % 2;
            int i2 = builderState + 49;
            builderCounter = i2 % 128;
            if (i2 % 2 == 0) {
            }
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean z = false;
            while (false == z) {
                int i3 = builderState + 41;
                builderCounter = i3 % 128;
                int i6 = i3 % 2;
                try {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop normally.
                        if (tag == 0) {
                            z = true;
                            continue;
                        }
                        // Any tag other than 10, whether another field number or another wire
                        // type, goes to parseUnknownField, which keeps it among the builder's
                        // unknown fields; for example, tag 16 (field 2, varint) is kept and later
                        // written back by writeTo. A false return marks an end-group tag and also
                        // ends the loop.
                        if (tag != 10) {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                z = true;
                            }
                            continue;
                        }
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, so id_ only ever holds text that decoded cleanly.
                        id_ = input.readStringRequireUtf8();
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException hands back the underlying IOException when the
                        // protocol exception only wraps an I/O failure, so callers catching
                        // IOException see the original error.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged runs even on failure, so a parent builder learns about fields
                    // stored before the error.
                    onChanged();
                    throw th;
                }
                // Only reached after the id field was read.
                int i4 = builderCounter + 11;
                builderState = i4 % 128;
                int i5 = i4 % 2;
            }
            onChanged();
            return this;
        }

        /**
         * Builder-side copy of id, empty by default and held as either a String or a ByteString.
         */
        private Object id_ = "";

        /**
         * @return The id.
         */
        @Override
        public String getId() {
            int i = 2 % 2;
            int i2 = builderState + 75;
            int i3 = i2 % 128;
            builderCounter = i3;
            if (i2 % 2 == 0) {
                Object obj = this.id_;
                boolean z = obj instanceof String;
                int i7 = 23 / 0;
            }
            Object obj2 = this.id_;
            if (!(obj2 instanceof String)) {
                int i4 = i3 + 91;
                builderState = i4 % 128;
                if (i4 % 2 != 0) {
                }
                // Bytes stored by setIdBytes or merged from a message are decoded once, and the
                // String replaces them.
                ByteString byteString = (ByteString) obj2;
                String stringUtf8 = byteString.toStringUtf8();
                this.id_ = stringUtf8;
                int i5 = builderCounter + 113;
                builderState = i5 % 128;
                if (i5 % 2 != 0) {
                }
                return stringUtf8;
            }
            return (String) obj2;
        }

        /**
         * @return The bytes for id.
         */
        @Override
        public ByteString
        getIdBytes() {
            int i = 2 % 2;
            int i2 = builderState + 35;
            int i3 = i2 % 128;
            builderCounter = i3;
            if (i2 % 2 == 0) {
                Object obj = this.id_;
                boolean z = obj instanceof String;
                throw null;
            }
            Object obj2 = this.id_;
            if (obj2 instanceof String) {
                // The String is encoded once and the ByteString replaces it, so repeated
                // getIdBytes calls return the same object.
                String str = (String) obj2;
                ByteString copyFromUtf8 = ByteString.copyFromUtf8(str);
                this.id_ = copyFromUtf8;
                return copyFromUtf8;
            }
            ByteString byteString = (ByteString) obj2;
            int i4 = i3 + 107;
            builderState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return byteString;
        }

        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(String value) {
            int i = 2 % 2;
            int i2 = builderCounter + 67;
            builderState = i2 % 128;
            if (i2 % 2 != 0) {
                // value.getClass() acts as a null check, so a null id throws NullPointerException
                // before the builder changes.
                value.getClass();
                id_ = value;
                onChanged();
                int i3 = builderState + 31;
                builderCounter = i3 % 128;
                if (i3 % 2 != 0) {
                }
                return this;
            }
            value.getClass();
            id_ = value;
            onChanged();
            throw null;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
            int i = 2 % 2;
            int i2 = builderCounter + 93;
            builderState = i2 % 128;
            if (i2 % 2 == 0) {
            }
            // The default instance's id is "", so this resets id to empty, and writeTo will then
            // omit field 1.
            id_ = Workout.getDefaultInstance().getId();
            onChanged();
            if (i2 % 2 != 0) {
                throw null;
            }
            int i3 = builderState + 67;
            builderCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            int i = 2 % 2;
            int i2 = builderCounter + 97;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            // The same getClass null check as in setId.
            value.getClass();
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so getId can always decode what is stored here.
            checkByteStringIsUtf8(value);
            // Stored as bytes without decoding; getId decodes them later, only when asked.
            id_ = value;
            onChanged();
            int i4 = builderState + 9;
            builderCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i2 = builderState + 15;
            builderCounter = i2 % 128;
            int i3 = i2 % 2;
            // Replaces the builder's whole unknown-field set with the one given.
            Builder unknownFields2 = super.setUnknownFields(unknownFields);
            int i4 = builderCounter + 115;
            builderState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return unknownFields2;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            int i = 2 % 2;
            int i2 = builderCounter + 11;
            builderState = i2 % 128;
            int i3 = i2 % 2;
            // Combines the given unknown fields with those already held, which is how the typed
            // mergeFrom keeps fields from both messages.
            Builder unknownFields2 = super.mergeUnknownFields(unknownFields);
            if (i3 != 0) {
                int i4 = 72 / 0;
            }
            int i5 = builderCounter + 73;
            builderState = i5 % 128;
            int i6 = i5 % 2;
            return unknownFields2;
        }
    }

}
