/*
 * Declares a final class with no members beyond its default constructor.
 */
package app;

public final class EmptyContainer {}
