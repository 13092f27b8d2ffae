package o;

/**
 * Factory for FitnessEquipmentState. It holds providers rather than instances, so dependencies are
 * resolved each time a state is built.
 */
public final class FitnessEquipmentStateProvider implements dagger.internal.Factory {
    private static int seqA;
    private static int seqB = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<PostWorkoutMetricsGroup> groupProvider;
    private final javax.inject.Provider<EquipmentStateSource> ieProvider;

    public FitnessEquipmentStateProvider(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<PostWorkoutMetricsGroup> groupProvider, javax.inject.Provider<EquipmentStateSource> ieProvider) {
        this.activityProvider = activityProvider;
        this.groupProvider = groupProvider;
        this.ieProvider = ieProvider;
    }

    /**
     * Queries all three providers on every call, in the order activity, group, source. Each call
     * builds a new state; nothing is cached.
     */
    public FitnessEquipmentState createState() {
        FitnessEquipmentState state;
        int i = 2 % 2;
        int i1 = seqB + 17;
        seqA = i1 % 128;
        if (i1 % 2 != 0) {
            state = newState(this.activityProvider.get(), this.groupProvider.get(), this.ieProvider.get());
            int i2 = 95 / 0;
        } else {
            state = newState(this.activityProvider.get(), this.groupProvider.get(), this.ieProvider.get());
        }
        return state;
    }

    /**
     * Static entry point for wiring code. It is equivalent to the constructor and takes the same
     * argument order.
     */
    public static FitnessEquipmentStateProvider create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider2, javax.inject.Provider<PostWorkoutMetricsGroup> groupProvider2, javax.inject.Provider<EquipmentStateSource> ieProvider2) {
        int i = 2 % 2;
        FitnessEquipmentStateProvider provider = new FitnessEquipmentStateProvider(activityProvider2, groupProvider2, ieProvider2);
        int i1 = seqB + 31;
        seqA = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provider;
    }

    /**
     * Builds a state from dependencies already resolved, bypassing the providers.
     */
    public static FitnessEquipmentState newState(androidx.fragment.app.FragmentActivity activity, PostWorkoutMetricsGroup group, EquipmentStateSource ie) {
        int i = 2 % 2;
        FitnessEquipmentState fitnessEquipmentState = new FitnessEquipmentState(activity, group, ie);
        int i1 = seqA + 15;
        seqB = i1 % 128;
        int i2 = i1 % 2;
        return fitnessEquipmentState;
    }

    @Override
    public Object get() {
        FitnessEquipmentState state;
        int i = 2 % 2;
        int i1 = seqB + 7;
        seqA = i1 % 128;
        if (i1 % 2 != 0) {
            state = createState();
            int i2 = 94 / 0;
        } else {
            state = createState();
        }
        int i3 = seqB + 7;
        seqA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return state;
    }
}
