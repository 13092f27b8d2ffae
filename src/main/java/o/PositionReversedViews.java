/*
 * Declares an empty final class that has no members or behaviour.
 */
package o;

public final class PositionReversedViews {}
