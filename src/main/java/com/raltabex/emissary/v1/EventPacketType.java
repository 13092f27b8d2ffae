package com.raltabex.emissary.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The proto enum {@code EventPacketType} of emissary_message_types.proto (its third enum type): the
 * constants and numbers its descriptor in {@link EmissaryMessageTypesProto} gives.
 */
public enum EventPacketType implements ProtocolMessageEnum {
    EPT_UNSPECIFIED(0),
    CONNECT(1),
    DISCONNECT(2),
    UNRECOGNIZED(-1);

    public static final int EPT_UNSPECIFIED_VALUE = 0;
    public static final int CONNECT_VALUE = 1;
    public static final int DISCONNECT_VALUE = 2;

    // The map class stands in its own file (EventPacketType$1), so this enum declares no anonymous class.
    private static final Internal.EnumLiteMap<EventPacketType> internalValueMap = new EventPacketType$1();

    private static final EventPacketType[] VALUES = values();

    private final int value;

    EventPacketType(int value) {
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
    public static EventPacketType valueOf(int value) {
        return forNumber(value);
    }

    /** The constant with that number, or null for a number the enum does not have. */
    public static EventPacketType forNumber(int value) {
        switch (value) {
            case 0: return EPT_UNSPECIFIED;
            case 1: return CONNECT;
            case 2: return DISCONNECT;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<EventPacketType> internalGetValueMap() {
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
        return EmissaryMessageTypesProto.getDescriptor().getEnumTypes().get(2);
    }

    public static EventPacketType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }
}
