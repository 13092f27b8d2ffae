/*
 * Supplies FactoryMethods objects through one shared factory. The nested Holder builds a
 * FactoryMethodsProvider in its static initializer. Class initialization runs once, so that object
 * is created on the first getInstance() call and reused after. get() calls provide(), which calls
 * the static createMethods() to build a new FactoryMethods. The factory needs no dependencies, so
 * nothing is injected and no constructor arguments exist.
 */
package o;

public final class FactoryMethodsProvider implements dagger.internal.Factory {
    private static int flowState = 1;
    private static int flowCounter;

    @Override
    public Object get() {
        int i = flowCounter + 27;
        flowState = i % 128;
        int i2 = i % 2;
        FactoryMethods provide = provide();
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return provide;
    }

    public FactoryMethods provide() {
        int i = flowState + 33;
        flowCounter = i % 128;
        int i2 = i % 2;
        FactoryMethods createMethods = createMethods();
        int i3 = flowState + 83;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return createMethods;
    }

    /**
     * Returns the Holder's instance rather than a new factory, so every caller of this method
     * shares one object.
     */
    public static FactoryMethodsProvider getInstance() {
        int i = flowCounter + 83;
        flowState = i % 128;
        int i2 = i % 2;
        FactoryMethodsProvider createProvider = Holder.createProvider();
        int i3 = flowCounter + 21;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return createProvider;
    }

    /**
     * Builds a new FactoryMethods on every call; sharing the factory object does not mean sharing
     * its product.
     */
    public static FactoryMethods createMethods() {
        FactoryMethods factoryMethods = new FactoryMethods();
        int i = flowCounter + 97;
        flowState = i % 128;
        int i2 = i % 2;
        return factoryMethods;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and with it INSTANCE, when
     * createProvider() is first reached. Class initialization is thread-safe, so no locking is
     * needed.
     */
    static final class Holder {
        private static int flowCounter;
        private static final FactoryMethodsProvider INSTANCE;
        private static int flowState;

        static {
            flowState = 1;
            INSTANCE = new FactoryMethodsProvider();
            int i = flowCounter + 49;
            flowState = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        static FactoryMethodsProvider createProvider() {
            int i = flowState + 121;
            flowCounter = i % 128;
            FactoryMethodsProvider factoryMethodsProvider;
            if (i % 2 == 0) {
                factoryMethodsProvider = INSTANCE;
            } else {
                factoryMethodsProvider = INSTANCE;
                int i2 = 90 / 0;
            }
            return factoryMethodsProvider;
        }
    }
}
