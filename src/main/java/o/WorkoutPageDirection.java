/*
 * Dagger factory for animationDurationMs. get() calls provideMs(), which pulls an overrides value
 * from the injected provider and passes it to the static createMs(), the one place the
 * animationDurationMs is constructed. create() builds the factory around a provider. Static state
 * and counter values change mod 128 on each call and pick branches, not the result.
 */
package o;

import dagger.internal.Factory;

public final class WorkoutPageDirection implements Factory {
    /**
     * Read afresh on each provideMs() call; this class keeps no copy of the result.
     */
    private final javax.inject.Provider<overrides> provider;
    private static int state = 1;
    private static int counter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
        animationDurationMs provideMs = provideMs();
        int i4 = counter + 41;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return provideMs;
    }

    public WorkoutPageDirection(javax.inject.Provider<overrides> provider) {
        this.provider = provider;
    }

    /**
     * Both branches call createMs with a fresh provider.get(), so any scoping comes from the
     * provider.
     */
    public animationDurationMs provideMs() {
        int i = 2 % 2;
        int i2 = state + 117;
        counter = i2 % 128;
        animationDurationMs createMs;
        if (i2 % 2 != 0) {
            createMs = createMs(this.provider.get());
            int i5 = 11 / 0;
        } else {
            createMs = createMs(this.provider.get());
        }
        int i3 = state + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createMs;
    }

    public static WorkoutPageDirection create(javax.inject.Provider<overrides> provider) {
        int i = 2 % 2;
        WorkoutPageDirection workoutPageDirection = new WorkoutPageDirection(provider);
        int i2 = state + 69;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return workoutPageDirection;
    }

    /**
     * Static, so an overrides value already in hand can be turned into a new animationDurationMs
     * without the factory; each call allocates a new one.
     */
    public static animationDurationMs createMs(overrides overrides) {
        int i = 2 % 2;
        animationDurationMs animationdurationms = new animationDurationMs(overrides);
        int i2 = state + 97;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return animationdurationms;
    }
}
