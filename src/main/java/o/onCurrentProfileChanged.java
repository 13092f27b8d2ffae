/*
 * Supplies loadCurrentProfile objects through a Dagger Factory whose single instance lives in a
 * nested holder class. get calls loadProfile, which calls the static newProfile, so each request
 * builds a new loadCurrentProfile instead of reusing one. Along the way each method rewrites the
 * static seed and state counters, always reduced modulo 128 so both stay within 0..127, and the
 * parity of those sums decides which branch runs.
 */
package o;

import dagger.internal.Factory;

public final class onCurrentProfileChanged implements Factory {
    // Counters that drive the opaque branch predicates below.
    private static int state = 0;
    private static int seed = 1;

    /**
     * Throws any Throwable without declaring it: the cast to the inferred type parameter is
     * unchecked, and the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        try {
            int i = seed + 31;
            state = i % 128;
            loadCurrentProfile loadcurrentprofile = loadProfile();
            int i3 = seed + 99;
            state = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return loadcurrentprofile;
            }
            int i4 = ((Object[]) null).length;
            return loadcurrentprofile;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final loadCurrentProfile loadProfile() {
        char c;
        try {
            int i = seed + 73;
            state = i % 128;
            if (i % 2 != 0) {
                c = 'L';
            } else {
                c = '\"';
            }
            loadCurrentProfile newProfile = newProfile();
            if (c == 'L') {
                int i2 = ((Object[]) null).length;
            }
            int i3 = state + 123;
            seed = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return newProfile;
            }
            int i4 = 51 / 0;
            return newProfile;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Allocates a new profile on each call, so two get calls never hand back the same object; it
     * also derives seed from the current state.
     */
    public static loadCurrentProfile newProfile() {
        seed = (state + 21) % 128;
        return new loadCurrentProfile();
    }

    /**
     * Returns the one shared factory; Holder is loaded on first use, and the JVM runs its static
     * initializer once even with concurrent callers.
     */
    public static onCurrentProfileChanged getInstance() {
        try {
            int i = seed + 37;
            state = i % 128;
            onCurrentProfileChanged instance;
            if (i % 2 == 0) {
                instance = Holder.getInstance();
            } else {
                instance = Holder.getInstance();
                ((Object) null).hashCode();
            }
            int i3 = seed + 7;
            state = i3 % 128;
            if (!(i3 % 2 != 0)) {
                return instance;
            }
            int i4 = 59 / 0;
            return instance;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Holder-class idiom: INSTANCE is created when Holder is first initialized rather than with
     * the outer class, and Holder keeps its own counters, separate from the outer seed and state.
     */
    static final class Holder {
        private static final onCurrentProfileChanged INSTANCE;
        private static int state = 0;
        private static int seed = 1;

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        Holder() {
        }

        static {
            INSTANCE = new onCurrentProfileChanged();
            int i = seed + 117;
            state = i % 128;
            if ((i % 2 != 0 ? '!' : 23) != 23) {
                int i2 = 96 / 0;
            }
        }

        static onCurrentProfileChanged getInstance() {
            try {
                int i = state + 65;
                seed = i % 128;
                onCurrentProfileChanged instance = INSTANCE;
                int i2 = seed + 39;
                state = i2 % 128;
                if (!(i2 % 2 != 0)) {
                    return instance;
                }
                int i3 = ((Object[]) null).length;
                return instance;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }
}
