/*
 * Empty public final class; it holds no state or behaviour.
 */
package o;

public final class AppLinks {}
