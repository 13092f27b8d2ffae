/*
 * An empty final class: no fields, no methods, no subclasses.
 */
package app;

public final class PlaceholderConfig {
}
