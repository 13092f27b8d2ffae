/*
 * Declares an empty public final class with no members.
 */
package o;

public final class DebugKt {}
