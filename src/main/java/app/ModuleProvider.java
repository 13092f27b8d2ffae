/*
 * Singleton Dagger factory for Service; get and provide both pass ServiceModule.provideService
 * through Checks.checkNotNull with a fixed message.
 */
package app;

public final class ModuleProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return provide();
    }

    public Service provide() {
        return provideService();
    }

    public static ModuleProvider instance() {
        // The nested Holder class builds the single instance when instance() first touches it.
        return Holder.INSTANCE;
    }

    public static Service provideService() {
        return Checks.checkNotNull(ServiceModule.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    static final class Holder {
        private static final ModuleProvider INSTANCE = new ModuleProvider();
    }
}
