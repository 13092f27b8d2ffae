/*
 * Component implementation that adds no members of its own.
 */
package app;

final class EmptyComponent implements Component {}
