/*
 * Declares an empty final class, usable only as a type.
 */
package app;

public final class EmptyImageOrigin {
}
