/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package o;

public final class ComponentId {}
