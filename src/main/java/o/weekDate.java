/*
 * Uses double-checked locking over a volatile delegate field. After the first successful call, the
 * delegate is replaced by the shared UNINITIALIZED marker, so later callers see the marker without
 * locking.
 */
package o;

// Memoizing supplier: the delegate is asked once, later calls return the stored value.
final class weekDate implements BrileTorSummary {
    private static final BrileTorSummary UNINITIALIZED = getCircleBlurAsExpression.ProtoBufTypeBuilder;
    private Object value;

    @Override
    public final Object ProtoBufTypeBuilder() {
        BrileTorSummary current = this.delegate;
        BrileTorSummary uninitialized = UNINITIALIZED;
        if (current != uninitialized) {
            synchronized (this) {
                // The check is repeated under the lock because another thread may have completed
                // the call between the first check and entering the monitor.
                if (this.delegate != uninitialized) {
                    Object result = this.delegate.ProtoBufTypeBuilder();
                    // value is written before the volatile delegate write, so any thread that
                    // reads the marker also sees value. If the delegate throws, neither field
                    // changes, and the next call tries again.
                    this.value = result;
                    this.delegate = uninitialized;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final java.lang.String toString() {
        Object obj = this.delegate;
        if (obj == UNINITIALIZED) {
            obj = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + String.valueOf(obj) + ")";
    }

    private volatile BrileTorSummary delegate;

    weekDate(BrileTorSummary innerSupplier) {
        this.delegate = innerSupplier;
    }
}
