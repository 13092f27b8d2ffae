package o;

final class MemoizedSupplier implements dagger.internal.Factory {
    Object value;
    volatile boolean initialized;
    volatile ValueSupplier delegate;

    /**
     * Rejects a null supplier through getClass(). A null delegate therefore always means the value
     * is cached.
     */
    MemoizedSupplier(ValueSupplier supplier) {
        supplier.getClass();
        this.delegate = supplier;
    }

    // Double-checked locking; the delegate is released once the value is cached.
    @Override // o.ValueSupplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier supplier = this.delegate;
                    supplier.getClass();
                    Object result = supplier.supply();
                    this.value = result;
                    // The flag is volatile and written after value, so a reader that sees true
                    // also sees value.
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Read once, because get() may null the field concurrently.
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder();
        sb.append("Suppliers.memoize(");
        if (obj == null) {
            sb.append("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
        } else {
            sb.append(obj);
        }
        sb.append(")");
        return sb.toString();
    }
}
