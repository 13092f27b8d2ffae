/*
 * Dagger factory whose get() builds a new ProvidedComponent on each call, going through
 * createPress and then newPress. instance() returns one shared factory held by the nested Holder
 * class. The outer class and Holder keep separate static counters, each rewritten modulo 128.
 */
package app;

public final class DoNotReactToLongPressProvider implements dagger.internal.Factory {
    // Counters only touched by obfuscation arithmetic; their values are never used.
    private static int sequence = 0;
    private static int counter = 1;

    public static DoNotReactToLongPressProvider instance() {
        int i = 2 % 2;
        int i1 = sequence + 19;
        counter = i1 % 128;
        int i2 = i1 % 2;
        DoNotReactToLongPressProvider provider = Holder.getInstance();
        int i3 = sequence + 29;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    public ProvidedComponent createPress() {
        int i = 2 % 2;
        int i1 = sequence + 103;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ProvidedComponent press = newPress();
        int i3 = sequence + 43;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return press;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 19;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ProvidedComponent press = createPress();
        if (i2 != 0) {
            int i3 = 14 / 0;
        }
        return press;
    }

    /**
     * The JVM runs Holder's static initializer once, on the first use of Holder, which in this
     * code comes only through getInstance, so the shared factory is created on first demand.
     */
    static final class Holder {
        private static int sequence;
        private static final DoNotReactToLongPressProvider INSTANCE;
        private static int counter;

        static {
            counter = 1;
            INSTANCE = new DoNotReactToLongPressProvider();
            // sequence still holds its default 0 here, so counter becomes 99.
            int i = sequence + 99;
            counter = i % 128;
            int i1 = i % 2;
        }

        static DoNotReactToLongPressProvider getInstance() {
            int i = 2 % 2;
            int i1 = sequence + 55;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }

    /**
     * Static, so callers can build the component without a factory; it uses ProvidedComponent's
     * no-argument constructor.
     */
    public static ProvidedComponent newPress() {
        int i = 2 % 2;
        ProvidedComponent press = new ProvidedComponent();
        int i1 = counter + 39;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return press;
    }
}
