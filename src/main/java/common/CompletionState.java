/*
 * Exposes two boolean checks on a state: complete, and empty.
 */
package common;

public interface CompletionState {
    boolean isComplete();

    boolean isEmpty();
}
