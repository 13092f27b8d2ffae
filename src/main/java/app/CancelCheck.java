/*
 * Single-method interface that reports whether some piece of work has been cancelled.
 */
package app;

public interface CancelCheck
{
    boolean isCancelled();
}
