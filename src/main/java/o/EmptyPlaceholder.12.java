/*
 * Another final class with no members beyond its implicit public constructor.
 */
package o;

public final class EmptyPlaceholder {}
