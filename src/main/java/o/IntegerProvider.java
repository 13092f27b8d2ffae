/*
 * Dagger factory for an Integer. get() and getInteger() autobox whatever
 * IntegerSource.currentValue() returns, calling it on every request. instance() hands out one
 * shared factory held by the lazily initialized InstanceHolder.
 */
package o;

public final class IntegerProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return getInteger();
    }

    public Integer getInteger() {
        return getIntValue();
    }

    public static IntegerProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    public static int getIntValue() {
        return IntegerSource.currentValue();
    }

    static final class InstanceHolder {
        private static final IntegerProvider INSTANCE = new IntegerProvider();
    }
}
