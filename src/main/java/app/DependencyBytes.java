/*
 * Declares an empty final class; it holds no members or behavior.
 */
package app;

public final class DependencyBytes {
}
