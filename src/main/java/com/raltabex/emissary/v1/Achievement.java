/*
 * Holds an immutable protobuf message made of one int, three strings and a string-to-string map,
 * together with the mutable Builder that produces it. Values reach a message in two ways: setter
 * calls on a Builder, or wire-format input that PARSER feeds through Builder.mergeFrom. In both
 * cases buildPartial then copies the builder's fields into a new instance and freezes the map.
 * writeTo and getSerializedSize leave out every field still at its default (0, empty string, empty
 * map), and both the serialized size and the hash are memoized on the instance. Each string field
 * holds either a String or a UTF-8 ByteString and is converted lazily between the two forms, with
 * the converted form cached back into the field.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.Map;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.Achievement}
 */
public final class Achievement extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.raltabex.emissary.v1.Achievement)
    AchievementOrBuilder {
    /**
     * Field numbers that appear in the wire tags. writeTo, getSerializedSize and Builder.mergeFrom
     * use the literals 1 to 5 directly rather than these constants, so editing a constant here
     * does not change the encoding.
     */
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int LABEL_TRANSLATIONS_FIELD_NUMBER = 5;
    public static final int NUMBER_FIELD_NUMBER = 1;
    public static final int PRIORITY_FIELD_NUMBER = 4;
    public static final int SLUG_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every field at its default. newBuilder starts from it. toBuilder
     * compares against it by identity so it can skip a merge, and Builder.mergeFrom returns early
     * when it is handed this instance.
     */
    private static final Achievement DEFAULT_INSTANCE = new Achievement();
    /**
     * Parser behind every static parseFrom overload. Each parse builds a fresh Builder, merges the
     * input into it, and returns the buildPartial result.
     */
    private static final com.google.protobuf.Parser<Achievement>
        PARSER = new AbstractParser<Achievement>() {
        private static int parserGuard = 1;
        private static int parserFlag;

        @Override
        public Achievement parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            int zero = 2 % 2;
            int step = parserGuard + 3;
            parserFlag = step % 128;
            if (step % 2 != 0) {
                parseMessage(input, extensionRegistry);
                throw null;
            }
            // Delegates the actual decoding to parseMessage. The protobuf runtime calls
            // parsePartialFrom from its own parseFrom methods, which then run the initialization
            // check.
            Achievement result = parseMessage(input, extensionRegistry);
            int next = parserFlag + 83;
            parserGuard = next % 128;
            if (next % 2 == 0) {
                int trap = 94 / 0;
            }
            return result;
        }

        public Achievement parseMessage(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            int zero = 2 % 2;
            int step = parserGuard + 23;
            parserFlag = step % 128;
            int parity = step % 2;
            // Uses a new builder for every parse, so no field values carry over from one input to
            // the next.
            Builder builder = newBuilder();
            try {
                // Reads tags until the end of input or an end-group tag. Fields may arrive in any
                // order, and a repeated scalar field keeps its last value.
                builder.mergeFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The thrown exception carries whatever fields were decoded before the failure, so
                // a caller can still inspect the partial message.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (com.google.protobuf.UninitializedMessageException e) {
                // A missing-required-field error is reported as InvalidProtocolBufferException, so
                // callers of the parser see a single exception type for bad data.
                throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped in the same way and also carries the partially
                // built message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial, which skips the initialization check; that check is left to the
            // runtime's public parse entry points.
            Achievement resultVar = builder.buildPartial();
            int next = parserFlag + 123;
            parserGuard = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return resultVar;
        }
    };
    private static int flagState = 1;
    private static int guardState;
    /**
     * Stays null on a message built by the private no-arg constructor, including DEFAULT_INSTANCE.
     * Readers therefore go through internalGetLabelTranslations, which substitutes an empty map
     * field.
     */
    private MapField<String, String> labelTranslations_;
    /**
     * Field 1. The value 0 is the default and is not written to the wire.
     */
    private int number_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each of these three fields holds either a String or a ByteString carrying the same UTF-8
     * text. They are volatile so a form cached by one thread's getter is seen whole by other
     * threads.
     */
    private volatile Object label_;
    private volatile Object slug_;
    private volatile Object priority_;

    static {
        int step = flagState + 31;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Use Achievement.newBuilder() to construct.
    private Achievement(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the three strings to empty. number_ stays 0 and the map stays null, which gives every
     * field its default value.
     */
    private Achievement() {
        label_ = "";
        slug_ = "";
        priority_ = "";
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        int zero = 2 % 2;
        Achievement achievement = new Achievement();
        int step = flagState + 33;
        guardState = step % 128;
        if (step % 2 != 0) {
            int trap = 41 / 0;
        }
        return achievement;
    }

    @SuppressWarnings({"unused"})
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        int zero = 2 % 2;
        int step = guardState + 113;
        flagState = step % 128;
        int parity = step % 2;
        UnknownFieldSet unknownFields = this.unknownFields;
        int next = flagState + 17;
        guardState = next % 128;
        int nextParity = next % 2;
        return unknownFields;
    }

    /**
     * Returns the descriptor from EmissaryMessageTypesProto that describes the field layout.
     * hashCode seeds its result from this descriptor's hash.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        int zero = 2 % 2;
        int step = flagState + 87;
        guardState = step % 128;
        int parity = step % 2;
        Descriptors.Descriptor descriptor =
            EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_descriptor;
        int next = guardState + 101;
        flagState = next % 128;
        int nextParity = next % 2;
        return descriptor;
    }

    @Override
    public MapField internalGetMapField(
        int number) {
        int zero = 2 % 2;
        if (number != 5) {
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
        int step = flagState + 99;
        guardState = step % 128;
        int parity = step % 2;
        // Goes through internalGetLabelTranslations, so an unset map comes back as an empty field
        // instead of null.
        MapField<String, String> field = internalGetLabelTranslations();
        int next = flagState + 51;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 11 / 0;
        }
        return field;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        int zero = 2 % 2;
        int step = guardState + 69;
        flagState = step % 128;
        int parity = step % 2;
        GeneratedMessageV3.FieldAccessorTable table =
            EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Achievement.class, Builder.class);
        int next = flagState + 121;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return table;
    }

    /**
     * <code>string label = 2;</code>
     */
    @Override
    public String getLabel() {
        int zero = 2 % 2;
        int step = flagState + 91;
        guardState = step % 128;
        Object ref = label_;
        if (step % 2 != 0) {
            boolean isString = ref instanceof String;
            int trap = 43 / 0;
        }
        // Fast path: the field already holds decoded text, so it is returned without conversion.
        if (ref instanceof String) {
            String s = (String) ref;
            int next = guardState + 9;
            flagState = next % 128;
            if (next % 2 == 0) {
                int trap = 35 / 0;
            }
            return s;
        }
        // The field still holds raw UTF-8 bytes, for example straight from parsing. They are
        // decoded once and the String is stored back so later calls skip the decode. A call to
        // getLabelBytes after this turns the field back into bytes.
        String s = ((ByteString) ref).toStringUtf8();
        label_ = s;
        int next = guardState + 65;
        flagState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    /**
     * <code>string label = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getLabelBytes() {
        int zero = 2 % 2;
        Object ref = label_;
        // Encodes the String to UTF-8 and caches the ByteString in the field. Alternating calls to
        // getLabel and getLabelBytes therefore convert in each direction every time.
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            int step = guardState + 113;
            flagState = step % 128;
            int parity = step % 2;
            return b;
        }
        // The field already holds bytes, for example after parsing or an earlier getLabelBytes
        // call.
        ByteString b = (ByteString) ref;
        int step = guardState + 101;
        flagState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return b;
    }

    /**
     * <code>string slug = 3;</code>
     */
    @Override
    public String getSlug() {
        int zero = 2 % 2;
        Object ref = slug_;
        // Follows the same lazy scheme as getLabel: a String is returned as it is, and a
        // ByteString is decoded and cached as a String.
        if (ref instanceof String) {
            int step = guardState + 33;
            flagState = step % 128;
            int parity = step % 2;
            String r = (String) ref;
            int next = flagState + 99;
            guardState = next % 128;
            int nextParity = next % 2;
            return r;
        }
        // Decodes the UTF-8 bytes once and replaces the field with the resulting String.
        String s = ((ByteString) ref).toStringUtf8();
        slug_ = s;
        return s;
    }

    /**
     * <code>string slug = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSlugBytes() {
        int zero = 2 % 2;
        int step = guardState + 65;
        flagState = step % 128;
        int parity = step % 2;
        Object ref = slug_;
        if (ref instanceof String) {
            int next = flagState + 91;
            guardState = next % 128;
            if (next % 2 != 0) {
                slug_ = ByteString.copyFromUtf8((String) ref);
                throw null;
            }
            // Converts the cached String to UTF-8 and keeps the bytes, so writeTo and size
            // computation can reuse them without encoding again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            slug_ = b;
            int last = flagState + 113;
            guardState = last % 128;
            if (last % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return b;
        }
        // Bytes are already stored, so they are returned without a copy or conversion.
        return (ByteString) ref;
    }

    /**
     * <code>string priority = 4;</code>
     */
    @Override
    public String getPriority() {
        int zero = 2 % 2;
        int step = flagState + 63;
        guardState = step % 128;
        int parity = step % 2;
        Object ref = priority_;
        // Returns the priority text directly when the field already holds a String.
        if (ref instanceof String) {
            int next = flagState + 111;
            guardState = next % 128;
            String s = (String) ref;
            if (next % 2 != 0) {
                int trap = 99 / 0;
            }
            return s;
        }
        // Decodes stored bytes for field 4 and caches the String, just as the label and slug
        // getters do.
        String s = ((ByteString) ref).toStringUtf8();
        priority_ = s;
        return s;
    }

    /**
     * <code>string priority = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getPriorityBytes() {
        int zero = 2 % 2;
        Object ref = priority_;
        if (ref instanceof String) {
            int step = flagState + 19;
            guardState = step % 128;
            int parity = step % 2;
            // Encodes the text to UTF-8 and caches the bytes in priority_.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            priority_ = b;
            int next = flagState + 7;
            guardState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return b;
        }
        return (ByteString) ref;
    }

    private MapField<String, String>
    internalGetLabelTranslations() {
        int zero = 2 % 2;
        // Never returns null. When the message has no map field of its own, an empty one built
        // from the default entry is returned. It is not stored, so each call on an unset message
        // creates a new empty field.
        MapField<String, String> currVal = labelTranslations_;
        if (currVal == null) {
            int step = flagState + 85;
            guardState = step % 128;
            int parity = step % 2;
            currVal = MapField.emptyMapField(LabelTranslationsDefaultEntryHolder.defaultEntry);
            int next = guardState + 75;
            flagState = next % 128;
            int nextParity = next % 2;
        }
        return currVal;
    }

    @Override
    public int getLabelTranslationsCount() {
        int zero = 2 % 2;
        int step = flagState + 93;
        guardState = step % 128;
        int parity = step % 2;
        // Counts entries through the map view. An unset map gives 0.
        int size = internalGetLabelTranslations().getMap().size();
        int next = flagState + 113;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 82 / 0;
        }
        return size;
    }

    /**
     * <code>map&lt;string, string&gt; label_translations = 5;</code>
     */
    @Override
    public boolean containsLabelTranslations(
        String key) {
        int zero = 2 % 2;
        int step = guardState + 71;
        int counter = step % 128;
        flagState = counter;
        if (step % 2 == 0) {
            int trap = 3 / 0;
        }
        // Null keys are rejected before the lookup with a NullPointerException whose message is
        // "map key". The other key-based accessors apply the same rule.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        counter += 31;
        guardState = counter % 128;
        // Looks the key up in the same map that writeTo serializes as field 5.
        boolean contains = internalGetLabelTranslations().getMap().containsKey(key);
        if (counter % 2 != 0) {
            int trap = 61 / 0;
        }
        return contains;
    }

    /**
     * Use {@link #getLabelTranslationsMap()} instead.
     */
    @Override
    @java.lang.Deprecated
    public java.util.Map<String, String> getLabelTranslations() {
        int zero = 2 % 2;
        int step = guardState + 79;
        flagState = step % 128;
        if (step % 2 == 0) {
            getLabelTranslationsMap();
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the same map as getLabelTranslationsMap; this deprecated name remains for the
        // generated interface.
        Map<String, String> map = getLabelTranslationsMap();
        int next = flagState + 125;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 4 / 0;
        }
        return map;
    }

    /**
     * <code>map&lt;string, string&gt; label_translations = 5;</code>
     */
    @Override
    public java.util.Map<String, String> getLabelTranslationsMap() {
        int zero = 2 % 2;
        int step = flagState + 111;
        guardState = step % 128;
        int parity = step % 2;
        // Reads through the map field. On a built message, buildPartial has already made that
        // field immutable.
        Map<String, String> map = internalGetLabelTranslations().getMap();
        int next = flagState + 75;
        guardState = next % 128;
        int nextParity = next % 2;
        return map;
    }

    /**
     * <code>map&lt;string, string&gt; label_translations = 5;</code>
     */
    @Override
    public String getLabelTranslationsOrDefault(
        String key,
        String defaultValue) {
        int zero = 2 % 2;
        int step = guardState + 33;
        flagState = step % 128;
        int parity = step % 2;
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, String> map = internalGetLabelTranslations().getMap();
        // Starts from the caller's default, which may be null, and replaces it only when the key
        // is present. For example, with the map {"fr" -> "Succès"}, key "de" and default "x" give
        // "x", while key "fr" gives "Succès".
        String result = defaultValue;
        if (map.containsKey(key)) {
            int next = flagState + 33;
            guardState = next % 128;
            if (next % 2 != 0) {
                String value = map.get(key);
                ((Object) null).hashCode();
                throw null;
            }
            result = map.get(key);
        }
        return result;
    }

    /**
     * <code>map&lt;string, string&gt; label_translations = 5;</code>
     */
    @Override
    public String getLabelTranslationsOrThrow(
        String key) {
        int zero = 2 % 2;
        if (key == null) {
            throw new NullPointerException("map key");
        }
        int step = guardState + 89;
        flagState = step % 128;
        int parity = step % 2;
        Map<String, String> map = internalGetLabelTranslations().getMap();
        // An absent key throws IllegalArgumentException with no message, unlike OrDefault, which
        // falls back.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        int next = guardState + 103;
        flagState = next % 128;
        // The key is known to be present, so the value returned here is the stored one.
        String value = map.get(key);
        if (next % 2 == 0) {
            int trap = 75 / 0;
        }
        return value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
        int zero = 2 % 2;
        // Fields are written in ascending field-number order, and defaults are left out. For
        // example, number_ 7 writes tag byte 8 (field 1, varint) and then 7, while 0 writes
        // nothing. A negative int32 is sign-extended to a ten-byte varint.
        if (number_ != 0) {
            output.writeInt32(1, number_);
        }
        // isStringEmpty accepts both the String and the ByteString form, so writing does not force
        // a conversion of the cached field.
        if (!GeneratedMessageV3.isStringEmpty(label_)) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 2, label_);
        }
        if (!GeneratedMessageV3.isStringEmpty(slug_)) {
            int step = flagState + 113;
            guardState = step % 128;
            if (step % 2 != 0) {
                GeneratedMessageV3.writeString(output, 4, slug_);
            } else {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, slug_);
            }
        }
        // Field 4 is written only when the priority text is not empty.
        if (!GeneratedMessageV3.isStringEmpty(priority_)) {
            int step = guardState + 89;
            flagState = step % 128;
            int parity = step % 2;
            com.google.protobuf.GeneratedMessageV3.writeString(output, 4, priority_);
        }
        // Writes each map entry as its own field-5 record: a nested message whose key is inner
        // field 1 and whose value is inner field 2. An empty map writes nothing.
        com.google.protobuf.GeneratedMessageV3
            .serializeStringMapTo(
                output,
                internalGetLabelTranslations(),
                LabelTranslationsDefaultEntryHolder.defaultEntry,
                5);
        // Unknown fields are written last, so tags kept from parsing are preserved in the output.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int zero = 2 % 2;
        // memoizedSize is -1 until the first computation. Because the message is immutable, the
        // cached value stays valid for its lifetime.
        int size = memoizedSize;
        if (size != -1) {
            int step = guardState + 77;
            flagState = step % 128;
            int parity = step % 2;
            return size;
        }

        size = 0;
        if (number_ != 0) {
            int step = flagState + 43;
            guardState = step % 128;
            int parity = step % 2;
            // Assigns rather than adds because size was just reset to 0. For example, number_ 300
            // costs 1 tag byte plus 2 varint bytes, which is 3, and -1 costs 11.
            size = CodedOutputStream.computeInt32Size(1, number_);
        }
        if (!GeneratedMessageV3.isStringEmpty(label_)) {
            // A string field costs its tag, a length varint, and the UTF-8 bytes. For example,
            // label "hi" costs 1 + 1 + 2 = 4 bytes.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, label_);
        }
        if (!GeneratedMessageV3.isStringEmpty(slug_)) {
            int step = guardState + 95;
            flagState = step % 128;
            int parity = step % 2;
            // Same formula for field 3. Its tag still fits in one byte.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, slug_);
        }
        if (!GeneratedMessageV3.isStringEmpty(priority_)) {
            int step = flagState + 115;
            guardState = step % 128;
            int parity = step % 2;
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, priority_);
        }
        // Each map entry is sized as a nested message, so a temporary MapEntry is built for every
        // pair. For example, ("fr","ok") has an inner size of 4 + 4 = 8 and an outer size of 1 + 1
        // + 8 = 10.
        for (java.util.Map.Entry<String, String> entry : internalGetLabelTranslations().getMap()
                .entrySet()) {
            int step = guardState + 109;
            flagState = step % 128;
            int parity = step % 2;
            com.google.protobuf.MapEntry<String, String>
                labelTranslations__ = LabelTranslationsDefaultEntryHolder.defaultEntry.newBuilderForType()
                .setKey(entry.getKey())
                .setValue(entry.getValue())
                .build();
            size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(5, labelTranslations__);
            int next = guardState + 87;
            flagState = next % 128;
            int nextParity = next % 2;
        }
        // Unknown fields add their own encoded size before the total is cached.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
        int zero = 2 % 2;
        int counter = flagState;
        int step = counter + 65;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (obj == this) {
            counter += 119;
            guardState = counter % 128;
            int parity = counter % 2;
            return true;
        }
        if (!(obj instanceof Achievement)) {
            return super.equals(obj);
        }
        Achievement other = (Achievement) obj;

        // The cheap int comparison runs first, so most mismatches return before any string is
        // decoded.
        if (getNumber()
            != other.getNumber()) {
            return false;
        }
        if (!getLabel()
            .equals(other.getLabel())) {
            int next = flagState + 85;
            guardState = next % 128;
            int nextParity = next % 2;
            return false;
        }
        if (!getSlug()
            .equals(other.getSlug())) {
            return false;
        }
        if (!getPriority()
            .equals(other.getPriority())) {
            return false;
        }
        // Compares the map contents. An unset map and an explicitly empty one both read as empty,
        // so they compare equal.
        if (!internalGetLabelTranslations().equals(
            other.internalGetLabelTranslations())) {
            int next = guardState + 27;
            flagState = next % 128;
            int nextParity = next % 2;
            return false;
        }
        // Unknown fields count as well. Two messages with the same known values but different
        // unrecognized tags are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            int next = guardState + 9;
            flagState = next % 128;
            int nextParity = next % 2;
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = flagState + 103;
        guardState = step % 128;
        if (step % 2 != 0) {
            int cached = memoizedHashCode;
            throw null;
        }
        // memoizedHashCode is 0 until the hash is computed. A hash that really works out to 0 is
        // therefore recomputed on every call.
        if (memoizedHashCode != 0) {
            int cached = memoizedHashCode;
            int next = flagState + 77;
            guardState = next % 128;
            int nextParity = next % 2;
            return cached;
        }
        // Seeds from the descriptor's hash plus 779. Each field then mixes in 37 times the running
        // hash plus the field number, followed by 53 times the hash plus the value's hash. Int
        // arithmetic wraps on overflow, and only fields compared by equals contribute.
        int hash = getDescriptor().hashCode() + 779;
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getNumber();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getLabel().hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getSlug().hashCode();
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getPriority().hashCode();
        // The map is mixed in only when it is non-empty. This keeps an unset map and an empty map
        // hashing alike, matching equals.
        if (!internalGetLabelTranslations().getMap().isEmpty()) {
            int next = flagState + 75;
            guardState = next % 128;
            int nextParity = next % 2;
            hash = (37 * hash) + 5;
            hash = (53 * hash) + internalGetLabelTranslations().hashCode();
        }
        // Unknown fields are folded in with factor 29 before the result is cached.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input type to PARSER. Malformed data, or a failed
     * initialization check, throws InvalidProtocolBufferException.
     */
    public static Achievement parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        int zero = 2 % 2;
        int step = guardState + 37;
        flagState = step % 128;
        Achievement result = PARSER.parseFrom(data);
        if (step % 2 == 0) {
            int trap = 66 / 0;
        }
        return result;
    }

    /**
     * Same as above, but extensions are resolved through the given registry. This message type
     * declares none of its own.
     */
    public static Achievement parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        int zero = 2 % 2;
        int step = guardState + 47;
        flagState = step % 128;
        if (step % 2 == 0) {
            PARSER.parseFrom(data, extensionRegistry);
            ((Object) null).hashCode();
            throw null;
        }
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses a ByteString holding one complete message.
     */
    public static Achievement parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        int zero = 2 % 2;
        int step = guardState + 111;
        flagState = step % 128;
        if (step % 2 == 0) {
            PARSER.parseFrom(data);
            ((Object) null).hashCode();
            throw null;
        }
        Achievement result = PARSER.parseFrom(data);
        int next = flagState + 95;
        guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static Achievement parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        int zero = 2 % 2;
        int step = guardState + 13;
        flagState = step % 128;
        int parity = step % 2;
        Achievement result = PARSER.parseFrom(data, extensionRegistry);
        int next = guardState + 13;
        flagState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Parses a whole byte array as exactly one message. Trailing data is read as more fields, not
     * as a second message.
     */
    public static Achievement parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
        int zero = 2 % 2;
        int step = guardState + 35;
        flagState = step % 128;
        int parity = step % 2;
        Achievement result = PARSER.parseFrom(data);
        int next = guardState + 25;
        flagState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static Achievement parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
        int zero = 2 % 2;
        int step = guardState + 43;
        flagState = step % 128;
        if (step % 2 == 0) {
            PARSER.parseFrom(data, extensionRegistry);
            throw null;
        }
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so an I/O failure from the stream surfaces
     * as IOException instead of being wrapped.
     */
    public static Achievement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
        int zero = 2 % 2;
        int step = guardState + 87;
        flagState = step % 128;
        Achievement result = GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        if (step % 2 == 0) {
            int trap = 41 / 0;
        }
        return result;
    }

    public static Achievement parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        int zero = 2 % 2;
        int step = guardState + 21;
        flagState = step % 128;
        int parity = step % 2;
        Achievement result = GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        int next = guardState + 1;
        flagState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which allows several messages
     * on one stream. At end of stream the runtime returns null instead of a message.
     */
    public static Achievement parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
        int zero = 2 % 2;
        int step = guardState + 29;
        flagState = step % 128;
        if (step % 2 == 0) {
            GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            ((Object) null).hashCode();
            throw null;
        }
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * Delimited read with an extension registry. The prefix rules are the same as the overload
     * above.
     */
    public static Achievement parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        int zero = 2 % 2;
        int step = guardState + 73;
        flagState = step % 128;
        if (step % 2 == 0) {
            GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            ((Object) null).hashCode();
            throw null;
        }
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from a CodedInputStream already positioned at the message. Parsing continues until the
     * stream reports end of input.
     */
    public static Achievement parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
        int zero = 2 % 2;
        int step = flagState + 45;
        guardState = step % 128;
        int parity = step % 2;
        Achievement result = GeneratedMessageV3
            .parseWithIOException(PARSER, input);
        int next = guardState + 83;
        flagState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Same as above, with an extension registry passed to the merge loop.
     */
    public static Achievement parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
        int zero = 2 % 2;
        int step = guardState + 95;
        flagState = step % 128;
        int parity = step % 2;
        Achievement result = GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
        int next = flagState + 1;
        guardState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Returns a fresh, empty builder; it is the same as newBuilder.
     */
    @Override
    public Builder newBuilderForType() {
        int zero = 2 % 2;
        int step = guardState + 7;
        flagState = step % 128;
        int parity = step % 2;
        Builder builder = newBuilder();
        int next = flagState + 101;
        guardState = next % 128;
        int nextParity = next % 2;
        return builder;
    }

    /**
     * Calls toBuilder on the default instance, which takes the cheap path of an empty Builder
     * without merging.
     */
    public static Builder newBuilder() {
        int zero = 2 % 2;
        int step = flagState + 53;
        guardState = step % 128;
        int parity = step % 2;
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        int next = guardState + 49;
        flagState = next % 128;
        if (next % 2 == 0) {
            int trap = 85 / 0;
        }
        return builder;
    }

    /**
     * Starts empty and merges in the prototype. Only the prototype's non-default fields, its map
     * entries and its unknown fields are copied.
     */
    public static Builder newBuilder(Achievement prototype) {
        int zero = 2 % 2;
        int step = flagState + 47;
        guardState = step % 128;
        Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        if (step % 2 != 0) {
            int trap = 9 / 0;
        }
        int next = guardState + 51;
        flagState = next % 128;
        int nextParity = next % 2;
        return builder;
    }

    @Override
    public Builder toBuilder() {
        int zero = 2 % 2;
        int step = guardState + 15;
        flagState = step % 128;
        int parity = step % 2;
        // Identity comparison with DEFAULT_INSTANCE skips a merge that would copy nothing. Any
        // other message is copied with Builder.mergeFrom.
        Builder builder = this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
        int next = flagState + 59;
        guardState = next % 128;
        int nextParity = next % 2;
        return builder;
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
        int zero = 2 % 2;
        // Nested builder that reports its changes to the given parent through onChanged.
        Builder builder = new Builder(parent);
        int step = flagState + 63;
        guardState = step % 128;
        int parity = step % 2;
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        int zero = 2 % 2;
        int counter = flagState;
        int step = counter + 1;
        int next = step % 128;
        guardState = next;
        int parity = step % 2;
        // The message has no required fields. The first call records 1, and later calls read the
        // cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            next += 33;
            flagState = next % 128;
            return next % 2 != 0;
        }
        // A cached 0 means a previous check failed; it is returned without rechecking.
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        counter += 43;
        guardState = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    @Override
    public com.google.protobuf.Parser<Achievement> getParserForType() {
        int zero = 2 % 2;
        int counter = flagState;
        int step = counter + 107;
        guardState = step % 128;
        int parity = step % 2;
        // Returns the shared PARSER, so parsing through the instance and through the class behaves
        // the same.
        Parser<Achievement> parser = PARSER;
        int next = counter + 53;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parser;
    }

    @Override
    public int getNumber() {
        int zero = 2 % 2;
        int counter = flagState;
        int step = counter + 17;
        guardState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Field 1. It is 0 when the value was never set or when 0 was written.
        int number = number_;
        counter += 55;
        guardState = counter % 128;
        int parity = counter % 2;
        return number;
    }

    @java.lang.Override
    public Achievement getDefaultInstanceForType() {
        int zero = 2 % 2;
        int step = guardState + 85;
        flagState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The same shared instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

    public static Parser<Achievement> parser() {
        int zero = 2 % 2;
        int step = flagState + 71;
        guardState = step % 128;
        int parity = step % 2;
        Parser<Achievement> parser = PARSER;
        int next = guardState + 91;
        flagState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parser;
    }

    public static Achievement getDefaultInstance() {
        int zero = 2 % 2;
        int counter = guardState;
        int step = counter + 125;
        flagState = step % 128;
        int parity = step % 2;
        // The shared default instance. It is immutable, so handing it out is harmless.
        Achievement result = DEFAULT_INSTANCE;
        int next = counter + 113;
        flagState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Protobuf type {@code com.raltabex.emissary.v1.Achievement}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.raltabex.emissary.v1.Achievement)
        AchievementOrBuilder {
        private static int builderGuard = 1;
        private static int builderFlag;
        private int bitField0_;
        /**
         * Builder-side copies of the message fields. Strings keep the String or ByteString form
         * they were given. The map stays null until its first write or until buildPartial hands
         * out an empty field.
         */
        private int number_;
        private Object label_ = "";
        private Object slug_ = "";
        private Object priority_ = "";
        private MapField<String, String> labelTranslations_;

        /**
         * Field initializers already set the strings to empty and the number to 0.
         */
        private Builder() {

        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
            // Registers the parent so that onChanged calls from this builder mark the parent as
            // modified.
            super(parent);
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            int zero = 2 % 2;
            int step = builderGuard + 65;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                Descriptors.Descriptor descriptor =
                    EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_descriptor;
                throw null;
            }
            // The descriptor shared with the message class.
            Descriptors.Descriptor descriptor =
                EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_descriptor;
            int next = builderFlag + 57;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return descriptor;
        }

        @Override
        public MapField internalGetMapField(
            int number) {
            int zero = 2 % 2;
            int step = builderGuard + 125;
            int counter = step % 128;
            builderFlag = counter;
            if (step % 2 != 0 ? number != 3 : number != 5) {
                throw new RuntimeException(
                    "Invalid map field number: " + number);
            }
            counter += 97;
            builderGuard = counter % 128;
            // Read-only view that is used for reflective reads. It does not allocate storage.
            MapField<String, String> field = internalGetLabelTranslations();
            if (counter % 2 == 0) {
                int trap = 38 / 0;
            }
            return field;
        }

        @Override
        public MapField internalGetMutableMapField(
            int number) {
            int zero = 2 % 2;
            int step = builderGuard + 41;
            builderFlag = step % 128;
            if (step % 2 != 0 ? number != 3 : number != 5) {
                throw new RuntimeException(
                    "Invalid map field number: " + number);
            }
            // The mutable accessor copies the field first if it was frozen by an earlier
            // buildPartial, so reflective writes never reach a built message.
            MapField<String, String> field = internalGetMutableLabelTranslations();
            int next = builderFlag + 89;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return field;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            int zero = 2 % 2;
            int step = builderFlag + 67;
            builderGuard = step % 128;
            if (step % 2 == 0) {
                EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        Achievement.class, Builder.class);
                ((Object) null).hashCode();
                throw null;
            }
            // The accessor table shared with the message. It is initialized on first use.
            return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Achievement.class, Builder.class);
        }

        @Override
        public Builder clear() {
            int zero = 2 % 2;
            int step = builderFlag + 75;
            builderGuard = step % 128;
            int parity = step % 2;
            // The superclass clear resets the unknown fields; the known fields are reset to their
            // defaults below.
            super.clear();
            number_ = 0;

            label_ = "";
            slug_ = "";
            priority_ = "";

            // Clears through the mutable accessor. A map already handed to a built message is
            // copied before clearing, so that message keeps its entries.
            internalGetMutableLabelTranslations().clear();
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            int zero = 2 % 2;
            int step = builderGuard + 123;
            builderFlag = step % 128;
            int parity = step % 2;
            // Same descriptor the message class returns.
            Descriptors.Descriptor descriptor =
                EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_descriptor;
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return descriptor;
        }

        @Override
        public Achievement getDefaultInstanceForType() {
            int zero = 2 % 2;
            int step = builderFlag + 113;
            builderGuard = step % 128;
            int parity = step % 2;
            // Returns the message's shared default instance.
            Achievement defaultInstance = Achievement.getDefaultInstance();
            int next = builderGuard + 91;
            builderFlag = next % 128;
            int nextParity = next % 2;
            return defaultInstance;
        }

        @Override
        public Achievement build() {
            int zero = 2 % 2;
            int step = builderGuard + 45;
            builderFlag = step % 128;
            // Builds first and checks initialization afterwards. Failure raises
            // UninitializedMessageException carrying the built message.
            Achievement result = buildPartial();
            if (step % 2 != 0) {
                boolean initialized = result.isInitialized();
                int trap = 3 / 0;
            }
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            int next = builderFlag + 109;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        @Override
        public Achievement buildPartial() {
            int zero = 2 % 2;
            // The constructor copies the unknown fields; the known fields are copied explicitly
            // after it.
            Achievement result = new Achievement(this);
            result.number_ = number_;
            // Strings are shared in whatever form they currently have. Both forms are immutable,
            // so no copy is needed.
            result.label_ = label_;
            result.slug_ = slug_;
            result.priority_ = priority_;
            // Hands the builder's map field to the message without copying. When the builder has
            // none, a fresh empty field is used.
            result.labelTranslations_ = internalGetLabelTranslations();
            // Freezing the map is what makes the hand-off safe. The builder's next map write sees
            // an immutable field and copies it, so the built message never changes afterward.
            result.labelTranslations_.makeImmutable();
            // Tells the runtime that a message was built from this builder; later changes trigger
            // parent notifications again.
            onBuilt();
            int step = builderFlag + 35;
            builderGuard = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override
        public Builder clone() {
            int zero = 2 % 2;
            int step = builderGuard + 73;
            builderFlag = step % 128;
            int parity = step % 2;
            // Produces an independent builder holding the same field values.
            Builder builder = super.clone();
            int next = builderGuard + 113;
            builderFlag = next % 128;
            int nextParity = next % 2;
            return builder;
        }

        @Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
            int zero = 2 % 2;
            int step = builderFlag + 123;
            builderGuard = step % 128;
            int parity = step % 2;
            // Reflective writes are routed by the superclass through the accessor table to the
            // typed setters of this builder.
            Builder builder = super.setField(field, value);
            int next = builderGuard + 37;
            builderFlag = next % 128;
            int nextParity = next % 2;
            return builder;
        }

        @Override
        public Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
            int zero = 2 % 2;
            int step = builderFlag + 15;
            builderGuard = step % 128;
            int parity = step % 2;
            // Reflective clear of a single field, handled by the accessor table.
            Builder builder = super.clearField(field);
            if (parity == 0) {
                throw null;
            }
            return builder;
        }

        @Override
        public Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            int zero = 2 % 2;
            int step = builderFlag + 53;
            builderGuard = step % 128;
            int parity = step % 2;
            // This message declares no oneofs, so the superclass handles any oneof passed here.
            Builder builder = super.clearOneof(oneof);
            int next = builderFlag + 41;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                int trap = 16 / 0;
            }
            return builder;
        }

        @Override
        public Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
            int zero = 2 % 2;
            int step = builderGuard + 29;
            builderFlag = step % 128;
            int parity = step % 2;
            // This message has no repeated fields apart from the map, which the runtime handles
            // reflectively.
            Builder builder = super.setRepeatedField(field, index, value);
            if (parity != 0) {
                throw null;
            }
            return builder;
        }

        @Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
            int zero = 2 % 2;
            int step = builderGuard + 45;
            builderFlag = step % 128;
            int parity = step % 2;
            // Reflective append, handled by the accessor table. For the map field, each added
            // value is an entry message.
            Builder builder = super.addRepeatedField(field, value);
            if (parity != 0) {
                int trap = 27 / 0;
            }
            return builder;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            int zero = 2 % 2;
            int counter = builderGuard;
            int step = counter + 61;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                boolean isAchievement = other instanceof Achievement;
                throw null;
            }
            // A message of another type is merged field by field through reflection by the
            // superclass.
            if (!(other instanceof Achievement)) {
                super.mergeFrom(other);
                return this;
            }
            counter += 53;
            builderFlag = counter % 128;
            int parity = counter % 2;
            // Same type: uses the typed merge, which avoids reflection.
            return mergeFrom((Achievement) other);
        }

        /**
         * <code>string label = 2;</code>
         */
        @Override
        public String getLabel() {
            int zero = 2 % 2;
            Object ref = label_;
            // Returns cached text without conversion.
            if (ref instanceof String) {
                String result = (String) ref;
                int step = builderGuard + 77;
                builderFlag = step % 128;
                int parity = step % 2;
                return result;
            }
            int step = builderGuard + 61;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                label_ = ((ByteString) ref).toStringUtf8();
                throw null;
            }
            // Decodes bytes stored by setLabelBytes or by parsing, and caches the String.
            String result = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            label_ = result;
            return result;
        }

        /**
         * <code>string label = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getLabelBytes() {
            int zero = 2 % 2;
            int step = builderGuard + 11;
            builderFlag = step % 128;
            int parity = step % 2;
            Object ref = label_;
            if (ref instanceof String) {
                // Encodes the text and caches the bytes in the builder's field.
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                label_ = b;
                int next = builderGuard + 71;
                builderFlag = next % 128;
                int nextParity = next % 2;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string label = 2;</code>
         */
        public Builder setLabel(
            String value) {
            int zero = 2 % 2;
            int step = builderGuard + 85;
            builderFlag = step % 128;
            int parity = step % 2;
            // Null is rejected. Use clearLabel, or pass an empty string, to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }
            label_ = value;
            // Marks the builder dirty so a parent builder, if any, learns of the change.
            onChanged();
            int next = builderFlag + 67;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * <code>string label = 2;</code>
         */
        public Builder clearLabel() {
            int zero = 2 % 2;
            int step = builderGuard + 43;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                label_ = Achievement.getDefaultInstance().getLabel();
                onChanged();
                ((Object) null).hashCode();
                throw null;
            }
            // Resets to the default instance's label, which is the empty string and is therefore
            // left out of the output.
            label_ = Achievement.getDefaultInstance().getLabel();
            onChanged();
            return this;
        }

        /**
         * <code>string label = 2;</code>
         */
        public Builder setLabelBytes(
            com.google.protobuf.ByteString value) {
            int zero = 2 % 2;
            int step = builderFlag + 33;
            builderGuard = step % 128;
            int parity = step % 2;
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
            // being stored, so later decoding cannot meet bad data.
            checkByteStringIsUtf8(value);
            // Stored as bytes; the first getLabel call decodes them.
            label_ = value;
            onChanged();
            int next = builderFlag + 125;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * <code>string slug = 3;</code>
         */
        @Override
        public String getSlug() {
            int zero = 2 % 2;
            int step = builderFlag + 113;
            builderGuard = step % 128;
            Object ref = slug_;
            if (step % 2 == 0) {
                boolean isString = ref instanceof String;
                int trap = 53 / 0;
            }
            // Returns a stored String directly.
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            // Decodes the stored bytes once and caches the text in slug_.
            String s = bs.toStringUtf8();
            slug_ = s;
            int next = builderGuard + 61;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                int trap = 73 / 0;
            }
            return s;
        }

        /**
         * <code>string slug = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSlugBytes() {
            int zero = 2 % 2;
            int counter = builderGuard;
            int step = counter + 73;
            builderFlag = step % 128;
            int parity = step % 2;
            Object ref = slug_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            counter += 7;
            builderFlag = counter % 128;
            int counterParity = counter % 2;
            // Converts the String form to UTF-8 and keeps the bytes.
            com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            slug_ = b;
            int next = builderFlag + 63;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return b;
        }

        /**
         * <code>string slug = 3;</code>
         */
        public Builder setSlug(
            String value) {
            int zero = 2 % 2;
            int step = builderFlag + 63;
            builderGuard = step % 128;
            // Null is rejected with NullPointerException before the field changes.
            if (value == null) {
                throw new NullPointerException();
            }

            slug_ = value;
            onChanged();
            if (step % 2 == 0) {
                int trap = 55 / 0;
            }
            int next = builderFlag + 57;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * <code>string slug = 3;</code>
         */
        public Builder clearSlug() {
            int zero = 2 % 2;
            int step = builderFlag + 11;
            builderGuard = step % 128;
            if (step % 2 == 0) {
                slug_ = Achievement.getDefaultInstance().getSlug();
                onChanged();
                ((Object) null).hashCode();
                throw null;
            }
            // Resets to the empty slug from the default instance.
            slug_ = Achievement.getDefaultInstance().getSlug();
            onChanged();
            int next = builderFlag + 125;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * <code>string slug = 3;</code>
         */
        public Builder setSlugBytes(
            com.google.protobuf.ByteString value) {
            int zero = 2 % 2;
            int step = builderGuard + 67;
            builderFlag = step % 128;
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here rather than at serialization time.
            checkByteStringIsUtf8(value);

            slug_ = value;
            onChanged();
            if (step % 2 != 0) {
                throw null;
            }
            int next = builderFlag + 81;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * <code>string priority = 4;</code>
         */
        @Override
        public String getPriority() {
            int zero = 2 % 2;
            int counter = builderFlag;
            int step = counter + 15;
            builderGuard = step % 128;
            int parity = step % 2;
            Object ref = priority_;
            // Returns a stored String directly.
            if (ref instanceof String) {
                String result = (String) ref;
                counter += 61;
                builderGuard = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return result;
            }
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            // Decodes bytes for field 4 and caches the String.
            String s = bs.toStringUtf8();
            priority_ = s;
            int next = builderGuard + 13;
            builderFlag = next % 128;
            int nextParity = next % 2;
            return s;
        }

        /**
         * <code>string priority = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPriorityBytes() {
            int zero = 2 % 2;
            int counter = builderGuard;
            int step = counter + 69;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                boolean isString = priority_ instanceof String;
                ((Object) null).hashCode();
                throw null;
            }
            Object ref = priority_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            } else {
                counter += 17;
                builderFlag = counter % 128;
                // Encodes the text once and caches the bytes.
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                priority_ = b;
                if (counter % 2 != 0) {
                    int trap = 46 / 0;
                }
                int next = builderFlag + 27;
                builderGuard = next % 128;
                int nextParity = next % 2;
                return b;
            }
        }

        /**
         * <code>string priority = 4;</code>
         */
        public Builder setPriority(
            String value) {
            int zero = 2 % 2;
            int step = builderGuard + 5;
            builderFlag = step % 128;
            int parity = step % 2;
            // Null is rejected, matching the other string setters.
            if (value == null) {
                throw new NullPointerException();
            }

            priority_ = value;
            onChanged();
            int next = builderGuard + 27;
            builderFlag = next % 128;
            int nextParity = next % 2;
            return this;
        }

        /**
         * <code>string priority = 4;</code>
         */
        public Builder clearPriority() {
            int zero = 2 % 2;
            int step = builderGuard + 93;
            builderFlag = step % 128;
            int parity = step % 2;
            // Restores the empty default, which writeTo leaves out.
            priority_ = Achievement.getDefaultInstance().getPriority();
            onChanged();
            int next = builderGuard + 87;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                int trap = 93 / 0;
            }
            return this;
        }

        /**
         * <code>string priority = 4;</code>
         */
        public Builder setPriorityBytes(
            com.google.protobuf.ByteString value) {
            int zero = 2 % 2;
            int step = builderGuard + 65;
            builderFlag = step % 128;
            int parity = step % 2;
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates the bytes before storing them, just as setLabelBytes does.
            checkByteStringIsUtf8(value);
            priority_ = value;
            onChanged();
            int next = builderFlag + 95;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                int trap = 47 / 0;
            }
            return this;
        }

        private MapField<String, String>
        internalGetLabelTranslations() {
            int zero = 2 % 2;
            // Read path: never allocates storage for the builder. An unset map comes back as a
            // throwaway empty field.
            MapField<String, String> field = labelTranslations_;
            if (field == null) {
                int step = builderFlag + 59;
                builderGuard = step % 128;
                if (step % 2 == 0) {
                    MapField.emptyMapField(LabelTranslationsDefaultEntryHolder.defaultEntry);
                    throw null;
                }
                field = MapField.emptyMapField(
                    LabelTranslationsDefaultEntryHolder.defaultEntry);
                int next = builderGuard + 103;
                builderFlag = next % 128;
                int nextParity = next % 2;
            }
            return field;
        }

        private MapField<String, String>
        internalGetMutableLabelTranslations() {
            int zero = 2 % 2;
            // Calls onChanged before any mutation, because every caller of this method goes on to
            // modify the map.
            onChanged();
            if (labelTranslations_ == null) {
                int step = builderFlag + 119;
                builderGuard = step % 128;
                if (step % 2 == 0) {
                    labelTranslations_ = MapField.newMapField(
                        LabelTranslationsDefaultEntryHolder.defaultEntry);
                    ((Object) null).hashCode();
                    throw null;
                }
                // Creates mutable storage on the first write.
                labelTranslations_ = MapField.newMapField(
                    LabelTranslationsDefaultEntryHolder.defaultEntry);
            }
            // The field was frozen by buildPartial and is shared with a built message. Writing to
            // a private copy leaves that message unchanged.
            if (!labelTranslations_.isMutable()) {
                int step = builderGuard + 51;
                builderFlag = step % 128;
                int parity = step % 2;
                labelTranslations_ = labelTranslations_.copy();
            }
            MapField<String, String> field = labelTranslations_;
            int next = builderFlag + 55;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                int trap = 62 / 0;
            }
            return field;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        @Override
        public int getLabelTranslationsCount() {
            int zero = 2 % 2;
            int step = builderGuard + 11;
            builderFlag = step % 128;
            // Counts entries without creating map storage.
            int size = internalGetLabelTranslations().getMap().size();
            if (step % 2 != 0) {
                int trap = 37 / 0;
            }
            int next = builderFlag + 43;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return size;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        @Override
        public boolean containsLabelTranslations(
            String key) {
            int zero = 2 % 2;
            int counter = builderFlag;
            int step = counter + 91;
            builderGuard = step % 128;
            int parity = step % 2;
            // Rejects null keys before the lookup.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            counter += 111;
            builderGuard = counter % 128;
            int counterParity = counter % 2;
            return internalGetLabelTranslations().getMap().containsKey(key);
        }

        /**
         * Use {@link #getLabelTranslationsMap()} instead.
         */
        @Override
        @java.lang.Deprecated
        public java.util.Map<String, String> getLabelTranslations() {
            int zero = 2 % 2;
            int step = builderFlag + 69;
            builderGuard = step % 128;
            int parity = step % 2;
            // Deprecated alias that returns the same map as getLabelTranslationsMap.
            Map<String, String> map = getLabelTranslationsMap();
            int next = builderGuard + 77;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return map;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        @Override
        public java.util.Map<String, String> getLabelTranslationsMap() {
            int zero = 2 % 2;
            int step = builderFlag + 111;
            builderGuard = step % 128;
            int parity = step % 2;
            // Reads the current entries. An unset map yields an empty view.
            MapField<String, String> field = internalGetLabelTranslations();
            if (parity == 0) {
                field.getMap();
                ((Object) null).hashCode();
                throw null;
            }
            return field.getMap();
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        @Override
        public String getLabelTranslationsOrDefault(
            String key,
            String defaultValue) {
            int zero = 2 % 2;
            int step = builderGuard + 83;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (key == null) {
                throw new NullPointerException("map key");
            }
            java.util.Map<String, String> map =
                internalGetLabelTranslations().getMap();
            // Returns the stored value when the key is present, and otherwise the caller's
            // default, which may be null.
            String result = map.containsKey(key) ? map.get(key) : defaultValue;
            int next = builderFlag + 71;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return result;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        @Override
        public String getLabelTranslationsOrThrow(
            String key) {
            int zero = 2 % 2;
            int counter = builderGuard;
            int step = counter + 71;
            builderFlag = step % 128;
            int parity = step % 2;
            if (key == null) {
                throw new NullPointerException("map key");
            }
            counter += 123;
            builderFlag = counter % 128;
            if (counter % 2 != 0) {
                internalGetLabelTranslations().getMap().containsKey(key);
                ((Object) null).hashCode();
                throw null;
            }
            java.util.Map<String, String> map =
                internalGetLabelTranslations().getMap();
            // An absent key throws IllegalArgumentException with no message.
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            String value = map.get(key);
            int next = builderFlag + 23;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return value;
        }

        public Builder clearLabelTranslations() {
            int zero = 2 % 2;
            int step = builderFlag + 121;
            builderGuard = step % 128;
            int parity = step % 2;
            // Empties the map through the mutable path, so a map shared with a built message is
            // copied first and that message keeps its entries.
            internalGetMutableLabelTranslations().getMutableMap()
                .clear();
            int next = builderGuard + 13;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        public Builder removeLabelTranslations(
            String key) {
            int zero = 2 % 2;
            int counter = builderGuard;
            int step = counter + 123;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                int trap = 32 / 0;
            }
            // A null key is rejected even for removal.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            counter += 31;
            builderFlag = counter % 128;
            int counterParity = counter % 2;
            // Removing a key that is not present leaves the map unchanged.
            internalGetMutableLabelTranslations().getMutableMap()
                .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @java.lang.Deprecated
        public java.util.Map<String, String>
        getMutableLabelTranslations() {
            int zero = 2 % 2;
            int step = builderFlag + 77;
            builderGuard = step % 128;
            int parity = step % 2;
            // Gives callers direct write access to the builder's map. The copy-on-write step has
            // already run, so writes never reach a built message.
            Map<String, String> mutableMap = internalGetMutableLabelTranslations().getMutableMap();
            int next = builderFlag + 113;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return mutableMap;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        public Builder putLabelTranslations(
            String key,
            String value) {
            int zero = 2 % 2;
            int step = builderGuard + 7;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                int trap = 12 / 0;
            }
            // Null keys and values are each rejected with their own message before the map is
            // touched.
            if (key == null) {
                throw new NullPointerException("map key");
            }

            if (value == null) {
                throw new NullPointerException("map value");
            }

            // A key that is already present has its value replaced, so for duplicates the last put
            // wins.
            internalGetMutableLabelTranslations()
                .getMutableMap().put(key, value);
            int next = builderGuard + 107;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                int trap = 68 / 0;
            }
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; label_translations = 5;</code>
         */
        public Builder putAllLabelTranslations(
            java.util.Map<String, String> values) {
            int zero = 2 % 2;
            int step = builderFlag + 31;
            builderGuard = step % 128;
            // Copies every entry, overwriting keys already present. Unlike putLabelTranslations,
            // this method does not itself check the keys or values for null.
            internalGetMutableLabelTranslations().getMutableMap()
                .putAll(values);
            if (step % 2 == 0) {
                int trap = 97 / 0;
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            int zero = 2 % 2;
            int step = builderGuard + 111;
            builderFlag = step % 128;
            int parity = step % 2;
            // Replaces the whole set of unrecognized tags that will be written after the known
            // fields.
            Builder result = super.setUnknownFields(unknownFields);
            if (parity != 0) {
                throw null;
            }
            int next = builderFlag + 71;
            builderGuard = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }

        @Override
        public final Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
            int zero = 2 % 2;
            int step = builderGuard + 5;
            builderFlag = step % 128;
            int parity = step % 2;
            // Adds to the existing unrecognized tags instead of replacing them.
            Builder result = super.mergeUnknownFields(unknownFields);
            int next = builderGuard + 21;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                int trap = 42 / 0;
            }
            return result;
        }

        public Builder mergeFrom(Achievement other) {
            int zero = 2 % 2;
            int step = builderGuard + 25;
            builderFlag = step % 128;
            if (step % 2 != 0) {
                Achievement.getDefaultInstance();
                ((Object) null).hashCode();
                throw null;
            }
            // Merging the default instance would change nothing, so the method returns early.
            if (other == Achievement.getDefaultInstance()) {
                return this;
            }
            // Scalars are copied only when the source is non-default, so a merge can never reset a
            // field to 0 or empty. For example, a builder with number 5 keeps 5 when merging a
            // message with 0, and becomes 9 when merging one with 9.
            if (other.getNumber() != 0) {
                setNumber(other.getNumber());
            }
            if (!other.getLabel().isEmpty()) {
                int labelStep = builderGuard + 121;
                builderFlag = labelStep % 128;
                int labelParity = labelStep % 2;
                // Copies the raw field, String or ByteString, without converting it.
                label_ = other.label_;
                onChanged();
            }
            if (!other.getSlug().isEmpty()) {
                int slugStep = builderFlag + 61;
                builderGuard = slugStep % 128;
                if (slugStep % 2 == 0) {
                    slug_ = other.slug_;
                    onChanged();
                    ((Object) null).hashCode();
                    throw null;
                }
                slug_ = other.slug_;
                onChanged();
            }
            // Priority follows the same non-empty rule as label and slug.
            if (!other.getPriority().isEmpty()) {
                priority_ = other.priority_;
                onChanged();
            }
            // Merges the map entries; on a key that both sides hold, the other message's value
            // replaces this one.
            internalGetMutableLabelTranslations().mergeFrom(
                other.internalGetLabelTranslations());
            // Unknown fields are concatenated, not replaced.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @java.lang.Override
        public final boolean isInitialized() {
            int zero = 2 % 2;
            int step = builderGuard + 61;
            builderFlag = step % 128;
            int parity = step % 2;
            int next = builderFlag + 97;
            builderGuard = next % 128;
            int nextParity = next % 2;
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            int zero = 2 % 2;
            // Dereferences the registry so that a null argument fails immediately with
            // NullPointerException.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    int step = builderFlag + 31;
                    builderGuard = step % 128;
                    int parity = step % 2;
                    // A tag is the field number shifted left 3 bits, ORed with the wire type. For
                    // example, field 1 as a varint is 1<<3|0 = 8, field 2 as a length-delimited
                    // value is 2<<3|2 = 18, and fields 3, 4 and 5 give 26, 34 and 42. A tag of 0
                    // means the end of input.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (tag == 8) {
                        // A later occurrence of the field overwrites an earlier one.
                        number_ = input.readInt32();
                        continue;
                    }
                    if (tag == 18) {
                        // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8,
                        // so only valid text is stored.
                        label_ = input.readStringRequireUtf8();
                        continue;
                    }
                    int counter = builderFlag;
                    int slugStep = counter + 1;
                    builderGuard = slugStep % 128;
                    if (slugStep % 2 == 0 ? tag == 29 : tag == 26) {
                        slug_ = input.readStringRequireUtf8();
                        continue;
                    }
                    counter += 45;
                    int priorityStep = counter % 128;
                    builderGuard = priorityStep;
                    if (counter % 2 == 0 ? tag == 119 : tag == 34) {
                        priority_ = input.readStringRequireUtf8();
                        continue;
                    }
                    priorityStep += 101;
                    builderFlag = priorityStep % 128;
                    int mapParity = priorityStep % 2;
                    if (tag == 42) {
                        // Each map entry arrives as a nested message carrying a key and a value.
                        // Empty strings apply when either part is missing from the entry.
                        MapEntry<String, String> labelTranslations__ = input.readMessage(
                            LabelTranslationsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // put replaces any earlier entry with the same key, so a duplicate key
                        // keeps the value that appears last in the input.
                        internalGetMutableLabelTranslations().getMutableMap()
                            .put(labelTranslations__.getKey(), labelTranslations__.getValue());
                        continue;
                    }
                    // Unrecognized tags are kept in the unknown field set. A false result means an
                    // end-group tag was read, which ends this message.
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true; // was an end group tag
                    }
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // An IOException that was wrapped during parsing is rethrown in its original form.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns of the fields already
                // merged.
                onChanged();
            } // finally
            return this;
        }

        public Builder setNumber(int value) {
            int zero = 2 % 2;
            int step = builderFlag + 79;
            builderGuard = step % 128;
            int parity = step % 2;
            // Any int is accepted. 0 matches the default and is left out when the message is
            // written.
            number_ = value;
            onChanged();
            int next = builderGuard + 61;
            builderFlag = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        public Builder clearNumber() {
            int zero = 2 % 2;
            int step = builderGuard + 61;
            builderFlag = step % 128;
            int parity = step % 2;
            // Resets field 1 to the default so it is no longer serialized.
            number_ = 0;
            onChanged();
            int next = builderFlag + 55;
            builderGuard = next % 128;
            int nextParity = next % 2;
            return this;
        }

        @Override
        public int getNumber() {
            int zero = 2 % 2;
            int step = builderGuard + 49;
            int counter = step % 128;
            builderFlag = counter;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The builder's current value, which is not yet part of any built message.
            int number = number_;
            counter += 109;
            builderGuard = counter % 128;
            int parity = counter % 2;
            return number;
        }
    }

    /**
     * Holds the template entry with empty-string key and value that is used to parse, build and
     * size the entries of field 5. As a nested holder class, it is initialized only when first
     * referenced.
     */
    static final class LabelTranslationsDefaultEntryHolder {
        private static int holderFlag = 1;
        private static int holderGuard;
        static final com.google.protobuf.MapEntry<
            String, String> defaultEntry =
            com.google.protobuf.MapEntry
                .<String, String>newDefaultInstance(
                    EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Achievement_LabelTranslationsEntry_descriptor,
                    com.google.protobuf.WireFormat.FieldType.STRING,
                    "",
                    com.google.protobuf.WireFormat.FieldType.STRING,
                    "");

        static {
            int step = holderFlag + 51;
            holderGuard = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Prevents instances; only the static entry is used.
         */
        private LabelTranslationsDefaultEntryHolder() {
        }
    }
}
