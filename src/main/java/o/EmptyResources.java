/*
 * Declares a final class with no members, holding no identifiers.
 */
package o;

public final class EmptyResources {

}
