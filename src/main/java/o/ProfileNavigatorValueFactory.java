package o;

import com.calmevan.profile.screen.dagger.ProfileNavigatorFragmentModule;

/**
 * Takes no inputs; every value comes from the static module method, so instances differ in
 * nothing.
 */
public final class ProfileNavigatorValueFactory implements dagger.internal.Factory {
    // Rolling counters that pick which branch runs.
    private static int guardB = 1;
    private static int guardA;

    public ProfileNavigatorValueFactory() {
    }

    @Override // o.ProviderFactory
    public Object get() {
        int i = guardB + 91;
        guardA = i % 128;
        int i2 = i % 2;
        Integer value = resolve();
        int i3 = guardB + 47;
        guardA = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    /**
     * Boxes the int returned by fetch(), so the result is never null.
     */
    public Integer resolve() {
        Integer fetch;
        int i = guardA + 115;
        guardB = i % 128;
        if (i % 2 != 0) {
            fetch = fetch();
        } else {
            fetch = fetch();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return fetch;
    }

    /**
     * The shared instance lives in Holder, which the JVM initialises once on first use, so no
     * locking is needed here.
     */
    public static ProfileNavigatorValueFactory getInstance() {
        int i = guardB + 31;
        guardA = i % 128;
        int i2 = i % 2;
        ProfileNavigatorValueFactory instance = Holder.getInstance();
        int i3 = guardA + 5;
        guardB = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * Static, so the int can be read without any factory instance.
     */
    public static int fetch() {
        int values;
        int i = guardA + 111;
        guardB = i % 128;
        if (!(i % 2 == 0)) {
            values = ProfileNavigatorFragmentModule.Companion.provideIntValue();
        } else {
            values = ProfileNavigatorFragmentModule.Companion.provideIntValue();
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = guardB + 107;
        guardA = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return values;
    }

    /**
     * Kept as a separate class so INSTANCE is created only when getInstance first touches Holder.
     */
    static final class Holder {
        private static int guardB = 1;
        private static final ProfileNavigatorValueFactory INSTANCE = new ProfileNavigatorValueFactory();
        private static int guardA;

        static {
            int i = guardB + 117;
            guardA = i % 128;
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }

        static ProfileNavigatorValueFactory getInstance() {
            int i = guardB + 37;
            guardA = i % 128;
            int i2 = i % 2;
            ProfileNavigatorValueFactory instance = INSTANCE;
            int i3 = guardB + 27;
            guardA = i3 % 128;
            int i4 = i3 % 2;
            return instance;
        }
    }
}
