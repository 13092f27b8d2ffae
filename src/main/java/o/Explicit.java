/*
 * Final class with no members; it has only the implicit no-argument constructor and cannot be
 * subclassed.
 */
package o;

public final class Explicit {
}
