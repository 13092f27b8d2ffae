/*
 * A single-method interface that hands an Exception to its implementer, so a lambda can implement
 * it.
 */
package internal;

public interface FailureListener
{
    void onFailure(final Exception exception);
}
