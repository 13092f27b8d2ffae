/*
 * Supplies one fixed boolean, boxed by get and handed back again through value.
 */
package common;

final class ConstantBooleanSupplier implements ValueSupplier {
    private final boolean value;

    public Boolean get() {
        return this.value;
    }

    public Object value() {
        return get();
    }

    public ConstantBooleanSupplier(final boolean value) {
        this.value = value;
    }
}
