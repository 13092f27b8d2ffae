package com.raltabex.emissary.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The proto enum {@code Reason} of emissary_message_types.proto (its second enum type): the
 * constants and numbers its descriptor in {@link EmissaryMessageTypesProto} gives.
 */
public enum Reason implements ProtocolMessageEnum {
    REASON(0),
    COMPLETED(1),
    DELETED(2),
    FOLLOWED(3),
    FOLLOW_REQUEST_APPROVED(4),
    REMOVED_FOLLOWER(5),
    STARTED(6),
    UNFOLLOWED(7),
    UNRECOGNIZED(-1);

    public static final int REASON_VALUE = 0;
    public static final int COMPLETED_VALUE = 1;
    public static final int DELETED_VALUE = 2;
    public static final int FOLLOWED_VALUE = 3;
    public static final int FOLLOW_REQUEST_APPROVED_VALUE = 4;
    public static final int REMOVED_FOLLOWER_VALUE = 5;
    public static final int STARTED_VALUE = 6;
    public static final int UNFOLLOWED_VALUE = 7;

    // The map class stands in its own file (Reason$1), so this enum declares no anonymous class.
    private static final Internal.EnumLiteMap<Reason> internalValueMap = new Reason$1();

    private static final Reason[] VALUES = values();

    private final int value;

    Reason(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /** Same as {@link #forNumber(int)}. */
    @Deprecated
    public static Reason valueOf(int value) {
        return forNumber(value);
    }

    /** The constant with that number, or null for a number the enum does not have. */
    public static Reason forNumber(int value) {
        switch (value) {
            case 0: return REASON;
            case 1: return COMPLETED;
            case 2: return DELETED;
            case 3: return FOLLOWED;
            case 4: return FOLLOW_REQUEST_APPROVED;
            case 5: return REMOVED_FOLLOWER;
            case 6: return STARTED;
            case 7: return UNFOLLOWED;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Reason> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        }
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static Descriptors.EnumDescriptor getDescriptor() {
        return EmissaryMessageTypesProto.getDescriptor().getEnumTypes().get(1);
    }

    public static Reason valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }
}
