/*
 * Declares an empty final class that holds no state or methods.
 */
package o;

public final class Reserved {
}
