package o;

/**
 * Builds a new CastDevice from three injected providers on every get(). No instance is cached.
 */
public final class CastDeviceProvider implements ProvidingFactory {
    /**
     * Shared by all instances. Each update is a sum modulo 128, so stored values stay between 0
     * and 127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    private final javax.inject.Provider<HeaderText> textProvider;
    private final javax.inject.Provider<DifficultyLevel> levelProvider;
    private final javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release> moduleProvider;

    @Override // o.ProvidingFactory
    public Object get() {
        int i = stateB + 119;
        stateA = i % 128;
        int i2 = i % 2;
        CastDevice createDevice = createDevice();
        int i3 = stateA + 7;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return createDevice;
    }

    public CastDeviceProvider(javax.inject.Provider<HeaderText> provider, javax.inject.Provider<DifficultyLevel> provider2, javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release> provider3) {
        this.textProvider = provider;
        this.levelProvider = provider2;
        this.moduleProvider = provider3;
    }

    public CastDevice createDevice() {
        int i = stateA + 101;
        stateB = i % 128;
        if (i % 2 != 0) {
            provideDevice(this.textProvider.get(), this.levelProvider.get(), this.moduleProvider.get());
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        // The providers are read in argument order, text, then level, then module, each once per
        // call.
        return provideDevice(this.textProvider.get(), this.levelProvider.get(), this.moduleProvider.get());
    }

    /**
     * Always builds a new factory around the three given providers.
     */
    public static CastDeviceProvider create(javax.inject.Provider<HeaderText> provider, javax.inject.Provider<DifficultyLevel> provider2, javax.inject.Provider<WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release> provider3) {
        CastDeviceProvider castDeviceProvider = new CastDeviceProvider(provider, provider2, provider3);
        int i = stateB + 121;
        stateA = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        return castDeviceProvider;
    }

    /**
     * Constructs CastDevice directly with no null check, since a constructor never returns null.
     */
    public static CastDevice provideDevice(HeaderText text, DifficultyLevel level, WorkoutDetailsFragmentModule_ContributesFullScreenModalFragmentpost_workout_summary_release module) {
        CastDevice castDevice = new CastDevice(text, level, module);
        int i = stateB + 85;
        stateA = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        return castDevice;
    }
}
