/*
 * Supplies LazyScheduleHolder instances for injection. get() returns provideHolder(), which wraps
 * the stored ScheduleDependency provider with LazyProviders.toLazy and passes the resulting
 * dagger.Lazy to newInstance, which calls the LazyScheduleHolder constructor. The schedule
 * dependency is not requested here; the holder receives it in deferred form. Each call builds a
 * new holder, and the methods update two static counters shared across instances.
 */
package shared;

import o.LazyProviders;

public final class LazyScheduleHolderFactory implements InjectionFactory {
    private static int otherCounter;
    private static int counter = 1;
    /**
     * Kept unresolved; it is converted to a Lazy on each provideHolder call rather than once in
     * the constructor.
     */
    private final javax.inject.Provider<ScheduleDependency> scheduleProvider;

    @Override
    public Object get() {
        int step = 2 % 2;
        step = counter + 21;
        otherCounter = step % 128;
        if (step % 2 != 0) {
            provideHolder();
            throw null;
        }
        return provideHolder();
    }

    public LazyScheduleHolderFactory(javax.inject.Provider<ScheduleDependency> provider) {
        this.scheduleProvider = provider;
    }

    public LazyScheduleHolder provideHolder() {
        int step = 2 % 2;
        step = otherCounter + 75;
        counter = step % 128;
        step %= 2;
        LazyScheduleHolder holder = newInstance(LazyProviders.toLazy(this.scheduleProvider));
        step = otherCounter + 35;
        counter = step % 128;
        step %= 2;
        return holder;
    }

    /**
     * Static equivalent of the constructor; the provider is stored, not called.
     */
    public static LazyScheduleHolderFactory create(javax.inject.Provider<ScheduleDependency> provider) {
        int step = 2 % 2;
        LazyScheduleHolderFactory lazyScheduleHolderFactory = new LazyScheduleHolderFactory(provider);
        step = otherCounter + 113;
        counter = step % 128;
        step %= 2;
        return lazyScheduleHolderFactory;
    }

    public static LazyScheduleHolder newInstance(dagger.Lazy<ScheduleDependency> lazy) {
        int seed = 2 % 2;
        LazyScheduleHolder lazyScheduleHolder = new LazyScheduleHolder(lazy);
        int step = counter + 107;
        otherCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return lazyScheduleHolder;
    }
}
