/*
 * Message holding a channel name and a ChannelId, with bitField marking which were set: bit 1 for
 * the name, bit 2 for the id. A shared default instance, whose name starts empty and id null, is
 * registered with BaseMessage in a static block. dynamicMethod answers numbered requests for the
 * initialization flag, message info, a new instance, a builder or the default instance.
 */
package o;

public final class IAntChannelCommunicator extends BaseMessage {
    private static final IAntChannelCommunicator defaultInstance = new IAntChannelCommunicator();
    int bitField;
    ChannelId channelId;
    String channelName;
    /**
     * 2 means not yet recorded; the fallthrough branch of dynamicMethod stores 1 or 0 here.
     */
    private byte memoizedIsInitialized = 2;

    private IAntChannelCommunicator() {
        channelName = "";
    }

    static {
        BaseMessage.registerDefaultInstance(IAntChannelCommunicator.class, defaultInstance);
    }

    static void setChannelName(IAntChannelCommunicator message, String value) {
        // Throws NullPointerException for a null value.
        value.getClass();
        message.bitField |= 1;
        message.channelName = value;
    }

    static void setChannelId(IAntChannelCommunicator message, ChannelId value) {
        // Throws NullPointerException for a null value.
        value.getClass();
        message.channelId = value;
        message.bitField |= 2;
    }

    public static IAntChannelEventHandler asEventHandler() {
        // The builder from the default instance is cast to IAntChannelEventHandler, the same type
        // dynamicMethod creates for request 5.
        return (IAntChannelEventHandler) defaultInstance.createBuilder();
    }

    public final ChannelId getChannelId() {
        ChannelId id = channelId;
        // Falls back to ChannelId's default instance, so callers never receive null even when bit
        // 2 is unset.
        return id != null ? id : ChannelId.getDefaultInstance();
    }

    static IAntChannelCommunicator getDefaultInstance() {
        return defaultInstance;
    }

    public final String getChannelName() {
        return channelName;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is one-based, so method 4 gives index 3 and returns a new empty message; index 0
        // returns the stored flag, 2 the message info, 4 a builder, 5 the default instance, and
        // any other index stores 1 if arg0 is non-null, else 0, and returns null.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return Byte.valueOf(memoizedIsInitialized);
        }
        boolean initialized = false;
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new IAntChannelCommunicator();
            }
            if (methodIndex != 4) {
                if (methodIndex == 5) {
                    return defaultInstance;
                }
                if (arg0 != null) {
                    initialized = true;
                }
                memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            }
            return new IAntChannelEventHandler((IAntAdapterEventHandler) null);
        }
        Object[] objects = {"", "", ""};
        return newMessageInfo(defaultInstance, "", objects);
    }
}
