/*
 * Declares a single method that receives a Maps12 together with a List of Maps13 values.
 */
package o;

import java.util.List;

public interface MutabilityOracle1 {
    void findIgnoreUnknownProperties(Maps12 maps12, List<Maps13> list);
}
