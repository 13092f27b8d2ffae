/*
 * A factory whose get calls createPermission, which in turn calls the static newPermission, so
 * each request builds a new handler object. getInstance hands out one shared factory held in the
 * nested InstanceHolder class. The static counter arithmetic in each method never changes the
 * value that is returned.
 */
package o;

public final class LocationPuck2DCreator implements dagger.internal.Factory {
    // Obfuscation counters updated on every call.
    private static int flowCounter = 0;
    private static int flowRemainder = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 69;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // Nothing is cached, so every get call yields a distinct handler instance.
        handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 newPermission = createPermission();
        if (i3 == 0) {
            int i4 = 82 / 0;
        }
        return newPermission;
    }

    public static LocationPuck2DCreator getInstance() {
        int i = 2 % 2;
        int i2 = flowCounter + 33;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        // InstanceHolder is only initialised on its first use, and the JVM runs its static block
        // once, so every caller receives the same factory.
        LocationPuck2DCreator INSTANCE = InstanceHolder.getInstance();
        int i4 = flowCounter + 99;
        flowRemainder = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 47 / 0;
        }
        return INSTANCE;
    }

    public handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 createPermission() {
        int i = 2 % 2;
        int i2 = flowCounter + 73;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 newPermission = newPermission();
        int i4 = flowCounter + 19;
        flowRemainder = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newPermission;
    }

    public static handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 newPermission() {
        int i = 2 % 2;
        // This is a plain constructor call with no arguments, and the result is returned
        // unchanged.
        handleRequestCurrentPermissionForRequestRequiredPermissionslambda22 handler = new handleRequestCurrentPermissionForRequestRequiredPermissionslambda22();
        int i2 = flowCounter + 97;
        flowRemainder = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }

    /**
     * Uses its own counter fields, which are separate from the outer class's counters of the same
     * names.
     */
    static final class InstanceHolder {
        private static int flowCounter = 1;
        private static final LocationPuck2DCreator INSTANCE;
        private static int flowRemainder = 0;

        static {
            // The singleton is assigned first in the static block, so it is set before any other
            // holder code runs.
            INSTANCE = new LocationPuck2DCreator();
            int i = flowRemainder + 111;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                int i2 = 6 / 0;
            }
        }

        static LocationPuck2DCreator getInstance() {
            int i = 2 % 2;
            int i2 = flowCounter;
            int i3 = i2 + 37;
            flowRemainder = i3 % 128;
            int i4 = i3 % 2;
            LocationPuck2DCreator locationPuck2DCreator = INSTANCE;
            int i5 = i2 + 63;
            flowRemainder = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 32 / 0;
            }
            return locationPuck2DCreator;
        }
    }
}
