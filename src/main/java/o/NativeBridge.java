/*
 * Empty final class with no fields or methods; it holds no state.
 */
package o;

public final class NativeBridge {
}
