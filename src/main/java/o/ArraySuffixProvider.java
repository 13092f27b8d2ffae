/*
 * Builds ArraySuffixWriter instances from four injected providers. get() delegates to createArray,
 * which asks each provider for a value on every call and hands the four values to the static
 * newArray, so each call constructs a new writer. The static of and newArray methods let callers
 * build the factory or a writer without holding an instance.
 */
package o;

import javax.inject.Provider;

public final class ArraySuffixProvider implements InjectionFactory {
    private final Provider<WatchMessageCallbacks> callbacksProvider;
    private final Provider<ActivityLauncher> sessionProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ArraySuffixSerializer> serializerProvider;

    @Override
    public Object get() {
        return createArray();
    }

    /**
     * Parameter order here is session, context, serializer, callbacks, which differs from field
     * declaration order; of and newArray use this same order.
     */
    public ArraySuffixProvider(Provider<ActivityLauncher> provider, Provider<SettableProducerContext> provider2, Provider<ArraySuffixSerializer> provider3, Provider<WatchMessageCallbacks> provider4) {
        this.sessionProvider = provider;
        this.contextProvider = provider2;
        this.serializerProvider = provider3;
        this.callbacksProvider = provider4;
    }

    public ArraySuffixWriter createArray() {
        return newArray(this.sessionProvider.get(), this.contextProvider.get(), this.serializerProvider.get(), this.callbacksProvider.get());
    }

    public static ArraySuffixProvider of(Provider<ActivityLauncher> provider, Provider<SettableProducerContext> provider2, Provider<ArraySuffixSerializer> provider3, Provider<WatchMessageCallbacks> provider4) {
        return new ArraySuffixProvider(provider, provider2, provider3, provider4);
    }

    public static ArraySuffixWriter newArray(ActivityLauncher userSession, SettableProducerContext settableProducerContext, ArraySuffixSerializer arraySuffixSerializer, WatchMessageCallbacks watchMessageCallbacks) {
        return new ArraySuffixWriter(userSession, settableProducerContext, arraySuffixSerializer, watchMessageCallbacks);
    }
}
