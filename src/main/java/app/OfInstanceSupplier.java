/*
 * Wraps one fixed value as a serializable supplier whose get() always returns that same reference.
 */
package app;

import java.io.Serializable;
import java.util.Arrays;

final class OfInstanceSupplier implements Serializable, ValueSupplier {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OfInstanceSupplier) {
            OfInstanceSupplier that = (OfInstanceSupplier) obj;
            // The reference check covers two null values; otherwise this value's equals() decides,
            // so symmetry depends on the wrapped type.
            return this.value == that.value || (this.value != null && this.value.equals(that.value));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }

    final Object value;

    OfInstanceSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
