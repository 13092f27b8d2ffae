/*
 * Final class with no members, carrying neither state nor behaviour.
 */
package app;

public final class EmptyStub {
}
