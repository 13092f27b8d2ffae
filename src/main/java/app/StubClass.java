/*
 * Declares an empty final class with only the implicit default constructor.
 */
package app;

public final class StubClass {}
