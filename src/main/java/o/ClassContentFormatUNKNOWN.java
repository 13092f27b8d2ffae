/*
 * Dagger factory that builds a containsSync around a collector taken from an injected provider.
 * get() and the instance create() ask the provider for a new collector on every call, so each
 * result wraps whatever the provider returns at that moment.
 */
package o;

import dagger.internal.Factory;

public final class ClassContentFormatUNKNOWN implements Factory {
    private final javax.inject.Provider<FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1> provider;

    @Override
    public Object get() {
        return create();
    }

    public ClassContentFormatUNKNOWN(javax.inject.Provider<FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1> provider) {
        this.provider = provider;
    }

    public containsSync create() {
        return create(provider.get());
    }

    public static ClassContentFormatUNKNOWN create(javax.inject.Provider<FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1> provider) {
        return new ClassContentFormatUNKNOWN(provider);
    }

    public static containsSync create(FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1 collector) {
        return new containsSync(collector);
    }
}
