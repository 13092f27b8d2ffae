/*
 * An empty final class: no members, so it can serve only as a type.
 */
package o;

public final class PlaceInArray {
}
