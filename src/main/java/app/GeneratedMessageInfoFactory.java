/*
 * Single shared factory that supplies MessageInfo for GeneratedMessage subclasses. It gets the
 * info from the class's default instance, and isSupported accepts exactly the classes that
 * messageInfoFor can serve.
 */
package app;

final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    private static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    @Override
    public boolean isSupported(Class cls) {
        return GeneratedMessage.class.isAssignableFrom(cls);
    }

    @Override
    public MessageInfo messageInfoFor(Class cls) {
        if (GeneratedMessage.class.isAssignableFrom(cls)) {
            try {
                // Any exception from the default-instance lookup or from newMessageInfo is wrapped
                // in a RuntimeException that names the class.
                return (MessageInfo) GeneratedMessage.getDefaultInstance(cls.asSubclass(GeneratedMessage.class)).newMessageInfo(3, null, null);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
    }

    public static GeneratedMessageInfoFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The private constructor keeps INSTANCE, reached through getInstance, as the only instance.
     */
    private GeneratedMessageInfoFactory() {
    }
}
