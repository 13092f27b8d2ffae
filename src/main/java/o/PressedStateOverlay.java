/*
 * An empty final class with no fields or methods; being final, it cannot be subclassed.
 */
package o;

public final class PressedStateOverlay {
}
