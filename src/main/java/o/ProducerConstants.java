/*
 * Composite MessageTypeFactory that asks its factories in array order and answers with the first
 * one that supports the class.
 */
package o;

final class ProducerConstants implements MessageTypeFactory {
    private final MessageTypeFactory[] factories;

    /**
     * Keeps the varargs array itself; the loops read factories[1] whenever the first factory
     * rejects a class, so a one-element array throws ArrayIndexOutOfBoundsException.
     */
    ProducerConstants(MessageTypeFactory... factories) {
        this.factories = factories;
    }

    // Only the first two factories are consulted.
    @Override // o.MessageTypeFactory
    public final MessageTypeInfo infoFor(Class cls) {
        for (int i = 0; i < 2; i++) {
            MessageTypeFactory factory = this.factories[i];
            if (factory.isSupported(cls)) {
                return factory.infoFor(cls);
            }
        }
        // Reached only when neither factory supports cls; the message ends with the class name.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(String.valueOf(cls.getName())));
    }

    @Override // o.MessageTypeFactory
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
