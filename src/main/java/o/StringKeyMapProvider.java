/*
 * Shares one factory instance, while each get returns a new, separate StringKeyMap.
 */
package o;

public final class StringKeyMapProvider implements FactoryProvider {

    /**
     * The nested holder defers creating INSTANCE until instance is first called, and the JVM
     * initializes that class only once.
     */
    static final class Holder {
        private static final StringKeyMapProvider INSTANCE = new StringKeyMapProvider();
    }

    @Override
    public Object get() {
        return createMap();
    }

    public StringKeyMap createMap() {
        return newMap();
    }

    public static StringKeyMapProvider instance() {
        return Holder.INSTANCE;
    }

    public static StringKeyMap newMap() {
        return new StringKeyMap();
    }
}
