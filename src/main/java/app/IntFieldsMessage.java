/*
 * Defines a message type with five int fields whose default instance is created and registered
 * with LiteMessage when the class loads.
 */
package app;

public final class IntFieldsMessage
extends LiteMessage
{
    static final IntFieldsMessage DEFAULT_INSTANCE;
    // Read and written reflectively by the message runtime.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;

    private IntFieldsMessage() {
        super();
    }

    @Override
    protected final Object dynamicMethod(int n, Object object, Object object2) {
        // The selector is shifted by one: 1 yields the byte 1, 3 the schema info, 4 a new
        // completeImmediatelylambda_5, 5 a new empty message, 6 the default instance, and anything
        // else null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new completeImmediatelylambda_5(null);
            }
            case 3: {
                return new IntFieldsMessage();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", FieldEnum.getVerifier(), ""};
                return LiteMessage.buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0: 
        }
        return (byte)1;
    }

    static {
        LiteMessage.registerDefault(IntFieldsMessage.class, DEFAULT_INSTANCE = new IntFieldsMessage());
    }
}
