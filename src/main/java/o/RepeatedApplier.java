package o;

public final class RepeatedApplier {
    // Applies the function, asking the strategy for the next input until it returns null or the attempts run out.
    public static <TInput, TResult, TException extends Throwable> TResult applyRepeatedly(int n, TInput input, AttemptFunction<TInput, TResult, TException> firstFunction, NextInputStrategy<TInput, TResult> secondFunction) throws TException {
        int attemptsLeft = n;
        TInput currentInput = input;
        // A count below one still applies the function once and never consults the strategy.
        if (attemptsLeft < 1) {
            return firstFunction.apply(currentInput);
        }
        TResult result = null;
        // With n = 3 the function runs at most three times; a null next input stops early and
        // returns that run's result.
        do {
            result = firstFunction.apply(currentInput);
            currentInput = secondFunction.nextInput(currentInput, result);
            if (currentInput == null) {
                return result;
            }
            attemptsLeft--;
        } while (attemptsLeft >= 1);
        return result;
    }
}
