/*
 * Supplies FactoryMethod objects: get goes through createMethod to newMethod, which builds a fresh
 * FactoryMethod on each call. instance returns the single provider held by the nested Holder
 * class. The static counters lastValue and nextValue are shared and rewritten by each method, so
 * the branch a call takes depends on the calls made before it.
 */
package o;

public final class FactoryMethodProvider implements ObjectFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int lastValue;
    private static int nextValue = 1;

    @Override
    public Object get() {
        int i = nextValue + 57;
        lastValue = i % 128;
        FactoryMethod method;
        if (i % 2 != 0) {
            method = createMethod();
            int length = ((Object[]) null).length;
        } else {
            method = createMethod();
        }
        return method;
    }

    public FactoryMethod createMethod() {
        int i = lastValue + 1;
        nextValue = i % 128;
        int i1 = i % 2;
        FactoryMethod newMethod = newMethod();
        // The expression equals nextValue + 41; on a first get call nextValue is 59 here, which
        // gives 100 and an even result.
        int i2 = ((nextValue | 41) << 1) - (nextValue ^ 41);
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return newMethod;
    }

    public static FactoryMethodProvider instance() {
        int i = ((lastValue | 125) << 1) - (lastValue ^ 125);
        nextValue = i % 128;
        int i1 = i % 2;
        FactoryMethodProvider instance = Holder.instance();
        int i2 = nextValue + 17;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 92 / 0;
        }
        return instance;
    }

    public static FactoryMethod newMethod() {
        FactoryMethod factoryMethod = new FactoryMethod();
        int i = (nextValue & 67) + (nextValue | 67);
        lastValue = i % 128;
        int i1 = i % 2;
        return factoryMethod;
    }

    static final class Holder {
        /**
         * Created when the JVM initializes Holder, which happens on the first call to
         * Holder.instance, so the provider is built lazily and only once.
         */
        private static final FactoryMethodProvider INSTANCE = new FactoryMethodProvider();
        private static int holderIndex;
        private static int holderState;

        static {
            holderState = 1;
            // holderIndex is still 0 at this point, so holderState ends at 69.
            int i = holderIndex + 69;
            holderState = i % 128;
            int i2 = i % 2;
        }

        static FactoryMethodProvider instance() {
            int i = holderIndex + 51;
            holderState = i % 128;
            int i1 = i % 2;
            int i2 = holderIndex + 73;
            holderState = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return INSTANCE;
        }
    }
}
