/*
 * Answers schema-info lookups for message classes assignable to LiteMessage, through one shared
 * instance. isSupported only tests assignability, and messageInfoFor repeats that test before
 * asking the type's default instance for its info.
 */
package o;

final class MessageInfoFactory implements MessageInfoProvider {
    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override // o.MessageInfoProvider
    public boolean isSupported(Class messageType) {
        return LiteMessage.class.isAssignableFrom(messageType);
    }

    @Override // o.MessageInfoProvider
    public MessageSchemaInfo messageInfoFor(Class messageType) {
        // Checked again because a caller may skip isSupported; any other type fails fast with its
        // name in the message.
        if (!LiteMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            // Method id 3 yields the message's info object.
            return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            // Any exception from the lookup, including a failed cast, is rethrown unchecked with
            // the type name and the original cause.
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
