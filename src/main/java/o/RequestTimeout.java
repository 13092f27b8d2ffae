/*
 * Declares a package-private TimeoutOption implementation with no members of its own.
 */
package o;

final class RequestTimeout implements TimeoutOption {}
