/*
 * Empty final class with no fields or methods and no state.
 */
package o;

public final class CameraChangedCallback {
}
