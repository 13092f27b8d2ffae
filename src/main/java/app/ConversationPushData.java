/*
 * Message type registered with GeneratedBase through a single default instance, which
 * dynamicMethod hands back along with new instances, a ConversationPushDataBuilder and a
 * message-info object. Callers pick the operation by an integer code instead of separate methods,
 * so the mapping in the switch is the contract with GeneratedBase.
 */
package app;

public final class ConversationPushData extends GeneratedBase<ConversationPushData, ConversationPushDataBuilder> {
    static final ConversationPushData INSTANCE;
    private int bitField0_;
    private int bitField1_;
    private int count_;
    private int offset_;
    private int size_;
    private int limit_;
    private BrazeNotificationPayload payload_;

    static {
        // INSTANCE is assigned inside the argument list, so it is set before
        // registerDefaultInstance runs and the registered object is that same instance.
        GeneratedBase.registerDefaultInstance(ConversationPushData.class, INSTANCE = new ConversationPushData());
    }

    private ConversationPushData() {
    }

    // Dispatches the message operations selected by index.
    @Override
    protected final Object dynamicMethod(int n, Object o, Object o2) {
        // Shifting by one maps n = 1 to the byte 1, n = 3 to message info, n = 4 to a new empty
        // message, n = 5 to a builder, n = 6 to the default instance; every other code yields
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ConversationPushData.INSTANCE;
            }
            case 4: {
                return new ConversationPushDataBuilder(null);
            }
            case 3: {
                return new ConversationPushData();
            }
            case 2: {
                return newMessageInfo(ConversationPushData.INSTANCE, "", new Object[]{"", "", "", BigImageStyleFeature.INSTANCE, "", "", "", "", PayloadFieldsFeature.INSTANCE});
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
