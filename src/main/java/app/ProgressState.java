/*
 * Read-only view of a load's status, maximum value and completion.
 */
package app;

interface ProgressState {
    ImageLoadStatus getStatus();

    int getMaxValue();

    boolean isComplete();
}
