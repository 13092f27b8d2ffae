/*
 * Dependency-injection factory that builds a Stages object from four javax.inject providers.
 * create wraps the given providers in a new factory. get calls provideInstance, which reads every
 * provider and passes the values to newStages in config, repository, resources, channel order.
 * newStages is a static helper that can also build a Stages without a factory. Every method
 * overwrites one of two static counters, shared by all instances, with the other counter plus a
 * constant, modulo 128.
 */
package app;

public final class Stages_Factory implements InstanceFactory {
    /**
     * firstCounter starts at 1 and secondCounter at 0; being static, both persist across all
     * factory instances.
     */
    private static int firstCounter = 1;
    private static int secondCounter;
    private final javax.inject.Provider<StagesConfig> configProvider;
    private final javax.inject.Provider<StagesRepository> repositoryProvider;
    private final javax.inject.Provider<StagesResources> resourcesProvider;
    private final javax.inject.Provider<StagesChannel> channelProvider;

    public Stages_Factory(javax.inject.Provider<StagesConfig> provider, javax.inject.Provider<StagesRepository> provider2, javax.inject.Provider<StagesResources> provider3, javax.inject.Provider<StagesChannel> provider4) {
        this.configProvider = provider;
        this.repositoryProvider = provider2;
        this.resourcesProvider = provider3;
        this.channelProvider = provider4;
    }

    /**
     * Each call reads every provider anew, so each new Stages gets whatever the providers return
     * at that moment.
     */
    public Stages provideInstance() {
        int i = 2 % 2;
        int i2 = secondCounter + 25;
        // Worked example: with secondCounter still at its initial 0, i2 is 25 and firstCounter
        // becomes 25.
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        Stages stages = newStages(configProvider.get(), repositoryProvider.get(), resourcesProvider.get(), channelProvider.get());
        int i4 = firstCounter + 77;
        secondCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
        return stages;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondCounter + 7;
        firstCounter = i2 % 128;
        Stages stages;
        if (i2 % 2 == 0) {
            stages = provideInstance();
            int i3 = 59 / 0;
        } else {
            stages = provideInstance();
        }
        int i4 = firstCounter + 51;
        secondCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return stages;
    }

    public static Stages_Factory create(javax.inject.Provider<StagesConfig> provider, javax.inject.Provider<StagesRepository> provider2, javax.inject.Provider<StagesResources> provider3, javax.inject.Provider<StagesChannel> provider4) {
        int i = 2 % 2;
        Stages_Factory factory = new Stages_Factory(provider, provider2, provider3, provider4);
        int i2 = secondCounter + 63;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static Stages newStages(StagesConfig config, StagesRepository repository, StagesResources resources, StagesChannel channel) {
        int i = 2 % 2;
        // The four arguments are passed through unchanged, and each call constructs a separate
        // Stages.
        Stages stages = new Stages(config, repository, resources, channel);
        int i2 = firstCounter + 75;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        return stages;
    }
}
