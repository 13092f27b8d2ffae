/*
 * Builds an ExecutorsComponent from a layout and a queue dependency, asking the injected providers
 * for both each time get() or provideExecutors() runs. The static create and newExecutors methods
 * let callers build the factory, or the component itself, directly from providers or plain values.
 */
package o;

public final class ExecutorsFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LayoutDependency> layoutProvider;
    private final javax.inject.Provider<QueueDependency> queueProvider;

    public ExecutorsFactory(javax.inject.Provider<LayoutDependency> provider, javax.inject.Provider<QueueDependency> provider2) {
        this.layoutProvider = provider;
        this.queueProvider = provider2;
    }

    @Override
    public Object get() {
        return provideExecutors();
    }

    public ExecutorsComponent provideExecutors() {
        // Both providers are queried anew on every call, layout first, then queue.
        return newExecutors(this.layoutProvider.get(), this.queueProvider.get());
    }

    public static ExecutorsFactory create(javax.inject.Provider<LayoutDependency> provider, javax.inject.Provider<QueueDependency> provider2) {
        return new ExecutorsFactory(provider, provider2);
    }

    public static ExecutorsComponent newExecutors(LayoutDependency layout, QueueDependency queue) {
        return new ExecutorsComponent(layout, queue);
    }
}
