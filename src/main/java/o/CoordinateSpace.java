package o;

/**
 * Marks a type as a coordinate space; it has no members.
 */
interface CoordinateSpace {
}
