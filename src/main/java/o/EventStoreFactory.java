/*
 * Supplies EventCompanion instances as a Dagger factory fed by eight Providers. create wraps the
 * providers in a new factory, and get calls createCompanion, which takes one value from each
 * provider and passes them to the static build, which hands them to the EventCompanion
 * constructor. Every get builds a new EventCompanion, while sharing of the dependencies rests on
 * how each provider is scoped. The static counter and state are shared across instances and held
 * within 0 to 127 by the modulo 128 updates.
 */
package o;

import javax.inject.Provider;

public final class EventStoreFactory implements dagger.internal.Factory {

    private static int counter;
    private static int state = 1;
    /**
     * Field order differs from constructor order; the constructor maps provider3 to countProvider
     * and provider8 to cacheProvider.
     */
    private final Provider<ConsumerRegistrar> consumerProvider;
    private final Provider<CacheCreator> cacheProvider;
    private final Provider<AppEventStore> storeProvider;
    private final Provider<ThrowableHandler> throwableProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<EventSender> serverProvider;
    private final Provider<ValueTypeEncoder> serializerProvider;
    private final Provider<EventCounter> countProvider;

    public EventStoreFactory(Provider<ConsumerRegistrar> provider, Provider<AppEventStore> provider2, Provider<EventCounter> provider3, Provider<EventSender> provider4, Provider<ThrowableHandler> provider5, Provider<SettableProducerContext> provider6, Provider<ValueTypeEncoder> provider7, Provider<CacheCreator> provider8) {
        this.consumerProvider = provider;
        this.storeProvider = provider2;
        this.countProvider = provider3;
        this.serverProvider = provider4;
        this.throwableProvider = provider5;
        this.contextProvider = provider6;
        this.serializerProvider = provider7;
        this.cacheProvider = provider8;
    }

    public EventCompanion createCompanion() {
        int i = counter + 117;
        state = i % 128;
        boolean z = i % 2 != 0;
        // Providers are queried in constructor order, consumer first and cache last, so any
        // provider side effects run in that order.
        EventCompanion build = build(this.consumerProvider.get(), this.storeProvider.get(), this.countProvider.get(), this.serverProvider.get(), this.throwableProvider.get(), this.contextProvider.get(), this.serializerProvider.get(), this.cacheProvider.get());
        int i2 = state + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return build;
    }

    /**
     * Only forwards the eight providers to the constructor.
     */
    public static EventStoreFactory create(Provider<ConsumerRegistrar> provider, Provider<AppEventStore> provider2, Provider<EventCounter> provider3, Provider<EventSender> provider4, Provider<ThrowableHandler> provider5, Provider<SettableProducerContext> provider6, Provider<ValueTypeEncoder> provider7, Provider<CacheCreator> provider8) {
        EventStoreFactory eventStoreFactory = new EventStoreFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i = state + 91;
        counter = i % 128;
        int i2 = i % 2;
        return eventStoreFactory;
    }

    /**
     * Accepts resolved values, so an EventCompanion can be built without any provider.
     */
    public static EventCompanion build(ConsumerRegistrar consumer, AppEventStore store, EventCounter count, EventSender sender, ThrowableHandler throwable, SettableProducerContext context, ValueTypeEncoder encoder, CacheCreator cache) {
        EventCompanion companion = new EventCompanion(consumer, store, count, sender, throwable, context, encoder, cache);
        int i = counter + 1;
        state = i % 128;
        int i1 = i % 2;
        return companion;
    }

    @Override
    public Object get() {
        int i = state + 51;
        counter = i % 128;
        boolean z = i % 2 != 0;
        EventCompanion createCompanion = createCompanion();
        int i2 = counter + 79;
        state = i2 % 128;
        int i3 = i2 % 2;
        return createCompanion;
    }
}
