/*
 * Supplies WorkoutHr objects by calling provideWorkoutHr on a CallistoServiceModule held by the
 * factory. get delegates to createWorkoutHr, which resolves the platform and input from their
 * providers on every call and passes them, with the module, to the static provideWorkoutHr; its
 * result goes through ProvisionChecks.requireProvided before being returned. create builds a
 * factory from the module and two providers without resolving either provider.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class WorkoutHrFactory implements dagger.internal.Factory {
    /**
     * Counters shared by all instances; every update is a sum modulo 128, so both stay in 0 to
     * 127, and with lastSequence at 0, create sets sequence to 43.
     */
    private static int sequence = 1;
    private static int lastSequence;
    private final CallistoServiceModule module;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;
    private final javax.inject.Provider<WorkoutHrInput> valueProvider;

    public WorkoutHrFactory(CallistoServiceModule callistoServiceModule, javax.inject.Provider<TargetConscryptPlatform> provider, javax.inject.Provider<WorkoutHrInput> provider2) {
        this.module = callistoServiceModule;
        this.platformProvider = provider;
        this.valueProvider = provider2;
    }

    @Override
    public Object get() {
        int i = (lastSequence + 111) % 128;
        sequence = i;
        if (i % 2 == 0) {
            createWorkoutHr();
            throw null;
        }
        return createWorkoutHr();
    }

    public WorkoutHr createWorkoutHr() {
        int i = (lastSequence + 39) % 128;
        sequence = i;
        WorkoutHr provideWorkoutHr = provideWorkoutHr(this.module, this.platformProvider.get(), this.valueProvider.get());
        lastSequence = (sequence + 53) % 128;
        return provideWorkoutHr;
    }

    public static WorkoutHrFactory create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<TargetConscryptPlatform> provider, javax.inject.Provider<WorkoutHrInput> provider2) {
        WorkoutHrFactory workoutHrFactory = new WorkoutHrFactory(callistoServiceModule, provider, provider2);
        int i = (lastSequence + 43) % 128;
        sequence = i;
        if ((i % 2 == 0 ? '$' : 'b') != '$') {
            return workoutHrFactory;
        }
        throw null;
    }

    /**
     * Takes the module as an argument, so a caller holding resolved values can build a WorkoutHr
     * without a factory instance.
     */
    public static WorkoutHr provideWorkoutHr(CallistoServiceModule callistoServiceModule, TargetConscryptPlatform targetConscryptPlatform, WorkoutHrInput input) {
        int i = (lastSequence + 91) % 128;
        sequence = i;
        WorkoutHr workoutHr = ProvisionChecks.requireProvided(callistoServiceModule.provideWorkoutHr(targetConscryptPlatform, input));
        lastSequence = (sequence + 41) % 128;
        return workoutHr;
    }
}
