/*
 * Provider that wraps a WritableSource from the injected provider in a new
 * WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release on each
 * get.
 */
package o;

public final class AdviceOrBuilder implements ObjectProvider {
    private final javax.inject.Provider<WritableSource> writableProvider;

    public AdviceOrBuilder(javax.inject.Provider<WritableSource> provider) {
        writableProvider = provider;
    }

    /**
     * Resolves the source lazily, so each call asks the provider again before the static create
     * wraps it.
     */
    public WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release create() {
        return create(writableProvider.get());
    }

    public static AdviceOrBuilder create(javax.inject.Provider<WritableSource> provider) {
        return new AdviceOrBuilder(provider);
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Static entry point for building the wrapper directly when a WritableSource is already at
     * hand, with no provider involved.
     */
    public static WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release create(WritableSource writableSource) {
        return new WorkoutDetailsFragmentModule_ContributesSplitPaceGraphViewpost_workout_summary_release(writableSource);
    }
}
