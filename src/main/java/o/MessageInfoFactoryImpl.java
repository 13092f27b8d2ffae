/*
 * Singleton factory that supplies MessageInfo only for classes assignable to MessageType.
 * isSupported answers that test. messageInfoFor repeats the test, then asks the MessageType found
 * for the class to produce the info, and wraps any failure with the class name. Callers may skip
 * isSupported, since an unsupported class gets an IllegalArgumentException.
 */
package o;

final class MessageInfoFactoryImpl implements MessageInfoFactory {
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final MessageInfoFactoryImpl instance = new MessageInfoFactoryImpl();

    private MessageInfoFactoryImpl() {
    }

    public static MessageInfoFactoryImpl getInstance() {
        return instance;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return MessageType.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (MessageType.class.isAssignableFrom(cls)) {
            try {
                // invoke returns Object, so the cast throws ClassCastException on any other
                // result, and the catch wraps that too.
                return (MessageInfo) MessageType.forClass(cls.asSubclass(MessageType.class)).invoke(3, null, null);
            } catch (Exception e) {
                String valueOf = String.valueOf(cls.getName());
                // Any exception is rethrown as an unchecked RuntimeException that keeps the
                // original as its cause.
                throw new RuntimeException(valueOf.length() != 0 ? "Unable to get message info for ".concat(valueOf) : new String("Unable to get message info for "), e);
            }
        } else {
            String valueOf2 = String.valueOf(cls.getName());
            throw new IllegalArgumentException(valueOf2.length() != 0 ? "Unsupported message type: ".concat(valueOf2) : new String("Unsupported message type: "));
        }
    }
}
