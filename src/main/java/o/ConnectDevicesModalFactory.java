/*
 * Builds a ConnectDevicesModal by resolving nine injected providers and passing their values, in a
 * fixed order, to the modal's constructor. The providers are stored once, when the factory is
 * constructed. get() delegates to getValue(), which calls each provider's get() and forwards the
 * results to the static create(), the only place the modal constructor is called. newInstance() is
 * a static shortcut for the constructor.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConnectDevicesModalFactory implements InjectionFactory {

    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<TypeAdapterSet> adapters;
    private final javax.inject.Provider<LiveReferenceStore> reference;
    private final javax.inject.Provider<StateFinalizer> finalization;
    private final javax.inject.Provider<Executor> executor;
    private final javax.inject.Provider<CallbackManagerFactory> factory;
    private final javax.inject.Provider<TickSource> now;
    /**
     * now and now1 have the same type, so the compiler cannot catch a swap. now fills the first
     * TickSource argument of create() and now1 fills the second.
     */
    private final javax.inject.Provider<TickSource> now1;
    private final javax.inject.Provider<EmptyStateProvider> emptyState;

    public ConnectDevicesModalFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<TypeAdapterSet> provider2, javax.inject.Provider<LiveReferenceStore> provider3, javax.inject.Provider<StateFinalizer> provider4, javax.inject.Provider<Executor> provider5, javax.inject.Provider<CallbackManagerFactory> provider6, javax.inject.Provider<TickSource> provider7, javax.inject.Provider<TickSource> provider8, javax.inject.Provider<EmptyStateProvider> provider9) {
        this.context = provider;
        this.adapters = provider2;
        this.reference = provider3;
        this.finalization = provider4;
        this.executor = provider5;
        this.factory = provider6;
        this.now = provider7;
        this.now1 = provider8;
        this.emptyState = provider9;
    }

    @Override
    public Object get() {
        return getValue();
    }

    /**
     * Nothing is cached here. Every call queries each provider again, in field order, and returns
     * a new modal.
     */
    public ConnectDevicesModal getValue() {
        return create(this.context.get(), this.adapters.get(), this.reference.get(), this.finalization.get(), this.executor.get(), this.factory.get(), this.now.get(), this.now1.get(), this.emptyState.get());
    }

    public static ConnectDevicesModalFactory newInstance(javax.inject.Provider<Context> provider, javax.inject.Provider<TypeAdapterSet> provider2, javax.inject.Provider<LiveReferenceStore> provider3, javax.inject.Provider<StateFinalizer> provider4, javax.inject.Provider<Executor> provider5, javax.inject.Provider<CallbackManagerFactory> provider6, javax.inject.Provider<TickSource> provider7, javax.inject.Provider<TickSource> provider8, javax.inject.Provider<EmptyStateProvider> provider9) {
        return new ConnectDevicesModalFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Takes values that are already resolved, so callers can build the modal without any
     * providers.
     */
    public static ConnectDevicesModal create(Context context, TypeAdapterSet typeAdapterSet, LiveReferenceStore liveReference, StateFinalizer stateFinalizer, Executor executor, CallbackManagerFactory callbackManagerFactory, TickSource tickSource, TickSource tickSource2, EmptyStateProvider emptyStateProvider) {
        return new ConnectDevicesModal(context, typeAdapterSet, liveReference, stateFinalizer, executor, callbackManagerFactory, tickSource, tickSource2, emptyStateProvider);
    }
}
