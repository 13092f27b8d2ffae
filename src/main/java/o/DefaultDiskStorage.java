/*
 * Supplies getModelScaleModeAsExpression objects as a Dagger Factory with no dependencies. A
 * single DefaultDiskStorage lives in the nested holder class, which the JVM initialises the first
 * time getInstance reaches it. get delegates to createExpression, which delegates to the static
 * newExpression, so each call builds a new getModelScaleModeAsExpression rather than reusing one.
 * The outer class and the holder each keep their own pair of static counters, updated modulo 128
 * on every call.
 */
package o;

import dagger.internal.Factory;

public final class DefaultDiskStorage implements Factory {
    // Control-flow guard counters.
    private static int guardSeed = 1;
    private static int guardState;

    /**
     * INSTANCE is created when this class is first initialised, which the JVM does at most once
     * and thread-safely.
     */
    static final class BuiltInFictitiousFunctionClassFactory {
        // Control-flow guard counters.
        private static int guardSeed = 1;
        private static final DefaultDiskStorage INSTANCE = new DefaultDiskStorage();
        private static int guardState;

        static {
            // With guardSeed starting at 1, next is 120 and guardState becomes 120 when the class
            // loads.
            int next = guardSeed + 119;
            guardState = next % 128;
            int parity = next % 2;
        }

        /**
         * Both branches return the same INSTANCE, so repeated calls yield one shared object.
         */
        static DefaultDiskStorage instance() {
            int zero = 2 % 2;
            int next = guardState + 103;
            int wrapped = next % 128;
            guardSeed = wrapped;
            DefaultDiskStorage storage;
            if (next % 2 == 0) {
                storage = INSTANCE;
                int unreachable = 89 / 0;
            } else {
                storage = INSTANCE;
            }
            wrapped += 103;
            guardState = wrapped % 128;
            if (wrapped % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return storage;
        }
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int zero = 2 % 2;
        int next = guardSeed + 105;
        guardState = next % 128;
        if (next % 2 != 0) {
            createExpression();
            throw null;
        }
        getModelScaleModeAsExpression expression = createExpression();
        int after = guardSeed + 25;
        guardState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return expression;
    }

    public getModelScaleModeAsExpression createExpression() {
        int zero = 2 % 2;
        int next = guardSeed + 83;
        guardState = next % 128;
        if (next % 2 != 0) {
            newExpression();
            ((Object) null).hashCode();
            throw null;
        }
        // A fresh object is made on every call, and nothing here caches it.
        getModelScaleModeAsExpression expression = newExpression();
        int after = guardState + 81;
        guardSeed = after % 128;
        int parity = after % 2;
        return expression;
    }

    /**
     * Going through the holder means the singleton is not built until the first call.
     */
    public static DefaultDiskStorage getInstance() {
        int zero = 2 % 2;
        int next = guardState + 63;
        guardSeed = next % 128;
        DefaultDiskStorage storage;
        if (next % 2 == 0) {
            storage = BuiltInFictitiousFunctionClassFactory.instance();
            int unreachable = 78 / 0;
        } else {
            storage = BuiltInFictitiousFunctionClassFactory.instance();
        }
        int after = guardSeed + 25;
        guardState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return storage;
    }

    /**
     * Can be used without a factory instance, and each call constructs a new object.
     */
    public static getModelScaleModeAsExpression newExpression() {
        int zero = 2 % 2;
        getModelScaleModeAsExpression expression = new getModelScaleModeAsExpression();
        int next = guardState + 81;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 48 / 0;
        }
        return expression;
    }
}
