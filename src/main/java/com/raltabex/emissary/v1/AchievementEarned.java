/*
 * Holds one AchievementEarned protobuf message with three fields: a workout_id string (field 1)
 * and User and Achievement submessages (fields 2 and 3). It also converts the message to and from
 * the protobuf wire format. A message does not change once built: the nested Builder collects
 * field values, buildPartial copies them into a new message, and the shared PARSER reads bytes by
 * running a fresh Builder through its stream mergeFrom loop. The message caches its serialized
 * size, hash code and initialization status after computing them once. Most methods also update
 * two static int counters in the message and two in the Builder; each pair keeps one odd and one
 * even value, so no parity-guarded throw or division by zero ever runs.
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
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message {@code AchievementEarned}.
 */
public final class AchievementEarned extends
        GeneratedMessageV3 implements
        AchievementEarnedOrBuilder {
    // Rolling counters; their parity guards branches that throw.
    private static int counterA = 1;
    private static final long serialVersionUID = 0L;

    /**
     * Starts at 0 and is set to 52 below. counterB is only ever assigned counterA plus an odd
     * constant, modulo 128, and counterA is only ever assigned counterB plus an odd constant. So
     * counterA stays odd from its start at 1, and counterB stays even. Every value stays within 0
     * to 127, so no sum can overflow. Any new update must keep this rule, or the guarded throws
     * start firing.
     */
    private static int counterB;

    static {
        // (1 + 51) % 128 = 52, which is even as the guards require. counterA comes earlier in the
        // class text, so it already holds 1 when this block runs.
        counterB = (counterA + 51) % 128;
    }

    // Use AchievementEarned.newBuilder() to construct.
    private AchievementEarned(GeneratedMessageV3.Builder<?> builder) {
        // The builder's field values are not copied here; Builder.buildPartial assigns them onto
        // the new message afterwards.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance. Both submessage fields stay null, so hasUser and
     * hasAchievement report false, and writeTo skips the empty workoutId_.
     */
    private AchievementEarned() {
        workoutId_ = "";
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Returns a fresh empty message, not the shared DEFAULT_INSTANCE; counterA + 65 is even,
        // which keeps counterB even.
        AchievementEarned achievementEarned = new AchievementEarned();
        counterB = (counterA + 65) % 128;
        return achievementEarned;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        counterB = (counterA + 7) % 128;
        // Holds the fields the parser did not recognise; writeTo and getSerializedSize append them
        // after the known fields, so unrecognised data survives a parse-and-write round trip.
        UnknownFieldSet unknownFieldSet = this.unknownFields;
        counterB = (counterA + 93) % 128;
        return unknownFieldSet;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        counterB = (counterA + 61) % 128;
        Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_descriptor;
        // counterA is odd, so counterA + 67 is even and the throw below is skipped; an even
        // constant here would make every call throw.
        int exitStep = counterA + 67;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        int step = counterA + 81;
        counterB = step % 128;
        // counterA + 81 is even, so this branch is skipped. The table below is prepared against
        // both this class and Builder so that reflective field access works on each.
        if (step % 2 != 0) {
            EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AchievementEarned.class, Builder.class);
            throw null;
        }
        FieldAccessorTable ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AchievementEarned.class, Builder.class);
        // counterB + 63 is odd, so the even test below is false and the division by zero never
        // runs.
        int exitStep = counterB + 63;
        counterA = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 22 / 0;
        }
        return ensureFieldAccessorsInitialized;
    }

    public static final int WORKOUT_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The Builder passes on whichever form it holds, and
     * each getter converts on demand and caches its own form back here. That is why the field is
     * typed Object and is volatile.
     */
    private volatile Object workoutId_;

    /**
     * <code>string workout_id = 1;</code>
     *
     * @return The workoutId.
     */
    @Override
    public String getWorkoutId() {
        // counterA + 43 is even, so the throw is skipped.
        int step = counterA + 43;
        counterB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        Object obj = workoutId_;
        if (obj instanceof String) {
            String string = (String) obj;
            counterA = (counterB + 19) % 128;
            return string;
        } else {
            // A ByteString value is decoded as UTF-8 once and the String is cached in workoutId_,
            // so later calls take the instanceof String branch.
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            workoutId_ = stringUtf8;
            // counterB is even, so counterB + 49 is odd and the even test that would throw is
            // false.
            int exitStep = counterB + 49;
            counterA = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return stringUtf8;
        }
    }

    /**
     * <code>string workout_id = 1;</code>
     *
     * @return The bytes for workoutId.
     */
    @Override
    public ByteString
    getWorkoutIdBytes() {
        Object obj = workoutId_;
        if (obj instanceof String) {
            counterB = (counterA + 103) % 128;
            // Encodes the String as UTF-8 and caches the bytes in workoutId_; getWorkoutId decodes
            // them again if a String is later needed.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            workoutId_ = copyFromUtf8;
            return copyFromUtf8;
        }
        ByteString byteString = (ByteString) obj;
        counterB = (counterA + 15) % 128;
        return byteString;
    }

    public static final int USER_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent. The getters substitute User.getDefaultInstance(), but writeTo,
     * getSerializedSize, equals and hashCode test presence before using the value.
     */
    private User user_;

    /**
     * <code>User user = 2;</code>
     *
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        boolean set;
        if (user_ != null) {
            counterB = (counterA + 103) % 128;
            set = true;
        } else {
            set = false;
        }
        // counterB is even on both paths (the set branch writes counterA + 103, which is even), so
        // exitStep is odd and the throw is skipped.
        int exitStep = counterB + 5;
        counterA = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return set;
    }

    /**
     * <code>User user = 2;</code>
     *
     * @return The user.
     */
    @Override
    public User getUser() {
        // Never returns null. An absent field yields the default User, so only hasUser can tell
        // absence from a submessage whose values are all defaults.
        User user = user_;
        if (user == null) {
            // counterA + 23 is even, so the first getDefaultInstance call and the throw are
            // skipped, and only the second call runs.
            int step = counterA + 23;
            counterB = step % 128;
            if (step % 2 != 0) {
                User.getDefaultInstance();
                throw null;
            }
            user = User.getDefaultInstance();
        }
        counterA = (counterB + 23) % 128;
        return user;
    }

    /**
     * <code>User user = 2;</code>
     */
    @Override
    public UserOrBuilder getUserOrBuilder() {
        counterB = (counterA + 25) % 128;
        // The immutable message itself serves as the read-only view; counterA + 83 is even, so the
        // division by zero below is skipped.
        User user = getUser();
        int exitStep = counterA + 83;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 48 / 0;
        }
        return user;
    }

    public static final int ACHIEVEMENT_FIELD_NUMBER = 3;
    private Achievement achievement_;

    /**
     * <code>Achievement achievement = 3;</code>
     *
     * @return Whether the achievement field is set.
     */
    @Override
    public boolean hasAchievement() {
        // counterB + 35 is odd. Adding 33 or 17 to that odd value gives the even number that
        // either branch stores back into counterB.
        int step = counterB + 35;
        int current = step % 128;
        counterA = current;
        boolean set;
        if (achievement_ != null) {
            current += 33;
            counterB = current % 128;
            set = true;
        } else {
            current += 17;
            counterB = current % 128;
            set = false;
        }
        counterA = (counterB + 101) % 128;
        return set;
    }

    /**
     * <code>Achievement achievement = 3;</code>
     *
     * @return The achievement.
     */
    @Override
    public Achievement getAchievement() {
        int current = counterB;
        counterA = (current + 121) % 128;
        Achievement achievement = achievement_;
        if (achievement == null) {
            // current began as the even counterB, so current + 83 is odd. The throwing branch is
            // skipped, and the default Achievement is returned.
            current += 83;
            counterA = current % 128;
            if (current % 2 == 0) {
                Achievement.getDefaultInstance();
                throw null;
            }
            achievement = Achievement.getDefaultInstance();
        }
        return achievement;
    }

    /**
     * <code>Achievement achievement = 3;</code>
     */
    @Override
    public AchievementOrBuilder getAchievementOrBuilder() {
        // counterA + 121 and, below, counterA + 53 are both even, so neither throw happens and a
        // single getAchievement result is returned.
        int step = counterA + 121;
        counterB = step % 128;
        if (step % 2 != 0) {
            getAchievement();
            throw null;
        }
        Achievement achievement = getAchievement();
        int exitStep = counterA + 53;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return achievement;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            counterB = (counterA + 21) % 128;
            return false;
        }
        // No field of this message is required, so the first check stores 1 and every later call
        // returns at the b == 1 test. counterA + 13 is even, so the division below is skipped.
        memoizedIsInitialized = 1;
        int exitStep = counterA + 13;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 89 / 0;
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream)
            throws IOException {
        // An empty workout_id is not written at all. Otherwise fields are written in number order
        // 1, 2, 3, each submessage only when present, and unknown fields last.
        if (!GeneratedMessageV3.isStringEmpty(workoutId_)) {
            int step = counterB + 15;
            counterA = step % 128;
            GeneratedMessageV3.writeString(codedOutputStream, 1, workoutId_);
        }
        if (user_ != null) {
            counterB = (counterA + 33) % 128;
            codedOutputStream.writeMessage(2, getUser());
        }
        if (achievement_ != null) {
            codedOutputStream.writeMessage(3, getAchievement());
        }
        getUnknownFields().writeTo(codedOutputStream);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The message never changes, so a computed size stays valid;
        // counterA + 111 is even, so the cached path returns without throwing.
        int i = memoizedSize;
        if (i != -1) {
            int step = counterA + 111;
            counterB = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return i;
        }
        // An empty string contributes 0. For example, "w1" costs 4 bytes: 1 tag byte, 1 length
        // byte and 2 UTF-8 bytes. Each present submessage adds its own tag, length prefix and
        // body.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(workoutId_) ? GeneratedMessageV3.computeStringSize(1, workoutId_) : 0;
        if (user_ != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (achievement_ != null) {
            counterB = (counterA + 31) % 128;
            computeStringSize += CodedOutputStream.computeMessageSize(3, getAchievement());
        }
        int serializedSize = computeStringSize + getUnknownFields().getSerializedSize();
        memoizedSize = serializedSize;
        counterA = (counterB + 71) % 128;
        return serializedSize;
    }

    @Override
    public boolean equals(final Object obj) {
        // counterA + 27 is even, so the throw is skipped and current is even; adding 53 below
        // makes it odd for counterA.
        int step = counterA + 27;
        int current = step % 128;
        counterB = current;
        if (step % 2 != 0) {
            throw null;
        }
        if (obj == this) {
            current += 53;
            counterA = current % 128;
            return true;
        } else if (!(obj instanceof AchievementEarned)) {
            // Objects of any other type go to the superclass comparison.
            return super.equals(obj);
        } else {
            AchievementEarned achievementEarned = (AchievementEarned) obj;
            // Compares through getWorkoutId, so a String form and a ByteString form of the same
            // text compare equal.
            if (!getWorkoutId().equals(achievementEarned.getWorkoutId())) {
                // counterA + 43 is even, so this returns false, like every other mismatch branch.
                int exitStep = counterA + 43;
                counterB = exitStep % 128;
                return exitStep % 2 != 0;
            } else if (hasUser() != achievementEarned.hasUser()) {
                counterB = (counterA + 53) % 128;
                return false;
            } else if (hasUser() && !getUser().equals(achievementEarned.getUser())) {
                return false;
            } else if (hasAchievement() != achievementEarned.hasAchievement()) {
                // counterA + 19 is even, so this also returns false.
                int exitStep = counterA + 19;
                counterB = exitStep % 128;
                return exitStep % 2 != 0;
            } else if (hasAchievement() && !getAchievement().equals(achievementEarned.getAchievement())) {
                return false;
            } else {
                // Unknown fields must match too, so two messages that differ only in unrecognised
                // data are not equal.
                return getUnknownFields().equals(achievementEarned.getUnknownFields());
            }
        }
    }

    @Override
    public int hashCode() {
        // counterA + 113 is even, so the division below is skipped.
        int step = counterA + 113;
        counterB = step % 128;
        if (step % 2 != 0) {
            int trap = 38 / 0;
        }
        // 0 marks an uncomputed hash. A real hash of 0 is simply recomputed on each call, with the
        // same result.
        int hashCode = memoizedHashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Starts from 41 * 19 = 779 plus the descriptor hash. Each present field then multiplies
        // by 37, adds its field number, multiplies by 53 and adds its value's hash. Absent
        // submessages add nothing, which keeps the hash consistent with equals.
        int hash = (((getDescriptor().hashCode() + 779) * 37) + 1) * 53 + getWorkoutId().hashCode();
        if (hasUser()) {
            // counterB is even, so userStep is odd and the else branch always runs, using the
            // standard per-field mixing.
            int userStep = counterB + 59;
            counterA = userStep % 128;
            if (userStep % 2 == 0) {
                int scramble = hash % 119 % 4 << 77;
                hash = getUser().hashCode() * scramble;
            } else {
                hash = (((hash * 37) + 2) * 53) + getUser().hashCode();
            }
        }
        if (hasAchievement()) {
            hash = (((hash * 37) + 3) * 53) + getAchievement().hashCode();
        }
        // Unknown fields are mixed in last with a factor of 29, and the result is cached for later
        // calls.
        int result = (hash * 29) + getUnknownFields().hashCode();
        memoizedHashCode = result;
        return result;
    }

    public static AchievementEarned parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        // Every parseFrom and parseDelimitedFrom overload hands its input to PARSER. The counter
        // checks around each call never throw, because every tested sum has the parity that skips
        // its branch; here counterA + 121 is even.
        counterA = (counterB + 45) % 128;
        AchievementEarned parseFrom = PARSER.parseFrom(byteBuffer);
        int exitStep = counterA + 121;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 34 / 0;
        }
        return parseFrom;
    }

    public static AchievementEarned parseFrom(final ByteBuffer byteBuffer,
                                              final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // counterA + 7 is even, so the throwing branch is skipped and the registry-aware parse
        // runs once.
        int step = counterA + 7;
        counterB = step % 128;
        if (step % 2 != 0) {
            PARSER.parseFrom(byteBuffer, extensionRegistryLite);
            throw null;
        }
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static AchievementEarned parseFrom(final ByteString byteString)
            throws InvalidProtocolBufferException {
        // counterB + 45 is odd, so the even test is false.
        int step = counterB + 45;
        counterA = step % 128;
        if (step % 2 == 0) {
            PARSER.parseFrom(byteString);
            throw null;
        }
        return PARSER.parseFrom(byteString);
    }

    public static AchievementEarned parseFrom(final ByteString byteString,
                                              final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        counterA = (counterB + 73) % 128;
        AchievementEarned parseFrom = PARSER.parseFrom(byteString, extensionRegistryLite);
        // counterA + 75 is even, so no division by zero.
        int exitStep = counterA + 75;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 5 / 0;
        }
        return parseFrom;
    }

    public static AchievementEarned parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        counterB = (counterA + 53) % 128;
        AchievementEarned parseFrom = PARSER.parseFrom(data);
        // counterA + 59 is even, so the throw is skipped.
        int exitStep = counterA + 59;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return parseFrom;
    }

    public static AchievementEarned parseFrom(final byte[] data,
                                              final ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        counterB = (counterA + 9) % 128;
        AchievementEarned parseFrom = PARSER.parseFrom(data, extensionRegistryLite);
        counterA = (counterB + 43) % 128;
        return parseFrom;
    }

    public static AchievementEarned parseFrom(final InputStream inputStream)
            throws IOException {
        int step = counterB + 11;
        counterA = step % 128;
        // parseWithIOException lets stream read errors surface as IOException. Here the parse runs
        // before the parity test, whose step (counterB + 11) is odd.
        AchievementEarned parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        if (step % 2 == 0) {
            int trap = 48 / 0;
        }
        counterB = (counterA + 37) % 128;
        return parseWithIOException;
    }

    public static AchievementEarned parseFrom(
            final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        counterB = (counterA + 75) % 128;
        AchievementEarned parseWithIOException = GeneratedMessageV3
                .parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        // counterA + 35 is even, so the division is skipped.
        int exitStep = counterA + 35;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 57 / 0;
        }
        return parseWithIOException;
    }

    public static AchievementEarned parseDelimitedFrom(final InputStream inputStream)
            throws IOException {
        counterA = (counterB + 23) % 128;
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        AchievementEarned parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        int exitStep = counterA + 123;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return parseDelimitedWithIOException;
    }

    public static AchievementEarned parseDelimitedFrom(
            final InputStream inputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        counterB = (counterA + 9) % 128;
        AchievementEarned achievementEarned = GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        // counterB + 1 is odd, so the even test that would throw is false.
        int exitStep = counterB + 1;
        counterA = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return achievementEarned;
    }

    public static AchievementEarned parseFrom(final CodedInputStream codedInputStream)
            throws IOException {
        counterB = (counterA + 125) % 128;
        // The caller owns the CodedInputStream and its position; the parse reads until the end of
        // input or an end-group tag.
        AchievementEarned parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        counterB = (counterA + 7) % 128;
        return parseWithIOException;
    }

    public static AchievementEarned parseFrom(
            final CodedInputStream codedInputStream,
            final ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        counterA = (counterB + 37) % 128;
        AchievementEarned parseWithIOException = GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        // counterB + 77 is odd, so the division below is skipped.
        int exitStep = counterB + 77;
        counterA = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 95 / 0;
        }
        return parseWithIOException;
    }

    @Override
    public AchievementEarned.Builder newBuilderForType() {
        counterA = (counterB + 1) % 128;
        // Each call returns a new Builder; counterB + 39 is odd, so the throw is skipped.
        Builder newBuilder = AchievementEarned.newBuilder();
        int exitStep = counterB + 39;
        counterA = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return newBuilder;
    }

    public static AchievementEarned.Builder newBuilder() {
        int step = counterB + 73;
        counterA = step % 128;
        if (step % 2 == 0) {
            DEFAULT_INSTANCE.toBuilder();
            throw null;
        }
        // toBuilder on DEFAULT_INSTANCE returns a fresh empty Builder without merging; counterB +
        // 73 is odd, so the first branch never runs.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AchievementEarned.Builder newBuilder(
            final AchievementEarned achievementEarned) {
        int step = counterB + 49;
        counterA = step % 128;
        // Copies the prototype's set fields into a fresh builder. The merge runs before the parity
        // test, and counterB + 49 is odd.
        Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(achievementEarned);
        if (step % 2 == 0) {
            int trap = 72 / 0;
        }
        return mergeFrom;
    }

    @Override
    public AchievementEarned.Builder toBuilder() {
        counterA = (counterB + 29) % 128;
        // The default instance is special-cased to skip merging an empty message. Otherwise
        // mergeFrom copies every non-empty or present field, which reproduces this message.
        Builder mergeFrom = this == DEFAULT_INSTANCE
                ? new AchievementEarned.Builder()
                : new AchievementEarned.Builder().mergeFrom(this);
        counterA = (counterB + 57) % 128;
        return mergeFrom;
    }

    @Override
    protected AchievementEarned.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent builderParent) {
        // The parent link lets a nested builder report changes upward; counterB + 55 is odd, so
        // the throw is skipped.
        Builder builder = new Builder(builderParent);
        int exitStep = counterB + 55;
        counterA = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Protobuf message {@code AchievementEarned}.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<AchievementEarned.Builder> implements
            AchievementEarnedOrBuilder {
        /**
         * The Builder's own counter pair follows the same rule as the message's: builderCounterA
         * starts at 1 and builderCounterB at 0, and each is only assigned the other plus an odd
         * constant. So A stays odd, B stays even, and the Builder's guarded branches never run.
         */
        private static int builderCounterB;
        private static int builderCounterA = 1;

        public static final Descriptors.Descriptor
        getDescriptor() {
            builderCounterA = (builderCounterB + 17) % 128;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_descriptor;
            // builderCounterA was just made odd, so builderCounterA + 75 is even and the throw is
            // skipped.
            int exitStep = builderCounterA + 75;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // builderCounterB + 37 is odd, so the throwing branch is skipped.
            int step = builderCounterB + 37;
            builderCounterA = step % 128;
            if (step % 2 == 0) {
                EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AchievementEarned.class, Builder.class);
                throw null;
            }
            return EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AchievementEarned.class, Builder.class);
        }

        // Construct using AchievementEarned.newBuilder()
        private Builder() {
        }

        private Builder(
                GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
        }

        @Override
        public Builder clear() {
            // Resets the base-class state first, then each field. Dropping a field builder means a
            // later getUserBuilder or getAchievementBuilder starts from a new one.
            super.clear();
            workoutId_ = "";
            // user_ is nulled either way; a field builder, if one exists, is also discarded.
            SingleFieldBuilderV3<User, User.Builder, UserOrBuilder> userFieldBuilder = userBuilder_;
            user_ = null;
            if (userFieldBuilder != null) {
                userBuilder_ = null;
            }
            if (achievementBuilder_ == null) {
                // builderCounterB + 87 is odd, so the division below is skipped.
                int step = builderCounterB + 87;
                builderCounterA = step % 128;
                achievement_ = null;
                if (step % 2 == 0) {
                    int trap = 84 / 0;
                }
            } else {
                achievement_ = null;
                achievementBuilder_ = null;
            }
            builderCounterB = (builderCounterA + 37) % 128;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            builderCounterA = (builderCounterB + 93) % 128;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_AchievementEarned_descriptor;
            int exitStep = builderCounterA + 49;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return descriptor;
        }

        @Override
        public AchievementEarned getDefaultInstanceForType() {
            builderCounterB = (builderCounterA + 85) % 128;
            AchievementEarned achievementEarned = AchievementEarned.getDefaultInstance();
            int exitStep = builderCounterA + 85;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 76 / 0;
            }
            return achievementEarned;
        }

        @Override
        public AchievementEarned build() {
            // No field is required, so the check passes and build returns the object buildPartial
            // made.
            AchievementEarned buildPartial = buildPartial();
            if (!buildPartial.isInitialized()) {
                throw newUninitializedMessageException(buildPartial);
            }
            int current = builderCounterB;
            builderCounterA = (current + 97) % 128;
            builderCounterA = (current + 9) % 128;
            return buildPartial;
        }

        @Override
        public AchievementEarned buildPartial() {
            // Stores values, not builders: when a field builder exists, its built message is
            // assigned here, so this message holds a finished submessage.
            AchievementEarned achievementEarned = new AchievementEarned(this);
            achievementEarned.workoutId_ = workoutId_;
            if (userBuilder_ == null) {
                achievementEarned.user_ = user_;
                builderCounterA = (builderCounterB + 101) % 128;
            } else {
                achievementEarned.user_ = userBuilder_.build();
            }
            if (achievementBuilder_ == null) {
                achievementEarned.achievement_ = achievement_;
                builderCounterA = (builderCounterB + 45) % 128;
            } else {
                achievementEarned.achievement_ = achievementBuilder_.build();
            }
            onBuilt();
            return achievementEarned;
        }

        @Override
        public Builder clone() {
            builderCounterB = (builderCounterA + 101) % 128;
            // Delegates to the base clone; the surrounding writes keep builderCounterB even.
            Builder clone = super.clone();
            builderCounterB = (builderCounterA + 79) % 128;
            return clone;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor fieldDescriptor,
                Object obj) {
            // builderCounterA + 91 is even, so the super call's result is returned; the call runs
            // before the test.
            int step = builderCounterA + 91;
            builderCounterB = step % 128;
            Builder field = super.setField(fieldDescriptor, obj);
            if (step % 2 != 0) {
                throw null;
            }
            return field;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor fieldDescriptor) {
            // builderCounterB + 43 is odd, so the even test is false.
            int step = builderCounterB + 43;
            builderCounterA = step % 128;
            Builder clearField = super.clearField(fieldDescriptor);
            if (step % 2 == 0) {
                throw null;
            }
            return clearField;
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneofDescriptor) {
            builderCounterB = (builderCounterA + 103) % 128;
            Builder clearOneof = super.clearOneof(oneofDescriptor);
            // builderCounterA + 25 is even, so no division by zero.
            int exitStep = builderCounterA + 25;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 34 / 0;
            }
            return clearOneof;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor fieldDescriptor,
                int i, Object obj) {
            // Both sums here (builderCounterA + 93 and + 95) are even, so neither failure branch
            // runs.
            int step = builderCounterA + 93;
            builderCounterB = step % 128;
            Builder repeatedField = super.setRepeatedField(fieldDescriptor, i, obj);
            if (step % 2 != 0) {
                int trap = 20 / 0;
            }
            int exitStep = builderCounterA + 95;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return repeatedField;
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor fieldDescriptor,
                Object obj) {
            // builderCounterA + 7 is even, so the throw is skipped.
            int step = builderCounterA + 7;
            builderCounterB = step % 128;
            Builder addRepeatedField = super.addRepeatedField(fieldDescriptor, obj);
            if (step % 2 != 0) {
                throw null;
            }
            return addRepeatedField;
        }

        @Override
        public Builder
        mergeFrom(com.google.protobuf.Message message) {
            // step is odd, so the first throw is skipped. current starts as the even
            // builderCounterB, and current + 55 is odd, so an AchievementEarned is merged once
            // through the typed overload. Any other message type goes through the reflective
            // super.mergeFrom.
            int current = builderCounterB;
            int step = current + 69;
            builderCounterA = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (message instanceof AchievementEarned) {
                current += 55;
                builderCounterA = current % 128;
                if (current % 2 == 0) {
                    mergeFrom((AchievementEarned) message);
                    throw null;
                }
                return mergeFrom((AchievementEarned) message);
            }
            super.mergeFrom(message);
            // builderCounterB + 99 is odd, so the division is skipped.
            int exitStep = builderCounterB + 99;
            builderCounterA = exitStep % 128;
            if (exitStep % 2 == 0) {
                int trap = 40 / 0;
            }
            return this;
        }

        public Builder mergeFrom(AchievementEarned
                                         achievementEarned) {
            builderCounterA = (builderCounterB + 61) % 128;
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (achievementEarned == AchievementEarned.getDefaultInstance()) {
                return this;
            }
            // An empty source workout_id does not overwrite: a builder holding "a" merged with ""
            // keeps "a". A non-empty value replaces it in whatever String or ByteString form the
            // source holds.
            if (!achievementEarned.getWorkoutId().isEmpty()) {
                builderCounterB = (builderCounterA + 107) % 128;
                workoutId_ = achievementEarned.workoutId_;
                onChanged();
            }
            // Present submessages are merged field by field through mergeUser and
            // mergeAchievement, not replaced; builderCounterB + 45 is odd, so only the second call
            // runs.
            if (achievementEarned.hasUser()) {
                int step = builderCounterB + 45;
                builderCounterA = step % 128;
                if (step % 2 == 0) {
                    mergeUser(achievementEarned.getUser());
                    throw null;
                }
                mergeUser(achievementEarned.getUser());
            }
            if (achievementEarned.hasAchievement()) {
                mergeAchievement(achievementEarned.getAchievement());
                builderCounterB = (builderCounterA + 87) % 128;
            }
            // Unknown fields are merged, then one final onChanged reports the update.
            mergeUnknownFields(achievementEarned.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, because no field is required; the two writes keep the parity rule.
            int step = builderCounterA + 81;
            int current = step % 128;
            builderCounterB = current;
            builderCounterA = (current + 69) % 128;
            return true;
        }

        @Override
        public Builder mergeFrom(
                final CodedInputStream codedInputStream,
                final ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            // A null registry is rejected before any input is read.
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left 3 bits plus the wire type: 10 is
                    // field 1, 18 is field 2 and 26 is field 3, all length-delimited. A tag of 0
                    // means end of input.
                    final int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                        continue;
                    }
                    if (readTag == 10) {
                        // Invalid UTF-8 fails the parse here. A repeated field 1 overwrites the
                        // earlier value, so the last occurrence wins.
                        workoutId_ = codedInputStream.readStringRequireUtf8();
                        continue;
                    }
                    // builderCounterA + 71 is even, so current and builderCounterB are even.
                    int step = builderCounterA + 71;
                    int current = step % 128;
                    builderCounterB = current;
                    if (readTag == 18) {
                        // Reads into the field builder's nested builder, so repeated occurrences
                        // of field 2 merge instead of replacing each other.
                        codedInputStream.readMessage(getUserFieldBuilder().getBuilder(), extensionRegistryLite);
                        continue;
                    }
                    // current was even, so current + 53 is odd and the test below always compares
                    // against 26, the tag for field 3.
                    current += 53;
                    builderCounterA = current % 128;
                    if (current % 2 == 0 ? readTag == 127 : readTag == 26) {
                        codedInputStream.readMessage(getAchievementFieldBuilder().getBuilder(), extensionRegistryLite);
                        continue;
                    }
                    // Other tags are kept as unknown fields. parseUnknownField returns false for
                    // an end-group tag, which ends the loop.
                    if (!super.parseUnknownField(
                            codedInputStream,
                            extensionRegistryLite,
                            readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the protobuf exception wraps an IOException, the underlying IOException is
                // thrown instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields read before the error stay in the
                // builder; PARSER relies on this to attach a partial message to the exception.
                onChanged();
            }
            builderCounterB = (builderCounterA + 35) % 128;
            return this;
        }

        /**
         * Starts empty and uses the same String-or-ByteString storage as the message field.
         */
        private Object workoutId_ = "";

        /**
         * <code>string workout_id = 1;</code>
         *
         * @return The workoutId.
         */
        @Override
        public String getWorkoutId() {
            Object obj = workoutId_;
            if (!(obj instanceof String)) {
                builderCounterA = (builderCounterB + 89) % 128;
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                workoutId_ = stringUtf8;
                // builderCounterB + 43 is odd, so the division is skipped and the decoded, cached
                // String is returned.
                int exitStep = builderCounterB + 43;
                builderCounterA = exitStep % 128;
                if (exitStep % 2 == 0) {
                    int trap = 43 / 0;
                }
                return stringUtf8;
            }
            return (String) obj;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @return The bytes for workoutId.
         */
        @Override
        public ByteString
        getWorkoutIdBytes() {
            // current is the even builderCounterB, so step is odd. On the ByteString path current
            // + 71 is also odd, keeping builderCounterA odd.
            int current = builderCounterB;
            int step = current + 63;
            int next = step % 128;
            builderCounterA = next;
            Object obj = workoutId_;
            if (!(obj instanceof String)) {
                ByteString byteString = (ByteString) obj;
                current += 71;
                builderCounterA = current % 128;
                return byteString;
            }
            // next is odd, so next + 41 is even and the throwing branch is skipped; the String is
            // encoded once and cached as bytes.
            next += 41;
            builderCounterB = next % 128;
            if (next % 2 != 0) {
                workoutId_ = ByteString.copyFromUtf8((String) obj);
                throw null;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            workoutId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @param value The workoutId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkoutId(
                String value) {
            builderCounterB = (builderCounterA + 73) % 128;
            // Null is rejected; the field is cleared with clearWorkoutId or an empty string.
            if (value == null) {
                throw new NullPointerException();
            }
            workoutId_ = value;
            onChanged();
            // builderCounterA + 3 is even, so no division by zero.
            int exitStep = builderCounterA + 3;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 8 / 0;
            }
            return this;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWorkoutId() {
            builderCounterB = (builderCounterA + 75) % 128;
            // Resets to the default instance's value, the empty string; builderCounterA + 45 below
            // is even.
            workoutId_ = AchievementEarned.getDefaultInstance().getWorkoutId();
            onChanged();
            int exitStep = builderCounterA + 45;
            builderCounterB = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * <code>string workout_id = 1;</code>
         *
         * @param value The bytes for workoutId to set.
         * @return This builder for chaining.
         */
        public Builder setWorkoutIdBytes(
                ByteString value) {
            builderCounterB = (builderCounterA + 97) % 128;
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before the field is changed.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            workoutId_ = value;
            onChanged();
            // builderCounterB + 77 is odd, so the even test is false.
            int exitStep = builderCounterB + 77;
            builderCounterA = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * At most one of user_ and userBuilder_ is in use. While userBuilder_ is null, user_ holds
         * the value, with null meaning absent. Once getUserFieldBuilder creates the field builder,
         * user_ is nulled and the field builder owns the value.
         */
        private User user_;
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder> userBuilder_;

        /**
         * <code>User user = 2;</code>
         *
         * @return Whether the user field is set.
         */
        @Override
        public boolean hasUser() {
            // Once a field builder exists, the field counts as set even if nothing was written
            // into it.
            if (userBuilder_ == null) {
                // builderCounterB + 69 is odd, so the division is skipped.
                int step = builderCounterB + 69;
                builderCounterA = step % 128;
                if (step % 2 == 0) {
                    int trap = 33 / 0;
                }
                if (user_ == null) {
                    return false;
                }
            }
            builderCounterA = (builderCounterB + 117) % 128;
            return true;
        }

        /**
         * <code>User user = 2;</code>
         *
         * @return The user.
         */
        @Override
        public User getUser() {
            if (userBuilder_ == null) {
                User user = user_;
                if (user == null) {
                    // builderCounterA + 73 is even, so only the second getDefaultInstance runs.
                    int step = builderCounterA + 73;
                    builderCounterB = step % 128;
                    if (step % 2 != 0) {
                        User.getDefaultInstance();
                        throw null;
                    }
                    user = User.getDefaultInstance();
                }
                builderCounterA = (builderCounterB + 23) % 128;
                return user;
            }
            return userBuilder_.getMessage();
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder setUser(User user) {
            if (userBuilder_ == null) {
                // Null is rejected on this path before anything changes.
                if (user == null) {
                    throw new NullPointerException();
                }
                user_ = user;
                onChanged();
            } else {
                userBuilder_.setMessage(user);
                builderCounterA = (builderCounterB + 15) % 128;
            }
            builderCounterA = (builderCounterB + 93) % 128;
            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder setUser(
                User.Builder builder) {
            // The passed builder is built immediately, so later changes to it do not reach this
            // field.
            int step = builderCounterA + 57;
            int current = step % 128;
            builderCounterB = current;
            if (userBuilder_ == null) {
                current += 69;
                builderCounterA = current % 128;
                user_ = builder.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builder.build());
                builderCounterB = (builderCounterA + 19) % 128;
            }
            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder mergeUser(User user) {
            if (userBuilder_ == null) {
                User existing = user_;
                if (existing != null) {
                    // builderCounterB + 61 is odd, so the branch below is skipped and the merge
                    // runs once.
                    int step = builderCounterB + 61;
                    builderCounterA = step % 128;
                    if (step % 2 == 0) {
                        user_ = User.newBuilder(existing).mergeFrom(user).buildPartial();
                        throw null;
                    }
                    // Copies the existing value into a new User builder, merges the incoming one
                    // over it and builds without an initialization check.
                    user_ = User.newBuilder(existing).mergeFrom(user).buildPartial();
                    builderCounterA = (builderCounterB + 9) % 128;
                } else {
                    // With no existing value, the incoming User is stored as it is.
                    user_ = user;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(user);
            }
            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public Builder clearUser() {
            // builderCounterB + 97 is odd, so the division is skipped.
            int step = builderCounterB + 97;
            builderCounterA = step % 128;
            if (step % 2 == 0) {
                int trap = 97 / 0;
            }
            // With a field builder, both slots are dropped and the method returns without calling
            // onChanged.
            if (userBuilder_ != null) {
                user_ = null;
                userBuilder_ = null;
                builderCounterA = (builderCounterB + 27) % 128;
                return this;
            }
            user_ = null;
            onChanged();
            builderCounterA = (builderCounterB + 7) % 128;
            builderCounterA = (builderCounterB + 27) % 128;
            return this;
        }

        /**
         * <code>User user = 2;</code>
         */
        public User.Builder getUserBuilder() {
            // builderCounterB + 109 is odd, so the first branch is skipped. onChanged runs before
            // the nested builder is handed out, and afterwards hasUser reports true.
            int step = builderCounterB + 109;
            builderCounterA = step % 128;
            if (step % 2 == 0) {
                onChanged();
                getUserFieldBuilder().getBuilder();
                throw null;
            }
            onChanged();
            User.Builder builder = getUserFieldBuilder().getBuilder();
            builderCounterA = (builderCounterB + 69) % 128;
            return builder;
        }

        /**
         * <code>User user = 2;</code>
         */
        @Override
        public UserOrBuilder getUserOrBuilder() {
            // A live field builder is preferred, so the view reflects edits that have not yet been
            // built.
            if (userBuilder_ != null) {
                builderCounterA = (builderCounterB + 111) % 128;
                return userBuilder_.getMessageOrBuilder();
            }
            User user = user_;
            if (user == null) {
                builderCounterB = (builderCounterA + 29) % 128;
                user = User.getDefaultInstance();
            }
            return user;
        }

        /**
         * <code>User user = 2;</code>
         */
        private SingleFieldBuilderV3<
                User, User.Builder, UserOrBuilder>
        getUserFieldBuilder() {
            // builderCounterB + 21 is odd, so no division by zero.
            int step = builderCounterB + 21;
            builderCounterA = step % 128;
            if (step % 2 == 0) {
                int trap = 58 / 0;
            }
            if (userBuilder_ == null) {
                // The field builder is created lazily and seeded with the current or default
                // value. It is linked to this builder through getParentForChildren, and user_ is
                // nulled so that only one slot owns the value.
                userBuilder_ = new SingleFieldBuilderV3<>(getUser(), getParentForChildren(), isClean());
                user_ = null;
            }
            builderCounterB = (builderCounterA + 119) % 128;
            return userBuilder_;
        }

        /**
         * Same single-owner scheme as user_ and userBuilder_: null with no field builder means
         * field 3 is absent.
         */
        private Achievement achievement_;
        private SingleFieldBuilderV3<
                Achievement, Achievement.Builder, AchievementOrBuilder> achievementBuilder_;

        /**
         * <code>Achievement achievement = 3;</code>
         *
         * @return Whether the achievement field is set.
         */
        @Override
        public boolean hasAchievement() {
            // step is odd, so current + 27 is even and the throw is skipped.
            int step = builderCounterB + 25;
            int current = step % 128;
            builderCounterA = current;
            if (achievementBuilder_ == null) {
                current += 27;
                builderCounterB = current % 128;
                if (current % 2 != 0) {
                    throw null;
                }
                if (achievement_ == null) {
                    return false;
                }
            }
            return true;
        }

        /**
         * <code>Achievement achievement = 3;</code>
         *
         * @return The achievement.
         */
        @Override
        public Achievement getAchievement() {
            // builderCounterA + 21 is even, so the throw is skipped.
            int step = builderCounterA + 21;
            builderCounterB = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (achievementBuilder_ == null) {
                Achievement achievement = achievement_ == null ? Achievement.getDefaultInstance() : achievement_;
                builderCounterA = (builderCounterB + 85) % 128;
                return achievement;
            }
            return achievementBuilder_.getMessage();
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        public Builder setAchievement(
                Achievement achievement) {
            if (achievementBuilder_ == null) {
                builderCounterA = (builderCounterB + 35) % 128;
                if (achievement == null) {
                    throw new NullPointerException();
                }
                achievement_ = achievement;
                onChanged();
            } else {
                achievementBuilder_.setMessage(achievement);
                builderCounterA = (builderCounterB + 21) % 128;
            }
            return this;
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        public Builder setAchievement(
                Achievement.Builder builder) {
            if (achievementBuilder_ == null) {
                // builderCounterB + 59 is odd, so the throwing branch is skipped and the builder
                // is built once.
                int step = builderCounterB + 59;
                builderCounterA = step % 128;
                if (step % 2 == 0) {
                    achievement_ = builder.build();
                    onChanged();
                    throw null;
                }
                achievement_ = builder.build();
                onChanged();
            } else {
                achievementBuilder_.setMessage(builder.build());
                builderCounterA = (builderCounterB + 85) % 128;
            }
            builderCounterA = (builderCounterB + 39) % 128;
            return this;
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        public Builder mergeAchievement(
                Achievement achievement) {
            // Same merge rule as mergeUser: an existing value is merged with the incoming one,
            // otherwise the incoming value is stored as it is.
            if (achievementBuilder_ == null) {
                Achievement existing = achievement_;
                Achievement merged = achievement;
                if (existing != null) {
                    builderCounterB = (builderCounterA + 39) % 128;
                    merged = Achievement.newBuilder(existing).mergeFrom(achievement).buildPartial();
                }
                achievement_ = merged;
                onChanged();
            } else {
                achievementBuilder_.mergeFrom(achievement);
                builderCounterA = (builderCounterB + 11) % 128;
            }
            return this;
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        public Builder clearAchievement() {
            // current is the odd builderCounterA, so current + 89 is even and the throwing branch
            // is skipped.
            int current = builderCounterA;
            builderCounterB = (current + 5) % 128;
            if (achievementBuilder_ == null) {
                current += 89;
                builderCounterB = current % 128;
                if (current % 2 != 0) {
                    achievement_ = null;
                    onChanged();
                    throw null;
                }
                achievement_ = null;
                onChanged();
            } else {
                achievement_ = null;
                achievementBuilder_ = null;
            }
            return this;
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        public Achievement.Builder
        getAchievementBuilder() {
            // builderCounterA + 43 is even, so onChanged and the field builder access run only
            // once.
            int step = builderCounterA + 43;
            builderCounterB = step % 128;
            if (step % 2 != 0) {
                onChanged();
                getAchievementFieldBuilder().getBuilder();
                throw null;
            }
            onChanged();
            return getAchievementFieldBuilder().getBuilder();
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        @Override
        public AchievementOrBuilder
        getAchievementOrBuilder() {
            if (achievementBuilder_ != null) {
                // builderCounterB + 35 is odd, so the live view is fetched once and returned.
                int step = builderCounterB + 35;
                builderCounterA = step % 128;
                if (step % 2 == 0) {
                    achievementBuilder_.getMessageOrBuilder();
                    throw null;
                }
                return achievementBuilder_.getMessageOrBuilder();
            }
            Achievement achievement = achievement_;
            if (achievement == null) {
                // builderCounterB + 61 is odd; the default is assigned before the test, and the
                // division is skipped.
                int step = builderCounterB + 61;
                builderCounterA = step % 128;
                achievement = Achievement.getDefaultInstance();
                if (step % 2 == 0) {
                    int trap = 61 / 0;
                }
            }
            return achievement;
        }

        /**
         * <code>Achievement achievement = 3;</code>
         */
        private SingleFieldBuilderV3<
                Achievement, Achievement.Builder, AchievementOrBuilder>
        getAchievementFieldBuilder() {
            // Creates the field builder lazily, as getUserFieldBuilder does, and nulls
            // achievement_ so only one slot owns the value.
            builderCounterB = (builderCounterA + 51) % 128;
            if (achievementBuilder_ == null) {
                achievementBuilder_ = new SingleFieldBuilderV3<>(getAchievement(), getParentForChildren(), isClean());
                achievement_ = null;
            }
            SingleFieldBuilderV3<Achievement, Achievement.Builder, AchievementOrBuilder> singleFieldBuilderV3 = achievementBuilder_;
            builderCounterB = (builderCounterA + 37) % 128;
            return singleFieldBuilderV3;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFieldSet) {
            // Replaces the unknown fields entirely, unlike mergeUnknownFields below; the counter
            // writes keep builderCounterA odd.
            builderCounterA = (builderCounterB + 25) % 128;
            Builder unknownFields = super.setUnknownFields(unknownFieldSet);
            builderCounterA = (builderCounterB + 109) % 128;
            return unknownFields;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFieldSet) {
            // builderCounterA + 61 is even, so the throw is skipped.
            int step = builderCounterA + 61;
            builderCounterB = step % 128;
            Builder mergeUnknownFields = super.mergeUnknownFields(unknownFieldSet);
            if (step % 2 != 0) {
                throw null;
            }
            return mergeUnknownFields;
        }
    }

    /**
     * Shared empty message. mergeFrom and toBuilder compare against it by identity to skip
     * needless work.
     */
    private static final AchievementEarned DEFAULT_INSTANCE;

    static {
        // Runs during class initialization, after the counter initializers earlier in the class;
        // the private constructor does not touch the counters.
        DEFAULT_INSTANCE = new AchievementEarned();
    }

    /**
     * Always returns the same instance; both writes keep counterA odd.
     */
    public static AchievementEarned getDefaultInstance() {
        int current = counterB;
        counterA = (current + 23) % 128;
        AchievementEarned achievementEarned = DEFAULT_INSTANCE;
        counterA = (current + 75) % 128;
        return achievementEarned;
    }

    private static final Parser<AchievementEarned>
            PARSER = new AbstractParser<AchievementEarned>() {
        private static int parserCounter = 1;
        private static int parserCounterB;

        @Override
        public AchievementEarned parsePartialFrom(CodedInputStream codedInputStream,
                                                  ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            parserCounter = (parserCounterB + 9) % 128;
            // Each parse uses a fresh builder, so parses on different threads share no builder
            // state.
            Builder newBuilder = AchievementEarned.newBuilder();
            try {
                newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches the fields read so far as the unfinished message.
                // Plain IOExceptions are wrapped because this method declares only
                // InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
            }
            // parsePartialFrom itself runs no initialization check; it returns whatever was read.
            AchievementEarned buildPartial = newBuilder.buildPartial();
            parserCounter = (parserCounterB + 27) % 128;
            return buildPartial;
        }
    };

    public static Parser<AchievementEarned> parser() {
        // step is odd because counterB is even, and current + 39 is even, so the throw is skipped.
        int step = counterB + 89;
        int current = step % 128;
        counterA = current;
        int exitStep = current + 39;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return PARSER;
    }

    @Override
    public Parser<AchievementEarned> getParserForType() {
        // counterB + 19 is odd, so the even test is false.
        int step = counterB + 19;
        counterA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return PARSER;
    }

    @Override
    public AchievementEarned getDefaultInstanceForType() {
        // counterA + 87 is even, so no division by zero.
        int step = counterA + 87;
        counterB = step % 128;
        AchievementEarned achievementEarned = DEFAULT_INSTANCE;
        if (step % 2 != 0) {
            int trap = 67 / 0;
        }
        return achievementEarned;
    }
}
