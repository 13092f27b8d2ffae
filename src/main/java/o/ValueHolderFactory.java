package o;

/**
 * Provides the shared {@link ValueHolder}.
 */
public final class ValueHolderFactory {

    private static final ValueSupplier supplier = new DefaultValueSupplier();

    /**
     * Get a {@link ValueHolder} instance.
     *
     * @return {@link ValueHolder} instance
     */
    public static ValueHolder getValueHolder() {
        // Returns whatever ValueHolders.INSTANCE holds at call time; no object is created here.
        return ValueHolders.INSTANCE;
    }
}
