/*
 * Declares an empty final class with no members, which nothing can subclass.
 */
package common;

public final class EmptyPlaceholder {}
