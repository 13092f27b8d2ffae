/*
 * Declares an empty final class without any fields, constructors or methods.
 */
package o;

public final class FocusPointTo {
}
