/*
 * An empty final class with no state and no methods.
 */
package o;

public final class preOrderIterator {
}
