/*
 * Base type whose toString returns the toString of whatever delegate() supplies.
 */
package o;

public abstract class ToStringDelegate {

    protected ToStringDelegate() {
    }

    protected abstract Object delegate();

    @Override
    public final String toString() {
        return this.delegate().toString();
    }
}
