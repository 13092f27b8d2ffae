/*
 * Lite protocol message holding a session type and an opaque payload, with field presence tracked
 * in bitField0. A single default instance, created and registered in the static initializer, backs
 * newBuilder, parseFrom and the runtime's dynamicMethod dispatch.
 */
package o;

import com.google.android.gms.internal.play_billing.zzci;

public final class SessionMessage extends LiteMessage {
    static final SessionMessage DEFAULT_INSTANCE;

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        // Registration must run before any builder or parser asks the runtime for this type.
        LiteMessage.registerDefaultInstance(SessionMessage.class, sessionMessage);
    }

    private SessionMessage() {}

    private AntService session;
    int bitField0;
    private Object unknownFields;
    private int memoizedIsInitialized = 0;
    int type;
    OpaqueValue payload;

    public static SessionMessageBuilder newBuilder() {
        return (SessionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionMessage parseFrom(byte[] bytes, ExtensionLookup extensions) throws zzci {
        return (SessionMessage)LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    static void setPayload(SessionMessage message, OpaqueValue payload) {
        // Rejects a null payload.
        payload.getClass();
        message.payload = payload;
        // Bit 2 marks the payload as set; setType uses bit 1, so the two flags never overlap.
        message.bitField0 |= 2;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // The runtime's method code is shifted down by one: for example, code 6 reaches case 5 and
        // returns the default instance, and code 1 reaches case 0 and reports the message as
        // initialized; unhandled codes return null.
        switch (methodToInvoke - 1) {
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new SessionMessageBuilder(null);
            case 3:
                return new SessionMessage();
            case 2:
                Object[] objectArray = {"", "", "", "", LogTypeVerifier.INSTANCE, "", "", SessionDetails.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            case 0:
                return (byte) 1;
        }
        return null;
    }

    static void setType(SessionMessage message, int value) {
        // Stores the value one lower, so passing 3 stores 2; callers pass the stored number plus
        // one.
        message.type = value - 1;
        message.bitField0 |= 1;
    }
}
