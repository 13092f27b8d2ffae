/*
 * Declares an empty final class with no members of its own.
 */
package o;

public final class Closeables {}
