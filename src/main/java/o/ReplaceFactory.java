/*
 * Dagger factory for Replacement objects that takes no dependencies, exposed as a lazily
 * initialised singleton. getInstance() returns the single ReplaceFactory held by the nested Holder
 * class. get() goes through createReplace() to newReplace(), which builds a new Replacement on
 * each call, so the factory is shared but the objects it produces are not.
 */
package o;

public final class ReplaceFactory implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int seed = 1;
    private static int state;

    @Override
    public Object get() {
        int i = state + 81;
        seed = i % 128;
        Replacement createReplace;
        if (i % 2 == 0) {
            createReplace = createReplace();
            int length = ((Object[]) null).length;
        } else {
            createReplace = createReplace();
        }
        int i3 = seed + 117;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return createReplace;
        }
        ((Object) null).hashCode();
        return createReplace;
    }

    public Replacement createReplace() {
        int i = state + 69;
        seed = i % 128;
        int i2 = i % 2;
        Replacement newReplace = newReplace();
        int i3 = seed + 53;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            return newReplace;
        }
        int i4 = 77 / 0;
        return newReplace;
    }

    /**
     * This method creates no ReplaceFactory itself. It reads the instance held by Holder, which
     * triggers Holder's initialisation on first use.
     */
    public static ReplaceFactory getInstance() {
        int i = seed + 45;
        state = i % 128;
        boolean z = i % 2 != 0;
        ReplaceFactory instance = Holder.get();
        if (z) {
            ((Object) null).hashCode();
        }
        return instance;
    }

    public static Replacement newReplace() {
        Replacement replacement = new Replacement();
        int i = seed + 93;
        state = i % 128;
        int i2 = i % 2;
        return replacement;
    }

    /**
     * Initialisation-on-demand holder. The JVM runs the static block, and so creates the instance,
     * only when Holder is first used. Class initialisation also makes that creation happen once
     * even across threads.
     */
    static final class Holder {
        private static int state;
        private static final ReplaceFactory instance;
        /**
         * Holder keeps its own counters, separate from the outer class's, so its arithmetic never
         * touches ReplaceFactory.seed or ReplaceFactory.state.
         */
        private static int seed;

        static {
            seed = 1;
            instance = new ReplaceFactory();
            int i = state + 35;
            seed = i % 128;
            if (i % 2 == 0) {
                int i2 = 23 / 0;
            }
        }

        static ReplaceFactory get() {
            int i = seed + 37;
            state = i % 128;
            boolean z = i % 2 == 0;
            ReplaceFactory replaceFactory = instance;
            if (z) {
                return replaceFactory;
            }
            int length = ((Object[]) null).length;
            return replaceFactory;
        }
    }
}
