package o;

/**
 * A single-method callback that receives one getProducerProjectId value and returns nothing.
 */
public interface CompletedMovementSummary {
    void accept(getProducerProjectId value);
}
