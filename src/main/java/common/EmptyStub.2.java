/*
 * Final class with no fields, constructors or methods beyond the implicit default constructor.
 */
package common;

public final class EmptyStub {
}
