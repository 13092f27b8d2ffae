package com.raltabex.emissary.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The proto enum {@code InteractionType} of emissary_message_types.proto (its first enum type): the
 * constants and numbers its descriptor in {@link EmissaryMessageTypesProto} gives.
 */
public enum InteractionType implements ProtocolMessageEnum {
    HIGH_FIVE(0),
    HIGH_FIVE_BACK(1),
    UNRECOGNIZED(-1);

    public static final int HIGH_FIVE_VALUE = 0;
    public static final int HIGH_FIVE_BACK_VALUE = 1;

    // The map class stands in its own file (InteractionType$1), so this enum declares no anonymous class.
    private static final Internal.EnumLiteMap<InteractionType> internalValueMap = new InteractionType$1();

    private static final InteractionType[] VALUES = values();

    private final int value;

    InteractionType(int value) {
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
    public static InteractionType valueOf(int value) {
        return forNumber(value);
    }

    /** The constant with that number, or null for a number the enum does not have. */
    public static InteractionType forNumber(int value) {
        switch (value) {
            case 0: return HIGH_FIVE;
            case 1: return HIGH_FIVE_BACK;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<InteractionType> internalGetValueMap() {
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
        return EmissaryMessageTypesProto.getDescriptor().getEnumTypes().get(0);
    }

    public static InteractionType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }
}
