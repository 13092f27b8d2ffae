/*
 * Builds the WorkoutSource for an in-workout screen. It combines the InWorkoutFragment, a
 * WorkoutUnpacker, a WorkoutDso and a WorkoutSerializer, each supplied by its own Provider. get()
 * calls provide(), which resolves all four providers on every call. provide() then hands the
 * values to provideSource(), which delegates to InWorkoutFragmentModule and applies
 * ProvisionChecks.checkProvided. create() returns a new factory per call, while the counters are
 * static and shared.
 */
package app;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

import javax.inject.Provider;

public final class SourceFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        // The branch taken depends only on counter parity. Both branches call provide() once, so
        // the source returned is the same either way.
        int i2 = offset + 7;
        counter = i2 % 128;
        WorkoutSource provide;
        if (i2 % 2 == 0) {
            provide = provide();
            int length = ((Object[]) null).length;
        } else {
            provide = provide();
        }
        int i3 = offset + 93;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return provide;
    }

    /**
     * The four providers are kept for later; none is called during construction.
     */
    public SourceFactory(Provider<InWorkoutFragment> provider, Provider<WorkoutUnpacker> provider2, Provider<WorkoutDso> provider3, Provider<WorkoutSerializer> provider4) {
        this.fragmentProvider = provider;
        this.unpackerProvider = provider2;
        this.dsoProvider = provider3;
        this.serializerProvider = provider4;
    }

    // Rotating call counters; their parity selects the branches taken.
    private static int counter = 1;
    private static int offset = 0;
    private final Provider<InWorkoutFragment> fragmentProvider;
    private final Provider<WorkoutUnpacker> unpackerProvider;
    private final Provider<WorkoutDso> dsoProvider;
    private final Provider<WorkoutSerializer> serializerProvider;

    /**
     * Providers are passed in the order fragment, unpacker, DSO, serializer, and the constructor
     * relies on that order to assign its fields.
     */
    public static SourceFactory create(Provider<InWorkoutFragment> provider, Provider<WorkoutUnpacker> provider2, Provider<WorkoutDso> provider3, Provider<WorkoutSerializer> provider4) {
        SourceFactory sourceFactory = new SourceFactory(provider, provider2, provider3, provider4);
        int i2 = offset + 81;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return sourceFactory;
    }

    public WorkoutSource provide() {
        int i2 = counter + 119;
        offset = i2 % 128;
        // The four get() calls run in argument order, so a provider that fails stops the ones
        // after it from being resolved.
        WorkoutSource provideSource = provideSource(this.fragmentProvider.get(), this.unpackerProvider.get(), this.dsoProvider.get(), this.serializerProvider.get());
        int i4 = counter + 29;
        offset = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return provideSource;
    }

    /**
     * This is static so callers holding the four values can build a source without a factory.
     */
    public static WorkoutSource provideSource(InWorkoutFragment inWorkoutFragment, WorkoutUnpacker unpacker, WorkoutDso dso, WorkoutSerializer serializer) {
        WorkoutSource source;
        int i2 = offset + 117;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            // The module object INSTANCE does the construction; this method only forwards the
            // arguments unchanged.
            source = ProvisionChecks.checkProvided(InWorkoutFragmentModule.INSTANCE.provideWorkoutSource(inWorkoutFragment, unpacker, dso, serializer));
        } else {
            source = ProvisionChecks.checkProvided(InWorkoutFragmentModule.INSTANCE.provideWorkoutSource(inWorkoutFragment, unpacker, dso, serializer));
            int failed = 12 / 0;
        }
        return source;
    }
}
