/*
 * Keeps one static instance whose delegate memoizes a supplier of a DefaultNotPassedNowState, so
 * verify(), isValid() and getValue() all read that same state object.
 */
package app;

public final class NotPassedNowImpl implements ValueSupplier {
    private static final NotPassedNowImpl instance = new NotPassedNowImpl();

    private final ValueSupplier delegate;

    public NotPassedNowImpl() {
        ValueSupplier supplier = ValueSuppliers.ofInstance(new DefaultNotPassedNowState());
        this.delegate = ValueSuppliers.memoize(supplier);
    }

    public static boolean verify() {
        // Returns true whenever load() completes normally; nothing from load() affects the result.
        instance.getDelegateValue().load();
        return true;
    }

    public static boolean isValid() {
        return instance.getDelegateValue().isValid();
    }

    public final NotPassedNowState getDelegateValue() {
        // The cast holds because the constructor builds the delegate from a
        // DefaultNotPassedNowState.
        return (NotPassedNowState) this.delegate.getValue();
    }

    @Override
    public final Object getValue() {
        return getDelegateValue();
    }
}
