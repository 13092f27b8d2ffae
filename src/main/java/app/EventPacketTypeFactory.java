/*
 * Builds EventPacketType objects for dependency injection from three providers held by the
 * factory. The static create wraps three providers in a new factory. get delegates to the instance
 * createEventPacketType, which asks each provider for a value and passes the three values to the
 * static createEventPacketType, which calls the EventPacketType constructor. Each successful call
 * produces a fresh EventPacketType and consults every provider once.
 */
package app;

public final class EventPacketTypeFactory implements dagger.internal.Factory
{
    /**
     * Supplies the scope argument, and is read on every createEventPacketType call rather than
     * cached.
     */
    private final javax.inject.Provider<PacketScope> scopeProvider;
    private final javax.inject.Provider<PacketPath> slashProvider;
    private final javax.inject.Provider<PacketLevel> levelProvider;
    private static int counter;
    private static int baseCounter;

    static {
        EventPacketTypeFactory.counter = 1;
        EventPacketTypeFactory.baseCounter = 0;
    }

    /**
     * Returns Object because the Factory interface is implemented raw here, so callers must cast
     * the result to EventPacketType.
     */
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int baseCounter = EventPacketTypeFactory.baseCounter;
        final int n2 = baseCounter + 31;
        EventPacketTypeFactory.counter = n2 % 128;
        if (n2 % 2 == 0) {
            this.createEventPacketType();
            ((Object) null).hashCode();
            throw null;
        }
        return this.createEventPacketType();
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get or
     * createEventPacketType runs.
     */
    public EventPacketTypeFactory(final javax.inject.Provider<PacketScope> scopeProvider, final javax.inject.Provider<PacketPath> slashProvider, final javax.inject.Provider<PacketLevel> levelProvider) {
        this.scopeProvider = scopeProvider;
        this.slashProvider = slashProvider;
        this.levelProvider = levelProvider;
    }

    public EventPacketType createEventPacketType() {
        final int n = 2 % 2;
        final int baseCounter = EventPacketTypeFactory.baseCounter;
        final int n2 = baseCounter + 83;
        EventPacketTypeFactory.counter = n2 % 128;
        final int n3 = n2 % 2;
        // Java evaluates arguments left to right, so the providers are asked in the order scope,
        // path, level; a provider that throws stops construction before the later ones are called.
        final EventPacketType eventPacketType = createEventPacketType(this.scopeProvider.get(), this.slashProvider.get(), this.levelProvider.get());
        final int baseCounter2 = EventPacketTypeFactory.baseCounter;
        final int n4 = baseCounter2 + 89;
        EventPacketTypeFactory.counter = n4 % 128;
        final EventPacketType eventPacketType2 = eventPacketType;
        final int n5 = n4 % 2;
        if (n5 == 0) {
            final int n6 = 62 / 0;
        }
        return eventPacketType2;
    }

    /**
     * Does the same as the public constructor, with the same argument order: scope, path, level.
     */
    public static EventPacketTypeFactory create(final javax.inject.Provider<PacketScope> provider, final javax.inject.Provider<PacketPath> provider2, final javax.inject.Provider<PacketLevel> provider3) {
        final int n = 2 % 2;
        final EventPacketTypeFactory factory = new EventPacketTypeFactory(provider, provider2, provider3);
        final int counter = EventPacketTypeFactory.counter;
        final int n2 = counter + 33;
        EventPacketTypeFactory.baseCounter = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Usable without a factory instance when the three values are already at hand; it passes them
     * straight to the EventPacketType constructor.
     */
    public static EventPacketType createEventPacketType(final PacketScope scope, final PacketPath slash, final PacketLevel level) {
        final int n = 2 % 2;
        final EventPacketType eventPacketType = new EventPacketType(scope, slash, level);
        final int baseCounter = EventPacketTypeFactory.baseCounter;
        final int n2 = baseCounter + 59;
        EventPacketTypeFactory.counter = n2 % 128;
        final int n3 = n2 % 2;
        final EventPacketType eventPacketType2 = eventPacketType;
        if (n3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return eventPacketType2;
    }
}
