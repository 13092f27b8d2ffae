/*
 * Runs a function, lets the reducer derive the next input from the input and result, and repeats,
 * returning the last result.
 */
package o;

public final class IterativeApplier {
    public static <TInput, TResult, TException extends Throwable> TResult applyRepeatedly(int attempts, TInput input, ThrowingFunction<TInput, TResult, TException> function, Reducer<TInput, TResult> reducer) throws TException {
        // A count below 1 still applies the function once, with no reducer call.
        if (attempts < 1) {
            return function.apply(input);
        } else {
            TResult result;
            do {
                result = function.apply(input);
                input = reducer.next(input, result);
                // A null next input ends the loop early; otherwise attempts 3 applies the function
                // exactly three times.
                if (input == null) {
                    break;
                }
            } while (--attempts >= 1);

            return result;
        }
    }
}
