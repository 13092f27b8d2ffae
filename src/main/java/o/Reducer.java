/*
 * Gives the next input from an input and its result; IterativeApplier stops early when this
 * returns null.
 */
package o;

public interface Reducer<TInput, TResult> {
    TInput next(TInput input, TResult result);
}
