/*
 * Declares an empty final class that has no members and holds no state.
 */
package o;

public final class ParentDrawableIndex {}
