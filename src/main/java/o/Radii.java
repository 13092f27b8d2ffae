/*
 * Declares no fields, constructors or methods, so only the implicit public no-argument constructor
 * exists.
 */
package o;

public final class Radii {

}
