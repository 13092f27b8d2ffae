/*
 * Interface that adds no members beyond those inherited from TypeParameterHolder.
 */
package o;

public interface TypeParameterArray extends TypeParameterHolder {}
