/*
 * Declares an empty final class named RetryImage with no members.
 */
package o;

public final class RetryImage {}
