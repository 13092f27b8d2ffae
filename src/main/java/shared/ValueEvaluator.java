/*
 * Single-method interface that computes a float from an EvaluationState and an EvaluationTarget;
 * usable as a lambda target.
 */
package shared;

public interface ValueEvaluator {
    float evaluate(EvaluationState state, EvaluationTarget target);
}
