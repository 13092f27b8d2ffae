/*
 * Public final class with no declared members, only the implicit constructor.
 */
package o;

public final class ViewportState {
}
