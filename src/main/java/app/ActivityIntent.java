/*
 * Declares an empty final class that carries no state or behaviour.
 */
package app;

public final class ActivityIntent {
}
