/*
 * Builds WorkoutHandlers for dependency injection from two injected providers, one for
 * EndWorkoutOrThrowHandler and one for ResistanceLevelHandler. get() delegates to provide(), which
 * asks both providers for a value on every call and passes the values to newInstance(). create()
 * makes a new factory on each call. Each method also rewrites the static counter and seed, and the
 * modulo 128 keeps both in 0..127.
 */
package o;

public final class WorkoutHandlersFactory implements dagger.internal.Factory
{
    /**
     * These fields are static, so every factory instance reads and writes the same two values.
     */
    private static int counter;
    private static int seed = 1;
    /**
     * The providers are stored at construction but not resolved. get() is called on them only
     * inside provide().
     */
    private final javax.inject.Provider<EndWorkoutOrThrowHandler> endWorkoutOrThrowHandler;
    private final javax.inject.Provider<ResistanceLevelHandler> resistanceLevelHandler;
    
    @Override
    public Object get() {
        final int mod = 2 % 2;
        // Starting from counter 0 and seed 1: get() sets seed to 95, and provide() sets it to 97.
        // newInstance() sets counter to 54, from 182 mod 128. provide() then sets counter to 2,
        // and get() sets it to 50.
        final int step = WorkoutHandlersFactory.counter + 95;
        WorkoutHandlersFactory.seed = step % 128;
        final int parity = step % 2;
        final WorkoutHandlers handlers = this.provide();
        final int nextStep = WorkoutHandlersFactory.seed + 81;
        WorkoutHandlersFactory.counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            final int trap = 4 / 0;
        }
        return handlers;
    }
    
    public WorkoutHandlersFactory(final javax.inject.Provider<EndWorkoutOrThrowHandler> endWorkoutOrThrowHandler, final javax.inject.Provider<ResistanceLevelHandler> resistanceLevelHandler) {
        this.endWorkoutOrThrowHandler = endWorkoutOrThrowHandler;
        this.resistanceLevelHandler = resistanceLevelHandler;
    }
    
    public WorkoutHandlers provide() {
        final int mod = 2 % 2;
        final int step = WorkoutHandlersFactory.counter + 97;
        WorkoutHandlersFactory.seed = step % 128;
        final int parity = step % 2;
        // Java evaluates the arguments left to right, so the end-workout provider is queried
        // first. Both providers are queried again on every provide() call.
        final WorkoutHandlers handlers = newInstance(this.endWorkoutOrThrowHandler.get(), this.resistanceLevelHandler.get());
        final int nextStep = WorkoutHandlersFactory.seed + 33;
        WorkoutHandlersFactory.counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return handlers;
    }
    
    public static WorkoutHandlersFactory create(final javax.inject.Provider<EndWorkoutOrThrowHandler> endWorkoutOrThrowHandler, final javax.inject.Provider<ResistanceLevelHandler> resistanceLevelHandler) {
        final int mod = 2 % 2;
        // Unlike ResistanceProvider.create(), this builds a fresh factory on every call.
        final WorkoutHandlersFactory factory = new WorkoutHandlersFactory(endWorkoutOrThrowHandler, resistanceLevelHandler);
        final int step = WorkoutHandlersFactory.counter + 91;
        WorkoutHandlersFactory.seed = step % 128;
        final int parity = step % 2;
        return factory;
    }
    
    /**
     * Needs no factory instance and passes both handlers straight to the WorkoutHandlers
     * constructor.
     */
    public static WorkoutHandlers newInstance(final EndWorkoutOrThrowHandler endWorkoutOrThrowHandler, final ResistanceLevelHandler resistanceLevelHandler) {
        final int mod = 2 % 2;
        final WorkoutHandlers handlers = new WorkoutHandlers(endWorkoutOrThrowHandler, resistanceLevelHandler);
        final int step = WorkoutHandlersFactory.seed + 85;
        WorkoutHandlersFactory.counter = step % 128;
        if (step % 2 != 0) {
            final int trap = 76 / 0;
        }
        return handlers;
    }
}
