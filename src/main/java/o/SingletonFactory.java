/*
 * Dagger factory for ProvidedFunction with no state. A shared factory instance lives in a nested
 * holder class and is created on first use. Every get() or createFunction() call still constructs
 * a new ProvidedFunction.
 */
package o;

public final class SingletonFactory implements dagger.internal.Factory {

    /**
     * JVM class initialization runs once, when getInstance first touches Holder, so INSTANCE is
     * created lazily and only once per class loader.
     */
    static final class Holder {
        private static final SingletonFactory INSTANCE;

        static {
            INSTANCE = new SingletonFactory();
        }

        static SingletonFactory getInstance() {
            SingletonFactory singletonFactory;
            singletonFactory = INSTANCE;
            return singletonFactory;
        }
    }

    public SingletonFactory() {
    }

    @Override
    public Object get() {
        return create();
    }

    public ProvidedFunction create() {
        ProvidedFunction function;
        function = createFunction();
        return function;
    }

    public static SingletonFactory getInstance() {
        return Holder.getInstance();
    }

    public static ProvidedFunction createFunction() {
        ProvidedFunction function;
        function = new ProvidedFunction();
        return function;
    }
}
