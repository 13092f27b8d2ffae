/*
 * Supplies OnApplyWindowInsetsListener objects through Dagger's Factory interface from a factory
 * that takes no dependencies. The factory is one shared instance held by the nested Holder class,
 * and create returns that instance rather than building a new one. get passes through
 * createListener to the static newListener, which constructs a new listener on its returning path,
 * so the factory is shared while the listeners it hands out are not.
 */
package o;

public final class DeviceLocationProviderNativeCompanion implements dagger.internal.Factory {
    // Counters that only steer the odd/even branches below.
    private static int flowState = 1;
    private static int flowIndex;

    /**
     * The JVM initializes a nested class on its first use, so INSTANCE is built lazily and only
     * once, with no explicit locking.
     */
    static final class Holder {
        private static final DeviceLocationProviderNativeCompanion INSTANCE;
        private static int flowIndex;
        private static int flowState;

        static {
            flowState = 1;
            // Built inside the static initializer, so it exists before getInstance can return it.
            INSTANCE = new DeviceLocationProviderNativeCompanion();
            int i = flowIndex + 11;
            flowState = i % 128;
            int i2 = i % 2;
        }

        static DeviceLocationProviderNativeCompanion getInstance() {
            int i = 2 % 2;
            int i2 = flowIndex + 91;
            int i3 = i2 % 128;
            flowState = i3;
            int i4 = i2 % 2;

            DeviceLocationProviderNativeCompanion deviceLocationProviderNativeCompanion = INSTANCE;
            int i5 = i3 + 89;
            flowIndex = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 55 / 0;
            }
            return deviceLocationProviderNativeCompanion;
        }
    }

    /**
     * Returns a listener obtained through createListener, typed as Object for the raw Factory
     * interface.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 37;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        OnApplyWindowInsetsListener listener = createListener();
        int i4 = flowState + 81;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return listener;
    }

    /**
     * Adds nothing to newListener except the counter updates; the listener it returns is the one
     * newListener built.
     */
    public OnApplyWindowInsetsListener createListener() {
        int i = 2 % 2;
        int i2 = flowIndex + 21;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        OnApplyWindowInsetsListener listener = newListener();
        int i4 = flowIndex + 5;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return listener;
    }

    /**
     * Returns the Holder's shared instance, so repeated calls give the same object, and the first
     * call triggers Holder's initialization.
     */
    public static DeviceLocationProviderNativeCompanion create() {
        int i = 2 % 2;
        int i2 = flowState + 105;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.getInstance();
            throw null;
        }
        DeviceLocationProviderNativeCompanion companion = Holder.getInstance();
        int i3 = flowIndex + 125;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return companion;
    }

    /**
     * Needs no arguments, since the listener is built with its no-argument constructor.
     */
    public static OnApplyWindowInsetsListener newListener() {
        int i = 2 % 2;
        OnApplyWindowInsetsListener onApplyWindowInsetsListener = new OnApplyWindowInsetsListener();

        int i2 = flowState;
        int i3 = i2 + 27;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return onApplyWindowInsetsListener;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
