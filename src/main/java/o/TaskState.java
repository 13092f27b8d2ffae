/*
 * Declares three operations: reset, a cancellation check and a string description.
 */
package o;

public interface TaskState {

    void reset();
    boolean isCancelled();
    String describe();
}
