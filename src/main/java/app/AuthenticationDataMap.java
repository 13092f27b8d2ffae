/*
 * Declares AuthenticationDataMap as an abstract class with no members; only its subclasses can be
 * instantiated.
 */
package app;

public abstract class AuthenticationDataMap {
}
