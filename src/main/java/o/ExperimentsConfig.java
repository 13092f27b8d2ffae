/*
 * Supplies Experiments objects to dagger as a factory: get calls provideExperiments, which calls
 * newExperiments to construct a fresh Experiments rather than caching one. The factory itself is a
 * singleton reached through getInstance, which reads a field of the nested Holder class. Each
 * method also overwrites one of two shared static counters, keeping it in 0..127 by reducing
 * modulo 128.
 */
package o;

public final class ExperimentsConfig implements dagger.internal.Factory {
    /**
     * Shared by all methods of this class; each call recomputes these counters from one another
     * rather than keeping a running count.
     */
    private static int branchState = 1;
    private static int branchCounter = 0;

    @Override // o.InstanceProvider
    public Object get() {
        Experiments provideExperiments;
        // Example: with branchCounter at 0 this stores 9, an odd value, so the test below picks
        // ';' and the else branch runs.
        int i = (branchCounter + 9) % 128;
        branchState = i;
        if ((i % 2 == 0 ? '1' : ';') != ';') {
            provideExperiments = provideExperiments();
            Object obj = null;
            obj.hashCode();
        } else {
            provideExperiments = provideExperiments();
        }
        int i2 = (branchCounter + 35) % 128;
        branchState = i2;
        int i3 = i2 % 2;
        return provideExperiments;
    }

    public Experiments provideExperiments() {
        int i = (branchState + 121) % 128;
        branchCounter = i;
        Experiments newExperiments;
        if (i % 2 != 0) {
            newExperiments = newExperiments();
            int i1 = 89 / 0;
        } else {
            newExperiments = newExperiments();
        }
        int i2 = (branchState + 103) % 128;
        branchCounter = i2;
        if (i2 % 2 == 0) {
            return newExperiments;
        }
        int i3 = 52 / 0;
        return newExperiments;
    }

    /**
     * Returns the same ExperimentsConfig on every call, because it is built only once, when Holder
     * is first initialized.
     */
    public static ExperimentsConfig getInstance() {
        int i = (branchCounter + 61) % 128;
        branchState = i;
        int i2 = i % 2;
        ExperimentsConfig instance = Holder.getInstance();
        int i3 = (branchCounter + 11) % 128;
        branchState = i3;
        int i4 = i3 % 2;
        return instance;
    }

    public static Experiments newExperiments() {
        Experiments experiments = new Experiments();
        int i = branchState + 29;
        branchCounter = i % 128;
        if ((i % 2 != 0) == true) {
            Object obj = null;
            obj.hashCode();
        }
        return experiments;
    }

    /**
     * The JVM initializes this class lazily and only once, under class-initialization locking, the
     * first time getInstance touches it.
     */
    static final class Holder {
        private static int branchState = 1;
        private static final ExperimentsConfig INSTANCE = new ExperimentsConfig();
        private static int branchCounter;

        static {
            int i = branchState + 121;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        static ExperimentsConfig getInstance() {
            int i = branchState + 9;
            branchCounter = i % 128;
            int i2 = i % 2;
            ExperimentsConfig experimentsConfig = INSTANCE;
            int i3 = branchState + 49;
            branchCounter = i3 % 128;
            int i4 = i3 % 2;
            return experimentsConfig;
        }
    }
}
