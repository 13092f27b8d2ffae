/*
 * Declares a public interface that extends Contract and adds no members.
 */
package o;

public interface DerivedContract extends Contract {
}
