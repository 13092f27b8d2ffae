/*
 * A final subclass of BaseType that adds no members of its own.
 */
package common;

public final class EmptySubtype extends BaseType {
}
