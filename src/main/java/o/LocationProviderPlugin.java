/*
 * A dagger factory with no dependencies that makes a new PluginComponent on every get(). get()
 * goes through createFacade() to the static newFacade(), which only constructs the component. A
 * shared factory instance comes from getInstance(), which reads it from the nested InstanceHolder.
 * The holder's static initializer runs on the first access to the holder, so the instance is
 * created lazily and once per class loader. This relies on the JVM's class-initialization locking
 * rather than explicit synchronization.
 */
package o;

public final class LocationProviderPlugin implements dagger.internal.Factory {
    private static int branchState;
    private static int branchCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 101;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The factory keeps no component, so each get call returns a distinct PluginComponent
        // rather than a cached one.
        PluginComponent component = createFacade();
        int i4 = branchState + 33;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return component;
    }

    public PluginComponent createFacade() {
        int i = 2 % 2;
        int i2 = branchState + 9;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        PluginComponent component = newFacade();
        int i4 = branchCounter + 9;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return component;
    }

    static final class InstanceHolder {
        private static int branchState;
        /**
         * Assigned only in the static initializer, so every call to the holder's getInstance
         * returns this same object.
         */
        private static final LocationProviderPlugin INSTANCE;
        private static int branchCounter;

        static {
            branchCounter = 1;
            INSTANCE = new LocationProviderPlugin();
            int i = branchState + 11;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        static LocationProviderPlugin getInstance() {
            int i = 2 % 2;
            int i2 = branchState + 93;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            LocationProviderPlugin locationProviderPlugin = INSTANCE;
            if (i3 == 0) {
                int i4 = 50 / 0;
            }
            return locationProviderPlugin;
        }
    }

    public static LocationProviderPlugin getInstance() {
        int i = 2 % 2;
        int i2 = branchState + 17;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            InstanceHolder.getInstance();
            throw null;
        }
        LocationProviderPlugin locationProviderPlugin = InstanceHolder.getInstance();
        int i3 = branchCounter + 7;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return locationProviderPlugin;
    }

    public static PluginComponent newFacade() {
        int i = 2 % 2;
        PluginComponent component = new PluginComponent();
        int i2 = branchState + 91;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return component;
    }
}
