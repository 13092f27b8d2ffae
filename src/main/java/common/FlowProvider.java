/*
 * Binding factory that yields a WorkoutDetailsFlow. get calls provideFlow, which fetches the
 * source now and wraps the two dependency providers as dagger.Lazy handles before handing all
 * three to createFlow. createFlow passes them, with the module companion, to its dispatcher and
 * runs the result through ProvisionChecks.checkProvided.
 */
package common;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule;

public final class FlowProvider implements BindingFactory {
    // Call counters; the parity of each update picks the branch taken.
    private static int counterA = 1;
    private static int counterB = 0;
    private javax.inject.Provider<SecondaryWorkoutDependency> secondaryProvider;
    private javax.inject.Provider<PrimaryWorkoutDependency> primaryProvider;
    private javax.inject.Provider<WorkoutDetailsSource> messageProvider;


    /**
     * Calls provideFlow on every request; nothing is cached here, so each get goes back through
     * createFlow.
     */
    @Override // common.BindingFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 23;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        WorkoutDetailsFlow flow = provideFlow();
        int i4 = counterB + 107;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        return flow;
    }

    /**
     * On the first call, counterA 1 plus 53 gives 54, an even value, so the lower path runs and
     * the flow is returned.
     */
    public WorkoutDetailsFlow provideFlow() {
        int i = 2 % 2;
        int i2 = counterA + 53;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            WorkoutDetailsFlow createFlow = createFlow(this.messageProvider.get(), LazyProviders.lazy(this.primaryProvider), LazyProviders.lazy(this.secondaryProvider));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        WorkoutDetailsFlow createFlow2 = createFlow(this.messageProvider.get(), LazyProviders.lazy(this.primaryProvider), LazyProviders.lazy(this.secondaryProvider));
        int i3 = counterA + 67;
        counterB = i3 % 128;
        int i4 = i3 % 2;
        return createFlow2;
    }

    /**
     * Every throwable, including the checked exceptions of the reflective identityHashCode call,
     * is caught and passed unchanged to rethrowUnchecked, so no throws clause is needed.
     */
    public static WorkoutDetailsFlow createFlow(WorkoutDetailsSource workoutDetailsSource, dagger.Lazy<PrimaryWorkoutDependency> lazy, dagger.Lazy<SecondaryWorkoutDependency> lazy2) {
        try {
            int i = 2 % 2;
            int i2 = counterA + 69;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            // The module's dispatcher gets the arguments together with the identity hash of the companion.
            WorkoutDetailsFlow createFlow = ProvisionChecks.checkProvided((WorkoutDetailsFlow) WorkoutDetailsFragmentModule.Companion.dispatch(new Object[]{WorkoutDetailsFragmentModule.Companion, workoutDetailsSource, lazy, lazy2}, 1524153000, -1524152999, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, WorkoutDetailsFragmentModule.Companion)).intValue()));
            int i4 = counterB + 47;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                return createFlow;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op at run time and T is inferred as an unchecked type
        // at the call site, so a checked exception escapes undeclared; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
