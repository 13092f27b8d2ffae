/*
 * Empty final class declaring no members, so it does nothing.
 */
package o;

public final class CameraFlyToHelper {
}
