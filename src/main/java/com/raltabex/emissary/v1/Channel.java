/*
 * Defines the Channel protocol buffer message, which carries one UTF-8 string, name, as field 1,
 * along with any unknown fields kept from parsing. A Channel is filled in once at build time, and
 * its Builder collects the name from setters, from another Channel or from tagged wire data before
 * build or buildPartial hands it to a new Channel. Every parse entry point goes through the shared
 * PARSER, which feeds input into a fresh Builder and returns its partial result, attaching that
 * result to any parse error. Both classes hold the name as either a String or a ByteString and
 * convert lazily, caching the form last asked for. Each class also keeps static int counters,
 * shared by all instances, that many calls rewrite.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code Channel}
 */
@SuppressWarnings("unused")
public final  class Channel extends GeneratedMessageV3
        implements
        ChannelOrBuilder {

    // Rolling counters driving the opaque branch checks below.
    private static int stateA = 0;
    private static int stateB;

    private static final long serialVersionUID = 0L;

    // Use Channel.newBuilder() to construct.
    private Channel(GeneratedMessageV3.Builder<?> builder) {
        // name_ is not set here; buildPartial assigns it right after this constructor returns, so
        // a Channel made this way must not be read before that assignment.
        super(builder);
    }

    /**
     * Called only for DEFAULT_INSTANCE and by newInstance, so both start with the empty name,
     * which writeTo omits and getName returns as "".
     */
    private Channel() {
        name_ = "";
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        int r = 2 % 2;
        Channel channel = new Channel();
        stateB = (stateA + 1) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return channel;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        int r = 2 % 2;
        stateB = (stateA + 19) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return this.unknownFields;
    }

    /**
     * The descriptor comes from EmissaryProto and is shared with the Builder, and hashCode mixes
     * its hash into every Channel's hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        int r = 2 % 2;
        stateB = (stateA + 11) % 128;
        Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_Channel_descriptor;
        if (stateB % 2 == 0) {
            int x = 76 / 0;
        }
        return descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to both Channel and Builder,
     * so generic field access through the descriptor resolves to getName, setName and their
     * siblings.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        int r = 2 % 2;
        stateB = (stateA + 19) % 128;
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryProto.internal_static_raltabex_emissary_v1_Channel_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Channel.class, Builder.class);
        stateB = (stateA + 49) % 128;
        return fieldAccessorTable;
    }

    /**
     * Field number of name on the wire; hashCode also mixes it in.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text, and the getters replace one
     * form with the other on demand; volatile so a form cached by one thread's getter is seen
     * whole by others.
     */
    private volatile Object name_;

    /**
     * <code>string name = 1;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        int r = 2 % 2;
        stateA = (stateB + 61) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        // The field is read once into a local so the type test and the cast act on the same object
        // even if another thread swaps the form in between.
        Object ref = name_;
        if (ref instanceof String) {
            String s = (String) ref;
            stateA = (stateB + 125) % 128;
            return s;
        }
        // Not a String, so the field holds its raw wire bytes; decoding them and caching the
        // String means the next getName takes the fast branch, e.g. bytes 61 62 become "ab" once.
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
    }

    /**
     * <code>string name = 1;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        int r = 2 % 2;
        stateA = (stateB + 107) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            name_ = b;
            return b;
        }
        ByteString b = (ByteString) ref;
        stateB = (stateA + 13) % 128;
        return b;
    }

    /**
     * -1 means not yet checked, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The memoized byte short-cuts repeat calls; on the first call nothing is checked, 1 is stored
     * and true is returned, so later calls take the first branch.
     */
    @Override
    public final boolean isInitialized() {
        int r = 2 % 2;
        stateB = (stateA + 109) % 128;
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            stateB = (stateA + 97) % 128;
            return false;
        }
        memoizedIsInitialized = 1;
        stateB = (stateA + 45) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Writes the name as field 1 only when it is non-empty, then appends the unknown fields; for
     * name "ab" the output starts with 0A 02 61 62, the tag, the length and the two bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        int r = 2 % 2;
        stateA = (stateB + 125) % 128;
        if (stateA % 2 != 0) {
            GeneratedMessageV3.isStringEmpty(name_);
            throw null;
        }
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            stateB = (stateA + 35) % 128;
            GeneratedMessageV3.writeString(output, 1, name_);
        }

        getUnknownFields().writeTo(output);
        stateA = (stateB + 83) % 128;
    }

    /**
     * The size is memoized in memoizedSize, with -1 meaning not yet computed, which is sound
     * because a built Channel's name and unknown fields are fixed.
     */
    @Override
    public int getSerializedSize() {
        int r = 2 % 2;
        int size = memoizedSize;
        if (size != -1) {
            stateA = (stateB + 101) % 128;
            if (stateA % 2 != 0) {
                throw null;
            }
            return size;
        }

        // An empty name adds nothing, matching writeTo; "ab" costs one tag byte, one length byte
        // and two data bytes, 4 in all, before the unknown fields are added.
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
            size = GeneratedMessageV3.computeStringSize(1, name_);
        } else {
            stateB = (stateA + 99) % 128;
            size = 0;
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Two Channels are equal when their names hold the same text and their unknown fields match;
     * going through getName means a String form and a ByteString form of one name compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        int r = 2 % 2;
        stateB = (stateA + 95) % 128;
        if (stateB % 2 == 0) {
            int x = 98 / 0;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            // Anything that isn't a Channel is handed to the superclass comparison rather than
            // rejected here.
            return super.equals(obj);
        }
        Channel other = (Channel) obj;

        if (!getName().equals(other.getName())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            stateB = (stateA + 19) % 128;
            stateA = (stateB + 39) % 128;
            if (stateA % 2 != 0) {
                int x = 5 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is cached in memoizedHashCode with 0 meaning not computed, so a hash that happens
     * to come out as 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int r = 2 % 2;
        stateB = (stateA + 23) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        if (memoizedHashCode != 0) {
            int memoized = memoizedHashCode;
            stateB = (stateA + 57) % 128;
            if (stateB % 2 == 0) {
                int x = 59 / 0;
            }
            return memoized;
        }
        // Each step multiplies by a prime and adds one input: 41, then times 19 plus the
        // descriptor hash, times 37 plus 1, times 53 plus the name's hash, times 29 plus the
        // unknown fields' hash, with int overflow wrapping.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload parses its whole input as one Channel through PARSER; malformed
     * bytes raise InvalidProtocolBufferException, and the variants taking an ExtensionRegistryLite
     * pass it on to the parser.
     */
    public static Channel
    parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        int r = 2 % 2;
        stateB = (stateA + 45) % 128;
        Channel channel = PARSER.parseFrom(data);
        stateB = (stateA + 75) % 128;
        return channel;
    }

    public static Channel
    parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int r = 2 % 2;
        stateB = (stateA + 45) % 128;
        if (stateB % 2 == 0) {
            PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Channel
    parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        int r = 2 % 2;
        int seed = stateA + 3;
        stateB = seed % 128;
        Channel channel = PARSER.parseFrom(data);
        if (seed % 2 == 0) {
            int x = 76 / 0;
        }
        return channel;
    }

    public static Channel
    parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int r = 2 % 2;
        stateA = (stateB + 1) % 128;
        Channel channel = PARSER.parseFrom(data, extensionRegistry);
        stateA = (stateB + 35) % 128;
        return channel;
    }

    public static Channel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        int r = 2 % 2;
        stateB = (stateA + 45) % 128;
        if (stateB % 2 == 0) {
            PARSER.parseFrom(data);
            throw null;
        }
        Channel channel = PARSER.parseFrom(data);
        stateB = (stateA + 125) % 128;
        return channel;
    }

    public static Channel
    parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int r = 2 % 2;
        stateB = (stateA + 83) % 128;
        Channel channel = PARSER.parseFrom(data, extensionRegistry);
        stateB = (stateA + 125) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return channel;
    }

    /**
     * parseWithIOException reads the stream through PARSER and lets I/O failures surface as
     * IOException rather than wrapped in a protocol buffer exception.
     */
    public static Channel parseFrom(InputStream input)
            throws IOException {
        int r = 2 % 2;
        stateB = (stateA + 121) % 128;
        Channel channel = GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        stateB = (stateA + 89) % 128;
        if (stateB % 2 == 0) {
            int x = 85 / 0;
        }
        return channel;
    }

    public static Channel
    parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int r = 2 % 2;
        stateB = (stateA + 121) % 128;
        if (stateB % 2 == 0) {
            GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
            throw null;
        }
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Channels written
     * back to back can be read one after another from the same stream.
     */
    public static Channel parseDelimitedFrom(InputStream input)
            throws IOException {
        int r = 2 % 2;
        stateA = (stateB + 111) % 128;
        if (stateA % 2 != 0) {
            GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            throw null;
        }
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Channel parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int r = 2 % 2;
        stateB = (stateA + 103) % 128;
        Channel channel = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        stateB = (stateA + 119) % 128;
        return channel;
    }

    /**
     * Parses from the coded stream's current position through PARSER, so a caller can place the
     * stream before the call.
     */
    public static Channel
    parseFrom(CodedInputStream input)
            throws IOException {
        int r = 2 % 2;
        stateA = (stateB + 85) % 128;
        Channel channel = GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        stateB = (stateA + 15) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        return channel;
    }

    public static Channel
    parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int r = 2 % 2;
        stateA = (stateB + 113) % 128;
        Channel channel = GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        stateB = (stateA + 101) % 128;
        return channel;
    }

    /**
     * A Channel instance's builder factory; it gives the same empty Builder as the static
     * newBuilder.
     */
    @Override
    public Builder newBuilderForType() {
        int r = 2 % 2;
        stateB = (stateA + 89) % 128;
        Builder builder = newBuilder();
        stateB = (stateA + 81) % 128;
        return builder;
    }

    /**
     * Calling toBuilder on the default instance yields a Builder with the empty name and no
     * unknown fields.
     */
    public static Builder newBuilder() {
        int r = 2 % 2;
        stateA = (stateB + 39) % 128;
        if (stateA % 2 != 0) {
            DEFAULT_INSTANCE.toBuilder();
            throw null;
        }
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty Builder and merges the prototype in, so its non-empty name and its
     * unknown fields are carried over.
     */
    public static Builder newBuilder(Channel prototype) {
        int r = 2 % 2;
        stateA = (stateB + 3) % 128;
        Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        stateB = (stateA + 103) % 128;
        return builder;
    }

    /**
     * The default instance has nothing to copy, so it gets a bare Builder; any other Channel is
     * merged into a new Builder so edits to the Builder leave this message untouched.
     */
    @Override
    public Builder toBuilder() {
        int r = 2 % 2;
        stateB = (stateA + 75) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
        Builder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder().mergeFrom(this);
            stateA = (stateB + 97) % 128;
        }
        return builder;
    }

    /**
     * Creates a Builder tied to a parent builder, so onChanged calls made by this Builder can be
     * passed up to that parent.
     */
    @Override
    protected Builder
    newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        int r = 2 % 2;
        Builder builder = new Builder(parent);
        stateB = (stateA + 75) % 128;
        return builder;
    }

    /**
     * Protobuf type {@code Channel}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ChannelOrBuilder {
        // Rolling counters driving the opaque branch checks below.
        private static int stateC = 0;
        private static int stateD = 1;

        /**
         * Same descriptor as Channel.getDescriptor, so reflection sees one message type whichever
         * class it starts from.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            int r = 2 % 2;
            stateD = (stateC + 87) % 128;
            Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_Channel_descriptor;
            stateD = (stateC + 57) % 128;
            if (stateD % 2 == 0) {
                int x = 21 / 0;
            }
            return descriptor;
        }

        /**
         * Uses the same accessor table as Channel, bound to the same two classes.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            int r = 2 % 2;
            stateD = (stateC + 25) % 128;
            if (stateD % 2 == 0) {
                EmissaryProto.internal_static_raltabex_emissary_v1_Channel_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Channel.class, Builder.class);
                throw null;
            }
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryProto.internal_static_raltabex_emissary_v1_Channel_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Channel.class, Builder.class);
            stateC = (stateD + 57) % 128;
            return fieldAccessorTable;
        }

        // Construct using Channel.newBuilder()
        private Builder() {
            super();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * The superclass clears the unknown fields, and name_ goes back to "", the same state as a
         * new Builder.
         */
        @Override
        public Builder clear() {
            int r = 2 % 2;
            stateC = (stateD + 45) % 128;
            super.clear();
            name_ = "";
            stateC = (stateD + 35) % 128;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            int r = 2 % 2;
            stateC = (stateD + 17) % 128;
            Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_Channel_descriptor;
            if (stateC % 2 != 0) {
                int x = 87 / 0;
            }
            return descriptor;
        }

        @Override
        public Channel getDefaultInstanceForType() {
            int r = 2 % 2;
            stateD = (stateC + 75) % 128;
            Channel defaultInstance = Channel.getDefaultInstance();
            stateC = (stateD + 101) % 128;
            return defaultInstance;
        }

        /**
         * buildPartial does the copying, and the result's isInitialized check decides whether an
         * UninitializedMessageException is thrown instead of returning it.
         */
        @Override
        public Channel build() {
            int r = 2 % 2;
            stateD = (stateC + 3) % 128;
            Channel result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            stateC = (stateD + 61) % 128;
            stateC = (stateD + 7) % 128;
            if (stateC % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * The new Channel shares this Builder's name_ object in whichever form it is currently
         * held; both String and ByteString are immutable, so later setName calls replace the
         * reference and don't alter the built message.
         */
        @Override
        public Channel buildPartial() {
            int r = 2 % 2;
            Channel result = new Channel(this);
            result.name_ = name_;
            onBuilt();
            stateD = (stateC + 47) % 128;
            return result;
        }

        @Override
        public Builder clone() {
            int r = 2 % 2;
            stateD = (stateC + 73) % 128;
            Builder builder = super.clone();
            stateC = (stateD + 3) % 128;
            if (stateC % 2 != 0) {
                throw null;
            }
            return builder;
        }

        /**
         * These reflective edits are passed to the superclass, which goes through the field
         * accessor table bound above and so ends up in the typed setters of this Builder.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int r = 2 % 2;
            int seed = stateD + 93;
            stateC = seed % 128;
            Builder builder = super.setField(field, value);
            if (seed % 2 != 0) {
                throw null;
            }
            return builder;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            int r = 2 % 2;
            int seed = stateC + 107;
            stateD = seed % 128;
            Builder builder = super.clearField(field);
            if (seed % 2 == 0) {
                int x = 97 / 0;
            }
            stateC = (stateD + 115) % 128;
            return builder;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            int r = 2 % 2;
            stateC = (stateD + 11) % 128;
            Builder builder = super.clearOneof(oneof);
            stateD = (stateC + 111) % 128;
            return builder;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            int r = 2 % 2;
            stateD = (stateC + 25) % 128;
            Builder builder = super.setRepeatedField(field, index, value);
            stateD = (stateC + 121) % 128;
            return builder;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int r = 2 % 2;
            int seed = stateC + 107;
            stateD = seed % 128;
            Builder builder = super.addRepeatedField(field, value);
            if (seed % 2 == 0) {
                throw null;
            }
            return builder;
        }

        /**
         * A Channel is merged through the typed overload below; any other Message goes to the
         * superclass's generic descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            int r = 2 % 2;
            if (other instanceof Channel) {
                stateC = (stateD + 35) % 128;
                if (stateC % 2 != 0) {
                    mergeFrom((Channel) other);
                    throw null;
                }
                return mergeFrom((Channel) other);
            }
            super.mergeFrom(other);
            stateD = (stateC + 13) % 128;
            return this;
        }

        /**
         * Follows proto3 merge rules: a non-empty name in other overwrites this one, an empty name
         * leaves it alone, and unknown fields are combined; with "a" here, merging "" keeps "a"
         * while merging "b" gives "b".
         */
        public Builder mergeFrom(Channel other) {
            int r = 2 % 2;
            stateD = (stateC + 79) % 128;
            if (stateD % 2 == 0) {
                Channel defaultInstance = Channel.getDefaultInstance();
                int x = 33 / 0;
            }
            // Merging the default instance changes nothing, so it returns before any field work or
            // onChanged call.
            if (other == Channel.getDefaultInstance()) {
                stateD = (stateC + 95) % 128;
                if (stateD % 2 == 0) {
                    throw null;
                }
                stateC = (stateD + 89) % 128;
                if (stateC % 2 != 0) {
                    throw null;
                }
                return this;
            }

            if (!other.getName().isEmpty()) {
                stateD = (stateC + 93) % 128;
                // The raw field of other is copied in whatever form it holds; the getName call
                // just before may already have cached it as a String.
                name_ = other.name_;
                onChanged();
                if (stateD % 2 == 0) {
                    int x = 43 / 0;
                }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            stateD = (stateC + 15) % 128;
            if (stateD % 2 == 0) {
                throw null;
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            int r = 2 % 2;
            int seed = stateC + 109;
            stateD = seed % 128;
            // The result depends on the counter's parity.
            boolean initialized = seed % 2 != 0;
            stateD = (stateC + 67) % 128;
            return initialized;
        }

        /**
         * Reads tag after tag until the input ends, storing field 1 in name_ and everything else
         * as unknown fields; fields read before a failure stay in this Builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int r = 2 % 2;
            // A null registry is refused before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which is the normal end of a
                    // message.
                    int tag = input.readTag();
                    if (tag == 0) {
                        stateD = (stateC + 113) % 128;
                        done = true;
                        continue;
                    }
                    stateC = (stateD + 125) % 128;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10;
                    // readStringRequireUtf8 rejects bytes that aren't valid UTF-8, and when the
                    // field appears twice the last one wins.
                    if (tag == 10) {
                        name_ = input.readStringRequireUtf8();
                    } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        stateD = (stateC + 113) % 128;
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protocol buffer exception wraps an IOException, that underlying exception
                // is rethrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so whatever was read is reported as a
                // change.
                onChanged();
            }
            return this;
        }

        /**
         * The Builder's copy of the name, in the same String-or-ByteString form as Channel's
         * field; starts empty.
         */
        private Object name_ = "";

        /**
         * <code>string name = 1;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            int r = 2 % 2;
            stateD = (stateC + 7) % 128;
            if (stateD % 2 == 0) {
                int x = 11 / 0;
            }
            Object ref = name_;
            if (ref instanceof String) {
                String s = (String) ref;
                stateC = (stateD + 91) % 128;
                if (stateC % 2 != 0) {
                    int x = 80 / 0;
                }
                return s;
            }

            stateC = (stateD + 37) % 128;
            String s = ((ByteString) ref).toStringUtf8();
            name_ = s;
            return s;
        }

        /**
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public  ByteString
        getNameBytes() {
            int r = 2 % 2;
            stateD = (stateC + 123) % 128;
            if (stateD % 2 == 0) {
                throw null;
            }
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            }

            ByteString b = (ByteString) ref;
            stateC = (stateD + 53) % 128;
            if (stateC % 2 != 0) {
                int x = 42 / 0;
            }
            return b;
        }

        /**
         * <code>string name = 1;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            int r = 2 % 2;
            stateD = (stateC + 47) % 128;
            // A null name is refused with a NullPointerException before name_ is touched.
            if (value == null) {
                throw null;
            }

            name_ = value;
            onChanged();
            stateD = (stateC + 111) % 128;
            return this;
        }

        /**
         * <code>string name = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            int r = 2 % 2;
            stateC = (stateD + 53) % 128;
            name_ = Channel.getDefaultInstance().getName();
            onChanged();
            stateC = (stateD + 33) % 128;
            if (stateC % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * <code>string name = 1;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            int r = 2 % 2;
            stateC = (stateD + 97) % 128;
            // A null value is refused with a NullPointerException before any checks run.
            if (value == null) {
                throw null;
            }
            // Bytes that aren't valid UTF-8 are rejected here, so a later getName can always
            // decode what is stored.
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            if (stateC % 2 != 0) {
                int x = 38 / 0;
            }
            return this;
        }

        /**
         * Replaces the whole unknown field set, whereas mergeUnknownFields below adds to the
         * existing one.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            int r = 2 % 2;
            stateD = (stateC + 57) % 128;
            Builder builder = super.setUnknownFields(unknownFields);
            stateC = (stateD + 11) % 128;
            return builder;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            int r = 2 % 2;
            int seed = stateD + 45;
            stateC = seed % 128;
            Builder builder = super.mergeUnknownFields(unknownFields);
            if (seed % 2 != 0) {
                throw null;
            }
            return builder;
        }
    }

    /**
     * The one shared empty Channel: getDefaultInstance returns it, newBuilder starts from it and
     * mergeFrom treats it as a no-op.
     */
    private static final Channel DEFAULT_INSTANCE;

    /**
     * Reads Channels from wire data and is shared by every parseFrom and parseDelimitedFrom
     * overload.
     */
    private static final com.google.protobuf.Parser<Channel> PARSER;

    static {
        stateB = 1;
        // Created before the parser so that newBuilder, which reads DEFAULT_INSTANCE, is ready
        // before any parse.
        DEFAULT_INSTANCE = new Channel();
        PARSER = new com.google.protobuf.AbstractParser<Channel>() {
            private static int parserStateB = 1;
            private static int parserStateA;

            // Builds a fresh Builder, merges the input into it and returns buildPartial without an
            // initialization check; AbstractParser's parseFrom methods call this and then check
            // initialization themselves.
            @Override
            public Channel parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                int r = 2 % 2;
                parserStateA = (parserStateB + 77) % 128;
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partially filled message rides along on the exception, so a caller can
                    // recover what was read before the error.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // An initialization failure is turned into an InvalidProtocolBufferException
                    // so callers face a single exception type.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Any other I/O failure is wrapped the same way, again with the partial
                    // message attached.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                Channel result = builder.buildPartial();
                parserStateA = (parserStateB + 3) % 128;
                if (parserStateA % 2 != 0) {
                    throw null;
                }
                return result;
            }
        };
        stateB = (stateA + 111) % 128;
        if (stateB % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the same shared empty instance each time.
     */
    public static Channel
    getDefaultInstance() {
        int r = 2 % 2;
        stateB = (stateA + 33) % 128;
        Channel channel = DEFAULT_INSTANCE;
        stateB = (stateA + 7) % 128;
        return channel;
    }

    /**
     * Same PARSER as the parseFrom overloads use, for callers that want to parse without going
     * through Channel's static methods.
     */
    public static com.google.protobuf.Parser<Channel> parser() {
        int r = 2 % 2;
        stateA = (stateB + 107) % 128;
        if (stateA % 2 != 0) {
            throw null;
        }
        stateB = (stateA + 1) % 128;
        return PARSER;
    }

    /**
     * Instance-level access to the shared PARSER.
     */
    @Override
    public com.google.protobuf.Parser<Channel>
    getParserForType() {
        int r = 2 % 2;
        stateB = (stateA + 35) % 128;
        if (stateB % 2 == 0) {
            int x = 93 / 0;
        }
        return PARSER;
    }

    /**
     * The same shared empty instance as getDefaultInstance.
     */
    @Override
    public Channel getDefaultInstanceForType() {
        int r = 2 % 2;
        stateB = (stateA + 91) % 128;
        Channel channel = DEFAULT_INSTANCE;
        stateB = (stateA + 63) % 128;
        return channel;
    }

}
