/*
 * Base for BoundType subclasses that name another BoundType through delegate(). toString() reports
 * that delegate under the key "delegate", and flags starts at 4194304.
 */
package o;

public abstract class DelegatingBoundType<T extends BoundType<T>> extends BoundType<T> {
    protected int flags;

    protected abstract BoundType<?> delegate();

    protected DelegatingBoundType() {
        this.flags = 4194304;
    }

    @Override
    public String toString() {
        return TypeDescriptors.of(this).describe("delegate", delegate()).toString();
    }
}
