/*
 * Final class with nothing declared in it beyond the implicit constructor.
 */
package app;

public final class EmptyStub {
}
