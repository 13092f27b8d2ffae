/*
 * Declares an abstract class with no members, usable only by extending it.
 */
package app;

public abstract class EmptyBase {}
