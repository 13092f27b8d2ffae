/*
 * Declares an empty final class carrying no fields or methods.
 */
package o;

public final class DefaultEntryEvictionComparatorSupplier {
}
