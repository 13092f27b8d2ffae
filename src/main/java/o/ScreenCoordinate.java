/*
 * A package-private CoordinateSpace that declares no members of its own.
 */
package o;

final class ScreenCoordinate implements CoordinateSpace {
}
