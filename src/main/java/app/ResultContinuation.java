/*
 * Maps a ResultSource to a continuation result; implementations may throw any Exception.
 */
package app;

public interface ResultContinuation<TResult, TContinuationResult>
{
    TContinuationResult apply(final ResultSource<TResult> result) throws Exception;
}
