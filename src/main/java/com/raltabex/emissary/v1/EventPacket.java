/*
 * Defines a protobuf message carrying a Timestamp, a UTF-8 string and two enums, where each enum
 * is stored as its raw wire number, along with its mutable Builder, and links both to the protobuf
 * runtime through a shared descriptor and field accessor table. Bytes come in through the static
 * parseFrom and parseDelimitedFrom overloads, which hand off to PARSER. PARSER fills a new Builder
 * through its stream mergeFrom, and buildPartial then copies the builder's fields into a new
 * packet. Output goes through writeTo and getSerializedSize, which both skip any field left at its
 * default. The packet memoizes its size, hash and initialization result, and the string field
 * keeps whichever String or ByteString form was last requested. Most methods also update static
 * counters that all instances share, and the parity of those counters decides which branch each
 * method runs.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.EventPacket}
 */
public final class EventPacket extends
        GeneratedMessageV3 implements
        EventPacketOrBuilder {
    // Call counters: every update keeps sideChannel odd and cancelState even,
    // so only one side of each parity check below is ever taken.
    private static int sideChannel = 1;
    private static int cancelState;

    static {
        // Starting from sideChannel = 1, x is 122, so cancelState begins at 122 and x % 2 is 0.
        // That selects 41, and the comparison leaves the block without doing anything further.
        int x = sideChannel + 121;
        cancelState = x % 128;
        if ((x % 2 != 0 ? 64 : 41) != 41) {
            Object obj = null;
            obj.hashCode();
        }
    }

    private static final long serialVersionUID = 0L;
    private static final EventPacket DEFAULT_INSTANCE;
    /**
     * Schema field numbers. writeTo builds its tags from them, the Builder's parse loop compares
     * against the tags derived from them, and hashCode mixes them in ahead of each field's value.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int WORKOUT_ID_FIELD_NUMBER = 2;
    public static final int EVENT_TYPE_FIELD_NUMBER = 3;
    public static final int EVENT_INTENT_FIELD_NUMBER = 4;
    /**
     * A single parser instance serves every static parseFrom overload and is also returned by
     * parser() and getParserForType(). Its counter fields belong to this anonymous object and are
     * separate from the class-level counters.
     */
    private static final Parser<EventPacket>
            PARSER = new AbstractParser<EventPacket>() {
        // Same scheme as above: valuesState stays odd, sideChannel even.
        private int sideChannel;
        private int valuesState = 1;

        @Override
        public EventPacket parsePartialFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // This object's sideChannel is never assigned, so x is always 0 + 87 = 87. That is
            // odd, so parsing takes the second branch.
            int x = sideChannel + 87;
            valuesState = x % 128;
            Builder builder;
            EventPacket packet;
            if ((x % 2 == 0 ? 0 : 1) != 1) {
                builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Convert IOException to InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                packet = builder.buildPartial();
                int j = 64 / 0;
            } else {
                // A fresh builder decodes the stream. Each failure is rethrown as
                // InvalidProtocolBufferException with whatever was decoded so far attached as the
                // unfinished message, so a caller can still inspect partial data. A plain
                // IOException is wrapped the same way.
                builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Convert IOException to InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                // buildPartial skips the initialization check. AbstractParser's public parseFrom
                // methods perform that check themselves after parsePartialFrom returns.
                packet = builder.buildPartial();
            }
            int y = sideChannel + 3;
            valuesState = y % 128;
            int s = y % 2;
            return packet;
        }
    };

    /**
     * Null means the timestamp field is absent. hasTimestamp, writeTo, getSerializedSize and
     * equals test this null directly, while getTimestamp substitutes the default Timestamp.
     */
    private Timestamp timestamp_;

    /**
     * Holds either a String or a ByteString. getWorkoutId and getWorkoutIdBytes convert between
     * the two on demand and store the converted form back, and volatile makes that swap visible to
     * other threads reading the same packet.
     */
    private volatile Object workoutId_;

    /**
     * The enum's raw wire number, kept as an int so that a number with no matching constant
     * survives parsing and is written back unchanged by writeTo.
     */
    private int eventType_;

    /**
     * Raw wire number of the intent enum, kept for the same reason: unrecognized numbers
     * round-trip.
     */
    private int eventIntent_;

    /**
     * Memo for isInitialized. The constructors set it to -1, meaning not computed yet, and
     * isInitialized stores 1 after its first call. Only a memo of 0 makes it return false.
     */
    private byte memoizedIsInitialized;

    // Use EventPacket.newBuilder() to construct.
    private EventPacket(GeneratedMessageV3.Builder<?> builder) {
        // No field values are copied here. buildPartial assigns them directly on the new packet
        // right after this constructor returns.
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    /**
     * Gives every field its proto3 default. DEFAULT_INSTANCE and newInstance are both created
     * through this constructor.
     */
    private EventPacket() {
        memoizedIsInitialized = (byte) -1;
        workoutId_ = "";
        eventType_ = 0;
        eventIntent_ = 0;
    }

    /**
     * Called reflectively by the protobuf runtime when it needs an empty instance. It returns a
     * new default-valued packet each time rather than DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        EventPacket packet = new EventPacket();
        int x = sideChannel + 123;
        cancelState = x % 128;
        int s = x % 2;
        return packet;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        int x = cancelState + 7;
        sideChannel = x % 128;
        int s = x % 2;
        // Returns the unknown fields captured while parsing or merged through the Builder.
        // writeTo, getSerializedSize, equals and hashCode all include them.
        UnknownFieldSet fields = this.unknownFields;
        int y = sideChannel + 75;
        cancelState = y % 128;
        // Because sideChannel was just made odd, y is even here. The test therefore compares 55
        // with 13, and the method returns the fields.
        if ((y % 2 != 0 ? 13 : 55) != 13) {
            return fields;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return fields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        int x = sideChannel + 25;
        cancelState = x % 128;
        int s = x % 2;
        // The schema descriptor for this message. hashCode uses it to seed its result, and
        // Builder.getDescriptor returns the same object.
        Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_descriptor;
        int y = sideChannel + 113;
        cancelState = y % 128;
        int t = y % 2;
        return descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        int x = cancelState + 79;
        sideChannel = x % 128;
        int s = x % 2;
        // ensureFieldAccessorsInitialized binds the reflective accessors to EventPacket and
        // Builder on first use, and later calls reuse the same table. The generic setField and
        // clearField paths depend on this table.
        GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        EventPacket.class, Builder.class);
        int y = sideChannel + 73;
        cancelState = y % 128;
        if ((y % 2 != 0 ? 47 : 44) != 44) {
            Object[] objArr = null;
            int length = objArr.length;
            return table;
        }
        return table;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     *
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
        int x = cancelState + 57;
        sideChannel = x % 128;
        int s = x % 2;
        boolean z = false;
        // Presence depends only on timestamp_ being non-null. The y computed next is cancelState +
        // 93, which is odd, so z becomes true whenever the field is set.
        if (this.timestamp_ != null) {
            int y = cancelState + 93;
            sideChannel = y % 128;
            if (y % 2 != 0) {
                z = true;
            }
        }
        int x2 = cancelState + 81;
        sideChannel = x2 % 128;
        if (x2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return z;
        }
        return z;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     *
     * @return The timestamp.
     */
    @Override
    public Timestamp getTimestamp() {
        Timestamp x;
        int y = sideChannel + 35;
        cancelState = y % 128;
        if (y % 2 != 0) {
            x = this.timestamp_;
            int z = 11 / 0;
            if (x != null) {
                return x;
            }
        } else {
            // y is even on this path, so the stored timestamp is returned whenever it is present.
            x = this.timestamp_;
            if (x != null) {
                return x;
            }
        }
        int y2 = cancelState + 75;
        sideChannel = y2 % 128;
        if (y2 % 2 == 0) {
            x = Timestamp.getDefaultInstance();
            int z = 55 / 0;
        } else {
            // An absent timestamp reads as the shared default Timestamp instance, never null. Use
            // hasTimestamp to tell an absent value apart from a zero value.
            x = Timestamp.getDefaultInstance();
        }
        return x;
    }

    /**
     * <code>.google.protobuf.Timestamp timestamp = 1;</code>
     */
    @Override
    public TimestampOrBuilder getTimestampOrBuilder() {
        Timestamp x;
        int y = cancelState + 33;
        sideChannel = y % 128;
        if (y % 2 != 0) {
            // A packet has no nested builder, so this result is simply the value of getTimestamp,
            // with the default substituted when the field is absent.
            x = getTimestamp();
        } else {
            x = getTimestamp();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return x;
    }

    /**
     * <code>string workout_id = 2;</code>
     *
     * @return The workoutId.
     */
    @Override
    public String getWorkoutId() {
        int x = sideChannel + 53;
        cancelState = x % 128;
        int t = x % 2;
        Object ref = workoutId_;
        // A parsed packet holds the raw bytes. The first call decodes them as UTF-8 and stores the
        // String in their place, so later calls skip decoding. The Builder rejects invalid UTF-8
        // when reading or setting bytes, so that check does not need repeating here.
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s3 = bs.toStringUtf8();
            workoutId_ = s3;
            return s3;
        }
        int y = cancelState + 97;
        sideChannel = y % 128;
        String s2;
        if (y % 2 != 0) {
            // y is odd on this path, so the cached String is cast and returned unchanged.
            s2 = (String) ref;
        } else {
            s2 = (String) ref;
            Object obj = null;
            obj.hashCode();
        }
        int z = sideChannel + 51;
        cancelState = z % 128;
        if (z % 2 == 0) {
            return s2;
        }
        int s = 56 / 0;
        return s2;
    }

    /**
     * <code>string workout_id = 2;</code>
     *
     * @return The bytes for workoutId.
     */
    @Override
    public ByteString getWorkoutIdBytes() {
        int y = cancelState + 57;
        sideChannel = y % 128;
        int s = y % 2;
        Object ref = workoutId_;
        // The mirror of getWorkoutId: a cached String is encoded to UTF-8 once, and the resulting
        // ByteString replaces it. Alternating calls to the two getters therefore flip the stored
        // form back and forth, but both forms hold the same text.
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            workoutId_ = b;
            return b;
        }
        ByteString b2 = (ByteString) ref;
        int y2 = sideChannel + 87;
        cancelState = y2 % 128;
        int t = y2 % 2;
        return b2;
    }

    /**
     * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
     *
     * @return The enum numeric value on the wire for eventType.
     */
    @Override
    public int getEventTypeValue() {
        int y = sideChannel + 31;
        cancelState = y % 128;
        int s = y % 2;
        // Returns the raw number, including numbers for which EventPacketType has no constant.
        // Those numbers still compare and hash by value in equals and hashCode.
        int value = this.eventType_;
        int z = sideChannel + 121;
        cancelState = z % 128;
        if (z % 2 == 0) {
            return value;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return value;
    }

    /**
     * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
     *
     * @return The eventType.
     */
    @Override
    public EventPacketType getEventType() {
        int x = sideChannel + 53;
        cancelState = x % 128;
        int s = x % 2;
        // The code treats a null from valueOf as a number with no matching constant. Such a number
        // is reported as UNRECOGNIZED, while getEventTypeValue keeps returning the raw number.
        EventPacketType eventPacketType = EventPacketType
                .valueOf(eventType_);
        if (eventPacketType == null) {
            int z = sideChannel + 33;
            cancelState = z % 128;
            if (z % 2 == 0) {
                // z is even here, so UNRECOGNIZED is assigned and returned.
                eventPacketType = EventPacketType.UNRECOGNIZED;
            } else {
                eventPacketType = EventPacketType.UNRECOGNIZED;
                Object obj = null;
                obj.hashCode();
            }
        }
        return eventPacketType;
    }

    /**
     * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
     *
     * @return The enum numeric value on the wire for eventIntent.
     */
    @Override
    public int getEventIntentValue() {
        int y = sideChannel + 71;
        cancelState = y % 128;
        int k;
        if (y % 2 == 0) {
            // y is even on this path, so the raw intent number is returned as stored, known or
            // not.
            k = this.eventIntent_;
        } else {
            k = this.eventIntent_;
            int z = 47 / 0;
        }
        int x2 = sideChannel + 115;
        cancelState = x2 % 128;
        int s = x2 % 2;
        return k;
    }

    /**
     * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
     *
     * @return The eventIntent.
     */
    @Override
    public EventIntent getEventIntent() {
        int x = sideChannel + 65;
        cancelState = x % 128;
        int s = x % 2;
        // Maps the raw number to an EventIntent constant. A null from valueOf is replaced by
        // UNRECOGNIZED below, so callers never receive null.
        EventIntent eventIntent = EventIntent.valueOf(eventIntent_);
        if (eventIntent == null) {
            int z = cancelState + 7;
            sideChannel = z % 128;
            int t = z % 2;
            eventIntent = EventIntent.UNRECOGNIZED;
            int z2 = cancelState + 101;
            sideChannel = z2 % 128;
            int u = z2 % 2;
        }
        return eventIntent;
    }

    @Override
    public final boolean isInitialized() {
        int y = sideChannel + 15;
        cancelState = y % 128;
        byte state;
        if (y % 2 != 0) {
            state = memoizedIsInitialized;
            if (state == 0) {
                return true;
            }
        } else {
            // y is even, so this path runs: a memo of 1 from an earlier call returns at once.
            state = memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
        }
        // On the first call the memo is -1, which is not 0, so it becomes 1 and the method returns
        // true. No field is checked, so every packet counts as initialized.
        if (state != 0) {
            memoizedIsInitialized = 1;
            return true;
        }
        int z2 = cancelState + 29;
        sideChannel = z2 % 128;
        int s = z2 % 2;
        return false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and only when they differ from their
        // default. A null timestamp, an empty string and an enum number equal to its UNSPECIFIED
        // constant are all omitted, which getSerializedSize must match exactly.
        if (timestamp_ != null) {
            int y = cancelState + 47;
            sideChannel = y % 128;
            int s = y % 2;
            // Writes tag 10, which is (1 << 3) | 2, then a length varint, then the Timestamp's own
            // encoding.
            output.writeMessage(1, getTimestamp());
        }
        Object ref = this.workoutId_;
        if (!GeneratedMessageV3.isStringEmpty(ref)) {
            int z = sideChannel + 125;
            cancelState = z % 128;
            if (z % 2 != 0) {
                GeneratedMessageV3.writeString(output, 5, this.workoutId_);
            } else {
                // z = sideChannel + 125 is even, so this branch runs. It writes tag 18, which is
                // (2 << 3) | 2, followed by a length and the UTF-8 bytes, whichever form
                // workoutId_ currently holds.
                GeneratedMessageV3.writeString(output, 2, this.workoutId_);
            }
        }
        if (this.eventType_ != EventPacketType.EPT_UNSPECIFIED.getNumber()) {
            // Tag 24, which is (3 << 3) | 0, followed by the number as a varint. An unrecognized
            // number is written back as it was read.
            output.writeEnum(3, this.eventType_);
            int y2 = cancelState + 5;
            sideChannel = y2 % 128;
            int x2 = y2 % 2;
        }
        if (eventIntent_ != EventIntent.EI_UNSPECIFIED.getNumber()) {
            // Tag 32, which is (4 << 3) | 0, followed by the intent number as a varint.
            output.writeEnum(4, eventIntent_);
        }
        // Unknown fields go out last, so fields this class does not know about survive a
        // parse-and-write round trip.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int y = sideChannel + 33;
        cancelState = y % 128;
        int s = y % 2;
        // memoizedSize starts at -1. The first call computes the size and caches it, and later
        // calls return the cached value. Because a length prefix written from this size must agree
        // with writeTo's output, the two methods must stay in sync field for field.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            int z = cancelState + 117;
            sideChannel = z % 128;
            if (z % 2 == 0) {
                int t = 45 / 0;
            }
            return memoized;
        }

        int size;
        // computeMessageSize counts the one-byte tag, the length varint and the Timestamp body.
        if (timestamp_ != null) {
            size = CodedOutputStream
                    .computeMessageSize(1, getTimestamp()) + 0;
        } else {
            size = 0;
        }
        if (!GeneratedMessageV3.isStringEmpty(workoutId_)) {
            int x = sideChannel + 17;
            cancelState = x % 128;
            int t = x % 2;
            // computeStringSize counts tag, length and UTF-8 bytes. For example, "abc" costs 1 + 1
            // + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(2, workoutId_);
        }
        if (this.eventType_ != EventPacketType.EPT_UNSPECIFIED.getNumber()) {
            // One byte of tag plus the varint size of the number. Type 1 costs 2 bytes, and a
            // negative number costs 11 because negative varints take 10 bytes.
            size += CodedOutputStream
                    .computeEnumSize(3, this.eventType_);
        }
        if (eventIntent_ != EventIntent.EI_UNSPECIFIED.getNumber()) {
            int m = sideChannel + 47;
            cancelState = m % 128;
            if (m % 2 != 0) {
                size >>= CodedOutputStream
                        .computeEnumSize(5, eventIntent_);
            } else {
                // m is even, so this branch runs and adds the intent's tag-and-varint size under
                // field 4.
                size += CodedOutputStream
                        .computeEnumSize(4, eventIntent_);
            }
        }
        // Worked case: no timestamp, id "abc" (5 bytes), type 1 (2 bytes) and default intent give
        // 7 bytes plus the unknown fields. The total is stored in memoizedSize before it is
        // returned.
        return this.memoizedSize = size + getUnknownFields().getSerializedSize();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventPacket)) {
            // Any object that is not an EventPacket is handed to the superclass comparison.
            // cancelState + 23 is odd, so its result is returned.
            boolean x = super.equals(obj);
            int y = cancelState + 23;
            sideChannel = y % 128;
            if (y % 2 == 0) {
                int z = 79 / 0;
                return x;
            }
            return x;
        }
        EventPacket other = (EventPacket) obj;

        // Presence must match before values are compared. As a result, an absent timestamp and an
        // explicitly set default Timestamp are unequal, even though both getters return the same
        // value.
        if (hasTimestamp() != other.hasTimestamp()) {
            return false;
        }
        if (hasTimestamp()) {
            int x2 = cancelState + 103;
            sideChannel = x2 % 128;
            int s = x2 % 2;
            if (!getTimestamp().equals(other.getTimestamp())) {
                int y2 = cancelState + 105;
                sideChannel = y2 % 128;
                // y2 = cancelState + 105 is odd, so the expression evaluates to false.
                return y2 % 2 != 0 ? false : true;
            }
        }
        // The String forms are compared, so a byte-backed packet equals a String-backed one with
        // the same text. The comparison also converts and caches the String on both sides.
        if (!getWorkoutId()
                .equals(other.getWorkoutId())) {
            return false;
        }
        // Raw numbers are compared, so two packets with different unrecognized enum numbers stay
        // unequal.
        if (eventType_ != other.eventType_) {
            return false;
        }
        if (eventIntent_ != other.eventIntent_) {
            int z = cancelState + 75;
            sideChannel = z % 128;
            int s = z % 2;
            return false;
        }
        // Unknown fields count toward equality, so packets that differ only in unrecognized data
        // are unequal.
        if (!getUnknownFields()
                .equals(other.getUnknownFields())) {
            int z2 = cancelState + 3;
            sideChannel = z2 % 128;
            int s = z2 % 2;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int y = sideChannel + 83;
        cancelState = y % 128;
        int s = y % 2;
        // A memoizedHashCode of 0 means not yet computed. A real hash that happens to equal 0 is
        // simply recomputed on every call.
        if (memoizedHashCode != 0) {
            int k = sideChannel + 121;
            cancelState = k % 128;
            if (k % 2 != 0) {
                int memoized = memoizedHashCode;
                Object[] objArr = null;
                int length = objArr.length;
                return memoized;
            }
            // k is even, so the cached hash is returned.
            return memoizedHashCode;
        }
        // Each field adds 37 × hash + its field number, then 53 × hash + its value's hash, and the
        // unknown fields close with 29 ×. The timestamp contributes only when present, matching
        // the presence check in equals, so equal packets hash equally.
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        if (hasTimestamp()) {
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + getTimestamp().hashCode();
        }
        hash = (37 * hash) + WORKOUT_ID_FIELD_NUMBER;
        // Uses the String's hash, so byte-backed and String-backed values hash alike, as equals
        // requires.
        hash = (53 * hash) + getWorkoutId().hashCode();
        hash = (37 * hash) + EVENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + eventType_;
        hash = (37 * hash) + EVENT_INTENT_FIELD_NUMBER;
        hash = (53 * hash) + eventIntent_;
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static EventPacket parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        int y = cancelState + 45;
        sideChannel = y % 128;
        int s = y % 2;
        // Malformed input surfaces as InvalidProtocolBufferException with the partial packet
        // attached by PARSER. z is even here, so the packet is returned directly.
        EventPacket packet = PARSER.parseFrom(data);
        int z = sideChannel + 87;
        cancelState = z % 128;
        if (z % 2 == 0) {
            return packet;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return packet;
    }

    public static EventPacket parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int y = cancelState + 125;
        sideChannel = y % 128;
        int s = y % 2;
        // The registry is passed through to the Builder, which uses it for the nested Timestamp
        // and for unknown fields.
        EventPacket packet = PARSER.parseFrom(data, extensionRegistry);
        int x = cancelState + 119;
        sideChannel = x % 128;
        int t = x % 2;
        return packet;
    }

    public static EventPacket parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        int x = sideChannel + 55;
        cancelState = x % 128;
        int s = x % 2;
        // Parses a complete ByteString as one packet. y is odd here, so the result is returned at
        // once.
        EventPacket packet = PARSER.parseFrom(data);
        int y = cancelState + 67;
        sideChannel = y % 128;
        if (y % 2 != 0) {
            return packet;
        }
        int z = 17 / 0;
        return packet;
    }

    public static EventPacket parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int z = sideChannel + 91;
        cancelState = z % 128;
        int s = z % 2;
        // Same as the ByteString overload, with the extension registry passed to PARSER.
        EventPacket eventPacket = PARSER.parseFrom(data, extensionRegistry);
        int x = sideChannel + 17;
        cancelState = x % 128;
        if (x % 2 == 0) {
            return eventPacket;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return eventPacket;
    }

    public static EventPacket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        int y = cancelState + 25;
        sideChannel = y % 128;
        EventPacket packet;
        if (y % 2 != 0) {
            // y is odd, so this path parses the whole array as one packet.
            packet = PARSER.parseFrom(data);
        } else {
            packet = PARSER.parseFrom(data);
            Object[] objArr = null;
            int length = objArr.length;
        }
        int z = cancelState + 21;
        sideChannel = z % 128;
        if (z % 2 == 0) {
            int i = 88 / 0;
            return packet;
        }
        return packet;
    }

    public static EventPacket parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int z = cancelState + 17;
        sideChannel = z % 128;
        int s = z % 2;
        // Parses the whole array with the registry passed through. y is odd, so the packet is
        // returned directly.
        EventPacket eventPacket = PARSER.parseFrom(data, extensionRegistry);
        int y = cancelState + 17;
        sideChannel = y % 128;
        if (y % 2 != 0) {
            return eventPacket;
        }
        int c = 48 / 0;
        return eventPacket;
    }

    public static EventPacket parseFrom(InputStream input)
            throws IOException {
        int z = sideChannel + 111;
        cancelState = z % 128;
        int w = z % 2;
        // parseWithIOException unwraps an IOException that PARSER wrapped inside
        // InvalidProtocolBufferException. A stream failure therefore reaches the caller as its
        // original IOException type.
        EventPacket packet = GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        int y = sideChannel + 69;
        cancelState = y % 128;
        int s = y % 2;
        return packet;
    }

    public static EventPacket parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int x = sideChannel + 17;
        cancelState = x % 128;
        int s = x % 2;
        // Same stream parse, with the registry passed through to the Builder's parse loop.
        EventPacket eventPacket = GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        int x2 = cancelState + 87;
        sideChannel = x2 % 128;
        if (x2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return eventPacket;
        }
        return eventPacket;
    }

    public static EventPacket parseDelimitedFrom(InputStream input)
            throws IOException {
        EventPacket packet;
        int y = cancelState + 67;
        sideChannel = y % 128;
        if (y % 2 != 0) {
            // Reads a varint length prefix and then exactly that many bytes, so several packets
            // can be read one after another from a single stream. It returns null if the stream is
            // already at end of input before the prefix.
            packet = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        } else {
            packet = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            Object obj = null;
            obj.hashCode();
        }
        int x2 = sideChannel + 55;
        cancelState = x2 % 128;
        int s = x2 % 2;
        return packet;
    }

    public static EventPacket parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int x = sideChannel + 35;
        cancelState = x % 128;
        EventPacket packet;
        if (x % 2 != 0) {
            packet = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            // x is even, so this branch runs the delimited parse with the registry. The same
            // null-at-end-of-input rule applies.
            packet = GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        int x2 = cancelState + 87;
        sideChannel = x2 % 128;
        if (x2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            return packet;
        }
        return packet;
    }

    public static EventPacket parseFrom(
            CodedInputStream input)
            throws IOException {
        int z = sideChannel + 111;
        cancelState = z % 128;
        EventPacket packet;
        if (z % 2 != 0) {
            packet = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
            int i = 49 / 0;
        } else {
            // z is even, so this branch runs. It reads from an existing CodedInputStream, which
            // lets a caller parse this packet out of a larger buffer it already manages.
            packet = GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        return packet;
    }

    public static EventPacket parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        int z = cancelState + 85;
        sideChannel = z % 128;
        int x = z % 2;
        // Same as the overload above, with the registry passed through.
        EventPacket packet = GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        int x2 = sideChannel + 87;
        cancelState = x2 % 128;
        int s = x2 % 2;
        return packet;
    }

    @Override
    public Builder newBuilderForType() {
        int y = cancelState + 35;
        sideChannel = y % 128;
        int s = y % 2;
        // Gives the same blank builder as the static newBuilder().
        Builder builder = newBuilder();
        int z = sideChannel + 33;
        cancelState = z % 128;
        int t = z % 2;
        return builder;
    }

    public static Builder newBuilder() {
        int x = sideChannel + 55;
        cancelState = x % 128;
        int s = x % 2;
        // Because toBuilder special-cases DEFAULT_INSTANCE, this yields a blank Builder without
        // merging anything. It needs DEFAULT_INSTANCE, which is assigned last during class
        // initialization.
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        int y = cancelState + 27;
        sideChannel = y % 128;
        if (y % 2 != 0) {
            return builder;
        }
        Object obj = null;
        obj.hashCode();
        return builder;
    }

    public static Builder newBuilder(
            EventPacket prototype) {
        int x = cancelState + 61;
        sideChannel = x % 128;
        int y = x % 2;
        // Starts blank and merges the prototype, so only the prototype's non-default fields are
        // copied. The prototype itself is left untouched.
        Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        int z = sideChannel + 13;
        cancelState = z % 128;
        int s = z % 2;
        return builder;
    }

    @Override
    public Builder toBuilder() {
        Builder builder;
        int y = sideChannel + 89;
        cancelState = y % 128;
        int s = y % 2;
        // DEFAULT_INSTANCE holds only defaults, so merging it would change nothing. Any other
        // packet is merged into a fresh builder through mergeFrom(EventPacket).
        if (this == DEFAULT_INSTANCE) {
            builder = new Builder();
        } else {
            builder = new Builder().mergeFrom(this);
        }
        int x = cancelState + 103;
        sideChannel = x % 128;
        if (x % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return builder;
        }
        return builder;
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Builds a child builder for a packet nested inside another message's builder. Edits made
        // through it notify the given parent.
        Builder builder = new Builder(parent);
        int x = cancelState + 57;
        sideChannel = x % 128;
        if (x % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return builder;
    }

    /**
     * Protobuf type {@code com.raltabex.emissary.v1.EventPacket}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            EventPacketOrBuilder {
        // Call counters: valueState stays odd and sideChannel even,
        // so only one side of each parity check below is ever taken.
        private static int sideChannel;
        private static int valueState = 1;

        /**
         * Created lazily by getTimestampFieldBuilder. Once it exists, it owns the timestamp value
         * and timestamp_ is kept null, which is why every timestamp accessor checks this field
         * first.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;

        /**
         * Used only while timestampBuilder_ is null. Null means the timestamp is absent.
         */
        private Timestamp timestamp_;

        /**
         * Holds a String or a ByteString, just like the packet field. buildPartial passes
         * whichever form is present straight into the packet.
         */
        private Object workoutId_ = "";

        /**
         * Raw enum number. The value 0 is what clear, clearEventType and mergeFrom(EventPacket)
         * treat as unset.
         */
        private int eventType_ = 0;

        /**
         * Raw intent number, with 0 treated as unset, as for eventType_.
         */
        private int eventIntent_ = 0;

        public static final Descriptors.Descriptor
        getDescriptor() {
            int y = valueState + 5;
            sideChannel = y % 128;
            Descriptors.Descriptor descriptor;
            if (y % 2 == 0) {
                // y is even, so this returns the shared EventPacket descriptor, the same object
                // EventPacket.getDescriptor returns.
                descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_descriptor;
            } else {
                descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_descriptor;
                Object obj = null;
                obj.hashCode();
            }
            int z = valueState + 85;
            sideChannel = z % 128;
            int s = z % 2;
            return descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            int x = sideChannel + 33;
            valueState = x % 128;
            int s = x % 2;
            // The Builder uses the same accessor table as the packet. The reflective setField,
            // clearField and mergeFrom(Message) paths resolve fields through it.
            GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            EventPacket.class, Builder.class);
            int y = valueState + 81;
            sideChannel = y % 128;
            if (y % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return table;
            }
            return table;
        }

        // Construct using com.raltabex.emissary.v1.EventPacket.newBuilder()
        private Builder() {
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // Registers the parent so that changes made in this builder are reported upward
            // through onChanged.
            super(parent);
        }

        @Override
        public Builder clear() {
            int y = sideChannel + 57;
            valueState = y % 128;
            int s = y % 2;
            // super.clear resets the unknown fields before the fields below are returned to their
            // defaults.
            super.clear();
            if (timestampBuilder_ == null) {
                timestamp_ = null;
                int x = sideChannel + 119;
                valueState = x % 128;
                int t = x % 2;
            } else {
                // Dropping the nested field builder discards the builder-held timestamp along with
                // it.
                timestamp_ = null;
                timestampBuilder_ = null;
            }
            // These are the same defaults the packet's no-arg constructor sets, so a cleared
            // builder builds a packet equal to DEFAULT_INSTANCE, provided no unknown fields
            // remain.
            workoutId_ = "";
            eventType_ = 0;
            eventIntent_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            int y = valueState + 113;
            sideChannel = y % 128;
            Descriptors.Descriptor descriptor;
            if (y % 2 == 0) {
                // y is even, so the shared packet descriptor is returned.
                descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_descriptor;
            } else {
                descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_EventPacket_descriptor;
                Object[] objArr = null;
                int length = objArr.length;
            }
            return descriptor;
        }

        @Override
        public EventPacket
        getDefaultInstanceForType() {
            int x = valueState + 75;
            sideChannel = x % 128;
            int s = x % 2;
            // This is the same shared instance that EventPacket.getDefaultInstance returns. y is
            // odd afterward, so it is returned at once.
            EventPacket defaultInstance = EventPacket.getDefaultInstance();
            int y = sideChannel + 101;
            valueState = y % 128;
            if (y % 2 != 0) {
                return defaultInstance;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return defaultInstance;
        }

        @Override
        public EventPacket
        build() {
            // A fresh packet's memo is -1, which isInitialized turns into true. For this type,
            // build therefore returns the same packet buildPartial produced, and
            // newUninitializedMessageException is not reached from here.
            EventPacket result = buildPartial();
            if (result.isInitialized()) {
                int x = sideChannel + 35;
                valueState = x % 128;
                if (x % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                int y = sideChannel + 7;
                valueState = y % 128;
                int s = y % 2;
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public EventPacket
        buildPartial() {
            // Each call creates a new packet. The values assigned below are immutable or
            // primitive, so later edits to this builder do not affect packets already built.
            EventPacket result = new EventPacket(this);
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = this.timestampBuilder_;
            if (builder == null) {
                int y = valueState + 121;
                sideChannel = y % 128;
                int s = y % 2;
                result.timestamp_ = timestamp_;
            } else {
                // When a nested field builder exists, its current Timestamp is built and stored in
                // the packet.
                result.timestamp_ = builder.build();
            }
            result.workoutId_ = workoutId_;
            result.eventType_ = eventType_;
            result.eventIntent_ = eventIntent_;
            // onBuilt marks this builder clean, so the next edit notifies its parent again.
            onBuilt();
            int x2 = valueState + 73;
            sideChannel = x2 % 128;
            if (x2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return result;
            }
            return result;
        }

        @Override
        public Builder clone() {
            int z = valueState + 75;
            sideChannel = z % 128;
            int s = z % 2;
            // The superclass clone produces a separate builder holding the same field values.
            // Edits to either builder afterward do not show in the other.
            Builder builder = super.clone();
            int y = valueState + 87;
            sideChannel = y % 128;
            if (y % 2 == 0) {
                return builder;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return builder;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int x = valueState + 57;
            sideChannel = x % 128;
            int y = x % 2;
            // A generic, descriptor-driven set that goes through the accessor table. It ends up in
            // the same typed setters used by other callers.
            Builder builder = super.setField(field, value);
            if (y != 0) {
                Object obj = null;
                obj.hashCode();
            }
            int z = valueState + 71;
            sideChannel = z % 128;
            if (z % 2 == 0) {
                return builder;
            }
            int c = 39 / 0;
            return builder;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            int y = sideChannel + 99;
            valueState = y % 128;
            int s = y % 2;
            // A generic clear of one field through the accessor table. It behaves like the
            // matching typed clear method.
            Builder builder = super.clearField(field);
            int z = valueState + 93;
            sideChannel = z % 128;
            if (z % 2 == 0) {
                return builder;
            }
            Object obj = null;
            obj.hashCode();
            return builder;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            int y = valueState + 49;
            sideChannel = y % 128;
            int s = y % 2;
            // This message declares no oneof here, so the call simply defers to the base
            // behaviour.
            Builder builder = super.clearOneof(oneof);
            int z = sideChannel + 119;
            valueState = z % 128;
            int t = z % 2;
            return builder;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            int x = valueState + 91;
            sideChannel = x % 128;
            Builder builder;
            if (x % 2 != 0) {
                builder = super.setRepeatedField(field, index, value);
                int z = 93 / 0;
            } else {
                // x is even, so this branch runs. It is a generic repeated-field set through the
                // accessor table, and this message's schema declares no repeated fields.
                builder = super.setRepeatedField(field, index, value);
            }
            int y = sideChannel + 35;
            valueState = y % 128;
            int s = y % 2;
            return builder;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            int y = sideChannel + 9;
            valueState = y % 128;
            Builder builder;
            if (y % 2 == 0) {
                builder = super.addRepeatedField(field, value);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                // y is odd, so this branch runs the generic add through the accessor table.
                builder = super.addRepeatedField(field, value);
            }
            int x = valueState + 87;
            sideChannel = x % 128;
            if (x % 2 == 0) {
                return builder;
            }
            Object[] objArr2 = null;
            int length2 = objArr2.length;
            return builder;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            int y = valueState + 5;
            sideChannel = y % 128;
            if (y % 2 != 0) {
                boolean isPacket = other instanceof EventPacket;
                Object obj = null;
                obj.hashCode();
                if (!isPacket) {
                    super.mergeFrom(other);
                    return this;
                }
            } else if (!(other instanceof EventPacket)) {
                // Any other message type goes through the superclass's generic reflective merge.
                super.mergeFrom(other);
                return this;
            }
            int x = valueState + 69;
            sideChannel = x % 128;
            Builder builder;
            if (x % 2 == 0) {
                // An EventPacket takes the typed merge below, which reads fields directly instead
                // of going through reflection.
                builder = mergeFrom((EventPacket) other);
            } else {
                builder = mergeFrom((EventPacket) other);
                int i = 24 / 0;
            }
            return builder;
        }

        public Builder mergeFrom(EventPacket other) {
            EventPacket packet = EventPacket.getDefaultInstance();
            // Merging the default instance changes nothing, so the method returns early. In that
            // case onChanged is not called.
            if (other == packet) {
                return this;
            }
            if (other.hasTimestamp()) {
                int z = sideChannel + 35;
                valueState = z % 128;
                int s = z % 2;
                // Timestamps merge field by field instead of being replaced; see mergeTimestamp
                // for the rule.
                mergeTimestamp(other.getTimestamp());
            }
            // A non-empty string replaces the builder's value. An empty string counts as unset and
            // leaves the builder's value unchanged.
            if (!other.getWorkoutId()
                    .isEmpty()) {
                // The raw stored form is copied, so a ByteString is carried over without being
                // decoded.
                workoutId_ = other.workoutId_;
                onChanged();
            }
            // An enum number of 0 counts as unset and is skipped. Any other number, recognized or
            // not, overwrites the builder's value.
            if (other.eventType_ != 0) {
                setEventTypeValue(other.getEventTypeValue());
                int z2 = sideChannel + 21;
                valueState = z2 % 128;
                int s = z2 % 2;
            }
            if (other.eventIntent_ != 0) {
                int y2 = valueState + 13;
                sideChannel = y2 % 128;
                if (y2 % 2 != 0) {
                    setEventIntentValue(other.getEventIntentValue());
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    // y2 is even, so this branch copies the intent number.
                    setEventIntentValue(other.getEventIntentValue());
                }
            }
            // The other packet's unknown fields are merged into this builder's set rather than
            // replacing it.
            mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            if (extensionRegistry == null) {
                // A null registry is rejected up front, before any bytes are consumed.
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int z = valueState + 9;
                    sideChannel = z % 128;
                    int tag;
                    if (z % 2 == 0) {
                        tag = input.readTag();
                    } else {
                        tag = input.readTag();
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    // Tag 0 means the end of input or of the current length limit, so the loop
                    // ends.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1, length-delimited. The nested field builder is created
                        // if needed and the embedded Timestamp is merged into it, so repeated
                        // occurrences merge rather than replace.
                        input.readMessage(
                                getTimestampFieldBuilder().getBuilder(),
                                extensionRegistry);
                    } else {
                        int y2 = valueState + 41;
                        sideChannel = y2 % 128;
                        int s = y2 % 2;
                        if (tag == 18) {
                            // Tag 18 is field 2, length-delimited. readStringRequireUtf8 rejects
                            // invalid UTF-8 with InvalidProtocolBufferException, and a later
                            // occurrence of the field replaces an earlier one.
                            workoutId_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 as a varint. The number is stored even if no enum
                            // constant matches, so it can be written back later.
                            eventType_ = input.readEnum();
                            int z3 = sideChannel + 49;
                            valueState = z3 % 128;
                            int t = z3 % 2;
                        } else if (tag == 32) {
                            // Tag 32 is field 4 as a varint, stored as raw as field 3 is.
                            eventIntent_ = input.readEnum();
                        } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the exception wraps an IOException, that IOException is rethrown instead.
                // PARSER then wraps it again with the partial packet attached.
                throw e.unwrapIOException();
            } finally {
                // Runs on both success and failure, so fields decoded before an error stay in the
                // builder and the parent is still notified.
                onChanged();
            }
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         *
         * @return Whether the timestamp field is set.
         */
        @Override
        public boolean hasTimestamp() {
            int y = valueState + 45;
            sideChannel = y % 128;
            if (y % 2 != 0) {
                SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = this.timestampBuilder_;
                int i = 87 / 0;
                if (builder != null) {
                    return true;
                }
            } else {
                // y is even, so this path runs. An existing nested field builder counts as set
                // even if nothing was written through it.
                if (this.timestampBuilder_ != null) {
                    return true;
                }
            }
            int z = valueState + 31;
            sideChannel = z % 128;
            int s = z % 2;
            // Without a nested field builder, presence is simply a non-null stored value.
            if (timestamp_ != null) {
                int y3 = sideChannel + 29;
                valueState = y3 % 128;
                int t = y3 % 2;
                return true;
            }
            return false;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         *
         * @return The timestamp.
         */
        @Override
        public Timestamp getTimestamp() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = this.timestampBuilder_;
            if (builder == null) {
                Timestamp timestamp = this.timestamp_;
                if (timestamp == null) {
                    int y = sideChannel + 27;
                    valueState = y % 128;
                    int s = y % 2;
                    // An absent timestamp reads as the default Timestamp, never null, just as the
                    // packet's getter does.
                    timestamp = Timestamp.getDefaultInstance();
                    int z = valueState + 99;
                    sideChannel = z % 128;
                    int t = z % 2;
                }
                int x = sideChannel + 55;
                valueState = x % 128;
                int w = x % 2;
                return timestamp;
            }
            // With a nested field builder, the current message is read from it, reflecting any
            // edits made through getTimestampBuilder.
            return builder.getMessage();
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        public Builder setTimestamp(Timestamp value) {
            int y = valueState + 111;
            sideChannel = y % 128;
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder;
            if (y % 2 == 0) {
                builder = this.timestampBuilder_;
                if (builder == null) {
                    // y is even, so this branch runs. When there is no nested field builder, null
                    // is rejected with NullPointerException.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // The stored value is replaced, not merged; use mergeTimestamp to combine
                    // values.
                    timestamp_ = value;
                    onChanged();
                    return this;
                }
            } else {
                builder = this.timestampBuilder_;
                Object[] objArr = null;
                int length = objArr.length;
                if (builder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    timestamp_ = value;
                    onChanged();
                    return this;
                }
            }
            // With a nested field builder active, the new value is handed to it instead of
            // timestamp_, keeping timestamp_ null.
            builder.setMessage(value);
            int x = valueState + 21;
            sideChannel = x % 128;
            int c5 = x % 2;
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        public Builder setTimestamp(
                Timestamp.Builder builderForValue) {
            int z = valueState + 55;
            sideChannel = z % 128;
            int s = z % 2;
            if (timestampBuilder_ == null) {
                // build() takes a snapshot of the sub-builder, so later edits to builderForValue
                // do not reach this builder.
                timestamp_ = builderForValue.build();
                onChanged();
                int x = sideChannel + 61;
                valueState = x % 128;
                int t = x % 2;
                return this;
            }
            timestampBuilder_.setMessage(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        public Builder mergeTimestamp(Timestamp value) {
            int y = sideChannel + 103;
            valueState = y % 128;
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder;
            if (y % 2 == 0) {
                builder = this.timestampBuilder_;
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                builder = this.timestampBuilder_;
            }
            if (builder == null) {
                Timestamp current = this.timestamp_;
                if (current == null) {
                    // With no current value, the argument is stored as it is.
                    timestamp_ = value;
                } else {
                    // Otherwise, non-zero fields in value overwrite those in current. For example,
                    // seconds 10 and nanos 5 merged with seconds 20 and nanos 0 gives seconds 20
                    // and nanos 5, because a zero nanos counts as unset.
                    timestamp_ =
                            Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                }
                onChanged();
                return this;
            }
            // With a nested field builder, the merge happens inside it under the same
            // field-by-field rule.
            builder.mergeFrom(value);
            int z = valueState + 53;
            sideChannel = z % 128;
            int s = z % 2;
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        public Builder clearTimestamp() {
            int y = valueState + 19;
            sideChannel = y % 128;
            int x = y % 2;
            if (timestampBuilder_ != null) {
                timestamp_ = null;
                timestampBuilder_ = null;
            } else {
                int z = sideChannel + 91;
                valueState = z % 128;
                if (z % 2 == 0) {
                    timestamp_ = null;
                    onChanged();
                    Object[] objects = null;
                    int length = objects.length;
                } else {
                    // z is odd, so this branch runs. Without a nested field builder, clearing just
                    // drops the stored value and notifies the parent.
                    timestamp_ = null;
                    onChanged();
                }
            }
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        public Timestamp.Builder getTimestampBuilder() {
            int y = valueState + 81;
            sideChannel = y % 128;
            Timestamp.Builder builder;
            if (y % 2 != 0) {
                onChanged();
                builder = getTimestampFieldBuilder().getBuilder();
                Object obj = null;
                obj.hashCode();
            } else {
                // Handing out a mutable sub-builder creates the nested field builder, so
                // hasTimestamp becomes true even if the caller never edits it. The parent is
                // notified either way.
                onChanged();
                builder = getTimestampFieldBuilder().getBuilder();
            }
            int z = valueState + 49;
            sideChannel = z % 128;
            if (z % 2 == 0) {
                return builder;
            }
            Object obj2 = null;
            obj2.hashCode();
            return builder;
        }

        /**
         * <code>.google.protobuf.Timestamp timestamp = 1;</code>
         */
        @Override
        public TimestampOrBuilder
        getTimestampOrBuilder() {
            int x = sideChannel + 97;
            valueState = x % 128;
            int s = x % 2;
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = this.timestampBuilder_;
            if (builder != null) {
                int y = sideChannel + 7;
                valueState = y % 128;
                if (y % 2 != 0) {
                    // y is odd, so this returns the live view, which is the sub-builder if one has
                    // been handed out and otherwise the message.
                    return builder.getMessageOrBuilder();
                }
                TimestampOrBuilder messageOrBuilder = builder.getMessageOrBuilder();
                int z2 = 18 / 0;
                return messageOrBuilder;
            }
            Timestamp timestamp = this.timestamp_;
            if (timestamp == null) {
                int z = sideChannel + 83;
                valueState = z % 128;
                int t = z % 2;
                // With no nested field builder and no value, the default Timestamp is returned
                // rather than null.
                timestamp = Timestamp.getDefaultInstance();
            }
            return timestamp;
        }

        private SingleFieldBuilderV3<
                Timestamp, Timestamp.Builder,
                TimestampOrBuilder>
        getTimestampFieldBuilder() {
            int x3 = sideChannel + 107;
            valueState = x3 % 128;
            int z = x3 % 2;
            if (timestampBuilder_ == null) {
                // getTimestamp supplies the current value or the default to seed the field
                // builder. The parent hook lets edits made through it propagate, and isClean sets
                // its initial notification state.
                Timestamp timestamp = getTimestamp();
                GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
                timestampBuilder_ = new SingleFieldBuilderV3<>(timestamp, parentForChildren, isClean());
                // From this point the field builder owns the value. timestamp_ stays null so that
                // no accessor reads a stale copy.
                timestamp_ = null;
                int x = sideChannel + 107;
                valueState = x % 128;
                int s = x % 2;
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> builder = timestampBuilder_;
            int y = valueState + 105;
            sideChannel = y % 128;
            int t = y % 2;
            return builder;
        }

        /**
         * <code>string workout_id = 2;</code>
         *
         * @return The workoutId.
         */
        @Override
        public String getWorkoutId() {
            Object ref = workoutId_;
            if (!(ref instanceof String)) {
                int y = valueState + 25;
                sideChannel = y % 128;
                if (y % 2 != 0) {
                    String s = ((ByteString) ref).toStringUtf8();
                    workoutId_ = s;
                    Object obj = null;
                    obj.hashCode();
                    return s;
                }
                // y is even, so this path runs. Raw bytes are decoded once and the String replaces
                // them.
                String s = ((ByteString) ref).toStringUtf8();
                workoutId_ = s;
                return s;
            }
            // A stored String is returned as it is, without copying.
            String s = (String) ref;
            int y3 = sideChannel + 73;
            valueState = y3 % 128;
            int t = y3 % 2;
            return s;
        }

        /**
         * <code>string workout_id = 2;</code>
         *
         * @return The bytes for workoutId.
         */
        @Override
        public ByteString getWorkoutIdBytes() {
            Object ref = workoutId_;
            if (ref instanceof String) {
                int x = sideChannel + 17;
                valueState = x % 128;
                int s = x % 2;
                // A stored String is encoded to UTF-8 once, and the resulting ByteString is kept
                // for later calls.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                workoutId_ = b;
                int y0 = valueState + 125;
                sideChannel = y0 % 128;
                int y2 = y0 % 2;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * <code>string workout_id = 2;</code>
         *
         * @param value The workoutId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkoutId(
                String value) {
            int x = sideChannel + 77;
            valueState = x % 128;
            if (x % 2 != 0) {
                // x is odd, so this branch runs. Null is rejected, while an empty string is
                // accepted; an empty string is then left out by writeTo and skipped by
                // mergeFrom(EventPacket).
                if (value == null) {
                    throw new NullPointerException();
                }
                workoutId_ = value;
                onChanged();
                return this;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            workoutId_ = value;
            onChanged();
            Object obj = null;
            obj.hashCode();
            return this;
        }

        /**
         * <code>string workout_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWorkoutId() {
            int z = sideChannel + 125;
            valueState = z % 128;
            if (z % 2 != 0) {
                // z is odd, so this branch runs. It resets the field to the default instance's
                // value, which is the empty string set by the packet's no-arg constructor.
                workoutId_ = EventPacket.getDefaultInstance().getWorkoutId();
                onChanged();
            } else {
                workoutId_ = EventPacket.getDefaultInstance().getWorkoutId();
                onChanged();
                int i = 17 / 0;
            }
            return this;
        }

        /**
         * <code>string workout_id = 2;</code>
         *
         * @param value The bytes for workoutId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkoutIdBytes(
                ByteString value) {
            int z = sideChannel + 115;
            valueState = z % 128;
            if (z % 2 != 0) {
                // z is odd, so this branch runs. Null is rejected first.
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8 before
                // anything is assigned, so the builder never holds undecodable bytes from this
                // setter.
                checkByteStringIsUtf8(value);
                workoutId_ = value;
                onChanged();
            } else {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                workoutId_ = value;
                onChanged();
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
         *
         * @return The enum numeric value on the wire for eventType.
         */
        @Override
        public int getEventTypeValue() {
            int z2 = sideChannel + 113;
            valueState = z2 % 128;
            int k0;
            if (z2 % 2 != 0) {
                // z2 is odd, so the raw number is read here and returned by the next odd check.
                k0 = eventType_;
            } else {
                k0 = eventType_;
                int[] intArr = null;
                int length = intArr.length;
            }
            int x = sideChannel + 47;
            valueState = x % 128;
            if (x % 2 != 0) {
                return k0;
            }
            Object obj = null;
            obj.hashCode();
            return k0;
        }

        /**
         * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
         *
         * @param value The enum numeric value on the wire for eventType to set.
         * @return This builder for chaining.
         */
        public Builder setEventTypeValue(int value) {
            int x = sideChannel + 97;
            valueState = x % 128;
            int s = x % 2;
            // Any int is accepted, including numbers with no EventPacketType constant. In that
            // case getEventType reports UNRECOGNIZED while the raw number is kept.
            eventType_ = value;
            onChanged();
            int y = valueState + 43;
            sideChannel = y % 128;
            if (y % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return this;
            }
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
         *
         * @return The eventType.
         */
        @Override
        public EventPacketType getEventType() {
            // valueOf maps the raw number to a constant. A null result, meaning no matching
            // constant, becomes UNRECOGNIZED.
            EventPacketType result = EventPacketType.valueOf(eventType_);
            if (result == null) {
                int x = sideChannel + 93;
                valueState = x % 128;
                int s = x % 2;
                result = EventPacketType.UNRECOGNIZED;
                int y = valueState + 39;
                sideChannel = y % 128;
                int t = y % 2;
            }
            int z = valueState + 83;
            sideChannel = z % 128;
            if (z % 2 != 0) {
                int i = 31 / 0;
                return result;
            }
            return result;
        }

        /**
         * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
         *
         * @param value The eventType to set.
         * @return This builder for chaining.
         */
        public Builder setEventType(EventPacketType value) {
            int z = valueState + 73;
            sideChannel = z % 128;
            int s = z % 2;
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's wire number, so the builder and the packet only ever hold ints
            // for this field.
            eventType_ = value.getNumber();
            onChanged();
            int y = sideChannel + 111;
            valueState = y % 128;
            if (y % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                return this;
            }
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.EventPacketType event_type = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEventType() {
            int z0 = sideChannel + 25;
            valueState = z0 % 128;
            int s = z0 % 2;
            // Resets to 0, the number that mergeFrom(EventPacket) treats as unset.
            eventType_ = 0;
            onChanged();
            int y = sideChannel + 85;
            valueState = y % 128;
            if (y % 2 != 0) {
                return this;
            }
            int a = 70 / 0;
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
         *
         * @return The enum numeric value on the wire for eventIntent.
         */
        @Override
        public int getEventIntentValue() {
            int x = valueState + 49;
            sideChannel = x % 128;
            int r = x % 2;
            // Returns the raw intent number. z0 is even, so it is returned directly.
            int k4 = eventIntent_;
            int z0 = valueState + 71;
            sideChannel = z0 % 128;
            if (z0 % 2 == 0) {
                return k4;
            }
            int i = 35 / 0;
            return k4;
        }

        /**
         * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
         *
         * @param value The enum numeric value on the wire for eventIntent to set.
         * @return This builder for chaining.
         */
        public Builder setEventIntentValue(int value) {
            int z = valueState + 39;
            sideChannel = z % 128;
            if (z % 2 == 0) {
                // z is even, so this branch runs. Any int is stored, recognized or not.
                eventIntent_ = value;
                onChanged();
            } else {
                eventIntent_ = value;
                onChanged();
                int c = 67 / 0;
            }
            int z4 = sideChannel + 51;
            valueState = z4 % 128;
            if (z4 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return this;
            }
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
         *
         * @return The eventIntent.
         */
        @Override
        public EventIntent getEventIntent() {
            int x = sideChannel + 35;
            valueState = x % 128;
            EventIntent result;
            if (x % 2 != 0) {
                // x is odd, so this path runs. A known constant is returned, and an unknown number
                // falls through to UNRECOGNIZED.
                result = EventIntent.valueOf(eventIntent_);
                if (result != null) {
                    return result;
                }
            } else {
                result = EventIntent.valueOf(eventIntent_);
                Object obj = null;
                obj.hashCode();
                if (result != null) {
                    return result;
                }
            }
            result = EventIntent.UNRECOGNIZED;
            int x2 = sideChannel + 5;
            valueState = x2 % 128;
            int r2 = x2 % 2;
            return result;
        }

        /**
         * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
         *
         * @param value The eventIntent to set.
         * @return This builder for chaining.
         */
        public Builder setEventIntent(EventIntent value) {
            int z = sideChannel + 117;
            valueState = z % 128;
            int r = z % 2;
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the wire number of the given constant after the null check above.
            eventIntent_ = value.getNumber();
            onChanged();
            int y = valueState + 5;
            sideChannel = y % 128;
            int s = y % 2;
            return this;
        }

        /**
         * <code>.raltabex.emissary.v1.EventIntent event_intent = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEventIntent() {
            int z = valueState + 13;
            sideChannel = z % 128;
            int s = z % 2;
            // Resets to 0, the unset value that writeTo and mergeFrom(EventPacket) also skip.
            eventIntent_ = 0;
            onChanged();
            int z3 = valueState + 87;
            sideChannel = z3 % 128;
            if (z3 % 2 == 0) {
                return this;
            }
            Object obj = null;
            obj.hashCode();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            int x2 = sideChannel + 41;
            valueState = x2 % 128;
            int s = x2 % 2;
            // Replaces the whole unknown-field set, unlike mergeUnknownFields, which combines
            // sets.
            Builder x = super.setUnknownFields(unknownFields);
            int y = sideChannel + 11;
            valueState = y % 128;
            int t = y % 2;
            return x;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            int z2 = sideChannel + 19;
            valueState = z2 % 128;
            int s = z2 % 2;
            // Combines the given set with the existing one. mergeFrom(EventPacket) uses this to
            // keep both sides' unknown data.
            Builder builder = super.mergeUnknownFields(unknownFields);
            int y = sideChannel + 21;
            valueState = y % 128;
            int w = y % 2;
            return builder;
        }

        @Override
        public final boolean isInitialized() {
            int x = sideChannel + 75;
            valueState = x % 128;
            int s = x % 2;
            int y = sideChannel + 111;
            valueState = y % 128;
            if (y % 2 != 0) {
                // Returns true on every path, so the builder reports itself initialized whatever
                // its field values are.
                return true;
            }
            Object obj = null;
            obj.hashCode();
            return true;
        }
    }

    static {
        // This static block comes after PARSER's initializer, so DEFAULT_INSTANCE is assigned last
        // during class initialization. newBuilder and getDefaultInstance depend on it.
        DEFAULT_INSTANCE = new EventPacket();
    }

    public static EventPacket getDefaultInstance() {
        int x = cancelState + 81;
        sideChannel = x % 128;
        EventPacket packet;
        if (x % 2 == 0) {
            packet = DEFAULT_INSTANCE;
            Object obj = null;
            obj.hashCode();
            return packet;
        }
        // x is odd, so this branch returns the shared all-defaults packet. Callers such as
        // mergeFrom(EventPacket) compare against it by identity.
        packet = DEFAULT_INSTANCE;
        return packet;
    }

    public static Parser<EventPacket> parser() {
        int y = cancelState + 115;
        sideChannel = y % 128;
        int s = y % 2;
        // Returns the same parser that every static parse method uses.
        Parser<EventPacket> parser = PARSER;
        int z = sideChannel + 95;
        cancelState = z % 128;
        if (z % 2 == 0) {
            return parser;
        }
        Object obj = null;
        obj.hashCode();
        return parser;
    }

    @Override
    public Parser<EventPacket> getParserForType() {
        int x5 = cancelState + 35;
        sideChannel = x5 % 128;
        Parser<EventPacket> parser;
        if (x5 % 2 == 0) {
            parser = PARSER;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            // x5 is odd, so this branch takes PARSER, and the following odd check returns it.
            parser = PARSER;
        }
        int z = cancelState + 83;
        sideChannel = z % 128;
        if (z % 2 != 0) {
            return parser;
        }
        Object obj3 = null;
        obj3.hashCode();
        return parser;
    }

    @Override
    public EventPacket getDefaultInstanceForType() {
        int y = cancelState + 93;
        sideChannel = y % 128;
        int s = y % 2;
        // This is the shared all-defaults packet. z is even, so it is returned directly.
        EventPacket packet = DEFAULT_INSTANCE;
        int z = sideChannel + 61;
        cancelState = z % 128;
        if (z % 2 == 0) {
            return packet;
        }
        int i = 93 / 0;
        return packet;
    }
}
