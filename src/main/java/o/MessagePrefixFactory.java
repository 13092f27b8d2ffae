/*
 * Builds MessagePrefix objects from an elapsed-time container and a Sequencer. get calls the
 * instance create, which resolves both providers and passes them to the static createValue, where
 * a MessagePrefix is constructed from them. The static create overload only wraps the two
 * providers in a new factory. No result is cached, so every get yields a new MessagePrefix.
 */
package o;

public final class MessagePrefixFactory implements Factory {
    /**
     * Static counters shared across all instances; each call rewrites one from the other plus a
     * constant, modulo 128.
     */
    private static int modA;
    private static int modB = 1;

    private final javax.inject.Provider<Container<ContainerItem>> elapsedProvider;
    private final javax.inject.Provider<Sequencer> sequenceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = modA + 35;
        modB = i1 % 128;
        int i2 = i1 % 2;
        MessagePrefix value = create();
        int i3 = modB + 25;
        modA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return value;
    }

    public MessagePrefixFactory(javax.inject.Provider<Container<ContainerItem>> elapsedProvider, javax.inject.Provider<Sequencer> sequenceProvider) {
        this.elapsedProvider = elapsedProvider;
        this.sequenceProvider = sequenceProvider;
    }

    public MessagePrefix create() {
        int i = 2 % 2;
        int i1 = modB + 83;
        modA = i1 % 128;
        if (i1 % 2 != 0) {
            createValue(elapsedProvider.get(), sequenceProvider.get());
            throw null;
        }
        // Both providers are resolved on every call, elapsed first and then sequence, before the
        // prefix is built.
        return createValue(elapsedProvider.get(), sequenceProvider.get());
    }

    /**
     * Overloads the instance create by arity: this static two-provider form returns a factory,
     * whereas the no-argument form returns a MessagePrefix.
     */
    public static MessagePrefixFactory create(javax.inject.Provider<Container<ContainerItem>> elapsedProvider, javax.inject.Provider<Sequencer> sequenceProvider) {
        int i = 2 % 2;
        MessagePrefixFactory prefix = new MessagePrefixFactory(elapsedProvider, sequenceProvider);
        int i1 = modA + 61;
        modB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return prefix;
    }

    public static MessagePrefix createValue(Container<ContainerItem> elapsed, Sequencer sequence) {
        int i = 2 % 2;
        // The two arguments go straight into the constructor in the same order, with no null check
        // here.
        MessagePrefix value = new MessagePrefix(elapsed, sequence);
        int i1 = modB + 117;
        modA = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }
}
