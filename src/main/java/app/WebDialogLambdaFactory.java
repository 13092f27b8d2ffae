/*
 * Hands out a new WebDialogExternalSyntheticLambda1 on each get, through provideLambda and
 * newLambda, while one shared factory is kept in the nested Holder. Holder's static initializer
 * creates that instance on first use. The JVM runs that initializer once under
 * class-initialization locking, so getInstance returns the same object on every thread. The outer
 * class updates its own static step and seed counters, and Holder keeps a separate pair.
 */
package app;

public final class WebDialogLambdaFactory implements dagger.internal.Factory {
    // Counters that steer the guarded branches below.
    private static int step;
    private static int seed = 1;

    static final class Holder {
        private static int step;
        private static final WebDialogLambdaFactory INSTANCE;
        private static int seed;

        static {
            // Holder's step stays at 0, so i is 115, which is odd; the guard is skipped and seed
            // is left at 115.
            seed = 1;
            INSTANCE = new WebDialogLambdaFactory();
            int i = step + 115;
            seed = i % 128;
            if (i % 2 == 0) {
                int i1 = 18 / 0;
            }
        }

        static WebDialogLambdaFactory instance() {
            int i = 2 % 2;
            // Holder's seed is only set during initialization, so here it is always 115, giving i1
            // 140 and i2 0, and the factory is returned.
            int i1 = seed + 25;
            step = i1 % 128;
            int i2 = i1 % 2;
            WebDialogLambdaFactory factory = INSTANCE;
            if (i2 != 0) {
                int i3 = 67 / 0;
            }
            return factory;
        }
    }

    public static WebDialogLambdaFactory getInstance() {
        int i = 2 % 2;
        int i1 = step + 31;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            Holder.instance();
            ((Object) null).hashCode();
            throw null;
        }
        WebDialogLambdaFactory factory = Holder.instance();
        int i2 = step + 13;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first get, seed 1 gives step 46. provideLambda then finds 61 and 91, both odd, and
        // returns, leaving seed at 91. i3 is therefore 148, and step becomes 20.
        int i1 = seed + 45;
        step = i1 % 128;
        int i2 = i1 % 2;
        WebDialogExternalSyntheticLambda1 lambda = provideLambda();
        int i3 = seed + 57;
        step = i3 % 128;
        int i4 = i3 % 2;
        return lambda;
    }

    public WebDialogExternalSyntheticLambda1 provideLambda() {
        int i = 2 % 2;
        int i1 = step + 15;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            newLambda();
            ((Object) null).hashCode();
            throw null;
        }
        WebDialogExternalSyntheticLambda1 lambda = newLambda();
        int i2 = step + 45;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    public static WebDialogExternalSyntheticLambda1 newLambda() {
        int i = 2 % 2;
        WebDialogExternalSyntheticLambda1 lambda = new WebDialogExternalSyntheticLambda1();
        int i1 = step + 51;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return lambda;
    }
}
