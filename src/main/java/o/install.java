/*
 * Declares an empty public final class with nothing inside.
 */
package o;

public final class install {}
