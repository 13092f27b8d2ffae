/*
 * Builds ActivityUseCase instances from a FragmentActivity and an ActivityDependency taken from
 * two injected providers. get hands off to createUseCase, which reads both providers and passes
 * the values to the static newUseCase, while the static create wraps the constructor. Each method
 * also advances two static counters shared by all instances, and the parity of the running sums
 * decides whether a call returns or throws.
 */
package o;

public final class UseCaseFactory implements InstanceFactory {

    // Control-flow counters; certain parities make a call throw.
    private static int flowCounter = 1;

    private static int flowSeed;

    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    private final javax.inject.Provider<ActivityDependency> writableProvider;

    @Override
    public Object get() {
        int i1 = flowSeed + 105;
        flowCounter = i1 % 128;
        ActivityUseCase useCase = createUseCase();
        int i3 = flowCounter + 117;
        // Example from flowSeed 0: createUseCase leaves flowCounter at 61, so flowSeed becomes 178
        // % 128 = 50.
        flowSeed = i3 % 128;
        return useCase;
    }

    public UseCaseFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider,
                          javax.inject.Provider<ActivityDependency> writableProvider) {
        super();
        this.activityProvider = activityProvider;
        this.writableProvider = writableProvider;
    }

    public ActivityUseCase createUseCase() {
        int i1 = flowSeed + 19;
        flowCounter = i1 % 128;
        // With flowSeed 0, i1 is 19 and odd, so this branch is skipped; newUseCase then sets
        // flowCounter to 61, i2 becomes 120 and even, and the use case is returned.
        if (i1 % 2 == 0) {
            // Both providers are still queried on this branch before the throw.
            newUseCase(this.activityProvider.get(), this.writableProvider.get());
            throw null;
        }
        ActivityUseCase useCase = newUseCase(this.activityProvider.get(), this.writableProvider.get());
        int i2 = flowCounter + 59;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return useCase;
    }

    public static UseCaseFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ActivityDependency> writableProvider) {
        UseCaseFactory factory = new UseCaseFactory(activityProvider, writableProvider);
        int i1 = flowSeed + 53;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            // Deliberately raises ArithmeticException on this branch.
            int ignored = 63 / 0;
        }
        return factory;
    }

    public static ActivityUseCase newUseCase(androidx.fragment.app.FragmentActivity activity,
            ActivityDependency writable) {
        ActivityUseCase useCase = new ActivityUseCase(activity, writable);
        int i1 = flowSeed + 61;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return useCase;
    }
}
