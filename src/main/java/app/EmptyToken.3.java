/*
 * Empty final class; it declares nothing beyond its own name.
 */
package app;

public final class EmptyToken {
}
