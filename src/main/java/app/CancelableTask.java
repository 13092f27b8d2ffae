/*
 * A single-method contract for work that can be cancelled; cancel() is allowed to throw any
 * Exception.
 */
package app;

public interface CancelableTask {
    void cancel() throws Exception;
}
