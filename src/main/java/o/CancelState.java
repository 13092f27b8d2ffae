/*
 * An empty final class that declares no fields or methods and keeps no state.
 */
package o;

public final class CancelState {
}
