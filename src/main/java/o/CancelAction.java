/*
 * Declares a single cancel callback whose implementations may throw any checked Exception.
 */
package o;

public interface CancelAction {
    void cancel() throws Exception;
}
