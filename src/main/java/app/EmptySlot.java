/*
 * An empty final class with no fields or methods at all.
 */
package app;

public final class EmptySlot {

}
