/*
 * An empty final class with no fields or methods, only the implicit public constructor.
 */
package app;

public final class ListenableActivity {}
