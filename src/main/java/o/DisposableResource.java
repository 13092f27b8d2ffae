/*
 * Contract for releasing a resource and asking whether it has been released.
 */
package o;

public interface DisposableResource {
    void dispose();

    boolean isDisposed();
}
