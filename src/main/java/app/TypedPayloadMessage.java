/*
 * Defines a message holding a type value and a nested payload message. A static block creates a
 * shared default instance and registers it with the base class. parseFrom and newBuilder start
 * from that instance, and dynamicMethod returns it or fresh objects on request. setType and
 * setPayload each store one field and set its presence bit.
 */
package app;

import com.google.android.gms.internal.play_billing.zzff;

public final class TypedPayloadMessage extends LiteMessageBase {
    static final TypedPayloadMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 means typeValue is set and 2 means payload is set.
     */
    int bitField0;
    private Object unknownFields;
    int typeValue;
    PayloadMessage payload;
    private int memoizedIsInitialized = 0;

    private TypedPayloadMessage() {
    }

    public static TypedPayloadMessage parseFrom(byte[] bArr, ExtensionRegistryBase extensionRegistry) throws zzff {
        // Parsing starts from DEFAULT_INSTANCE, and a parse failure is thrown as zzff.
        return (TypedPayloadMessage) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static TypedPayloadMessageBuilder newBuilder() {
        return (TypedPayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setPayload(TypedPayloadMessage message, PayloadMessage payload) {
        // Rejects a null payload.
        payload.getClass();
        message.payload = payload;
        message.bitField0 |= 2;
    }

    // Answers the runtime's per-message requests, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The index is shifted down by one. 1 returns the byte 1, 3 the message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance. Any other index, including 2,
        // returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new TypedPayloadMessage();
            }
            if (i2 == 4) {
                return new TypedPayloadMessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TypeValueVerifier.INSTANCE, "", AlternatePayloadMessage.class});
    }

    static void setType(TypedPayloadMessage message, int i) {
        // The stored value is one less than the argument, so setType(m, 3) stores 2 and sets
        // presence bit 1.
        message.typeValue = i - 1;
        message.bitField0 |= 1;
    }

    static {
        TypedPayloadMessage typedPayloadMessage = new TypedPayloadMessage();
        // DEFAULT_INSTANCE is assigned before registration, so registration and later calls to
        // parseFrom and newBuilder see the same object.
        DEFAULT_INSTANCE = typedPayloadMessage;
        LiteMessageBase.registerDefaultInstance(TypedPayloadMessage.class, typedPayloadMessage);
    }
}
