/*
 * Declares an empty final class with nothing inside.
 */
package o;

public final class ShuffleMode {}
