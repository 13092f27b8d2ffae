/*
 * Builds WorkoutEventTracker objects from three injected providers. get() delegates to
 * workoutEventTracker(), which pulls one value from each provider and passes them to the static
 * provide(), where a new tracker is constructed. create() is a static shortcut for the
 * constructor. Nothing is cached, so each get() call builds a fresh tracker and asks every
 * provider again. Every method also updates the static counters shared by all instances.
 */
package o;

public final class ScheduleInjectorsModule_ContributeScheduleFragmentschedule_platform_digital_schedulescreen_release implements InstanceFactory {
    // Opaque control-flow counters.
    private static int secondaryState = 0;
    private static int primaryState = 1;
    /**
     * Each provider is queried on every build, so its own scoping decides whether the tracker
     * receives shared or new values.
     */
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<TypeProjections> projectionsProvider;
    private final javax.inject.Provider<HaloColorDefaults> colordefaultProvider;

    @Override
    public Object get() {
        int i = secondaryState + 45;
        primaryState = i % 128;
        if (i % 2 == 0) {
            workoutEventTracker();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The result is the tracker built by workoutEventTracker(); get() adds no wrapping or
        // caching of its own.
        WorkoutEventTracker tracker = workoutEventTracker();
        int i2 = secondaryState + 63;
        primaryState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 90 / 0;
        }
        return tracker;
    }

    /**
     * Keeps the three providers as given and does not call them; the first get() call is the
     * earliest point at which they are queried.
     */
    public ScheduleInjectorsModule_ContributeScheduleFragmentschedule_platform_digital_schedulescreen_release(javax.inject.Provider<WebDialogCompanion> companionProvider2, javax.inject.Provider<TypeProjections> projectionsProvider2, javax.inject.Provider<HaloColorDefaults> colordefaultProvider2) {
        this.companionProvider = companionProvider2;
        this.projectionsProvider = projectionsProvider2;
        this.colordefaultProvider = colordefaultProvider2;
    }

    public WorkoutEventTracker workoutEventTracker() {
        int i = secondaryState + 65;
        primaryState = i % 128;
        if (i % 2 == 0) {
            provide(this.companionProvider.get(), this.projectionsProvider.get(), this.colordefaultProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Java evaluates the arguments left to right, so the companion provider is called first,
        // then projections, then colordefault. A failure in an earlier provider stops the later
        // ones from running.
        WorkoutEventTracker provide = provide(this.companionProvider.get(), this.projectionsProvider.get(), this.colordefaultProvider.get());
        int i2 = primaryState + 115;
        secondaryState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 86 / 0;
        }
        return provide;
    }

    /**
     * Static builder equal to calling the constructor; it also moves the shared counters, e.g.
     * secondaryState 0 plus 35 sets primaryState to 35.
     */
    public static ScheduleInjectorsModule_ContributeScheduleFragmentschedule_platform_digital_schedulescreen_release create(javax.inject.Provider<WebDialogCompanion> companionProvider2, javax.inject.Provider<TypeProjections> projectionsProvider2, javax.inject.Provider<HaloColorDefaults> colordefaultProvider2) {
        ScheduleInjectorsModule_ContributeScheduleFragmentschedule_platform_digital_schedulescreen_release instance = new ScheduleInjectorsModule_ContributeScheduleFragmentschedule_platform_digital_schedulescreen_release(companionProvider2, projectionsProvider2, colordefaultProvider2);
        int i = secondaryState + 35;
        primaryState = i % 128;
        return instance;
    }

    /**
     * Usable without a factory instance when the three dependencies are already at hand; it
     * constructs a new tracker on every call.
     */
    public static WorkoutEventTracker provide(WebDialogCompanion companion, TypeProjections projections, HaloColorDefaults colordefault) {
        WorkoutEventTracker provided = new WorkoutEventTracker(companion, projections, colordefault);
        int i = primaryState + 43;
        secondaryState = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provided;
    }
}
