/*
 * Empty final class with no members, fields or behaviour at all.
 */
package o;

public final class PinchToZoomHolder {
}
