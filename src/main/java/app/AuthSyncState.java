/*
 * Declares AuthSyncState as a final class with no members, so it cannot be subclassed.
 */
package app;

public final class AuthSyncState {
}
