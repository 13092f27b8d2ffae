/*
 * Marks a subtype of BaseContract that adds no members of its own.
 */
package app;

public interface DerivedContract extends BaseContract {
}
