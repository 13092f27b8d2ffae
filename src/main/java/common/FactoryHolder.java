/*
 * Builds one SharedFactory at class load; getFactory returns that same instance.
 */
package common;

public final class FactoryHolder {
    private static final SharedFactory factory;

    static {
        factory = FactoryProvider.createFactory();
    }

    public static final SharedFactory getFactory() {
        return factory;
    }
}
