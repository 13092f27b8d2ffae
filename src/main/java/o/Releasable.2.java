/*
 * Declares a ResourceHandle subtype that adds a single release method.
 */
package o;

public interface Releasable
extends ResourceHandle {
    public void release();
}
