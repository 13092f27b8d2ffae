/*
 * Supplies a PortalItemManager. get delegates to create(), which takes a fresh PortalItemSource
 * and wraps the store and analytics providers as lazies. It passes all three to PortalItemModule's
 * factory and checks the result with ProvidedValues.checkProvided. Every method also steps the
 * shared static counters write and writeInt modulo 128.
 */
package app;

import com.calmevan.portal.digital.PortalItemModule;

public final class ConvertStringToTypeProvider implements ValueFactory {
    /**
     * The two counters are advanced by fixed amounts and reduced modulo 128. For example, write 0
     * gives writeInt (0 + 53) % 128 = 53 in get.
     */
    private static int write;
    private static int writeInt = 1;
    private javax.inject.Provider<PortalItemSource> messageProvider;
    private javax.inject.Provider<PortalItemStore> secondProvider;
    private javax.inject.Provider<PortalItemAnalytics> typeProvider;

    public ConvertStringToTypeProvider(javax.inject.Provider<PortalItemSource> messageProvider, javax.inject.Provider<PortalItemStore> secondProvider, javax.inject.Provider<PortalItemAnalytics> typeProvider) {
        this.messageProvider = messageProvider;
        this.secondProvider = secondProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public Object get() {
        int mod = 2 % 2;
        int i = write + 53;
        writeInt = i % 128;
        int i2 = i % 2;
        PortalItemManager create = create();
        int i3 = writeInt + 27;
        write = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return create;
    }

    public PortalItemManager create() {
        int mod = 2 % 2;
        int i = write + 43;
        writeInt = i % 128;
        // Both arms of the ternary make the same call. The store and analytics providers are
        // wrapped in dagger.Lazy, so each is only resolved on its first get.
        PortalItemManager manager = i % 2 != 0 ? create(this.messageProvider.get(), LazyProviders.lazy(this.secondProvider), LazyProviders.lazy(this.typeProvider)) : create(this.messageProvider.get(), LazyProviders.lazy(this.secondProvider), LazyProviders.lazy(this.typeProvider));
        if (i % 2 == 0) {
            int i2 = 56 / 0;
        }
        return manager;
    }

    /**
     * A static form usable without an instance. The module's result goes through checkProvided
     * before it is returned.
     */
    public static PortalItemManager create(PortalItemSource source, dagger.Lazy<PortalItemStore> lazy, dagger.Lazy<PortalItemAnalytics> lazy2) {
        int mod = 2 % 2;
        int i = writeInt + 93;
        write = i % 128;
        int i2 = i % 2;
        PortalItemManager manager = ProvidedValues.checkProvided(PortalItemModule.Companion.providePortalItemManager(source, lazy, lazy2));
        if (i2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return manager;
    }
}
