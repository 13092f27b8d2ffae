/*
 * Holds one shared default LevelMessage, registered with MessageBase when the class loads, and
 * answers numbered requests in dispatch.
 */
package app;

public final class LevelMessage
extends MessageBase<LevelMessage, LevelMessageBuilder> {
    private int first;
    static final LevelMessage INSTANCE;
    private int second;
    private int third;
    private int fourth;

    static {
        INSTANCE = new LevelMessage();
        MessageBase.registerDefault(LevelMessage.class, INSTANCE);
    }

    private LevelMessage() {
    }

    @Override
    protected final Object dispatch(int operation, Object argument, Object secondArgument) {
        // Operations are numbered from 1. Operation 1 returns byte 1 and 2 returns null. Operation
        // 3 builds message info over four empty field names, 4 returns a new empty message, 5 a
        // new builder and 6 the shared instance. Any other number returns null.
        switch (operation - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[4];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = "";
                return LevelMessage.messageInfo(INSTANCE, "", fields);
            }
            case 3: {
                return new LevelMessage();
            }
            case 4: {
                return new LevelMessageBuilder(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
