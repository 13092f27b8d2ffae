package o;

/**
 * Picks the input for the next attempt from the last input and its result; null stops the retries.
 */
public interface NextInputStrategy<TInput, TResult> {
    TInput nextInput(TInput previousInput, TResult previousResult);
}
