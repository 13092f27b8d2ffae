/*
 * Declares an empty final class that holds no state or behaviour.
 */
package o;

public final class ResultCallbackHelper {}
