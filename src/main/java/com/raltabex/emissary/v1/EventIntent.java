package com.raltabex.emissary.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The proto enum {@code EventIntent} of emissary_message_types.proto (its fourth enum type): the
 * constants and numbers its descriptor in {@link EmissaryMessageTypesProto} gives.
 */
public enum EventIntent implements ProtocolMessageEnum {
    EI_UNSPECIFIED(0),
    WORKOUT_ENDED(1),
    PERIPHERAL_ACTION(2),
    PLAYER_ACTION(3),
    UNRECOGNIZED(-1);

    public static final int EI_UNSPECIFIED_VALUE = 0;
    public static final int WORKOUT_ENDED_VALUE = 1;
    public static final int PERIPHERAL_ACTION_VALUE = 2;
    public static final int PLAYER_ACTION_VALUE = 3;

    // The map class stands in its own file (EventIntent$1), so this enum declares no anonymous class.
    private static final Internal.EnumLiteMap<EventIntent> internalValueMap = new EventIntent$1();

    private static final EventIntent[] VALUES = values();

    private final int value;

    EventIntent(int value) {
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
    public static EventIntent valueOf(int value) {
        return forNumber(value);
    }

    /** The constant with that number, or null for a number the enum does not have. */
    public static EventIntent forNumber(int value) {
        switch (value) {
            case 0: return EI_UNSPECIFIED;
            case 1: return WORKOUT_ENDED;
            case 2: return PERIPHERAL_ACTION;
            case 3: return PLAYER_ACTION;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<EventIntent> internalGetValueMap() {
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
        return EmissaryMessageTypesProto.getDescriptor().getEnumTypes().get(3);
    }

    public static EventIntent valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }
}
