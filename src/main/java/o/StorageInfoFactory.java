/*
 * Builds StorageInfo objects for dependency injection from a StorageSource, a StorageContext and a
 * StorageModule, each drawn from its own Provider. get() calls createStorage(), which resolves all
 * three providers on each call and passes them, in that order, to the static newStorage().
 * newStorage() constructs a new StorageInfo. create() is the static way to wrap three providers in
 * a factory. The static step and sequence fields are shared by all instances and are rewritten
 * modulo 128 as these methods run.
 */
package o;

import javax.inject.Provider;

public final class StorageInfoFactory implements ObjectFactory {
    private final Provider<StorageSource> serializerProvider;
    private final Provider<StorageContext> contextProvider;
    private final Provider<StorageModule> moduleProvider;
    private static int step = 0;
    private static int sequence = 1;

    @Override // o.ObjectFactory
    public Object get() {
        int i = sequence + 33;
        step = i % 128;
        StorageInfo storage = createStorage();
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        int i2 = sequence + 77;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return storage;
    }

    public StorageInfoFactory(Provider<StorageSource> provider1, Provider<StorageContext> provider2, Provider<StorageModule> provider3) {

        this.serializerProvider = provider1;
        this.contextProvider = provider2;
        this.moduleProvider = provider3;
    }

    public StorageInfo createStorage() {
        int i = step + 49;
        sequence = i % 128;
        // The providers are resolved here, on every call, in the order source, context, module;
        // any scoping is left to the providers.
        StorageInfo storage = newStorage(this.serializerProvider.get(), this.contextProvider.get(), this.moduleProvider.get());
        int i2 = sequence + 89;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return storage;
    }

    public static StorageInfoFactory create(Provider<StorageSource> provider1, Provider<StorageContext> provider2, Provider<StorageModule> provider3) {
        StorageInfoFactory factory = new StorageInfoFactory(provider1, provider2, provider3);
        int i = step + 85;
        sequence = i % 128;
        if (i % 2 == 0) {
            int quotient = 64 / 0;
        }
        return factory;
    }

    /**
     * Static, so code that already holds the three dependencies can build a StorageInfo directly.
     */
    public static StorageInfo newStorage(StorageSource source, StorageContext context, StorageModule module) {
        StorageInfo storage = new StorageInfo(source, context, module);
        int i = step + 73;
        sequence = i % 128;
        return storage;
    }
}
