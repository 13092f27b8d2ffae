/*
 * Builds a PersistenceStore from three injected javax.inject Providers. create() wraps the
 * providers in a new factory. Each get() call goes through createHasSerializerFor(), which pulls
 * one value from each provider and passes them to the static build() to run the constructor. No
 * store is cached, so whether dependencies are shared between stores depends only on the
 * providers.
 */
package o;

import javax.inject.Provider;

public final class HasSerializerForProvider implements ObjectFactory {
    // Branch counters; they do not affect the returned values.
    private static int seed = 0;
    private static int state = 1;
    /**
     * The providers are held rather than resolved, so each store creation asks them again.
     */
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<SaveToDiskRunnable> saveToDiskRunnableProvider;
    private final Provider<AppSchedulers> schedulersProvider;

    /**
     * Stores the providers without calling them; no dependency is fetched until get() runs.
     */
    public HasSerializerForProvider(Provider<AppSchedulers> provider, Provider<SaveToDiskRunnable> provider2, Provider<SettableProducerContext> provider3) {
        this.schedulersProvider = provider;
        this.saveToDiskRunnableProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public Object get() {
        int i = seed + 55;
        state = i % 128;
        int i3 = i % 2;
        PersistenceStore createHasSerializerFor = createHasSerializerFor();
        int i4 = state + 27;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return createHasSerializerFor;
    }

    public PersistenceStore createHasSerializerFor() {
        int i = seed + 123;
        state = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the providers are queried in this order on
        // every build: schedulers, then the save runnable, then the context.
        PersistenceStore build = build(this.schedulersProvider.get(), this.saveToDiskRunnableProvider.get(), this.contextProvider.get());
        int i3 = seed + 65;
        state = i3 % 128;
        int i4 = i3 % 2;
        return build;
    }

    public static HasSerializerForProvider create(Provider<AppSchedulers> provider, Provider<SaveToDiskRunnable> provider2, Provider<SettableProducerContext> provider3) {
        HasSerializerForProvider hasSerializerForProvider = new HasSerializerForProvider(provider, provider2, provider3);
        int i2 = seed + 15;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return hasSerializerForProvider;
    }

    public static PersistenceStore build(AppSchedulers appSchedulers, SaveToDiskRunnable saveToDiskRunnable, SettableProducerContext settableProducerContext) {
        // Static, so a caller that already holds the dependencies can build a store without a
        // factory instance.
        PersistenceStore persistenceStore = new PersistenceStore(appSchedulers, saveToDiskRunnable, settableProducerContext);
        int i = seed + 19;
        state = i % 128;
        int i2 = i % 2;
        return persistenceStore;
    }
}
