/*
 * Subtype of BaseToken that adds no members of its own.
 */
package app;

public interface Token extends BaseToken {
}
