/*
 * Declares a public final class whose body is empty.
 */
package o;

public final class AppLinkResolver {}
