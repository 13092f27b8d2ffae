/*
 * Lazily created singleton factory whose get returns the value module's int, boxed through
 * getInteger.
 */
package o;

public final class SharedIntegerSupplier implements dagger.internal.Factory {

    /**
     * The holder class defers creating the instance until getInstance first runs, relying on class
     * initialization to do it once.
     */
    static final class Holder {
        private static final SharedIntegerSupplier INSTANCE = new SharedIntegerSupplier();
    }

    public static SharedIntegerSupplier getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Object get() {
        return getInteger();
    }

    public Integer getInteger() {
        return getIntValue();
    }

    public static int getIntValue() {
        return ValueModule.provideInt();
    }
}
