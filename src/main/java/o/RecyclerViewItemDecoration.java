/*
 * Dagger Factory whose get call yields a getInstructorIconUrl, built with new in the static
 * findIgnoreUnknownProperties and reached through accessgetALLcp. The factory itself is one shared
 * instance held by the nested accessgetALLcp class and returned by the static
 * BuiltInFictitiousFunctionClassFactory. The seed and stamp statics are stepped modulo 128 on each
 * call.
 */
package o;

import dagger.internal.Factory;

public final class RecyclerViewItemDecoration implements Factory {
    private static int seed = 1;
    private static int stamp;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = stamp + 31;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            accessgetALLcp();
            ((Object) null).hashCode();
            throw null;
        }
        // The result is not cached, so each get call that reaches here returns a newly constructed
        // object.
        getInstructorIconUrl url = accessgetALLcp();
        int i3 = seed + 19;
        stamp = i3 % 128;
        int i4 = i3 % 2;
        return url;
    }

    public final getInstructorIconUrl accessgetALLcp() {
        int i = 2 % 2;
        int i2 = stamp + 67;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return findIgnoreUnknownProperties();
        }
        findIgnoreUnknownProperties();
        throw null;
    }

    /**
     * The nested holder class is initialised by the JVM on its first use, so the shared factory is
     * created once, lazily, on the first call here.
     */
    public static RecyclerViewItemDecoration BuiltInFictitiousFunctionClassFactory() {
        int i = 2 % 2;
        int i2 = stamp + 65;
        seed = i2 % 128;
        int i3 = i2 % 2;
        RecyclerViewItemDecoration instance = accessgetALLcp.findIgnoreUnknownProperties();
        int i4 = stamp + 101;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    /**
     * Builds a new getInstructorIconUrl with its no-arg constructor and needs no factory instance
     * because it is static.
     */
    public static getInstructorIconUrl findIgnoreUnknownProperties() {
        int i = 2 % 2;
        getInstructorIconUrl getinstructoriconurl = new getInstructorIconUrl();
        seed = (stamp + 123) % 128;
        return getinstructoriconurl;
    }

    // Lazily initialised holder of the shared instance.
    static final class accessgetALLcp {
        private static int stamp;
        /**
         * Written once in the static initialiser, and class-initialisation rules make that write
         * visible to every thread that later reads it.
         */
        private static final RecyclerViewItemDecoration INSTANCE;
        private static int seed;

        static {
            seed = 1;
            INSTANCE = new RecyclerViewItemDecoration();
            int i = stamp + 35;
            seed = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Returns INSTANCE, and the stamp writes have no effect on the value returned.
         */
        static RecyclerViewItemDecoration findIgnoreUnknownProperties() {
            int i = 2 % 2;
            int i2 = seed;
            stamp = (i2 + 51) % 128;
            RecyclerViewItemDecoration recyclerViewItemDecoration = INSTANCE;
            stamp = (i2 + 15) % 128;
            return recyclerViewItemDecoration;
        }
    }
}
