/*
 * Ride is an immutable protobuf message with six fields: the strings id, title, fitness
 * discipline, start day and location, plus a repeated string list of excluded platforms. A Ride
 * holds unparsed tags as unknown fields, and every non-default instance comes from the nested
 * Builder. When parsing, bytes reach a parseFrom overload, which hands them to PARSER. PARSER
 * fills a fresh Builder through Builder.mergeFrom(CodedInputStream), and buildPartial copies the
 * builder's fields into a new Ride. When serializing, getSerializedSize and writeTo walk the same
 * fields in field-number order. Each string field is stored as an Object holding either a String
 * or a UTF-8 ByteString, and the matching getter converts it on demand and caches the result back
 * into the field. The excluded-platforms list is shared between a builder and the messages it
 * builds until the builder next writes to it.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.Ride}
 */
public final class Ride extends
        GeneratedMessageV3 implements
        RideOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Ride.newBuilder() to construct.
    private Ride(GeneratedMessageV3.Builder<?> builder) {
        // The superclass constructor takes over the builder's unknown fields. The field values
        // themselves are assigned afterwards by Builder.buildPartial, which is the only caller
        // shown.
        super(builder);
    }

    /**
     * Sets each field to its proto3 default: an empty string, or the shared empty list. writeTo
     * and getSerializedSize skip these values, so an instance made here serializes to zero bytes
     * apart from unknown fields. It backs DEFAULT_INSTANCE and newInstance.
     */
    private Ride() {
        id_ = "";
        title_ = "";
        fitnessDiscipline_ = "";
        excludedPlatforms_ = LazyStringArrayList.EMPTY;
        startDay_ = "";
        location_ = "";
    }

    /**
     * The descriptor comes from the generated EmissaryMessageTypesProto holder. The same
     * descriptor object is used by reflection-based access and as the first input to hashCode.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        int c = 2 % 2;
        c = altCounter + 83;
        counter = c % 128;
        Descriptors.Descriptor x = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_descriptor;
        if (c % 2 == 0) {
            throw null;
        }
        return x;
    }

    /**
     * Returns the single shared empty message. Builder.mergeFrom(Ride) compares against it by
     * identity to skip merging entirely, so callers should pass this instance rather than a fresh
     * empty Ride when they mean "nothing to merge".
     */
    public static Ride getDefaultInstance() {
        int c = 2 % 2;
        int base = altCounter;
        c = base + 33;
        counter = c % 128;
        if (c % 2 == 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        Ride x = DEFAULT_INSTANCE;
        base += 85;
        counter = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
        return x;
    }

    /**
     * Static access to the same PARSER that every parseFrom overload and getParserForType use.
     */
    public static Parser<Ride> parser() {
        int c = 2 % 2;
        c = counter + 19;
        altCounter = c % 128;
        Parser<Ride> x = PARSER;
        c = altCounter + 19;
        counter = c % 128;
        return x;
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        int c = 2 % 2;
        // A reflection hook that creates a blank Ride with default field values. Its parameter
        // exists only to select this overload.
        Ride ride = new Ride();
        c = altCounter + 101;
        counter = c % 128;
        return ride;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        int c = 2 % 2;
        c = altCounter + 85;
        counter = c % 128;
        if (c % 2 == 0) {
            UnknownFieldSet x = this.unknownFields;
            throw null;
        }
        // These are the tags the parser did not recognise, kept by Builder.mergeFrom through
        // parseUnknownField. writeTo and getSerializedSize append them, so fields unknown to this
        // class survive a parse-and-write round trip.
        UnknownFieldSet x = this.unknownFields;
        c = counter + 23;
        altCounter = c % 128;
        return x;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        int c = 2 % 2;
        c = counter + 7;
        altCounter = c % 128;
        if (c % 2 != 0) {
            EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Ride.class, Ride.Builder.class);
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        // ensureFieldAccessorsInitialized binds the reflective getters and setters for Ride and
        // Ride.Builder the first time it is called and returns the shared table on later calls.
        FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Ride.class, Ride.Builder.class);
        c = altCounter + 27;
        counter = c % 128;
        return table;
    }

    /**
     * Field numbers as declared in the schema. On the wire each string is tagged as (number << 3)
     * | 2, where 2 is the length-delimited wire type. For id that gives 1 << 3 | 2 = 10, and for
     * location 6 << 3 | 2 = 50. Builder.mergeFrom(CodedInputStream) matches on exactly these tag
     * values, and hashCode mixes in the raw numbers.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int FITNESS_DISCIPLINE_FIELD_NUMBER = 3;
    public static final int EXCLUDED_PLATFORMS_FIELD_NUMBER = 4;
    public static final int START_DAY_FIELD_NUMBER = 5;
    public static final int LOCATION_FIELD_NUMBER = 6;
    private static int counter = 1;
    private static int altCounter;

    static {
        int c = counter + 21;
        altCounter = c % 128;
    }

    /**
     * Built during class initialisation with the no-argument constructor. Its fields are never
     * reassigned in the code shown, so identity comparisons against it are meaningful.
     */
    private static final Ride DEFAULT_INSTANCE = new Ride();

    /**
     * The parser keeps no state of its own. Each call creates a fresh Builder, so concurrent
     * parses do not share data.
     */
    private static final Parser<Ride>
            PARSER = new AbstractParser<Ride>() {
        private static int counter = 1;
        private static int altCounter;

        @Override
        public Ride parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            int c = 2 % 2;
            c = altCounter + 27;
            counter = c % 128;
            if (c % 2 != 0) {
                // Parsing goes through a new Builder. mergeFrom reads tags until the end of input,
                // and buildPartial then produces the message without any required-field check.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On malformed input the message built from the fields read so far is attached
                    // to the exception, so a caller can recover it with getUnfinishedMessage.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converts a missing-required-field failure into the same checked exception
                    // type, again carrying the partial message.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Builder.mergeFrom unwraps protobuf errors into plain IOExceptions, so this
                    // branch re-wraps any I/O failure to fit the InvalidProtocolBufferException
                    // that this method declares.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            } else {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                builder.buildPartial();
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            }
        }
    };

    /**
     * Each string field holds either a String or a ByteString. Parsing stores decoded Strings,
     * while the set...Bytes builder methods store ByteStrings. The fields are volatile so that a
     * cached conversion written by one thread is seen in full by another. Two threads converting
     * at once store equal values, so either write may win.
     */
    private volatile Object id_;
    private volatile Object title_;
    private volatile Object fitnessDiscipline_;
    /**
     * For a built message this list is only read here. It may be the same object the producing
     * builder still references, which is why the builder copies it before its next write.
     */
    private com.google.protobuf.LazyStringList excludedPlatforms_;
    private volatile Object startDay_;
    private volatile Object location_;
    /**
     * A tri-state cache: -1 means not yet checked, 0 means not initialized and 1 means
     * initialized. isInitialized only ever sets it to 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @SuppressWarnings("serial")
    @Override
    public String getId() {
        int c = 2 % 2;
        // Fast path: the field already holds a String, either from parsing or from an earlier
        // call, so it is returned without any conversion.
        Object ref = id_;
        if (ref instanceof String) {
            c = counter + 13;
            altCounter = c % 128;
            if (c % 2 != 0) {
                String id = (String) ref;
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            }
            String id = (String) ref;
            c = counter + 61;
            altCounter = c % 128;
            return id;
        }
        // A ByteString, for example from setIdBytes, is decoded once and the String is cached in
        // id_, so later calls take the fast path. Bytes were checked as UTF-8 when set or parsed,
        // so decoding does not lose data.
        String s = ((ByteString) ref).toStringUtf8();
        id_ = s;
        return s;
    }

    /**
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @Override
    public ByteString getIdBytes() {
        int c = 2 % 2;
        c = altCounter + 107;
        counter = c % 128;
        if (c % 2 == 0) {
            boolean b = (id_ instanceof String);
            throw null;
        }
        Object ref = id_;
        // Already in byte form, so it is returned as is.
        if (!(ref instanceof String)) return (ByteString) ref;
        c = altCounter + 19;
        counter = c % 128;
        if (c % 2 == 0) {
            id_ = ByteString.copyFromUtf8((String) ref);
            throw null;
        } else {
            // Encodes the String once and caches the ByteString, so the field flips from String
            // form to byte form. Later getId calls then decode it back and flip it again. Repeated
            // alternating calls therefore convert each time.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            id_ = b;
            return b;
        }
    }

    /**
     * <code>string title = 2;</code>
     *
     * @return The title.
     */
    @SuppressWarnings("serial")
    @Override
    public String getTitle() {
        int c = 2 % 2;
        c = altCounter + 123;
        counter = c % 128;
        Object ref = title_;
        if (c % 2 == 0) {
            boolean b = (ref instanceof String);
            int x = 50 / 0;
        }
        // The same lazy decode-and-cache as getId, applied to title_.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            title_ = s;
            return s;
        }
        String s = (String) ref;
        c = altCounter + 39;
        counter = c % 128;
        if (c % 2 == 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        return s;
    }

    /**
     * <code>string title = 2;</code>
     *
     * @return The bytes for title.
     */
    @SuppressWarnings("serial")
    @Override
    public ByteString getTitleBytes() {
        int c = 2 % 2;
        c = counter + 47;
        altCounter = c % 128;
        if (c % 2 != 0) {
            boolean b = (title_ instanceof String);
            throw null;
        }
        Object ref = title_;
        if (ref instanceof String) {
            // Encodes and caches title_ as UTF-8 bytes, replacing the String form held until now.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        }
        ByteString b = (ByteString) ref;
        c = counter + 87;
        altCounter = c % 128;
        return b;
    }

    /**
     * <code>string fitness_discipline = 3;</code>
     *
     * @return The fitnessDiscipline.
     */
    @SuppressWarnings("serial")
    @Override
    public String getFitnessDiscipline() {
        int c = 2 % 2;
        Object ref = fitnessDiscipline_;
        if (ref instanceof String) {
            c = counter + 91;
            altCounter = c % 128;
            String s;
            if (c % 2 != 0) {
                s = (String) ref;
                int x = 45 / 0;
            } else {
                s = (String) ref;
            }
            return s;
        }
        // Decodes the stored bytes and caches the String in fitnessDiscipline_.
        String s = ((ByteString) ref).toStringUtf8();
        fitnessDiscipline_ = s;
        c = altCounter + 73;
        counter = c % 128;
        if (c % 2 == 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        return s;
    }

    /**
     * <code>string fitness_discipline = 3;</code>
     *
     * @return The bytes for fitnessDiscipline.
     */
    @SuppressWarnings("serial")
    @Override
    public ByteString getFitnessDisciplineBytes() {
        int c = 2 % 2;
        c = altCounter + 1;
        counter = c % 128;
        Object ref = fitnessDiscipline_;
        if (ref instanceof String) {
            c = counter + 29;
            altCounter = c % 128;
            // Encodes the String and caches the bytes in fitnessDiscipline_.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            fitnessDiscipline_ = b;
            c = counter + 1;
            altCounter = c % 128;
            if (c % 2 != 0) {
                throw null;
            }
            return b;
        }
        ByteString b = (ByteString) ref;
        c = counter + 61;
        altCounter = c % 128;
        if (c % 2 != 0) {
            int x = 45 / 0;
        }
        return b;
    }

    /**
     * <code>repeated string excluded_platforms = 4;</code>
     *
     * @return A list containing the excludedPlatforms.
     */
    @Override
    public ProtocolStringList getExcludedPlatformsList() {
        int c = 2 % 2;
        c = counter + 41;
        int ac = c % 128;
        altCounter = ac;
        com.google.protobuf.LazyStringList x;
        if (c % 2 != 0) {
            // Returns the stored list itself, not a copy. In the build paths shown it is either
            // the shared empty list or an unmodifiable view produced by Builder.buildPartial, so
            // callers cannot change the message through it.
            x = excludedPlatforms_;
            int ax = 71 / 0;
        } else {
            x = excludedPlatforms_;
        }
        ac += 103;
        counter = ac % 128;
        return x;
    }

    /**
     * <code>repeated string excluded_platforms = 4;</code>
     *
     * @return The count of excludedPlatforms.
     */
    @Override
    public int getExcludedPlatformsCount() {
        int c = 2 % 2;
        c = altCounter + 53;
        counter = c % 128;
        // The count of platform entries, including empty strings, since repeated elements are
        // never filtered out.
        int s = excludedPlatforms_.size();
        c = altCounter + 17;
        counter = c % 128;
        if (c % 2 == 0) {
            int x = 97 / 0;
        }
        return s;
    }

    /**
     * <code>repeated string excluded_platforms = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The excludedPlatforms at the given index.
     */
    @Override
    public String getExcludedPlatforms(int index) {
        int c = 2 % 2;
        c = counter + 51;
        altCounter = c % 128;
        if (c % 2 != 0) {
            String s = excludedPlatforms_.get(index);
            int ax = 31 / 0;
            return s;
        } else return excludedPlatforms_.get(index);
    }

    /**
     * <code>repeated string excluded_platforms = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the excludedPlatforms at the given index.
     */
    @Override
    public ByteString getExcludedPlatformsBytes(int index) {
        int c = 2 % 2;
        c = altCounter + 85;
        counter = c % 128;
        if (c % 2 == 0) {
            excludedPlatforms_.getByteString(index);
            throw null;
        }
        // Returns the element's UTF-8 bytes at the given index, with the same index range as
        // getExcludedPlatforms.
        ByteString b = excludedPlatforms_.getByteString(index);
        c = counter + 7;
        altCounter = c % 128;
        return b;
    }

    /**
     * <code>string start_day = 5;</code>
     *
     * @return The startDay.
     */
    @SuppressWarnings("serial")
    @Override
    public String getStartDay() {
        int c = 2 % 2;
        Object ref = startDay_;
        // The same lazy String/ByteString caching as the other string getters, here for startDay_.
        if (ref instanceof String) {
            String s = (String) ref;
            c = altCounter + 111;
            counter = c % 128;
            if (c % 2 == 0) {
                throw null;
            }
            return s;
        }
        // Decodes the bytes once and caches the String form.
        String s = ((ByteString) ref).toStringUtf8();
        startDay_ = s;
        c = altCounter + 103;
        counter = c % 128;
        if (c % 2 == 0) {
            int x = 57 / 0;
        }
        return s;
    }

    /**
     * <code>string start_day = 5;</code>
     *
     * @return The bytes for startDay.
     */
    @SuppressWarnings("serial")
    @Override
    public ByteString getStartDayBytes() {
        int c = 2 % 2;
        c = counter + 25;
        altCounter = c % 128;
        Object ref = startDay_;
        if (ref instanceof String) {
            c = altCounter + 123;
            counter = c % 128;
            // Encodes once and caches the byte form in startDay_.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            startDay_ = b;
            return b;
        }
        ByteString b = (ByteString) ref;
        c = counter + 19;
        altCounter = c % 128;
        return b;
    }

    /**
     * <code>string location = 6;</code>
     *
     * @return The location.
     */
    @SuppressWarnings("serial")
    @Override
    public String getLocation() {
        int c = 2 % 2;
        c = counter + 117;
        altCounter = c % 128;
        if (c % 2 != 0) {
            boolean b = (location_ instanceof String);
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        Object ref = location_;
        // Fast path for a location already held as a String.
        if (ref instanceof String) {
            c = counter + 49;
            int ac = c % 128;
            altCounter = ac;
            String s = (String) ref;
            ac += 39;
            counter = ac % 128;
            if (ac % 2 == 0) {
                int x = 92 / 0;
            }
            return s;
        }
        // Decodes byte form once and caches the String in location_.
        String s = ((ByteString) ref).toStringUtf8();
        location_ = s;
        return s;
    }

    /**
     * <code>string location = 6;</code>
     *
     * @return The bytes for location.
     */
    @SuppressWarnings("serial")
    @Override
    public ByteString getLocationBytes() {
        int c = 2 % 2;
        c = altCounter + 89;
        counter = c % 128;
        Object ref = location_;
        if (c % 2 == 0) {
            boolean b = (ref instanceof String);
            int x = 17 / 0;
        }
        if (ref instanceof String) {
            c = altCounter + 101;
            counter = c % 128;
            if (c % 2 == 0) {
                location_ = ByteString.copyFromUtf8((String) ref);
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            }
            // Encodes once and caches the byte form in location_.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            location_ = b;
            return b;
        }
        ByteString b = (ByteString) ref;
        c = altCounter + 57;
        counter = c % 128;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        int c = 2 % 2;
        // Ride has no required fields, so there is nothing to verify. The first call records 1 and
        // later calls return from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            c = counter + 91;
            altCounter = c % 128;
            return true;
        }
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        c = altCounter + 125;
        counter = c % 128;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        int c = 2 % 2;
        // isStringEmpty works on both stored forms. Empty strings are the proto3 default and are
        // not written at all, so a Ride whose fields are all empty and that has no unknown fields
        // writes zero bytes.
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            c = counter + 85;
            altCounter = c % 128;
            if (c % 2 != 0) {
                writeString(output, 0, id_);
            } else {
                writeString(output, 1, id_);
            }
        }
        // Fields are written in ascending field-number order. This matches getSerializedSize,
        // which must account for exactly the same bytes.
        if (!GeneratedMessageV3.isStringEmpty(title_)) {
            writeString(output, 2, title_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fitnessDiscipline_)) {
            writeString(output, 3, fitnessDiscipline_);
            c = counter + 23;
            altCounter = c % 128;
        }
        c = altCounter + 97;
        counter = c % 128;
        if (c % 2 == 0) {
            int j = 5 / 3;
        }
        // Every list element is written as its own field-4 record, including empty strings. Unlike
        // the singular fields, there is no skip for default values.
        for (int i = 0; i < excludedPlatforms_.size(); i++) {
            c = counter + 17;
            altCounter = c % 128;
            // getRaw hands over the element in whichever form it is stored, String or ByteString,
            // so writing does not force a conversion or change the list.
            GeneratedMessageV3.writeString(output, 4, excludedPlatforms_.getRaw(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(startDay_)) {
            writeString(output, 5, startDay_);
        }
        if (!GeneratedMessageV3.isStringEmpty(location_)) {
            writeString(output, 6, location_);
        }
        // Unknown fields go last, after all known fields, so re-serialization keeps data this
        // class does not understand.
        getUnknownFields().writeTo(output);
        c = altCounter + 77;
        counter = c % 128;
        if (c % 2 == 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
    }

    @Override
    public int getSerializedSize() {
        int c = 2 % 2;
        int size = memoizedSize;
        // memoizedSize starts at -1 and means "not computed". Once computed, the size is reused,
        // which relies on a built Ride never changing.
        if (size != -1) return size;

        // Each singular string contributes its tag, length prefix and bytes, and only when
        // non-empty, mirroring writeTo.
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            size += GeneratedMessageV3.computeStringSize(1, id_);
            c = altCounter + 41;
            counter = c % 128;
        } else {
            c = counter + 37;
            altCounter = c % 128;
        }
        if (!GeneratedMessageV3.isStringEmpty(title_)) {
            size += GeneratedMessageV3.computeStringSize(2, title_);
        }
        if (!GeneratedMessageV3.isStringEmpty(fitnessDiscipline_)) {
            size += GeneratedMessageV3.computeStringSize(3, fitnessDiscipline_);
        }
        c = 0;
        // This loop reuses c as a running total of the bodies of the list elements, that is length
        // prefix plus bytes, without their tags.
        for (int i = 0; i < excludedPlatforms_.size(); i++) {
            c += computeStringSizeNoTag(excludedPlatforms_.getRaw(i));
        }
        size += c;
        // Adds one tag byte per element, since tag 34 fits in a single varint byte. For a list of
        // "a" and "bc", the bodies are 1+1 and 1+2, which is 5 bytes, plus 2 tag bytes, giving 7.
        size += getExcludedPlatformsList().size();
        if (!GeneratedMessageV3.isStringEmpty(startDay_)) {
            c = altCounter + 103;
            counter = c % 128;
            size += GeneratedMessageV3.computeStringSize(5, startDay_);
            c = altCounter + 19;
            counter = c % 128;
        }
        if (!GeneratedMessageV3.isStringEmpty(location_)) {
            size += GeneratedMessageV3.computeStringSize(6, location_);
        }
        // The unknown fields' own encoded size is added so the total equals what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        // Cached for later calls and for writers that need the length before writing, such as
        // delimited output.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        int c = 2 % 2;
        c = counter + 21;
        altCounter = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
        // Identity means equality, which avoids comparing fields of a message with itself.
        if (obj == this) {
            return true;
        }
        // For anything that is not a Ride, the superclass equals decides.
        if (!(obj instanceof Ride)) {
            c = counter + 67;
            altCounter = c % 128;
            return super.equals(obj);
        }
        Ride other = (Ride) obj;

        // Comparing through the getters compares decoded Strings, so a Ride holding id as a String
        // equals one holding the same text as a ByteString.
        if (!getId()
                .equals(other.getId())) return false;
        if (!getTitle()
                .equals(other.getTitle())) {
            c = altCounter + 69;
            counter = c % 128;
            return false;
        }
        if (!getFitnessDiscipline()
                .equals(other.getFitnessDiscipline())) {
            c = counter + 121;
            altCounter = c % 128;
            return false;
        }
        // The lists must match element by element and in order. Two lists with the same entries in
        // a different order are not equal.
        if (!getExcludedPlatformsList()
                .equals(other.getExcludedPlatformsList())) return false;
        if (!getStartDay()
                .equals(other.getStartDay())) {
            c = altCounter + 103;
            counter = c % 128;
            return false;
        }
        if (!getLocation()
                .equals(other.getLocation())) {
            c = counter + 87;
            altCounter = c % 128;
            return c % 2 != 0;
        }
        // Two Rides with the same known fields but different unknown fields are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int c = 2 % 2;
        c = counter + 73;
        altCounter = c % 128;
        // The value 0 means not yet computed. A message whose hash actually works out to 0 is
        // recomputed on each call, which gives the same result.
        if (memoizedHashCode != 0) {
            c = counter + 115;
            altCounter = c % 128;
            if (c % 2 != 0) {
                int hCode = memoizedHashCode;
                int x = 80 / 0;
                return hCode;
            }
            return memoizedHashCode;
        }
        // The hash starts from 41 and mixes in the descriptor hash, so messages of other types
        // with the same field values tend to hash differently.
        int hCode = 41;
        hCode = (19 * hCode) + getDescriptor().hashCode();
        // For each field, the field number is mixed in with multiplier 37 and the value's hash
        // with 53. An empty string adds "".hashCode() = 0, so after the id steps h becomes 53 *
        // (37 * h + 1).
        hCode = (37 * hCode) + ID_FIELD_NUMBER;
        hCode = (53 * hCode) + getId()
                .hashCode();
        hCode = (37 * hCode) + TITLE_FIELD_NUMBER;
        hCode = (53 * hCode) + getTitle()
                .hashCode();
        hCode = (37 * hCode) + FITNESS_DISCIPLINE_FIELD_NUMBER;
        hCode = (53 * hCode) + getFitnessDiscipline()
                .hashCode();
        if (getExcludedPlatformsCount() > 0) {
            c = altCounter + 55;
            counter = c % 128;
            if (c % 2 == 0) {
                hCode = hCode << 110;
                hCode = hCode >> 4;
                hCode = hCode >>> 127;
                hCode >>>= getExcludedPlatformsList().hashCode();
            } else {
                // The list is mixed in only when non-empty. An empty list adds nothing, which
                // keeps the hash of an empty list the same as a missing field.
                hCode = (37 * hCode) + EXCLUDED_PLATFORMS_FIELD_NUMBER;
                hCode = (53 * hCode) + getExcludedPlatformsList().hashCode();
            }
        }
        hCode = (37 * hCode) + START_DAY_FIELD_NUMBER;
        hCode = (53 * hCode) + getStartDay()
                .hashCode();
        hCode = (37 * hCode) + LOCATION_FIELD_NUMBER;
        hCode = (53 * hCode) + getLocation()
                .hashCode();
        // Unknown fields enter with multiplier 29, matching their part in equals, so equal
        // messages hash equally.
        hCode = (29 * hCode) + getUnknownFields().hashCode();
        // The hash is cached because a built Ride's fields do not change in the code shown.
        memoizedHashCode = hCode;
        c = counter + 61;
        altCounter = c % 128;
        return hCode;
    }

    public static Ride parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        int c = 2 % 2;
        c = counter + 87;
        altCounter = c % 128;
        // Parses a whole message from the buffer's remaining bytes. Malformed input raises
        // InvalidProtocolBufferException.
        Ride x = PARSER.parseFrom(data);
        c = counter + 9;
        altCounter = c % 128;
        if (c % 2 != 0) {
            int ax = 29 / 0;
            return x;
        } else return x;
    }

    public static Ride parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int c = 2 % 2;
        c = counter + 1;
        altCounter = c % 128;
        if (c % 2 != 0) {
            // The overloads taking an ExtensionRegistryLite pass it through to the builder's parse
            // loop. A null registry is rejected there with NullPointerException.
            Ride x = PARSER.parseFrom(data, extensionRegistry);
            int ax = 94 / 0;
            return x;
        } else return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Ride parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        int c = 2 % 2;
        c = altCounter + 69;
        counter = c % 128;
        if (c % 2 == 0) {
            Ride x = PARSER.parseFrom(data);
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        } else return PARSER.parseFrom(data);
    }

    public static Ride parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int c = 2 % 2;
        c = altCounter + 83;
        counter = c % 128;
        // ByteString input with an extension registry handed on to the parse loop.
        Ride x = PARSER.parseFrom(data, extensionRegistry);
        c = counter + 55;
        altCounter = c % 128;
        return x;
    }

    public static Ride parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        int c = 2 % 2;
        c = counter + 101;
        altCounter = c % 128;
        // Parses the whole array as one message. Trailing bytes are not allowed to belong to
        // anything else.
        Ride x = PARSER.parseFrom(data);
        c = counter + 107;
        altCounter = c % 128;
        if (c % 2 != 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        } else return x;
    }

    public static Ride parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int c = 2 % 2;
        c = altCounter + 69;
        counter = c % 128;
        // Byte-array input with an extension registry handed on to the parse loop.
        Ride x = PARSER.parseFrom(data, extensionRegistry);
        c = counter + 3;
        altCounter = c % 128;
        return x;
    }

    public static Ride parseFrom(InputStream input)
            throws IOException {
        int c = 2 % 2;
        c = altCounter + 97;
        counter = c % 128;
        // Reads the stream to its end as a single message. parseWithIOException lets plain stream
        // failures surface as IOException rather than as a protobuf parse error.
        Ride x = GeneratedMessageV3.parseWithIOException(PARSER, input);
        c = counter + 77;
        altCounter = c % 128;
        return x;
    }

    public static Ride parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int c = 2 % 2;
        c = altCounter + 33;
        counter = c % 128;
        // Stream input with an extension registry, with the same exception handling as the form
        // without one.
        Ride x = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        c = altCounter + 89;
        counter = c % 128;
        if (c % 2 == 0) {
            int ax = 77 / 0;
            return x;
        } else return x;
    }

    public static Ride parseDelimitedFrom(InputStream input)
            throws IOException {
        int c = 2 % 2;
        c = altCounter + 25;
        counter = c % 128;
        if (c % 2 == 0) {
            Ride x = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            throw null;
        }
        // Reads a varint length prefix first and then exactly that many bytes. Several messages
        // written with writeDelimitedTo can therefore be read one at a time from one stream.
        Ride x = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        c = counter + 101;
        altCounter = c % 128;
        if (c % 2 != 0) {
            int ax = 34 / 0;
            return x;
        } else return x;
    }

    public static Ride parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int c = 2 % 2;
        c = altCounter + 9;
        counter = c % 128;
        if (c % 2 == 0) {
            Ride x = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        } else {
            // The delimited read with an extension registry passed on to the parse loop.
            Ride x = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            c = counter + 65;
            altCounter = c % 128;
            if (c % 2 != 0) {
                int ax = 14 / 0;
            }
            return x;
        }
    }

    public static Ride parseFrom(
            CodedInputStream input)
            throws IOException {
        int c = 2 % 2;
        int reg = altCounter + 61;
        counter = reg % 128;
        // Parses from a caller-owned CodedInputStream. The stream's position advances past what
        // was consumed.
        Ride x = GeneratedMessageV3.parseWithIOException(PARSER, input);
        reg = counter + 49;
        altCounter = reg % 128;
        return x;
    }

    public static Ride parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int c = 2 % 2;
        c = counter + 21;
        altCounter = c % 128;
        // The CodedInputStream form with an extension registry handed on to the parse loop.
        Ride x = GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        c = counter + 37;
        altCounter = c % 128;
        if (c % 2 != 0) {
            throw null;
        } else return x;
    }

    @Override
    public Builder newBuilderForType() {
        int c = 2 % 2;
        c = counter + 103;
        altCounter = c % 128;
        // The same as the static newBuilder: a fresh builder holding default values.
        Builder builder = newBuilder();
        if (c % 2 != 0) {
            int x = 8 / 0;
        }
        return builder;
    }

    public static Builder newBuilder() {
        int c = 2 % 2;
        c = counter + 123;
        altCounter = c % 128;
        // Goes through toBuilder on the default instance, which returns an empty Builder without
        // merging anything.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        c = altCounter + 5;
        counter = c % 128;
        if (c % 2 == 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        return builder;
    }

    public static Builder newBuilder(Ride prototype) {
        int c = 2 % 2;
        c = altCounter + 47;
        counter = c % 128;
        if (c % 2 == 0) {
            DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        // Starts from an empty builder and merges the prototype in. Every non-empty field of the
        // prototype is copied and its list is shared until the builder next writes to it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        int c = 2 % 2;
        c = altCounter + 49;
        counter = c % 128;
        if (c % 2 == 0) {
            int cc = 14 / 0;
        }
        // For the default instance there is nothing to copy, so a plain new Builder is returned.
        if (this == DEFAULT_INSTANCE) {
            Builder builder = new Builder();
            c = altCounter + 115;
            counter = c % 128;
            return builder;
        }
        // For any other Ride, the new builder gets this message's non-empty fields and unknown
        // fields through mergeFrom(Ride).
        Builder builder = new Builder().mergeFrom(this);
        c = counter + 59;
        altCounter = c % 128;
        return builder;
    }

    @Override
    @SuppressWarnings("unused")
    protected Builder newBuilderForType(
            BuilderParent parent) {
        int c = 2 % 2;
        // A builder created with a parent notifies that parent through onChanged when it is
        // edited, which nested message builders rely on.
        Builder builder = new Builder(parent);
        c = altCounter + 35;
        counter = c % 128;
        return builder;
    }

    @Override
    public Parser<Ride> getParserForType() {
        int c = 2 % 2;
        c = counter + 39;
        altCounter = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
        // Returns the shared stateless PARSER.
        return PARSER;
    }

    @Override
    public Ride getDefaultInstanceForType() {
        int c = 2 % 2;
        c = altCounter + 53;
        counter = c % 128;
        // Always the shared DEFAULT_INSTANCE.
        Ride x = DEFAULT_INSTANCE;
        c = counter + 11;
        altCounter = c % 128;
        if (c % 2 != 0) {
            Object hashCode = null;
            hashCode.hashCode();
            throw null;
        }
        return x;
    }

    /**
     * Protobuf type {@code com.raltabex.emissary.v1.Ride}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RideOrBuilder {
        private static int counter;
        private static int altCounter = 1;

        /**
         * Bit 0x1 set means excludedPlatforms_ is a private mutable copy owned by this builder.
         * When the bit is clear the list may be the shared empty list, or a list also referenced
         * by a built or merged Ride, and must be copied before any write.
         */
        private int bitField0_;
        private Object id_ = "";
        private Object title_ = "";
        private Object fitnessDiscipline_ = "";
        /**
         * Starts out as the shared immutable empty list, so a builder that never touches the list
         * allocates nothing for it.
         */
        private com.google.protobuf.LazyStringList excludedPlatforms_ = LazyStringArrayList.EMPTY;
        private Object startDay_ = "";
        private Object location_ = "";

        // Construct using com.raltabex.emissary.v1.Ride.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            // Registers the parent builder that onChanged will notify.
            super(parent);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            int c = 2 % 2;
            c = altCounter + 27;
            counter = c % 128;
            // The same descriptor that Ride.getDescriptor returns.
            Descriptors.Descriptor x = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_descriptor;
            c = counter + 109;
            altCounter = c % 128;
            if (c % 2 == 0) {
                int ax = 57 / 0;
                return x;
            } else return x;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            int c = 2 % 2;
            c = counter + 47;
            altCounter = c % 128;
            FieldAccessorTable table;
            if (c % 2 == 0) {
                table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Ride.class, Builder.class);
                int x = 24 / 0;
            } else {
                // The reflective accessor table, bound to Ride and Builder on first use.
                table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Ride.class, Builder.class);
            }
            c = altCounter + 25;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            }
            return table;
        }

        @Override
        public Builder clear() {
            int c = 2 % 2;
            c = altCounter + 19;
            counter = c % 128;
            // super.clear resets the unknown fields. Each field below is then set back to its
            // proto3 default.
            super.clear();
            id_ = "";
            title_ = "";
            fitnessDiscipline_ = "";
            excludedPlatforms_ = LazyStringArrayList.EMPTY;
            // The bit is cleared because the list is now the shared empty list, which the builder
            // does not own.
            bitField0_ = (bitField0_ & ~0x00000001);
            startDay_ = "";
            location_ = "";
            c = counter + 43;
            altCounter = c % 128;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            int c = 2 % 2;
            c = counter + 55;
            altCounter = c % 128;
            // The descriptor for this builder's message type.
            Descriptors.Descriptor x = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Ride_descriptor;
            if (c % 2 == 0) {
                throw null;
            } else return x;
        }

        @Override
        public Ride getDefaultInstanceForType() {
            int c = 2 % 2;
            c = counter + 81;
            altCounter = c % 128;
            // The shared empty Ride.
            Ride x = Ride.getDefaultInstance();
            if (c % 2 == 0) {
                int ax = 24 / 0;
            }
            return x;
        }

        @Override
        public Ride build() {
            int c = 2 % 2;
            c = altCounter + 1;
            counter = c % 128;
            // buildPartial does the copying. The check below can only reject a message whose
            // isInitialized says false, and Ride's has no required fields to check.
            Ride result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            c = counter + 79;
            altCounter = c % 128;
            if (c % 2 == 0) {
                int x = 64 / 0;
            }
            return result;
        }

        @Override
        public Ride buildPartial() {
            int c = 2 % 2;
            // The Ride constructor takes the unknown fields. The field values are then copied
            // across as stored, in String or ByteString form, without conversion.
            Ride result = new Ride(this);
            result.id_ = id_;
            result.title_ = title_;
            result.fitnessDiscipline_ = fitnessDiscipline_;
            // If the builder owns a mutable list, it is frozen into an unmodifiable view and the
            // ownership bit is cleared. The built Ride and the builder then share the view, and
            // the builder's next list write makes a new copy. For example, after adding "web" and
            // building, adding "tv" leaves the first message's list as just "web".
            if (((bitField0_ & 0x00000001) != 0)) {
                c = counter + 117;
                altCounter = c % 128;
                if (c % 2 == 0) {
                    excludedPlatforms_ = excludedPlatforms_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    excludedPlatforms_ = excludedPlatforms_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
            }
            result.excludedPlatforms_ = excludedPlatforms_;
            result.startDay_ = startDay_;
            result.location_ = location_;
            // Lets the superclass know a message was built, so later edits go through onChanged as
            // usual.
            onBuilt();
            c = altCounter + 51;
            counter = c % 128;
            return result;
        }

        @Override
        public Builder clone() {
            int c = 2 % 2;
            c = altCounter + 43;
            counter = c % 128;
            // The superclass clone copies the builder's fields. The platform list may then be
            // referenced by both builders, so how the ownership bit is handled decides whether
            // writes to one show in the other.
            Builder builder = super.clone();
            c = altCounter + 15;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            } else return builder;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int c = 2 % 2;
            c = counter + 81;
            altCounter = c % 128;
            // Reflection-based setters dispatch through the accessor table to the typed setters of
            // this builder.
            Builder builder = super.setField(field, value);
            c = altCounter + 9;
            counter = c % 128;
            return builder;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            int c = 2 % 2;
            c = altCounter + 45;
            counter = c % 128;
            // Reflective clear of one field through the accessor table.
            Builder builder = super.clearField(field);
            if (c % 2 != 0) {
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            } else return builder;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            int c = 2 % 2;
            c = counter + 17;
            altCounter = c % 128;
            // Ride declares no oneof in the code shown. This simply passes through to the
            // superclass.
            Builder builder = super.clearOneof(oneof);
            if (c % 2 == 0) {
                int x = 12 / 0;
            }
            return builder;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            int c = 2 % 2;
            c = altCounter + 83;
            counter = c % 128;
            // Reflective write to one element of a repeated field, which is only
            // excluded_platforms here.
            Builder builder = super.setRepeatedField(field, index, value);
            if (c % 2 != 0) {
                int x = 51 / 0;
            }
            c = counter + 115;
            altCounter = c % 128;
            return builder;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int c = 2 % 2;
            c = altCounter + 79;
            counter = c % 128;
            // Reflective append to a repeated field.
            Builder builder = super.addRepeatedField(field, value);
            c = altCounter + 3;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            } else return builder;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            int c = 2 % 2;
            c = counter + 47;
            altCounter = c % 128;
            if (c % 2 == 0) {
                boolean b = (other instanceof Ride);
                throw null;
            } else if (other instanceof Ride) {
                // A Ride takes the typed merge below. Any other message type falls back to the
                // reflection-based merge in the superclass.
                return mergeFrom((Ride) other);
            } else {
                super.mergeFrom(other);
            }
            c = altCounter + 17;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            } else return this;
        }

        public Builder mergeFrom(Ride other) {
            int c = 2 % 2;
            // Merging the shared default instance changes nothing, so it returns at once. An empty
            // Ride that is not the default instance goes through the full merge and has the same
            // effect.
            if (other == Ride.getDefaultInstance()) {
                c = altCounter + 25;
                counter = c % 128;
                return this;
            }
            // proto3 merge rule: a non-empty singular value in other overwrites this builder's
            // value, while an empty one leaves it alone. The stored form, String or ByteString, is
            // copied as is.
            if (!other.getId()
                    .isEmpty()) {
                id_ = other.id_;
                onChanged();
            }
            if (!other.getTitle()
                    .isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            if (!other.getFitnessDiscipline()
                    .isEmpty()) {
                fitnessDiscipline_ = other.fitnessDiscipline_;
                onChanged();
                c = altCounter + 101;
                counter = c % 128;
            }
            // The repeated field is appended, never replaced. An empty list in other leaves this
            // builder's list alone.
            if (!other.excludedPlatforms_.isEmpty()) {
                if (excludedPlatforms_.isEmpty()) {
                    c = altCounter + 51;
                    counter = c % 128;
                    // When this builder has no entries, it adopts other's list object instead of
                    // copying it and clears the ownership bit. The first later write then copies
                    // it, so other is never changed.
                    excludedPlatforms_ = other.excludedPlatforms_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise the builder takes a private copy if needed and appends other's
                    // entries after its own, keeping their order.
                    ensureExcludedPlatformsIsMutable();
                    excludedPlatforms_.addAll(other.excludedPlatforms_);
                }
                onChanged();
            }
            if (!other.getStartDay()
                    .isEmpty()) {
                c = altCounter + 45;
                counter = c % 128;
                if (c % 2 != 0) {
                    startDay_ = other.startDay_;
                    onChanged();
                    throw null;
                }
                startDay_ = other.startDay_;
                onChanged();
            }
            if (!other.getLocation()
                    .isEmpty()) {
                c = altCounter + 123;
                counter = c % 128;
                if (c % 2 != 0) {
                    location_ = other.location_;
                    onChanged();
                    Object hashCode = null;
                    hashCode.hashCode();
                    throw null;
                } else {
                    location_ = other.location_;
                    onChanged();
                    c = altCounter + 9;
                    counter = c % 128;
                }
            }
            // Unknown fields from other are merged in as well, so nothing other carried is
            // dropped.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            int c = 2 % 2;
            int base = altCounter;
            c = base + 109;
            counter = c % 128;
            c = base + 101;
            counter = c % 128;
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            int c = 2 % 2;
            // The registry is checked up front, so a null registry fails before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;

                while (!done) {
                    // Each tag is (field number << 3) | wire type, and 0 means the end of input. A
                    // repeated singular field, such as id appearing twice, simply overwrites, so
                    // the last value wins.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    int base = altCounter;
                    c = base + 75;
                    counter = c % 128;
                    if (c % 2 != 0 ? tag == 118 : tag == 10) {
                        // readStringRequireUtf8 rejects invalid UTF-8, so every stored string can
                        // later be decoded by the getters without loss.
                        id_ = input.readStringRequireUtf8();
                        continue;
                    }
                    // Tag 18 is field 2 (title) in the length-delimited wire type.
                    if (tag == 18) {
                        title_ = input.readStringRequireUtf8();
                        continue;
                    }
                    c = base + 87;
                    counter = c % 128;
                    if (c % 2 != 0 ? tag == 4 : tag == 26) {
                        // Field 3 (fitness discipline), tag 26 = 3 << 3 | 2.
                        fitnessDiscipline_ = input.readStringRequireUtf8();
                        continue;
                    }
                    // Tag 34 is field 4. Each occurrence appends one element, taking a private
                    // copy of the list first if the builder does not own it yet.
                    if (tag == 34) {
                        String s = input.readStringRequireUtf8();
                        ensureExcludedPlatformsIsMutable();
                        excludedPlatforms_.add(s);
                        continue;
                    }
                    c = base + 125;
                    counter = c % 128;
                    if (c % 2 != 0 ? tag == 83 : tag == 42) {
                        // Field 5 (start day), tag 42 = 5 << 3 | 2.
                        startDay_ = input.readStringRequireUtf8();
                        continue;
                    }
                    // Tag 50 is field 6 (location).
                    if (tag == 50) {
                        location_ = input.readStringRequireUtf8();
                        continue;
                    }
                    // Any other tag is stored in the unknown field set. parseUnknownField returns
                    // false on an end-group tag, which also ends the loop.
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true; // was an endgroup tag
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Protobuf errors caused by an underlying read failure are unwrapped to that
                // IOException, and PARSER re-wraps them for its callers.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure, so a partly filled builder still reports that it
                // changed.
                onChanged();
            }
            c = counter + 121;
            altCounter = c % 128;
            if (c % 2 == 0) {
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            }
            return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @Override
        public String getId() {
            int c = 2 % 2;
            Object ref = id_;
            // The same lazy String/ByteString caching as in Ride, here on the builder's own
            // fields.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                c = counter + 97;
                altCounter = c % 128;
                if (c % 2 == 0) {
                    id_ = bs.toStringUtf8();
                    throw null;
                } else {
                    // Decodes the bytes once and caches the String in the builder's id_.
                    String s = bs.toStringUtf8();
                    id_ = s;
                    c = counter + 123;
                    altCounter = c % 128;
                    if (c % 2 == 0) {
                        throw null;
                    } else return s;
                }
            }
            // Already a String, so no conversion is needed.
            return (String) ref;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @Override
        public ByteString getIdBytes() {
            int c = 2 % 2;
            Object ref = id_;
            // Byte form is returned unchanged, and a String is encoded once and cached.
            if (!(ref instanceof String)) return (ByteString) ref;
            c = counter + 85;
            altCounter = c % 128;
            ByteString b = ByteString.copyFromUtf8((String) ref);
            id_ = b;
            c = altCounter + 77;
            counter = c % 128;
            return b;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            int c = 2 % 2;
            c = altCounter + 99;
            counter = c % 128;
            // A null id is rejected here. proto3 strings have no null state, and an empty string
            // clears the field.
            Objects.requireNonNull(value);

            // Stored as a String. onChanged then notifies any parent builder.
            id_ = value;
            onChanged();
            c = altCounter + 117;
            counter = c % 128;
            if (c % 2 != 0) {
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            } else return this;
        }

        /**
         * <code>string id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            int c = 2 % 2;
            c = altCounter + 21;
            counter = c % 128;
            if (c % 2 != 0) {
                id_ = Ride.getDefaultInstance().getId();
                onChanged();
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            } else {
                // The default instance's id is the empty string, so clearing leaves a value that
                // writeTo skips.
                id_ = Ride.getDefaultInstance().getId();
                onChanged();
                return this;
            }
        }

        /**
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            int c = 2 % 2;
            c = counter + 103;
            altCounter = c % 128;
            // Bytes are checked as UTF-8 before being stored, which keeps the same rule that
            // parsing applies with readStringRequireUtf8.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            id_ = value;
            onChanged();
            c = altCounter + 29;
            counter = c % 128;
            return this;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            int c = 2 % 2;
            Object ref = title_;
            // Decodes a ByteString title once and caches the String form.
            if (!(ref instanceof String)) {
                c = altCounter + 25;
                counter = c % 128;
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                c = counter + 55;
                altCounter = c % 128;
                return s;
            }
            return (String) ref;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString getTitleBytes() {
            int c = 2 % 2;
            Object ref = title_;
            // Encodes a String title once and caches the ByteString form.
            if (!!(ref instanceof String)) {
                c = counter + 23;
                altCounter = c % 128;
                ByteString b = ByteString.copyFromUtf8((String) ref);
                title_ = b;
                c = counter + 119;
                altCounter = c % 128;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            int c = 2 % 2;
            c = counter + 27;
            altCounter = c % 128;
            // A null title is rejected before the field is touched, so a failed call leaves the
            // builder unchanged.
            Objects.requireNonNull(value);

            title_ = value;
            onChanged();
            c = altCounter + 121;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            int c = 2 % 2;
            c = counter + 49;
            altCounter = c % 128;
            // Resets to the default instance's empty title.
            title_ = Ride.getDefaultInstance().getTitle();
            onChanged();
            c = counter + 79;
            altCounter = c % 128;
            return this;
        }

        /**
         * <code>string title = 2;</code>
         *
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            int c = 2 % 2;
            c = counter + 97;
            altCounter = c % 128;
            if (c % 2 != 0) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                title_ = value;
                onChanged();
                c = counter + 55;
                altCounter = c % 128;
                if (c % 2 == 0) {
                    throw null;
                } else return this;
            } else {
                // Null and invalid UTF-8 are rejected before assignment. Valid bytes are stored as
                // is and decoded lazily by getTitle.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                title_ = value;
                onChanged();
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            }
        }

        /**
         * <code>string fitness_discipline = 3;</code>
         *
         * @return The fitnessDiscipline.
         */
        @Override
        public String getFitnessDiscipline() {
            int c = 2 % 2;
            Object ref = fitnessDiscipline_;
            // Decodes byte form once and caches it in the builder's fitnessDiscipline_.
            if (!(ref instanceof String)) {
                c = counter + 15;
                altCounter = c % 128;
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fitnessDiscipline_ = s;
                c = altCounter + 89;
                counter = c % 128;
                if (c % 2 != 0) {
                    int x = 62 / 0;
                }
                return s;
            }
            return (String) ref;
        }

        /**
         * <code>string fitness_discipline = 3;</code>
         *
         * @return The bytes for fitnessDiscipline.
         */
        @Override
        public ByteString getFitnessDisciplineBytes() {
            int c = 2 % 2;
            c = altCounter + 105;
            int cc = c % 128;
            counter = cc;
            Object ref = fitnessDiscipline_;
            if (c % 2 != 0) {
                boolean b = (ref instanceof String);
                int x = 72 / 0;
            }
            if (ref instanceof String) {
                // Encodes once and caches the byte form.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fitnessDiscipline_ = b;
                c = altCounter + 67;
                counter = c % 128;
                if (c % 2 != 0) {
                    throw null;
                }
                return b;
            }
            ByteString b = (ByteString) ref;
            cc += 67;
            altCounter = cc % 128;
            if (cc % 2 == 0) {
                throw null;
            }
            return b;
        }

        /**
         * <code>string fitness_discipline = 3;</code>
         *
         * @param value The fitnessDiscipline to set.
         * @return This builder for chaining.
         */
        public Builder setFitnessDiscipline(
                String value) {
            int c = 2 % 2;
            c = altCounter + 121;
            counter = c % 128;
            if (c % 2 != 0) {
                Objects.requireNonNull(value);

                fitnessDiscipline_ = value;
                onChanged();
                throw null;
            } else {
                // A null fitness discipline is rejected before assignment.
                Objects.requireNonNull(value);

                fitnessDiscipline_ = value;
                onChanged();
                c = counter + 103;
                altCounter = c % 128;
                if (c % 2 == 0) {
                    throw null;
                } else return this;
            }
        }

        /**
         * <code>string fitness_discipline = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFitnessDiscipline() {
            int c = 2 % 2;
            c = counter + 111;
            altCounter = c % 128;
            // Resets to the default instance's empty value.
            fitnessDiscipline_
                    = Ride.getDefaultInstance().getFitnessDiscipline();
            onChanged();
            c = altCounter + 45;
            counter = c % 128;
            if (c % 2 != 0) {
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            }
            return this;
        }

        /**
         * <code>string fitness_discipline = 3;</code>
         *
         * @param value The bytes for fitnessDiscipline to set.
         * @return This builder for chaining.
         */
        public Builder setFitnessDisciplineBytes(
                ByteString value) {
            int c = 2 % 2;
            c = altCounter + 33;
            counter = c % 128;
            if (c % 2 != 0) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                fitnessDiscipline_ = value;
                onChanged();
                int x = 9 / 0;
            } else {
                // Null and invalid UTF-8 are rejected before assignment, matching the parse rule.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                fitnessDiscipline_ = value;
                onChanged();
            }
            c = altCounter + 15;
            counter = c % 128;
            return this;
        }

        private void ensureExcludedPlatformsIsMutable() {
            int c = 2 % 2;
            c = counter + 125;
            altCounter = c % 128;
            // Copy-on-write: when the builder does not own the list, it copies the current entries
            // into a new mutable list and sets the bit. Later writes go straight to that copy
            // until buildPartial or a merge that adopts another list clears the bit again.
            if ((bitField0_ & 0x00000001) == 0) {
                excludedPlatforms_ = new LazyStringArrayList(excludedPlatforms_);
                bitField0_ |= 0x00000001;
                c = altCounter + 35;
                counter = c % 128;
            }
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @return A list containing the excludedPlatforms.
         */
        @Override
        public ProtocolStringList getExcludedPlatformsList() {
            int c = 2 % 2;
            c = counter + 15;
            altCounter = c % 128;
            if (c % 2 == 0) {
                excludedPlatforms_.getUnmodifiableView();
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            } else {
                // Hands out an unmodifiable view, so callers see later builder edits but cannot
                // change the list through it.
                LazyStringList x = excludedPlatforms_.getUnmodifiableView();
                c = counter + 43;
                altCounter = c % 128;
                if (c % 2 == 0) {
                    throw null;
                } else return x;
            }
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @return The count of excludedPlatforms.
         */
        @Override
        public int getExcludedPlatformsCount() {
            int c = 2 % 2;
            c = altCounter + 103;
            counter = c % 128;
            // The current number of entries in the builder's list.
            int s = excludedPlatforms_.size();
            c = counter + 123;
            altCounter = c % 128;
            return s;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The excludedPlatforms at the given index.
         */
        @Override
        public String getExcludedPlatforms(int index) {
            int c = 2 % 2;
            c = counter + 61;
            altCounter = c % 128;
            // Returns the element as a String. An index outside 0..count-1 fails with the list's
            // IndexOutOfBoundsException.
            String s = excludedPlatforms_.get(index);
            c = altCounter + 113;
            counter = c % 128;
            if (c % 2 != 0) {
                Object hashCode = null;
                hashCode.hashCode();
                throw null;
            } else return s;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the excludedPlatforms at the given index.
         */
        @Override
        public ByteString getExcludedPlatformsBytes(int index) {
            int c = 2 % 2;
            c = counter + 85;
            altCounter = c % 128;
            if (c % 2 == 0) {
                excludedPlatforms_.getByteString(index);
                throw null;
            }
            // Returns the element's UTF-8 bytes at the given index.
            ByteString b = excludedPlatforms_.getByteString(index);
            c = counter + 11;
            altCounter = c % 128;
            if (c % 2 == 0) {
                throw null;
            }
            return b;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The excludedPlatforms to set.
         * @return This builder for chaining.
         */
        public Builder setExcludedPlatforms(
                int index, String value) {
            int c = 2 % 2;
            c = altCounter + 95;
            counter = c % 128;
            // The null check comes before the copy, so a rejected call neither changes the list
            // nor takes ownership of it.
            Objects.requireNonNull(value);
            ensureExcludedPlatformsIsMutable();
            // Replaces an existing entry. The index must already be in range, since this does not
            // grow the list.
            excludedPlatforms_.set(index, value);
            onChanged();
            c = counter + 51;
            altCounter = c % 128;
            return this;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @param value The excludedPlatforms to add.
         * @return This builder for chaining.
         */
        public Builder addExcludedPlatforms(
                String value) {
            int c = 2 % 2;
            c = altCounter + 83;
            counter = c % 128;
            if (c % 2 != 0) {
                Objects.requireNonNull(value);
                ensureExcludedPlatformsIsMutable();
                excludedPlatforms_.add(value);
                onChanged();
                int x = 67 / 0;
            } else {
                // Appends one entry after taking a private copy of the list if needed. Empty
                // strings are kept as entries.
                Objects.requireNonNull(value);
                ensureExcludedPlatformsIsMutable();
                excludedPlatforms_.add(value);
                onChanged();
            }
            c = counter + 19;
            altCounter = c % 128;
            return this;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @param values The excludedPlatforms to add.
         * @return This builder for chaining.
         */
        public Builder addAllExcludedPlatforms(
                Iterable<String> values) {
            int c = 2 % 2;
            c = altCounter + 47;
            counter = c % 128;
            // The copy is made before adding, so the values never reach a list shared with a built
            // Ride.
            ensureExcludedPlatformsIsMutable();
            // AbstractMessageLite.Builder.addAll appends each value in iteration order.
            AbstractMessageLite.Builder.addAll(
                    values, excludedPlatforms_);

            onChanged();
            c = counter + 27;
            altCounter = c % 128;
            return this;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExcludedPlatforms() {
            int c = 2 % 2;
            c = counter + 1;
            altCounter = c % 128;
            if (c % 2 == 0) {
                excludedPlatforms_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                // Switches back to the shared empty list rather than clearing in place. A list
                // still referenced by a built Ride is therefore left untouched, and the ownership
                // bit must be cleared along with it.
                excludedPlatforms_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            onChanged();
            c = altCounter + 23;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            } else return this;
        }

        /**
         * <code>repeated string excluded_platforms = 4;</code>
         *
         * @param value The bytes of the excludedPlatforms to add.
         * @return This builder for chaining.
         */
        public Builder addExcludedPlatformsBytes(
                ByteString value) {
            int c = 2 % 2;
            c = counter + 23;
            altCounter = c % 128;
            // The value must be non-null and valid UTF-8 before it is added in byte form.
            // getExcludedPlatforms decodes it when read.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            ensureExcludedPlatformsIsMutable();
            excludedPlatforms_.add(value);
            onChanged();
            c = altCounter + 111;
            counter = c % 128;
            return this;
        }

        /**
         * <code>string start_day = 5;</code>
         *
         * @return The startDay.
         */
        @Override
        public String getStartDay() {
            int c = 2 % 2;
            c = altCounter + 19;
            counter = c % 128;
            if (c % 2 != 0) {
                boolean b = (startDay_ instanceof String);
                throw null;
            }
            Object ref = startDay_;
            // Decodes byte form once and caches the String in startDay_.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                startDay_ = s;
                return s;
            } else {
                String s = (String) ref;
                c = altCounter + 85;
                counter = c % 128;
                if (c % 2 != 0) {
                    Object hashCode = null;
                    hashCode.hashCode();
                    throw null;
                } else return s;
            }
        }

        /**
         * <code>string start_day = 5;</code>
         *
         * @return The bytes for startDay.
         */
        @Override
        public ByteString getStartDayBytes() {
            int c = 2 % 2;
            int base = counter;
            c = base + 5;
            altCounter = c % 128;
            Object ref = startDay_;
            if (c % 2 == 0) {
                boolean b = (ref instanceof String);
                int x = 32 / 0;
            }
            // Byte form is returned unchanged, and a String is encoded once and cached.
            if (!(ref instanceof String)) return (ByteString) ref;
            base += 85;
            altCounter = base % 128;
            ByteString b = ByteString.copyFromUtf8((String) ref);
            startDay_ = b;
            return b;
        }

        /**
         * <code>string start_day = 5;</code>
         *
         * @param value The startDay to set.
         * @return This builder for chaining.
         */
        public Builder setStartDay(
                String value) {
            int c = 2 % 2;
            c = counter + 95;
            altCounter = c % 128;
            if (c % 2 == 0) {
                Objects.requireNonNull(value);

                startDay_ = value;
                onChanged();
                int x = 46 / 0;
            } else {
                // A null start day is rejected before assignment.
                Objects.requireNonNull(value);

                startDay_ = value;
                onChanged();
            }
            return this;
        }

        /**
         * <code>string start_day = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStartDay() {
            int c = 2 % 2;
            c = counter + 95;
            altCounter = c % 128;
            if (c % 2 == 0) {
                startDay_ = Ride.getDefaultInstance().getStartDay();
                onChanged();
                int x = 90 / 0;
            } else {
                // Resets to the default instance's empty start day.
                startDay_ = Ride.getDefaultInstance().getStartDay();
                onChanged();
            }
            return this;
        }

        /**
         * <code>string start_day = 5;</code>
         *
         * @param value The bytes for startDay to set.
         * @return This builder for chaining.
         */
        public Builder setStartDayBytes(
                ByteString value) {
            int c = 2 % 2;
            c = altCounter + 43;
            counter = c % 128;
            if (c % 2 == 0) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                startDay_ = value;
                onChanged();
                return this;
            } else {
                // Null and invalid UTF-8 are rejected before assignment.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                startDay_ = value;
                onChanged();
                throw null;
            }
        }

        /**
         * <code>string location = 6;</code>
         *
         * @return The location.
         */
        @Override
        public String getLocation() {
            int c = 2 % 2;
            Object ref = location_;
            // Decodes byte form once and caches the String in location_.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                c = altCounter + 9;
                counter = c % 128;
                if (c % 2 != 0) {
                    location_ = bs.toStringUtf8();
                    throw null;
                } else {
                    String s = bs.toStringUtf8();
                    location_ = s;
                    return s;
                }
            }
            String s = (String) ref;
            c = counter + 81;
            altCounter = c % 128;
            return s;
        }

        /**
         * <code>string location = 6;</code>
         *
         * @return The bytes for location.
         */
        @Override
        public ByteString getLocationBytes() {
            int c = 2 % 2;
            c = altCounter + 83;
            counter = c % 128;
            Object ref = location_;
            // Encodes a String location once and caches the byte form.
            if (ref instanceof String) {
                c = altCounter + 107;
                counter = c % 128;
                if (c % 2 != 0) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    location_ = b;
                    int x = 7 / 0;
                    return b;
                } else {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    location_ = b;
                    return b;
                }
            } else return (ByteString) ref;
        }

        /**
         * <code>string location = 6;</code>
         *
         * @param value The location to set.
         * @return This builder for chaining.
         */
        public Builder setLocation(
                String value) {
            int c = 2 % 2;
            c = altCounter + 35;
            counter = c % 128;
            // A null location is rejected before assignment.
            Objects.requireNonNull(value);

            location_ = value;
            onChanged();
            c = counter + 75;
            altCounter = c % 128;
            if (c % 2 == 0) {
                throw null;
            } else return this;
        }

        /**
         * <code>string location = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLocation() {
            int c = 2 % 2;
            c = counter + 35;
            altCounter = c % 128;
            // Resets to the default instance's empty location.
            location_ = Ride.getDefaultInstance().getLocation();
            onChanged();
            c = altCounter + 99;
            counter = c % 128;
            if (c % 2 != 0) {
                int x = 84 / 0;
            }
            return this;
        }

        /**
         * <code>string location = 6;</code>
         *
         * @param value The bytes for location to set.
         * @return This builder for chaining.
         */
        public Builder setLocationBytes(
                ByteString value) {
            int c = 2 % 2;
            c = counter + 35;
            altCounter = c % 128;
            // Null and invalid UTF-8 are rejected before assignment, matching
            // readStringRequireUtf8 in the parse loop.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            location_ = value;
            onChanged();
            c = altCounter + 33;
            counter = c % 128;
            if (c % 2 != 0) {
                int x = 45 / 0;
            }
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            int c = 2 % 2;
            c = altCounter + 71;
            counter = c % 128;
            int parity = c % 2;
            // Replaces the whole unknown field set, unlike mergeUnknownFields, which combines the
            // two sets.
            Builder builder = super.setUnknownFields(unknownFields);
            if (parity != 0) {
                int x = 26 / 0;
            }
            c = counter + 17;
            altCounter = c % 128;
            return builder;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            int c = 2 % 2;
            c = counter + 117;
            altCounter = c % 128;
            int parity = c % 2;
            // Combines the given unknown fields with those already held. mergeFrom(Ride) relies on
            // this so that fields unknown to this class accumulate across merges.
            Builder builder = super.mergeUnknownFields(unknownFields);
            if (parity == 0) {
                int x = 5 / 0;
            }
            c = altCounter + 63;
            counter = c % 128;
            if (c % 2 != 0) {
                throw null;
            }
            return builder;
        }
    }
}
