/*
 * Declares an empty final class; it carries no state or logic.
 */
package app;

public final class EmptyImageLoadStatus {
}
