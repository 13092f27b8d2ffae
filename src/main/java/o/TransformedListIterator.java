/*
 * Marker interface that adds no members to threadFactorylambda_1.
 */
package o;

public interface TransformedListIterator extends threadFactorylambda_1 {
}
