/*
 * Produces a HeartRateUri for injection from the current InWorkoutFragment. get() calls provide(),
 * which fetches the fragment from the stored provider and passes it to provideHeartRateUri. That
 * static method calls HeartRateModule.Companion.createHeartRateUri and runs the result through
 * Dagger's checkNotNullFromProvides, which throws on a null result. The static create() wraps a
 * provider in a new factory.
 */
package o;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.HeartRateModule;
import dagger.internal.Factory;

public final class HeartRateUriFactory implements Factory {
    // Counters that only drive opaque branch conditions.
    private static int flowCounter;
    /**
     * This provider is queried once per provide() call, and no fragment is kept between calls.
     */
    private final javax.inject.Provider<InWorkoutFragment> fragmentProvider;
    private static int flowState = 1;

    @Override
    public Object get() {
        int i0 = 2 % 2;
        int i = flowState + 79;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.provide();
            throw null;
        }
        return this.provide();
    }

    public HeartRateUriFactory(javax.inject.Provider<InWorkoutFragment> provider) {
        this.fragmentProvider = provider;
    }

    public HeartRateUri provide() {
        int i0 = 2 % 2;
        int i = flowCounter + 105;
        flowState = i % 128;
        int i2 = i % 2;
        HeartRateUri uri = HeartRateUriFactory.provideHeartRateUri(this.fragmentProvider.get());
        int i3 = flowState + 57;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return uri;
    }

    public static HeartRateUriFactory create(javax.inject.Provider<InWorkoutFragment> provider) {
        int n = 2 % 2;
        HeartRateUriFactory heartRateUriFactory = new HeartRateUriFactory(provider);
        int n2 = flowCounter + 15;
        flowState = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        return heartRateUriFactory;
    }

    public static HeartRateUri provideHeartRateUri(InWorkoutFragment inWorkoutFragment) {
        int n = 2 % 2;
        int n2 = flowState + 55;
        flowCounter = n2 % 128;
        int n3 = n2 % 2;
        // A null from the module surfaces here as an exception instead of reaching the injection
        // site.
        HeartRateUri uri = dagger.internal.Preconditions.checkNotNullFromProvides(HeartRateModule.Companion.createHeartRateUri(inWorkoutFragment));
        int n5 = flowState + 67;
        flowCounter = n5 % 128;
        int n6 = n5 % 2;
        return uri;
    }

}
