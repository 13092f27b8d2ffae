/*
 * Dagger factory with no inputs that supplies the ScheduleDependency. get delegates to provide,
 * and provide delegates to resolveSchedule. resolveSchedule obtains the value from the schedule
 * injectors module's companion provideScheduleDependency and passes it through
 * ProvisionChecks.requireProvided. instance returns one shared factory held in a nested Holder
 * class.
 */
package o;

public final class ScheduleDependencyProvider implements dagger.internal.Factory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int step;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 91;
        step = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    /**
     * Delegates to the static resolveSchedule and holds no state of its own.
     */
    public ScheduleDependency provide() {
        int i = 2 % 2;
        int i1 = seed + 69;
        step = i1 % 128;
        if (i1 % 2 != 0) {
            resolveSchedule();
            ((Object) null).hashCode();
            throw null;
        }
        return resolveSchedule();
    }

    /**
     * Returns the shared factory from Holder instead of creating a new one.
     */
    public static ScheduleDependencyProvider instance() {
        int i = 2 % 2;
        int i1 = seed + 53;
        step = i1 % 128;
        int i2 = i1 % 2;
        ScheduleDependencyProvider provider = Holder.sharedInstance();
        int i3 = step + 15;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return provider;
    }

    public static ScheduleDependency resolveSchedule() {
        int i = 2 % 2;
        int i1 = seed + 43;
        step = i1 % 128;
        int i2 = i1 % 2;
        // The module's companion provider is called again on each call, so this method holds no
        // cached value.
        ScheduleDependency dependency = ProvisionChecks.requireProvided(com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleInjectorsModule.Companion.provideScheduleDependency());
        if (i2 != 0) {
            throw null;
        }
        return dependency;
    }

    /**
     * Builds the shared instance in its static initializer, which the JVM runs on the first use of
     * Holder. Its own seed and step fields hide the outer class's counters.
     */
    static final class Holder {
        private static int step;
        private static final ScheduleDependencyProvider INSTANCE;
        private static int seed;

        static {
            seed = 1;
            INSTANCE = new ScheduleDependencyProvider();
            int i = step + 5;
            seed = i % 128;
            int i1 = i % 2;
        }

        static ScheduleDependencyProvider sharedInstance() {
            int i = 2 % 2;
            int i1 = seed + 87;
            int i2 = i1 % 128;
            step = i2;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            ScheduleDependencyProvider instance = INSTANCE;
            i2 += 49;
            seed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return instance;
        }
    }
}
