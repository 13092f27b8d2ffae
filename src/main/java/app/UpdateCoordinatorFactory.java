/*
 * Supplies UpdateCoordinator instances from three injected providers: create builds the factory,
 * get returns what provide builds, and provide reads the connection source, budget type and layout
 * providers and passes their values, in that order, to newInstance, which runs the constructor.
 */
package app;

import o.CircularRevealFrameLayout;

public final class UpdateCoordinatorFactory implements InstanceFactory {
    // Counters feeding opaque branch conditions.
    private static int counter = 1;
    private static int sequence = 0;
    /**
     * Fields are declared in a different order from the constructor parameters; assignment goes by
     * name, so the order here does not matter.
     */
    private final javax.inject.Provider<TileCacheBudgetType> budgetTypeProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<ConnectionSource> connectionSourceProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sequence + 15;
        counter = i2 % 128;
        UpdateCoordinator coordinator;
        if (i2 % 2 == 0) {
            coordinator = provide();
            int i3 = 10 / 0;
        } else {
            coordinator = provide();
        }
        int i3 = sequence + 111;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 99 / 0;
        }
        return coordinator;
    }

    /**
     * Parameter order is connection source, budget type, layout, the order create passes them in
     * and newInstance expects.
     */
    public UpdateCoordinatorFactory(javax.inject.Provider<ConnectionSource> provider, javax.inject.Provider<TileCacheBudgetType> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3) {
        this.connectionSourceProvider = provider;
        this.budgetTypeProvider = provider2;
        this.layoutProvider = provider3;
    }

    /**
     * All three providers are asked anew on each call, so every coordinator gets whatever they
     * currently supply.
     */
    public UpdateCoordinator provide() {
        int i = 2 % 2;
        int i2 = sequence + 79;
        counter = i2 % 128;
        UpdateCoordinator coordinator;
        if (i2 % 2 == 0) {
            coordinator = newInstance(this.connectionSourceProvider.get(), this.budgetTypeProvider.get(), this.layoutProvider.get());
            int i3 = 96 / 0;
        } else {
            coordinator = newInstance(this.connectionSourceProvider.get(), this.budgetTypeProvider.get(), this.layoutProvider.get());
        }
        int i4 = sequence + 23;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 47 / 0;
        }
        return coordinator;
    }

    public static UpdateCoordinatorFactory create(javax.inject.Provider<ConnectionSource> provider, javax.inject.Provider<TileCacheBudgetType> provider2, javax.inject.Provider<CircularRevealFrameLayout> provider3) {
        int i = 2 % 2;
        UpdateCoordinatorFactory factory = new UpdateCoordinatorFactory(provider, provider2, provider3);
        int i2 = counter + 99;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Bypasses the providers for callers that already hold all three values; each call constructs
     * a new coordinator.
     */
    public static UpdateCoordinator newInstance(ConnectionSource connectionSource, TileCacheBudgetType tileCacheBudgetType, CircularRevealFrameLayout circularRevealFrameLayout) {
        int i = 2 % 2;
        UpdateCoordinator coordinator = new UpdateCoordinator(connectionSource, tileCacheBudgetType, circularRevealFrameLayout);
        int i2 = sequence + 5;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 43 / 0;
        }
        return coordinator;
    }
}
