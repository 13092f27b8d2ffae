/*
 * Supplies a dependency for a Dagger graph. get() goes through createInitialTabStore to the static
 * newInitialTabStore, which constructs a new AppEventsManager$start$1$$ExternalSyntheticLambda1,
 * so repeated calls hand out distinct objects. The factory itself is one shared object reached
 * through getCompanion and the nested Holder class. The static counter and index fields are
 * rewritten on most calls with no synchronization, and they only choose between branches that
 * return the same object.
 */
package o;

import dagger.internal.Factory;

public final class FacebookSDKJSInterface$Companion implements Factory {
    private static int counter = 1;
    private static int index;

    /**
     * Declared against the raw Factory type, so callers receive Object and must cast it
     * themselves.
     */
    @Override
    public Object get() {
        int i = counter + 57;
        // Both fields start non-negative and only ever get a small constant added before the
        // modulo, so each stays between 0 and 127. For example, counter 1 gives i 58, so index
        // becomes 58.
        index = i % 128;
        AppEventsManager$start$1$$ExternalSyntheticLambda1 initialTabStore;
        if (i % 2 != 0) {
            initialTabStore = createInitialTabStore();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            initialTabStore = createInitialTabStore();
        }
        return initialTabStore;
    }

    public AppEventsManager$start$1$$ExternalSyntheticLambda1 createInitialTabStore() {
        int i = counter + 19;
        index = i % 128;
        int i1 = i % 2;
        AppEventsManager$start$1$$ExternalSyntheticLambda1 newInitialTabStore = newInitialTabStore();
        int i2 = index + 45;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return newInitialTabStore;
        }
        try {
            int length = ((Object[]) null).length;
            return newInitialTabStore;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static FacebookSDKJSInterface$Companion getCompanion() {
        int i = index + 21;
        counter = i % 128;
        int i1 = i % 2;
        // Holder.get reads the class-initialised INSTANCE, so every call returns the same factory
        // object.
        FacebookSDKJSInterface$Companion companion = Holder.get();
        int i2 = index + 15;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return companion;
    }

    public static AppEventsManager$start$1$$ExternalSyntheticLambda1 newInitialTabStore() {
        // A new object is built on each call, and nothing is cached.
        AppEventsManager$start$1$$ExternalSyntheticLambda1 initialTabStore = new AppEventsManager$start$1$$ExternalSyntheticLambda1();
        int i = index + 1;
        counter = i % 128;
        int i1 = i % 2;
        return initialTabStore;
    }

    /**
     * The JVM runs Holder's static initialiser once, on first use, so INSTANCE is built exactly
     * once and every thread sees the same object without explicit locking.
     */
    static final class Holder {
        /**
         * These fields belong to Holder and are separate from the outer class's fields of the same
         * names.
         */
        private static int index = 1;
        private static final FacebookSDKJSInterface$Companion INSTANCE = new FacebookSDKJSInterface$Companion();
        private static int counter;

        static {
            int i = index + 39;
            counter = i % 128;
            if (i % 2 != 0) {
                try {
                    int i2 = 10 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        static FacebookSDKJSInterface$Companion get() {
            int i = counter + 87;
            index = i % 128;
            FacebookSDKJSInterface$Companion companion = INSTANCE;
            if (i % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return companion;
        }
    }
}
