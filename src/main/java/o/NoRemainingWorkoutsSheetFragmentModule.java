/*
 * Declares an interface that adds nothing beyond threadFactorylambda_1.
 */
package o;

public interface NoRemainingWorkoutsSheetFragmentModule extends threadFactorylambda_1 {
}
