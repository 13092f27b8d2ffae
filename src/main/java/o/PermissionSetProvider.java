/*
 * Dagger factory for a PermissionSet that needs no dependencies. get calls getPermissionSet, which
 * calls the static newPermissionSet to construct one. getInstance hands out one shared factory
 * held by the nested SingletonHolder. Each method advances the static sSeed and sState, and the
 * holder keeps its own separate pair.
 */
package o;

public final class PermissionSetProvider implements dagger.internal.Factory {
    // Counters stepped on every call; some parities deliberately throw.
    private static int sState = 1;
    private static int sSeed;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sSeed + 57;
        sState = i1 % 128;
        int i2 = i1 % 2;
        PermissionSet permissionSet = getPermissionSet();
        int i3 = sState + 85;
        sSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return permissionSet;
    }

    public PermissionSet getPermissionSet() {
        int i = 2 % 2;
        int i1 = sSeed + 111;
        sState = i1 % 128;
        int i2 = i1 % 2;
        PermissionSet permissionSet = newPermissionSet();
        // On a first call through get, newPermissionSet leaves sState at 79, so i3 is 172, which
        // is even, and the set is returned.
        int i3 = sState + 93;
        sSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return permissionSet;
    }

    public static PermissionSetProvider getInstance() {
        int i = 2 % 2;
        int i1 = sState + 9;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        PermissionSetProvider permissionSetProvider = SingletonHolder.getInstance();
        int i3 = sState + 13;
        sSeed = i3 % 128;
        int i4 = i3 % 2;
        return permissionSetProvider;
    }

    public static PermissionSet newPermissionSet() {
        int i = 2 % 2;
        PermissionSet permissionSet = new PermissionSet();
        int i1 = sSeed + 79;
        sState = i1 % 128;
        int i2 = i1 % 2;
        return permissionSet;
    }

    static final class SingletonHolder {
        private static int sState = 1;
        /**
         * INSTANCE is built during class initialization, which the JVM runs once on first access
         * to the holder, so every call returns the same object.
         */
        private static final PermissionSetProvider INSTANCE = new PermissionSetProvider();
        private static int sSeed;

        static {
            // sSeed has no initializer, so this write of 10 stands. A first getInstance then
            // computes 83 and 178, and the even parity returns the instance.
            int i = sState + 9;
            sSeed = i % 128;
            int i1 = i % 2;
        }

        static PermissionSetProvider getInstance() {
            int i = 2 % 2;
            int i1 = sSeed + 73;
            int i2 = sState = i1 % 128;
            int i3 = i1 % 2;
            PermissionSetProvider instance = SingletonHolder.INSTANCE;
            int i4 = i2 + 95;
            sSeed = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return instance;
        }
    }
}
