/*
 * Declares an implementation of CastApiHolder.Callback that adds no members of its own.
 */
package o;

public final class UnobservedTaskException implements CastApiHolder.Callback {
}
