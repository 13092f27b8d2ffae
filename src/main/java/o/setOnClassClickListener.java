/*
 * Interface that adds nothing to threadFactorylambda_1 and only inherits its members.
 */
package o;

public interface setOnClassClickListener extends threadFactorylambda_1 {
}
