/*
 * Dagger factory with no dependencies that yields a new extract_DT_NEEDED on each get. get calls
 * resolve, which calls the static newNeeded to construct the object. instance returns the one
 * factory held by the nested Holder class. That factory is created in Holder's static initializer
 * when Holder is first used. The outer and nested classes each have their own counter and state
 * fields. These are updated with modulo-128 arithmetic and take no part in any returned value.
 */
package o;

import dagger.internal.Factory;

public final class NeededLibraryProvider implements Factory {
    private static int counter = 1;
    private static int state;

    @Override // dagger.internal.Factory
    public Object get() {
        counter = (state + 9) % 128;
        extract_DT_NEEDED resolve;
        if ((state + 9) % 2 != 0) {
            resolve = resolve();
        } else {
            resolve = resolve();
            int i = 7 / 0;
        }
        state = (counter + 37) % 128;
        return resolve;
    }

    /**
     * Adds nothing beyond newNeeded except updating state, so each call yields a distinct object.
     */
    public extract_DT_NEEDED resolve() {
        try {
            state = (counter + 31) % 128;
            extract_DT_NEEDED newNeeded = newNeeded();
            try {
                state = (counter + 109) % 128;
                if (((counter + 109) % 2 == 0 ? '&' : 11) == '&') {
                    return newNeeded;
                }
                int length = ((Object[]) null).length;
                return newNeeded;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Fetches the factory through Holder, so the factory is not built until the first call here.
     */
    public static NeededLibraryProvider instance() {
        NeededLibraryProvider name;
        state = (counter + 37) % 128;
        if ((counter + 37) % 2 != 0) {
            name = Holder.instance();
            int length = ((Object[]) null).length;
        } else {
            name = Holder.instance();
        }
        try {
            state = (counter + 23) % 128;
            if ((counter + 23) % 2 == 0) {
                return name;
            }
            int length = ((Object[]) null).length;
            return name;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static, so the object can be built without a factory instance.
     */
    public static extract_DT_NEEDED newNeeded() {
        extract_DT_NEEDED needed = new extract_DT_NEEDED();
        state = (counter + 3) % 128;
        return needed;
    }

    /**
     * Lazy holder: the JVM runs the static block once, when Holder is first used, and serializes
     * class initialization. Concurrent first calls therefore see the same INSTANCE without
     * explicit locking.
     */
    static final class Holder {
        private static int counter = 1;
        /**
         * Final and assigned only in the static block, so it is never replaced after Holder loads.
         */
        private static final NeededLibraryProvider INSTANCE;
        private static int state;

        static {
            try {
                INSTANCE = new NeededLibraryProvider();
                int i = (counter + 55) % 128;
                state = i;
                int i2 = i % 2;
            } catch (Exception e) {
                throw e;
            }
        }

        static NeededLibraryProvider instance() {
            NeededLibraryProvider neededLibraryProvider;
            state = (counter + 7) % 128;
            if ((counter + 7) % 2 == 0) {
                neededLibraryProvider = INSTANCE;
            } else {
                try {
                    neededLibraryProvider = INSTANCE;
                    int i = 27 / 0;
                } catch (Exception e) {
                    throw e;
                }
            }
            counter = (state + 39) % 128;
            return neededLibraryProvider;
        }
    }
}
