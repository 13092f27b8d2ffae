/*
 * Creates Message objects around a HexSource obtained from an injected provider. get() relies on
 * createMessage(), which asks the provider for a HexSource and hands it to the static wrap(),
 * where the Message is constructed. of() is the static constructor for the factory. All four
 * methods read and write the shared static counters, so their behaviour depends on the order and
 * number of earlier calls across every instance.
 */
package o;

import javax.inject.Provider;

public final class MessageFactory implements InstanceFactory {
    // Call counters; odd or even values make some calls fail on purpose
    private static int stateA;
    private static int stateB = 1;
    private final Provider<HexSource> hexProvider;

    @Override
    public final Object get() {
        int guard = 2 % 2;
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            createMessage();
            ((Object) null).hashCode();
            throw null;
        }
        Message message = createMessage();
        int next2 = stateB + 15;
        stateA = next2 % 128;
        int parity = next2 % 2;
        return message;
    }

    public MessageFactory(Provider<HexSource> hexProvider) {
        this.hexProvider = hexProvider;
    }

    public final Message createMessage() {
        int guard = 2 % 2;
        int next = stateB + 67;
        stateA = next % 128;
        int parity = next % 2;
        Message message = wrap(this.hexProvider.get());
        int next2 = stateB + 95;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
        return message;
    }

    public static MessageFactory of(Provider<HexSource> hexProvider) {
        int guard = 2 % 2;
        MessageFactory factory = new MessageFactory(hexProvider);
        int next = stateA + 75;
        stateB = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Static, so callers that already hold a HexSource can build a Message without a factory or
     * provider.
     */
    public static Message wrap(HexSource hex) {
        int guard = 2 % 2;
        Message message = new Message(hex);
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        return message;
    }
}
