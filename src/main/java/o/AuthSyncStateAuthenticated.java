/*
 * Empty public final class in package o; it declares no members.
 */
package o;

public final class AuthSyncStateAuthenticated {}
