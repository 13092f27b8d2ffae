/*
 * Wraps a ValueSupplier so the delegate is called until it first returns normally, after which its
 * result is served from a field, with a lock guarding that first call.
 */
package app;

final class CachingSupplier implements ValueSupplier {
    // Stored in place of the delegate once its value has been cached.
    private static final ValueSupplier UNINITIALIZED = SentinelSupplier.INSTANCE;
    private Object value;
    private volatile ValueSupplier delegate;

    @Override
    public final Object getValue() {
        ValueSupplier current = this.delegate;
        ValueSupplier uninitialized = UNINITIALIZED;
        // Double-checked: the unlocked volatile read skips the lock once cached, and the second
        // check inside the lock stops two threads from both calling the delegate.
        if (current != uninitialized) {
            synchronized (this) {
                if (this.delegate != uninitialized) {
                    // value is written before the volatile write of the sentinel, so a thread that
                    // reads the sentinel also sees the cached value; a null result is cached too.
                    this.value = this.delegate.getValue();
                    this.delegate = uninitialized;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        Object current = this.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        // Shows the cached value once computed, otherwise the wrapped supplier itself.
        if (current == UNINITIALIZED) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("<supplier that returned ");
            sb2.append(this.value);
            sb2.append(">");
            obj = sb2.toString();
        } else {
            obj = current;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

    CachingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }
}
