/*
 * Marker interface: a ConfirmationAction subtype that declares no members of its own.
 */
package o;

public interface ConfirmLogout extends ConfirmationAction {
}
