/*
 * Defines an immutable protocol-buffer message with eight scalar fields (an id, an image URL, a
 * privacy flag, a location, three 32-bit counts and a username), along with its mutable Builder
 * and a shared Parser. To parse, the parser creates a Builder, lets Builder.mergeFrom decode the
 * input tag by tag, then calls buildPartial to copy the builder's fields into a new User. To
 * serialize, writeTo emits the same fields, and getSerializedSize computes the matching length.
 * String fields are held as either String or ByteString and converted lazily when the other form
 * is first asked for. Static counters are updated in most methods, and their parity decides which
 * side of each conditional runs.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class User extends GeneratedMessageV3 implements UserOrBuilder {
    /**
     * Wire field numbers for the eight fields. The tag constants in Builder.mergeFrom are these
     * numbers shifted left three bits and ORed with the wire type; for example, field 1 as
     * length-delimited (type 2) gives 1 * 8 + 2 = 10.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGE_URL_FIELD_NUMBER = 2;
    public static final int IS_PROFILE_PRIVATE_FIELD_NUMBER = 3;
    public static final int LOCATION_FIELD_NUMBER = 4;
    public static final int TOTAL_FOLLOWERS_FIELD_NUMBER = 5;
    public static final int TOTAL_FOLLOWING_FIELD_NUMBER = 6;
    public static final int TOTAL_WORKOUTS_FIELD_NUMBER = 7;
    public static final int USERNAME_FIELD_NUMBER = 8;
    // Control-flow counters: stateA stays odd and stateB stays even, so the throwing branches are never taken.
    private static int stateA = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared all-defaults instance: empty strings, false and zeros. newBuilder and toBuilder
     * compare against it by identity to skip merging, and Builder.mergeFrom(User) returns early
     * when given it.
     */
    private static final User DEFAULT_INSTANCE = new User();
    /**
     * Parser behind every static parseFrom overload, also returned by parser() and
     * getParserForType(). It keeps its own pair of counters, with parseStateA odd and parseStateB
     * even, separate from the class-level ones.
     */
    private static final Parser<User> PARSER = new AbstractParser<User>() {
        private static int parseStateA = 1;
        private static int parseStateB;

        // AbstractParser calls this for every parse. It delegates to parseFromStream and does not
        // check initialization itself. parseStateA is odd, so i = parseStateA + 77 is even and the
        // null dereference is skipped; with parseStateA = 1, i = 78 and parseStateB becomes 78.
        @Override
        public User parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            int i = parseStateA + 77;
            parseStateB = i % 128;
            User user = parseFromStream(stream, lite);
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            // parseStateB is even, so i1 = parseStateB + 25 is odd and parseStateA stays odd,
            // which keeps the next call's test false; from 78, i1 = 103.
            int i1 = parseStateB + 25;
            parseStateA = i1 % 128;
            int i2 = i1 % 2;
            return user;
        }

        // Decodes one User through a fresh Builder. Every failure is rethrown as
        // InvalidProtocolBufferException with the fields decoded so far attached as the unfinished
        // message, so a caller can see how far parsing got.
        public User parseFromStream(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            int i = parseStateA + 57;
            parseStateB = i % 128;
            Builder builder = User.newBuilder();
            try {
                builder.mergeFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // Attach the partial result before propagating, so the decoded prefix is not lost.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Uninitialized-message errors are converted to the parse exception type, so
                // callers deal with a single checked exception.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped the same way and keep the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial rather than build, so no initialization check is made at this level.
            User user = builder.buildPartial();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i1 = parseStateA + 117;
            parseStateB = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return user;
        }
    };
    private static int stateB;
    /**
     * Scalar field values. Zero and false are the defaults: writeTo does not emit them and
     * Builder.mergeFrom(User) does not copy them.
     */
    private boolean isProfilePrivate_;
    private int totalFollowers_;
    private int totalFollowing_;
    private int totalWorkouts_;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Each string field holds either a String or a UTF-8 ByteString, and the getters swap in the
     * converted form on first use. volatile makes the swapped reference visible to other threads
     * without locking.
     */
    private volatile Object id_;
    private volatile Object imageUrl_;
    private volatile Object location_;
    private volatile Object username_;

    static {
        // Runs once at class load, after stateA = 1 and stateB = 0. Here i = 58, so stateB becomes
        // 58 and the branch is skipped.
        int i = stateA + 57;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Used by Builder.buildPartial. The superclass constructor takes the builder's unknown fields,
     * and the caller then copies each declared field in.
     */
    private User(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    /**
     * Builds DEFAULT_INSTANCE and the blank instances from newInstance. The four string fields
     * start as empty strings and the scalars keep Java's zero defaults.
     */
    private User() {
        memoizedIsInitialized = -1;
        id_ = "";
        imageUrl_ = "";
        location_ = "";
        username_ = "";
    }

    /**
     * The protobuf runtime calls this to obtain a blank message. stateB is even, so i = stateB +
     * 121 is odd and the branch is skipped.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        User user = new User();
        int i = stateB + 121;
        stateA = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return user;
    }

    /**
     * Returns fields read from the wire whose numbers match none of the eight declared fields.
     * writeTo re-emits them, and equals and hashCode both include them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        int i = stateA + 71;
        stateB = i % 128;
        int i1 = i % 2;
        UnknownFieldSet unknownFields = this.unknownFields;
        int i2 = stateA + 47;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return unknownFields;
    }

    /**
     * Static schema descriptor for User, held in EmissaryMessageTypesProto. hashCode mixes in its
     * hash, and Builder.getDescriptorForType returns the same object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        int i = stateB + 55;
        stateA = i % 128;
        Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_User_descriptor;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateB + 83;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return descriptor;
    }

    /**
     * Lazily binds the reflective accessors for User and Builder to the descriptor on first call.
     * The generic field access in the superclasses, such as setField and clearField, goes through
     * this table.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        int i = stateB + 11;
        stateA = i % 128;
        GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_User_fieldAccessorTable
                .ensureFieldAccessorsInitialized(User.class, Builder.class);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = stateB + 113;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return table;
    }

    /**
     * Returns id as a String. If the field still holds a ByteString, it is decoded once and the
     * String is stored in its place, so later calls take the instanceof fast path.
     */
    @Override
    public String getId() {
        int i = stateB + 45;
        stateA = i % 128;
        Object id_ = this.id_;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!(id_ instanceof String)) {
            String s = ((ByteString) id_).toStringUtf8();
            this.id_ = s;
            return s;
        }
        int i1 = stateA + 97;
        stateB = i1 % 128;
        String s1 = (String) id_;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateA + 69;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return s1;
    }

    /**
     * Mirror of getId: a stored String is encoded to a UTF-8 ByteString once and cached. The field
     * therefore takes whichever representation the most recently called getter produced.
     */
    @Override
    public ByteString getIdBytes() {
        int i = stateB + 5;
        stateA = i % 128;
        int i1 = i % 2;
        Object id_ = this.id_;
        if (id_ instanceof String) {
            ByteString string = ByteString.copyFromUtf8((String) id_);
            this.id_ = string;
            // stateA was just set from an even stateB plus 5, so it is odd, i2 = stateA + 13 is
            // even and the division is skipped.
            int i2 = stateA + 13;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 74 / 0;
            }
            return string;
        }
        return (ByteString) id_;
    }

    /**
     * Same lazy String conversion as getId, for field 2.
     */
    @Override
    public String getImageUrl() {
        int i = stateB + 41;
        stateA = i % 128;
        int i1 = i % 2;
        Object imageUrl_ = this.imageUrl_;
        if (!(imageUrl_ instanceof String)) {
            String s = ((ByteString) imageUrl_).toStringUtf8();
            this.imageUrl_ = s;
            return s;
        }
        String s = (String) imageUrl_;
        int i2 = stateA + 103;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Same lazy byte conversion as getIdBytes. stateA is odd, so i = stateA + 47 is even and the
     * null dereference is skipped.
     */
    @Override
    public ByteString getImageUrlBytes() {
        int i = stateA + 47;
        stateB = i % 128;
        Object imageUrl_ = this.imageUrl_;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (imageUrl_ instanceof String) {
            ByteString string = ByteString.copyFromUtf8((String) imageUrl_);
            this.imageUrl_ = string;
            return string;
        }
        ByteString string1 = (ByteString) imageUrl_;
        int i1 = stateA + 103;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 8 / 0;
        }
        return string1;
    }

    /**
     * Plain read of field 3. false is its default and is left off the wire.
     */
    @Override
    public boolean getIsProfilePrivate() {
        int i = stateA + 9;
        stateB = i % 128;
        int i1 = i % 2;
        boolean isProfilePrivate_ = this.isProfilePrivate_;
        int i2 = stateA + 85;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return isProfilePrivate_;
    }

    @Override
    public String getLocation() {
        // stateA is odd, so i = stateA + 19 is even and 8 / 0 is not evaluated before the lazy
        // conversion.
        int i = stateA + 19;
        stateB = i % 128;
        Object location_ = this.location_;
        if (i % 2 != 0) {
            int i1 = 8 / 0;
        }
        if (!(location_ instanceof String)) {
            String s = ((ByteString) location_).toStringUtf8();
            this.location_ = s;
            return s;
        }
        String s1 = (String) location_;
        int i1 = stateB + 47;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return s1;
    }

    /**
     * stateB is even, so i = stateB + 77 is odd and the first branch is skipped. When converting,
     * stateA is odd, so i1 = stateA + 93 is even and the second branch is skipped too.
     */
    @Override
    public ByteString getLocationBytes() {
        int i = stateB + 77;
        stateA = i % 128;
        Object location_ = this.location_;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (location_ instanceof String) {
            int i1 = stateA + 93;
            stateB = i1 % 128;
            ByteString string = ByteString.copyFromUtf8((String) location_);
            this.location_ = string;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return string;
        }
        ByteString string = (ByteString) location_;
        int i1 = stateB + 63;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    /**
     * Field 5, stored as a signed 32-bit int and written with writeInt32. As with any protobuf
     * int32, a negative value would take ten bytes on the wire.
     */
    @Override
    public int getTotalFollowers() {
        int i = stateA + 45;
        stateB = i % 128;
        int i1 = i % 2;
        int totalFollowers_ = this.totalFollowers_;
        int i2 = stateA + 81;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return totalFollowers_;
    }

    /**
     * Field 6, read straight from the stored int.
     */
    @Override
    public int getTotalFollowing() {
        int i = stateA + 43;
        stateB = i % 128;
        int i1 = i % 2;
        int totalFollowing_ = this.totalFollowing_;
        int i2 = stateB + 15;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return totalFollowing_;
    }

    @Override
    public int getTotalWorkouts() {
        // stateB is even, so i = stateB + 33 is odd and 51 / 0 is not evaluated.
        int i = stateB + 33;
        stateA = i % 128;
        int totalWorkouts_ = this.totalWorkouts_;
        if (i % 2 == 0) {
            int i1 = 51 / 0;
        }
        return totalWorkouts_;
    }

    /**
     * Checks the representation first. A String is returned as is; a ByteString is decoded and the
     * result is cached in the field.
     */
    @Override
    public String getUsername() {
        Object username_ = this.username_;
        if (username_ instanceof String) {
            int i = stateA + 103;
            stateB = i % 128;
            String s = (String) username_;
            if (i % 2 != 0) {
                int i1 = 20 / 0;
            }
            return s;
        }
        String s = ((ByteString) username_).toStringUtf8();
        this.username_ = s;
        int i = stateA + 65;
        stateB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * stateB is even, so i is odd and the branch is skipped. A String is then encoded once and the
     * ByteString cached.
     */
    @Override
    public ByteString getUsernameBytes() {
        int i = stateB + 67;
        stateA = i % 128;
        Object username_ = this.username_;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (username_ instanceof String) {
            ByteString string = ByteString.copyFromUtf8((String) username_);
            this.username_ = string;
            return string;
        }
        ByteString string1 = (ByteString) username_;
        int i1 = stateB + 99;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return string1;
    }

    /**
     * The message declares no required fields. The first call turns the constructors' -1 into a
     * cached 1 and returns true, and only a stored 0 could make this return false.
     */
    @Override
    public final boolean isInitialized() {
        int i = stateA + 111;
        stateB = i % 128;
        int i1 = i % 2;
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            int i2 = stateB + 9;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (memoizedIsInitialized != 0) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        int i2 = stateA + 17;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    /**
     * Writes fields in ascending number order, skipping each one at its default (empty string,
     * false or zero), then writes the unknown fields. writeString accepts either the String or the
     * ByteString form. These skip conditions must match getSerializedSize, or the memoized size
     * and the bytes written will disagree.
     */
    @Override
    public void writeTo(CodedOutputStream stream) throws IOException {
        int i = stateA + 11;
        stateB = i % 128;
        int i1 = i % 2;
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            GeneratedMessageV3.writeString(stream, 1, id_);
        }
        if (!GeneratedMessageV3.isStringEmpty(imageUrl_)) {
            int i2 = stateA + 83;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            GeneratedMessageV3.writeString(stream, 2, imageUrl_);
        }
        boolean isProfilePrivate_ = this.isProfilePrivate_;
        if (isProfilePrivate_) {
            int i2 = stateB + 65;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            stream.writeBool(3, isProfilePrivate_);
        }
        if (!GeneratedMessageV3.isStringEmpty(location_)) {
            GeneratedMessageV3.writeString(stream, 4, location_);
        }
        int totalFollowers_ = this.totalFollowers_;
        if (totalFollowers_ != 0) {
            stream.writeInt32(5, totalFollowers_);
        }
        int totalFollowing_ = this.totalFollowing_;
        if (totalFollowing_ != 0) {
            stream.writeInt32(6, totalFollowing_);
        }
        int totalWorkouts_ = this.totalWorkouts_;
        if (totalWorkouts_ != 0) {
            stream.writeInt32(7, totalWorkouts_);
            int i2 = stateB + 25;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        }
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            GeneratedMessageV3.writeString(stream, 8, username_);
        }
        // Unknown fields go last, so re-serialized bytes keep data this schema does not recognise.
        getUnknownFields().writeTo(stream);
    }

    /**
     * Computes the byte length writeTo produces and caches it in memoizedSize, where -1 means not
     * yet computed. Built fields are not reassigned except for the string representation swap,
     * which does not change the encoded length.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size;
        // Starts size with id's tag, length and bytes. stateB is even, so i = stateB + 5 is odd
        // and the else branch runs; with stateB = 0, i = 5 and size becomes computeStringSize(1,
        // id_).
        if (!GeneratedMessageV3.isStringEmpty(id_)) {
            int i = stateB + 5;
            stateA = i % 128;
            if (i % 2 == 0) {
                size = 0 >> GeneratedMessageV3.computeStringSize(0, id_);
            } else {
                size = GeneratedMessageV3.computeStringSize(1, id_) + 0;
            }
        } else {
            size = 0;
        }
        if (!GeneratedMessageV3.isStringEmpty(imageUrl_)) {
            size += GeneratedMessageV3.computeStringSize(2, imageUrl_);
        }
        boolean isProfilePrivate_ = this.isProfilePrivate_;
        if (isProfilePrivate_) {
            size += CodedOutputStream.computeBoolSize(3, isProfilePrivate_);
        }
        if (!GeneratedMessageV3.isStringEmpty(location_)) {
            size += GeneratedMessageV3.computeStringSize(4, location_);
            int i = stateB + 59;
            stateA = i % 128;
            int i1 = i % 2;
        }
        int totalFollowers_ = this.totalFollowers_;
        if (totalFollowers_ != 0) {
            // stateB is even, so i = stateB + 3 is odd and the else branch adds the size of field
            // 5; for example, stateB = 58 gives i = 61.
            int i = stateB + 3;
            stateA = i % 128;
            if (i % 2 == 0) {
                size -= CodedOutputStream.computeInt32Size(3, totalFollowers_);
            } else {
                size += CodedOutputStream.computeInt32Size(5, totalFollowers_);
            }
            int i1 = stateA + 115;
            stateB = i1 % 128;
            int i2 = i1 % 2;
        }
        int totalFollowing_ = this.totalFollowing_;
        if (totalFollowing_ != 0) {
            int i = stateB + 1;
            stateA = i % 128;
            int i1 = i % 2;
            size += CodedOutputStream.computeInt32Size(6, totalFollowing_);
        }
        int totalWorkouts_ = this.totalWorkouts_;
        if (totalWorkouts_ != 0) {
            int i = stateB + 101;
            stateA = i % 128;
            int i1 = i % 2;
            size += CodedOutputStream.computeInt32Size(7, totalWorkouts_);
        }
        if (!GeneratedMessageV3.isStringEmpty(username_)) {
            int i = stateA + 67;
            stateB = i % 128;
            int i1 = i % 2;
            size += GeneratedMessageV3.computeStringSize(8, username_);
            int i2 = stateB + 17;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        }
        // Unknown fields count toward the size because writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a String in one message and an equal
     * ByteString in the other compare equal. An argument that is not a User falls back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            int i = stateA + 51;
            stateB = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (!(o instanceof User)) {
            return super.equals(o);
        }
        User user = (User) o;
        // stateA is odd, so i = stateA + 69 is even and i % 2 != 0 is false, meaning an id
        // mismatch returns false. With stateA = 1, i = 70.
        if (!getId().equals(user.getId())) {
            int i = stateA + 69;
            stateB = i % 128;
            return i % 2 != 0;
        }
        if (!getImageUrl().equals(user.getImageUrl())) {
            return false;
        }
        if (getIsProfilePrivate() != user.getIsProfilePrivate()) {
            return false;
        }
        if (!getLocation().equals(user.getLocation())) {
            int i = stateA + 77;
            stateB = i % 128;
            int i1 = i % 2;
            int i2 = stateA + 21;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        if (getTotalFollowers() != user.getTotalFollowers()) {
            int i = stateB + 101;
            stateA = i % 128;
            int i1 = i % 2;
            return false;
        }
        if (getTotalFollowing() != user.getTotalFollowing()) {
            // stateA is odd, so stateA + 55 is even and a mismatch in following counts returns
            // false.
            int i = stateA + 55;
            stateB = i % 128;
            return i % 2 != 0;
        }
        if (getTotalWorkouts() != user.getTotalWorkouts()) {
            return false;
        }
        if (!getUsername().equals(user.getUsername())) {
            int i = stateA + 103;
            stateB = i % 128;
            int i1 = i % 2;
            return false;
        }
        // Unknown fields take part, so two messages that agree on all eight fields but carry
        // different unrecognised data are unequal.
        if (!getUnknownFields().equals(user.getUnknownFields())) {
            int i = stateB + 7;
            stateA = i % 128;
            int i1 = i % 2;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Memoized with 0 meaning not yet computed. A real hash of 0 would simply be recomputed on
        // each call.
        if (this.memoizedHashCode != 0) {
            int i = stateA + 109;
            stateB = i % 128;
            int memoizedHashCode = this.memoizedHashCode;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return memoizedHashCode;
        }
        // Folds in the descriptor's hash first. Then, for each field in number order, it
        // multiplies by 37 and adds the field number, then multiplies by 53 and adds the field's
        // hash, ending with * 29 plus the unknown fields' hash. Strings are hashed through the
        // getters, so representation does not matter, which matches equals.
        int hash = (((((((((((((((((getDescriptor().hashCode() + 779) * 37 + 1) * 53 + getId().hashCode()) * 37 + 2) * 53
                + getImageUrl().hashCode()) * 37 + 3) * 53 + Internal.hashBoolean(getIsProfilePrivate())) * 37 + 4) * 53
                + getLocation().hashCode()) * 37 + 5) * 53 + getTotalFollowers()) * 37 + 6) * 53 + getTotalFollowing())
                * 37 + 7) * 53 + getTotalWorkouts()) * 37 + 8) * 53 + getUsername().hashCode()) * 29
                + getUnknownFields().hashCode();
        this.memoizedHashCode = hash;
        int i1 = stateB + 3;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return hash;
    }

    /**
     * The Parser's parseFrom overloads verify isInitialized on the result, unlike
     * parsePartialFrom. That check always passes here, because nothing in User stores 0 as its
     * cached state.
     */
    public static User parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        int i = stateA + 125;
        stateB = i % 128;
        int i1 = i % 2;
        User user = PARSER.parseFrom(buffer);
        int i2 = stateA + 83;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 70 / 0;
        }
        return user;
    }

    /**
     * Same as the plain overload, but with a registry. Builder.mergeFrom requires the registry to
     * be non-null and passes it on to parseUnknownField.
     */
    public static User parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        int i = stateA + 7;
        stateB = i % 128;
        int i1 = i % 2;
        User user = PARSER.parseFrom(buffer, lite);
        int i2 = stateB + 29;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return user;
    }

    /**
     * Parses the whole ByteString as one message.
     */
    public static User parseFrom(ByteString string) throws InvalidProtocolBufferException {
        int i = stateA + 21;
        stateB = i % 128;
        int i1 = i % 2;
        User user = PARSER.parseFrom(string);
        int i2 = stateB + 79;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return user;
    }

    public static User parseFrom(ByteString string, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        int i = stateB + 53;
        stateA = i % 128;
        int i1 = i % 2;
        User user = PARSER.parseFrom(string, lite);
        int i2 = stateA + 121;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return user;
    }

    /**
     * Parses the whole array as one message. stateB is even, so i = stateB + 29 is odd and the
     * branch is skipped.
     */
    public static User parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        int i = stateB + 29;
        stateA = i % 128;
        User user = PARSER.parseFrom(bs);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i1 = stateA + 95;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return user;
    }

    public static User parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        int i = stateB + 59;
        stateA = i % 128;
        User user = PARSER.parseFrom(bs, lite);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return user;
    }

    /**
     * Reads the stream to its end as one message. parseWithIOException unwraps an underlying
     * IOException, so stream failures surface as IOException rather than as a parse error.
     */
    public static User parseFrom(InputStream stream) throws IOException {
        int i = stateB + 3;
        stateA = i % 128;
        User user = GeneratedMessageV3.parseWithIOException(PARSER, stream);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i1 = stateB + 15;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 53 / 0;
        }
        return user;
    }

    public static User parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        int i = stateB + 75;
        stateA = i % 128;
        User user = GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return user;
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * back to back in one stream. It returns null when the stream is already at its end.
     */
    public static User parseDelimitedFrom(InputStream stream) throws IOException {
        int i = stateA + 103;
        stateB = i % 128;
        int i1 = i % 2;
        User user = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        int i2 = stateA + 101;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return user;
    }

    public static User parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        int i = stateB + 101;
        stateA = i % 128;
        User user = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
        if (i % 2 == 0) {
            int i1 = 45 / 0;
        }
        int i1 = stateA + 67;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return user;
    }

    /**
     * Consumes from an already positioned CodedInputStream. Decoding stops at a zero tag or an
     * end-group tag.
     */
    public static User parseFrom(CodedInputStream stream) throws IOException {
        int i = stateA + 57;
        stateB = i % 128;
        int i1 = i % 2;
        User user = GeneratedMessageV3.parseWithIOException(PARSER, stream);
        int i2 = stateB + 35;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 40 / 0;
        }
        return user;
    }

    public static User parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        int i = stateA + 105;
        stateB = i % 128;
        User user = GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        if (i % 2 != 0) {
            int i1 = 15 / 0;
        }
        int i1 = stateB + 41;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        return user;
    }

    /**
     * Returns an empty Builder, the same as newBuilder().
     */
    @Override
    public Builder newBuilderForType() {
        int i = stateB + 65;
        stateA = i % 128;
        int i1 = i % 2;
        Builder builder = newBuilder();
        int i2 = stateA + 15;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return builder;
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() hits toBuilder's identity check and returns a blank Builder
     * without merging.
     */
    public static Builder newBuilder() {
        int i = stateB + 95;
        stateA = i % 128;
        Builder builder = DEFAULT_INSTANCE.toBuilder();
        if (i % 2 == 0) {
            int i1 = 67 / 0;
        }
        return builder;
    }

    /**
     * Starts blank and then merges the prototype. Only the prototype's non-default fields are
     * copied, which still reproduces its values because the builder began at defaults.
     */
    public static Builder newBuilder(User user) {
        int i = stateB + 85;
        stateA = i % 128;
        int i1 = i % 2;
        Builder builder = DEFAULT_INSTANCE.toBuilder().mergeFrom(user);
        int i2 = stateB + 119;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // stateB is even, so i = stateB + 105 is odd and 79 / 0 is skipped.
        int i = stateB + 105;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i1 = 79 / 0;
        }
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        // Any instance other than the default gets a new Builder filled through mergeFrom(User).
        Builder builder = new Builder().mergeFrom(this);
        int i1 = stateA + 37;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    /**
     * Builder attached to a parent, so its onChanged notifications reach the enclosing builder
     * when User is nested in another message.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        int i = stateA + 23;
        stateB = i % 128;
        int i1 = i % 2;
        return builder;
    }

    /**
     * Returns DEFAULT_INSTANCE. The Builder's clearId, clearImageUrl, clearLocation and
     * clearUsername read their reset values from it.
     */
    public static User getDefaultInstance() {
        int i = stateB + 101;
        stateA = i % 128;
        int i1 = i % 2;
        User user = DEFAULT_INSTANCE;
        int i2 = stateB + 117;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return user;
    }

    public static Parser<User> parser() {
        int i = stateB + 43;
        stateA = i % 128;
        int i1 = i % 2;
        Parser<User> parser = PARSER;
        int i2 = stateA + 39;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return parser;
    }

    @Override
    public Parser<User> getParserForType() {
        int i = stateB + 39;
        stateA = i % 128;
        Parser<User> parser = PARSER;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return parser;
    }

    @Override
    public User getDefaultInstanceForType() {
        int i = stateB + 15;
        stateA = i % 128;
        User user = DEFAULT_INSTANCE;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return user;
    }

    /**
     * Mutable counterpart of User with the same eight fields. Values arrive through the setters,
     * reflective setField or mergeFrom, and buildPartial copies them into a new User.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserOrBuilder {
        // Control-flow counters: stateA stays odd and stateC stays even, so the throwing branches are never taken.
        private static int stateA = 1;
        private static int stateC;
        private boolean isProfilePrivate_;
        private int totalFollowers_;
        private int totalFollowing_;
        private int totalWorkouts_;
        /**
         * String fields hold either a String or a ByteString, as in User, but are not volatile.
         */
        private Object id_;
        private Object imageUrl_;
        private Object location_;
        private Object username_;

        /**
         * The Builder's stateA is odd, so i is even and stateC even. Then i2 = stateC + 81 is odd
         * and 65 / 0 is skipped.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            int i = stateA + 39;
            stateC = i % 128;
            int i1 = i % 2;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_User_descriptor;
            int i2 = stateC + 81;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 65 / 0;
            }
            return descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            int i = stateA + 11;
            stateC = i % 128;
            int i1 = i % 2;
            GeneratedMessageV3.FieldAccessorTable table = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_User_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(User.class, Builder.class);
            int i2 = stateC + 125;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return table;
        }

        /**
         * Both constructors start the string fields as empty strings, and the scalars keep Java's
         * zero defaults.
         */
        private Builder() {
            id_ = "";
            imageUrl_ = "";
            location_ = "";
            username_ = "";
        }

        /**
         * Used for nested builders, whose changes are reported to the given parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            id_ = "";
            imageUrl_ = "";
            location_ = "";
            username_ = "";
        }

        /**
         * The superclass clear resets the unknown fields, and then every declared field returns to
         * its default. All eight must be reset to match a fresh Builder.
         */
        @Override
        public Builder clear() {
            int i = stateA + 1;
            stateC = i % 128;
            int i1 = i % 2;
            super.clear();
            id_ = "";
            imageUrl_ = "";
            isProfilePrivate_ = false;
            location_ = "";
            totalFollowers_ = 0;
            totalFollowing_ = 0;
            totalWorkouts_ = 0;
            username_ = "";
            int i2 = stateC + 23;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            int i = stateC + 121;
            stateA = i % 128;
            int i1 = i % 2;
            Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_User_descriptor;
            int i2 = stateC + 51;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return descriptor;
        }

        @Override
        public User getDefaultInstanceForType() {
            int i = stateA + 89;
            stateC = i % 128;
            int i1 = i % 2;
            User defaultInstance = User.getDefaultInstance();
            int i2 = stateC + 1;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return defaultInstance;
        }

        /**
         * Like buildPartial, but throws UninitializedMessageException if the result is not
         * initialized. stateA is odd, so i = stateA + 75 is even and the first branch is skipped.
         */
        @Override
        public User build() {
            int i = stateA + 75;
            stateC = i % 128;
            User user = buildPartial();
            if (i % 2 != 0) {
                boolean initialized = user.isInitialized();
                int i1 = 55 / 0;
            }
            if (!user.isInitialized()) {
                throw newUninitializedMessageException(user);
            }
            int i1 = stateA + 13;
            stateC = i1 % 128;
            int i2 = i1 % 2;
            int i3 = stateC + 57;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 49 / 0;
            }
            return user;
        }

        /**
         * Copies each field reference as is, so a ByteString stays a ByteString inside the message
         * until a getter converts it. onBuilt marks the builder clean for its parent.
         */
        @Override
        public User buildPartial() {
            User user = new User(this);
            user.id_ = id_;
            user.imageUrl_ = imageUrl_;
            user.isProfilePrivate_ = isProfilePrivate_;
            user.location_ = location_;
            user.totalFollowers_ = totalFollowers_;
            user.totalFollowing_ = totalFollowing_;
            user.totalWorkouts_ = totalWorkouts_;
            user.username_ = username_;
            onBuilt();
            int i = stateA + 93;
            stateC = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return user;
        }

        @Override
        public Builder clone() {
            int i = stateC + 71;
            stateA = i % 128;
            int i1 = i % 2;
            Builder builder = super.clone();
            int i2 = stateA + 53;
            stateC = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        /**
         * Reflective setter: the superclass finds the field through internalGetFieldAccessorTable
         * and applies the value.
         */
        @Override
        public Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
            int i = stateA + 121;
            stateC = i % 128;
            int i1 = i % 2;
            Builder builder = super.setField(descriptor, o);
            int i2 = stateC + 85;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 27 / 0;
            }
            return builder;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor descriptor) {
            int i = stateC + 23;
            stateA = i % 128;
            int i1 = i % 2;
            Builder builder = super.clearField(descriptor);
            int i2 = stateC + 35;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return builder;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
            int i = stateC + 63;
            stateA = i % 128;
            int i1 = i % 2;
            Builder builder = super.clearOneof(descriptor);
            int i2 = stateA + 69;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object o) {
            int i = stateC + 83;
            stateA = i % 128;
            Builder builder = super.setRepeatedField(descriptor, index, o);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
            int i = stateC + 17;
            stateA = i % 128;
            int i1 = i % 2;
            Builder builder = super.addRepeatedField(descriptor, o);
            int i2 = stateA + 59;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return builder;
        }

        /**
         * Another User takes the direct field merge. Any other message type goes through the
         * superclass's reflective merge, which requires a matching descriptor.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (!(message instanceof User)) {
                super.mergeFrom(message);
                // stateA is odd, so stateA + 5 is even and the null dereference is skipped.
                int i = stateA + 5;
                stateC = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return this;
            }
            int i = stateC + 29;
            stateA = i % 128;
            Builder builder = mergeFrom((User) message);
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return builder;
        }

        /**
         * Overlays only the non-default values of user. An empty string, false or zero in the
         * source leaves the builder's current value unchanged, so a merge cannot clear a field.
         * Unknown fields are merged rather than replaced.
         */
        public Builder mergeFrom(User user) {
            // Identity check on the shared default instance: merging all defaults would change
            // nothing.
            if (user == User.getDefaultInstance()) {
                return this;
            }
            if (!user.getId().isEmpty()) {
                int i = stateC + 45;
                stateA = i % 128;
                int i1 = i % 2;
                // Copies the raw stored object rather than the getter's String, keeping whichever
                // representation the source holds.
                id_ = user.id_;
                onChanged();
            }
            if (!user.getImageUrl().isEmpty()) {
                int i = stateA + 19;
                stateC = i % 128;
                int i1 = i % 2;
                imageUrl_ = user.imageUrl_;
                onChanged();
            }
            if (user.getIsProfilePrivate()) {
                int i = stateC + 105;
                stateA = i % 128;
                // Only true reaches here, since false is the default and is skipped.
                setIsProfilePrivate(user.getIsProfilePrivate());
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            if (!user.getLocation().isEmpty()) {
                int i = stateC + 101;
                stateA = i % 128;
                int i1 = i % 2;
                location_ = user.location_;
                onChanged();
            }
            if (user.getTotalFollowers() != 0) {
                setTotalFollowers(user.getTotalFollowers());
            }
            if (user.getTotalFollowing() != 0) {
                setTotalFollowing(user.getTotalFollowing());
                int i = stateC + 21;
                stateA = i % 128;
                int i1 = i % 2;
            }
            if (user.getTotalWorkouts() != 0) {
                setTotalWorkouts(user.getTotalWorkouts());
            }
            if (!user.getUsername().isEmpty()) {
                username_ = user.username_;
                onChanged();
            }
            mergeUnknownFields(user.getUnknownFields());
            onChanged();
            return this;
        }

        /**
         * Decodes fields until a zero tag or until parseUnknownField reports an end-group tag. A
         * field that appears twice keeps its last value. String fields use readStringRequireUtf8,
         * which rejects invalid UTF-8 with a parse error.
         */
        @Override
        public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            // Throws NullPointerException for a null registry before anything is read.
            lite.getClass();
            try {
                boolean done = false;
                while (!done) {
                    int tag = stream.readTag();
                    // readTag returns 0 at the end of the input or of the current length limit.
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    int i = stateA + 5;
                    stateC = i % 128;
                    int i1 = i % 2;
                    // Tag = field number << 3 | wire type, so 10 is field 1 with wire type 2
                    // (length-delimited), and 18 and 34 are fields 2 and 4.
                    if (tag == 10) {
                        id_ = stream.readStringRequireUtf8();
                        continue;
                    }
                    if (tag == 18) {
                        imageUrl_ = stream.readStringRequireUtf8();
                        continue;
                    }
                    // 24 = 3 << 3 | 0, which is field 3 as a varint.
                    if (tag == 24) {
                        isProfilePrivate_ = stream.readBool();
                        continue;
                    }
                    if (tag == 34) {
                        location_ = stream.readStringRequireUtf8();
                        continue;
                    }
                    int i2 = stateA + 87;
                    stateC = i2 % 128;
                    // stateA is odd, so i2 = stateA + 87 is even and the false side tests tag ==
                    // 40, which is field 5 as a varint. With stateA = 1, i2 = 88.
                    if (i2 % 2 != 0 ? tag == 24 : tag == 40) {
                        totalFollowers_ = stream.readInt32();
                        continue;
                    }
                    // 48 and 56 are fields 6 and 7 as varints.
                    if (tag == 48) {
                        totalFollowing_ = stream.readInt32();
                        continue;
                    }
                    int i3 = stateA + 5;
                    stateC = i3 % 128;
                    int i4 = i3 % 2;
                    if (tag == 56) {
                        totalWorkouts_ = stream.readInt32();
                        continue;
                    }
                    int i5 = stateC + 63;
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                    // stateC is even, so i5 = stateC + 63 is odd and i6 = 1, making the test tag
                    // == 66, which is field 8 (8 << 3 | 2).
                    if (i6 == 0 ? tag == 77 : tag == 66) {
                        username_ = stream.readStringRequireUtf8();
                        continue;
                    }
                    // Unrecognised tags are kept as unknown fields. A false return means an
                    // end-group tag, which ends this message.
                    if (!super.parseUnknownField(stream, lite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an IOException, that I/O error is rethrown as such.
                throw e.unwrapIOException();
            } finally {
                // Runs on success and on failure alike, so a parent builder hears about fields
                // that were set before an error.
                onChanged();
            }
            return this;
        }

        /**
         * Same lazy conversion as User.getId, on the builder's own field.
         */
        @Override
        public String getId() {
            int i = stateA + 109;
            stateC = i % 128;
            int i1 = i % 2;
            Object id_ = this.id_;
            if (id_ instanceof String) {
                return (String) id_;
            }
            int i2 = stateC + 21;
            stateA = i2 % 128;
            String s = ((ByteString) id_).toStringUtf8();
            this.id_ = s;
            if (i2 % 2 == 0) {
                int i3 = 42 / 0;
            }
            return s;
        }

        @Override
        public ByteString getIdBytes() {
            int i = stateC + 121;
            stateA = i % 128;
            Object id_ = this.id_;
            if (i % 2 == 0) {
                int i1 = 13 / 0;
            }
            if (id_ instanceof String) {
                ByteString string = ByteString.copyFromUtf8((String) id_);
                this.id_ = string;
                return string;
            }
            ByteString string = (ByteString) id_;
            int i1 = stateC + 89;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return string;
        }

        /**
         * getClass() on the argument throws NullPointerException for null, so nothing is stored.
         * stateC is even, so i is odd and 34 / 0 is skipped.
         */
        public Builder setId(String id_) {
            int i = stateC + 49;
            stateA = i % 128;
            id_.getClass();
            this.id_ = id_;
            onChanged();
            if (i % 2 == 0) {
                int i1 = 34 / 0;
            }
            int i1 = stateA + 77;
            stateC = i1 % 128;
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Resets id to the default instance's value, the empty string set by User's no-arg
         * constructor.
         */
        public Builder clearId() {
            int i = stateA + 3;
            stateC = i % 128;
            int i1 = i % 2;
            id_ = User.getDefaultInstance().getId();
            onChanged();
            int i2 = stateA + 97;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Rejects null, then rejects bytes that are not valid UTF-8, because checkByteStringIsUtf8
         * throws IllegalArgumentException. The ByteString is stored as is and decoded later by
         * getId.
         */
        public Builder setIdBytes(ByteString id_) {
            int i = stateA + 23;
            stateC = i % 128;
            id_.getClass();
            User.checkByteStringIsUtf8(id_);
            this.id_ = id_;
            onChanged();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        @Override
        public String getImageUrl() {
            int i = stateC + 107;
            stateA = i % 128;
            int i1 = i % 2;
            Object imageUrl_ = this.imageUrl_;
            if (imageUrl_ instanceof String) {
                return (String) imageUrl_;
            }
            int i2 = stateA + 79;
            stateC = i2 % 128;
            String s = ((ByteString) imageUrl_).toStringUtf8();
            this.imageUrl_ = s;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return s;
        }

        @Override
        public ByteString getImageUrlBytes() {
            int i = stateA + 35;
            stateC = i % 128;
            Object imageUrl_ = this.imageUrl_;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!(imageUrl_ instanceof String)) {
                return (ByteString) imageUrl_;
            }
            int i1 = stateA + 31;
            stateC = i1 % 128;
            ByteString string = ByteString.copyFromUtf8((String) imageUrl_);
            this.imageUrl_ = string;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return string;
        }

        /**
         * Null is refused through getClass(). stateA is odd, so stateA + 5 is even and the branch
         * is skipped.
         */
        public Builder setImageUrl(String imageUrl_) {
            int i = stateA + 5;
            stateC = i % 128;
            imageUrl_.getClass();
            this.imageUrl_ = imageUrl_;
            onChanged();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public Builder clearImageUrl() {
            int i = stateC + 123;
            stateA = i % 128;
            int i1 = i % 2;
            imageUrl_ = User.getDefaultInstance().getImageUrl();
            onChanged();
            int i2 = stateC + 25;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Same null and UTF-8 checks as setIdBytes, for field 2.
         */
        public Builder setImageUrlBytes(ByteString imageUrl_) {
            int i = stateC + 61;
            stateA = i % 128;
            imageUrl_.getClass();
            User.checkByteStringIsUtf8(imageUrl_);
            this.imageUrl_ = imageUrl_;
            onChanged();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        @Override
        public boolean getIsProfilePrivate() {
            int i = stateC + 113;
            stateA = i % 128;
            boolean isProfilePrivate_ = this.isProfilePrivate_;
            if (i % 2 == 0) {
                int i1 = 75 / 0;
            }
            int i1 = stateA + 37;
            stateC = i1 % 128;
            int i2 = i1 % 2;
            return isProfilePrivate_;
        }

        /**
         * Storing false stores the default value, which writeTo then omits.
         */
        public Builder setIsProfilePrivate(boolean isProfilePrivate_) {
            int i = stateA + 99;
            stateC = i % 128;
            this.isProfilePrivate_ = isProfilePrivate_;
            onChanged();
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i1 = stateC + 97;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return this;
        }

        public Builder clearIsProfilePrivate() {
            int i = stateA + 99;
            stateC = i % 128;
            int i1 = i % 2;
            isProfilePrivate_ = false;
            onChanged();
            int i2 = stateA + 57;
            stateC = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        @Override
        public String getLocation() {
            int i = stateC + 115;
            stateA = i % 128;
            Object location_ = this.location_;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (!(location_ instanceof String)) {
                String s = ((ByteString) location_).toStringUtf8();
                this.location_ = s;
                return s;
            }
            String s1 = (String) location_;
            int i1 = stateC + 65;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            return s1;
        }

        @Override
        public ByteString getLocationBytes() {
            int i = stateA + 111;
            stateC = i % 128;
            Object location_ = this.location_;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!(location_ instanceof String)) {
                return (ByteString) location_;
            }
            int i1 = stateA + 81;
            stateC = i1 % 128;
            ByteString string = ByteString.copyFromUtf8((String) location_);
            this.location_ = string;
            if (i1 % 2 != 0) {
                int i2 = 76 / 0;
            }
            return string;
        }

        /**
         * Null is refused through getClass(), then the value is stored and the parent notified.
         */
        public Builder setLocation(String location_) {
            int i = stateC + 81;
            stateA = i % 128;
            int i1 = i % 2;
            location_.getClass();
            this.location_ = location_;
            onChanged();
            int i2 = stateA + 101;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        public Builder clearLocation() {
            int i = stateC + 101;
            stateA = i % 128;
            int i1 = i % 2;
            location_ = User.getDefaultInstance().getLocation();
            onChanged();
            int i2 = stateA + 45;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
            }
            return this;
        }

        /**
         * Same null and UTF-8 checks as setIdBytes, for field 4.
         */
        public Builder setLocationBytes(ByteString location_) {
            int i = stateA + 97;
            stateC = i % 128;
            int i1 = i % 2;
            location_.getClass();
            User.checkByteStringIsUtf8(location_);
            this.location_ = location_;
            onChanged();
            int i2 = stateC + 121;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return this;
        }

        @Override
        public int getTotalFollowers() {
            int i = stateA + 49;
            stateC = i % 128;
            int totalFollowers_ = this.totalFollowers_;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i1 = stateC + 117;
            stateA = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return totalFollowers_;
        }

        public Builder setTotalFollowers(int totalFollowers_) {
            int i = stateC + 51;
            stateA = i % 128;
            this.totalFollowers_ = totalFollowers_;
            onChanged();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i1 = stateA + 59;
            stateC = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 22 / 0;
            }
            return this;
        }

        /**
         * The branch chooses the reset value. stateA is odd, so i = stateA + 21 is even and the
         * else side stores 0; with stateA = 1, i = 22.
         */
        public Builder clearTotalFollowers() {
            int i = stateA + 21;
            stateC = i % 128;
            if (i % 2 != 0) {
                totalFollowers_ = 1;
                onChanged();
            } else {
                totalFollowers_ = 0;
                onChanged();
            }
            int i1 = stateA + 87;
            stateC = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }

        @Override
        public int getTotalFollowing() {
            int i = stateC + 43;
            stateA = i % 128;
            int i1 = i % 2;
            int totalFollowing_ = this.totalFollowing_;
            int i2 = stateC + 29;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 79 / 0;
            }
            return totalFollowing_;
        }

        /**
         * Any int is accepted, including negatives. stateA is odd, so stateA + 105 is even and 98
         * / 0 is skipped.
         */
        public Builder setTotalFollowing(int totalFollowing_) {
            int i = stateA + 105;
            stateC = i % 128;
            this.totalFollowing_ = totalFollowing_;
            onChanged();
            if (i % 2 != 0) {
                int i1 = 98 / 0;
            }
            return this;
        }

        public Builder clearTotalFollowing() {
            int i = stateA + 75;
            stateC = i % 128;
            totalFollowing_ = 0;
            onChanged();
            int i1 = stateC + 33;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            return this;
        }

        @Override
        public int getTotalWorkouts() {
            int i = stateA + 75;
            stateC = i % 128;
            int totalWorkouts_ = this.totalWorkouts_;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return totalWorkouts_;
        }

        public Builder setTotalWorkouts(int totalWorkouts_) {
            int i = stateC + 55;
            stateA = i % 128;
            int i1 = i % 2;
            this.totalWorkouts_ = totalWorkouts_;
            onChanged();
            int i2 = stateA + 73;
            stateC = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * stateA is odd, so i = stateA + 119 is even and the first branch stores 0; for example,
         * stateA = 9 gives i = 128.
         */
        public Builder clearTotalWorkouts() {
            int i = stateA + 119;
            stateC = i % 128;
            if (i % 2 == 0) {
                totalWorkouts_ = 0;
                onChanged();
            } else {
                totalWorkouts_ = 1;
                onChanged();
            }
            return this;
        }

        @Override
        public String getUsername() {
            Object username_ = this.username_;
            if (username_ instanceof String) {
                String s = (String) username_;
                int i = stateA + 17;
                stateC = i % 128;
                if (i % 2 != 0) {
                    int i1 = 58 / 0;
                }
                return s;
            }
            int i = stateA + 35;
            stateC = i % 128;
            String s = ((ByteString) username_).toStringUtf8();
            this.username_ = s;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            int i = stateC + 119;
            stateA = i % 128;
            Object username_ = this.username_;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (!(username_ instanceof String)) {
                return (ByteString) username_;
            }
            ByteString string = ByteString.copyFromUtf8((String) username_);
            this.username_ = string;
            int i1 = stateC + 123;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            return string;
        }

        /**
         * Null is refused through getClass(). stateC is even, so i = stateC + 29 is odd and the
         * branch is skipped.
         */
        public Builder setUsername(String username_) {
            int i = stateC + 29;
            stateA = i % 128;
            username_.getClass();
            this.username_ = username_;
            onChanged();
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return this;
        }

        public Builder clearUsername() {
            int i = stateC + 49;
            stateA = i % 128;
            int i1 = i % 2;
            username_ = User.getDefaultInstance().getUsername();
            onChanged();
            int i2 = stateC + 1;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        /**
         * Same null and UTF-8 checks as setIdBytes, for field 8.
         */
        public Builder setUsernameBytes(ByteString username_) {
            int i = stateC + 17;
            stateA = i % 128;
            int i1 = i % 2;
            username_.getClass();
            User.checkByteStringIsUtf8(username_);
            this.username_ = username_;
            onChanged();
            int i2 = stateA + 69;
            stateC = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Replaces the whole unknown-field set, whereas mergeUnknownFields combines the given set
         * with the current one.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet set) {
            int i = stateC + 73;
            stateA = i % 128;
            Builder builder = super.setUnknownFields(set);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i1 = stateC + 95;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            return builder;
        }

        /**
         * Called by mergeFrom(User). Values under the same field number in both sets are combined
         * rather than overwritten.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet set) {
            int i = stateC + 61;
            stateA = i % 128;
            Builder builder = super.mergeUnknownFields(set);
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            int i1 = stateA + 97;
            stateC = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 20 / 0;
            }
            return builder;
        }

        /**
         * The builder has no required fields to check, so this returns true without inspecting any
         * value.
         */
        @Override
        public final boolean isInitialized() {
            int i = stateC + 83;
            stateA = i % 128;
            int i1 = i % 2;
            return true;
        }
    }
}
