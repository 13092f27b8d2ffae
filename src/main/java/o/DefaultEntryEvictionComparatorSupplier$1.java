/*
 * An empty final class; it declares nothing beyond its name.
 */
package o;

public final class DefaultEntryEvictionComparatorSupplier$1 {
}
