/*
 * Resolves schema info for message classes that extend LiteMessage. It does this by asking each
 * class's default instance to build its message info, and one shared instance is exposed through
 * getInstance.
 */
package o;

class MessageInfoResolver implements MessageInfoSource {
    private static final MessageInfoResolver INSTANCE = new MessageInfoResolver();

    private MessageInfoResolver() {
    }

    @Override // o.MessageInfoSource
    public boolean isSupported(Class<?> messageType) {
        return LiteMessage.class.isAssignableFrom(messageType);
    }

    @Override // o.MessageInfoSource
    public MessageSchemaInfo messageInfoFor(Class<?> messageType) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
            // Any exception raised while getting the default instance or building its info is
            // wrapped in a RuntimeException that names the class.
            try {
                return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
            }
        }
        // Classes that are not LiteMessage subtypes are rejected here, which matches isSupported
        // returning false for them.
        throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    public static MessageInfoResolver getInstance() {
        return INSTANCE;
    }
}
