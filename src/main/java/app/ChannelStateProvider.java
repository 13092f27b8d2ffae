/*
 * Builds a ChannelState from a MessageSource taken from an injected provider. get delegates to
 * provideState, which asks textProvider for a source and hands it to the static createState, while
 * create is a static way to build the factory. Each method also moves the two shared static
 * counters, adding a fixed offset and reducing the sum modulo 128, and branches on whether the new
 * value is even or odd.
 */
package app;

import o.ChannelState;

public final class ChannelStateProvider implements InstanceFactory {
    // Branch counters updated on every call
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final javax.inject.Provider<MessageSource> textProvider;

    public ChannelStateProvider(javax.inject.Provider<MessageSource> textProvider) {
        super();
        this.textProvider = textProvider;
    }

    public static ChannelStateProvider create(javax.inject.Provider<MessageSource> textProvider) {
        int seed = 2 % 2;
        ChannelStateProvider provider = new ChannelStateProvider(textProvider);
        // Starting from flowState 0, next is 113, so flowCounter becomes 113; since 113 is odd,
        // the provider is returned.
        int next = flowState + 113;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return provider;
    }

    public static ChannelState createState(MessageSource source) {
        int seed = 2 % 2;
        ChannelState state = new ChannelState(source);
        int next = flowCounter + 49;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }

    public ChannelState provideState() {
        int seed = 2 % 2;
        int next = flowState + 23;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ChannelStateProvider.createState(this.textProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // textProvider.get() runs on each call, so every state wraps whatever source the provider
        // hands out at that moment.
        ChannelState state = ChannelStateProvider.createState(this.textProvider.get());
        int after = flowState + 39;
        flowCounter = after % 128;
        int parity = after % 2;
        return state;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int next = flowState + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        ChannelState state = provideState();
        int after = flowCounter + 63;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }
}
