/*
 * Has no fields, constructors or methods of its own beyond the defaults.
 */
package app;

public final class EmptyTag {

}
