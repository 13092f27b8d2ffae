package o;

/**
 * One attempt of RepeatedApplier.applyRepeatedly: turns an input into a result, or throws.
 */
public interface AttemptFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
