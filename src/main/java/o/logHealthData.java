/*
 * Dagger factory for logInWithPublishPermissions, with no dependencies. One shared factory object
 * lives in the nested InstanceHolder class, and the JVM creates it once, when getInstance first
 * reaches that class. get() and createPermissions() both end in newPermissions(), which builds a
 * new logInWithPublishPermissions on every call. So the factory is shared, but the objects it
 * produces are not.
 */
package o;

import dagger.internal.Factory;

public final class logHealthData implements Factory {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    /**
     * Holder idiom: INSTANCE and the static block below run only when this class is first
     * initialized, which happens on the first call to get().
     */
    static final class InstanceHolder {
        private static int primaryCounter = 1;
        private static final logHealthData INSTANCE = new logHealthData();
        private static int secondaryCounter;

        static {
            int i = primaryCounter + 15;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
        }

        static logHealthData get() {
            int i = 2 % 2;
            int i1 = primaryCounter + 43;
            int i2 = i1 % 128;
            secondaryCounter = i2;
            logHealthData instance;
            if (i1 % 2 != 0) {
                instance = INSTANCE;
                int i3 = 56 / 0;
            } else {
                instance = INSTANCE;
            }
            i2 += 119;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return instance;
        }
    }

    /**
     * Returns the factory held by InstanceHolder, so repeated calls give back the same object.
     */
    public static logHealthData getInstance() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 21;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            InstanceHolder.get();
            throw null;
        }
        logHealthData loghealthdata = InstanceHolder.get();
        int i2 = secondaryCounter + 29;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return loghealthdata;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 121;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createPermissions();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createPermissions();
    }

    /**
     * Static, so callers can build the product without going through the factory; each call
     * allocates a new logInWithPublishPermissions.
     */
    public static logInWithPublishPermissions newPermissions() {
        int i = 2 % 2;
        logInWithPublishPermissions permissions = new logInWithPublishPermissions();
        int i2 = primaryCounter + 107;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return permissions;
    }

    public logInWithPublishPermissions createPermissions() {
        int i = 2 % 2;
        int i2 = primaryCounter + 27;
        secondaryCounter = i2 % 128;
        logInWithPublishPermissions permissions;
        if (i2 % 2 != 0) {
            permissions = newPermissions();
            int i3 = 50 / 0;
        } else {
            permissions = newPermissions();
        }
        int i4 = primaryCounter + 57;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return permissions;
    }
}
