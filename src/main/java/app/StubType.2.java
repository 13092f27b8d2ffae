/*
 * An empty public final class; it declares no members at all.
 */
package app;

public final class StubType {
}
