/*
 * Provides RotationConfig objects through the InstanceFactory get method and shares one factory
 * instance through the nested Holder. get calls createRotate, which calls the static newRotate,
 * and each call constructs a fresh RotationConfig with nothing cached. getInstance reaches the
 * single factory through Holder.instance, so Holder is initialized, and the shared instance
 * created, only when getInstance first runs. The outer and Holder classes each keep their own
 * static counters, and every method here updates them.
 */
package o;

public final class LifecycleServiceWhenMappings implements InstanceFactory {
    private static int sCounter = 1;
    private static int sState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sState + 39;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        RotationConfig createRotate = createRotate();
        int i4 = sCounter + 71;
        sState = i4 % 128;
        int i5 = i4 % 2;
        return createRotate;
    }

    /**
     * Instance entry point that gives the same result as calling the static newRotate directly.
     */
    public RotationConfig createRotate() {
        int i = 2 % 2;
        int i2 = sState + 1;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        RotationConfig newRotate = newRotate();
        int i4 = sCounter + 19;
        sState = i4 % 128;
        int i5 = i4 % 2;
        return newRotate;
    }

    /**
     * Returns the one factory held by Holder rather than building a new one.
     */
    public static LifecycleServiceWhenMappings getInstance() {
        int i = 2 % 2;
        int i2 = sState + 87;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Holder.instance();
            throw null;
        }
        LifecycleServiceWhenMappings lifecycleServiceWhenMappings = Holder.instance();
        int i3 = sCounter + 97;
        sState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 93 / 0;
        }
        return lifecycleServiceWhenMappings;
    }

    /**
     * Uses the RotationConfig no-argument constructor, so every caller gets a separate object.
     */
    public static RotationConfig newRotate() {
        int i = 2 % 2;
        RotationConfig rotationConfig = new RotationConfig();
        int i2 = sState + 71;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        return rotationConfig;
    }

    /**
     * Lazy-holder idiom: the JVM initializes this class once, on first access, and class
     * initialization is serialized across threads, so INSTANCE is built exactly once.
     */
    static final class Holder {
        private static int sState = 1;
        /**
         * Created during Holder's static initialization, after sState is set to 1 and before the
         * static block below runs.
         */
        private static final LifecycleServiceWhenMappings INSTANCE = new LifecycleServiceWhenMappings();
        private static int sCounter;

        static {
            int i = sState + 85;
            sCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 72 / 0;
            }
        }

        /**
         * Hands back the shared INSTANCE; its sState and sCounter are Holder's own fields,
         * separate from the outer class's counters of the same names.
         */
        static LifecycleServiceWhenMappings instance() {
            int i = 2 % 2;
            int i2 = sState + 7;
            int i3 = i2 % 128;
            sCounter = i3;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            LifecycleServiceWhenMappings instance = INSTANCE;
            i3 += 95;
            sState = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 77 / 0;
            }
            return instance;
        }
    }
}
