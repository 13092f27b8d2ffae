/*
 * Extends ValueVisitor with start, active and finish checks plus a call queue.
 */
package o;

public interface ValueWriteState extends ValueVisitor {
    boolean isActive();

    boolean isStarted();

    boolean isFinished();

    CallQueue callQueue();
}
