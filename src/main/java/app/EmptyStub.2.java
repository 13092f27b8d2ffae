/*
 * Declares an empty final class that carries no fields or methods.
 */
package app;

public final class EmptyStub {}
