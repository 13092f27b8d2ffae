/*
 * Declares a public final class whose body declares no fields, constructors or methods.
 */
package o;

public final class ActualImageBounds {}
