/*
 * Empty final class declaring nothing beyond its own name.
 */
package o;

public final class EmptyPlaceholder {}
