/*
 * Assembles a MovementStatWithComparison from four injected dependencies: a FragmentActivity, an
 * ElapsedTime of VariableStatus, a PostWorkoutMetricsGroup and a TimeoutConfig. get() calls the
 * instance create(), which takes one value from each provider and hands them to the static create
 * overload that calls the constructor. of() builds the factory itself from the four providers.
 * Along the way, each of these methods advances the static sIndex and sOffset counters modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class MovementStatProvider implements ObjectProvider {
    private static int sIndex;
    private static int sOffset = 1;
    /**
     * The providers are stored rather than their values, so each create() call asks every provider
     * again.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ElapsedTime<VariableStatus>> elapsedProvider;
    private final Provider<PostWorkoutMetricsGroup> groupProvider;
    private final Provider<TimeoutConfig> timeoutProvider;

    public MovementStatProvider(Provider<FragmentActivity> activityProvider, Provider<ElapsedTime<VariableStatus>> elapsedProvider, Provider<PostWorkoutMetricsGroup> groupProvider, Provider<TimeoutConfig> timeoutProvider) {
        this.activityProvider = activityProvider;
        this.elapsedProvider = elapsedProvider;
        this.groupProvider = groupProvider;
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sOffset + 121;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        MovementStatWithComparison create = create();
        int i3 = sOffset + 27;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public MovementStatWithComparison create() {
        int i = 2 % 2;
        int i1 = sOffset + 87;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // Values are taken in the order activity, elapsed time, group, timeout, which matches the
        // parameter order of the static create and of the constructor; the four types differ, so
        // swapping two arguments is a type error.
        MovementStatWithComparison comparison = create(this.activityProvider.get(), this.elapsedProvider.get(), this.groupProvider.get(), this.timeoutProvider.get());
        int i3 = sIndex + 125;
        sOffset = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return comparison;
    }

    public static MovementStatProvider of(Provider<FragmentActivity> activityProvider, Provider<ElapsedTime<VariableStatus>> elapsedProvider, Provider<PostWorkoutMetricsGroup> groupProvider, Provider<TimeoutConfig> timeoutProvider) {
        int i = 2 % 2;
        MovementStatProvider movementStatProvider = new MovementStatProvider(activityProvider, elapsedProvider, groupProvider, timeoutProvider);
        // For example, sIndex 127 plus 1 gives 128, which is stored as 0.
        int i1 = sIndex + 1;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return movementStatProvider;
    }

    /**
     * This is the single point where MovementStatWithComparison is constructed, and both the
     * instance create() and external callers go through it.
     */
    public static MovementStatWithComparison create(FragmentActivity fragmentActivity, ElapsedTime<VariableStatus> elapsedTime, PostWorkoutMetricsGroup metricsGroup, TimeoutConfig timeoutConfig) {
        int i = 2 % 2;
        MovementStatWithComparison movementStatWithComparison = new MovementStatWithComparison(fragmentActivity, elapsedTime, metricsGroup, timeoutConfig);
        int i1 = sIndex + 1;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return movementStatWithComparison;
    }
}
