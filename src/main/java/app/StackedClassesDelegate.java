/*
 * Dagger factory with no dependencies that hands out a new StackedClassesModel on each get(). The
 * factory itself is a lazily created singleton held in the nested Holder class and reached through
 * instance(). get() runs model(), which calls the static newModel(). The outer class and Holder
 * each keep their own static counter pair, updated modulo 128.
 */
package app;

public final class StackedClassesDelegate implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int counter;
    private static int toggle = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = toggle + 89;
        counter = next % 128;
        if (next % 2 != 0) {
            model();
            ((Object) null).hashCode();
            throw null;
        }
        StackedClassesModel model = model();
        int after = counter + 7;
        toggle = after % 128;
        if (after % 2 == 0) {
            int trap = 10 / 0;
        }
        return model;
    }

    public StackedClassesModel model() {
        int i = 2 % 2;
        int next = counter + 11;
        toggle = next % 128;
        int parity = next % 2;
        StackedClassesModel newModel = newModel();
        int after = counter + 93;
        toggle = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newModel;
    }

    public static StackedClassesDelegate instance() {
        int i = 2 % 2;
        int next = toggle + 5;
        counter = next % 128;
        int parity = next % 2;
        StackedClassesDelegate delegate = Holder.get();
        if (parity != 0) {
            int trap = 25 / 0;
        }
        return delegate;
    }

    /**
     * The JVM runs this static block once, under the class-initialization lock, on first use of
     * Holder, so INSTANCE is created lazily and concurrent first calls see the same instance.
     */
    static final class Holder {
        /**
         * These counters are separate from the outer class's fields of the same names.
         */
        private static int counter;
        private static final StackedClassesDelegate INSTANCE;
        private static int toggle;

        static {
            toggle = 1;
            INSTANCE = new StackedClassesDelegate();
            int next = counter + 89;
            toggle = next % 128;
            int parity = next % 2;
        }

        static StackedClassesDelegate get() {
            int i = 2 % 2;
            // Both updates start from the same toggle value; for example, toggle 1 gives counter
            // 106, then 96.
            int current = toggle;
            int next = current + 105;
            counter = next % 128;
            int parity = next % 2;
            StackedClassesDelegate instance = INSTANCE;
            int after = current + 95;
            counter = after % 128;
            int afterParity = after % 2;
            return instance;
        }
    }

    /**
     * Creates a fresh model on every call; nothing is cached.
     */
    public static StackedClassesModel newModel() {
        int i = 2 % 2;
        StackedClassesModel model = new StackedClassesModel();
        int next = toggle + 93;
        counter = next % 128;
        int parity = next % 2;
        return model;
    }
}
