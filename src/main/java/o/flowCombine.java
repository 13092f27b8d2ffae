/*
 * Declares an interface that adds no members to threadFactorylambda_1.
 */
package o;

public interface flowCombine extends threadFactorylambda_1 {
}
